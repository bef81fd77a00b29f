/*
 * Binds the item_sticker layout, a RelativeLayout root around one sticker image. The inflate
 * overloads funnel into bind, which finds the image as a child and throws naming its ID if it is
 * absent. The wrapper field shares the root's identity instead of being looked up.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratix.photo.editor.collage.maker.R;

public final class ItemStickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewItemSticker;

  /**
   * This refers to the same object as rootView and getRoot(), so changes made through either are
   * seen by both.
   */
  @NonNull
  public final RelativeLayout relativeLayoutWrapperSticker;

  private ItemStickerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewItemSticker,
      @NonNull RelativeLayout relativeLayoutWrapperSticker) {
    this.rootView = rootView;
    this.imageViewItemSticker = imageViewItemSticker;
    this.relativeLayoutWrapperSticker = relativeLayoutWrapperSticker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root is left detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attachment happens only below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_view_item_sticker;
      ImageView imageViewItemSticker = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItemSticker == null) {
        break missingId;
      }

      // The wrapper is the root itself, so it is taken by a cast rather than a child search. A
      // non-RelativeLayout root throws ClassCastException here.
      RelativeLayout relativeLayoutWrapperSticker = (RelativeLayout) rootView;

      return new ItemStickerBinding((RelativeLayout) rootView, imageViewItemSticker,
          relativeLayoutWrapperSticker);
    }
    // This path runs only when image_view_item_sticker is missing, so that is the only ID the
    // message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
