/*
 * Binds the activity_neon layout to typed fields. inflate builds the view tree and passes its root
 * to bind, which looks up every required child by ID in a fixed order and aborts at the first one
 * absent. Only when all lookups succeed does bind call the private constructor, so each instance
 * holds non-null references to the RelativeLayout root and thirty-one children. The fields cover a
 * banner, several nested layouts, image views, text labels, two RecyclerViews, a progress bar, a
 * StartPointSeekBar and a plain View. A missing child, or a root of the wrong class, makes bind
 * throw instead of returning a partial binding.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.ads.banner.AdsBannerView;
import com.miratix.photo.editor.collage.maker.utils.StartPointSeekBar;

public final class ActivityNeonBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot. It holds the same view that was passed to bind,
     * cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * bind only checks that a view of class AdsBannerView exists under this ID; it does nothing
     * else with it.
     */
    @NonNull
    public final AdsBannerView banner;

    /**
     * Bound to R.id.constraintLayout, a ConstraintLayout. It is a different view from
     * constraintLayout1 below, which has another ID and another widget class.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * Holds the view with ID constraint_layout, which is a LinearLayout. The suffix keeps this
     * field apart from constraintLayout, whose ID differs only in casing and underscore and would
     * otherwise produce the same field name.
     */
    @NonNull
    public final LinearLayout constraintLayout1;

    @NonNull
    public final ConstraintLayout constraintLayoutConfirm;

    @NonNull
    public final ConstraintLayout constraintLayoutConfirmCompare;

    @NonNull
    public final ProgressBar cropProgressBar;

    @NonNull
    public final ImageView imageViewBack;

    @NonNull
    public final ImageView imageViewBackground;

    @NonNull
    public final ImageView imageViewCloseNeon;

    @NonNull
    public final ImageView imageViewCover;

    @NonNull
    public final ImageView imageViewFont;

    @NonNull
    public final ImageView imageViewFrame;

    @NonNull
    public final ImageView imageViewNeon;

    @NonNull
    public final ImageView imageViewSaveNeon;

    @NonNull
    public final ImageView imageViewShape;

    @NonNull
    public final ImageView imageViewWing;

    @NonNull
    public final LinearLayout linearLayoutEraser;

    @NonNull
    public final LinearLayout linearLayoutFrame;

    @NonNull
    public final LinearLayout linearLayoutNeon;

    @NonNull
    public final LinearLayout linearLayoutShape;

    @NonNull
    public final LinearLayout linearLayoutWing;

    /**
     * A RelativeLayout nested under the root and found by ID like any other child. It is a
     * separate view from rootView, so changes meant for one must not be applied to the other.
     */
    @NonNull
    public final RelativeLayout mContentRootView;

    @NonNull
    public final RecyclerView recyclerViewLine;

    @NonNull
    public final RecyclerView recyclerViewWings;

    @NonNull
    public final RelativeLayout relativeLayoutEffect;

    /**
     * Typed as StartPointSeekBar, so the view under this ID must be that class or a subclass. Any
     * other seek bar class fails at the lookup's assignment.
     */
    @NonNull
    public final StartPointSeekBar seekbarOpacity;

    @NonNull
    public final TextView textViewFrame;

    @NonNull
    public final TextView textViewNeon;

    @NonNull
    public final TextView textViewShape;

    @NonNull
    public final TextView textViewWing;

    /**
     * Declared as plain View, so any widget class under this ID satisfies the lookup. Only its
     * absence makes bind fail.
     */
    @NonNull
    public final View viewLine;

    /**
     * Private; the only caller is bind, which passes thirty-two non-null arguments in the order
     * the fields are declared. No checks are repeated here.
     */
    private ActivityNeonBinding(@NonNull RelativeLayout rootView, @NonNull AdsBannerView banner,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull LinearLayout constraintLayout1,
            @NonNull ConstraintLayout constraintLayoutConfirm,
            @NonNull ConstraintLayout constraintLayoutConfirmCompare,
            @NonNull ProgressBar cropProgressBar, @NonNull ImageView imageViewBack,
            @NonNull ImageView imageViewBackground, @NonNull ImageView imageViewCloseNeon,
            @NonNull ImageView imageViewCover, @NonNull ImageView imageViewFont,
            @NonNull ImageView imageViewFrame, @NonNull ImageView imageViewNeon,
            @NonNull ImageView imageViewSaveNeon, @NonNull ImageView imageViewShape,
            @NonNull ImageView imageViewWing, @NonNull LinearLayout linearLayoutEraser,
            @NonNull LinearLayout linearLayoutFrame, @NonNull LinearLayout linearLayoutNeon,
            @NonNull LinearLayout linearLayoutShape, @NonNull LinearLayout linearLayoutWing,
            @NonNull RelativeLayout mContentRootView, @NonNull RecyclerView recyclerViewLine,
            @NonNull RecyclerView recyclerViewWings,
            @NonNull RelativeLayout relativeLayoutEffect,
            @NonNull StartPointSeekBar seekbarOpacity, @NonNull TextView textViewFrame,
            @NonNull TextView textViewNeon, @NonNull TextView textViewShape,
            @NonNull TextView textViewWing, @NonNull View viewLine) {
        this.rootView = rootView;
        this.banner = banner;
        this.constraintLayout = constraintLayout;
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayoutConfirm = constraintLayoutConfirm;
        this.constraintLayoutConfirmCompare = constraintLayoutConfirmCompare;
        this.cropProgressBar = cropProgressBar;
        this.imageViewBack = imageViewBack;
        this.imageViewBackground = imageViewBackground;
        this.imageViewCloseNeon = imageViewCloseNeon;
        this.imageViewCover = imageViewCover;
        this.imageViewFont = imageViewFont;
        this.imageViewFrame = imageViewFrame;
        this.imageViewNeon = imageViewNeon;
        this.imageViewSaveNeon = imageViewSaveNeon;
        this.imageViewShape = imageViewShape;
        this.imageViewWing = imageViewWing;
        this.linearLayoutEraser = linearLayoutEraser;
        this.linearLayoutFrame = linearLayoutFrame;
        this.linearLayoutNeon = linearLayoutNeon;
        this.linearLayoutShape = linearLayoutShape;
        this.linearLayoutWing = linearLayoutWing;
        this.mContentRootView = mContentRootView;
        this.recyclerViewLine = recyclerViewLine;
        this.recyclerViewWings = recyclerViewWings;
        this.relativeLayoutEffect = relativeLayoutEffect;
        this.seekbarOpacity = seekbarOpacity;
        this.textViewFrame = textViewFrame;
        this.textViewNeon = textViewNeon;
        this.textViewShape = textViewShape;
        this.textViewWing = textViewWing;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNeonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root stays detached and gets no parent-specific layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNeonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed whatever attachToParent says, so attaching happens only in the step
        // below. When parent is given, it still supplies layout params for the root.
        View root = inflater.inflate(R.layout.activity_neon, parent, false);
        // Requires a non-null parent when true. Otherwise addView on null throws
        // NullPointerException before bind is reached.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, the root stays added to parent, because attaching happened first.
        return bind(root);
    }

    @NonNull
    public static ActivityNeonBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup. After a break it holds the ID of the first missing view,
        // which the error path after the block uses.
        int id;
        // Each break skips the rest of the block, including the constructor call, and jumps to the
        // single error path. This gives one shared throw site instead of one per lookup.
        missingId: {
            id = R.id.banner;
            // The generic return type is inferred from the variable. A view with this ID but
            // another class therefore throws ClassCastException here instead of yielding null.
            AdsBannerView banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            // Uses the underscore ID and expects a LinearLayout. Swapping this ID with
            // R.id.constraintLayout would fail the class check, since each lookup expects a
            // different widget type.
            id = R.id.constraint_layout;
            LinearLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout1 == null) {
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

            // Lookup order decides which ID is reported when several are absent. With both
            // crop_progress_bar and viewLine missing, the message names crop_progress_bar because
            // it is checked earlier.
            id = R.id.crop_progress_bar;
            ProgressBar cropProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (cropProgressBar == null) {
                break missingId;
            }

            id = R.id.imageViewBack;
            ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBack == null) {
                break missingId;
            }

            id = R.id.imageViewBackground;
            ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBackground == null) {
                break missingId;
            }

            id = R.id.imageViewCloseNeon;
            ImageView imageViewCloseNeon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCloseNeon == null) {
                break missingId;
            }

            id = R.id.imageViewCover;
            ImageView imageViewCover = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCover == null) {
                break missingId;
            }

            id = R.id.imageViewFont;
            ImageView imageViewFont = ViewBindings.findChildViewById(rootView, id);
            if (imageViewFont == null) {
                break missingId;
            }

            id = R.id.imageViewFrame;
            ImageView imageViewFrame = ViewBindings.findChildViewById(rootView, id);
            if (imageViewFrame == null) {
                break missingId;
            }

            id = R.id.imageViewNeon;
            ImageView imageViewNeon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewNeon == null) {
                break missingId;
            }

            id = R.id.imageViewSaveNeon;
            ImageView imageViewSaveNeon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSaveNeon == null) {
                break missingId;
            }

            id = R.id.imageViewShape;
            ImageView imageViewShape = ViewBindings.findChildViewById(rootView, id);
            if (imageViewShape == null) {
                break missingId;
            }

            id = R.id.imageViewWing;
            ImageView imageViewWing = ViewBindings.findChildViewById(rootView, id);
            if (imageViewWing == null) {
                break missingId;
            }

            id = R.id.linearLayoutEraser;
            LinearLayout linearLayoutEraser = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutEraser == null) {
                break missingId;
            }

            id = R.id.linearLayoutFrame;
            LinearLayout linearLayoutFrame = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutFrame == null) {
                break missingId;
            }

            id = R.id.linearLayoutNeon;
            LinearLayout linearLayoutNeon = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutNeon == null) {
                break missingId;
            }

            id = R.id.linearLayoutShape;
            LinearLayout linearLayoutShape = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutShape == null) {
                break missingId;
            }

            id = R.id.linearLayoutWing;
            LinearLayout linearLayoutWing = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutWing == null) {
                break missingId;
            }

            // Searched among the root's descendants. Although mContentRootView is a RelativeLayout
            // like the root, it must be its own view with this ID.
            id = R.id.mContentRootView;
            RelativeLayout mContentRootView = ViewBindings.findChildViewById(rootView, id);
            if (mContentRootView == null) {
                break missingId;
            }

            id = R.id.recyclerViewLine;
            RecyclerView recyclerViewLine = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewLine == null) {
                break missingId;
            }

            id = R.id.recyclerViewWings;
            RecyclerView recyclerViewWings = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewWings == null) {
                break missingId;
            }

            id = R.id.relativeLayoutEffect;
            RelativeLayout relativeLayoutEffect = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutEffect == null) {
                break missingId;
            }

            id = R.id.seekbarOpacity;
            StartPointSeekBar seekbarOpacity = ViewBindings.findChildViewById(rootView, id);
            if (seekbarOpacity == null) {
                break missingId;
            }

            id = R.id.textViewFrame;
            TextView textViewFrame = ViewBindings.findChildViewById(rootView, id);
            if (textViewFrame == null) {
                break missingId;
            }

            id = R.id.textViewNeon;
            TextView textViewNeon = ViewBindings.findChildViewById(rootView, id);
            if (textViewNeon == null) {
                break missingId;
            }

            id = R.id.textViewShape;
            TextView textViewShape = ViewBindings.findChildViewById(rootView, id);
            if (textViewShape == null) {
                break missingId;
            }

            id = R.id.textViewWing;
            TextView textViewWing = ViewBindings.findChildViewById(rootView, id);
            if (textViewWing == null) {
                break missingId;
            }

            // Last lookup; once it passes, all thirty-one children exist with compatible classes.
            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast to RelativeLayout happens only here, after every child has been found. A
            // missing child is therefore reported before a wrong root class, and a root of another
            // class then throws ClassCastException.
            return new ActivityNeonBinding((RelativeLayout) rootView, banner, constraintLayout,
                    constraintLayout1, constraintLayoutConfirm, constraintLayoutConfirmCompare,
                    cropProgressBar, imageViewBack, imageViewBackground, imageViewCloseNeon,
                    imageViewCover, imageViewFont, imageViewFrame, imageViewNeon,
                    imageViewSaveNeon, imageViewShape, imageViewWing, linearLayoutEraser,
                    linearLayoutFrame, linearLayoutNeon, linearLayoutShape, linearLayoutWing,
                    mContentRootView, recyclerViewLine, recyclerViewWings, relativeLayoutEffect,
                    seekbarOpacity, textViewFrame, textViewNeon, textViewShape, textViewWing,
                    viewLine);
        }
        // getResourceName yields the package:type/entry form. For example, a missing imageViewWing
        // gives a message ending in id/imageViewWing.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure surfaces as a NullPointerException with the resource name appended, never as a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
