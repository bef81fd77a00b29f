/*
 * Gives typed, non-null access to the eleven views of the fragment_square layout, among them a
 * StartPointSeekBar and a SquareView. Inflating always passes through bind, which checks each
 * required id in turn and builds the object only when all are present. Unlike the splash binding,
 * the ids here are mostly snake_case, such as image_view_close and recycler_view_splash. Each
 * binding can therefore bind only its own layout. The instance keeps only final view references,
 * and no other state.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.ads.banner.AdsBannerView;
import com.miratix.photo.editor.collage.maker.square.SquareView;
import com.miratix.photo.editor.collage.maker.utils.StartPointSeekBar;

public final class FragmentSquareBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the incoming view to RelativeLayout, so fragment_square
   * must have one at its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdsBannerView banner;

  @NonNull
  public final ConstraintLayout conBottom;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewSave;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView recyclerViewSplash;

  @NonNull
  public final StartPointSeekBar seekbarBrush;

  @NonNull
  public final SquareView splashView;

  /**
   * Reachable only through bind, so every field is known to be non-null once an instance exists.
   */
  private FragmentSquareBinding(@NonNull RelativeLayout rootView, @NonNull AdsBannerView banner,
      @NonNull ConstraintLayout conBottom, @NonNull ConstraintLayout constraintLayout,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageViewBackground,
      @NonNull ImageView imageViewClose, @NonNull ImageView imageViewSave,
      @NonNull ConstraintLayout parent, @NonNull RecyclerView recyclerViewSplash,
      @NonNull StartPointSeekBar seekbarBrush, @NonNull SquareView splashView) {
    this.rootView = rootView;
    this.banner = banner;
    this.conBottom = conBottom;
    this.constraintLayout = constraintLayout;
    this.frameLayout = frameLayout;
    this.imageViewBackground = imageViewBackground;
    this.imageViewClose = imageViewClose;
    this.imageViewSave = imageViewSave;
    this.parent = parent;
    this.recyclerViewSplash = recyclerViewSplash;
    this.seekbarBrush = seekbarBrush;
    this.splashView = splashView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the parent only supplies layout
    // params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_square, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent cannot succeed here, so callers must pass a
      // container whenever they ask for attaching.
      parent.addView(root);
    }
    // The new tree is checked straight away, so a missing required view surfaces at inflation
    // time.
    return bind(root);
  }

  @NonNull
  public static FragmentSquareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A failed lookup breaks out to the error path below the block. Only a full set of views
    // reaches the return inside it.
    missingId: {
      id = R.id.banner;
      AdsBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.conBottom;
      ConstraintLayout conBottom = ViewBindings.findChildViewById(rootView, id);
      if (conBottom == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The field is imageViewBackground, but the id looked up is image_view_background, so
      // renaming the field alone does not change which view is bound.
      id = R.id.image_view_background;
      ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.image_view_close;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.image_view_save;
      ImageView imageViewSave = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSave == null) {
        break missingId;
      }

      id = R.id.parent;
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.recycler_view_splash;
      RecyclerView recyclerViewSplash = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSplash == null) {
        break missingId;
      }

      id = R.id.seekbar_brush;
      StartPointSeekBar seekbarBrush = ViewBindings.findChildViewById(rootView, id);
      if (seekbarBrush == null) {
        break missingId;
      }

      id = R.id.splash_view;
      // SquareView is stored in the field splashView, and the id looked up is splash_view.
      SquareView splashView = ViewBindings.findChildViewById(rootView, id);
      if (splashView == null) {
        break missingId;
      }

      // If rootView is not a RelativeLayout, this cast throws ClassCastException even though all
      // eleven lookups succeeded.
      return new FragmentSquareBinding((RelativeLayout) rootView, banner, conBottom,
          constraintLayout, frameLayout, imageViewBackground, imageViewClose, imageViewSave, parent,
          recyclerViewSplash, seekbarBrush, splashView);
    }
    // id keeps the last value assigned before the break. If conBottom is absent, for instance, the
    // message names conBottom and not any view checked later. getResourceName gives the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
