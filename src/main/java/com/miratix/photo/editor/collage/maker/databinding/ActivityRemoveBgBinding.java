/*
 * Collects the child views of layout activity_remove_bg into one object of public final fields, so
 * callers reach each required view directly instead of looking up ids themselves. Callers either
 * call one of the two inflate methods, which build the view tree from the layout and pass its root
 * to bind, or call bind on a root they already hold. bind looks up every listed id below the root
 * in a fixed order and builds an instance only when all of them are present; otherwise it throws a
 * NullPointerException naming the first missing id. The instance keeps the root, typed as
 * RelativeLayout, and returns it from getRoot as the view to place on screen.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.ads.banner.AdsBannerView;
import com.miratix.photo.editor.collage.maker.utils.StartPointSeekBar;

/**
 * Holds one reference per required child view. The constructor is private and is called only from
 * bind after every lookup has succeeded, so each field is non-null whenever an instance exists.
 */
public final class ActivityRemoveBgBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind casts the given root to RelativeLayout, so
   * a layout whose root has another type fails with a ClassCastException at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdsBannerView banner;

  @NonNull
  public final HorizontalScrollView bottomViewColor;

  @NonNull
  public final LinearLayout constraintAdjust;

  @NonNull
  public final ConstraintLayout constraintLayoutConfirm;

  @NonNull
  public final ConstraintLayout constraintLayoutConfirmWings;

  @NonNull
  public final ProgressBar cropProgressBar;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final ImageView imageViewBackgroundCover;

  @NonNull
  public final ImageView imageViewCloseWings;

  @NonNull
  public final ImageView imageViewPicker;

  @NonNull
  public final ImageView imageViewSaveWings;

  @NonNull
  public final ImageView imageViewWings;

  /**
   * The img, indicator, llImg and textView fields come in matching sets for brightness, contrast,
   * exposure, hue and saturation, and bind requires all twenty of those views.
   */
  @NonNull
  public final ImageView imgBrightness;

  @NonNull
  public final ImageView imgContrast;

  @NonNull
  public final ImageView imgExposure;

  @NonNull
  public final ImageView imgHue;

  @NonNull
  public final ImageView imgSaturation;

  @NonNull
  public final View indicatorBrightness;

  @NonNull
  public final View indicatorContrast;

  @NonNull
  public final View indicatorExposure;

  @NonNull
  public final View indicatorHue;

  @NonNull
  public final View indicatorSaturation;

  @NonNull
  public final LinearLayout linLayoutBg;

  @NonNull
  public final LinearLayout linearLayoutAdjust;

  @NonNull
  public final LinearLayout linearLayoutCurrentImage;

  @NonNull
  public final LinearLayout linearLayoutOriginalImage;

  @NonNull
  public final LinearLayout llImgBrightness;

  @NonNull
  public final LinearLayout llImgContrast;

  @NonNull
  public final LinearLayout llImgExposure;

  @NonNull
  public final LinearLayout llImgHue;

  @NonNull
  public final LinearLayout llImgSaturation;

  /**
   * A RelativeLayout found by id beneath the root, distinct from rootView: the lookup in bind
   * starts at the root's children, so it can never return the root itself.
   */
  @NonNull
  public final RelativeLayout mContentRootView;

  @NonNull
  public final RecyclerView recyclerViewStyle;

  @NonNull
  public final StartPointSeekBar seekBarSmooth;

  @NonNull
  public final StartPointSeekBar seekbarAdjust;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textViewBrightness;

  @NonNull
  public final TextView textViewContrast;

  @NonNull
  public final TextView textViewExposure;

  @NonNull
  public final TextView textViewHue;

  @NonNull
  public final TextView textViewSaturation;

  @NonNull
  public final View vLine;

  /**
   * Only stores references and performs no checks, so the non-null guarantee rests entirely on
   * bind. Many parameters share a type, so the argument order in bind must match this list
   * exactly; a swap would still compile but would put the wrong view in a field.
   */
  private ActivityRemoveBgBinding(@NonNull RelativeLayout rootView, @NonNull AdsBannerView banner,
      @NonNull HorizontalScrollView bottomViewColor, @NonNull LinearLayout constraintAdjust,
      @NonNull ConstraintLayout constraintLayoutConfirm,
      @NonNull ConstraintLayout constraintLayoutConfirmWings, @NonNull ProgressBar cropProgressBar,
      @NonNull ImageView imageViewBackground, @NonNull ImageView imageViewBackgroundCover,
      @NonNull ImageView imageViewCloseWings, @NonNull ImageView imageViewPicker,
      @NonNull ImageView imageViewSaveWings, @NonNull ImageView imageViewWings,
      @NonNull ImageView imgBrightness, @NonNull ImageView imgContrast, @NonNull ImageView imgExposure,
      @NonNull ImageView imgHue, @NonNull ImageView imgSaturation, @NonNull View indicatorBrightness,
      @NonNull View indicatorContrast, @NonNull View indicatorExposure, @NonNull View indicatorHue,
      @NonNull View indicatorSaturation, @NonNull LinearLayout linLayoutBg,
      @NonNull LinearLayout linearLayoutAdjust, @NonNull LinearLayout linearLayoutCurrentImage,
      @NonNull LinearLayout linearLayoutOriginalImage, @NonNull LinearLayout llImgBrightness,
      @NonNull LinearLayout llImgContrast, @NonNull LinearLayout llImgExposure,
      @NonNull LinearLayout llImgHue, @NonNull LinearLayout llImgSaturation,
      @NonNull RelativeLayout mContentRootView, @NonNull RecyclerView recyclerViewStyle,
      @NonNull StartPointSeekBar seekBarSmooth, @NonNull StartPointSeekBar seekbarAdjust,
      @NonNull TabLayout tabLayout, @NonNull TextView textViewBrightness,
      @NonNull TextView textViewContrast, @NonNull TextView textViewExposure,
      @NonNull TextView textViewHue, @NonNull TextView textViewSaturation, @NonNull View vLine) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottomViewColor = bottomViewColor;
    this.constraintAdjust = constraintAdjust;
    this.constraintLayoutConfirm = constraintLayoutConfirm;
    this.constraintLayoutConfirmWings = constraintLayoutConfirmWings;
    this.cropProgressBar = cropProgressBar;
    this.imageViewBackground = imageViewBackground;
    this.imageViewBackgroundCover = imageViewBackgroundCover;
    this.imageViewCloseWings = imageViewCloseWings;
    this.imageViewPicker = imageViewPicker;
    this.imageViewSaveWings = imageViewSaveWings;
    this.imageViewWings = imageViewWings;
    this.imgBrightness = imgBrightness;
    this.imgContrast = imgContrast;
    this.imgExposure = imgExposure;
    this.imgHue = imgHue;
    this.imgSaturation = imgSaturation;
    this.indicatorBrightness = indicatorBrightness;
    this.indicatorContrast = indicatorContrast;
    this.indicatorExposure = indicatorExposure;
    this.indicatorHue = indicatorHue;
    this.indicatorSaturation = indicatorSaturation;
    this.linLayoutBg = linLayoutBg;
    this.linearLayoutAdjust = linearLayoutAdjust;
    this.linearLayoutCurrentImage = linearLayoutCurrentImage;
    this.linearLayoutOriginalImage = linearLayoutOriginalImage;
    this.llImgBrightness = llImgBrightness;
    this.llImgContrast = llImgContrast;
    this.llImgExposure = llImgExposure;
    this.llImgHue = llImgHue;
    this.llImgSaturation = llImgSaturation;
    this.mContentRootView = mContentRootView;
    this.recyclerViewStyle = recyclerViewStyle;
    this.seekBarSmooth = seekBarSmooth;
    this.seekbarAdjust = seekbarAdjust;
    this.tabLayout = tabLayout;
    this.textViewBrightness = textViewBrightness;
    this.textViewContrast = textViewContrast;
    this.textViewExposure = textViewExposure;
    this.textViewHue = textViewHue;
    this.textViewSaturation = textViewSaturation;
    this.vLine = vLine;
  }

  /**
   * Returns the same RelativeLayout on every call; every child field sits somewhere beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater has no ViewGroup to
   * build layout params from, so layout_ attributes on the layout's root element are not applied
   * until the root is added to a parent.
   */
  @NonNull
  public static ActivityRemoveBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the root gets layout params built by parent while
   * bind still receives the layout's own root; attaching inside inflate would return parent
   * instead, and bind would search the wrong tree. attachToParent true with a null parent fails at
   * parent.addView with a NullPointerException.
   */
  @NonNull
  public static ActivityRemoveBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_remove_bg, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws, root stays added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from either inflate method or one inflated from this layout elsewhere. Lookups
   * run in the order below, and that order decides which id the exception names. If rootView is
   * not a ViewGroup every lookup returns null, so the method throws naming banner, the first id.
   */
  @NonNull
  public static ActivityRemoveBgBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // Each break leaves the block with id still holding the lookup that failed and skips the
    // return, so control reaches the exception code only on a failed lookup.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches each direct child of rootView together with that child's
      // descendants, and returns the first match; if an id appears twice, the view under the
      // earlier child is the one bound.
      AdsBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom_view_color;
      // The result is assigned to a typed local, so a view with this id but an incompatible class
      // throws ClassCastException here rather than breaking out of the block.
      HorizontalScrollView bottomViewColor = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewColor == null) {
        break missingId;
      }

      id = R.id.constraintAdjust;
      LinearLayout constraintAdjust = ViewBindings.findChildViewById(rootView, id);
      if (constraintAdjust == null) {
        break missingId;
      }

      id = R.id.constraint_layout_confirm;
      ConstraintLayout constraintLayoutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutConfirm == null) {
        break missingId;
      }

      id = R.id.constraint_layout_confirm_wings;
      ConstraintLayout constraintLayoutConfirmWings = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutConfirmWings == null) {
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

      id = R.id.imageViewBackgroundCover;
      ImageView imageViewBackgroundCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackgroundCover == null) {
        break missingId;
      }

      id = R.id.imageViewCloseWings;
      ImageView imageViewCloseWings = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseWings == null) {
        break missingId;
      }

      id = R.id.imageViewPicker;
      ImageView imageViewPicker = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPicker == null) {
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

      id = R.id.img_brightness;
      ImageView imgBrightness = ViewBindings.findChildViewById(rootView, id);
      if (imgBrightness == null) {
        break missingId;
      }

      id = R.id.img_contrast;
      ImageView imgContrast = ViewBindings.findChildViewById(rootView, id);
      if (imgContrast == null) {
        break missingId;
      }

      id = R.id.img_exposure;
      ImageView imgExposure = ViewBindings.findChildViewById(rootView, id);
      if (imgExposure == null) {
        break missingId;
      }

      id = R.id.img_hue;
      ImageView imgHue = ViewBindings.findChildViewById(rootView, id);
      if (imgHue == null) {
        break missingId;
      }

      id = R.id.img_saturation;
      ImageView imgSaturation = ViewBindings.findChildViewById(rootView, id);
      if (imgSaturation == null) {
        break missingId;
      }

      id = R.id.indicator_brightness;
      View indicatorBrightness = ViewBindings.findChildViewById(rootView, id);
      if (indicatorBrightness == null) {
        break missingId;
      }

      id = R.id.indicator_contrast;
      View indicatorContrast = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContrast == null) {
        break missingId;
      }

      id = R.id.indicator_exposure;
      View indicatorExposure = ViewBindings.findChildViewById(rootView, id);
      if (indicatorExposure == null) {
        break missingId;
      }

      id = R.id.indicator_hue;
      View indicatorHue = ViewBindings.findChildViewById(rootView, id);
      if (indicatorHue == null) {
        break missingId;
      }

      id = R.id.indicator_saturation;
      View indicatorSaturation = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSaturation == null) {
        break missingId;
      }

      id = R.id.linLayoutBg;
      LinearLayout linLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (linLayoutBg == null) {
        break missingId;
      }

      id = R.id.linearLayoutAdjust;
      LinearLayout linearLayoutAdjust = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAdjust == null) {
        break missingId;
      }

      id = R.id.linearLayoutCurrentImage;
      LinearLayout linearLayoutCurrentImage = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCurrentImage == null) {
        break missingId;
      }

      id = R.id.linearLayoutOriginalImage;
      LinearLayout linearLayoutOriginalImage = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOriginalImage == null) {
        break missingId;
      }

      id = R.id.ll_img_brightness;
      LinearLayout llImgBrightness = ViewBindings.findChildViewById(rootView, id);
      if (llImgBrightness == null) {
        break missingId;
      }

      id = R.id.ll_img_contrast;
      LinearLayout llImgContrast = ViewBindings.findChildViewById(rootView, id);
      if (llImgContrast == null) {
        break missingId;
      }

      id = R.id.ll_img_exposure;
      LinearLayout llImgExposure = ViewBindings.findChildViewById(rootView, id);
      if (llImgExposure == null) {
        break missingId;
      }

      id = R.id.ll_img_hue;
      LinearLayout llImgHue = ViewBindings.findChildViewById(rootView, id);
      if (llImgHue == null) {
        break missingId;
      }

      id = R.id.ll_img_saturation;
      LinearLayout llImgSaturation = ViewBindings.findChildViewById(rootView, id);
      if (llImgSaturation == null) {
        break missingId;
      }

      id = R.id.mContentRootView;
      // Bound the same way as every other child; it is an ordinary field and plays no part in what
      // getRoot returns.
      RelativeLayout mContentRootView = ViewBindings.findChildViewById(rootView, id);
      if (mContentRootView == null) {
        break missingId;
      }

      id = R.id.recyclerViewStyle;
      RecyclerView recyclerViewStyle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStyle == null) {
        break missingId;
      }

      id = R.id.seekBarSmooth;
      StartPointSeekBar seekBarSmooth = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSmooth == null) {
        break missingId;
      }

      id = R.id.seekbar_adjust;
      StartPointSeekBar seekbarAdjust = ViewBindings.findChildViewById(rootView, id);
      if (seekbarAdjust == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textViewBrightness;
      TextView textViewBrightness = ViewBindings.findChildViewById(rootView, id);
      if (textViewBrightness == null) {
        break missingId;
      }

      id = R.id.textViewContrast;
      TextView textViewContrast = ViewBindings.findChildViewById(rootView, id);
      if (textViewContrast == null) {
        break missingId;
      }

      id = R.id.textViewExposure;
      TextView textViewExposure = ViewBindings.findChildViewById(rootView, id);
      if (textViewExposure == null) {
        break missingId;
      }

      id = R.id.textViewHue;
      TextView textViewHue = ViewBindings.findChildViewById(rootView, id);
      if (textViewHue == null) {
        break missingId;
      }

      id = R.id.textViewSaturation;
      TextView textViewSaturation = ViewBindings.findChildViewById(rootView, id);
      if (textViewSaturation == null) {
        break missingId;
      }

      id = R.id.vLine;
      // Last of the 42 lookups; when only this one fails, id holds R.id.vLine and the message
      // names vLine.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all 42 lookups succeeded. The cast to RelativeLayout runs after them, so
      // a missing id is reported before a wrong root type.
      return new ActivityRemoveBgBinding((RelativeLayout) rootView, banner, bottomViewColor,
          constraintAdjust, constraintLayoutConfirm, constraintLayoutConfirmWings, cropProgressBar,
          imageViewBackground, imageViewBackgroundCover, imageViewCloseWings, imageViewPicker,
          imageViewSaveWings, imageViewWings, imgBrightness, imgContrast, imgExposure, imgHue,
          imgSaturation, indicatorBrightness, indicatorContrast, indicatorExposure, indicatorHue,
          indicatorSaturation, linLayoutBg, linearLayoutAdjust, linearLayoutCurrentImage,
          linearLayoutOriginalImage, llImgBrightness, llImgContrast, llImgExposure, llImgHue,
          llImgSaturation, mContentRootView, recyclerViewStyle, seekBarSmooth, seekbarAdjust,
          tabLayout, textViewBrightness, textViewContrast, textViewExposure, textViewHue,
          textViewSaturation, vLine);
    }
    // getResourceName returns the full name in the form package:type/entry, so the message names
    // the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull return true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
