/*
 * Holds typed references to the views of the activity_mirror layout, so screen code can reach them
 * without searching by id. Callers get an instance from one of the inflate methods, which build
 * the view tree and pass its root to bind, or they call bind directly on a tree that already
 * exists. bind looks up each required child by resource id in a fixed order and throws at the
 * first one it cannot find. Only when every lookup succeeds does it hand the views to the private
 * constructor, which stores them in final public fields. The binding keeps no other state, and
 * getRoot returns the RelativeLayout that bind received.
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

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.ads.banner.AdsBannerView;
import com.miratix.photo.editor.collage.maker.mirror.CustomViewFlipper;

/**
 * Every field is final and set only in the constructor, and bind never passes null for any of
 * them, so callers may read the public fields without null checks.
 */
public final class ActivityMirrorBinding implements ViewBinding {
    /**
     * The view bind was called with, cast to RelativeLayout; it is private and exposed through
     * getRoot, while the child views are public fields.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AdsBannerView banner;

    /**
     * First of 24 RoundedImageView fields with the 3d prefix, numbered 1 to 24 and declared in
     * text order of their names, so 10 through 19 come before 2; the constructor and bind repeat
     * this order.
     */
    @NonNull
    public final RoundedImageView button3d1;

    @NonNull
    public final RoundedImageView button3d10;

    @NonNull
    public final RoundedImageView button3d11;

    @NonNull
    public final RoundedImageView button3d12;

    @NonNull
    public final RoundedImageView button3d13;

    @NonNull
    public final RoundedImageView button3d14;

    @NonNull
    public final RoundedImageView button3d15;

    @NonNull
    public final RoundedImageView button3d16;

    @NonNull
    public final RoundedImageView button3d17;

    @NonNull
    public final RoundedImageView button3d18;

    @NonNull
    public final RoundedImageView button3d19;

    @NonNull
    public final RoundedImageView button3d2;

    @NonNull
    public final RoundedImageView button3d20;

    @NonNull
    public final RoundedImageView button3d21;

    @NonNull
    public final RoundedImageView button3d22;

    @NonNull
    public final RoundedImageView button3d23;

    @NonNull
    public final RoundedImageView button3d24;

    @NonNull
    public final RoundedImageView button3d3;

    @NonNull
    public final RoundedImageView button3d4;

    @NonNull
    public final RoundedImageView button3d5;

    @NonNull
    public final RoundedImageView button3d6;

    @NonNull
    public final RoundedImageView button3d7;

    @NonNull
    public final RoundedImageView button3d8;

    @NonNull
    public final RoundedImageView button3d9;

    /**
     * First of 15 RoundedImageView fields with the M prefix, ordered by name text like the 3d
     * group, so M10 to M15 precede M2.
     */
    @NonNull
    public final RoundedImageView buttonM1;

    @NonNull
    public final RoundedImageView buttonM10;

    @NonNull
    public final RoundedImageView buttonM11;

    @NonNull
    public final RoundedImageView buttonM12;

    @NonNull
    public final RoundedImageView buttonM13;

    @NonNull
    public final RoundedImageView buttonM14;

    @NonNull
    public final RoundedImageView buttonM15;

    @NonNull
    public final RoundedImageView buttonM2;

    @NonNull
    public final RoundedImageView buttonM3;

    @NonNull
    public final RoundedImageView buttonM4;

    @NonNull
    public final RoundedImageView buttonM5;

    @NonNull
    public final RoundedImageView buttonM6;

    @NonNull
    public final RoundedImageView buttonM7;

    @NonNull
    public final RoundedImageView buttonM8;

    @NonNull
    public final RoundedImageView buttonM9;

    /**
     * Like every field here, this view is required: removing its id from the layout makes bind
     * throw instead of leaving the field null.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutConfirmBlur;

    @NonNull
    public final ImageView imageView2D;

    @NonNull
    public final ImageView imageView3D;

    @NonNull
    public final ImageView imageViewCloseDrip;

    @NonNull
    public final ImageView imageViewSaveDrip;

    /**
     * A RelativeLayout found beneath the root, distinct from rootView even though both have the
     * same type; the lookup in bind never matches the root itself, so this id must sit on a
     * descendant.
     */
    @NonNull
    public final RelativeLayout layoutMirrorActivity;

    @NonNull
    public final LinearLayout linearLayout2D;

    @NonNull
    public final LinearLayout linearLayout3D;

    @NonNull
    public final LinearLayout mirrorFooter;

    /**
     * Typed as the app's CustomViewFlipper, so the layout must declare this id with that class or
     * a subclass; otherwise bind fails with ClassCastException at its assignment.
     */
    @NonNull
    public final CustomViewFlipper mirrorViewFlipper;

