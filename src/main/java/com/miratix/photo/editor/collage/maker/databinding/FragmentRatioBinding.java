/*
 * Binds the views of the fragment_ratio layout to typed, final fields, so callers reach each view
 * through a field instead of separate lookups. A caller gets an instance from one of the two
 * inflate methods, which inflate the layout and pass its root to bind, or calls bind directly on a
 * root that is already inflated. bind looks up each required child by resource ID in a fixed order
 * and calls the private constructor only when every lookup has succeeded. Otherwise it throws,
 * naming the first missing ID. The instance holds no state beyond these view references, and the
 * root must be a RelativeLayout.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.airbnb.lottie.LottieAnimationView;
import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.ads.banner.AdsBannerView;
import com.miratix.photo.editor.collage.maker.utils.StartPointSeekBar;

/**
 * Each public field refers to a view inside the tree returned by getRoot(). All of them are
 * non-null once construction succeeds, because bind checks every lookup before building the
 * object.
 */
public final class FragmentRatioBinding implements ViewBinding {
  /**
   * The root of the inflated layout, kept private and exposed only through getRoot() as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdsBannerView banner;

  /**
   * Despite its name this field is a LinearLayout, found under R.id.constraint_layout. If a view
   * of another class sits at that ID, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutConfirm;

  @NonNull
  public final ConstraintLayout constraintLayoutConfirmCompare;

  @NonNull
  public final ConstraintLayout constraintLayoutRatio;

  @NonNull
  public final ConstraintLayout constraintLayoutRatioCont;

  @NonNull
  public final FrameLayout frameLayoutWrapper;

  @NonNull
  public final ImageView imageViewBlur;

  @NonNull
  public final ImageView imageViewBorder;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewColor;

  @NonNull
  public final ImageView imageViewDegrade;

  /**
   * Bound to R.id.image_view_ratio. The imageViewRatio1 field below holds a different view, the
   * one with R.id.imageViewRatio, so the two must not be confused when editing the layout.
   */
  @NonNull
  public final ImageView imageViewRatio;

  /**
   * Filled from R.id.imageViewRatio, not from R.id.image_view_ratio.
   */
  @NonNull
  public final ImageView imageViewRatio1;

  @NonNull
  public final ImageView imageViewSave;

  @NonNull
  public final LinearLayout linearLayoutBorder;

  @NonNull
  public final LinearLayout linearLayoutColor;

  @NonNull
  public final LinearLayout linearLayoutDegrade;

  @NonNull
  public final LinearLayout linearLayoutRatio;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * The name is kept as spelled and matches its ID, R.id.recycler_vew_border. Renaming either side
   * alone breaks the lookup in bind.
   */
  @NonNull
  public final RecyclerView recyclerVewBorder;

  @NonNull
  public final RecyclerView recyclerViewBackground;

  @NonNull
  public final RecyclerView recyclerViewColor;

  @NonNull
  public final RecyclerView recyclerViewRatio;

  @NonNull
  public final RelativeLayout relativeLayoutHandler;

  @NonNull
  public final RelativeLayout relativeLayoutLoading;

  /**
   * Typed as the app's own StartPointSeekBar from its utils package, so the view at
   * R.id.seekbarPadding must be that class or a subclass.
   */
  @NonNull
  public final StartPointSeekBar seekbarPadding;

  @NonNull
  public final TextView textViewBorder;

  @NonNull
  public final TextView textViewColor;

  @NonNull
  public final TextView textViewDegrade;

  @NonNull
  public final TextView textViewRatio;

