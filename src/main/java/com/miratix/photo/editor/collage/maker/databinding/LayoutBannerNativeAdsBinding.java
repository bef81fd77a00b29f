/*
 * Binds the layout_banner_native_ads layout, whose RelativeLayout root contains an included
 * loading view. bind finds that included view by ID as a plain View, then wraps it in its own
 * nested binding through that class's bind. It then aliases the root as mainAds. If the loading
 * view is absent, bind throws naming itemLoading before any nested binding is attempted.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratix.photo.editor.collage.maker.R;

public final class LayoutBannerNativeAdsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a nested binding for the included loading layout, not a single view. Its own fields
   * give access to that layout's children.
   */
  @NonNull
  public final ItemLoadingNativeSmallBinding itemLoading;

  @NonNull
  public final RelativeLayout mainAds;

  private LayoutBannerNativeAdsBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemLoadingNativeSmallBinding itemLoading, @NonNull RelativeLayout mainAds) {
    this.rootView = rootView;
    this.itemLoading = itemLoading;
    this.mainAds = mainAds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerNativeAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root is left detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_banner_native_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerNativeAdsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemLoading;
      View itemLoading = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading == null) {
        break missingId;
      }
      // The nested bind runs on the found view, so that view must be the root of the included
      // loading layout.
      ItemLoadingNativeSmallBinding binditemLoading = ItemLoadingNativeSmallBinding.bind(itemLoading);

      // mainAds refers to the same object as getRoot(); a cast, not a child search, supplies it.
      RelativeLayout mainAds = (RelativeLayout) rootView;

      return new LayoutBannerNativeAdsBinding((RelativeLayout) rootView, binditemLoading, mainAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