    @NonNull
    public final TextView textView2D;

    @NonNull
    public final TextView textView3D;

    /**
     * Declared as plain View, so any view type carrying this id in the layout satisfies it.
     */
    @NonNull
    public final View viewLine;

    /**
     * Private, so instances come only from bind, which has already null-checked each argument. All
     * 24 3d and 15 M parameters share one type, so the compiler cannot catch two swapped
     * arguments; the call in bind must list them in exactly this order.
     */
    private ActivityMirrorBinding(@NonNull RelativeLayout rootView, @NonNull AdsBannerView banner,
            @NonNull RoundedImageView button3d1, @NonNull RoundedImageView button3d10,
            @NonNull RoundedImageView button3d11, @NonNull RoundedImageView button3d12,
            @NonNull RoundedImageView button3d13, @NonNull RoundedImageView button3d14,
            @NonNull RoundedImageView button3d15, @NonNull RoundedImageView button3d16,
            @NonNull RoundedImageView button3d17, @NonNull RoundedImageView button3d18,
            @NonNull RoundedImageView button3d19, @NonNull RoundedImageView button3d2,
            @NonNull RoundedImageView button3d20, @NonNull RoundedImageView button3d21,
            @NonNull RoundedImageView button3d22, @NonNull RoundedImageView button3d23,
            @NonNull RoundedImageView button3d24, @NonNull RoundedImageView button3d3,
            @NonNull RoundedImageView button3d4, @NonNull RoundedImageView button3d5,
            @NonNull RoundedImageView button3d6, @NonNull RoundedImageView button3d7,
            @NonNull RoundedImageView button3d8, @NonNull RoundedImageView button3d9,
            @NonNull RoundedImageView buttonM1, @NonNull RoundedImageView buttonM10,
            @NonNull RoundedImageView buttonM11, @NonNull RoundedImageView buttonM12,
            @NonNull RoundedImageView buttonM13, @NonNull RoundedImageView buttonM14,
            @NonNull RoundedImageView buttonM15, @NonNull RoundedImageView buttonM2,
            @NonNull RoundedImageView buttonM3, @NonNull RoundedImageView buttonM4,
            @NonNull RoundedImageView buttonM5, @NonNull RoundedImageView buttonM6,
            @NonNull RoundedImageView buttonM7, @NonNull RoundedImageView buttonM8,
            @NonNull RoundedImageView buttonM9, @NonNull ConstraintLayout constraintLayoutConfirmBlur,
            @NonNull ImageView imageView2D, @NonNull ImageView imageView3D,
            @NonNull ImageView imageViewCloseDrip, @NonNull ImageView imageViewSaveDrip,
            @NonNull RelativeLayout layoutMirrorActivity, @NonNull LinearLayout linearLayout2D,
            @NonNull LinearLayout linearLayout3D, @NonNull LinearLayout mirrorFooter,
            @NonNull CustomViewFlipper mirrorViewFlipper, @NonNull TextView textView2D,
            @NonNull TextView textView3D, @NonNull View viewLine) {
        // Plain assignments with no checks; the binding refers to the same view objects that live
        // in the inflated tree.
        this.rootView = rootView;
        this.banner = banner;
        this.button3d1 = button3d1;
        this.button3d10 = button3d10;
        this.button3d11 = button3d11;
        this.button3d12 = button3d12;
        this.button3d13 = button3d13;
        this.button3d14 = button3d14;
        this.button3d15 = button3d15;
        this.button3d16 = button3d16;
        this.button3d17 = button3d17;
        this.button3d18 = button3d18;
        this.button3d19 = button3d19;
        this.button3d2 = button3d2;
        this.button3d20 = button3d20;
        this.button3d21 = button3d21;
        this.button3d22 = button3d22;
        this.button3d23 = button3d23;
        this.button3d24 = button3d24;
        this.button3d3 = button3d3;
        this.button3d4 = button3d4;
        this.button3d5 = button3d5;
        this.button3d6 = button3d6;
        this.button3d7 = button3d7;
        this.button3d8 = button3d8;
        this.button3d9 = button3d9;
        this.buttonM1 = buttonM1;
        this.buttonM10 = buttonM10;
        this.buttonM11 = buttonM11;
        this.buttonM12 = buttonM12;
        this.buttonM13 = buttonM13;
        this.buttonM14 = buttonM14;
        this.buttonM15 = buttonM15;
        this.buttonM2 = buttonM2;
        this.buttonM3 = buttonM3;
        this.buttonM4 = buttonM4;
        this.buttonM5 = buttonM5;
        this.buttonM6 = buttonM6;
        this.buttonM7 = buttonM7;
        this.buttonM8 = buttonM8;
        this.buttonM9 = buttonM9;
        this.constraintLayoutConfirmBlur = constraintLayoutConfirmBlur;
        this.imageView2D = imageView2D;
        this.imageView3D = imageView3D;
        this.imageViewCloseDrip = imageViewCloseDrip;
        this.imageViewSaveDrip = imageViewSaveDrip;
        this.layoutMirrorActivity = layoutMirrorActivity;
        this.linearLayout2D = linearLayout2D;
        this.linearLayout3D = linearLayout3D;
        this.mirrorFooter = mirrorFooter;
        this.mirrorViewFlipper = mirrorViewFlipper;
        this.textView2D = textView2D;
        this.textView3D = textView3D;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Satisfies ViewBinding by returning the same RelativeLayout passed to bind; on the
        // inflate path this is the freshly inflated top view of the layout.
        return rootView;
    }

