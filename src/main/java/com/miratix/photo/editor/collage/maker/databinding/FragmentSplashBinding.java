/*
 * Gives typed, non-null access to the views of the fragment_splash layout, so callers can reach
 * them without repeated id lookups. Both inflate methods end in bind, and a root view that is
 * already inflated can be passed straight to bind. bind looks up all eleven child views by id in a
 * fixed order and builds the object only when every one is found. The first missing view ends the
 * process with a NullPointerException that names its resource. An instance holds nothing but these
 * final references.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratix.photo.editor.collage.maker.Editor.SplashSquareView;
import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.ads.banner.AdsBannerView;

public final class FragmentSplashBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns. bind casts the view it receives to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdsBannerView banner;

  @NonNull
  public final ConstraintLayout constraintLayoutConfirmAdjust;

  @NonNull
  public final ConstraintLayout constraintLayoutFilter;

  @NonNull
  public final ConstraintLayout constraintLayoutFilters;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final ImageView imageViewCloseSplash;

  @NonNull
  public final ImageView imageViewSaveSplash;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView recyclerViewSplashSquare;

  @NonNull
  public final SplashSquareView splashView;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private FragmentSplashBinding(@NonNull RelativeLayout rootView, @NonNull AdsBannerView banner,
      @NonNull ConstraintLayout constraintLayoutConfirmAdjust,
      @NonNull ConstraintLayout constraintLayoutFilter,
      @NonNull ConstraintLayout constraintLayoutFilters, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageViewBackground, @NonNull ImageView imageViewCloseSplash,
      @NonNull ImageView imageViewSaveSplash, @NonNull ConstraintLayout parent,
      @NonNull RecyclerView recyclerViewSplashSquare, @NonNull SplashSquareView splashView) {
    this.rootView = rootView;
    this.banner = banner;
    this.constraintLayoutConfirmAdjust = constraintLayoutConfirmAdjust;
    this.constraintLayoutFilter = constraintLayoutFilter;
    this.constraintLayoutFilters = constraintLayoutFilters;
    this.frameLayout = frameLayout;
    this.imageViewBackground = imageViewBackground;
    this.imageViewCloseSplash = imageViewCloseSplash;
    this.imageViewSaveSplash = imageViewSaveSplash;
    this.parent = parent;
    this.recyclerViewSplashSquare = recyclerViewSplashSquare;
    this.splashView = splashView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is never
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. The parent, if given, still supplies the root's layout
    // params, and the attaching itself is done by addView below.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because the call is made on
      // parent directly.
      parent.addView(root);
    }
    // Validates the newly inflated tree at once, so a layout that lacks a required id fails here
    // rather than at a later field access.
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup jumps to the shared error path after the block, and the return inside the
    // block is the only normal exit.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the views below rootView, so a required view may sit at any
      // depth under the root, not only as a direct child.
      AdsBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.constraint_layout_confirm_adjust;
      ConstraintLayout constraintLayoutConfirmAdjust = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutConfirmAdjust == null) {
        break missingId;
      }

      id = R.id.constraint_layout_filter;
      ConstraintLayout constraintLayoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutFilter == null) {
        break missingId;
      }

      id = R.id.constraint_layout_filters;
      ConstraintLayout constraintLayoutFilters = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutFilters == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageViewBackground;
      ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.imageViewCloseSplash;
      ImageView imageViewCloseSplash = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseSplash == null) {
        break missingId;
      }

      id = R.id.imageViewSaveSplash;
      ImageView imageViewSaveSplash = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSaveSplash == null) {
        break missingId;
      }

      id = R.id.parent;
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.recyclerViewSplashSquare;
      RecyclerView recyclerViewSplashSquare = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSplashSquare == null) {
        break missingId;
      }

      id = R.id.splashView;
      SplashSquareView splashView = ViewBindings.findChildViewById(rootView, id);
      if (splashView == null) {
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout. Any other root type throws
      // ClassCastException, and that happens only after every lookup has succeeded.
      return new FragmentSplashBinding((RelativeLayout) rootView, banner,
          constraintLayoutConfirmAdjust, constraintLayoutFilter, constraintLayoutFilters,
          frameLayout, imageViewBackground, imageViewCloseSplash, imageViewSaveSplash, parent,
          recyclerViewSplashSquare, splashView);
    }
    // id still holds the value set just before the break. For example, if banner is found but the
    // confirm-adjust layout is not, the message names constraint_layout_confirm_adjust.
    // getResourceName returns the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
