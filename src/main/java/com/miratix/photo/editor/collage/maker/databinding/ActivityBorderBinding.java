/*
 * Wraps the views of the activity_border layout so callers reach each one through a typed public
 * field instead of repeated id lookups. Either inflate overload builds the layout's view tree and
 * hands its root to bind. bind finds every required child by id, in the fixed order of its
 * lookups, and passes them all to the private constructor. A binding exists only when all
 * thirty-one child views are present and the root is a RelativeLayout; otherwise bind throws
 * before any binding object is made. The fields are final, so a binding stays tied to the one view
 * tree it was built from.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratix.photo.editor.collage.maker.Editor.DripView;
import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.ads.banner.AdsBannerView;
import com.miratix.photo.editor.collage.maker.utils.ColorSlider;
import com.miratix.photo.editor.collage.maker.utils.DripFrameLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing the
 * concrete layout. With no public constructor, instances come only from bind, directly or through
 * inflate.
 */
public final class ActivityBorderBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to RelativeLayout, kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One field per id that bind requires. Each is non-null once a binding exists, because bind
   * never reaches the constructor while any lookup is missing.
   */
  @NonNull
  public final AdsBannerView banner;

  @NonNull
  public final ColorSlider colorSlider;

  /**
   * The declared type is LinearLayout, so ConstraintLayout-specific calls need a different field;
   * a cast to ConstraintLayout would fail at runtime.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutConfirm;

  @NonNull
  public final ConstraintLayout constraintLayoutConfirmPixLab;

  @NonNull
  public final DripView dripViewFrame;

  @NonNull
  public final DripView dripViewImage;

  @NonNull
  public final DripView dripViewPixLab;

  @NonNull
  public final DripView dripViewProfile;

  @NonNull
  public final DripFrameLayout frameLayoutBackground;

  @NonNull
  public final ImageView imageViewCloseSplash;

  @NonNull
  public final ImageView imageViewColor;

  @NonNull
  public final ImageView imageViewColorPicker;

  @NonNull
  public final ImageView imageViewFrame;

  @NonNull
  public final ImageView imageViewPixlab;

  @NonNull
  public final ImageView imageViewProfile;

  @NonNull
  public final ImageView imageViewSaveSplash;

  /**
   * linLayoutColor and linearLayoutColor come from two distinct ids and are both required; neither
   * stands in for the other.
   */
  @NonNull
  public final LinearLayout linLayoutColor;

  @NonNull
  public final LinearLayout linearLayoutColor;

  @NonNull
  public final LinearLayout linearLayoutFrame;

  @NonNull
  public final LinearLayout linearLayoutPixlab;

  @NonNull
  public final LinearLayout linearLayoutProfile;

  @NonNull
  public final RecyclerView recyclerViewFrame;

  @NonNull
  public final RecyclerView recyclerViewPixLab;

  @NonNull
  public final RecyclerView recyclerViewProfile;

  @NonNull
  public final RelativeLayout relativeLayoutEffect;

  @NonNull
  public final TextView textViewColor;

  @NonNull
  public final TextView textViewFrame;

  @NonNull
  public final TextView textViewPixlab;

  @NonNull
  public final TextView textViewProfile;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Called only from bind after every lookup has succeeded, so it stores references without
   * checks. Many adjacent parameters share a type, such as the four DripViews or seven ImageViews,
   * so an argument swap in bind would still compile. The order here must therefore stay aligned
   * with the call in bind.
   */
  private ActivityBorderBinding(@NonNull RelativeLayout rootView, @NonNull AdsBannerView banner,
      @NonNull ColorSlider colorSlider, @NonNull LinearLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayoutConfirm,
      @NonNull ConstraintLayout constraintLayoutConfirmPixLab, @NonNull DripView dripViewFrame,
      @NonNull DripView dripViewImage, @NonNull DripView dripViewPixLab,
      @NonNull DripView dripViewProfile, @NonNull DripFrameLayout frameLayoutBackground,
      @NonNull ImageView imageViewCloseSplash, @NonNull ImageView imageViewColor,
      @NonNull ImageView imageViewColorPicker, @NonNull ImageView imageViewFrame,
      @NonNull ImageView imageViewPixlab, @NonNull ImageView imageViewProfile,
      @NonNull ImageView imageViewSaveSplash, @NonNull LinearLayout linLayoutColor,
      @NonNull LinearLayout linearLayoutColor, @NonNull LinearLayout linearLayoutFrame,
      @NonNull LinearLayout linearLayoutPixlab, @NonNull LinearLayout linearLayoutProfile,
      @NonNull RecyclerView recyclerViewFrame, @NonNull RecyclerView recyclerViewPixLab,
      @NonNull RecyclerView recyclerViewProfile, @NonNull RelativeLayout relativeLayoutEffect,
      @NonNull TextView textViewColor, @NonNull TextView textViewFrame,
      @NonNull TextView textViewPixlab, @NonNull TextView textViewProfile, @NonNull View viewLine) {
    this.rootView = rootView;
    this.banner = banner;
    this.colorSlider = colorSlider;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutConfirm = constraintLayoutConfirm;
    this.constraintLayoutConfirmPixLab = constraintLayoutConfirmPixLab;
    this.dripViewFrame = dripViewFrame;
    this.dripViewImage = dripViewImage;
    this.dripViewPixLab = dripViewPixLab;
    this.dripViewProfile = dripViewProfile;
    this.frameLayoutBackground = frameLayoutBackground;
    this.imageViewCloseSplash = imageViewCloseSplash;
    this.imageViewColor = imageViewColor;
    this.imageViewColorPicker = imageViewColorPicker;
    this.imageViewFrame = imageViewFrame;
    this.imageViewPixlab = imageViewPixlab;
    this.imageViewProfile = imageViewProfile;
    this.imageViewSaveSplash = imageViewSaveSplash;
    this.linLayoutColor = linLayoutColor;
    this.linearLayoutColor = linearLayoutColor;
    this.linearLayoutFrame = linearLayoutFrame;
    this.linearLayoutPixlab = linearLayoutPixlab;
    this.linearLayoutProfile = linearLayoutProfile;
    this.recyclerViewFrame = recyclerViewFrame;
    this.recyclerViewPixLab = recyclerViewPixLab;
    this.recyclerViewProfile = recyclerViewProfile;
    this.relativeLayoutEffect = relativeLayoutEffect;
    this.textViewColor = textViewColor;
    this.textViewFrame = textViewFrame;
    this.textViewPixlab = textViewPixlab;
    this.textViewProfile = textViewProfile;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same root on every call. When inflate was called without attaching, the caller
   * must add this view to a window or parent itself.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to turn into
   * LayoutParams, and the returned tree is left detached.
   */
  @NonNull
  public static ActivityBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands parent to the inflater only so the root gets LayoutParams suited to that parent, and
   * always passes false for attaching. It then adds the root itself when attachToParent is true,
   * so bind receives the layout's own root and not the parent that LayoutInflater returns when it
   * attaches. A true attachToParent requires a non-null parent, because parent.addView is called
   * directly.
   */
  @NonNull
  public static ActivityBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_border, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a required view is missing the root stays
    // attached to parent when the exception propagates.
    return bind(root);
  }

  /**
   * Accepts any view, including a root inflated elsewhere, as long as it contains every required
   * id. The lookups run in the order written, and the first one that returns null ends the search.
   */
  @NonNull
  public static ActivityBorderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // findChildViewById searches below rootView and returns null, not an exception, when the id
      // is absent.
      id = R.id.banner;
      AdsBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.color_slider;
      ColorSlider colorSlider = ViewBindings.findChildViewById(rootView, id);
      if (colorSlider == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      LinearLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraint_layout_confirm;
      ConstraintLayout constraintLayoutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutConfirm == null) {
        break missingId;
      }

      // The R.id constant must match the layout's id spelling, for example
      // constraint_layout_confirm_PixLab with its mixed case, and not the camel-case field name.
      id = R.id.constraint_layout_confirm_PixLab;
      ConstraintLayout constraintLayoutConfirmPixLab = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutConfirmPixLab == null) {
        break missingId;
      }

      id = R.id.dripViewFrame;
      DripView dripViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (dripViewFrame == null) {
        break missingId;
      }

      id = R.id.dripViewImage;
      DripView dripViewImage = ViewBindings.findChildViewById(rootView, id);
      if (dripViewImage == null) {
        break missingId;
      }

      id = R.id.dripViewPixLab;
      DripView dripViewPixLab = ViewBindings.findChildViewById(rootView, id);
      if (dripViewPixLab == null) {
        break missingId;
      }

      id = R.id.dripViewProfile;
      DripView dripViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (dripViewProfile == null) {
        break missingId;
      }

      id = R.id.frameLayoutBackground;
      DripFrameLayout frameLayoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutBackground == null) {
        break missingId;
      }

      id = R.id.imageViewCloseSplash;
      ImageView imageViewCloseSplash = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseSplash == null) {
        break missingId;
      }

      id = R.id.imageViewColor;
      ImageView imageViewColor = ViewBindings.findChildViewById(rootView, id);
      if (imageViewColor == null) {
        break missingId;
      }

      id = R.id.imageViewColorPicker;
      ImageView imageViewColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (imageViewColorPicker == null) {
        break missingId;
      }

      id = R.id.imageViewFrame;
      ImageView imageViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFrame == null) {
        break missingId;
      }

      id = R.id.imageViewPixlab;
      ImageView imageViewPixlab = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPixlab == null) {
        break missingId;
      }

      id = R.id.imageViewProfile;
      ImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.imageViewSaveSplash;
      ImageView imageViewSaveSplash = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSaveSplash == null) {
        break missingId;
      }

      id = R.id.linLayoutColor;
      LinearLayout linLayoutColor = ViewBindings.findChildViewById(rootView, id);
      if (linLayoutColor == null) {
        break missingId;
      }

      id = R.id.linearLayoutColor;
      LinearLayout linearLayoutColor = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutColor == null) {
        break missingId;
      }

      id = R.id.linearLayoutFrame;
      LinearLayout linearLayoutFrame = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFrame == null) {
        break missingId;
      }

      id = R.id.linearLayoutPixlab;
      LinearLayout linearLayoutPixlab = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPixlab == null) {
        break missingId;
      }

      id = R.id.linearLayoutProfile;
      LinearLayout linearLayoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutProfile == null) {
        break missingId;
      }

      id = R.id.recyclerViewFrame;
      RecyclerView recyclerViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFrame == null) {
        break missingId;
      }

      id = R.id.recyclerViewPixLab;
      RecyclerView recyclerViewPixLab = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPixLab == null) {
        break missingId;
      }

      id = R.id.recyclerViewProfile;
      RecyclerView recyclerViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProfile == null) {
        break missingId;
      }

      id = R.id.relativeLayoutEffect;
      RelativeLayout relativeLayoutEffect = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutEffect == null) {
        break missingId;
      }

      id = R.id.textViewColor;
      TextView textViewColor = ViewBindings.findChildViewById(rootView, id);
      if (textViewColor == null) {
        break missingId;
      }

      id = R.id.textViewFrame;
      TextView textViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (textViewFrame == null) {
        break missingId;
      }

      id = R.id.textViewPixlab;
      TextView textViewPixlab = ViewBindings.findChildViewById(rootView, id);
      if (textViewPixlab == null) {
        break missingId;
      }

      id = R.id.textViewProfile;
      TextView textViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (textViewProfile == null) {
        break missingId;
      }

      // Last required lookup. Only after it succeeds are all thirty-one references known to be
      // non-null.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type fails here with
      // a ClassCastException, even though all thirty-one lookups have already succeeded.
      return new ActivityBorderBinding((RelativeLayout) rootView, banner, colorSlider,
          constraintLayout, constraintLayoutConfirm, constraintLayoutConfirmPixLab,
          dripViewFrame, dripViewImage, dripViewPixLab, dripViewProfile, frameLayoutBackground,
          imageViewCloseSplash, imageViewColor, imageViewColorPicker, imageViewFrame,
          imageViewPixlab, imageViewProfile, imageViewSaveSplash, linLayoutColor, linearLayoutColor,
          linearLayoutFrame, linearLayoutPixlab, linearLayoutProfile, recyclerViewFrame,
          recyclerViewPixLab, recyclerViewProfile, relativeLayoutEffect, textViewColor,
          textViewFrame, textViewPixlab, textViewProfile, viewLine);
    }
    // Reached only through a break, so id still holds the id of the lookup that returned null.
    // getResourceName returns the package:type/entry form, so a missing banner gives a message
    // ending in :id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException carrying the resource name, and no partial binding is ever
    // returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
