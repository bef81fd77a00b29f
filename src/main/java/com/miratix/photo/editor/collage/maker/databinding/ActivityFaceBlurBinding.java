/*
 * Turns the inflated activity_face_blur layout into an object holding typed references to its 16
 * named child views plus the RelativeLayout root. inflate builds the view tree and passes it to
 * bind, or callers pass an existing tree to bind themselves. bind checks every ID before calling
 * the private constructor, so a returned instance never holds a null field, and the fields never
 * change afterwards.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.ads.banner.AdsBannerView;
import com.miratix.photo.editor.collage.maker.makeup.draw.ImageViewTouchAndDraw;
import com.miratix.photo.editor.collage.maker.utils.StartPointSeekBar;

public final class ActivityFaceBlurBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; typed as RelativeLayout because bind casts the incoming view to
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout Blurtitle;

  @NonNull
  public final AdsBannerView banner;

  @NonNull
  public final LinearLayout blurApplyBlur;

  @NonNull
  public final LinearLayout blurEraser;

  /**
   * blurImage and blurImage1 share the type ImageViewTouchAndDraw but are bound from the separate
   * IDs blur_image and blur_image1, so they refer to two distinct views.
   */
  @NonNull
  public final ImageViewTouchAndDraw blurImage;

  @NonNull
  public final ImageViewTouchAndDraw blurImage1;

  @NonNull
  public final LinearLayout blurLinearlayout;

  @NonNull
  public final StartPointSeekBar blurSeekbar;

  @NonNull
  public final LinearLayout blurZoom;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final ImageView imgBlurApply;

  @NonNull
  public final ImageView imgBlurErase;

  @NonNull
  public final ImageView imgBlurZoom;

  @NonNull
  public final AppCompatTextView txtBlurEdit;

  @NonNull
  public final TextView txtBlurZoom;

  /**
   * Private so that instances come only from bind; the parameter order must match the argument
   * order at the end of bind, since several adjacent parameters share a type and a swap would
   * still compile.
   */
  private ActivityFaceBlurBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout Blurtitle, @NonNull AdsBannerView banner,
      @NonNull LinearLayout blurApplyBlur, @NonNull LinearLayout blurEraser,
      @NonNull ImageViewTouchAndDraw blurImage, @NonNull ImageViewTouchAndDraw blurImage1,
      @NonNull LinearLayout blurLinearlayout, @NonNull StartPointSeekBar blurSeekbar,
      @NonNull LinearLayout blurZoom, @NonNull AppCompatTextView btnSave,
      @NonNull AppCompatImageView icBack, @NonNull ImageView imgBlurApply,
      @NonNull ImageView imgBlurErase, @NonNull ImageView imgBlurZoom,
      @NonNull AppCompatTextView txtBlurEdit, @NonNull TextView txtBlurZoom) {
    this.rootView = rootView;
    this.Blurtitle = Blurtitle;
    this.banner = banner;
    this.blurApplyBlur = blurApplyBlur;
    this.blurEraser = blurEraser;
    this.blurImage = blurImage;
    this.blurImage1 = blurImage1;
    this.blurLinearlayout = blurLinearlayout;
    this.blurSeekbar = blurSeekbar;
    this.blurZoom = blurZoom;
    this.btnSave = btnSave;
    this.icBack = icBack;
    this.imgBlurApply = imgBlurApply;
    this.imgBlurErase = imgBlurErase;
    this.imgBlurZoom = imgBlurZoom;
    this.txtBlurEdit = txtBlurEdit;
    this.txtBlurZoom = txtBlurZoom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view bind received, not a copy or a fresh inflation.
    return rootView;
  }

  @NonNull
  public static ActivityFaceBlurBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no parent layout params; the caller
    // places it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment is decided by the flag below, so
    // the value returned is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_face_blur, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceBlurBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks to the throw after this block with id holding the ID that was not
    // found; the return inside the block is reached only when all 16 lookups succeed.
    missingId: {
      id = R.id.Blurtitle;
      RelativeLayout Blurtitle = ViewBindings.findChildViewById(rootView, id);
      if (Blurtitle == null) {
        break missingId;
      }

      id = R.id.banner;
      AdsBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.blur_apply_blur;
      LinearLayout blurApplyBlur = ViewBindings.findChildViewById(rootView, id);
      if (blurApplyBlur == null) {
        break missingId;
      }

      id = R.id.blur_eraser;
      LinearLayout blurEraser = ViewBindings.findChildViewById(rootView, id);
      if (blurEraser == null) {
        break missingId;
      }

      id = R.id.blur_image;
      ImageViewTouchAndDraw blurImage = ViewBindings.findChildViewById(rootView, id);
      if (blurImage == null) {
        break missingId;
      }

      id = R.id.blur_image1;
      ImageViewTouchAndDraw blurImage1 = ViewBindings.findChildViewById(rootView, id);
      if (blurImage1 == null) {
        break missingId;
      }

      id = R.id.blur_linearlayout;
      LinearLayout blurLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLinearlayout == null) {
        break missingId;
      }

      id = R.id.blur_seekbar;
      StartPointSeekBar blurSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (blurSeekbar == null) {
        break missingId;
      }

      id = R.id.blur_zoom;
      LinearLayout blurZoom = ViewBindings.findChildViewById(rootView, id);
      if (blurZoom == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.img_blurApply;
      ImageView imgBlurApply = ViewBindings.findChildViewById(rootView, id);
      if (imgBlurApply == null) {
        break missingId;
      }

      id = R.id.img_blurErase;
      ImageView imgBlurErase = ViewBindings.findChildViewById(rootView, id);
      if (imgBlurErase == null) {
        break missingId;
      }

      id = R.id.img_blurZoom;
      ImageView imgBlurZoom = ViewBindings.findChildViewById(rootView, id);
      if (imgBlurZoom == null) {
        break missingId;
      }

      id = R.id.txt_blurEdit;
      AppCompatTextView txtBlurEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtBlurEdit == null) {
        break missingId;
      }

      id = R.id.txt_blurZoom;
      TextView txtBlurZoom = ViewBindings.findChildViewById(rootView, id);
      if (txtBlurZoom == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout and throws ClassCastException
      // otherwise, after all child lookups have already passed.
      return new ActivityFaceBlurBinding((RelativeLayout) rootView, Blurtitle, banner,
          blurApplyBlur, blurEraser, blurImage, blurImage1, blurLinearlayout, blurSeekbar, blurZoom,
          btnSave, icBack, imgBlurApply, imgBlurErase, imgBlurZoom, txtBlurEdit, txtBlurZoom);
    }
    // For example, if txt_blurZoom is absent, id still holds R.id.txt_blurZoom, so the message
    // ends with :id/txt_blurZoom and points to the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
