/*
 * Wraps the fragment_cropper layout in an object that holds its RelativeLayout root and typed
 * references to sixteen descendant views, among them a CropImageView, an AdsBannerView and a
 * RecyclerView. Both inflate overloads inflate the layout and hand the root to bind, which can
 * also be called on an existing tree. bind finds each view by id in a fixed order and constructs
 * the binding only once all sixteen are present. Otherwise it throws, naming the first id it could
 * not find.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.ads.banner.AdsBannerView;
import com.isseiaoki.simplecropview.CropImageView;

/**
 * The fields are public, final and set once by the private constructor, so they always refer to
 * the views found at bind time.
 */
public final class FragmentCropperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdsBannerView banner;

  /**
   * Typed as LinearLayout and looked up under constraint_layout, so the view with that id in this
   * layout must be a LinearLayout for bind to succeed.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutConfirmAdjust;

  @NonNull
  public final ConstraintLayout constraintLayoutCrop;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageView imageViewCloseCrop;

  @NonNull
  public final ImageView imageViewRatio;

  @NonNull
  public final ImageView imageViewSaveCrop;

  @NonNull
  public final LinearLayout linearLayoutFlipH;

  @NonNull
  public final LinearLayout linearLayoutFlipV;

  @NonNull
  public final LinearLayout linearLayoutRotateLeft;

  @NonNull
  public final LinearLayout linearLayoutRotateRight;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final RecyclerView recyclerViewRatio;

  @NonNull
  public final RelativeLayout relativeLayoutLoading;

  /**
   * Plain View type, so bind only checks that some view carries this id.
   */
  @NonNull
  public final View viewLine;

  /**
   * Reachable only from bind. The argument order there must match this signature, since many
   * parameters share the ImageView or LinearLayout types and a swap would compile unnoticed.
   */
  private FragmentCropperBinding(@NonNull RelativeLayout rootView,
      @NonNull AdsBannerView banner, @NonNull LinearLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayoutConfirmAdjust,
      @NonNull ConstraintLayout constraintLayoutCrop, @NonNull CropImageView cropImageView,
      @NonNull ImageView imageViewCloseCrop, @NonNull ImageView imageViewRatio,
      @NonNull ImageView imageViewSaveCrop, @NonNull LinearLayout linearLayoutFlipH,
      @NonNull LinearLayout linearLayoutFlipV, @NonNull LinearLayout linearLayoutRotateLeft,
      @NonNull LinearLayout linearLayoutRotateRight, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull RecyclerView recyclerViewRatio, @NonNull RelativeLayout relativeLayoutLoading,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.banner = banner;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutConfirmAdjust = constraintLayoutConfirmAdjust;
    this.constraintLayoutCrop = constraintLayoutCrop;
    this.cropImageView = cropImageView;
    this.imageViewCloseCrop = imageViewCloseCrop;
    this.imageViewRatio = imageViewRatio;
    this.imageViewSaveCrop = imageViewSaveCrop;
    this.linearLayoutFlipH = linearLayoutFlipH;
    this.linearLayoutFlipV = linearLayoutFlipV;
    this.linearLayoutRotateLeft = linearLayoutRotateLeft;
    this.linearLayoutRotateRight = linearLayoutRotateRight;
    this.lottieAnimationView = lottieAnimationView;
    this.recyclerViewRatio = recyclerViewRatio;
    this.relativeLayoutLoading = relativeLayoutLoading;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root given to bind, which for inflate(inflater) is detached and must be attached
    // by the caller.
    return rootView;
  }

  @NonNull
  public static FragmentCropperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater pick matching layout params, while false keeps the returned
    // view as the layout root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_cropper, parent, false);
    // Needs a non-null parent when true. The root is attached before bind checks its children, so
    // a failed bind leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropperBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break leaves this block, skipping the return and falling through to the exception with
    // id set to the failed lookup.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches below the root only, never the root itself, and returns null
      // for a root that is not a ViewGroup. Such a root is therefore reported as missing banner.
      AdsBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      // The found view is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException instead of being reported as missing.
      LinearLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraint_layout_confirm_adjust;
      ConstraintLayout constraintLayoutConfirmAdjust = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutConfirmAdjust == null) {
        break missingId;
      }

      id = R.id.constraintLayoutCrop;
      ConstraintLayout constraintLayoutCrop = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCrop == null) {
        break missingId;
      }

      id = R.id.crop_image_view;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.imageViewCloseCrop;
      ImageView imageViewCloseCrop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseCrop == null) {
        break missingId;
      }

      id = R.id.imageViewRatio;
      ImageView imageViewRatio = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRatio == null) {
        break missingId;
      }

      id = R.id.imageViewSaveCrop;
      ImageView imageViewSaveCrop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSaveCrop == null) {
        break missingId;
      }

      id = R.id.linearLayoutFlipH;
      LinearLayout linearLayoutFlipH = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFlipH == null) {
        break missingId;
      }

      id = R.id.linearLayoutFlipV;
      LinearLayout linearLayoutFlipV = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFlipV == null) {
        break missingId;
      }

      id = R.id.linearLayoutRotateLeft;
      LinearLayout linearLayoutRotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRotateLeft == null) {
        break missingId;
      }

      id = R.id.linearLayoutRotateRight;
      LinearLayout linearLayoutRotateRight = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRotateRight == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.recycler_view_ratio;
      RecyclerView recyclerViewRatio = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRatio == null) {
        break missingId;
      }

      id = R.id.relative_layout_loading;
      RelativeLayout relativeLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutLoading == null) {
        break missingId;
      }

      // This is the last lookup. Because checks run top to bottom, when both imageViewRatio and
      // viewLine are missing only imageViewRatio is named.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise bind ends in
      // ClassCastException after all lookups have succeeded.
      return new FragmentCropperBinding((RelativeLayout) rootView, banner, constraintLayout,
          constraintLayoutConfirmAdjust, constraintLayoutCrop, cropImageView, imageViewCloseCrop,
          imageViewRatio, imageViewSaveCrop, linearLayoutFlipH, linearLayoutFlipV,
          linearLayoutRotateLeft, linearLayoutRotateRight, lottieAnimationView, recyclerViewRatio,
          relativeLayoutLoading, viewLine);
    }
    // getResourceName yields the package:type/entry form, so a missing viewLine produces a message
    // ending in id/viewLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
