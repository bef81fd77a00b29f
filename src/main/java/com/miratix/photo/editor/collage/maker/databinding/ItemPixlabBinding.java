/*
 * Binds the item_pixlab layout, which has a RelativeLayout root holding an item image, a rounded
 * container and a selection border view. The inflate calls end in bind. bind searches the root's
 * children for the three IDs in order and throws on the first one it cannot find. Only a fully
 * resolved set of views is ever wrapped.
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
import com.quarkworks.roundedframelayout.RoundedFrameLayout;

public final class ItemPixlabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewItem;

  @NonNull
  public final RoundedFrameLayout refreshButtonContainer;

  /**
   * This is typed as a plain View, so any view class carrying the selectedBorder ID satisfies the
   * lookup.
   */
  @NonNull
  public final View selectedBorder;

  private ItemPixlabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageViewItem,
      @NonNull RoundedFrameLayout refreshButtonContainer, @NonNull View selectedBorder) {
    this.rootView = rootView;
    this.imageViewItem = imageViewItem;
    this.refreshButtonContainer = refreshButtonContainer;
    this.selectedBorder = selectedBorder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPixlabBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached. The caller is responsible for placing getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPixlabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the explicit addView below. Passing parent here only supplies
    // layout params, and the parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pixlab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPixlabBinding bind(@NonNull View rootView) {
    int id;
    // The shared id variable tracks the current lookup, so the exception after the block can name
    // exactly the child that was missing.
    missingId: {
      id = R.id.imageViewItem;
      ImageView imageViewItem = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItem == null) {
        break missingId;
      }

      id = R.id.refresh_button_container;
      RoundedFrameLayout refreshButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (refreshButtonContainer == null) {
        break missingId;
      }

      id = R.id.selectedBorder;
      View selectedBorder = ViewBindings.findChildViewById(rootView, id);
      if (selectedBorder == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the only check of the root type, and it runs after the
      // lookups succeed.
      return new ItemPixlabBinding((RelativeLayout) rootView, imageViewItem, refreshButtonContainer,
          selectedBorder);
    }
    // If imageViewItem is absent, the lookup breaks out at once. The message names
    // "<package>:id/imageViewItem", and no later children are searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
