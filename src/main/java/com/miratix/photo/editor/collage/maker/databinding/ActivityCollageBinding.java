/*
 * Gives typed, non-null access to every view of the activity_collage layout under a RelativeLayout
 * root, so callers can skip ID lookups and casts. Either inflate overload inflates the layout and
 * hands its root to bind. bind searches the root's descendants once per resource ID and stops at
 * the first ID it cannot find. If all are found, it passes every view to the private constructor,
 * which only stores them in final fields. After that, getRoot and the public fields return the
 * same view objects for the life of the binding. If any ID is missing, bind builds no binding and
 * throws a NullPointerException that names the view by its resource name.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.ads.banner.AdsBannerView;
import com.miratix.photo.editor.collage.maker.collage.utils.CustomViewFlipper;
import com.miratix.photo.editor.collage.maker.utils.StartPointSeekBar;

/**
 * Meets the ViewBinding contract with getRoot; bind and the two inflate overloads are the only
 * ways to get an instance, because the constructor is private.
 */
public final class ActivityCollageBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to RelativeLayout; getRoot hands back this exact
   * object, so it is the view to attach or to pass on as the screen's content.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * AdsBannerView is a type defined in this app, not a platform widget; the field only holds the
   * instance found under R.id.banner and does nothing with it.
   */
  @NonNull
  public final AdsBannerView banner;

  /**
   * Holds the view found under button_cancel_collage_image; bind accepts any view of this ID that
   * can be cast to AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView buttonCancelCollageImage;

  /**
   * Holds the view found under button_save_collage_image, typed as TextView, so a caller can set
   * its text and click listener without a cast.
   */
  @NonNull
  public final TextView buttonSaveCollageImage;

  @NonNull
  public final LinearLayout collageContextContainer;

  @NonNull
  public final HorizontalScrollView collageContextMenu;

  @NonNull
  public final FrameLayout collageEffectFragmentContainer;

  @NonNull
  public final HorizontalScrollView collageFooter;

  @NonNull
  public final LinearLayout collageFooterInnerContainer;

  @NonNull
  public final ConstraintLayout collageHeader;

  @NonNull
  public final RelativeLayout collageMainLayout;

  @NonNull
  public final HorizontalScrollView collageRatioHorizontalScrollView;

  /**
   * Holds a CustomViewFlipper, a type defined in this app; the binding stores the found instance
   * and calls nothing on it.
   */
  @NonNull
  public final CustomViewFlipper collageViewFlipper;

  @NonNull
  public final LinearLayout colorContainer;

  @NonNull
  public final AppCompatImageView hideColorContainer;

  @NonNull
  public final AppCompatImageView hideSelectImageWarning;

  @NonNull
  public final AppCompatImageView hideSelectImageWarningFilter;

  /**
   * The eleven imageViewAspect fields each hold the view under the image_view_aspect ID with the
   * same digits, so imageViewAspect169 comes from image_view_aspect_16_9. The underscores in the
   * ID are dropped in the field name.
   */
  @NonNull
  public final AppCompatImageView imageViewAspect11;

  @NonNull
  public final AppCompatImageView imageViewAspect12;

  @NonNull
  public final AppCompatImageView imageViewAspect169;

  @NonNull
  public final AppCompatImageView imageViewAspect21;

  @NonNull
  public final AppCompatImageView imageViewAspect23;

  @NonNull
  public final AppCompatImageView imageViewAspect32;

  @NonNull
  public final AppCompatImageView imageViewAspect34;

  @NonNull
  public final AppCompatImageView imageViewAspect43;

  @NonNull
  public final AppCompatImageView imageViewAspect45;

  @NonNull
  public final AppCompatImageView imageViewAspect57;

  @NonNull
  public final AppCompatImageView imageViewAspect916;

  @NonNull
  public final AppCompatImageView imageViewToolAd;

  @NonNull
  public final AppCompatImageView imageViewToolBg;

  @NonNull
  public final AppCompatImageView imageViewToolBlur;

  @NonNull
  public final AppCompatImageView imageViewToolCenter;

  @NonNull
  public final AppCompatImageView imageViewToolDelete;

  @NonNull
  public final AppCompatImageView imageViewToolDown;

  @NonNull
  public final AppCompatImageView imageViewToolFilter;

  @NonNull
  public final AppCompatImageView imageViewToolFit;

  @NonNull
  public final AppCompatImageView imageViewToolFliph;

  @NonNull
  public final AppCompatImageView imageViewToolFlipv;

  @NonNull
  public final AppCompatImageView imageViewToolIcon;

  @NonNull
  public final AppCompatImageView imageViewToolLeft;

  @NonNull
  public final AppCompatImageView imageViewToolNegative;

  @NonNull
  public final AppCompatImageView imageViewToolPositive;

  @NonNull
  public final AppCompatImageView imageViewToolRatio;

  @NonNull
  public final AppCompatImageView imageViewToolRight;

  @NonNull
  public final AppCompatImageView imageViewToolRtleft;

  @NonNull
  public final AppCompatImageView imageViewToolRtright;

  @NonNull
  public final AppCompatImageView imageViewToolSpace;

  @NonNull
  public final AppCompatImageView imageViewToolSwap;

  @NonNull
  public final AppCompatImageView imageViewToolUp;

  @NonNull
  public final AppCompatImageView imageViewToolZoomi;

  @NonNull
  public final AppCompatImageView imageViewToolZoomo;

  /**
   * Holds a LottieAnimationView from the Lottie library; the binding only keeps the reference and
   * never starts or stops the animation.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final FrameLayout mainCollage;

  @NonNull
  public final FrameLayout patternColorContainer;

  /**
   * The three RecyclerView fields come from camelCase IDs (recyclerViewCollage, recyclerViewColor,
   * recyclerViewPattern), so their field names match the IDs exactly; each still needs its own
   * adapter and layout manager set by the caller.
   */
  @NonNull
  public final RecyclerView recyclerViewCollage;

  @NonNull
  public final RecyclerView recyclerViewColor;

  @NonNull
  public final RecyclerView recyclerViewPattern;

  /**
   * The relativeLayout fields are all RelativeLayout, looked up from IDs that are mostly
   * camelCase; a layout that uses another container class for any of these IDs fails with a
   * ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout relativeLayoutAdjust;

  @NonNull
  public final RelativeLayout relativeLayoutBg;

  @NonNull
  public final RelativeLayout relativeLayoutBlur;

  @NonNull
  public final RelativeLayout relativeLayoutCenter;

  /**
   * The relativeLayoutCrop fields follow the same digit scheme as the aspect views, e.g.
   * relativeLayoutCrop916 comes from relativeLayoutCrop9_16.
   */
  @NonNull
  public final RelativeLayout relativeLayoutCrop11;

  @NonNull
  public final RelativeLayout relativeLayoutCrop12;

  @NonNull
  public final RelativeLayout relativeLayoutCrop169;

  @NonNull
  public final RelativeLayout relativeLayoutCrop21;

  @NonNull
  public final RelativeLayout relativeLayoutCrop23;

  @NonNull
  public final RelativeLayout relativeLayoutCrop32;

  @NonNull
  public final RelativeLayout relativeLayoutCrop34;

  @NonNull
  public final RelativeLayout relativeLayoutCrop43;

  @NonNull
  public final RelativeLayout relativeLayoutCrop45;

  @NonNull
  public final RelativeLayout relativeLayoutCrop57;

  @NonNull
  public final RelativeLayout relativeLayoutCrop916;

  @NonNull
  public final RelativeLayout relativeLayoutDelete;

  @NonNull
  public final RelativeLayout relativeLayoutDown;

  @NonNull
  public final RelativeLayout relativeLayoutFilter;

  @NonNull
  public final RelativeLayout relativeLayoutFit;

  @NonNull
  public final RelativeLayout relativeLayoutFlipH;

  @NonNull
  public final RelativeLayout relativeLayoutFlipV;

  @NonNull
  public final RelativeLayout relativeLayoutLayer;

  @NonNull
  public final RelativeLayout relativeLayoutLeft;

  /**
   * Unlike its camelCase neighbours, this field comes from the snake_case ID
   * relative_layout_loading; the binding name is the same either way, but the layout must use that
   * exact spelling.
   */
  @NonNull
  public final RelativeLayout relativeLayoutLoading;

  @NonNull
  public final RelativeLayout relativeLayoutNegative;

  @NonNull
  public final RelativeLayout relativeLayoutPositive;

  @NonNull
  public final RelativeLayout relativeLayoutRTLeft;

  @NonNull
  public final RelativeLayout relativeLayoutRTRight;

  @NonNull
  public final RelativeLayout relativeLayoutRatio;

  @NonNull
  public final RelativeLayout relativeLayoutRight;

  @NonNull
  public final RelativeLayout relativeLayoutSpace;

  @NonNull
  public final RelativeLayout relativeLayoutSwap;

  @NonNull
  public final RelativeLayout relativeLayoutUp;

  @NonNull
  public final RelativeLayout relativeLayoutZoomIn;

  @NonNull
  public final RelativeLayout relativeLayoutZoomOut;

  @NonNull
  public final FrameLayout resultLayout;

  @NonNull
  public final LinearLayout seekbarBlurContainer;

  /**
   * StartPointSeekBar is a type defined in this app; the four fields of this type
   * (seekbarCollageBlur, seekbarPadding, seekbarRound, seekbarSize) are typed as it and not as the
   * platform SeekBar, so its own methods are available without casting.
   */
  @NonNull
  public final StartPointSeekBar seekbarCollageBlur;

  @NonNull
  public final LinearLayout seekbarCornerContainer;

  @NonNull
  public final StartPointSeekBar seekbarPadding;

  @NonNull
  public final StartPointSeekBar seekbarRound;

  @NonNull
  public final StartPointSeekBar seekbarSize;

  @NonNull
  public final LinearLayout seekbarSpaceContainer;

  @NonNull
  public final LinearLayout selectImageFilter;

  @NonNull
  public final TextView selectImageFilterText;

  @NonNull
  public final LinearLayout selectImageSwap;

  @NonNull
  public final TextView selectImageSwapText;

  /**
   * The last field filled by bind; once it is assigned, every public view field of the binding is
   * non-null.
   */
  @NonNull
  public final TextView textViewToolName;

  private ActivityCollageBinding(@NonNull RelativeLayout rootView, @NonNull AdsBannerView banner,
      @NonNull AppCompatImageView buttonCancelCollageImage,
      @NonNull TextView buttonSaveCollageImage, @NonNull LinearLayout collageContextContainer,
      @NonNull HorizontalScrollView collageContextMenu,
      @NonNull FrameLayout collageEffectFragmentContainer, @NonNull HorizontalScrollView collageFooter,
      @NonNull LinearLayout collageFooterInnerContainer, @NonNull ConstraintLayout collageHeader,
      @NonNull RelativeLayout collageMainLayout,
      @NonNull HorizontalScrollView collageRatioHorizontalScrollView,
      @NonNull CustomViewFlipper collageViewFlipper, @NonNull LinearLayout colorContainer,
      @NonNull AppCompatImageView hideColorContainer,
      @NonNull AppCompatImageView hideSelectImageWarning,
      @NonNull AppCompatImageView hideSelectImageWarningFilter,
      @NonNull AppCompatImageView imageViewAspect11,
      @NonNull AppCompatImageView imageViewAspect12,
      @NonNull AppCompatImageView imageViewAspect169,
      @NonNull AppCompatImageView imageViewAspect21,
      @NonNull AppCompatImageView imageViewAspect23,
      @NonNull AppCompatImageView imageViewAspect32,
      @NonNull AppCompatImageView imageViewAspect34,
      @NonNull AppCompatImageView imageViewAspect43,
      @NonNull AppCompatImageView imageViewAspect45,
      @NonNull AppCompatImageView imageViewAspect57,
      @NonNull AppCompatImageView imageViewAspect916, @NonNull AppCompatImageView imageViewToolAd,
      @NonNull AppCompatImageView imageViewToolBg, @NonNull AppCompatImageView imageViewToolBlur,
      @NonNull AppCompatImageView imageViewToolCenter,
      @NonNull AppCompatImageView imageViewToolDelete,
      @NonNull AppCompatImageView imageViewToolDown,
      @NonNull AppCompatImageView imageViewToolFilter,
      @NonNull AppCompatImageView imageViewToolFit,
      @NonNull AppCompatImageView imageViewToolFliph,
      @NonNull AppCompatImageView imageViewToolFlipv,
      @NonNull AppCompatImageView imageViewToolIcon,
      @NonNull AppCompatImageView imageViewToolLeft,
      @NonNull AppCompatImageView imageViewToolNegative,
      @NonNull AppCompatImageView imageViewToolPositive,
      @NonNull AppCompatImageView imageViewToolRatio,
      @NonNull AppCompatImageView imageViewToolRight,
      @NonNull AppCompatImageView imageViewToolRtleft,
      @NonNull AppCompatImageView imageViewToolRtright,
      @NonNull AppCompatImageView imageViewToolSpace,
      @NonNull AppCompatImageView imageViewToolSwap, @NonNull AppCompatImageView imageViewToolUp,
      @NonNull AppCompatImageView imageViewToolZoomi,
      @NonNull AppCompatImageView imageViewToolZoomo,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull FrameLayout mainCollage,
      @NonNull FrameLayout patternColorContainer, @NonNull RecyclerView recyclerViewCollage,
      @NonNull RecyclerView recyclerViewColor, @NonNull RecyclerView recyclerViewPattern,
      @NonNull RelativeLayout relativeLayoutAdjust, @NonNull RelativeLayout relativeLayoutBg,
      @NonNull RelativeLayout relativeLayoutBlur, @NonNull RelativeLayout relativeLayoutCenter,
      @NonNull RelativeLayout relativeLayoutCrop11, @NonNull RelativeLayout relativeLayoutCrop12,
      @NonNull RelativeLayout relativeLayoutCrop169, @NonNull RelativeLayout relativeLayoutCrop21,
      @NonNull RelativeLayout relativeLayoutCrop23, @NonNull RelativeLayout relativeLayoutCrop32,
      @NonNull RelativeLayout relativeLayoutCrop34, @NonNull RelativeLayout relativeLayoutCrop43,
      @NonNull RelativeLayout relativeLayoutCrop45, @NonNull RelativeLayout relativeLayoutCrop57,
      @NonNull RelativeLayout relativeLayoutCrop916, @NonNull RelativeLayout relativeLayoutDelete,
      @NonNull RelativeLayout relativeLayoutDown, @NonNull RelativeLayout relativeLayoutFilter,
      @NonNull RelativeLayout relativeLayoutFit, @NonNull RelativeLayout relativeLayoutFlipH,
      @NonNull RelativeLayout relativeLayoutFlipV, @NonNull RelativeLayout relativeLayoutLayer,
      @NonNull RelativeLayout relativeLayoutLeft, @NonNull RelativeLayout relativeLayoutLoading,
      @NonNull RelativeLayout relativeLayoutNegative, @NonNull RelativeLayout relativeLayoutPositive,
      @NonNull RelativeLayout relativeLayoutRTLeft, @NonNull RelativeLayout relativeLayoutRTRight,
      @NonNull RelativeLayout relativeLayoutRatio, @NonNull RelativeLayout relativeLayoutRight,
      @NonNull RelativeLayout relativeLayoutSpace, @NonNull RelativeLayout relativeLayoutSwap,
      @NonNull RelativeLayout relativeLayoutUp, @NonNull RelativeLayout relativeLayoutZoomIn,
      @NonNull RelativeLayout relativeLayoutZoomOut, @NonNull FrameLayout resultLayout,
      @NonNull LinearLayout seekbarBlurContainer, @NonNull StartPointSeekBar seekbarCollageBlur,
      @NonNull LinearLayout seekbarCornerContainer, @NonNull StartPointSeekBar seekbarPadding,
      @NonNull StartPointSeekBar seekbarRound, @NonNull StartPointSeekBar seekbarSize,
      @NonNull LinearLayout seekbarSpaceContainer, @NonNull LinearLayout selectImageFilter,
      @NonNull TextView selectImageFilterText, @NonNull LinearLayout selectImageSwap,
      @NonNull TextView selectImageSwapText, @NonNull TextView textViewToolName) {
    // Each assignment only copies the reference; no view is changed, measured or attached here, so
    // building the binding has no effect on the view tree.
    this.rootView = rootView;
    this.banner = banner;
    this.buttonCancelCollageImage = buttonCancelCollageImage;
    this.buttonSaveCollageImage = buttonSaveCollageImage;
    this.collageContextContainer = collageContextContainer;
    this.collageContextMenu = collageContextMenu;
    this.collageEffectFragmentContainer = collageEffectFragmentContainer;
    this.collageFooter = collageFooter;
    this.collageFooterInnerContainer = collageFooterInnerContainer;
    this.collageHeader = collageHeader;
    this.collageMainLayout = collageMainLayout;
    this.collageRatioHorizontalScrollView = collageRatioHorizontalScrollView;
    this.collageViewFlipper = collageViewFlipper;
    this.colorContainer = colorContainer;
    this.hideColorContainer = hideColorContainer;
    this.hideSelectImageWarning = hideSelectImageWarning;
    this.hideSelectImageWarningFilter = hideSelectImageWarningFilter;
    this.imageViewAspect11 = imageViewAspect11;
    this.imageViewAspect12 = imageViewAspect12;
    this.imageViewAspect169 = imageViewAspect169;
    this.imageViewAspect21 = imageViewAspect21;
    this.imageViewAspect23 = imageViewAspect23;
    this.imageViewAspect32 = imageViewAspect32;
    this.imageViewAspect34 = imageViewAspect34;
    this.imageViewAspect43 = imageViewAspect43;
    this.imageViewAspect45 = imageViewAspect45;
    this.imageViewAspect57 = imageViewAspect57;
    this.imageViewAspect916 = imageViewAspect916;
    this.imageViewToolAd = imageViewToolAd;
    this.imageViewToolBg = imageViewToolBg;
    this.imageViewToolBlur = imageViewToolBlur;
    this.imageViewToolCenter = imageViewToolCenter;
    this.imageViewToolDelete = imageViewToolDelete;
    this.imageViewToolDown = imageViewToolDown;
    this.imageViewToolFilter = imageViewToolFilter;
    this.imageViewToolFit = imageViewToolFit;
    this.imageViewToolFliph = imageViewToolFliph;
    this.imageViewToolFlipv = imageViewToolFlipv;
    this.imageViewToolIcon = imageViewToolIcon;
    this.imageViewToolLeft = imageViewToolLeft;
    this.imageViewToolNegative = imageViewToolNegative;
    this.imageViewToolPositive = imageViewToolPositive;
    this.imageViewToolRatio = imageViewToolRatio;
    this.imageViewToolRight = imageViewToolRight;
    this.imageViewToolRtleft = imageViewToolRtleft;
    this.imageViewToolRtright = imageViewToolRtright;
    this.imageViewToolSpace = imageViewToolSpace;
    this.imageViewToolSwap = imageViewToolSwap;
    this.imageViewToolUp = imageViewToolUp;
    this.imageViewToolZoomi = imageViewToolZoomi;
    this.imageViewToolZoomo = imageViewToolZoomo;
    this.lottieAnimationView = lottieAnimationView;
    this.mainCollage = mainCollage;
    this.patternColorContainer = patternColorContainer;
    this.recyclerViewCollage = recyclerViewCollage;
    this.recyclerViewColor = recyclerViewColor;
    this.recyclerViewPattern = recyclerViewPattern;
    this.relativeLayoutAdjust = relativeLayoutAdjust;
    this.relativeLayoutBg = relativeLayoutBg;
    this.relativeLayoutBlur = relativeLayoutBlur;
    this.relativeLayoutCenter = relativeLayoutCenter;
    this.relativeLayoutCrop11 = relativeLayoutCrop11;
    this.relativeLayoutCrop12 = relativeLayoutCrop12;
    this.relativeLayoutCrop169 = relativeLayoutCrop169;
    this.relativeLayoutCrop21 = relativeLayoutCrop21;
    this.relativeLayoutCrop23 = relativeLayoutCrop23;
    this.relativeLayoutCrop32 = relativeLayoutCrop32;
    this.relativeLayoutCrop34 = relativeLayoutCrop34;
    this.relativeLayoutCrop43 = relativeLayoutCrop43;
    this.relativeLayoutCrop45 = relativeLayoutCrop45;
    this.relativeLayoutCrop57 = relativeLayoutCrop57;
    this.relativeLayoutCrop916 = relativeLayoutCrop916;
    this.relativeLayoutDelete = relativeLayoutDelete;
    this.relativeLayoutDown = relativeLayoutDown;
    this.relativeLayoutFilter = relativeLayoutFilter;
    this.relativeLayoutFit = relativeLayoutFit;
    this.relativeLayoutFlipH = relativeLayoutFlipH;
    this.relativeLayoutFlipV = relativeLayoutFlipV;
    this.relativeLayoutLayer = relativeLayoutLayer;
    this.relativeLayoutLeft = relativeLayoutLeft;
    this.relativeLayoutLoading = relativeLayoutLoading;
    this.relativeLayoutNegative = relativeLayoutNegative;
    this.relativeLayoutPositive = relativeLayoutPositive;
    this.relativeLayoutRTLeft = relativeLayoutRTLeft;
    this.relativeLayoutRTRight = relativeLayoutRTRight;
    this.relativeLayoutRatio = relativeLayoutRatio;
    this.relativeLayoutRight = relativeLayoutRight;
    this.relativeLayoutSpace = relativeLayoutSpace;
    this.relativeLayoutSwap = relativeLayoutSwap;
    this.relativeLayoutUp = relativeLayoutUp;
    this.relativeLayoutZoomIn = relativeLayoutZoomIn;
    this.relativeLayoutZoomOut = relativeLayoutZoomOut;
    this.resultLayout = resultLayout;
    this.seekbarBlurContainer = seekbarBlurContainer;
    this.seekbarCollageBlur = seekbarCollageBlur;
    this.seekbarCornerContainer = seekbarCornerContainer;
    this.seekbarPadding = seekbarPadding;
    this.seekbarRound = seekbarRound;
    this.seekbarSize = seekbarSize;
    this.seekbarSpaceContainer = seekbarSpaceContainer;
    this.selectImageFilter = selectImageFilter;
    this.selectImageFilterText = selectImageFilterText;
    this.selectImageSwap = selectImageSwap;
    this.selectImageSwapText = selectImageSwapText;
    // With this assignment every final field is set, which Java requires of a constructor that
    // declares final fields without initialisers.
    this.textViewToolName = textViewToolName;
  }

  /**
   * Returns the RelativeLayout type rather than plain View, so callers get the root's concrete
   * type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the object that bind received; after inflate with attachToParent true it is still
    // the layout's own root, not the parent it was added to.
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. With no parent, LayoutInflater cannot
   * build layout params for the root, so its own layout_width and layout_height are left unapplied
   * until the root is added somewhere. This suits callers that attach the root themselves.
   */
  @NonNull
  public static ActivityCollageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false here is required, because the three-argument overload calls addView on the
    // parent when the flag is true, and the parent is null on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_collage and binds it. When attachToParent is true, parent must be non-null,
   * because the code calls parent.addView on it without a check. When attachToParent is false,
   * parent may be null and is used only by the inflater.
   */
  @NonNull
  public static ActivityCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when the caller wants to attach. With false,
    // LayoutInflater returns the layout's own root and still uses the parent to build matching
    // layout params. With true, it would return the parent, and bind would then look for the views
    // under the wrong object and cast the parent to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_collage, parent, false);
    // Attaching is done by hand after inflation, so the view handed to bind stays the inflated
    // root no matter which way the flag is set.
    if (attachToParent) {
      // addView takes the layout params the inflater already built from parent, so the root keeps
      // the sizes declared in the layout file.
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing, the root has already been
    // added to the parent before the exception is thrown.
    return bind(root);
  }

  /**
   * Binds a view that was already inflated from activity_collage, for callers that did not use
   * inflate. rootView must be that layout's root: the final cast needs a RelativeLayout, and every
   * ID below must exist beneath it. Otherwise bind throws a ClassCastException or a
   * NullPointerException, and nothing is returned.
   */
  @NonNull
  public static ActivityCollageBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID that
    // failed; the code after the block reads it to build the error message.
    int id;
    // The labelled block turns each failed lookup into a jump to the error path, with no nested
    // ifs. A normal run ends at the return inside the block, so the code after it runs only when a
    // break was taken. For example, if the layout has no color_container, the lookups from banner
    // through collage_view_flipper succeed, id is R.id.color_container when the break runs, and
    // the exception names that ID.
    missingId: {
      // Lookups run in a fixed order and stop at the first missing ID, so when several views are
      // absent, only the one checked first appears in the error.
      id = R.id.banner;
      // ViewBindings.findChildViewById returns null when rootView is not a ViewGroup, and
      // otherwise searches beneath it; a view with this ID must sit inside the root, because the
      // root itself is never matched.
      AdsBannerView banner = ViewBindings.findChildViewById(rootView, id);
      // A missing view is reported by the break, not by the assignment: a null found here would
      // otherwise end up in a field marked @NonNull.
      if (banner == null) {
        break missingId;
      }

      id = R.id.button_cancel_collage_image;
      // findChildViewById is generic, so the assignment casts the found view to
      // AppCompatImageView. A view that has this ID but a class that cannot be cast throws a
      // ClassCastException here, not the missing-view exception.
      AppCompatImageView buttonCancelCollageImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelCollageImage == null) {
        break missingId;
      }

      id = R.id.button_save_collage_image;
      // The target type here is TextView, so the layout may use TextView or any subclass of it for
      // button_save_collage_image.
      TextView buttonSaveCollageImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveCollageImage == null) {
        break missingId;
      }

      id = R.id.collage_context_container;
      LinearLayout collageContextContainer = ViewBindings.findChildViewById(rootView, id);
      if (collageContextContainer == null) {
        break missingId;
      }

      id = R.id.collage_context_menu;
      HorizontalScrollView collageContextMenu = ViewBindings.findChildViewById(rootView, id);
      if (collageContextMenu == null) {
        break missingId;
      }

      id = R.id.collage_effect_fragment_container;
      FrameLayout collageEffectFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (collageEffectFragmentContainer == null) {
        break missingId;
      }

      id = R.id.collage_footer;
      HorizontalScrollView collageFooter = ViewBindings.findChildViewById(rootView, id);
      if (collageFooter == null) {
        break missingId;
      }

      id = R.id.collage_footer_inner_container;
      LinearLayout collageFooterInnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (collageFooterInnerContainer == null) {
        break missingId;
      }

      id = R.id.collage_header;
      // Needs a ConstraintLayout or a subclass of it; a header built from another container would
      // fail the cast on this line.
      ConstraintLayout collageHeader = ViewBindings.findChildViewById(rootView, id);
      if (collageHeader == null) {
        break missingId;
      }

      id = R.id.collage_main_layout;
      RelativeLayout collageMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (collageMainLayout == null) {
        break missingId;
      }

      id = R.id.collage_ratio_horizontalScrollView;
      HorizontalScrollView collageRatioHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (collageRatioHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.collage_view_flipper;
      // The cast on this line requires the layout to declare the app's CustomViewFlipper class
      // itself, or a subclass of it, for collage_view_flipper.
      CustomViewFlipper collageViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (collageViewFlipper == null) {
        break missingId;
      }

      id = R.id.color_container;
      LinearLayout colorContainer = ViewBindings.findChildViewById(rootView, id);
      if (colorContainer == null) {
        break missingId;
      }

      id = R.id.hide_color_container;
      AppCompatImageView hideColorContainer = ViewBindings.findChildViewById(rootView, id);
      if (hideColorContainer == null) {
        break missingId;
      }

      id = R.id.hide_select_image_warning;
      AppCompatImageView hideSelectImageWarning = ViewBindings.findChildViewById(rootView, id);
      if (hideSelectImageWarning == null) {
        break missingId;
      }

      id = R.id.hide_select_image_warning_filter;
      AppCompatImageView hideSelectImageWarningFilter = ViewBindings.findChildViewById(rootView, id);
      if (hideSelectImageWarningFilter == null) {
        break missingId;
      }

      id = R.id.image_view_aspect_1_1;
      AppCompatImageView imageViewAspect11 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAspect11 == null) {
        break missingId;
      }

      id = R.id.image_view_aspect_1_2;
      AppCompatImageView imageViewAspect12 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAspect12 == null) {
        break missingId;
      }

      id = R.id.image_view_aspect_16_9;
      AppCompatImageView imageViewAspect169 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAspect169 == null) {
        break missingId;
      }

      id = R.id.image_view_aspect_2_1;
      AppCompatImageView imageViewAspect21 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAspect21 == null) {
        break missingId;
      }

      id = R.id.image_view_aspect_2_3;
      AppCompatImageView imageViewAspect23 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAspect23 == null) {
        break missingId;
      }

      id = R.id.image_view_aspect_3_2;
      AppCompatImageView imageViewAspect32 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAspect32 == null) {
        break missingId;
      }

      id = R.id.image_view_aspect_3_4;
      AppCompatImageView imageViewAspect34 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAspect34 == null) {
        break missingId;
      }

      id = R.id.image_view_aspect_4_3;
      AppCompatImageView imageViewAspect43 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAspect43 == null) {
        break missingId;
      }

      id = R.id.image_view_aspect_4_5;
      AppCompatImageView imageViewAspect45 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAspect45 == null) {
        break missingId;
      }

      id = R.id.image_view_aspect_5_7;
      AppCompatImageView imageViewAspect57 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAspect57 == null) {
        break missingId;
      }

      id = R.id.image_view_aspect_9_16;
      AppCompatImageView imageViewAspect916 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAspect916 == null) {
        break missingId;
      }

      id = R.id.image_view_tool_ad;
      AppCompatImageView imageViewToolAd = ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolAd == null) {
        break missingId;
      }

      id = R.id.image_view_tool_bg;
      AppCompatImageView imageViewToolBg = ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolBg == null) {
        break missingId;
      }

      id = R.id.image_view_tool_blur;
      AppCompatImageView imageViewToolBlur = ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolBlur == null) {
        break missingId;
      }

      id = R.id.image_view_tool_center;
      AppCompatImageView imageViewToolCenter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolCenter == null) {
        break missingId;
      }

      id = R.id.image_view_tool_delete;
      AppCompatImageView imageViewToolDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolDelete == null) {
        break missingId;
      }

      id = R.id.image_view_tool_down;
      AppCompatImageView imageViewToolDown = ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolDown == null) {
        break missingId;
      }

      id = R.id.image_view_tool_filter;
      AppCompatImageView imageViewToolFilter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolFilter == null) {
        break missingId;
      }

      id = R.id.image_view_tool_fit;
      AppCompatImageView imageViewToolFit = ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolFit == null) {
        break missingId;
      }

      id = R.id.image_view_tool_fliph;
      AppCompatImageView imageViewToolFliph = ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolFliph == null) {
        break missingId;
      }

      id = R.id.image_view_tool_flipv;
      AppCompatImageView imageViewToolFlipv = ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolFlipv == null) {
        break missingId;
      }

      id = R.id.image_view_tool_icon;
      AppCompatImageView imageViewToolIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolIcon == null) {
        break missingId;
      }

      // This ID has a capital L, unlike image_view_tool_right and the other tool IDs. Resource
      // names are case-sensitive, so the layout must declare exactly image_view_tool_Left.
      id = R.id.image_view_tool_Left;
      AppCompatImageView imageViewToolLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolLeft == null) {
        break missingId;
      }

      id = R.id.image_view_tool_negative;
      AppCompatImageView imageViewToolNegative = ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolNegative == null) {
        break missingId;
      }

      id = R.id.image_view_tool_positive;
      AppCompatImageView imageViewToolPositive = ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolPositive == null) {
        break missingId;
      }

      id = R.id.image_view_tool_ratio;
      AppCompatImageView imageViewToolRatio = ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolRatio == null) {
        break missingId;
      }

      id = R.id.image_view_tool_right;
      AppCompatImageView imageViewToolRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolRight == null) {
        break missingId;
      }

      id = R.id.image_view_tool_rtleft;
      AppCompatImageView imageViewToolRtleft = ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolRtleft == null) {
        break missingId;
      }

      id = R.id.image_view_tool_rtright;
      AppCompatImageView imageViewToolRtright = ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolRtright == null) {
        break missingId;
      }

      id = R.id.image_view_tool_space;
      AppCompatImageView imageViewToolSpace = ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolSpace == null) {
        break missingId;
      }

      id = R.id.image_view_tool_swap;
      AppCompatImageView imageViewToolSwap = ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolSwap == null) {
        break missingId;
      }

      id = R.id.image_view_tool_up;
      AppCompatImageView imageViewToolUp = ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolUp == null) {
        break missingId;
      }

      id = R.id.image_view_tool_zoomi;
      AppCompatImageView imageViewToolZoomi = ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolZoomi == null) {
        break missingId;
      }

      id = R.id.image_view_tool_zoomo;
      AppCompatImageView imageViewToolZoomo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolZoomo == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      // Requires a LottieAnimationView or a subclass of it under lottie_animation_view.
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.mainCollage;
      FrameLayout mainCollage = ViewBindings.findChildViewById(rootView, id);
      if (mainCollage == null) {
        break missingId;
      }

      id = R.id.pattern_color_container;
      FrameLayout patternColorContainer = ViewBindings.findChildViewById(rootView, id);
      if (patternColorContainer == null) {
        break missingId;
      }

      id = R.id.recyclerViewCollage;
      RecyclerView recyclerViewCollage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCollage == null) {
        break missingId;
      }

      id = R.id.recyclerViewColor;
      RecyclerView recyclerViewColor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewColor == null) {
        break missingId;
      }

      id = R.id.recyclerViewPattern;
      RecyclerView recyclerViewPattern = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPattern == null) {
        break missingId;
      }

      id = R.id.relativeLayoutAdjust;
      RelativeLayout relativeLayoutAdjust = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutAdjust == null) {
        break missingId;
      }

      id = R.id.relativeLayoutBg;
      RelativeLayout relativeLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutBg == null) {
        break missingId;
      }

      id = R.id.relativeLayoutBlur;
      RelativeLayout relativeLayoutBlur = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutBlur == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCenter;
      RelativeLayout relativeLayoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCenter == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCrop1_1;
      RelativeLayout relativeLayoutCrop11 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCrop11 == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCrop1_2;
      RelativeLayout relativeLayoutCrop12 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCrop12 == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCrop16_9;
      RelativeLayout relativeLayoutCrop169 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCrop169 == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCrop2_1;
      RelativeLayout relativeLayoutCrop21 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCrop21 == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCrop2_3;
      RelativeLayout relativeLayoutCrop23 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCrop23 == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCrop3_2;
      RelativeLayout relativeLayoutCrop32 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCrop32 == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCrop3_4;
      RelativeLayout relativeLayoutCrop34 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCrop34 == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCrop4_3;
      RelativeLayout relativeLayoutCrop43 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCrop43 == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCrop4_5;
      RelativeLayout relativeLayoutCrop45 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCrop45 == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCrop5_7;
      RelativeLayout relativeLayoutCrop57 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCrop57 == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCrop9_16;
      RelativeLayout relativeLayoutCrop916 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCrop916 == null) {
        break missingId;
      }

      id = R.id.relativeLayoutDelete;
      RelativeLayout relativeLayoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutDelete == null) {
        break missingId;
      }

      id = R.id.relativeLayoutDown;
      RelativeLayout relativeLayoutDown = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutDown == null) {
        break missingId;
      }

      id = R.id.relativeLayoutFilter;
      RelativeLayout relativeLayoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutFilter == null) {
        break missingId;
      }

      id = R.id.relativeLayoutFit;
      RelativeLayout relativeLayoutFit = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutFit == null) {
        break missingId;
      }

      id = R.id.relativeLayoutFlipH;
      RelativeLayout relativeLayoutFlipH = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutFlipH == null) {
        break missingId;
      }

      id = R.id.relativeLayoutFlipV;
      RelativeLayout relativeLayoutFlipV = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutFlipV == null) {
        break missingId;
      }

      id = R.id.relativeLayoutLayer;
      RelativeLayout relativeLayoutLayer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutLayer == null) {
        break missingId;
      }

      id = R.id.relativeLayoutLeft;
      RelativeLayout relativeLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutLeft == null) {
        break missingId;
      }

      // Unlike the relativeLayout IDs around it, this one is snake_case.
      id = R.id.relative_layout_loading;
      RelativeLayout relativeLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutLoading == null) {
        break missingId;
      }

      id = R.id.relativeLayoutNegative;
      RelativeLayout relativeLayoutNegative = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutNegative == null) {
        break missingId;
      }

      id = R.id.relativeLayoutPositive;
      RelativeLayout relativeLayoutPositive = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutPositive == null) {
        break missingId;
      }

      id = R.id.relativeLayoutRTLeft;
      RelativeLayout relativeLayoutRTLeft = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutRTLeft == null) {
        break missingId;
      }

      id = R.id.relativeLayoutRTRight;
      RelativeLayout relativeLayoutRTRight = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutRTRight == null) {
        break missingId;
      }

      id = R.id.relativeLayoutRatio;
      RelativeLayout relativeLayoutRatio = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutRatio == null) {
        break missingId;
      }

      id = R.id.relativeLayoutRight;
      RelativeLayout relativeLayoutRight = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutRight == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSpace;
      RelativeLayout relativeLayoutSpace = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSpace == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSwap;
      RelativeLayout relativeLayoutSwap = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSwap == null) {
        break missingId;
      }

      id = R.id.relativeLayoutUp;
      RelativeLayout relativeLayoutUp = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutUp == null) {
        break missingId;
      }

      id = R.id.relativeLayoutZoomIn;
      RelativeLayout relativeLayoutZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutZoomIn == null) {
        break missingId;
      }

      id = R.id.relativeLayoutZoomOut;
      RelativeLayout relativeLayoutZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutZoomOut == null) {
        break missingId;
      }

      id = R.id.result_layout;
      FrameLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.seekbar_blur_container;
      LinearLayout seekbarBlurContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekbarBlurContainer == null) {
        break missingId;
      }

      id = R.id.seekbar_collage_blur;
      // Like the other seekbar lookups, this one needs the app's StartPointSeekBar class under the
      // ID; a platform SeekBar there would fail the cast.
      StartPointSeekBar seekbarCollageBlur = ViewBindings.findChildViewById(rootView, id);
      if (seekbarCollageBlur == null) {
        break missingId;
      }

      id = R.id.seekbar_corner_container;
      LinearLayout seekbarCornerContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekbarCornerContainer == null) {
        break missingId;
      }

      id = R.id.seekbar_padding;
      StartPointSeekBar seekbarPadding = ViewBindings.findChildViewById(rootView, id);
      if (seekbarPadding == null) {
        break missingId;
      }

      id = R.id.seekbar_round;
      StartPointSeekBar seekbarRound = ViewBindings.findChildViewById(rootView, id);
      if (seekbarRound == null) {
        break missingId;
      }

      id = R.id.seekbar_size;
      StartPointSeekBar seekbarSize = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSize == null) {
        break missingId;
      }

      id = R.id.seekbar_space_container;
      LinearLayout seekbarSpaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSpaceContainer == null) {
        break missingId;
      }

      id = R.id.select_image_filter;
      LinearLayout selectImageFilter = ViewBindings.findChildViewById(rootView, id);
      if (selectImageFilter == null) {
        break missingId;
      }

      id = R.id.select_image_filter_text;
      TextView selectImageFilterText = ViewBindings.findChildViewById(rootView, id);
      if (selectImageFilterText == null) {
        break missingId;
      }

      id = R.id.select_image_swap;
      LinearLayout selectImageSwap = ViewBindings.findChildViewById(rootView, id);
      if (selectImageSwap == null) {
        break missingId;
      }

      id = R.id.select_image_swap_text;
      TextView selectImageSwapText = ViewBindings.findChildViewById(rootView, id);
      if (selectImageSwapText == null) {
        break missingId;
      }

      // This is the last check. Once it passes, all 101 views have been found and the constructor
      // call below cannot receive a null.
      id = R.id.text_view_tool_name;
      TextView textViewToolName = ViewBindings.findChildViewById(rootView, id);
      if (textViewToolName == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all lookups have passed, so a root of the wrong
      // type raises a ClassCastException here, not a missing-view error. The arguments must stay
      // in the same order as the constructor's parameters.
      return new ActivityCollageBinding((RelativeLayout) rootView, banner,
          buttonCancelCollageImage, buttonSaveCollageImage, collageContextContainer,
          collageContextMenu, collageEffectFragmentContainer, collageFooter,
          collageFooterInnerContainer, collageHeader, collageMainLayout,
          collageRatioHorizontalScrollView, collageViewFlipper, colorContainer,
          hideColorContainer, hideSelectImageWarning, hideSelectImageWarningFilter,
          imageViewAspect11, imageViewAspect12, imageViewAspect169, imageViewAspect21,
          imageViewAspect23, imageViewAspect32, imageViewAspect34, imageViewAspect43,
          imageViewAspect45, imageViewAspect57, imageViewAspect916, imageViewToolAd,
          imageViewToolBg, imageViewToolBlur, imageViewToolCenter, imageViewToolDelete,
          imageViewToolDown, imageViewToolFilter, imageViewToolFit, imageViewToolFliph,
          imageViewToolFlipv, imageViewToolIcon, imageViewToolLeft, imageViewToolNegative,
          imageViewToolPositive, imageViewToolRatio, imageViewToolRight, imageViewToolRtleft,
          imageViewToolRtright, imageViewToolSpace, imageViewToolSwap, imageViewToolUp,
          imageViewToolZoomi, imageViewToolZoomo, lottieAnimationView, mainCollage,
          patternColorContainer, recyclerViewCollage, recyclerViewColor, recyclerViewPattern,
          relativeLayoutAdjust, relativeLayoutBg, relativeLayoutBlur, relativeLayoutCenter,
          relativeLayoutCrop11, relativeLayoutCrop12, relativeLayoutCrop169, relativeLayoutCrop21,
          relativeLayoutCrop23, relativeLayoutCrop32, relativeLayoutCrop34, relativeLayoutCrop43,
          relativeLayoutCrop45, relativeLayoutCrop57, relativeLayoutCrop916, relativeLayoutDelete,
          relativeLayoutDown, relativeLayoutFilter, relativeLayoutFit, relativeLayoutFlipH,
          relativeLayoutFlipV, relativeLayoutLayer, relativeLayoutLeft, relativeLayoutLoading,
          relativeLayoutNegative, relativeLayoutPositive, relativeLayoutRTLeft, relativeLayoutRTRight,
          relativeLayoutRatio, relativeLayoutRight, relativeLayoutSpace, relativeLayoutSwap,
          relativeLayoutUp, relativeLayoutZoomIn, relativeLayoutZoomOut, resultLayout,
          seekbarBlurContainer, seekbarCollageBlur, seekbarCornerContainer, seekbarPadding,
          seekbarRound, seekbarSize, seekbarSpaceContainer, selectImageFilter, selectImageFilterText,
          selectImageSwap, selectImageSwapText, textViewToolName);
    }
    // Converts the failed ID into its full resource name, in the form "package:id/entry" (for
    // example "com.miratix.photo.editor.collage.maker:id/banner"). This makes the error name the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers of bind and inflate never
    // receive a partly filled binding. The views already found are simply dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
