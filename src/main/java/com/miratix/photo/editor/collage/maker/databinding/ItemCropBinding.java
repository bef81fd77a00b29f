/*
 * Binds the item_crop layout, a RelativeLayout root holding an aspect-ratio image and a name text.
 * inflate builds the tree and passes the root to bind. bind finds both children by id and returns
 * the binding, or throws with the first missing id's resource name.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratix.photo.editor.collage.maker.R;

public final class ItemCropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewAspectRatio;

  /**
   * Aliases the root view, so changes made through this field and through getRoot() reach the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout relativeLayoutCropper;

  @NonNull
  public final TextView textViewFilterName;

  private ItemCropBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewAspectRatio,
      @NonNull RelativeLayout relativeLayoutCropper, @NonNull TextView textViewFilterName) {
    this.rootView = rootView;
    this.imageViewAspectRatio = imageViewAspectRatio;
    this.relativeLayoutCropper = relativeLayoutCropper;
    this.textViewFilterName = textViewFilterName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add the returned root
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCropBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order image_view_aspect_ratio, then text_view_filter_name; if both were
    // missing, only the first is reported, since the block breaks at the first null.
    missingId: {
      id = R.id.image_view_aspect_ratio;
      ImageView imageViewAspectRatio = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAspectRatio == null) {
        break missingId;
      }

      // Taken from the root, not searched for, so it can never be the view reported as missing.
      RelativeLayout relativeLayoutCropper = (RelativeLayout) rootView;
      id = R.id.text_view_filter_name;
      TextView textViewFilterName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFilterName == null) {
        break missingId;
      }

      return new ItemCropBinding((RelativeLayout) rootView, imageViewAspectRatio,
          relativeLayoutCropper, textViewFilterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
