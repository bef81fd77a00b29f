/*
 * Holds typed references to the views of the activity_portrait layout so callers can reach them
 * without repeated id lookups. Both inflate overloads inflate the layout, optionally add it to a
 * parent, and pass the root to bind. bind resolves each required child id in a fixed order and
 * hands the results to the private constructor. Construction succeeds only when all 29 child views
 * are found and the root is a RelativeLayout; the first absent id aborts binding with a
 * NullPointerException naming that id. Every view reference is final and set once, so a binding
 * never points at a different view later.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.miratix.photo.editor.collage.maker.Editor.DripView;
import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.ads.banner.AdsBannerView;
import com.miratix.photo.editor.collage.maker.utils.ColorSlider;
import com.miratix.photo.editor.collage.maker.utils.DripFrameLayout;
import com.miratix.photo.editor.collage.maker.utils.StartPointSeekBar;

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot without knowing
 * this class; the public fields are the only way to reach the individual views.
 */
public final class ActivityPortraitBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdsBannerView banner;

  @NonNull
  public final ColorSlider colorSlider;

  /**
   * Despite its name this field is typed LinearLayout, because that is the type bind looks up
   * under the constraint_layout id, so callers must not cast it to ConstraintLayout.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutConfirm;

  @NonNull
  public final ConstraintLayout constraintLayoutConfirmBlur;

  @NonNull
  public final ProgressBar cropProgressBar;

  /**
   * The three DripView fields come from three distinct ids, so each refers to its own view
   * instance.
   */
  @NonNull
  public final DripView dripViewBackground;

  @NonNull
  public final DripView dripViewImage;

  @NonNull
  public final DripView dripViewStyle;

  /**
   * Typed as DripFrameLayout rather than a plain FrameLayout, so callers can use that class's own
   * methods on it without a cast.
   */
  @NonNull
  public final DripFrameLayout frameLayoutBackground;

  @NonNull
  public final ImageView imageViewBg;

  @NonNull
  public final ImageView imageViewCloseDrip;

  @NonNull
  public final ImageView imageViewColor;

  @NonNull
  public final ImageView imageViewColorPicker;

  @NonNull
  public final ImageView imageViewSaveDrip;

  @NonNull
  public final ImageView imageViewStyle;

  @NonNull
  public final LinearLayout linLayoutColor;

  @NonNull
  public final LinearLayout linearLayoutBg;

  @NonNull
  public final LinearLayout linearLayoutColor;

  @NonNull
  public final LinearLayout linearLayoutEraser;

  @NonNull
  public final LinearLayout linearLayoutFlip;

  @NonNull
  public final LinearLayout linearLayoutStyle;

  @NonNull
  public final RecyclerView recyclerViewStyle;

  @NonNull
  public final RelativeLayout relativeLayoutEffect;

  /**
   * Typed as StartPointSeekBar, so callers reach its own API directly rather than a plain
   * SeekBar's.
   */
  @NonNull
  public final StartPointSeekBar seekBarSmooth;

  @NonNull
  public final TextView textViewBg;

  @NonNull
  public final TextView textViewColor;

  @NonNull
  public final TextView textViewStyle;

  @NonNull
  public final View viewLine;

  private ActivityPortraitBinding(@NonNull RelativeLayout rootView,
      @NonNull AdsBannerView banner, @NonNull ColorSlider colorSlider,
      @NonNull LinearLayout constraintLayout, @NonNull ConstraintLayout constraintLayoutConfirm,
      @NonNull ConstraintLayout constraintLayoutConfirmBlur, @NonNull ProgressBar cropProgressBar,
      @NonNull DripView dripViewBackground, @NonNull DripView dripViewImage,
      @NonNull DripView dripViewStyle, @NonNull DripFrameLayout frameLayoutBackground,
      @NonNull ImageView imageViewBg, @NonNull ImageView imageViewCloseDrip,
      @NonNull ImageView imageViewColor, @NonNull ImageView imageViewColorPicker,
      @NonNull ImageView imageViewSaveDrip, @NonNull ImageView imageViewStyle,
      @NonNull LinearLayout linLayoutColor, @NonNull LinearLayout linearLayoutBg,
      @NonNull LinearLayout linearLayoutColor, @NonNull LinearLayout linearLayoutEraser,
      @NonNull LinearLayout linearLayoutFlip, @NonNull LinearLayout linearLayoutStyle,
      @NonNull RecyclerView recyclerViewStyle, @NonNull RelativeLayout relativeLayoutEffect,
      @NonNull StartPointSeekBar seekBarSmooth, @NonNull TextView textViewBg,
      @NonNull TextView textViewColor, @NonNull TextView textViewStyle, @NonNull View viewLine) {
    // Plain field assignments with no checks; validity depends entirely on bind having found each
    // view first.
    this.rootView = rootView;
    this.banner = banner;
    this.colorSlider = colorSlider;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutConfirm = constraintLayoutConfirm;
    this.constraintLayoutConfirmBlur = constraintLayoutConfirmBlur;
    this.cropProgressBar = cropProgressBar;
    this.dripViewBackground = dripViewBackground;
    this.dripViewImage = dripViewImage;
    this.dripViewStyle = dripViewStyle;
    this.frameLayoutBackground = frameLayoutBackground;
    this.imageViewBg = imageViewBg;
    this.imageViewCloseDrip = imageViewCloseDrip;
    this.imageViewColor = imageViewColor;
    this.imageViewColorPicker = imageViewColorPicker;
    this.imageViewSaveDrip = imageViewSaveDrip;
    this.imageViewStyle = imageViewStyle;
    this.linLayoutColor = linLayoutColor;
    this.linearLayoutBg = linearLayoutBg;
    this.linearLayoutColor = linearLayoutColor;
    this.linearLayoutEraser = linearLayoutEraser;
    this.linearLayoutFlip = linearLayoutFlip;
    this.linearLayoutStyle = linearLayoutStyle;
    this.recyclerViewStyle = recyclerViewStyle;
    this.relativeLayoutEffect = relativeLayoutEffect;
    this.seekBarSmooth = seekBarSmooth;
    this.textViewBg = textViewBg;
    this.textViewColor = textViewColor;
    this.textViewStyle = textViewStyle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while inflate
    // still returns the inflated root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_portrait, parent, false);
    // Attaching is done by hand here, so a caller passing attachToParent true must also pass a
    // non-null parent, otherwise addView is invoked on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached at this point when attachToParent is true, so if bind throws
    // because a view is missing, the partly usable layout stays in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPortraitBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so the last tried id is reported.
    int id;
    // Labelled block: the block always ends in the return, so control reaches the code after it
    // only through a break, which makes the throw below the single failure path.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it holds the id that failed.
      // For example, if banner is found but color_slider is not, the break leaves id equal to
      // R.id.color_slider and later views such as viewLine are never searched.
      id = R.id.banner;
      // Each lookup searches the views under rootView by id and returns null when none matches,
      // which the following check turns into a break.
      AdsBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.color_slider;
      ColorSlider colorSlider = ViewBindings.findChildViewById(rootView, id);
      if (colorSlider == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      LinearLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraint_layout_confirm;
      ConstraintLayout constraintLayoutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutConfirm == null) {
        break missingId;
      }

      id = R.id.constraint_layout_confirm_blur;
      ConstraintLayout constraintLayoutConfirmBlur = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutConfirmBlur == null) {
        break missingId;
      }

      id = R.id.crop_progress_bar;
      ProgressBar cropProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cropProgressBar == null) {
        break missingId;
      }

      id = R.id.dripViewBackground;
      DripView dripViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (dripViewBackground == null) {
        break missingId;
      }

      id = R.id.dripViewImage;
      DripView dripViewImage = ViewBindings.findChildViewById(rootView, id);
      if (dripViewImage == null) {
        break missingId;
      }

      id = R.id.dripViewStyle;
      DripView dripViewStyle = ViewBindings.findChildViewById(rootView, id);
      if (dripViewStyle == null) {
        break missingId;
      }

      id = R.id.frameLayoutBackground;
      DripFrameLayout frameLayoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutBackground == null) {
        break missingId;
      }

      id = R.id.imageViewBg;
      ImageView imageViewBg = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBg == null) {
        break missingId;
      }

      id = R.id.imageViewCloseDrip;
      ImageView imageViewCloseDrip = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseDrip == null) {
        break missingId;
      }

      id = R.id.imageViewColor;
      ImageView imageViewColor = ViewBindings.findChildViewById(rootView, id);
      if (imageViewColor == null) {
        break missingId;
      }

      id = R.id.imageViewColorPicker;
      ImageView imageViewColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (imageViewColorPicker == null) {
        break missingId;
      }

      id = R.id.imageViewSaveDrip;
      ImageView imageViewSaveDrip = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSaveDrip == null) {
        break missingId;
      }

      id = R.id.imageViewStyle;
      ImageView imageViewStyle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStyle == null) {
        break missingId;
      }

      id = R.id.linLayoutColor;
      LinearLayout linLayoutColor = ViewBindings.findChildViewById(rootView, id);
      if (linLayoutColor == null) {
        break missingId;
      }

      id = R.id.linearLayoutBg;
      LinearLayout linearLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBg == null) {
        break missingId;
      }

      id = R.id.linearLayoutColor;
      LinearLayout linearLayoutColor = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutColor == null) {
        break missingId;
      }

      id = R.id.linearLayoutEraser;
      LinearLayout linearLayoutEraser = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEraser == null) {
        break missingId;
      }

      id = R.id.linearLayoutFlip;
      LinearLayout linearLayoutFlip = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFlip == null) {
        break missingId;
      }

      id = R.id.linearLayoutStyle;
      LinearLayout linearLayoutStyle = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutStyle == null) {
        break missingId;
      }

      id = R.id.recyclerViewStyle;
      RecyclerView recyclerViewStyle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStyle == null) {
        break missingId;
      }

      id = R.id.relativeLayoutEffect;
      RelativeLayout relativeLayoutEffect = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutEffect == null) {
        break missingId;
      }

      id = R.id.seekBarSmooth;
      StartPointSeekBar seekBarSmooth = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSmooth == null) {
        break missingId;
      }

      id = R.id.textViewBg;
      TextView textViewBg = ViewBindings.findChildViewById(rootView, id);
      if (textViewBg == null) {
        break missingId;
      }

      id = R.id.textViewColor;
      TextView textViewColor = ViewBindings.findChildViewById(rootView, id);
      if (textViewColor == null) {
        break missingId;
      }

      id = R.id.textViewStyle;
      TextView textViewStyle = ViewBindings.findChildViewById(rootView, id);
      if (textViewStyle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if bind is given a root that is not a
      // RelativeLayout, even when all 29 children were found.
      return new ActivityPortraitBinding((RelativeLayout) rootView, banner, colorSlider,
          constraintLayout, constraintLayoutConfirm, constraintLayoutConfirmBlur, cropProgressBar,
          dripViewBackground, dripViewImage, dripViewStyle, frameLayoutBackground, imageViewBg,
          imageViewCloseDrip, imageViewColor, imageViewColorPicker, imageViewSaveDrip,
          imageViewStyle, linLayoutColor, linearLayoutBg, linearLayoutColor, linearLayoutEraser,
          linearLayoutFlip, linearLayoutStyle, recyclerViewStyle, relativeLayoutEffect,
          seekBarSmooth, textViewBg, textViewColor, textViewStyle, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view, such as one ending in id/color_slider, instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // binding with unresolved fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
