/*
 * Wraps the activity_languagedup layout, a RelativeLayout whose five required children all carry
 * ids ending in _second. inflate creates the view tree and passes its root to bind; bind can also
 * be called directly on an inflated root. bind resolves the children in a set order and builds the
 * binding only after all five are found; it throws on the first one that is missing.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratix.photo.editor.collage.maker.R;

public final class ActivityLanguagedupBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backSecond;

  @NonNull
  public final FrameLayout bannerAdsSecond;

  @NonNull
  public final LinearLayout linearLanguageSecond;

  @NonNull
  public final RecyclerView rclLanguageSecond;

  @NonNull
  public final RelativeLayout toolbarLanguageSecond;

  private ActivityLanguagedupBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backSecond, @NonNull FrameLayout bannerAdsSecond,
      @NonNull LinearLayout linearLanguageSecond, @NonNull RecyclerView rclLanguageSecond,
      @NonNull RelativeLayout toolbarLanguageSecond) {
    this.rootView = rootView;
    this.backSecond = backSecond;
    this.bannerAdsSecond = bannerAdsSecond;
    this.linearLanguageSecond = linearLanguageSecond;
    this.rclLanguageSecond = rclLanguageSecond;
    this.toolbarLanguageSecond = toolbarLanguageSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguagedupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no layout params derived from a
    // parent until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguagedupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here; attaching is deferred to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_languagedup, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguagedupBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this label skips the constructor call and reaches the exception, with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.back_second;
      // The search covers the root's descendants only and yields null when none has the id.
      AppCompatImageView backSecond = ViewBindings.findChildViewById(rootView, id);
      if (backSecond == null) {
        break missingId;
      }

      id = R.id.bannerAds_second;
      FrameLayout bannerAdsSecond = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdsSecond == null) {
        break missingId;
      }

      id = R.id.linear_language_second;
      LinearLayout linearLanguageSecond = ViewBindings.findChildViewById(rootView, id);
      if (linearLanguageSecond == null) {
        break missingId;
      }

      id = R.id.rcl_language_second;
      RecyclerView rclLanguageSecond = ViewBindings.findChildViewById(rootView, id);
      if (rclLanguageSecond == null) {
        break missingId;
      }

      id = R.id.toolbar_language_second;
      RelativeLayout toolbarLanguageSecond = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLanguageSecond == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityLanguagedupBinding((RelativeLayout) rootView, backSecond, bannerAdsSecond,
          linearLanguageSecond, rclLanguageSecond, toolbarLanguageSecond);
    }
    // Example: if the first four lookups succeed and toolbar_language_second is absent, id is
    // R.id.toolbar_language_second, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
