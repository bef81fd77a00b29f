/*
 * Gives typed access to the views of the activity_drip layout, whose root is a RelativeLayout
 * holding an AdsBannerView, a ColorSlider, three DripView instances, a SquareLayout, a
 * ProgressBar, two RecyclerViews, a StartPointSeekBar and many image, text and linear-layout
 * views. Either inflate overload inflates that layout and passes its root to bind, and bind can
 * also be called on a view already inflated from it. bind resolves thirty-three children by id in
 * field order, throws on the first one that is absent, and otherwise passes them all to the
 * private constructor. Each public field is therefore assigned once and stays non-null, and
 * getRoot returns the top-level view to show.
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

import com.miratix.photo.editor.collage.maker.Editor.DripView;
import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.ads.banner.AdsBannerView;
import com.miratix.photo.editor.collage.maker.utils.ColorSlider;
import com.miratix.photo.editor.collage.maker.utils.StartPointSeekBar;
import com.miratix.photo.editor.collage.maker.views.SquareLayout;

public final class ActivityDripBinding implements ViewBinding {
    /**
     * Root returned by getRoot; the cast in bind requires the layout's top-level element to be a
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Each public field refers to the child with the same id inside the root; bind assigns all of
     * them, so none is null once an instance exists.
     */
    @NonNull
    public final AdsBannerView banner;
    @NonNull
    public final ColorSlider colorSlider;
    /**
     * Typed LinearLayout despite its name; it holds whatever view the layout gives
     * R.id.constraint_layout, and that view must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout constraintLayout;
    @NonNull
    public final ConstraintLayout constraintLayoutConfirm;
    @NonNull
    public final ConstraintLayout constraintLayoutConfirmBlur;
    @NonNull
    public final ProgressBar cropProgressBar;
    /**
     * The three DripView fields are bound to three distinct ids, and bind fails if the layout
     * lacks any one of them.
     */
    @NonNull
    public final DripView dripViewBackground;
    @NonNull
    public final DripView dripViewImage;
    @NonNull
    public final DripView dripViewStyle;
    @NonNull
    public final SquareLayout frameLayoutBackground;
    @NonNull
    public final ImageView imageViewBg;
    @NonNull
    public final ImageView imageViewCloseDrip;
    @NonNull
    public final ImageView imageViewColor;
    @NonNull
    public final ImageView imageViewColorPicker;
    @NonNull
    public final ImageView imageViewPicker;
    @NonNull
    public final ImageView imageViewSaveDrip;
    @NonNull
    public final ImageView imageViewStyle;
    /**
     * linLayoutBg, linLayoutColor and linLayoutStyle are bound to different ids from
     * linearLayoutBg, linearLayoutColor and linearLayoutStyle, so each pair refers to two distinct
     * views and the names must not be swapped.
     */
    @NonNull
    public final LinearLayout linLayoutBg;
    @NonNull
    public final LinearLayout linLayoutColor;
    @NonNull
    public final LinearLayout linLayoutStyle;
    @NonNull
    public final LinearLayout linearLayoutBg;
    @NonNull
    public final LinearLayout linearLayoutColor;
    @NonNull
    public final LinearLayout linearLayoutEraser;
    @NonNull
    public final LinearLayout linearLayoutFlip;
    @NonNull
    public final LinearLayout linearLayoutStyle;
    @NonNull
    public final RecyclerView recyclerViewBackground;
    @NonNull
    public final RecyclerView recyclerViewStyle;
    @NonNull
    public final RelativeLayout relativeLayoutEffect;
    @NonNull
    public final StartPointSeekBar seekBarSmooth;
    @NonNull
    public final TextView textViewBg;
    @NonNull
    public final TextView textViewColor;
    @NonNull
    public final TextView textViewStyle;
    /**
     * Typed only as View, so only View methods are available without a cast.
     */
    @NonNull
    public final View viewLine;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; the body just
     * copies each argument into its field.
     */
    private ActivityDripBinding(@NonNull RelativeLayout rootView, @NonNull AdsBannerView banner,
            @NonNull ColorSlider colorSlider, @NonNull LinearLayout constraintLayout,
            @NonNull ConstraintLayout constraintLayoutConfirm,
            @NonNull ConstraintLayout constraintLayoutConfirmBlur,
            @NonNull ProgressBar cropProgressBar, @NonNull DripView dripViewBackground,
            @NonNull DripView dripViewImage, @NonNull DripView dripViewStyle,
            @NonNull SquareLayout frameLayoutBackground, @NonNull ImageView imageViewBg,
            @NonNull ImageView imageViewCloseDrip, @NonNull ImageView imageViewColor,
            @NonNull ImageView imageViewColorPicker, @NonNull ImageView imageViewPicker,
            @NonNull ImageView imageViewSaveDrip, @NonNull ImageView imageViewStyle,
            @NonNull LinearLayout linLayoutBg, @NonNull LinearLayout linLayoutColor,
            @NonNull LinearLayout linLayoutStyle, @NonNull LinearLayout linearLayoutBg,
            @NonNull LinearLayout linearLayoutColor, @NonNull LinearLayout linearLayoutEraser,
            @NonNull LinearLayout linearLayoutFlip, @NonNull LinearLayout linearLayoutStyle,
            @NonNull RecyclerView recyclerViewBackground,
            @NonNull RecyclerView recyclerViewStyle,
            @NonNull RelativeLayout relativeLayoutEffect,
            @NonNull StartPointSeekBar seekBarSmooth, @NonNull TextView textViewBg,
            @NonNull TextView textViewColor, @NonNull TextView textViewStyle,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.banner = banner;
        this.colorSlider = colorSlider;
        this.constraintLayout = constraintLayout;
        this.constraintLayoutConfirm = constraintLayoutConfirm;
        this.constraintLayoutConfirmBlur = constraintLayoutConfirmBlur;
        this.cropProgressBar = cropProgressBar;
        this.dripViewBackground = dripViewBackground;
        this.dripViewImage = dripViewImage;
        this.dripViewStyle = dripViewStyle;
        this.frameLayoutBackground = frameLayoutBackground;
        this.imageViewBg = imageViewBg;
        this.imageViewCloseDrip = imageViewCloseDrip;
        this.imageViewColor = imageViewColor;
        this.imageViewColorPicker = imageViewColorPicker;
        this.imageViewPicker = imageViewPicker;
        this.imageViewSaveDrip = imageViewSaveDrip;
        this.imageViewStyle = imageViewStyle;
        this.linLayoutBg = linLayoutBg;
        this.linLayoutColor = linLayoutColor;
        this.linLayoutStyle = linLayoutStyle;
        this.linearLayoutBg = linearLayoutBg;
        this.linearLayoutColor = linearLayoutColor;
        this.linearLayoutEraser = linearLayoutEraser;
        this.linearLayoutFlip = linearLayoutFlip;
        this.linearLayoutStyle = linearLayoutStyle;
        this.recyclerViewBackground = recyclerViewBackground;
        this.recyclerViewStyle = recyclerViewStyle;
        this.relativeLayoutEffect = relativeLayoutEffect;
        this.seekBarSmooth = seekBarSmooth;
        this.textViewBg = textViewBg;
        this.textViewColor = textViewColor;
        this.textViewStyle = textViewStyle;
        this.viewLine = viewLine;
    }

    /**
     * Covariant override of ViewBinding.getRoot that returns the RelativeLayout without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDripBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root is inflated with no layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDripBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when the caller wants attaching: with true, inflate would
        // return parent instead of the layout's root, and bind would then search from and cast the
        // wrong view.
        View root = inflater.inflate(R.layout.activity_drip, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it;
        // the view is added only after inflating, so root stays the layout's own top element.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDripBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported.
        int id;
        // Breaking out of this labelled block skips the return and falls through to the exception
        // below. Because id is updated just before each lookup, it names the view that failed; for
        // example, a layout lacking R.id.seekBarSmooth ends here with id equal to
        // R.id.seekBarSmooth after the twenty-eight lookups before it succeeded.
        missingId: {
            id = R.id.banner;
            // findChildViewById searches the views under rootView and returns null when none has
            // the id. The result's type comes from the assignment target, so a view of another
            // class fails here with ClassCastException rather than reaching the null check.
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

            id = R.id.constraint_layout_confirm_blur;
            ConstraintLayout constraintLayoutConfirmBlur = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutConfirmBlur == null) {
                break missingId;
            }

            id = R.id.crop_progress_bar;
            ProgressBar cropProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (cropProgressBar == null) {
                break missingId;
            }

            id = R.id.dripViewBackground;
            DripView dripViewBackground = ViewBindings.findChildViewById(rootView, id);
            if (dripViewBackground == null) {
                break missingId;
            }

            id = R.id.dripViewImage;
            DripView dripViewImage = ViewBindings.findChildViewById(rootView, id);
            if (dripViewImage == null) {
                break missingId;
            }

            id = R.id.dripViewStyle;
            DripView dripViewStyle = ViewBindings.findChildViewById(rootView, id);
            if (dripViewStyle == null) {
                break missingId;
            }

            id = R.id.frameLayoutBackground;
            SquareLayout frameLayoutBackground = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutBackground == null) {
                break missingId;
            }

            id = R.id.imageViewBg;
            ImageView imageViewBg = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBg == null) {
                break missingId;
            }

            id = R.id.imageViewCloseDrip;
            ImageView imageViewCloseDrip = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCloseDrip == null) {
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

            id = R.id.imageViewPicker;
            ImageView imageViewPicker = ViewBindings.findChildViewById(rootView, id);
            if (imageViewPicker == null) {
                break missingId;
            }

            id = R.id.imageViewSaveDrip;
            ImageView imageViewSaveDrip = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSaveDrip == null) {
                break missingId;
            }

            id = R.id.imageViewStyle;
            ImageView imageViewStyle = ViewBindings.findChildViewById(rootView, id);
            if (imageViewStyle == null) {
                break missingId;
            }

            id = R.id.linLayoutBg;
            LinearLayout linLayoutBg = ViewBindings.findChildViewById(rootView, id);
            if (linLayoutBg == null) {
                break missingId;
            }

            id = R.id.linLayoutColor;
            LinearLayout linLayoutColor = ViewBindings.findChildViewById(rootView, id);
            if (linLayoutColor == null) {
                break missingId;
            }

            id = R.id.linLayoutStyle;
            LinearLayout linLayoutStyle = ViewBindings.findChildViewById(rootView, id);
            if (linLayoutStyle == null) {
                break missingId;
            }

            id = R.id.linearLayoutBg;
            LinearLayout linearLayoutBg = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutBg == null) {
                break missingId;
            }

            id = R.id.linearLayoutColor;
            LinearLayout linearLayoutColor = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutColor == null) {
                break missingId;
            }

            id = R.id.linearLayoutEraser;
            LinearLayout linearLayoutEraser = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutEraser == null) {
                break missingId;
            }

            id = R.id.linearLayoutFlip;
            LinearLayout linearLayoutFlip = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutFlip == null) {
                break missingId;
            }

            id = R.id.linearLayoutStyle;
            LinearLayout linearLayoutStyle = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutStyle == null) {
                break missingId;
            }

            id = R.id.recyclerViewBackground;
            RecyclerView recyclerViewBackground = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewBackground == null) {
                break missingId;
            }

            id = R.id.recyclerViewStyle;
            RecyclerView recyclerViewStyle = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewStyle == null) {
                break missingId;
            }

            id = R.id.relativeLayoutEffect;
            RelativeLayout relativeLayoutEffect = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutEffect == null) {
                break missingId;
            }

            id = R.id.seekBarSmooth;
            StartPointSeekBar seekBarSmooth = ViewBindings.findChildViewById(rootView, id);
            if (seekBarSmooth == null) {
                break missingId;
            }

            id = R.id.textViewBg;
            TextView textViewBg = ViewBindings.findChildViewById(rootView, id);
            if (textViewBg == null) {
                break missingId;
            }

            id = R.id.textViewColor;
            TextView textViewColor = ViewBindings.findChildViewById(rootView, id);
            if (textViewColor == null) {
                break missingId;
            }

            id = R.id.textViewStyle;
            TextView textViewStyle = ViewBindings.findChildViewById(rootView, id);
            if (textViewStyle == null) {
                break missingId;
            }

            // This is the last lookup; once it passes, every required view is known to be present.
            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, and several share a type, such
            // as the runs of ImageView and LinearLayout arguments, so reordering them would
            // compile but bind views to the wrong fields. The RelativeLayout cast throws
            // ClassCastException if rootView is of another class.
            return new ActivityDripBinding((RelativeLayout) rootView, banner, colorSlider,
                    constraintLayout, constraintLayoutConfirm, constraintLayoutConfirmBlur,
                    cropProgressBar, dripViewBackground, dripViewImage, dripViewStyle,
                    frameLayoutBackground, imageViewBg, imageViewCloseDrip, imageViewColor,
                    imageViewColorPicker, imageViewPicker, imageViewSaveDrip, imageViewStyle,
                    linLayoutBg, linLayoutColor, linLayoutStyle, linearLayoutBg, linearLayoutColor,
                    linearLayoutEraser, linearLayoutFlip, linearLayoutStyle, recyclerViewBackground,
                    recyclerViewStyle, relativeLayoutEffect, seekBarSmooth, textViewBg, textViewColor,
                    textViewStyle, viewLine);
        }
        // Reached only through a break; getResourceName renders the failing id as
        // package:type/entry, so the message tells which required view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers need not catch it; an incomplete layout
        // fails when bind runs instead of when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
