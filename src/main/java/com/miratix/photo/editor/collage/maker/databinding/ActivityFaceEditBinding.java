/*
 * Wraps the view tree of the face-edit layout so callers reach its child views through typed final
 * fields instead of repeated lookups. A caller gets an instance in one of two ways: inflate builds
 * the tree from R.layout.activity_face_edit and hands it to bind, or the caller runs bind directly
 * on a tree it already has. bind looks up each required child by id in a fixed order. It either
 * passes all of them to the private constructor or throws as soon as one is absent. After
 * construction the object only holds these references and keeps no other state.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.ads.banner.AdsBannerView;

public final class ActivityFaceEditBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to RelativeLayout, so the layout's
   * top-level element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdsBannerView banner;

  @NonNull
  public final ImageView editorImageView;

  @NonNull
  public final ConstraintLayout editortitle;

  @NonNull
  public final TextView facetuneditorDoneBtn;

  @NonNull
  public final RelativeLayout horizontalScrollView;

  @NonNull
  public final AppCompatImageView icBack;

  /**
   * Six effect names each get three fields, an image, a RelativeLayout and a TextView (for example
   * imgBlur, layoutBlur and tvBlur), all set from views found under the root.
   */
  @NonNull
  public final ImageView imgBlur;

  @NonNull
  public final ImageView imgBlush;

  @NonNull
  public final AppCompatImageView imgEyes;

  @NonNull
  public final AppCompatImageView imgFoundation;

  @NonNull
  public final ImageView imgLips;

  @NonNull
  public final ImageView imgWhitten;

  @NonNull
  public final RelativeLayout layoutBlur;

  @NonNull
  public final RelativeLayout layoutBlush;

  @NonNull
  public final RelativeLayout layoutEyes;

  @NonNull
  public final RelativeLayout layoutFoundation;

  @NonNull
  public final RelativeLayout layoutLips;

  @NonNull
  public final RelativeLayout layoutWhitten;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final FrameLayout resultLayout;

  @NonNull
  public final TextView tvBlur;

  @NonNull
  public final TextView tvBlush;

  @NonNull
  public final TextView tvEyes;

  @NonNull
  public final TextView tvFoundation;

  @NonNull
  public final TextView tvLips;

  @NonNull
  public final TextView tvWhitten;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null before calling it.
   */
  private ActivityFaceEditBinding(@NonNull RelativeLayout rootView, @NonNull AdsBannerView banner,
      @NonNull ImageView editorImageView, @NonNull ConstraintLayout editortitle,
      @NonNull TextView facetuneditorDoneBtn, @NonNull RelativeLayout horizontalScrollView,
      @NonNull AppCompatImageView icBack, @NonNull ImageView imgBlur, @NonNull ImageView imgBlush,
      @NonNull AppCompatImageView imgEyes, @NonNull AppCompatImageView imgFoundation,
      @NonNull ImageView imgLips, @NonNull ImageView imgWhitten, @NonNull RelativeLayout layoutBlur,
      @NonNull RelativeLayout layoutBlush, @NonNull RelativeLayout layoutEyes,
      @NonNull RelativeLayout layoutFoundation, @NonNull RelativeLayout layoutLips,
      @NonNull RelativeLayout layoutWhitten, @NonNull LinearLayout ll1,
      @NonNull FrameLayout resultLayout, @NonNull TextView tvBlur, @NonNull TextView tvBlush,
      @NonNull TextView tvEyes, @NonNull TextView tvFoundation, @NonNull TextView tvLips,
      @NonNull TextView tvWhitten) {
    this.rootView = rootView;
    this.banner = banner;
    this.editorImageView = editorImageView;
    this.editortitle = editortitle;
    this.facetuneditorDoneBtn = facetuneditorDoneBtn;
    this.horizontalScrollView = horizontalScrollView;
    this.icBack = icBack;
    this.imgBlur = imgBlur;
    this.imgBlush = imgBlush;
    this.imgEyes = imgEyes;
    this.imgFoundation = imgFoundation;
    this.imgLips = imgLips;
    this.imgWhitten = imgWhitten;
    this.layoutBlur = layoutBlur;
    this.layoutBlush = layoutBlush;
    this.layoutEyes = layoutEyes;
    this.layoutFoundation = layoutFoundation;
    this.layoutLips = layoutLips;
    this.layoutWhitten = layoutWhitten;
    this.ll1 = ll1;
    this.resultLayout = resultLayout;
    this.tvBlur = tvBlur;
    this.tvBlush = tvBlush;
    this.tvEyes = tvEyes;
    this.tvFoundation = tvFoundation;
    this.tvLips = tvLips;
    this.tvWhitten = tvWhitten;
  }

  /**
   * Returns the view that was passed to bind, typed as RelativeLayout; every other field refers to
   * a view somewhere beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached anywhere and its layout attributes are
   * not resolved against any container.
   */
  @NonNull
  public static ActivityFaceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static ActivityFaceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout attributes are resolved
    // against it; attaching is left to the addView call below, which keeps inflation and
    // attachment as two separate steps.
    View root = inflater.inflate(R.layout.activity_face_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child makes inflate throw after the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Every child is required: the result is built only if all 26 lookups succeed. The lookups run
   * in the order below, which decides the reported id when several views are missing. If both
   * img_eyes and tv_lips are absent, the message names img_eyes because it is checked first.
   */
  @NonNull
  public static ActivityFaceEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.banner;
      // id is assigned before each lookup so that, on break, it still holds the id that failed,
      // which the code after the block turns into a name.
      AdsBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.editor_image_view;
      ImageView editorImageView = ViewBindings.findChildViewById(rootView, id);
      if (editorImageView == null) {
        break missingId;
      }

      id = R.id.editortitle;
      ConstraintLayout editortitle = ViewBindings.findChildViewById(rootView, id);
      if (editortitle == null) {
        break missingId;
      }

      id = R.id.facetuneditor_done_btn;
      TextView facetuneditorDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (facetuneditorDoneBtn == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      RelativeLayout horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.img_blur;
      ImageView imgBlur = ViewBindings.findChildViewById(rootView, id);
      if (imgBlur == null) {
        break missingId;
      }

      id = R.id.img_blush;
      ImageView imgBlush = ViewBindings.findChildViewById(rootView, id);
      if (imgBlush == null) {
        break missingId;
      }

      id = R.id.img_eyes;
      // The local's declared type must match the view in the layout; findChildViewById returns a
      // generic type, so a mismatch surfaces as a ClassCastException at this assignment rather
      // than as a null.
      AppCompatImageView imgEyes = ViewBindings.findChildViewById(rootView, id);
      if (imgEyes == null) {
        break missingId;
      }

      id = R.id.img_foundation;
      AppCompatImageView imgFoundation = ViewBindings.findChildViewById(rootView, id);
      if (imgFoundation == null) {
        break missingId;
      }

      id = R.id.img_lips;
      ImageView imgLips = ViewBindings.findChildViewById(rootView, id);
      if (imgLips == null) {
        break missingId;
      }

      id = R.id.img_whitten;
      ImageView imgWhitten = ViewBindings.findChildViewById(rootView, id);
      if (imgWhitten == null) {
        break missingId;
      }

      id = R.id.layoutBlur;
      RelativeLayout layoutBlur = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlur == null) {
        break missingId;
      }

      id = R.id.layoutBlush;
      RelativeLayout layoutBlush = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlush == null) {
        break missingId;
      }

      id = R.id.layoutEyes;
      RelativeLayout layoutEyes = ViewBindings.findChildViewById(rootView, id);
      if (layoutEyes == null) {
        break missingId;
      }

      id = R.id.layoutFoundation;
      RelativeLayout layoutFoundation = ViewBindings.findChildViewById(rootView, id);
      if (layoutFoundation == null) {
        break missingId;
      }

      id = R.id.layoutLips;
      RelativeLayout layoutLips = ViewBindings.findChildViewById(rootView, id);
      if (layoutLips == null) {
        break missingId;
      }

      id = R.id.layoutWhitten;
      RelativeLayout layoutWhitten = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhitten == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.result_layout;
      FrameLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.tv_blur;
      TextView tvBlur = ViewBindings.findChildViewById(rootView, id);
      if (tvBlur == null) {
        break missingId;
      }

      id = R.id.tv_blush;
      TextView tvBlush = ViewBindings.findChildViewById(rootView, id);
      if (tvBlush == null) {
        break missingId;
      }

      id = R.id.tv_eyes;
      TextView tvEyes = ViewBindings.findChildViewById(rootView, id);
      if (tvEyes == null) {
        break missingId;
      }

      id = R.id.tv_foundation;
      TextView tvFoundation = ViewBindings.findChildViewById(rootView, id);
      if (tvFoundation == null) {
        break missingId;
      }

      id = R.id.tv_lips;
      TextView tvLips = ViewBindings.findChildViewById(rootView, id);
      if (tvLips == null) {
        break missingId;
      }

      id = R.id.tv_whitten;
      TextView tvWhitten = ViewBindings.findChildViewById(rootView, id);
      if (tvWhitten == null) {
        break missingId;
      }

      // Reached only when all 26 views were found; the cast of rootView to RelativeLayout fails
      // with ClassCastException if the tree came from a layout with a different root type.
      return new ActivityFaceEditBinding((RelativeLayout) rootView, banner, editorImageView,
          editortitle, facetuneditorDoneBtn, horizontalScrollView, icBack, imgBlur, imgBlush,
          imgEyes, imgFoundation, imgLips, imgWhitten, layoutBlur, layoutBlush, layoutEyes,
          layoutFoundation, layoutLips, layoutWhitten, ll1, resultLayout, tvBlur, tvBlush, tvEyes,
          tvFoundation, tvLips, tvWhitten);
    }
    // Only reached through a break, so id names a view that was not found; getResourceName
    // converts it to the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers get either a fully populated binding or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
