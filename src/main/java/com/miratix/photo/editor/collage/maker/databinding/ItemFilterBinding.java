/*
 * Binds the item_filter layout, a RelativeLayout root with five required children: a
 * RoundedFrameLayout, a CircleImageView, an AppCompatImageView, a title text and a FrameLayout.
 * inflate builds the tree and passes the root to bind. bind searches for the children by id in a
 * fixed order and returns the binding only when all are present. Otherwise it throws a
 * NullPointerException carrying the first missing id's resource name. The wrapper field is the
 * root itself.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratix.photo.editor.collage.maker.R;
import com.quarkworks.roundedframelayout.RoundedFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedFrameLayout refreshButtonContainer;

  /**
   * Same object as rootView, so it needs no lookup.
   */
  @NonNull
  public final RelativeLayout relativeLayoutWrapperFilterItem;

  @NonNull
  public final CircleImageView roundImageViewFilterItem;

  @NonNull
  public final AppCompatImageView textAds;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final FrameLayout viewSelected;

  private ItemFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedFrameLayout refreshButtonContainer,
      @NonNull RelativeLayout relativeLayoutWrapperFilterItem,
      @NonNull CircleImageView roundImageViewFilterItem,
      @NonNull AppCompatImageView textAds, @NonNull TextView textViewTitle,
      @NonNull FrameLayout viewSelected) {
    this.rootView = rootView;
    this.refreshButtonContainer = refreshButtonContainer;
    this.relativeLayoutWrapperFilterItem = relativeLayoutWrapperFilterItem;
    this.roundImageViewFilterItem = roundImageViewFilterItem;
    this.textAds = textAds;
    this.textViewTitle = textViewTitle;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; attaching is left to the addView below, so the
    // return value is the item root.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id, searches, and breaks on null, so the first absent child in this order is
    // the one reported; a layout lacking both textAds and viewSelected reports textAds.
    missingId: {
      id = R.id.refresh_button_container;
      RoundedFrameLayout refreshButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (refreshButtonContainer == null) {
        break missingId;
      }

      RelativeLayout relativeLayoutWrapperFilterItem = (RelativeLayout) rootView;
      id = R.id.round_image_view_filter_item;
      // The generic lookup is assigned to CircleImageView, so a view of another type under this id
      // throws ClassCastException here rather than reaching the missing-id path.
      CircleImageView roundImageViewFilterItem = ViewBindings.findChildViewById(rootView, id);
      if (roundImageViewFilterItem == null) {
        break missingId;
      }

      id = R.id.textAds;
      AppCompatImageView textAds = ViewBindings.findChildViewById(rootView, id);
      if (textAds == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewSelected;
      FrameLayout viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      return new ItemFilterBinding((RelativeLayout) rootView, refreshButtonContainer,
          relativeLayoutWrapperFilterItem, roundImageViewFilterItem, textAds, textViewTitle,
          viewSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
