/*
 * Wraps the goodbye layout's view tree in typed fields. inflate builds the tree from
 * R.layout.activity_goodbye and passes it to bind, which looks up a Lottie animation view, a text
 * view and a container in that order. bind throws if any of the three is missing. The root must be
 * a LinearLayout, since bind casts it to one.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.miratix.photo.editor.collage.maker.R;

public final class ActivityGoodbyeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvThankyou2;

  @NonNull
  public final LinearLayout tvThankyouContainer;

  private ActivityGoodbyeBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView tvThankyou2,
      @NonNull LinearLayout tvThankyouContainer) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.tvThankyou2 = tvThankyou2;
    this.tvThankyouContainer = tvThankyouContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodbyeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodbyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout attributes to the inflater; when attachToParent is true it must
    // be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_goodbye, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodbyeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookup order decides the reported id: with both tv_thankyou_2 and tv_thankyou_container
      // missing, the message names tv_thankyou_2.
      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tv_thankyou_2;
      TextView tvThankyou2 = ViewBindings.findChildViewById(rootView, id);
      if (tvThankyou2 == null) {
        break missingId;
      }

      id = R.id.tv_thankyou_container;
      LinearLayout tvThankyouContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvThankyouContainer == null) {
        break missingId;
      }

      return new ActivityGoodbyeBinding((LinearLayout) rootView, lottieAnimationView, tvThankyou2,
          tvThankyouContainer);
    }
    // Reached only through a break, with id still holding the first id not found, so the exception
    // names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