  /**
   * Typed as plain View, so any view class placed at R.id.viewLine satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view, so
   * each field is assigned once with a checked reference. The parameter order must match the
   * argument order in bind: many neighbouring parameters share a type, so a swap would still
   * compile but wire the wrong views.
   */
  private FragmentRatioBinding(@NonNull RelativeLayout rootView, @NonNull AdsBannerView banner,
      @NonNull LinearLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayoutConfirm,
      @NonNull ConstraintLayout constraintLayoutConfirmCompare,
      @NonNull ConstraintLayout constraintLayoutRatio,
      @NonNull ConstraintLayout constraintLayoutRatioCont,
      @NonNull FrameLayout frameLayoutWrapper, @NonNull ImageView imageViewBlur,
      @NonNull ImageView imageViewBorder, @NonNull ImageView imageViewClose,
      @NonNull ImageView imageViewColor, @NonNull ImageView imageViewDegrade,
      @NonNull ImageView imageViewRatio, @NonNull ImageView imageViewRatio1,
      @NonNull ImageView imageViewSave, @NonNull LinearLayout linearLayoutBorder,
      @NonNull LinearLayout linearLayoutColor, @NonNull LinearLayout linearLayoutDegrade,
      @NonNull LinearLayout linearLayoutRatio, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull RecyclerView recyclerVewBorder, @NonNull RecyclerView recyclerViewBackground,
      @NonNull RecyclerView recyclerViewColor, @NonNull RecyclerView recyclerViewRatio,
      @NonNull RelativeLayout relativeLayoutHandler,
      @NonNull RelativeLayout relativeLayoutLoading, @NonNull StartPointSeekBar seekbarPadding,
      @NonNull TextView textViewBorder, @NonNull TextView textViewColor,
      @NonNull TextView textViewDegrade, @NonNull TextView textViewRatio,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.banner = banner;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutConfirm = constraintLayoutConfirm;
    this.constraintLayoutConfirmCompare = constraintLayoutConfirmCompare;
    this.constraintLayoutRatio = constraintLayoutRatio;
    this.constraintLayoutRatioCont = constraintLayoutRatioCont;
    this.frameLayoutWrapper = frameLayoutWrapper;
    this.imageViewBlur = imageViewBlur;
    this.imageViewBorder = imageViewBorder;
    this.imageViewClose = imageViewClose;
    this.imageViewColor = imageViewColor;
    this.imageViewDegrade = imageViewDegrade;
    this.imageViewRatio = imageViewRatio;
    this.imageViewRatio1 = imageViewRatio1;
    this.imageViewSave = imageViewSave;
    this.linearLayoutBorder = linearLayoutBorder;
    this.linearLayoutColor = linearLayoutColor;
    this.linearLayoutDegrade = linearLayoutDegrade;
    this.linearLayoutRatio = linearLayoutRatio;
    this.lottieAnimationView = lottieAnimationView;
    this.recyclerVewBorder = recyclerVewBorder;
    this.recyclerViewBackground = recyclerViewBackground;
    this.recyclerViewColor = recyclerViewColor;
    this.recyclerViewRatio = recyclerViewRatio;
    this.relativeLayoutHandler = relativeLayoutHandler;
    this.relativeLayoutLoading = relativeLayoutLoading;
    this.seekbarPadding = seekbarPadding;
    this.textViewBorder = textViewBorder;
    this.textViewColor = textViewColor;
    this.textViewDegrade = textViewDegrade;
    this.textViewRatio = textViewRatio;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same RelativeLayout instance that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static FragmentRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true together with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static FragmentRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout root
    // itself rather than the parent, which is what bind needs. A non-null parent still supplies
    // the layout parameters for the root, and attachment is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Validates and wraps an existing view tree. Lookups run in the order below, and the first null
   * stops the search. Example: if the banner is found but R.id.constraint_layout is absent, id
   * still holds R.id.constraint_layout when the block exits. The exception then names that ID even
   * if later IDs are missing too.
   */
  @NonNull
  public static FragmentRatioBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that the ID of the failed lookup survives the break
    // and can be named in the error.
    int id;
    // Labelled block used as an early exit. Every break jumps to the error path after the block,
    // and only a complete set of views reaches the return inside it.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches below rootView and returns a generic type that is assigned to
      // the local's type. A view of a different class under this ID therefore throws
      // ClassCastException rather than producing null.
      AdsBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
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

      id = R.id.constraint_layout_confirm_compare;
      ConstraintLayout constraintLayoutConfirmCompare = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutConfirmCompare == null) {
        break missingId;
      }

