/*
 * Wraps the views of the activity_body layout in typed, non-null fields so that callers do not
 * have to look each one up. inflate builds the hierarchy from R.layout.activity_body and passes
 * its root to bind. Callers that already hold a root view can call bind directly. bind looks up
 * twenty-four child ids in a fixed order and constructs the object only when every one is found;
 * otherwise it throws, naming the first id it could not find. An instance keeps nothing but these
 * references, and getRoot returns the RelativeLayout at the top.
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
import com.miratix.photo.editor.collage.maker.utils.ScaleImage;
import com.miratix.photo.editor.collage.maker.utils.StartPointSeekBar;

/**
 * Every field is final and is set once in the private constructor. Only bind calls that
 * constructor, and only after each lookup has returned non-null, so no public view field is ever
 * null.
 */
public final class ActivityBodyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed RelativeLayout because bind casts the
   * root it receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Comes from R.id.SWTI_seekbar; menuRefine is a second, separate StartPointSeekBar under its own
   * id, so the two are distinct controls.
   */
  @NonNull
  public final StartPointSeekBar SWTISeekbar;

  @NonNull
  public final AdsBannerView banner;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutConfirmBlur;

  @NonNull
  public final ConstraintLayout containerMenuHome;

  /**
   * Bound from R.id.imageViewClose, while imageViewClose1 comes from R.id.image_view_close; they
   * are two different views, and the trailing 1 only separates the snake_case id from the
   * camelCase one.
   */
  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewClose1;

  @NonNull
  public final ImageView imageViewCompare;

  @NonNull
  public final ImageView imageViewIcon1;

  @NonNull
  public final ImageView imageViewIcon2;

  @NonNull
  public final ImageView imageViewRedo;

  /**
   * As with the close icons, imageViewSave comes from R.id.imageViewSave and imageViewSave1 from
   * R.id.image_view_save, so they refer to different views.
   */
  @NonNull
  public final ImageView imageViewSave;

  @NonNull
  public final ImageView imageViewSave1;

  @NonNull
  public final ImageView imageViewUndo;

  @NonNull
  public final LinearLayout linearLayoutOption;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ScaleImage mScaleImage;

  @NonNull
  public final RecyclerView menuHome;

  @NonNull
  public final StartPointSeekBar menuRefine;

  @NonNull
  public final TextView nameOfTool;

  @NonNull
  public final ConstraintLayout page;

  @NonNull
  public final LinearLayout seekbarWithTwo;

  @NonNull
  public final LinearLayout seekbarWithTwoIcon;

  /**
   * Many parameters share a type, such as ten ImageViews and four ConstraintLayouts. A swapped
   * argument in bind would still compile but would put the wrong view in a field, so the argument
   * order there must match this list exactly.
   */
  private ActivityBodyBinding(@NonNull RelativeLayout rootView,
      @NonNull StartPointSeekBar SWTISeekbar, @NonNull AdsBannerView banner,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayoutConfirmBlur,
      @NonNull ConstraintLayout containerMenuHome, @NonNull ImageView imageViewClose,
      @NonNull ImageView imageViewClose1, @NonNull ImageView imageViewCompare,
      @NonNull ImageView imageViewIcon1, @NonNull ImageView imageViewIcon2,
      @NonNull ImageView imageViewRedo, @NonNull ImageView imageViewSave,
      @NonNull ImageView imageViewSave1, @NonNull ImageView imageViewUndo,
      @NonNull LinearLayout linearLayoutOption, @NonNull FrameLayout loading,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull ScaleImage mScaleImage,
      @NonNull RecyclerView menuHome, @NonNull StartPointSeekBar menuRefine,
      @NonNull TextView nameOfTool, @NonNull ConstraintLayout page,
      @NonNull LinearLayout seekbarWithTwo, @NonNull LinearLayout seekbarWithTwoIcon) {
    this.rootView = rootView;
    this.SWTISeekbar = SWTISeekbar;
    this.banner = banner;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutConfirmBlur = constraintLayoutConfirmBlur;
    this.containerMenuHome = containerMenuHome;
    this.imageViewClose = imageViewClose;
    this.imageViewClose1 = imageViewClose1;
    this.imageViewCompare = imageViewCompare;
    this.imageViewIcon1 = imageViewIcon1;
    this.imageViewIcon2 = imageViewIcon2;
    this.imageViewRedo = imageViewRedo;
    this.imageViewSave = imageViewSave;
    this.imageViewSave1 = imageViewSave1;
    this.imageViewUndo = imageViewUndo;
    this.linearLayoutOption = linearLayoutOption;
    this.loading = loading;
    this.lottieAnimationView = lottieAnimationView;
    this.mScaleImage = mScaleImage;
    this.menuHome = menuHome;
    this.menuRefine = menuRefine;
    this.nameOfTool = nameOfTool;
    this.page = page;
    this.seekbarWithTwo = seekbarWithTwo;
    this.seekbarWithTwoIcon = seekbarWithTwoIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that bind received, so passing it to setContentView shows the
    // hierarchy that the fields point into.
    return rootView;
  }

  @NonNull
  public static ActivityBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build LayoutParams from, so the root's
    // layout_* attributes are ignored until something attaches it elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // instead of the layout's own root. Passing parent still lets the root's LayoutParams be built
    // from the parent's type before it is added.
    View root = inflater.inflate(R.layout.activity_body, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBodyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, for the error message.
    int id;
    // Each failed lookup breaks out of this block to the error path. Reaching the return requires
    // all twenty-four lookups to succeed. When several views are missing, the lookup order decides
    // which id gets reported.
    missingId: {
      id = R.id.SWTI_seekbar;
      // The result is cast to the type of the variable, so a view of another class under this id
      // fails with ClassCastException rather than returning null.
      StartPointSeekBar SWTISeekbar = ViewBindings.findChildViewById(rootView, id);
      if (SWTISeekbar == null) {
        break missingId;
      }

      id = R.id.banner;
      AdsBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraint_layout_confirm_blur;
      ConstraintLayout constraintLayoutConfirmBlur = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutConfirmBlur == null) {
        break missingId;
      }

      id = R.id.containerMenuHome;
      ConstraintLayout containerMenuHome = ViewBindings.findChildViewById(rootView, id);
      if (containerMenuHome == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.image_view_close;
      ImageView imageViewClose1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose1 == null) {
        break missingId;
      }

      id = R.id.imageViewCompare;
      ImageView imageViewCompare = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCompare == null) {
        break missingId;
      }

      id = R.id.imageViewIcon1;
      ImageView imageViewIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon1 == null) {
        break missingId;
      }

      id = R.id.imageViewIcon2;
      ImageView imageViewIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon2 == null) {
        break missingId;
      }

      id = R.id.imageViewRedo;
      ImageView imageViewRedo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRedo == null) {
        break missingId;
      }

      id = R.id.imageViewSave;
      ImageView imageViewSave = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSave == null) {
        break missingId;
      }

      id = R.id.image_view_save;
      ImageView imageViewSave1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSave1 == null) {
        break missingId;
      }

      id = R.id.imageViewUndo;
      ImageView imageViewUndo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUndo == null) {
        break missingId;
      }

      id = R.id.linearLayoutOption;
      LinearLayout linearLayoutOption = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOption == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.mScaleImage;
      ScaleImage mScaleImage = ViewBindings.findChildViewById(rootView, id);
      if (mScaleImage == null) {
        break missingId;
      }

      id = R.id.menuHome;
      RecyclerView menuHome = ViewBindings.findChildViewById(rootView, id);
      if (menuHome == null) {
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

      id = R.id.seekbarWithTwo;
      LinearLayout seekbarWithTwo = ViewBindings.findChildViewById(rootView, id);
      if (seekbarWithTwo == null) {
        break missingId;
      }

      id = R.id.seekbarWithTwoIcon;
      LinearLayout seekbarWithTwoIcon = ViewBindings.findChildViewById(rootView, id);
      if (seekbarWithTwoIcon == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every lookup has passed; a root of any other class
      // throws ClassCastException here.
      return new ActivityBodyBinding((RelativeLayout) rootView, SWTISeekbar, banner, constraintLayout,
          constraintLayoutConfirmBlur, containerMenuHome, imageViewClose, imageViewClose1,
          imageViewCompare, imageViewIcon1, imageViewIcon2, imageViewRedo, imageViewSave,
          imageViewSave1, imageViewUndo, linearLayoutOption, loading, lottieAnimationView,
          mScaleImage, menuHome, menuRefine, nameOfTool, page, seekbarWithTwo, seekbarWithTwoIcon);
    }
    // getResourceName turns the int into package:type/entry form. For example, if SWTI_seekbar is
    // found but banner is not, id still equals R.id.banner and the message ends with :id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it propagates to whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
