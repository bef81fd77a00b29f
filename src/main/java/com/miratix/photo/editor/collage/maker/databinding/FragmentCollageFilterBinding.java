/*
 * Wraps the fragment_collage_filter layout in an object that holds its RelativeLayout root and
 * typed references to twenty of its descendant views. Callers either inflate the layout through
 * one of the two inflate overloads, which both end in bind, or call bind directly on a view tree
 * they already have. bind looks up every view by id in a fixed order and builds the object only
 * when all of them are found, so a binding instance never holds a null field. The first id that
 * cannot be found stops the whole bind with an exception that names that id.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.collage.utils.CustomViewFlipper;

/**
 * Every view field is public and final and is assigned once in the private constructor, so the
 * references stay fixed for the life of the binding; inflating the layout again needs a new
 * binding from inflate or bind.
 */
public final class FragmentCollageFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which meets the ViewBinding contract with the
   * narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonCancel;

  @NonNull
  public final ImageView buttonOk;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CustomViewFlipper controlContainer;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final HorizontalScrollView fxFooter;

  @NonNull
  public final ImageView imageViewToolFx;

  @NonNull
  public final ImageView imageViewToolLight;

  @NonNull
  public final ImageView imageViewToolTexture;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * Declared as a plain View, so bind accepts any view class under this id and only checks that it
   * is present.
   */
  @NonNull
  public final View lyrebirdLibFlipperVoid;

  @NonNull
  public final RecyclerView recyclerViewFilter;

  @NonNull
  public final RecyclerView recyclerViewOverlay;

  @NonNull
  public final RecyclerView recyclerViewTexture;

  @NonNull
  public final RelativeLayout relativeLayoutFx;

  @NonNull
  public final RelativeLayout relativeLayoutLight;

  @NonNull
  public final RelativeLayout relativeLayoutLoading;

  @NonNull
  public final RelativeLayout relativeLayoutTexture;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final ViewSwitcher viewswitcher;

  /**
   * Private, so bind is the only way to build an instance. Its parameter order must match the
   * argument list in bind, because several parameters share a type and a swapped pair would still
   * compile.
   */
  private FragmentCollageFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonCancel, @NonNull ImageView buttonOk,
      @NonNull ConstraintLayout constraintLayout, @NonNull CustomViewFlipper controlContainer,
      @NonNull LinearLayout filterContainer, @NonNull HorizontalScrollView fxFooter,
      @NonNull ImageView imageViewToolFx, @NonNull ImageView imageViewToolLight,
      @NonNull ImageView imageViewToolTexture, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull View lyrebirdLibFlipperVoid, @NonNull RecyclerView recyclerViewFilter,
      @NonNull RecyclerView recyclerViewOverlay, @NonNull RecyclerView recyclerViewTexture,
      @NonNull RelativeLayout relativeLayoutFx, @NonNull RelativeLayout relativeLayoutLight,
      @NonNull RelativeLayout relativeLayoutLoading, @NonNull RelativeLayout relativeLayoutTexture,
      @NonNull TextView textViewTitle, @NonNull ViewSwitcher viewswitcher) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.constraintLayout = constraintLayout;
    this.controlContainer = controlContainer;
    this.filterContainer = filterContainer;
    this.fxFooter = fxFooter;
    this.imageViewToolFx = imageViewToolFx;
    this.imageViewToolLight = imageViewToolLight;
    this.imageViewToolTexture = imageViewToolTexture;
    this.lottieAnimationView = lottieAnimationView;
    this.lyrebirdLibFlipperVoid = lyrebirdLibFlipperVoid;
    this.recyclerViewFilter = recyclerViewFilter;
    this.recyclerViewOverlay = recyclerViewOverlay;
    this.recyclerViewTexture = recyclerViewTexture;
    this.relativeLayoutFx = relativeLayoutFx;
    this.relativeLayoutLight = relativeLayoutLight;
    this.relativeLayoutLoading = relativeLayoutLoading;
    this.relativeLayoutTexture = relativeLayoutTexture;
    this.textViewTitle = textViewTitle;
    this.viewswitcher = viewswitcher;
  }

  /**
   * Returns the same view that was passed to bind, so after inflate(inflater) this is a detached
   * layout root that the caller must add to a hierarchy itself.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollageFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot derive layout params for the root, and the root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it. Attachment is
    // always false here and is done below instead, which keeps root pointing at the layout's own
    // root rather than at the parent.
    View root = inflater.inflate(R.layout.fragment_collage_filter, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a required view is missing, the exception is thrown while
    // the root is already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCollageFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the error code after the block, with id still holding the
    // id whose lookup failed.
    missingId: {
      id = R.id.buttonCancel;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and yields null when rootView is not a ViewGroup. In that case this first lookup fails and
      // buttonCancel is the id reported.
      ImageView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      ImageView buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.control_container;
      CustomViewFlipper controlContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlContainer == null) {
        break missingId;
      }

      id = R.id.filter_container;
      LinearLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.fx_footer;
      HorizontalScrollView fxFooter = ViewBindings.findChildViewById(rootView, id);
      if (fxFooter == null) {
        break missingId;
      }

      id = R.id.image_view_tool_fx;
      ImageView imageViewToolFx = ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolFx == null) {
        break missingId;
      }

      id = R.id.image_view_tool_light;
      ImageView imageViewToolLight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolLight == null) {
        break missingId;
      }

      id = R.id.image_view_tool_texture;
      ImageView imageViewToolTexture = ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolTexture == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.lyrebird_lib_flipper_void;
      View lyrebirdLibFlipperVoid = ViewBindings.findChildViewById(rootView, id);
      if (lyrebirdLibFlipperVoid == null) {
        break missingId;
      }

      id = R.id.recyclerViewFilter;
      RecyclerView recyclerViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFilter == null) {
        break missingId;
      }

      id = R.id.recyclerViewOverlay;
      RecyclerView recyclerViewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOverlay == null) {
        break missingId;
      }

      id = R.id.recyclerViewTexture;
      RecyclerView recyclerViewTexture = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTexture == null) {
        break missingId;
      }

      id = R.id.relativeLayoutFx;
      RelativeLayout relativeLayoutFx = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutFx == null) {
        break missingId;
      }

      id = R.id.relativeLayoutLight;
      RelativeLayout relativeLayoutLight = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutLight == null) {
        break missingId;
      }

      id = R.id.relative_layout_loading;
      RelativeLayout relativeLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutLoading == null) {
        break missingId;
      }

      id = R.id.relativeLayoutTexture;
      RelativeLayout relativeLayoutTexture = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutTexture == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing only the earliest is
      // reported; with both buttonOk and viewswitcher absent, the message names buttonOk.
      id = R.id.viewswitcher;
      ViewSwitcher viewswitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewswitcher == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of another class makes bind
      // throw ClassCastException even though every child lookup succeeded.
      return new FragmentCollageFilterBinding((RelativeLayout) rootView, buttonCancel, buttonOk,
          constraintLayout, controlContainer, filterContainer, fxFooter, imageViewToolFx,
          imageViewToolLight, imageViewToolTexture, lottieAnimationView, lyrebirdLibFlipperVoid,
          recyclerViewFilter, recyclerViewOverlay, recyclerViewTexture, relativeLayoutFx,
          relativeLayoutLight, relativeLayoutLoading, relativeLayoutTexture, textViewTitle,
          viewswitcher);
    }
    // getResourceName returns the full package:type/entry name, so a missing textViewTitle gives a
    // message ending in id/textViewTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers of inflate and bind are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
