/*
 * Binds the item_image_collage layout, whose SquareLayout root holds a FrameLayout, a
 * GallerySquareImageView and a TextView. inflate builds the tree and passes it to bind. bind finds
 * the three children by id in order and returns the binding, or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.collage.utils.GallerySquareImageView;
import com.miratix.photo.editor.collage.maker.views.SquareLayout;

public final class ItemImageCollageBinding implements ViewBinding {
  /**
   * Typed as SquareLayout, so bind casts the root to it, and a root of a different type throws
   * ClassCastException.
   */
  @NonNull
  private final SquareLayout rootView;

  @NonNull
  public final FrameLayout gridItemTextContainer;

  @NonNull
  public final GallerySquareImageView imageView;

  @NonNull
  public final TextView textViewSelectedItemCount;

  private ItemImageCollageBinding(@NonNull SquareLayout rootView,
      @NonNull FrameLayout gridItemTextContainer, @NonNull GallerySquareImageView imageView,
      @NonNull TextView textViewSelectedItemCount) {
    this.rootView = rootView;
    this.gridItemTextContainer = gridItemTextContainer;
    this.imageView = imageView;
    this.textViewSelectedItemCount = textViewSelectedItemCount;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageCollageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_collage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageCollageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run grid_item_text_container, imageView, textViewSelectedItemCount, and the id left
    // set at a break is the one reported; a missing imageView yields its resource name even if the
    // text view is also absent.
    missingId: {
      id = R.id.grid_item_text_container;
      FrameLayout gridItemTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (gridItemTextContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      // Assigned to GallerySquareImageView, so a plain view under this id throws
      // ClassCastException rather than the missing-id exception.
      GallerySquareImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewSelectedItemCount;
      TextView textViewSelectedItemCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectedItemCount == null) {
        break missingId;
      }

      return new ItemImageCollageBinding((SquareLayout) rootView, gridItemTextContainer, imageView,
          textViewSelectedItemCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
