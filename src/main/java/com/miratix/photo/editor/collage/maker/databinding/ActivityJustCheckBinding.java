/*
 * Binds the views of a layout rooted in a RelativeLayout to typed, final fields, including custom
 * widgets such as AdsBannerView, ScaleImage and StartPointSeekBar. The inflate methods inflate the
 * layout and pass the tree to bind, and bind can also take a tree inflated elsewhere. Each
 * required id is resolved in a fixed order. The first id not found stops construction with a
 * NullPointerException that names its resource. A successful bind gives all the found views to the
 * private constructor, after which the object only returns them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.ads.banner.AdsBannerView;
import com.miratix.photo.editor.collage.maker.bodyeditor.ScaleImage;
import com.miratix.photo.editor.collage.maker.utils.StartPointSeekBar;

/**
 * No public field refers to the root; it is reached only through getRoot.
 */
public final class ActivityJustCheckBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind only at the constructor call, so a root of another class
   * throws a ClassCastException, but only after all lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView SWTI1;

  @NonNull
  public final ImageView SWTI2;

  @NonNull
  public final StartPointSeekBar SWTISeekbar;

  @NonNull
  public final AdsBannerView banner;

  @NonNull
  public final ConstraintLayout constraintSaveControl;

  @NonNull
  public final ConstraintLayout containerMenuHome;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final ImageView mBefore;

  @NonNull
  public final LinearLayout mBottomUtils;

  @NonNull
  public final ImageView mCancelButton;

  @NonNull
  public final TextView mDoneButton;

  @NonNull
  public final ImageView mRedoButton;

  @NonNull
  public final ScaleImage mScaleImage;

  @NonNull
  public final ImageView mShare;

  @NonNull
  public final ConstraintLayout mTopUtils;

  @NonNull
  public final ImageView mUndoButton;

  @NonNull
  public final StartPointSeekBar menuRefine;

  @NonNull
  public final TextView nameOfTool;

  @NonNull
  public final ConstraintLayout page;

  @NonNull
  public final ConstraintLayout saveCloseContainer;

  @NonNull
  public final LinearLayout seekbarWithTwoIcon;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout topbar;

  @NonNull
  public final TextView txttitle;

  /**
   * Called only from bind once all lookups have passed. It stores the references as given and does
   * not check them again.
   */
  private ActivityJustCheckBinding(@NonNull RelativeLayout rootView, @NonNull ImageView SWTI1,
      @NonNull ImageView SWTI2, @NonNull StartPointSeekBar SWTISeekbar,
      @NonNull AdsBannerView banner, @NonNull ConstraintLayout constraintSaveControl,
      @NonNull ConstraintLayout containerMenuHome, @NonNull FrameLayout loading,
      @NonNull ImageView mBefore, @NonNull LinearLayout mBottomUtils,
      @NonNull ImageView mCancelButton, @NonNull TextView mDoneButton,
      @NonNull ImageView mRedoButton, @NonNull ScaleImage mScaleImage, @NonNull ImageView mShare,
      @NonNull ConstraintLayout mTopUtils, @NonNull ImageView mUndoButton,
      @NonNull StartPointSeekBar menuRefine, @NonNull TextView nameOfTool,
      @NonNull ConstraintLayout page, @NonNull ConstraintLayout saveCloseContainer,
      @NonNull LinearLayout seekbarWithTwoIcon, @NonNull TextView textView,
      @NonNull LinearLayout topbar, @NonNull TextView txttitle) {
    this.rootView = rootView;
    this.SWTI1 = SWTI1;
    this.SWTI2 = SWTI2;
    this.SWTISeekbar = SWTISeekbar;
    this.banner = banner;
    this.constraintSaveControl = constraintSaveControl;
    this.containerMenuHome = containerMenuHome;
    this.loading = loading;
    this.mBefore = mBefore;
    this.mBottomUtils = mBottomUtils;
    this.mCancelButton = mCancelButton;
    this.mDoneButton = mDoneButton;
    this.mRedoButton = mRedoButton;
    this.mScaleImage = mScaleImage;
    this.mShare = mShare;
    this.mTopUtils = mTopUtils;
    this.mUndoButton = mUndoButton;
    this.menuRefine = menuRefine;
    this.nameOfTool = nameOfTool;
    this.page = page;
    this.saveCloseContainer = saveCloseContainer;
    this.seekbarWithTwoIcon = seekbarWithTwoIcon;
    this.textView = textView;
    this.topbar = topbar;
    this.txttitle = txttitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no container to produce params
   * from, and the view is returned unattached.
   */
  @NonNull
  public static ActivityJustCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJustCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params. attachToRoot is
    // always false, and attaching is done by the check below.
    View root = inflater.inflate(R.layout.activity_just_check, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView. Because attaching
    // comes before bind, a missing view leaves the tree already added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry these ids, not only one produced by inflate. A root
   * that is not a RelativeLayout is rejected only at the final cast.
   */
  @NonNull
  public static ActivityJustCheckBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path knows which id failed.
    int id;
    // Every failed lookup breaks to the code after this block; the only normal exit is the return
    // inside it.
    missingId: {
      id = R.id.SWTI_1;
      // A null result means no view under rootView has this id. A view that has the id but is of
      // another class throws a ClassCastException at this assignment instead.
      ImageView SWTI1 = ViewBindings.findChildViewById(rootView, id);
      if (SWTI1 == null) {
        break missingId;
      }

      id = R.id.SWTI_2;
      ImageView SWTI2 = ViewBindings.findChildViewById(rootView, id);
      if (SWTI2 == null) {
        break missingId;
      }

      id = R.id.SWTI_seekbar;
      StartPointSeekBar SWTISeekbar = ViewBindings.findChildViewById(rootView, id);
      if (SWTISeekbar == null) {
        break missingId;
      }

      id = R.id.banner;
      // Custom view types are resolved the same way as platform ones; only the class of the found
      // view is checked here.
      AdsBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.constraint_save_control;
      ConstraintLayout constraintSaveControl = ViewBindings.findChildViewById(rootView, id);
      if (constraintSaveControl == null) {
        break missingId;
      }

      id = R.id.containerMenuHome;
      ConstraintLayout containerMenuHome = ViewBindings.findChildViewById(rootView, id);
      if (containerMenuHome == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mBefore;
      ImageView mBefore = ViewBindings.findChildViewById(rootView, id);
      if (mBefore == null) {
        break missingId;
      }

      id = R.id.mBottomUtils;
      LinearLayout mBottomUtils = ViewBindings.findChildViewById(rootView, id);
      if (mBottomUtils == null) {
        break missingId;
      }

      id = R.id.mCancelButton;
      ImageView mCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (mCancelButton == null) {
        break missingId;
      }

      id = R.id.mDoneButton;
      TextView mDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (mDoneButton == null) {
        break missingId;
      }

      id = R.id.mRedoButton;
      ImageView mRedoButton = ViewBindings.findChildViewById(rootView, id);
      if (mRedoButton == null) {
        break missingId;
      }

      id = R.id.mScaleImage;
      ScaleImage mScaleImage = ViewBindings.findChildViewById(rootView, id);
      if (mScaleImage == null) {
        break missingId;
      }

      id = R.id.mShare;
      ImageView mShare = ViewBindings.findChildViewById(rootView, id);
      if (mShare == null) {
        break missingId;
      }

      id = R.id.mTopUtils;
      ConstraintLayout mTopUtils = ViewBindings.findChildViewById(rootView, id);
      if (mTopUtils == null) {
        break missingId;
      }

      id = R.id.mUndoButton;
      ImageView mUndoButton = ViewBindings.findChildViewById(rootView, id);
      if (mUndoButton == null) {
        break missingId;
      }

      id = R.id.menuRefine;
      StartPointSeekBar menuRefine = ViewBindings.findChildViewById(rootView, id);
      if (menuRefine == null) {
        break missingId;
      }

      id = R.id.nameOfTool;
      TextView nameOfTool = ViewBindings.findChildViewById(rootView, id);
      if (nameOfTool == null) {
        break missingId;
      }

      id = R.id.page;
      ConstraintLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.saveCloseContainer;
      ConstraintLayout saveCloseContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveCloseContainer == null) {
        break missingId;
      }

      id = R.id.seekbarWithTwoIcon;
      LinearLayout seekbarWithTwoIcon = ViewBindings.findChildViewById(rootView, id);
      if (seekbarWithTwoIcon == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.topbar;
      LinearLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.txttitle;
      TextView txttitle = ViewBindings.findChildViewById(rootView, id);
      if (txttitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many neighbours share ImageView,
      // TextView or ConstraintLayout, so a swap would compile and bind the wrong view.
      return new ActivityJustCheckBinding((RelativeLayout) rootView, SWTI1, SWTI2, SWTISeekbar,
          banner, constraintSaveControl, containerMenuHome, loading, mBefore, mBottomUtils,
          mCancelButton, mDoneButton, mRedoButton, mScaleImage, mShare, mTopUtils, mUndoButton,
          menuRefine, nameOfTool, page, saveCloseContainer, seekbarWithTwoIcon, textView, topbar,
          txttitle);
    }
    // id still holds the failed lookup, and getResourceName gives its package:id/name form, so the
    // message names the layout entry rather than a raw number. If several views are missing, only
    // the first in lookup order appears.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never get a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
