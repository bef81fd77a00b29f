/*
 * Gives typed access to the views of the layout R.layout.activity_eraser_bg, whose root is a
 * RelativeLayout. A screen calls inflate to build the view tree, or bind when it already holds an
 * inflated root. bind finds each required child by id, stopping at the first one that is absent,
 * and passes every view it found to the private constructor. The resulting object holds the root
 * and all those children as final fields for the life of the binding. Callers touch the views only
 * through these fields and attach getRoot() to the screen.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.ads.banner.AdsBannerView;
import com.miratix.photo.editor.collage.maker.utils.StartPointSeekBar;
import com.quarkworks.roundedframelayout.RoundedFrameLayout;

/**
 * Holds one found view per id of the layout, so callers never repeat findViewById or casts. The
 * only way to get an instance is bind or inflate, so every field has passed the null check in
 * bind.
 */
public final class ActivityEraserBgBinding implements ViewBinding {
    /**
     * The root of the inflated tree, kept private and handed out through getRoot(). It is the same
     * object bind received, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout activityMain;

    /**
     * Typed as the app's AdsBannerView rather than a platform widget, so the layout must declare
     * that exact class at R.id.banner. Otherwise the assignment in bind fails with a
     * ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final AdsBannerView banner;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ConstraintLayout constraintLayoutBtn;

    /**
     * Kept as a plain View, so only View methods are reachable without a cast. Whatever class the
     * layout uses for R.id.guideline is accepted.
     */
    @NonNull
    public final View guideline;

    @NonNull
    public final ImageView imageViewAuto;

    @NonNull
    public final ImageView imageViewBackgroundCover;

    @NonNull
    public final ImageView imageViewBg;

    @NonNull
    public final ImageView imageViewCutInSide;

    @NonNull
    public final ImageView imageViewCutOutSide;

    @NonNull
    public final ImageView imageViewEraser;

    @NonNull
    public final ImageView imageViewLasso;

    @NonNull
    public final ImageView imageViewRedo;

    @NonNull
    public final ImageView imageViewRestore;

    @NonNull
    public final ImageView imageViewUndo;

    @NonNull
    public final ImageView imageViewZoom;

    @NonNull
    public final LinearLayout layLassoCut;

    @NonNull
    public final LinearLayout linearLayoutAuto;

    @NonNull
    public final LinearLayout linearLayoutEraser;

    @NonNull
    public final LinearLayout linearLayoutOption;

    @NonNull
    public final LinearLayout linearLayoutTools;

    /**
     * A Lottie animation view from the Lottie library. Its animation state lives in the view
     * itself, not in this binding.
     */
    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final RelativeLayout mainRel;

    @NonNull
    public final RelativeLayout mainRelParent;

    @NonNull
    public final RelativeLayout relativeLayoutAuto;

    /**
     * The declared type is RoundedFrameLayout, even though the field name suggests otherwise. Code
     * that treats this field as a RelativeLayout will not compile, and the layout must use that
     * class at R.id.relativeLayoutBackground.
     */
    @NonNull
    public final RoundedFrameLayout relativeLayoutBackground;

    /**
     * The declared type is ConstraintLayout, so layout params set on its children must be
     * ConstraintLayout.LayoutParams.
     */
    @NonNull
    public final ConstraintLayout relativeLayoutConfig;

    @NonNull
    public final RelativeLayout relativeLayoutEraser;

    @NonNull
    public final RelativeLayout relativeLayoutLasso;

    @NonNull
    public final RelativeLayout relativeLayoutLoading;

    @NonNull
    public final RelativeLayout relativeLayoutRestore;

    @NonNull
    public final RelativeLayout relativeLayoutSeekBar;

    @NonNull
    public final RelativeLayout relativeLayoutZoom;

    @NonNull
    public final ImageView saveImageBtn;

    /**
     * All five seek bar fields share the app's StartPointSeekBar type. Replacing one in the layout
     * with a stock SeekBar would make bind throw a ClassCastException at its lookup.
     */
    @NonNull
    public final StartPointSeekBar seekBarBrushOffset;