    @NonNull
    public static ActivityMirrorBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root gets no layout params from a container, so
        // its layout_ attributes are ignored and the caller must add the root to the view
        // hierarchy itself, for example through setContentView(binding.getRoot()).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMirrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching is requested, so
        // LayoutInflater returns the layout's own top view rather than parent. A non-null parent
        // is still used to build the root's layout params from its layout_ attributes.
        View root = inflater.inflate(R.layout.activity_mirror, parent, false);
        // Attaching is done by hand after inflation; passing true with a null parent ends in
        // NullPointerException at addView, so callers asking to attach must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookup lives in bind, so the same checks apply whether the tree was inflated here or
        // created elsewhere.
        return bind(root);
    }

    /**
     * Requires rootView to be a RelativeLayout with all 53 required ids on views beneath it; the
     * result is either a complete binding or an exception, never a partial one.
     */
    @NonNull
    public static ActivityMirrorBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup just failed, which the error message then names.
        int id;
        // Labeled block used as one exit for every missing view: a failed lookup breaks out to the
        // throw below, while full success returns from inside, so code after the block runs only
        // on failure.
        missingId: {
            id = R.id.banner;
            // findChildViewById searches the children of rootView and their descendants, never
            // rootView itself, and returns null when rootView is not a ViewGroup, so a
            // non-container root fails here on banner.
            AdsBannerView banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            // Lookups stop at the first miss, so only one missing id is reported even when several
            // are absent. Example: if banner is found but button_3d_1 is absent, id is left as
            // R.id.button_3d_1, the break skips every later lookup, and the message names
            // button_3d_1.
            id = R.id.button_3d_1;
            RoundedImageView button3d1 = ViewBindings.findChildViewById(rootView, id);
            if (button3d1 == null) {
                break missingId;
            }

            id = R.id.button_3d_10;
            RoundedImageView button3d10 = ViewBindings.findChildViewById(rootView, id);
            if (button3d10 == null) {
                break missingId;
            }

            id = R.id.button_3d_11;
            RoundedImageView button3d11 = ViewBindings.findChildViewById(rootView, id);
            if (button3d11 == null) {
                break missingId;
            }

            id = R.id.button_3d_12;
            RoundedImageView button3d12 = ViewBindings.findChildViewById(rootView, id);
            if (button3d12 == null) {
                break missingId;
            }

            id = R.id.button_3d_13;
            RoundedImageView button3d13 = ViewBindings.findChildViewById(rootView, id);
            if (button3d13 == null) {
                break missingId;
            }

            id = R.id.button_3d_14;
            RoundedImageView button3d14 = ViewBindings.findChildViewById(rootView, id);
            if (button3d14 == null) {
                break missingId;
            }

            id = R.id.button_3d_15;
            RoundedImageView button3d15 = ViewBindings.findChildViewById(rootView, id);
            if (button3d15 == null) {
                break missingId;
            }

            id = R.id.button_3d_16;
            RoundedImageView button3d16 = ViewBindings.findChildViewById(rootView, id);
            if (button3d16 == null) {
                break missingId;
            }

            id = R.id.button_3d_17;
            RoundedImageView button3d17 = ViewBindings.findChildViewById(rootView, id);
            if (button3d17 == null) {
                break missingId;
            }

            id = R.id.button_3d_18;
            RoundedImageView button3d18 = ViewBindings.findChildViewById(rootView, id);
            if (button3d18 == null) {
                break missingId;
            }

            id = R.id.button_3d_19;
            RoundedImageView button3d19 = ViewBindings.findChildViewById(rootView, id);
            if (button3d19 == null) {
                break missingId;
            }

            // button_3d_2 comes after button_3d_19, matching the name-text order of the fields;
            // the order only decides which missing id is reported first.
            id = R.id.button_3d_2;
            RoundedImageView button3d2 = ViewBindings.findChildViewById(rootView, id);
            if (button3d2 == null) {
                break missingId;
            }

            id = R.id.button_3d_20;
            RoundedImageView button3d20 = ViewBindings.findChildViewById(rootView, id);
            if (button3d20 == null) {
                break missingId;
            }

            id = R.id.button_3d_21;
            RoundedImageView button3d21 = ViewBindings.findChildViewById(rootView, id);
            if (button3d21 == null) {
                break missingId;
            }

            id = R.id.button_3d_22;
            RoundedImageView button3d22 = ViewBindings.findChildViewById(rootView, id);
            if (button3d22 == null) {
                break missingId;
            }

            id = R.id.button_3d_23;
            RoundedImageView button3d23 = ViewBindings.findChildViewById(rootView, id);
            if (button3d23 == null) {
                break missingId;
            }

            id = R.id.button_3d_24;
            RoundedImageView button3d24 = ViewBindings.findChildViewById(rootView, id);
            if (button3d24 == null) {
                break missingId;
            }

            id = R.id.button_3d_3;
            RoundedImageView button3d3 = ViewBindings.findChildViewById(rootView, id);
            if (button3d3 == null) {
                break missingId;
            }

            id = R.id.button_3d_4;
            RoundedImageView button3d4 = ViewBindings.findChildViewById(rootView, id);
            if (button3d4 == null) {
                break missingId;
            }

            id = R.id.button_3d_5;
            RoundedImageView button3d5 = ViewBindings.findChildViewById(rootView, id);
            if (button3d5 == null) {
                break missingId;
            }

            id = R.id.button_3d_6;
            RoundedImageView button3d6 = ViewBindings.findChildViewById(rootView, id);
            if (button3d6 == null) {
                break missingId;
            }

            id = R.id.button_3d_7;
            RoundedImageView button3d7 = ViewBindings.findChildViewById(rootView, id);
            if (button3d7 == null) {
                break missingId;
            }

            id = R.id.button_3d_8;
            RoundedImageView button3d8 = ViewBindings.findChildViewById(rootView, id);
            if (button3d8 == null) {
                break missingId;
            }

            id = R.id.button_3d_9;
            RoundedImageView button3d9 = ViewBindings.findChildViewById(rootView, id);
            if (button3d9 == null) {
                break missingId;
            }

            // The M group starts here, after all 24 3d buttons; the same first-miss rule applies.
            id = R.id.button_m1;
            RoundedImageView buttonM1 = ViewBindings.findChildViewById(rootView, id);
            if (buttonM1 == null) {
                break missingId;
            }

            id = R.id.button_m10;
            RoundedImageView buttonM10 = ViewBindings.findChildViewById(rootView, id);
            if (buttonM10 == null) {
                break missingId;
            }

            id = R.id.button_m11;
            RoundedImageView buttonM11 = ViewBindings.findChildViewById(rootView, id);
            if (buttonM11 == null) {
                break missingId;
            }

            id = R.id.button_m12;
            RoundedImageView buttonM12 = ViewBindings.findChildViewById(rootView, id);
            if (buttonM12 == null) {
                break missingId;
            }

            id = R.id.button_m13;
            RoundedImageView buttonM13 = ViewBindings.findChildViewById(rootView, id);
            if (buttonM13 == null) {
                break missingId;
            }

            id = R.id.button_m14;
            RoundedImageView buttonM14 = ViewBindings.findChildViewById(rootView, id);
            if (buttonM14 == null) {
                break missingId;
            }

            id = R.id.button_m15;
            RoundedImageView buttonM15 = ViewBindings.findChildViewById(rootView, id);
            if (buttonM15 == null) {
                break missingId;
            }

            id = R.id.button_m2;
            RoundedImageView buttonM2 = ViewBindings.findChildViewById(rootView, id);
            if (buttonM2 == null) {
                break missingId;
            }

            id = R.id.button_m3;
            RoundedImageView buttonM3 = ViewBindings.findChildViewById(rootView, id);
            if (buttonM3 == null) {
                break missingId;
            }

            id = R.id.button_m4;
            RoundedImageView buttonM4 = ViewBindings.findChildViewById(rootView, id);
            if (buttonM4 == null) {
                break missingId;
            }

            id = R.id.button_m5;
            RoundedImageView buttonM5 = ViewBindings.findChildViewById(rootView, id);
            if (buttonM5 == null) {
                break missingId;
            }

            id = R.id.button_m6;
            RoundedImageView buttonM6 = ViewBindings.findChildViewById(rootView, id);
            if (buttonM6 == null) {
                break missingId;
            }

            id = R.id.button_m7;
            RoundedImageView buttonM7 = ViewBindings.findChildViewById(rootView, id);
            if (buttonM7 == null) {
                break missingId;
            }

            id = R.id.button_m8;
            RoundedImageView buttonM8 = ViewBindings.findChildViewById(rootView, id);
            if (buttonM8 == null) {
                break missingId;
            }

            id = R.id.button_m9;
            RoundedImageView buttonM9 = ViewBindings.findChildViewById(rootView, id);
            if (buttonM9 == null) {
                break missingId;
            }

            // Each lookup's target type comes from the local variable's declared type; the null
            // check tests only presence, not the view's class.
            id = R.id.constraint_layout_confirm_blur;
            ConstraintLayout constraintLayoutConfirmBlur = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutConfirmBlur == null) {
                break missingId;
            }

            id = R.id.imageView2D;
            ImageView imageView2D = ViewBindings.findChildViewById(rootView, id);
            if (imageView2D == null) {
                break missingId;
            }

            id = R.id.imageView3D;
            ImageView imageView3D = ViewBindings.findChildViewById(rootView, id);
            if (imageView3D == null) {
                break missingId;
            }

            id = R.id.imageViewCloseDrip;
            ImageView imageViewCloseDrip = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCloseDrip == null) {
                break missingId;
            }

            id = R.id.imageViewSaveDrip;
            ImageView imageViewSaveDrip = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSaveDrip == null) {
                break missingId;
            }

            id = R.id.layout_mirror_activity;
            // A layout whose only RelativeLayout carrying layout_mirror_activity is the root fails
            // here, because the search never matches rootView itself.
            RelativeLayout layoutMirrorActivity = ViewBindings.findChildViewById(rootView, id);
            if (layoutMirrorActivity == null) {
                break missingId;
            }

            id = R.id.linearLayout2D;
            LinearLayout linearLayout2D = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2D == null) {
                break missingId;
            }

            id = R.id.linearLayout3D;
            LinearLayout linearLayout3D = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3D == null) {
                break missingId;
            }

            id = R.id.mirror_footer;
            LinearLayout mirrorFooter = ViewBindings.findChildViewById(rootView, id);
            if (mirrorFooter == null) {
                break missingId;
            }

            id = R.id.mirror_view_flipper;
            // The generic result is cast when assigned, so a view with this id of an unrelated
            // class throws ClassCastException here rather than taking the missing-id path.
            CustomViewFlipper mirrorViewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (mirrorViewFlipper == null) {
                break missingId;
            }

            id = R.id.textView2D;
            TextView textView2D = ViewBindings.findChildViewById(rootView, id);
            if (textView2D == null) {
                break missingId;
            }

            id = R.id.textView3D;
            TextView textView3D = ViewBindings.findChildViewById(rootView, id);
            if (textView3D == null) {
                break missingId;
            }

            // Last check; reaching the return below means all 53 lookups found a view.
            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast to RelativeLayout comes only after every lookup succeeds, so a root of
            // another container type that holds all the ids fails here with ClassCastException
            // rather than the missing-id error. The arguments must mirror the constructor's
            // parameter order exactly.
            return new ActivityMirrorBinding((RelativeLayout) rootView, banner, button3d1, button3d10,
                    button3d11, button3d12, button3d13, button3d14, button3d15, button3d16,
                    button3d17, button3d18, button3d19, button3d2, button3d20, button3d21,
                    button3d22, button3d23, button3d24, button3d3, button3d4, button3d5,
                    button3d6, button3d7, button3d8, button3d9, buttonM1, buttonM10, buttonM11,
                    buttonM12, buttonM13, buttonM14, buttonM15, buttonM2, buttonM3, buttonM4,
                    buttonM5, buttonM6, buttonM7, buttonM8, buttonM9, constraintLayoutConfirmBlur,
                    imageView2D, imageView3D, imageViewCloseDrip, imageViewSaveDrip,
                    layoutMirrorActivity, linearLayout2D, linearLayout3D, mirrorFooter,
                    mirrorViewFlipper, textView2D, textView3D, viewLine);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry form, so a missing button_3d_10 gives a message ending in
        // :id/button_3d_10 after the package name.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is signalled by this exception carrying the resource name, not by a null return,
        // so bind and both inflate methods either yield a fully populated binding or throw.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
