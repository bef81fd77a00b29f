/*
 * Binds the face-whitening screen's layout, with a RelativeLayout root and fifteen required
 * children, to a single object of typed fields. Callers inflate the layout through either inflate
 * overload, or hand an existing tree to bind, and both paths finish in bind. bind checks each
 * child in a fixed order and either returns a fully populated binding or throws a
 * NullPointerException naming the first missing ID. The fields are final and public, so callers
 * read the views directly and never re-query the tree.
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

public final class ActivityWhittenFaceBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot with the narrowed
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdsBannerView banner;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView imgWhittenApply;

  @NonNull
  public final AppCompatImageView imgWhittenErase;

  @NonNull
  public final ImageView imgWhittenZoom;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final AppCompatTextView txtWhittenEdit;

  @NonNull
  public final TextView txtWhittenZoom;

  @NonNull
  public final RelativeLayout whitentitle;

  @NonNull
  public final LinearLayout whittenButtonApplyWhitten;

  @NonNull
  public final LinearLayout whittenButtonErasorImg;

  @NonNull
  public final LinearLayout whittenButtonZoomImg;

  /**
   * whittenimg and whittenimg1 share the ImageViewTouchAndDraw type but come from different IDs,
   * so they are two distinct views, not two names for one.
   */
  @NonNull
  public final ImageViewTouchAndDraw whittenimg;

  @NonNull
  public final ImageViewTouchAndDraw whittenimg1;

  /**
   * Takes all sixteen references positionally, and several neighbouring parameters share a type.
   * Reordering the call in bind would compile yet bind views to the wrong fields.
   */
  private ActivityWhittenFaceBinding(@NonNull RelativeLayout rootView,
      @NonNull AdsBannerView banner, @NonNull AppCompatTextView btnSave,
      @NonNull AppCompatImageView icBack, @NonNull AppCompatImageView imgWhittenApply,
      @NonNull AppCompatImageView imgWhittenErase, @NonNull ImageView imgWhittenZoom,
      @NonNull LinearLayout linearlayout, @NonNull AppCompatTextView txtWhittenEdit,
      @NonNull TextView txtWhittenZoom, @NonNull RelativeLayout whitentitle,
      @NonNull LinearLayout whittenButtonApplyWhitten, @NonNull LinearLayout whittenButtonErasorImg,
      @NonNull LinearLayout whittenButtonZoomImg, @NonNull ImageViewTouchAndDraw whittenimg,
      @NonNull ImageViewTouchAndDraw whittenimg1) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnSave = btnSave;
    this.icBack = icBack;
    this.imgWhittenApply = imgWhittenApply;
    this.imgWhittenErase = imgWhittenErase;
    this.imgWhittenZoom = imgWhittenZoom;
    this.linearlayout = linearlayout;
    this.txtWhittenEdit = txtWhittenEdit;
    this.txtWhittenZoom = txtWhittenZoom;
    this.whitentitle = whitentitle;
    this.whittenButtonApplyWhitten = whittenButtonApplyWhitten;
    this.whittenButtonErasorImg = whittenButtonErasorImg;
    this.whittenButtonZoomImg = whittenButtonZoomImg;
    this.whittenimg = whittenimg;
    this.whittenimg1 = whittenimg1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhittenFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhittenFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always the layout root that bind
    // expects; attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_whitten_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhittenFaceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in declaration order and stop at the first miss; if both whittenimg and
    // whittenimg1 are absent, only whittenimg is reported because id still holds R.id.whittenimg
    // when the block is left.
    missingId: {
      id = R.id.banner;
      // findChildViewById infers its result type from this assignment, so a view that has the
      // right ID but a different class fails with ClassCastException rather than returning null.
      AdsBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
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

      id = R.id.img_whittenApply;
      AppCompatImageView imgWhittenApply = ViewBindings.findChildViewById(rootView, id);
      if (imgWhittenApply == null) {
        break missingId;
      }

      id = R.id.img_whittenErase;
      AppCompatImageView imgWhittenErase = ViewBindings.findChildViewById(rootView, id);
      if (imgWhittenErase == null) {
        break missingId;
      }

      id = R.id.img_whittenZoom;
      ImageView imgWhittenZoom = ViewBindings.findChildViewById(rootView, id);
      if (imgWhittenZoom == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.txt_whittenEdit;
      AppCompatTextView txtWhittenEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtWhittenEdit == null) {
        break missingId;
      }

      id = R.id.txt_whittenZoom;
      TextView txtWhittenZoom = ViewBindings.findChildViewById(rootView, id);
      if (txtWhittenZoom == null) {
        break missingId;
      }

      id = R.id.whitentitle;
      RelativeLayout whitentitle = ViewBindings.findChildViewById(rootView, id);
      if (whitentitle == null) {
        break missingId;
      }

      id = R.id.whitten_button_apply_whitten;
      LinearLayout whittenButtonApplyWhitten = ViewBindings.findChildViewById(rootView, id);
      if (whittenButtonApplyWhitten == null) {
        break missingId;
      }

      id = R.id.whitten_button_erasor_img;
      LinearLayout whittenButtonErasorImg = ViewBindings.findChildViewById(rootView, id);
      if (whittenButtonErasorImg == null) {
        break missingId;
      }

      id = R.id.whitten_button_zoom_img;
      LinearLayout whittenButtonZoomImg = ViewBindings.findChildViewById(rootView, id);
      if (whittenButtonZoomImg == null) {
        break missingId;
      }

      id = R.id.whittenimg;
      ImageViewTouchAndDraw whittenimg = ViewBindings.findChildViewById(rootView, id);
      if (whittenimg == null) {
        break missingId;
      }

      id = R.id.whittenimg1;
      ImageViewTouchAndDraw whittenimg1 = ViewBindings.findChildViewById(rootView, id);
      if (whittenimg1 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the cast of the root is deferred
      // to this point, so a wrong root type surfaces only after every child was found.
      return new ActivityWhittenFaceBinding((RelativeLayout) rootView, banner, btnSave, icBack,
          imgWhittenApply, imgWhittenErase, imgWhittenZoom, linearlayout, txtWhittenEdit,
          txtWhittenZoom, whitentitle, whittenButtonApplyWhitten, whittenButtonErasorImg,
          whittenButtonZoomImg, whittenimg, whittenimg1);
    }
    // getResourceName resolves the ID left in id into its package:id/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
