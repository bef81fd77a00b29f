/*
 * Binds the views of the activity_share layout to typed final fields so callers reach them without
 * repeated lookups. Either inflate overload inflates R.layout.activity_share and hands the root to
 * bind. bind looks up fifteen child views by id in a fixed order and passes them, with the root,
 * to the private constructor. bind also accepts a root inflated elsewhere, and it throws if any
 * required view is missing, so a returned binding never holds a null view. getRoot returns the
 * root view to be set as content or added to a container.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.ads.banner.AdsBannerView;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdsBannerView banner;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewHome;

  @NonNull
  public final ImageView imageViewPreview;

  @NonNull
  public final ImageView linearLayoutFacebook;

  @NonNull
  public final ImageView linearLayoutInstagram;

  @NonNull
  public final ImageView linearLayoutMessenger;

  @NonNull
  public final LinearLayout linearLayoutShare;

  @NonNull
  public final ImageView linearLayoutShareMore;

  @NonNull
  public final ConstraintLayout linearLayoutShareOne;

  @NonNull
  public final ImageView linearLayoutTwitter;

  @NonNull
  public final ImageView linearLayoutWhatsapp;

  @NonNull
  public final LinearLayout linearShare;

  @NonNull
  public final RelativeLayout linearback;

  @NonNull
  public final RelativeLayout squareLayout;

  /**
   * Private, so bind is the only way to build an instance. The parameters follow the field order,
   * so adding a view means changing the field, this parameter list, the lookup in bind and the
   * call at its end together.
   */
  private ActivityShareBinding(@NonNull RelativeLayout rootView, @NonNull AdsBannerView banner,
      @NonNull ImageView imageViewBack, @NonNull ImageView imageViewHome,
      @NonNull ImageView imageViewPreview, @NonNull ImageView linearLayoutFacebook,
      @NonNull ImageView linearLayoutInstagram, @NonNull ImageView linearLayoutMessenger,
      @NonNull LinearLayout linearLayoutShare, @NonNull ImageView linearLayoutShareMore,
      @NonNull ConstraintLayout linearLayoutShareOne, @NonNull ImageView linearLayoutTwitter,
      @NonNull ImageView linearLayoutWhatsapp, @NonNull LinearLayout linearShare,
      @NonNull RelativeLayout linearback, @NonNull RelativeLayout squareLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.imageViewBack = imageViewBack;
    this.imageViewHome = imageViewHome;
    this.imageViewPreview = imageViewPreview;
    this.linearLayoutFacebook = linearLayoutFacebook;
    this.linearLayoutInstagram = linearLayoutInstagram;
    this.linearLayoutMessenger = linearLayoutMessenger;
    this.linearLayoutShare = linearLayoutShare;
    this.linearLayoutShareMore = linearLayoutShareMore;
    this.linearLayoutShareOne = linearLayoutShareOne;
    this.linearLayoutTwitter = linearLayoutTwitter;
    this.linearLayoutWhatsapp = linearLayoutWhatsapp;
    this.linearShare = linearShare;
    this.linearback = linearback;
    this.squareLayout = squareLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates the root without layout params from any container and
    // leaves it detached. The caller attaches it, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching makes it return the parent
    // instead of the layout root that bind needs. The parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since a null one throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before searching, so a break leaves id naming the view that failed. The
    // block never falls out of its end normally, because its last statement returns.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the root's descendants, not the root itself. The generic result
      // is cast to AdsBannerView on assignment, so a view with this id but another class throws
      // ClassCastException instead of taking the missing-view path.
      AdsBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewHome;
      ImageView imageViewHome = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHome == null) {
        break missingId;
      }

      id = R.id.image_view_preview;
      ImageView imageViewPreview = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPreview == null) {
        break missingId;
      }

      id = R.id.linear_layout_facebook;
      ImageView linearLayoutFacebook = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFacebook == null) {
        break missingId;
      }

      id = R.id.linear_layout_instagram;
      ImageView linearLayoutInstagram = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInstagram == null) {
        break missingId;
      }

      id = R.id.linear_layout_messenger;
      ImageView linearLayoutMessenger = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMessenger == null) {
        break missingId;
      }

      id = R.id.linear_layout_share;
      LinearLayout linearLayoutShare = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutShare == null) {
        break missingId;
      }

      id = R.id.linear_layout_share_more;
      ImageView linearLayoutShareMore = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutShareMore == null) {
        break missingId;
      }

      id = R.id.linearLayoutShareOne;
      ConstraintLayout linearLayoutShareOne = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutShareOne == null) {
        break missingId;
      }

      id = R.id.linear_layout_twitter;
      ImageView linearLayoutTwitter = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTwitter == null) {
        break missingId;
      }

      id = R.id.linear_layout_whatsapp;
      ImageView linearLayoutWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutWhatsapp == null) {
        break missingId;
      }

      id = R.id.linearShare;
      LinearLayout linearShare = ViewBindings.findChildViewById(rootView, id);
      if (linearShare == null) {
        break missingId;
      }

      id = R.id.linearback;
      RelativeLayout linearback = ViewBindings.findChildViewById(rootView, id);
      if (linearback == null) {
        break missingId;
      }

      id = R.id.squareLayout;
      RelativeLayout squareLayout = ViewBindings.findChildViewById(rootView, id);
      if (squareLayout == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException even
      // after every child lookup has succeeded.
      return new ActivityShareBinding((RelativeLayout) rootView, banner, imageViewBack,
          imageViewHome, imageViewPreview, linearLayoutFacebook, linearLayoutInstagram,
          linearLayoutMessenger, linearLayoutShare, linearLayoutShareMore, linearLayoutShareOne,
          linearLayoutTwitter, linearLayoutWhatsapp, linearShare, linearback, squareLayout);
    }
    // Only the first missing view in lookup order is reported. For example, if imageViewHome and
    // squareLayout were both absent, id still holds R.id.imageViewHome, and the message ends with
    // that view's full resource name, in package:id/imageViewHome form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