    @NonNull
    public final StartPointSeekBar seekBarExtractOffset;

    @NonNull
    public final StartPointSeekBar seekBarOffset;

    @NonNull
    public final StartPointSeekBar seekBarSize;

    @NonNull
    public final StartPointSeekBar seekBarThreshold;

    @NonNull
    public final TextView textViewAuto;

    @NonNull
    public final TextView textViewEraser;

    @NonNull
    public final TextView textViewLasso;

    @NonNull
    public final TextView textViewRestore;

    @NonNull
    public final TextView textViewZoom;

    /**
     * Like guideline, this is an untyped View; bind only requires that R.id.viewLine exists
     * somewhere under the root.
     */
    @NonNull
    public final View viewLine;

    private ActivityEraserBgBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout activityMain,
            @NonNull AdsBannerView banner, @NonNull ImageView btnBack,
            @NonNull ConstraintLayout constraintLayoutBtn, @NonNull View guideline,
            @NonNull ImageView imageViewAuto, @NonNull ImageView imageViewBackgroundCover,
            @NonNull ImageView imageViewBg, @NonNull ImageView imageViewCutInSide,
            @NonNull ImageView imageViewCutOutSide, @NonNull ImageView imageViewEraser,
            @NonNull ImageView imageViewLasso, @NonNull ImageView imageViewRedo,
            @NonNull ImageView imageViewRestore, @NonNull ImageView imageViewUndo,
            @NonNull ImageView imageViewZoom, @NonNull LinearLayout layLassoCut,
            @NonNull LinearLayout linearLayoutAuto, @NonNull LinearLayout linearLayoutEraser,
            @NonNull LinearLayout linearLayoutOption, @NonNull LinearLayout linearLayoutTools,
            @NonNull LottieAnimationView lottieAnimationView, @NonNull RelativeLayout mainRel,
            @NonNull RelativeLayout mainRelParent, @NonNull RelativeLayout relativeLayoutAuto,
            @NonNull RoundedFrameLayout relativeLayoutBackground,
            @NonNull ConstraintLayout relativeLayoutConfig, @NonNull RelativeLayout relativeLayoutEraser,
            @NonNull RelativeLayout relativeLayoutLasso,
            @NonNull RelativeLayout relativeLayoutLoading,
            @NonNull RelativeLayout relativeLayoutRestore,
            @NonNull RelativeLayout relativeLayoutSeekBar, @NonNull RelativeLayout relativeLayoutZoom,
            @NonNull ImageView saveImageBtn, @NonNull StartPointSeekBar seekBarBrushOffset,
            @NonNull StartPointSeekBar seekBarExtractOffset, @NonNull StartPointSeekBar seekBarOffset,
            @NonNull StartPointSeekBar seekBarSize, @NonNull StartPointSeekBar seekBarThreshold,
            @NonNull TextView textViewAuto, @NonNull TextView textViewEraser,
            @NonNull TextView textViewLasso, @NonNull TextView textViewRestore,
            @NonNull TextView textViewZoom, @NonNull View viewLine) {
        // Plain assignments with no copying or checks. Each field refers to the live view inside
        // the inflated tree, so changes made through a field show on screen directly.
        this.rootView = rootView;
        this.activityMain = activityMain;
        this.banner = banner;
        this.btnBack = btnBack;
        this.constraintLayoutBtn = constraintLayoutBtn;
        this.guideline = guideline;
        this.imageViewAuto = imageViewAuto;
        this.imageViewBackgroundCover = imageViewBackgroundCover;
        this.imageViewBg = imageViewBg;
        this.imageViewCutInSide = imageViewCutInSide;
        this.imageViewCutOutSide = imageViewCutOutSide;
        this.imageViewEraser = imageViewEraser;
        this.imageViewLasso = imageViewLasso;
        this.imageViewRedo = imageViewRedo;
        this.imageViewRestore = imageViewRestore;
        this.imageViewUndo = imageViewUndo;
        this.imageViewZoom = imageViewZoom;
        this.layLassoCut = layLassoCut;
        this.linearLayoutAuto = linearLayoutAuto;
        this.linearLayoutEraser = linearLayoutEraser;
        this.linearLayoutOption = linearLayoutOption;
        this.linearLayoutTools = linearLayoutTools;
        this.lottieAnimationView = lottieAnimationView;
        this.mainRel = mainRel;
        this.mainRelParent = mainRelParent;
        this.relativeLayoutAuto = relativeLayoutAuto;
        this.relativeLayoutBackground = relativeLayoutBackground;
        this.relativeLayoutConfig = relativeLayoutConfig;
        this.relativeLayoutEraser = relativeLayoutEraser;
        this.relativeLayoutLasso = relativeLayoutLasso;
        this.relativeLayoutLoading = relativeLayoutLoading;
        this.relativeLayoutRestore = relativeLayoutRestore;
        this.relativeLayoutSeekBar = relativeLayoutSeekBar;
        this.relativeLayoutZoom = relativeLayoutZoom;
        this.saveImageBtn = saveImageBtn;
        this.seekBarBrushOffset = seekBarBrushOffset;
        this.seekBarExtractOffset = seekBarExtractOffset;
        this.seekBarOffset = seekBarOffset;
        this.seekBarSize = seekBarSize;
        this.seekBarThreshold = seekBarThreshold;
        this.textViewAuto = textViewAuto;
        this.textViewEraser = textViewEraser;
        this.textViewLasso = textViewLasso;
        this.textViewRestore = textViewRestore;
        this.textViewZoom = textViewZoom;
        this.viewLine = viewLine;
    }

    /**
     * Returns the RelativeLayout that bind was given. A screen typically passes it to
     * setContentView after inflate.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut that passes a null parent and attachToParent false. With no parent, the inflater
     * has nothing to build layout params from. The root's own layout_ attributes in the XML
     * therefore have no parent to act on until the view is added somewhere.
     */
    @NonNull
    public static ActivityEraserBgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates without attaching, then adds the root by hand when asked, and only then
     * binds. If attachToParent is true, parent must not be null, because parent.addView(root) is
     * called on it directly. If attachToParent is false, parent may be null and is used only to
     * create layout params during inflation.
     */
    @NonNull
    public static ActivityEraserBgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while using false lets the inflater take layout params from the parent
        // without adding the view. The explicit addView below then decides attachment, so the
        // returned root is the inflated layout itself and never the parent.
        View root = inflater.inflate(R.layout.activity_eraser_bg, parent, false);
        // Adding the root happens before bind runs. If bind then throws for a missing view, the
        // root has already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each required id under rootView in the fixed order below, assigning the result
     * straight to a typed local. The generic findChildViewById infers the local's type, so a
     * layout view of an incompatible class fails with a ClassCastException here. Any null result
     * jumps past the constructor call to the exception at the end. The method does no inflation
     * and keeps no state, so it can be called on any already inflated tree of this layout.
     */
    @NonNull
    public static ActivityEraserBgBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block; id then names the view that was not found.
        int id;
        missingId: {
            // id is reassigned before every lookup so that, at any break, it still holds the id
            // that failed. For example, if activity_main and banner are found but btn_back is
            // absent, id is R.id.btn_back when control leaves the block. The two views already
            // found are then discarded.
            id = R.id.activity_main;
            // Each lookup runs only if the previous one succeeded. With several views missing,
            // only the first in this order is reported, and ids after it are never looked up.
            ConstraintLayout activityMain = ViewBindings.findChildViewById(rootView, id);
            if (activityMain == null) {
                break missingId;
            }

            id = R.id.banner;
            AdsBannerView banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.constraintLayoutBtn;
            ConstraintLayout constraintLayoutBtn = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutBtn == null) {
                break missingId;
            }

            id = R.id.guideline;
            View guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.imageViewAuto;
            ImageView imageViewAuto = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAuto == null) {
                break missingId;
            }

            id = R.id.imageViewBackgroundCover;
            ImageView imageViewBackgroundCover = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBackgroundCover == null) {
                break missingId;
            }

            id = R.id.imageViewBg;
            ImageView imageViewBg = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBg == null) {
                break missingId;
            }

            id = R.id.imageViewCutInSide;
            ImageView imageViewCutInSide = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCutInSide == null) {
                break missingId;
            }

            id = R.id.imageViewCutOutSide;
            ImageView imageViewCutOutSide = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCutOutSide == null) {
                break missingId;
            }

            id = R.id.imageViewEraser;
            ImageView imageViewEraser = ViewBindings.findChildViewById(rootView, id);
            if (imageViewEraser == null) {
                break missingId;
            }

            id = R.id.imageViewLasso;
            ImageView imageViewLasso = ViewBindings.findChildViewById(rootView, id);
            if (imageViewLasso == null) {
                break missingId;
            }

            id = R.id.imageViewRedo;
            ImageView imageViewRedo = ViewBindings.findChildViewById(rootView, id);
            if (imageViewRedo == null) {
                break missingId;
            }

            id = R.id.imageViewRestore;
            ImageView imageViewRestore = ViewBindings.findChildViewById(rootView, id);
            if (imageViewRestore == null) {
                break missingId;
            }

            id = R.id.imageViewUndo;
            ImageView imageViewUndo = ViewBindings.findChildViewById(rootView, id);
            if (imageViewUndo == null) {
                break missingId;
            }

            id = R.id.imageViewZoom;
            ImageView imageViewZoom = ViewBindings.findChildViewById(rootView, id);
            if (imageViewZoom == null) {
                break missingId;
            }

            id = R.id.lay_lasso_cut;
            LinearLayout layLassoCut = ViewBindings.findChildViewById(rootView, id);
            if (layLassoCut == null) {
                break missingId;
            }

            id = R.id.linearLayoutAuto;
            LinearLayout linearLayoutAuto = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutAuto == null) {
                break missingId;
            }

            id = R.id.linearLayoutEraser;
            LinearLayout linearLayoutEraser = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutEraser == null) {
                break missingId;
            }

            id = R.id.linearLayoutOption;
            LinearLayout linearLayoutOption = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutOption == null) {
                break missingId;
            }

            id = R.id.linearLayoutTools;
            LinearLayout linearLayoutTools = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutTools == null) {
                break missingId;
            }

            id = R.id.lottie_animation_view;
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            id = R.id.main_rel;
            RelativeLayout mainRel = ViewBindings.findChildViewById(rootView, id);
            if (mainRel == null) {
                break missingId;
            }

            id = R.id.main_rel_parent;
            RelativeLayout mainRelParent = ViewBindings.findChildViewById(rootView, id);
            if (mainRelParent == null) {
                break missingId;
            }

            id = R.id.relativeLayoutAuto;
            RelativeLayout relativeLayoutAuto = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutAuto == null) {
                break missingId;
            }

            // The local and the call must agree on RoundedFrameLayout. The field's type is the
            // only place this class is named besides the layout.
            id = R.id.relativeLayoutBackground;
            RoundedFrameLayout relativeLayoutBackground = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutBackground == null) {
                break missingId;
            }

            id = R.id.relativeLayoutConfig;
            ConstraintLayout relativeLayoutConfig = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutConfig == null) {
                break missingId;
            }

            id = R.id.relativeLayoutEraser;
            RelativeLayout relativeLayoutEraser = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutEraser == null) {
                break missingId;
            }

            id = R.id.relativeLayoutLasso;
            RelativeLayout relativeLayoutLasso = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutLasso == null) {
                break missingId;
            }

            id = R.id.relative_layout_loading;
            RelativeLayout relativeLayoutLoading = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutLoading == null) {
                break missingId;
            }

            id = R.id.relativeLayoutRestore;
            RelativeLayout relativeLayoutRestore = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutRestore == null) {
                break missingId;
            }

            id = R.id.relativeLayoutSeekBar;
            RelativeLayout relativeLayoutSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutSeekBar == null) {
                break missingId;
            }

            id = R.id.relativeLayoutZoom;
            RelativeLayout relativeLayoutZoom = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutZoom == null) {
                break missingId;
            }

            id = R.id.save_image_btn;
            ImageView saveImageBtn = ViewBindings.findChildViewById(rootView, id);
            if (saveImageBtn == null) {
                break missingId;
            }

            // The five StartPointSeekBar lookups are independent of one another. Their order only
            // affects which id is named when more than one is missing.
            id = R.id.seekBarBrushOffset;
            StartPointSeekBar seekBarBrushOffset = ViewBindings.findChildViewById(rootView, id);
            if (seekBarBrushOffset == null) {
                break missingId;
            }

            id = R.id.seekBarExtractOffset;
            StartPointSeekBar seekBarExtractOffset = ViewBindings.findChildViewById(rootView, id);
            if (seekBarExtractOffset == null) {
                break missingId;
            }

            id = R.id.seekBarOffset;
            StartPointSeekBar seekBarOffset = ViewBindings.findChildViewById(rootView, id);
            if (seekBarOffset == null) {
                break missingId;
            }

            id = R.id.seekBarSize;
            StartPointSeekBar seekBarSize = ViewBindings.findChildViewById(rootView, id);
            if (seekBarSize == null) {
                break missingId;
            }

            id = R.id.seekBarThreshold;
            StartPointSeekBar seekBarThreshold = ViewBindings.findChildViewById(rootView, id);
            if (seekBarThreshold == null) {
                break missingId;
            }

            id = R.id.textViewAuto;
            TextView textViewAuto = ViewBindings.findChildViewById(rootView, id);
            if (textViewAuto == null) {
                break missingId;
            }

            id = R.id.textViewEraser;
            TextView textViewEraser = ViewBindings.findChildViewById(rootView, id);
            if (textViewEraser == null) {
                break missingId;
            }

            id = R.id.textViewLasso;
            TextView textViewLasso = ViewBindings.findChildViewById(rootView, id);
            if (textViewLasso == null) {
                break missingId;
            }

            id = R.id.textViewRestore;
            TextView textViewRestore = ViewBindings.findChildViewById(rootView, id);
            if (textViewRestore == null) {
                break missingId;
            }

            id = R.id.textViewZoom;
            TextView textViewZoom = ViewBindings.findChildViewById(rootView, id);
            if (textViewZoom == null) {
                break missingId;
            }

            // Last check; passing it means all lookups above returned non-null views, and the
            // block falls through to the constructor.
            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast of rootView to RelativeLayout happens only after every child was found. A
            // root of another class therefore throws a ClassCastException here, not the
            // missing-view exception, and only when all children are present.
            return new ActivityEraserBgBinding((RelativeLayout) rootView, activityMain, banner,
                    btnBack, constraintLayoutBtn, guideline, imageViewAuto,
                    imageViewBackgroundCover, imageViewBg, imageViewCutInSide,
                    imageViewCutOutSide, imageViewEraser, imageViewLasso, imageViewRedo,
                    imageViewRestore, imageViewUndo, imageViewZoom, layLassoCut,
                    linearLayoutAuto, linearLayoutEraser, linearLayoutOption, linearLayoutTools,
                    lottieAnimationView, mainRel, mainRelParent, relativeLayoutAuto,
                    relativeLayoutBackground, relativeLayoutConfig, relativeLayoutEraser,
                    relativeLayoutLasso, relativeLayoutLoading, relativeLayoutRestore,
                    relativeLayoutSeekBar, relativeLayoutZoom, saveImageBtn, seekBarBrushOffset,
                    seekBarExtractOffset, seekBarOffset, seekBarSize, seekBarThreshold,
                    textViewAuto, textViewEraser, textViewLasso, textViewRestore, textViewZoom,
                    viewLine);
        }
        // Reached only through a break, with id holding the first id not found. getResourceName
        // turns it into the package:type/entry form, for example a name ending in id/btn_back. An
        // id unknown to these resources would make getResourceName throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers either get a binding with every field
        // set or an exception naming the absent view. Callers never receive a partly filled
        // object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
