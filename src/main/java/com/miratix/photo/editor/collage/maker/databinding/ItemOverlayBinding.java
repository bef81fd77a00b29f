/*
 * Gives typed access to the views of the item_overlay layout, so callers need no repeated
 * findViewById calls. Both inflate methods inflate the layout and then hand the root to bind. A
 * caller can also pass an already inflated root straight to bind. bind looks up each required
 * child in a fixed order and builds the immutable holder only when every one is found. Otherwise
 * it throws, naming the first ID it could not find.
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

public final class ItemOverlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedFrameLayout refreshButtonContainer;

  @NonNull
  public final RelativeLayout relativeLayoutWrapperFilterItem;

  @NonNull
  public final ImageView roundImageViewFilterItem;

  @NonNull
  public final View viewSelected;

  private ItemOverlayBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedFrameLayout refreshButtonContainer,
      @NonNull RelativeLayout relativeLayoutWrapperFilterItem,
      @NonNull ImageView roundImageViewFilterItem, @NonNull View viewSelected) {
    this.rootView = rootView;
    this.refreshButtonContainer = refreshButtonContainer;
    this.relativeLayoutWrapperFilterItem = relativeLayoutWrapperFilterItem;
    this.roundImageViewFilterItem = roundImageViewFilterItem;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are worked out from it. Attaching
    // happens by hand below, so calling with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverlayBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to one shared error path. At that
    // point, id still holds the ID that was not found.
    missingId: {
      id = R.id.refresh_button_container;
      RoundedFrameLayout refreshButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (refreshButtonContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException before the
      // remaining lookups run.
      RelativeLayout relativeLayoutWrapperFilterItem = (RelativeLayout) rootView;

      id = R.id.round_image_view_filter_item;
      ImageView roundImageViewFilterItem = ViewBindings.findChildViewById(rootView, id);
      if (roundImageViewFilterItem == null) {
        break missingId;
      }

      id = R.id.viewSelected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      return new ItemOverlayBinding((RelativeLayout) rootView, refreshButtonContainer,
          relativeLayoutWrapperFilterItem, roundImageViewFilterItem, viewSelected);
    }
    // getResourceName returns a package:type/entry string. If the selection marker were absent,
    // the message would read "Missing required view with ID: <package>:id/viewSelected".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
