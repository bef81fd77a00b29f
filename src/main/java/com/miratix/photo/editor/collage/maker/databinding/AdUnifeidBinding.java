/*
 * Holds typed references into the native-ad layout, whose root is a NativeAdView, so callers can
 * fill the ad's headline, body, media, icon and call-to-action views. The inflate overloads create
 * the tree and hand it to bind, and bind can also take a tree inflated elsewhere. bind resolves
 * fourteen children by ID and treats the root as the fifteenth public view. It either returns a
 * binding with every field set or throws a NullPointerException naming the first missing ID.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.miratix.photo.editor.collage.maker.R;

public final class AdUnifeidBinding implements ViewBinding {
  /**
   * The same object as the public nativeAdView field, because bind fills both from the root.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final AppCompatImageView adAppIcon;

  @NonNull
  public final TextView adBadge;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final ConstraintLayout adUnitContent;

  @NonNull
  public final ConstraintLayout adcontent;

  @NonNull
  public final LottieAnimationView animResult;

  @NonNull
  public final LinearLayout headerTop;

  @NonNull
  public final LinearLayout itemMedia;

  /**
   * Not looked up among the children: bind assigns the root itself, so this field and getRoot
   * return the same NativeAdView.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final LinearLayout nativeAdViewLoading;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private; instances come only from bind, which passes the root twice, once as rootView and once
   * as nativeAdView.
   */
  private AdUnifeidBinding(@NonNull NativeAdView rootView, @NonNull TextView adAdvertiser,
      @NonNull AppCompatImageView adAppIcon, @NonNull TextView adBadge, @NonNull TextView adBody,
      @NonNull Button adCallToAction, @NonNull TextView adHeadline, @NonNull MediaView adMedia,
      @NonNull ConstraintLayout adUnitContent, @NonNull ConstraintLayout adcontent,
      @NonNull LottieAnimationView animResult, @NonNull LinearLayout headerTop,
      @NonNull LinearLayout itemMedia, @NonNull NativeAdView nativeAdView,
      @NonNull LinearLayout nativeAdViewLoading, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adBadge = adBadge;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adUnitContent = adUnitContent;
    this.adcontent = adcontent;
    this.animResult = animResult;
    this.headerTop = headerTop;
    this.itemMedia = itemMedia;
    this.nativeAdView = nativeAdView;
    this.nativeAdViewLoading = nativeAdViewLoading;
    this.title = title;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdUnifeidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdUnifeidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the NativeAdView root and not the
    // parent; attachToParent true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.ad_unifeid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdUnifeidBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the failing child; e.g. if
    // ad_media is absent, the six earlier lookups have succeeded and the message names ad_media.
    missingId: {
      id = R.id.ad_advertiser;
      // The result type comes from the assignment target, so a view found under the ID but of
      // another class throws ClassCastException here instead of taking the missing-view path.
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      AppCompatImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_badge;
      TextView adBadge = ViewBindings.findChildViewById(rootView, id);
      if (adBadge == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_unit_content;
      ConstraintLayout adUnitContent = ViewBindings.findChildViewById(rootView, id);
      if (adUnitContent == null) {
        break missingId;
      }

      id = R.id.adcontent;
      ConstraintLayout adcontent = ViewBindings.findChildViewById(rootView, id);
      if (adcontent == null) {
        break missingId;
      }

      id = R.id.anim_result;
      LottieAnimationView animResult = ViewBindings.findChildViewById(rootView, id);
      if (animResult == null) {
        break missingId;
      }

      id = R.id.headerTop;
      LinearLayout headerTop = ViewBindings.findChildViewById(rootView, id);
      if (headerTop == null) {
        break missingId;
      }

      id = R.id.itemMedia;
      LinearLayout itemMedia = ViewBindings.findChildViewById(rootView, id);
      if (itemMedia == null) {
        break missingId;
      }

      // This cast sits between lookups: a root that is not a NativeAdView throws
      // ClassCastException after the first twelve children are found but before
      // native_ad_view_loading and title are checked.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      id = R.id.native_ad_view_loading;
      LinearLayout nativeAdViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdViewLoading == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AdUnifeidBinding((NativeAdView) rootView, adAdvertiser, adAppIcon, adBadge, adBody,
          adCallToAction, adHeadline, adMedia, adUnitContent, adcontent, animResult, headerTop,
          itemMedia, nativeAdView, nativeAdViewLoading, title);
    }
    // Reached only through a break; the resource name of the ID left in id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