      id = R.id.constraint_layout_ratio;
      ConstraintLayout constraintLayoutRatio = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutRatio == null) {
        break missingId;
      }

      id = R.id.constraint_layout_ratio_cont;
      ConstraintLayout constraintLayoutRatioCont = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutRatioCont == null) {
        break missingId;
      }

      id = R.id.frame_layout_wrapper;
      FrameLayout frameLayoutWrapper = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutWrapper == null) {
        break missingId;
      }

      id = R.id.image_view_blur;
      ImageView imageViewBlur = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBlur == null) {
        break missingId;
      }

      id = R.id.imageViewBorder;
      ImageView imageViewBorder = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBorder == null) {
        break missingId;
      }

      id = R.id.image_view_close;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imageViewColor;
      ImageView imageViewColor = ViewBindings.findChildViewById(rootView, id);
      if (imageViewColor == null) {
        break missingId;
      }

      id = R.id.imageViewDegrade;
      ImageView imageViewDegrade = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDegrade == null) {
        break missingId;
      }

      id = R.id.image_view_ratio;
      ImageView imageViewRatio = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRatio == null) {
        break missingId;
      }

      // Note the mapping: this ID fills imageViewRatio1, while R.id.image_view_ratio above fills
      // imageViewRatio.
      id = R.id.imageViewRatio;
      ImageView imageViewRatio1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRatio1 == null) {
        break missingId;
      }

      id = R.id.image_view_save;
      ImageView imageViewSave = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSave == null) {
        break missingId;
      }

      id = R.id.linearLayoutBorder;
      LinearLayout linearLayoutBorder = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBorder == null) {
        break missingId;
      }

      id = R.id.linearLayoutColor;
      LinearLayout linearLayoutColor = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutColor == null) {
        break missingId;
      }

      id = R.id.linearLayoutDegrade;
      LinearLayout linearLayoutDegrade = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDegrade == null) {
        break missingId;
      }

      id = R.id.linearLayoutRatio;
      LinearLayout linearLayoutRatio = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRatio == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.recycler_vew_border;
      RecyclerView recyclerVewBorder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVewBorder == null) {
        break missingId;
      }

      id = R.id.recycler_view_background;
      RecyclerView recyclerViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBackground == null) {
        break missingId;
      }

      id = R.id.recycler_view_color;
      RecyclerView recyclerViewColor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewColor == null) {
        break missingId;
      }

      id = R.id.recycler_view_ratio;
      RecyclerView recyclerViewRatio = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRatio == null) {
        break missingId;
      }

      id = R.id.relative_layout_handler;
      RelativeLayout relativeLayoutHandler = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutHandler == null) {
        break missingId;
      }

      id = R.id.relative_layout_loading;
      RelativeLayout relativeLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutLoading == null) {
        break missingId;
      }

      id = R.id.seekbarPadding;
      StartPointSeekBar seekbarPadding = ViewBindings.findChildViewById(rootView, id);
      if (seekbarPadding == null) {
        break missingId;
      }

      id = R.id.textViewBorder;
      TextView textViewBorder = ViewBindings.findChildViewById(rootView, id);
      if (textViewBorder == null) {
        break missingId;
      }

      id = R.id.textViewColor;
      TextView textViewColor = ViewBindings.findChildViewById(rootView, id);
      if (textViewColor == null) {
        break missingId;
      }

      id = R.id.textViewDegrade;
      TextView textViewDegrade = ViewBindings.findChildViewById(rootView, id);
      if (textViewDegrade == null) {
        break missingId;
      }

      id = R.id.textViewRatio;
      TextView textViewRatio = ViewBindings.findChildViewById(rootView, id);
      if (textViewRatio == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout runs only after all child lookups succeed. It
      // throws ClassCastException if bind is given a tree whose root is another type.
      return new FragmentRatioBinding((RelativeLayout) rootView, banner, constraintLayout,
          constraintLayoutConfirm, constraintLayoutConfirmCompare, constraintLayoutRatio,
          constraintLayoutRatioCont, frameLayoutWrapper, imageViewBlur, imageViewBorder,
          imageViewClose, imageViewColor, imageViewDegrade, imageViewRatio, imageViewRatio1,
          imageViewSave, linearLayoutBorder, linearLayoutColor, linearLayoutDegrade,
          linearLayoutRatio, lottieAnimationView, recyclerVewBorder, recyclerViewBackground,
          recyclerViewColor, recyclerViewRatio, relativeLayoutHandler, relativeLayoutLoading,
          seekbarPadding, textViewBorder, textViewColor, textViewDegrade, textViewRatio, viewLine);
    }
    // Reached only through a break. getResourceName turns the numeric ID left in id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports a layout that lacks a view this class treats as required.
    // It reaches callers of both inflate and bind directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
