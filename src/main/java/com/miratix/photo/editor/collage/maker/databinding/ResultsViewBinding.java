/*
 * Holds typed references to the views of the results_view layout: a ConstraintLayout root and 22
 * child views (image, text and container views). Callers either inflate the layout through one of
 * the two inflate methods or pass an already inflated view to bind. Both paths end in bind, which
 * looks up every child by id and throws a NullPointerException naming the first absent id before
 * the private constructor is ever called. After that, getRoot and each public field return the
 * same view objects for the life of the binding.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratix.photo.editor.collage.maker.R;

/**
 * The root is private and reached only through getRoot, while the children are public final fields
 * assigned once in the constructor, so a binding never switches to a different view after it is
 * built.
 */
public final class ResultsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView adicon;

  @NonNull
  public final TextView backTile;

  @NonNull
  public final FrameLayout bannerAds;

  @NonNull
  public final ConstraintLayout btnMain;

  @NonNull
  public final RelativeLayout btnSave;

  @NonNull
  public final RelativeLayout btnShare;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final ImageView iconSave;

  @NonNull
  public final ImageView iconShare;

  @NonNull
  public final AppCompatImageView imageBackRes;

  @NonNull
  public final ImageView photoEditorViewResuilt;

  @NonNull
  public final RelativeLayout saveBox;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final RelativeLayout shareBox;

  @NonNull
  public final RelativeLayout shareBtn;

  @NonNull
  public final AppCompatImageView shareFace;

  @NonNull
  public final AppCompatImageView shareFaceBook;

  @NonNull
  public final AppCompatImageView shareInstagram;

  @NonNull
  public final AppCompatImageView shareMail;

  @NonNull
  public final AppCompatImageView shareTwitter;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final TextView txtShare;

  /**
   * Private so that instances come only from bind, which has already found every argument under
   * the root; the constructor itself does no checks.
   */
  private ResultsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView adicon, @NonNull TextView backTile,
      @NonNull FrameLayout bannerAds, @NonNull ConstraintLayout btnMain,
      @NonNull RelativeLayout btnSave, @NonNull RelativeLayout btnShare,
      @NonNull RelativeLayout headerView, @NonNull ImageView iconSave,
      @NonNull ImageView iconShare, @NonNull AppCompatImageView imageBackRes,
      @NonNull ImageView photoEditorViewResuilt, @NonNull RelativeLayout saveBox,
      @NonNull AppCompatImageView share, @NonNull RelativeLayout shareBox,
      @NonNull RelativeLayout shareBtn, @NonNull AppCompatImageView shareFace,
      @NonNull AppCompatImageView shareFaceBook, @NonNull AppCompatImageView shareInstagram,
      @NonNull AppCompatImageView shareMail, @NonNull AppCompatImageView shareTwitter,
      @NonNull TextView txtSave, @NonNull TextView txtShare) {
    this.rootView = rootView;
    this.adicon = adicon;
    this.backTile = backTile;
    this.bannerAds = bannerAds;
    this.btnMain = btnMain;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.headerView = headerView;
    this.iconSave = iconSave;
    this.iconShare = iconShare;
    this.imageBackRes = imageBackRes;
    this.photoEditorViewResuilt = photoEditorViewResuilt;
    this.saveBox = saveBox;
    this.share = share;
    this.shareBox = shareBox;
    this.shareBtn = shareBtn;
    this.shareFace = shareFace;
    this.shareFaceBook = shareFaceBook;
    this.shareInstagram = shareInstagram;
    this.shareMail = shareMail;
    this.shareTwitter = shareTwitter;
    this.txtSave = txtSave;
    this.txtShare = txtShare;
  }

  /**
   * Returns the ConstraintLayout given to bind, typed more narrowly than the View the ViewBinding
   * interface declares, so callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout attributes get no parent to supply layout params,
   * and the caller must add getRoot to a container itself.
   */
  @NonNull
  public static ResultsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets a non-null parent supply layout params for the root, while
    // the inflated root itself is returned rather than the parent, so bind always receives the
    // ConstraintLayout; attaching is done separately below.
    View root = inflater.inflate(R.layout.results_view, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultsViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives one exit for every missing view: each step stores its id before the
    // lookup, so a break leaves id holding the one that failed. Lookups run in field order, so if
    // both backTile and share are absent, adicon is found, backTile fails first and only backTile
    // is reported.
    missingId: {
      id = R.id.adicon;
      // findChildViewById searches below rootView, so the root is never matched here; it reaches
      // the binding only through the cast in the constructor call.
      AppCompatImageView adicon = ViewBindings.findChildViewById(rootView, id);
      if (adicon == null) {
        break missingId;
      }

      id = R.id.backTile;
      TextView backTile = ViewBindings.findChildViewById(rootView, id);
      if (backTile == null) {
        break missingId;
      }

      id = R.id.bannerAds;
      FrameLayout bannerAds = ViewBindings.findChildViewById(rootView, id);
      if (bannerAds == null) {
        break missingId;
      }

      id = R.id.btn_main;
      ConstraintLayout btnMain = ViewBindings.findChildViewById(rootView, id);
      if (btnMain == null) {
        break missingId;
      }

      id = R.id.btn_Save;
      RelativeLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_Share;
      RelativeLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.headerView;
      RelativeLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.iconSave;
      ImageView iconSave = ViewBindings.findChildViewById(rootView, id);
      if (iconSave == null) {
        break missingId;
      }

      id = R.id.iconShare;
      ImageView iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.imageBack_res;
      AppCompatImageView imageBackRes = ViewBindings.findChildViewById(rootView, id);
      if (imageBackRes == null) {
        break missingId;
      }

      id = R.id.photo_editor_view_resuilt;
      ImageView photoEditorViewResuilt = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorViewResuilt == null) {
        break missingId;
      }

      id = R.id.saveBox;
      RelativeLayout saveBox = ViewBindings.findChildViewById(rootView, id);
      if (saveBox == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shareBox;
      RelativeLayout shareBox = ViewBindings.findChildViewById(rootView, id);
      if (shareBox == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      RelativeLayout shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.shareFace;
      AppCompatImageView shareFace = ViewBindings.findChildViewById(rootView, id);
      if (shareFace == null) {
        break missingId;
      }

      id = R.id.shareFaceBook;
      AppCompatImageView shareFaceBook = ViewBindings.findChildViewById(rootView, id);
      if (shareFaceBook == null) {
        break missingId;
      }

      id = R.id.shareInstagram;
      AppCompatImageView shareInstagram = ViewBindings.findChildViewById(rootView, id);
      if (shareInstagram == null) {
        break missingId;
      }

      id = R.id.shareMail;
      AppCompatImageView shareMail = ViewBindings.findChildViewById(rootView, id);
      if (shareMail == null) {
        break missingId;
      }

      id = R.id.shareTwitter;
      AppCompatImageView shareTwitter = ViewBindings.findChildViewById(rootView, id);
      if (shareTwitter == null) {
        break missingId;
      }

      id = R.id.txt_Save;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.txt_Share;
      TextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all 22 lookups have succeeded.
      return new ResultsViewBinding((ConstraintLayout) rootView, adicon, backTile, bannerAds,
          btnMain, btnSave, btnShare, headerView, iconSave, iconShare, imageBackRes,
          photoEditorViewResuilt, saveBox, share, shareBox, shareBtn, shareFace, shareFaceBook,
          shareInstagram, shareMail, shareTwitter, txtSave, txtShare);
    }
    // getResourceName turns the int id back into its package:type/entry name, so a failed btn_Save
    // lookup yields a message ending in id/btn_Save rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
