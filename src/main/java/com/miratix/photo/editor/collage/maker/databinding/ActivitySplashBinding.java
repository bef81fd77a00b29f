/*
 * Binds the views of the activity_splash layout to typed final fields, giving callers direct
 * access to the brush and drawing views, the color slider, the three StartPointSeekBar controls,
 * and the image, text and container views around them. The inflate overloads inflate
 * R.layout.activity_splash and pass the root to bind. bind looks up thirty-six child views by id
 * in field order and throws at the first absent one; otherwise it hands all of them, with the
 * root, to the private constructor. A returned binding therefore holds no null view, and getRoot
 * gives the ConstraintLayout root to display.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.draw.SplashBrushView;
import com.miratix.photo.editor.collage.maker.draw.SplashView;
import com.miratix.photo.editor.collage.maker.utils.ColorSlider;
import com.miratix.photo.editor.collage.maker.utils.StartPointSeekBar;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, it is set once by the constructor from a lookup that bind has
   * already checked, so it is never null on a returned binding.
   */
  @NonNull
  public final SplashBrushView brushView;

  @NonNull
  public final ColorSlider colorSlider;

  /**
   * Declared as LinearLayout, and the lookup in bind assigns it with that type, so the layout must
   * use a LinearLayout or a subclass for this id.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutConfirm;

  @NonNull
  public final ConstraintLayout constraintLayoutConfirmBlur;

  @NonNull
  public final SplashView drawingImageView;

  @NonNull
  public final ImageView imageViewCloseSplash;

  @NonNull
  public final ImageView imageViewColor;

  @NonNull
  public final ImageView imageViewColorPicker;

  @NonNull
  public final ImageView imageViewFit;

  @NonNull
  public final ImageView imageViewGray;

  @NonNull
  public final ImageView imageViewManual;

  @NonNull
  public final ImageView imageViewReset;

  @NonNull
  public final ImageView imageViewSaveSplash;

  @NonNull
  public final ImageView imageViewZoom;

  @NonNull
  public final LinearLayout linLayoutColor;

  @NonNull
  public final LinearLayout linearLayoutColor;

  @NonNull
  public final LinearLayout linearLayoutFit;

  @NonNull
  public final LinearLayout linearLayoutGray;

  @NonNull
  public final LinearLayout linearLayoutManual;

  @NonNull
  public final LinearLayout linearLayoutReset;

  @NonNull
  public final LinearLayout linearLayoutSeekBar;

  @NonNull
  public final LinearLayout linearLayoutZoom;

  /**
   * Typed with RoundedImageView from the shapeimageview library, so the layout element for this id
   * must be that class or a subclass.
   */
  @NonNull
  public final RoundedImageView preview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  /**
   * seekBarOffset, seekBarOpacity and seekBarSize are three separate StartPointSeekBar instances,
   * each with its own id and its own lookup.
   */
  @NonNull
  public final StartPointSeekBar seekBarOffset;

  @NonNull
  public final StartPointSeekBar seekBarOpacity;

  @NonNull
  public final StartPointSeekBar seekBarSize;

  @NonNull
  public final TextView textViewColor;

  @NonNull
  public final TextView textViewFit;

  @NonNull
  public final TextView textViewGray;

  @NonNull
  public final TextView textViewManual;

  @NonNull
  public final TextView textViewReset;

  @NonNull
  public final TextView textViewZoom;

  /**
   * Typed as plain View, so any view class with this id satisfies bind; only its absence fails.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind. The thirty-seven parameters match the field order,
   * so adding or removing a view means editing the field, this list, the assignments, the lookup
   * and the constructor call together, keeping the order aligned.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull SplashBrushView brushView, @NonNull ColorSlider colorSlider,
      @NonNull LinearLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayoutConfirm,
      @NonNull ConstraintLayout constraintLayoutConfirmBlur,
      @NonNull SplashView drawingImageView, @NonNull ImageView imageViewCloseSplash,
      @NonNull ImageView imageViewColor, @NonNull ImageView imageViewColorPicker,
      @NonNull ImageView imageViewFit, @NonNull ImageView imageViewGray,
      @NonNull ImageView imageViewManual, @NonNull ImageView imageViewReset,
      @NonNull ImageView imageViewSaveSplash, @NonNull ImageView imageViewZoom,
      @NonNull LinearLayout linLayoutColor, @NonNull LinearLayout linearLayoutColor,
      @NonNull LinearLayout linearLayoutFit, @NonNull LinearLayout linearLayoutGray,
      @NonNull LinearLayout linearLayoutManual, @NonNull LinearLayout linearLayoutReset,
      @NonNull LinearLayout linearLayoutSeekBar, @NonNull LinearLayout linearLayoutZoom,
      @NonNull RoundedImageView preview, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout relativeLayoutContainer,
      @NonNull StartPointSeekBar seekBarOffset, @NonNull StartPointSeekBar seekBarOpacity,
      @NonNull StartPointSeekBar seekBarSize, @NonNull TextView textViewColor,
      @NonNull TextView textViewFit, @NonNull TextView textViewGray,
      @NonNull TextView textViewManual, @NonNull TextView textViewReset,
      @NonNull TextView textViewZoom, @NonNull View viewLine) {
    // These are assignments only: the constructor neither checks nor alters the views and relies
    // on bind to have found each one.
    this.rootView = rootView;
    this.brushView = brushView;
    this.colorSlider = colorSlider;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutConfirm = constraintLayoutConfirm;
    this.constraintLayoutConfirmBlur = constraintLayoutConfirmBlur;
    this.drawingImageView = drawingImageView;
    this.imageViewCloseSplash = imageViewCloseSplash;
    this.imageViewColor = imageViewColor;
    this.imageViewColorPicker = imageViewColorPicker;
    this.imageViewFit = imageViewFit;
    this.imageViewGray = imageViewGray;
    this.imageViewManual = imageViewManual;
    this.imageViewReset = imageViewReset;
    this.imageViewSaveSplash = imageViewSaveSplash;
    this.imageViewZoom = imageViewZoom;
    this.linLayoutColor = linLayoutColor;
    this.linearLayoutColor = linearLayoutColor;
    this.linearLayoutFit = linearLayoutFit;
    this.linearLayoutGray = linearLayoutGray;
    this.linearLayoutManual = linearLayoutManual;
    this.linearLayoutReset = linearLayoutReset;
    this.linearLayoutSeekBar = linearLayoutSeekBar;
    this.linearLayoutZoom = linearLayoutZoom;
    this.preview = preview;
    this.progressBar = progressBar;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.seekBarOffset = seekBarOffset;
    this.seekBarOpacity = seekBarOpacity;
    this.seekBarSize = seekBarSize;
    this.textViewColor = textViewColor;
    this.textViewFit = textViewFit;
    this.textViewGray = textViewGray;
    this.textViewManual = textViewManual;
    this.textViewReset = textViewReset;
    this.textViewZoom = textViewZoom;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root held since construction; the bound fields are all its descendants.
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params. The caller must attach getRoot(), for
    // example via setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because an attaching inflate returns the parent rather
    // than the layout root that bind must receive. The parent still sets the root's layout params.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, so that
      // combination is not allowed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id already
    // set to the view it was searching for. The block itself exits normally only through the
    // return at its end.
    missingId: {
      id = R.id.brushView;
      // findChildViewById scans the root's descendants rather than the root itself, and returns
      // null when no descendant has the id.
      SplashBrushView brushView = ViewBindings.findChildViewById(rootView, id);
      if (brushView == null) {
        break missingId;
      }

      id = R.id.color_slider;
      // The generic result is cast to ColorSlider on assignment, so a view with this id but of
      // another class throws ClassCastException here rather than reaching the missing-view
      // message.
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
      // constraintLayoutConfirm and constraintLayoutConfirmBlur are two different ids; finding one
      // does not satisfy the other.
      ConstraintLayout constraintLayoutConfirmBlur = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutConfirmBlur == null) {
        break missingId;
      }

      id = R.id.drawingImageView;
      // drawingImageView must be a SplashView, just as brushView must be a SplashBrushView; a view
      // of another class carrying this id fails the assignment cast.
      SplashView drawingImageView = ViewBindings.findChildViewById(rootView, id);
      if (drawingImageView == null) {
        break missingId;
      }

      id = R.id.imageViewCloseSplash;
      ImageView imageViewCloseSplash = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseSplash == null) {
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

      id = R.id.imageViewFit;
      ImageView imageViewFit = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFit == null) {
        break missingId;
      }

      id = R.id.imageViewGray;
      ImageView imageViewGray = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGray == null) {
        break missingId;
      }

      id = R.id.imageViewManual;
      ImageView imageViewManual = ViewBindings.findChildViewById(rootView, id);
      if (imageViewManual == null) {
        break missingId;
      }

      id = R.id.imageViewReset;
      ImageView imageViewReset = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReset == null) {
        break missingId;
      }

      id = R.id.imageViewSaveSplash;
      // imageViewSaveSplash and imageViewCloseSplash are looked up like the other ImageView ids;
      // each must be present and be an ImageView or a subclass.
      ImageView imageViewSaveSplash = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSaveSplash == null) {
        break missingId;
      }

      id = R.id.imageViewZoom;
      ImageView imageViewZoom = ViewBindings.findChildViewById(rootView, id);
      if (imageViewZoom == null) {
        break missingId;
      }

      id = R.id.linLayoutColor;
      // linLayoutColor and linearLayoutColor are distinct ids, looked up separately, and both must
      // be present.
      LinearLayout linLayoutColor = ViewBindings.findChildViewById(rootView, id);
      if (linLayoutColor == null) {
        break missingId;
      }

      id = R.id.linearLayoutColor;
      LinearLayout linearLayoutColor = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutColor == null) {
        break missingId;
      }

      id = R.id.linearLayoutFit;
      LinearLayout linearLayoutFit = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFit == null) {
        break missingId;
      }

      id = R.id.linearLayoutGray;
      LinearLayout linearLayoutGray = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutGray == null) {
        break missingId;
      }

      id = R.id.linearLayoutManual;
      LinearLayout linearLayoutManual = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutManual == null) {
        break missingId;
      }

      id = R.id.linearLayoutReset;
      LinearLayout linearLayoutReset = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutReset == null) {
        break missingId;
      }

      id = R.id.linearLayoutSeekBar;
      LinearLayout linearLayoutSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSeekBar == null) {
        break missingId;
      }

      id = R.id.linearLayoutZoom;
      LinearLayout linearLayoutZoom = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutZoom == null) {
        break missingId;
      }

      id = R.id.preview;
      RoundedImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The lookups stay in field order, and that order decides which id is reported when several
      // views are missing.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relativeLayoutContainer;
      // relativeLayoutContainer must be a RelativeLayout; a container of another type with this id
      // fails the assignment cast.
      RelativeLayout relativeLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutContainer == null) {
        break missingId;
      }

      id = R.id.seekBarOffset;
      StartPointSeekBar seekBarOffset = ViewBindings.findChildViewById(rootView, id);
      if (seekBarOffset == null) {
        break missingId;
      }

      id = R.id.seekBarOpacity;
      StartPointSeekBar seekBarOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekBarOpacity == null) {
        break missingId;
      }

      id = R.id.seekBarSize;
      // As with the other two seek bars, a missing seekBarSize alone is enough to stop binding;
      // every view in this binding is required.
      StartPointSeekBar seekBarSize = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSize == null) {
        break missingId;
      }

      id = R.id.textViewColor;
      TextView textViewColor = ViewBindings.findChildViewById(rootView, id);
      if (textViewColor == null) {
        break missingId;
      }

      id = R.id.textViewFit;
      TextView textViewFit = ViewBindings.findChildViewById(rootView, id);
      if (textViewFit == null) {
        break missingId;
      }

      id = R.id.textViewGray;
      TextView textViewGray = ViewBindings.findChildViewById(rootView, id);
      if (textViewGray == null) {
        break missingId;
      }

      id = R.id.textViewManual;
      TextView textViewManual = ViewBindings.findChildViewById(rootView, id);
      if (textViewManual == null) {
        break missingId;
      }

      id = R.id.textViewReset;
      TextView textViewReset = ViewBindings.findChildViewById(rootView, id);
      if (textViewReset == null) {
        break missingId;
      }

      id = R.id.textViewZoom;
      TextView textViewZoom = ViewBindings.findChildViewById(rootView, id);
      if (textViewZoom == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException even
      // though all thirty-six child lookups have already passed.
      return new ActivitySplashBinding((ConstraintLayout) rootView, brushView, colorSlider,
          constraintLayout, constraintLayoutConfirm, constraintLayoutConfirmBlur, drawingImageView,
          imageViewCloseSplash, imageViewColor, imageViewColorPicker, imageViewFit, imageViewGray,
          imageViewManual, imageViewReset, imageViewSaveSplash, imageViewZoom, linLayoutColor,
          linearLayoutColor, linearLayoutFit, linearLayoutGray, linearLayoutManual,
          linearLayoutReset, linearLayoutSeekBar, linearLayoutZoom, preview, progressBar,
          relativeLayoutContainer, seekBarOffset, seekBarOpacity, seekBarSize, textViewColor,
          textViewFit, textViewGray, textViewManual, textViewReset, textViewZoom, viewLine);
    }
    // For example, if seekBarSize and viewLine are both absent, the block breaks at seekBarSize,
    // whose lookup comes first. id then holds R.id.seekBarSize, and the message names only that
    // view, in package:id/seekBarSize form; viewLine is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
