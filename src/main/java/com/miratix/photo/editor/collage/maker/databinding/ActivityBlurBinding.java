/*
 * Maps the views of the activity_blur layout onto typed final fields, so callers reach each
 * control without calling findViewById themselves. The inflate methods build the view tree and
 * pass its root to bind. bind looks up every required child by id, casts the root to
 * ConstraintLayout and hands all of them to the private constructor. The finished object never
 * changes, and the root fills both rootView and mainLayOut. If any required id is absent, bind
 * throws instead of returning a partly filled binding.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.ads.banner.AdsBannerView;
import com.miratix.photo.editor.collage.maker.draw.BlurBrushView;
import com.miratix.photo.editor.collage.maker.draw.BlurView;
import com.miratix.photo.editor.collage.maker.utils.StartPointSeekBar;

public final class ActivityBlurBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind passes the same instance in as
   * mainLayOut.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * AdsBannerView, BlurBrushView and BlurView are the app's own view classes; bind's assignments
   * cast to them, so the layout must declare these classes or subclasses under these ids.
   */
  @NonNull
  public final AdsBannerView banner;

  @NonNull
  public final BlurBrushView brushView;

  /**
   * Despite its name, this is a LinearLayout; bind fetches it under R.id.constraint_layout, and a
   * view of another type there would throw ClassCastException on assignment.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutConfirm;

  @NonNull
  public final ConstraintLayout constraintLayoutConfirmBlur;

  @NonNull
  public final BlurView drawingImageView;

  @NonNull
  public final ImageView imageViewBlur;

  @NonNull
  public final ImageView imageViewCloseBlur;

  @NonNull
  public final ImageView imageViewEraser;

  @NonNull
  public final ImageView imageViewFit;

  @NonNull
  public final ImageView imageViewReset;

  @NonNull
  public final ImageView imageViewSaveBlur;

  @NonNull
  public final ImageView imageViewZoom;

  @NonNull
  public final LinearLayout linearLayoutBlur;

  @NonNull
  public final LinearLayout linearLayoutEraser;

  @NonNull
  public final LinearLayout linearLayoutFit;

  @NonNull
  public final LinearLayout linearLayoutReset;

  @NonNull
  public final LinearLayout linearLayoutSeekBar;

  @NonNull
  public final LinearLayout linearLayoutZoom;

  /**
   * Not found by id: bind casts rootView itself, so this field and rootView refer to the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout mainLayOut;

  @NonNull
  public final RoundedImageView preview;

  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  /**
   * The three seek bars are the app's StartPointSeekBar type, so a plain SeekBar in the layout
   * would fail the cast in bind.
   */
  @NonNull
  public final StartPointSeekBar seekBarBlur;

  @NonNull
  public final StartPointSeekBar seekBarOffset;

  @NonNull
  public final StartPointSeekBar seekBarSize;

  @NonNull
  public final TextView textViewBlur;

  @NonNull
  public final TextView textViewEraser;

  @NonNull
  public final TextView textViewFit;

  @NonNull
  public final TextView textViewReset;

  @NonNull
  public final TextView textViewZoom;

  /**
   * Typed as plain View, so any view class under R.id.viewLine satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to obtain an instance, and it calls this only after every
   * lookup has returned non-null.
   */
  private ActivityBlurBinding(@NonNull ConstraintLayout rootView, @NonNull AdsBannerView banner,
      @NonNull BlurBrushView brushView, @NonNull LinearLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayoutConfirm,
      @NonNull ConstraintLayout constraintLayoutConfirmBlur, @NonNull BlurView drawingImageView,
      @NonNull ImageView imageViewBlur, @NonNull ImageView imageViewCloseBlur,
      @NonNull ImageView imageViewEraser, @NonNull ImageView imageViewFit,
      @NonNull ImageView imageViewReset, @NonNull ImageView imageViewSaveBlur,
      @NonNull ImageView imageViewZoom, @NonNull LinearLayout linearLayoutBlur,
      @NonNull LinearLayout linearLayoutEraser, @NonNull LinearLayout linearLayoutFit,
      @NonNull LinearLayout linearLayoutReset, @NonNull LinearLayout linearLayoutSeekBar,
      @NonNull LinearLayout linearLayoutZoom, @NonNull ConstraintLayout mainLayOut,
      @NonNull RoundedImageView preview, @NonNull RelativeLayout relativeLayoutContainer,
      @NonNull StartPointSeekBar seekBarBlur, @NonNull StartPointSeekBar seekBarOffset,
      @NonNull StartPointSeekBar seekBarSize, @NonNull TextView textViewBlur,
      @NonNull TextView textViewEraser, @NonNull TextView textViewFit,
      @NonNull TextView textViewReset, @NonNull TextView textViewZoom, @NonNull View viewLine) {
    // Plain field copies; the parameters share types heavily, so the argument order at the call in
    // bind alone decides which view lands in which field.
    this.rootView = rootView;
    this.banner = banner;
    this.brushView = brushView;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutConfirm = constraintLayoutConfirm;
    this.constraintLayoutConfirmBlur = constraintLayoutConfirmBlur;
    this.drawingImageView = drawingImageView;
    this.imageViewBlur = imageViewBlur;
    this.imageViewCloseBlur = imageViewCloseBlur;
    this.imageViewEraser = imageViewEraser;
    this.imageViewFit = imageViewFit;
    this.imageViewReset = imageViewReset;
    this.imageViewSaveBlur = imageViewSaveBlur;
    this.imageViewZoom = imageViewZoom;
    this.linearLayoutBlur = linearLayoutBlur;
    this.linearLayoutEraser = linearLayoutEraser;
    this.linearLayoutFit = linearLayoutFit;
    this.linearLayoutReset = linearLayoutReset;
    this.linearLayoutSeekBar = linearLayoutSeekBar;
    this.linearLayoutZoom = linearLayoutZoom;
    this.mainLayOut = mainLayOut;
    this.preview = preview;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.seekBarBlur = seekBarBlur;
    this.seekBarOffset = seekBarOffset;
    this.seekBarSize = seekBarSize;
    this.textViewBlur = textViewBlur;
    this.textViewEraser = textViewEraser;
    this.textViewFit = textViewFit;
    this.textViewReset = textViewReset;
    this.textViewZoom = textViewZoom;
    this.viewLine = viewLine;
  }

  /**
   * Meets the ViewBinding contract; the narrowed return type spares callers a cast to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached, and the root's layout_ attributes get no
   * parent-generated LayoutParams.
   */
  @NonNull
  public static ActivityBlurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate with attach set to true returns the parent
    // rather than the new root; bind would then be handed the wrong view and its cast could fail.
    View root = inflater.inflate(R.layout.activity_blur, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains every required id; otherwise this throws
   * ClassCastException or NullPointerException.
   */
  @NonNull
  public static ActivityBlurBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id set, and that id is reported below.
    int id;
    // The labeled block has two exits: the return at its end on success, or a break that skips
    // straight to the error report after it.
    missingId: {
      id = R.id.banner;
      // findChildViewById is generic, so the assignment casts its result; a view of the wrong
      // class under this id throws ClassCastException rather than taking the missing-view path.
      AdsBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.brushView;
      BlurBrushView brushView = ViewBindings.findChildViewById(rootView, id);
      if (brushView == null) {
        break missingId;
      }

      // Ids use the layout's own names, mixing snake_case and camelCase; they must match the XML
      // exactly.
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

      id = R.id.drawingImageView;
      BlurView drawingImageView = ViewBindings.findChildViewById(rootView, id);
      if (drawingImageView == null) {
        break missingId;
      }

      id = R.id.imageViewBlur;
      ImageView imageViewBlur = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBlur == null) {
        break missingId;
      }

      id = R.id.imageViewCloseBlur;
      ImageView imageViewCloseBlur = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseBlur == null) {
        break missingId;
      }

      id = R.id.imageViewEraser;
      ImageView imageViewEraser = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEraser == null) {
        break missingId;
      }

      id = R.id.imageViewFit;
      ImageView imageViewFit = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFit == null) {
        break missingId;
      }

      id = R.id.imageViewReset;
      ImageView imageViewReset = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReset == null) {
        break missingId;
      }

      id = R.id.imageViewSaveBlur;
      ImageView imageViewSaveBlur = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSaveBlur == null) {
        break missingId;
      }

      id = R.id.imageViewZoom;
      ImageView imageViewZoom = ViewBindings.findChildViewById(rootView, id);
      if (imageViewZoom == null) {
        break missingId;
      }

      id = R.id.linearLayoutBlur;
      LinearLayout linearLayoutBlur = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBlur == null) {
        break missingId;
      }

      id = R.id.linearLayoutEraser;
      LinearLayout linearLayoutEraser = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEraser == null) {
        break missingId;
      }

      id = R.id.linearLayoutFit;
      LinearLayout linearLayoutFit = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFit == null) {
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

      // No lookup or null check is needed here, because rootView is already non-null. If the root
      // is not a ConstraintLayout, this cast throws before the remaining lookups run.
      ConstraintLayout mainLayOut = (ConstraintLayout) rootView;

      // Lookups continue in field order after the root cast, so a missing preview is reported only
      // when every earlier view was found.
      id = R.id.preview;
      RoundedImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.relativeLayoutContainer;
      RelativeLayout relativeLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutContainer == null) {
        break missingId;
      }

      id = R.id.seekBarBlur;
      StartPointSeekBar seekBarBlur = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBlur == null) {
        break missingId;
      }

      id = R.id.seekBarOffset;
      StartPointSeekBar seekBarOffset = ViewBindings.findChildViewById(rootView, id);
      if (seekBarOffset == null) {
        break missingId;
      }

      id = R.id.seekBarSize;
      StartPointSeekBar seekBarSize = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSize == null) {
        break missingId;
      }

      id = R.id.textViewBlur;
      TextView textViewBlur = ViewBindings.findChildViewById(rootView, id);
      if (textViewBlur == null) {
        break missingId;
      }

      id = R.id.textViewEraser;
      TextView textViewEraser = ViewBindings.findChildViewById(rootView, id);
      if (textViewEraser == null) {
        break missingId;
      }

      id = R.id.textViewFit;
      TextView textViewFit = ViewBindings.findChildViewById(rootView, id);
      if (textViewFit == null) {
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

      // viewLine is the last of the thirty lookups, and only success here lets control reach the
      // constructor call.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one. Swapping two same-typed
      // views, such as two ImageViews, would still compile but bind the wrong widgets.
      return new ActivityBlurBinding((ConstraintLayout) rootView, banner, brushView,
          constraintLayout, constraintLayoutConfirm, constraintLayoutConfirmBlur, drawingImageView,
          imageViewBlur, imageViewCloseBlur, imageViewEraser, imageViewFit, imageViewReset,
          imageViewSaveBlur, imageViewZoom, linearLayoutBlur, linearLayoutEraser, linearLayoutFit,
          linearLayoutReset, linearLayoutSeekBar, linearLayoutZoom, mainLayOut, preview,
          relativeLayoutContainer, seekBarBlur, seekBarOffset, seekBarSize, textViewBlur,
          textViewEraser, textViewFit, textViewReset, textViewZoom, viewLine);
    }
    // Turns the numeric id into a readable name. For example, a missing seek bar with id
    // seekBarOffset yields a message ending in ":id/seekBarOffset".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so a binding is never built with any field left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
