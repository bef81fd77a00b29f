/*
 * Binds the item_profile layout to a RelativeLayout root with an item image, a rounded container
 * and a selection border. Each inflate path ends in bind. bind resolves the three child IDs in a
 * fixed order and returns a holder only when all exist. A missing child makes bind throw a
 * NullPointerException whose message carries that child's resource name.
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

public final class ItemProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewItem;

  /**
   * This is typed as the rounded frame layout, so the found view must be that class or a subclass,
   * or the assignment fails with ClassCastException.
   */
  @NonNull
  public final RoundedFrameLayout refreshButtonContainer;

  @NonNull
  public final View selectedBorder;

  private ItemProfileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageViewItem,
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
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root has no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately passed as false here. The root is added below only when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileBinding bind(@NonNull View rootView) {
    int id;
    // A lookup returning null jumps past the return to the error path, leaving id set to the ID
    // that failed.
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

      // The root must be a RelativeLayout; this cast runs only once every child has been found.
      return new ItemProfileBinding((RelativeLayout) rootView, imageViewItem, refreshButtonContainer,
          selectedBorder);
    }
    // If only selectedBorder were missing, the first two lookups would succeed and the message
    // would name "<package>:id/selectedBorder".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
