/*
 * Binds the views of the fragment_mosaic layout to typed final fields for the fragment that shows
 * it. Either inflate method inflates the layout and then calls bind, which can also be called
 * directly on a tree that is already inflated. bind looks up fifteen required children under the
 * root and gives them, with the root, to the private constructor. If any one is missing, a
 * NullPointerException carrying that view's resource name is thrown instead. Every field is final,
 * so a binding always refers to the single tree it was created for.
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
import com.miratix.photo.editor.collage.maker.Editor.MosaicView;
import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.ads.banner.AdsBannerView;
import com.miratix.photo.editor.collage.maker.utils.StartPointSeekBar;

public final class FragmentMosaicBinding implements ViewBinding {
  /**
   * Top of the bound tree, exposed through getRoot; bind casts to RelativeLayout, so the layout's
   * outer element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdsBannerView banner;

  @NonNull
  public final ConstraintLayout constraintLayoutConfirmAdjust;

  @NonNull
  public final ConstraintLayout constraintLayoutMosaic;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final ImageView imageViewCloseMosaic;

  @NonNull
  public final ImageView imageViewRedo;

  @NonNull
  public final ImageView imageViewSaveMosaic;

  @NonNull
  public final ImageView imageViewUndo;

  @NonNull
  public final LinearLayout linearLayoutOption;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final MosaicView mosaicView;

  /**
   * Holds the ConstraintLayout whose id is parent; it is unrelated to the ViewGroup parent
   * argument of inflate.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView recyclerViewMoasic;

  @NonNull
  public final RelativeLayout relativeLayoutLoading;

  @NonNull
  public final StartPointSeekBar seekbarMoasic;

  /**
   * Private, so only bind creates instances, after it has checked each view for null.
   */
  private FragmentMosaicBinding(@NonNull RelativeLayout rootView, @NonNull AdsBannerView banner,
      @NonNull ConstraintLayout constraintLayoutConfirmAdjust,
      @NonNull ConstraintLayout constraintLayoutMosaic,
      @NonNull ImageView imageViewBackground, @NonNull ImageView imageViewCloseMosaic,
      @NonNull ImageView imageViewRedo, @NonNull ImageView imageViewSaveMosaic,
      @NonNull ImageView imageViewUndo, @NonNull LinearLayout linearLayoutOption,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull MosaicView mosaicView,
      @NonNull ConstraintLayout parent, @NonNull RecyclerView recyclerViewMoasic,
      @NonNull RelativeLayout relativeLayoutLoading, @NonNull StartPointSeekBar seekbarMoasic) {
    this.rootView = rootView;
    this.banner = banner;
    this.constraintLayoutConfirmAdjust = constraintLayoutConfirmAdjust;
    this.constraintLayoutMosaic = constraintLayoutMosaic;
    this.imageViewBackground = imageViewBackground;
    this.imageViewCloseMosaic = imageViewCloseMosaic;
    this.imageViewRedo = imageViewRedo;
    this.imageViewSaveMosaic = imageViewSaveMosaic;
    this.imageViewUndo = imageViewUndo;
    this.linearLayoutOption = linearLayoutOption;
    this.lottieAnimationView = lottieAnimationView;
    this.mosaicView = mosaicView;
    this.parent = parent;
    this.recyclerViewMoasic = recyclerViewMoasic;
    this.relativeLayoutLoading = relativeLayoutLoading;
    this.seekbarMoasic = seekbarMoasic;
  }

  /**
   * Returns the root as RelativeLayout instead of the plain View that the ViewBinding interface
   * declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMosaicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMosaicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies layout params, and the attaching
    // happens in the step below.
    View root = inflater.inflate(R.layout.fragment_mosaic, parent, false);
    // A null parent together with attachToParent true fails at addView, so callers that ask to
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMosaicBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order; the first missing one is reported by id.
    int id;
    // A break leaves this block with id set to the view that was not found; only a complete set of
    // lookups reaches the return inside.
    missingId: {
      id = R.id.banner;
      AdsBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Fields are camelCase while several ids are snake_case, such as this one,
      // image_view_background, lottie_animation_view, mosaic_view and relative_layout_loading.
      // Others, such as imageViewUndo, match the field name exactly, so check the XML id before
      // renaming.
      id = R.id.constraint_layout_confirm_adjust;
      ConstraintLayout constraintLayoutConfirmAdjust = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutConfirmAdjust == null) {
        break missingId;
      }

      id = R.id.constraint_layout_mosaic;
      ConstraintLayout constraintLayoutMosaic = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMosaic == null) {
        break missingId;
      }

      id = R.id.image_view_background;
      ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.imageViewCloseMosaic;
      ImageView imageViewCloseMosaic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseMosaic == null) {
        break missingId;
      }

      id = R.id.imageViewRedo;
      ImageView imageViewRedo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRedo == null) {
        break missingId;
      }

      id = R.id.imageViewSaveMosaic;
      ImageView imageViewSaveMosaic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSaveMosaic == null) {
        break missingId;
      }

      id = R.id.imageViewUndo;
      ImageView imageViewUndo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUndo == null) {
        break missingId;
      }

      id = R.id.linearLayoutOption;
      LinearLayout linearLayoutOption = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOption == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.mosaic_view;
      MosaicView mosaicView = ViewBindings.findChildViewById(rootView, id);
      if (mosaicView == null) {
        break missingId;
      }

      id = R.id.parent;
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      // The lookup uses the id recyclerViewMoasic exactly as spelled, and seekbarMoasic below does
      // the same, so the layout's ids must keep that spelling.
      id = R.id.recyclerViewMoasic;
      RecyclerView recyclerViewMoasic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMoasic == null) {
        break missingId;
      }

      id = R.id.relative_layout_loading;
      RelativeLayout relativeLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutLoading == null) {
        break missingId;
      }

      id = R.id.seekbarMoasic;
      StartPointSeekBar seekbarMoasic = ViewBindings.findChildViewById(rootView, id);
      if (seekbarMoasic == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a RelativeLayout,
      // even after all fifteen lookups succeed.
      return new FragmentMosaicBinding((RelativeLayout) rootView, banner, constraintLayoutConfirmAdjust, constraintLayoutMosaic, imageViewBackground, imageViewCloseMosaic, imageViewRedo, imageViewSaveMosaic, imageViewUndo, linearLayoutOption, lottieAnimationView, mosaicView, parent, recyclerViewMoasic, relativeLayoutLoading, seekbarMoasic);
    }
    // Converts the failing id into its package:id/entry name. For example, a layout without
    // imageViewUndo stops at that lookup, and the message ends with the name whose entry is
    // imageViewUndo.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the missing one never run, so only the first absent view is reported even if
    // several are gone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
