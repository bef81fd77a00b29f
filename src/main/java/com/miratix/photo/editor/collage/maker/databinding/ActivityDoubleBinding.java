/*
 * Holds typed references to the views of the activity_double layout so screen code can use them
 * without its own id lookups. inflate creates the view tree and hands its root to bind, which
 * looks up thirteen required child views in a fixed order. The binding is built only when every
 * one of them exists and the root is a RelativeLayout. Binding stops at the first absent id and
 * throws an exception that names it.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.ads.banner.AdsBannerView;
import com.miratix.photo.editor.collage.maker.utils.ColorSeekBar;
import com.miratix.photo.editor.collage.maker.utils.StartPointSeekBar;

/**
 * Follows the same contract as ActivityBorderBinding: instances come only from bind, and every
 * public field is final and non-null.
 */
public final class ActivityDoubleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdsBannerView banner;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutConfirm;

  /**
   * The declared type is LinearLayout, so only LinearLayout and View methods apply without a cast.
   */
  @NonNull
  public final LinearLayout constraintLayoutConfirmCompare;

  @NonNull
  public final ProgressBar cropProgressBar;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final ImageView imageViewCloseWings;

  @NonNull
  public final ImageView imageViewCover;

  @NonNull
  public final ImageView imageViewSaveWings;

  @NonNull
  public final ImageView imageViewWings;

  /**
   * Found among the root's descendants, so it is a different view from getRoot() even though both
   * are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout relativeLayoutRootView;

  /**
   * Bound as the app's own ColorSeekBar and StartPointSeekBar types, so their specific methods are
   * available without casts.
   */
  @NonNull
  public final ColorSeekBar seekbarAdjustTemp;

  @NonNull
  public final StartPointSeekBar seekbarOpacity;

  /**
   * Called only by bind once all thirteen lookups have succeeded. Several neighbouring parameters
   * are ImageViews, so the argument order in bind must match this order exactly, or views would be
   * silently swapped.
   */
  private ActivityDoubleBinding(@NonNull RelativeLayout rootView, @NonNull AdsBannerView banner,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayoutConfirm,
      @NonNull LinearLayout constraintLayoutConfirmCompare, @NonNull ProgressBar cropProgressBar,
      @NonNull ImageView imageViewBackground, @NonNull ImageView imageViewCloseWings,
      @NonNull ImageView imageViewCover, @NonNull ImageView imageViewSaveWings,
      @NonNull ImageView imageViewWings, @NonNull RelativeLayout relativeLayoutRootView,
      @NonNull ColorSeekBar seekbarAdjustTemp, @NonNull StartPointSeekBar seekbarOpacity) {
    this.rootView = rootView;
    this.banner = banner;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutConfirm = constraintLayoutConfirm;
    this.constraintLayoutConfirmCompare = constraintLayoutConfirmCompare;
    this.cropProgressBar = cropProgressBar;
    this.imageViewBackground = imageViewBackground;
    this.imageViewCloseWings = imageViewCloseWings;
    this.imageViewCover = imageViewCover;
    this.imageViewSaveWings = imageViewSaveWings;
    this.imageViewWings = imageViewWings;
    this.relativeLayoutRootView = relativeLayoutRootView;
    this.seekbarAdjustTemp = seekbarAdjustTemp;
    this.seekbarOpacity = seekbarOpacity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching, then adds the root to parent itself when attachToParent is
   * true; in that case parent must be non-null. If bind then throws, the root remains attached to
   * parent.
   */
  @NonNull
  public static ActivityDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written, so when several views are absent the exception names only
   * the earliest missing one, for example banner before seekbarOpacity.
   */
  @NonNull
  public static ActivityDoubleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.banner;
      AdsBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraint_layout_confirm;
      ConstraintLayout constraintLayoutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutConfirm == null) {
        break missingId;
      }

      id = R.id.constraint_layout_confirm_compare;
      LinearLayout constraintLayoutConfirmCompare = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutConfirmCompare == null) {
        break missingId;
      }

      id = R.id.crop_progress_bar;
      ProgressBar cropProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cropProgressBar == null) {
        break missingId;
      }

      id = R.id.imageViewBackground;
      ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.imageViewCloseWings;
      ImageView imageViewCloseWings = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseWings == null) {
        break missingId;
      }

      id = R.id.imageViewCover;
      ImageView imageViewCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCover == null) {
        break missingId;
      }

      id = R.id.imageViewSaveWings;
      ImageView imageViewSaveWings = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSaveWings == null) {
        break missingId;
      }

      id = R.id.imageViewWings;
      ImageView imageViewWings = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWings == null) {
        break missingId;
      }

      id = R.id.relativeLayoutRootView;
      RelativeLayout relativeLayoutRootView = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutRootView == null) {
        break missingId;
      }

      id = R.id.seekbar_adjustTemp;
      ColorSeekBar seekbarAdjustTemp = ViewBindings.findChildViewById(rootView, id);
      if (seekbarAdjustTemp == null) {
        break missingId;
      }

      id = R.id.seekbarOpacity;
      StartPointSeekBar seekbarOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekbarOpacity == null) {
        break missingId;
      }

      // A ClassCastException occurs here if the layout root is not a RelativeLayout, even after
      // every lookup has passed.
      return new ActivityDoubleBinding((RelativeLayout) rootView, banner, constraintLayout,
          constraintLayoutConfirm, constraintLayoutConfirmCompare, cropProgressBar,
          imageViewBackground, imageViewCloseWings, imageViewCover, imageViewSaveWings,
          imageViewWings, relativeLayoutRootView, seekbarAdjustTemp, seekbarOpacity);
    }
    // id holds the value from the failed lookup. The message carries the full package:type/entry
    // resource name, for instance one ending in :id/seekbarOpacity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
