/*
 * Binds the views of the home screen layout to typed, final fields so callers reach each child
 * without doing their own id lookups. A caller either inflates the layout through one of the
 * inflate methods, which pass the new tree to bind, or gives bind a tree that was inflated
 * elsewhere. bind resolves the required ids in a fixed order. The first id with no matching
 * descendant stops construction with a NullPointerException that names that id's resource. When
 * every lookup succeeds, the private constructor stores the found views, and the object afterwards
 * only hands them back; it keeps no other state.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.views.SquareLayout;

/**
 * Instances come only from bind, so every field of a constructed binding refers to a view found in
 * one inflated tree. Fields are final and are never resolved again if the hierarchy changes later.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. bind obtains it by casting the view it was given,
   * so a root that is not a FrameLayout fails in bind with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout backdropView;

  @NonNull
  public final FrameLayout bannerAds;

  @NonNull
  public final AppCompatImageView bgHomeTop;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatImageView buttonCamera;

  @NonNull
  public final ConstraintLayout constraintLayoutConfirm;

  @NonNull
  public final FrameLayout galleryFragmentContainer;

  @NonNull
  public final ImageView imageCamera;

  @NonNull
  public final ImageView imageCollage;

  @NonNull
  public final ImageView imageGallery;

  /**
   * Typed as plain View, so callers that need a more specific widget must cast it themselves.
   */
  @NonNull
  public final View imageSlider;

  @NonNull
  public final AppCompatImageView imageViewSettings;

  @NonNull
  public final LinearLayout itemBody;

  @NonNull
  public final LinearLayout itemCollage;

  @NonNull
  public final LinearLayout itemEdit;

  @NonNull
  public final LinearLayout itemMakeup;

  @NonNull
  public final CardView itemMyProject;

  @NonNull
  public final AppCompatImageView itemSetting;

  @NonNull
  public final LinearLayout linearLayoutApps;

  @NonNull
  public final LinearLayout linearLayoutFeedback;

  @NonNull
  public final LinearLayout linearLayoutOptions;

  @NonNull
  public final LinearLayout linearLayoutPrivacy;

  @NonNull
  public final LinearLayout linearLayoutRate;

  @NonNull
  public final LinearLayout linearLayoutShare;

  /**
   * Not looked up by id. bind fills it from the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout mainActivity;

  @NonNull
  public final RecyclerView recyclerViewTools;

  @NonNull
  public final RelativeLayout relativeLayoutAbout;

  @NonNull
  public final SquareLayout relativeLayoutCamera;

  @NonNull
  public final SquareLayout relativeLayoutCollage;

  @NonNull
  public final SquareLayout relativeLayoutEditor;

  @NonNull
  public final LinearLayout singleTool;

  @NonNull
  public final RelativeLayout toplayout;

  @NonNull
  public final View viewStatusBar;

  private ActivityHomeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout backdropView,
      @NonNull FrameLayout bannerAds, @NonNull AppCompatImageView bgHomeTop,
      @NonNull LinearLayout bottomLayout, @NonNull AppCompatImageView buttonCamera,
      @NonNull ConstraintLayout constraintLayoutConfirm,
      @NonNull FrameLayout galleryFragmentContainer, @NonNull ImageView imageCamera,
      @NonNull ImageView imageCollage, @NonNull ImageView imageGallery, @NonNull View imageSlider,
      @NonNull AppCompatImageView imageViewSettings, @NonNull LinearLayout itemBody,
      @NonNull LinearLayout itemCollage, @NonNull LinearLayout itemEdit,
      @NonNull LinearLayout itemMakeup, @NonNull CardView itemMyProject,
      @NonNull AppCompatImageView itemSetting, @NonNull LinearLayout linearLayoutApps,
      @NonNull LinearLayout linearLayoutFeedback, @NonNull LinearLayout linearLayoutOptions,
      @NonNull LinearLayout linearLayoutPrivacy, @NonNull LinearLayout linearLayoutRate,
      @NonNull LinearLayout linearLayoutShare, @NonNull FrameLayout mainActivity,
      @NonNull RecyclerView recyclerViewTools, @NonNull RelativeLayout relativeLayoutAbout,
      @NonNull SquareLayout relativeLayoutCamera, @NonNull SquareLayout relativeLayoutCollage,
      @NonNull SquareLayout relativeLayoutEditor, @NonNull LinearLayout singleTool,
      @NonNull RelativeLayout toplayout, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.backdropView = backdropView;
    this.bannerAds = bannerAds;
    this.bgHomeTop = bgHomeTop;
    this.bottomLayout = bottomLayout;
    this.buttonCamera = buttonCamera;
    this.constraintLayoutConfirm = constraintLayoutConfirm;
    this.galleryFragmentContainer = galleryFragmentContainer;
    this.imageCamera = imageCamera;
    this.imageCollage = imageCollage;
    this.imageGallery = imageGallery;
    this.imageSlider = imageSlider;
    this.imageViewSettings = imageViewSettings;
    this.itemBody = itemBody;
    this.itemCollage = itemCollage;
    this.itemEdit = itemEdit;
    this.itemMakeup = itemMakeup;
    this.itemMyProject = itemMyProject;
    this.itemSetting = itemSetting;
    this.linearLayoutApps = linearLayoutApps;
    this.linearLayoutFeedback = linearLayoutFeedback;
    this.linearLayoutOptions = linearLayoutOptions;
    this.linearLayoutPrivacy = linearLayoutPrivacy;
    this.linearLayoutRate = linearLayoutRate;
    this.linearLayoutShare = linearLayoutShare;
    this.mainActivity = mainActivity;
    this.recyclerViewTools = recyclerViewTools;
    this.relativeLayoutAbout = relativeLayoutAbout;
    this.relativeLayoutCamera = relativeLayoutCamera;
    this.relativeLayoutCollage = relativeLayoutCollage;
    this.relativeLayoutEditor = relativeLayoutEditor;
    this.singleTool = singleTool;
    this.toplayout = toplayout;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Returns the root FrameLayout that ViewBinding requires; for this layout it is also the object
   * held in mainActivity.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root get no container to produce layout
   * params and the view stays unattached. The caller must add getRoot to a hierarchy or set it as
   * content.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot always false lets the inflater build layout params for the
    // parent's type without attaching, which leaves the attaching step to the check below.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    // Attaching happens before bind, so if a lookup fails the inflated tree has still been added
    // to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child under rootView by id and builds the binding. rootView can come
   * from any inflation of this layout, not only from inflate.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // A labeled block used as an early exit. Any missing view breaks out to the error path after
    // the block and skips the constructor call. A full run returns from inside the block.
    missingId: {
      id = R.id.backdrop_view;
      // findChildViewById returns null when no view under rootView has this id. Its result is cast
      // to the declared local type, so a view with the right id but a different class throws a
      // ClassCastException here rather than reaching the null check.
      LinearLayout backdropView = ViewBindings.findChildViewById(rootView, id);
      if (backdropView == null) {
        break missingId;
      }

      id = R.id.bannerAds;
      FrameLayout bannerAds = ViewBindings.findChildViewById(rootView, id);
      if (bannerAds == null) {
        break missingId;
      }

      id = R.id.bg_home_top;
      AppCompatImageView bgHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (bgHomeTop == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.buttonCamera;
      AppCompatImageView buttonCamera = ViewBindings.findChildViewById(rootView, id);
      if (buttonCamera == null) {
        break missingId;
      }

      id = R.id.constraint_layout_confirm;
      ConstraintLayout constraintLayoutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutConfirm == null) {
        break missingId;
      }

      id = R.id.gallery_fragment_container;
      FrameLayout galleryFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (galleryFragmentContainer == null) {
        break missingId;
      }

      id = R.id.imageCamera;
      ImageView imageCamera = ViewBindings.findChildViewById(rootView, id);
      if (imageCamera == null) {
        break missingId;
      }

      id = R.id.imageCollage;
      ImageView imageCollage = ViewBindings.findChildViewById(rootView, id);
      if (imageCollage == null) {
        break missingId;
      }

      id = R.id.imageGallery;
      ImageView imageGallery = ViewBindings.findChildViewById(rootView, id);
      if (imageGallery == null) {
        break missingId;
      }

      id = R.id.image_slider;
      View imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.imageViewSettings;
      AppCompatImageView imageViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSettings == null) {
        break missingId;
      }

      id = R.id.itemBody;
      LinearLayout itemBody = ViewBindings.findChildViewById(rootView, id);
      if (itemBody == null) {
        break missingId;
      }

      id = R.id.itemCollage;
      LinearLayout itemCollage = ViewBindings.findChildViewById(rootView, id);
      if (itemCollage == null) {
        break missingId;
      }

      id = R.id.itemEdit;
      LinearLayout itemEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemEdit == null) {
        break missingId;
      }

      id = R.id.itemMakeup;
      LinearLayout itemMakeup = ViewBindings.findChildViewById(rootView, id);
      if (itemMakeup == null) {
        break missingId;
      }

      id = R.id.itemMyProject;
      CardView itemMyProject = ViewBindings.findChildViewById(rootView, id);
      if (itemMyProject == null) {
        break missingId;
      }

      id = R.id.itemSetting;
      AppCompatImageView itemSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemSetting == null) {
        break missingId;
      }

      id = R.id.linearLayoutApps;
      LinearLayout linearLayoutApps = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutApps == null) {
        break missingId;
      }

      id = R.id.linearLayoutFeedback;
      LinearLayout linearLayoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFeedback == null) {
        break missingId;
      }

      id = R.id.linearLayoutOptions;
      LinearLayout linearLayoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOptions == null) {
        break missingId;
      }

      id = R.id.linearLayoutPrivacy;
      LinearLayout linearLayoutPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPrivacy == null) {
        break missingId;
      }

      id = R.id.linearLayoutRate;
      LinearLayout linearLayoutRate = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRate == null) {
        break missingId;
      }

      id = R.id.linearLayoutShare;
      LinearLayout linearLayoutShare = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutShare == null) {
        break missingId;
      }

      // The root itself fills this field, so no id check is needed. The cast here, and again in
      // the constructor call, throws a ClassCastException if the root is not a FrameLayout.
      FrameLayout mainActivity = (FrameLayout) rootView;

      id = R.id.recycler_view_tools;
      RecyclerView recyclerViewTools = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTools == null) {
        break missingId;
      }

      id = R.id.relativeLayoutAbout;
      RelativeLayout relativeLayoutAbout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutAbout == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCamera;
      SquareLayout relativeLayoutCamera = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCamera == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCollage;
      SquareLayout relativeLayoutCollage = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCollage == null) {
        break missingId;
      }

      id = R.id.relativeLayoutEditor;
      SquareLayout relativeLayoutEditor = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutEditor == null) {
        break missingId;
      }

      id = R.id.singleTool;
      LinearLayout singleTool = ViewBindings.findChildViewById(rootView, id);
      if (singleTool == null) {
        break missingId;
      }

      id = R.id.toplayout;
      RelativeLayout toplayout = ViewBindings.findChildViewById(rootView, id);
      if (toplayout == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. Arguments must follow the constructor's
      // parameter order: many neighbours share a type, so a swap would still compile but bind the
      // wrong view.
      return new ActivityHomeBinding((FrameLayout) rootView, backdropView, bannerAds, bgHomeTop,
          bottomLayout, buttonCamera, constraintLayoutConfirm, galleryFragmentContainer, imageCamera,
          imageCollage, imageGallery, imageSlider, imageViewSettings, itemBody, itemCollage,
          itemEdit, itemMakeup, itemMyProject, itemSetting, linearLayoutApps, linearLayoutFeedback,
          linearLayoutOptions, linearLayoutPrivacy, linearLayoutRate, linearLayoutShare,
          mainActivity, recyclerViewTools, relativeLayoutAbout, relativeLayoutCamera,
          relativeLayoutCollage, relativeLayoutEditor, singleTool, toplayout, viewStatusBar);
    }
    // Turns the numeric id still held in id into its package:id/name resource name for a readable
    // message. When several views are missing, only the first one in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding that has an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
