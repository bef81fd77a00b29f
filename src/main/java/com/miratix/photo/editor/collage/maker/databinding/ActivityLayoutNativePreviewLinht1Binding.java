/*
 * Binds the views of a native ad layout whose root is a NativeAdView: text views for advertiser,
 * body and headline, an app icon, a call-to-action button, a MediaView and the layouts that
 * contain them. inflate builds the layout and hands its root to bind, and callers can also pass an
 * already inflated root to bind themselves. bind resolves nine children by id in a fixed order and
 * either returns a binding with every field set or throws an exception naming the first id it
 * could not find. The root itself fills two roles: it is returned by getRoot and it is stored as
 * the nativeAdView field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.miratix.photo.editor.collage.maker.R;

public final class ActivityLayoutNativePreviewLinht1Binding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as NativeAdView; it is the same object as the
   * nativeAdView field.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final AppCompatImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ConstraintLayout adUnitContent;

  @NonNull
  public final LinearLayout headerTop;

  @NonNull
  public final LinearLayout itemMedia;

  @NonNull
  public final MediaView mediaView;

  /**
   * Not a child view: bind assigns it from the root, so it always refers to the same object as
   * rootView.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  private ActivityLayoutNativePreviewLinht1Binding(@NonNull NativeAdView rootView,
      @NonNull TextView adAdvertiser, @NonNull AppCompatImageView adAppIcon,
      @NonNull TextView adBody, @NonNull Button adCallToAction, @NonNull TextView adHeadline,
      @NonNull ConstraintLayout adUnitContent, @NonNull LinearLayout headerTop,
      @NonNull LinearLayout itemMedia, @NonNull MediaView mediaView,
      @NonNull NativeAdView nativeAdView) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adUnitContent = adUnitContent;
    this.headerTop = headerTop;
    this.itemMedia = itemMedia;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutNativePreviewLinht1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its layout_ attributes and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutNativePreviewLinht1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching layout params; attaching is always false here and
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_layout_native_preview_linht1, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutNativePreviewLinht1Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the shared throw after this block, and id still holds the id of
    // the failed lookup at that point.
    missingId: {
      id = R.id.ad_advertiser;
      // Lookups run in this order and stop at the first miss, so if several views are missing,
      // only the first one in this order is reported.
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      AppCompatImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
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

      id = R.id.ad_unit_content;
      ConstraintLayout adUnitContent = ViewBindings.findChildViewById(rootView, id);
      if (adUnitContent == null) {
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

      id = R.id.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than by findChildViewById, which searches only below
      // the root and so could not return it; the cast throws ClassCastException if the root is not
      // a NativeAdView.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      return new ActivityLayoutNativePreviewLinht1Binding((NativeAdView) rootView, adAdvertiser,
          adAppIcon, adBody, adCallToAction, adHeadline, adUnitContent, headerTop, itemMedia,
          mediaView, nativeAdView);
    }
    // Example: if ad_advertiser, ad_app_icon and ad_body are found but ad_call_to_action is not,
    // id holds R.id.ad_call_to_action, the remaining five lookups never run, and the message ends
    // with that one resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
