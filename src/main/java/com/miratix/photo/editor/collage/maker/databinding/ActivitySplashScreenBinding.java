/*
 * Wraps the splash-screen layout in an object holding typed references to its root
 * ConstraintLayout and four required children. Both inflate overloads end in bind, which also
 * accepts an already inflated tree. bind looks up every child by ID before building the instance,
 * so a returned binding has every field set. A missing child stops construction with a
 * NullPointerException that names that child's resource.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.ads.banner.AdsBannerView;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdsBannerView banner;

  @NonNull
  public final LinearLayout linearLayoutTitle;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * Private, so bind is the only way to get an instance; it stores the references as given and
   * relies on bind having checked each one.
   */
  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdsBannerView banner, @NonNull LinearLayout linearLayoutTitle,
      @NonNull TextView loadingText, @NonNull LottieAnimationView lottieAnimationView) {
    this.rootView = rootView;
    this.banner = banner;
    this.linearLayoutTitle = linearLayoutTitle;
    this.loadingText = loadingText;
    this.lottieAnimationView = lottieAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked, so the parent only supplies layout parameters
    // and bind receives the layout's own root rather than the parent; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labelled block skips construction with id still holding the failed
    // lookup; e.g. if banner is found but linear_layout_title is not, the error names
    // linear_layout_title.
    missingId: {
      id = R.id.banner;
      AdsBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.linear_layout_title;
      LinearLayout linearLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTitle == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, banner,
          linearLayoutTitle, loadingText, lottieAnimationView);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
