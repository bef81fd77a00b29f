/*
 * Binds the item_splash layout: a RelativeLayout root holding an inner RelativeLayout and an
 * image. Unlike the wrapper fields in the sibling bindings, relativeLayoutImage is a real child
 * found by ID, not an alias of the root. bind looks up the inner layout first and the image
 * second, then builds the holder. A missing child stops it with a NullPointerException naming that
 * ID.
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

public final class ItemSplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a child view distinct from rootView, found by searching the root's children.
   */
  @NonNull
  public final RelativeLayout relativeLayoutImage;

  @NonNull
  public final ImageView roundImageViewSplashItem;

  private ItemSplashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeLayoutImage,
      @NonNull ImageView roundImageViewSplashItem) {
    this.rootView = rootView;
    this.relativeLayoutImage = relativeLayoutImage;
    this.roundImageViewSplashItem = roundImageViewSplashItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. The explicit addView below requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSplashBinding bind(@NonNull View rootView) {
    int id;
    // Because the inner layout is checked first, a layout missing both children reports
    // relativeLayoutImage.
    missingId: {
      id = R.id.relativeLayoutImage;
      RelativeLayout relativeLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutImage == null) {
        break missingId;
      }

      id = R.id.round_image_view_splash_item;
      ImageView roundImageViewSplashItem = ViewBindings.findChildViewById(rootView, id);
      if (roundImageViewSplashItem == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemSplashBinding((RelativeLayout) rootView, relativeLayoutImage,
          roundImageViewSplashItem);
    }
    // The resolved name has the form "<package>:id/round_image_view_splash_item" when the image
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
