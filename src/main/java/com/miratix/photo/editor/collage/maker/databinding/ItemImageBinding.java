/*
 * Binds the item_image layout, whose CardView root holds an ImageView and a RelativeLayout.
 * inflate builds the tree, and bind finds both children by id in that order. bind returns the
 * binding, or throws a NullPointerException with the first missing id's resource name.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratix.photo.editor.collage.maker.R;

public final class ItemImageBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot() returns the card itself and the caller needs no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewCover;

  @NonNull
  public final RelativeLayout relativeLayoutContent;

  private ItemImageBinding(@NonNull CardView rootView, @NonNull ImageView imageViewCover,
      @NonNull RelativeLayout relativeLayoutContent) {
    this.rootView = rootView;
    this.imageViewCover = imageViewCover;
    this.relativeLayoutContent = relativeLayoutContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the result is this item's root; if
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imageViewCover;
      ImageView imageViewCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCover == null) {
        break missingId;
      }

      // Reached only once the cover is found, so a layout missing both children reports
      // imageViewCover.
      id = R.id.relativeLayoutContent;
      RelativeLayout relativeLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a CardView.
      return new ItemImageBinding((CardView) rootView, imageViewCover, relativeLayoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
