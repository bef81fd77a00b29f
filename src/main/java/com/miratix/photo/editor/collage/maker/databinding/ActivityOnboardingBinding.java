/*
 * Binds the activity_onboarding layout to typed fields. inflate builds the tree and passes its
 * root to bind, which finds each of seven required children by ID and throws at the first one
 * absent. The binding is created only after all lookups succeed, with the root cast to
 * LinearLayout, so every field is non-null on a returned instance.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.views.viewpagerdotsindicator.DotsIndicator;

public final class ActivityOnboardingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A plain FrameLayout container; bind only checks that a FrameLayout with this ID exists.
     */
    @NonNull
    public final FrameLayout bannerAds;

    @NonNull
    public final DotsIndicator dotsIndicator;

    @NonNull
    public final RelativeLayout itemToHide;

    @NonNull
    public final AppCompatImageView ivNextIntro;

    /**
     * Declared as plain View, so any widget class with this ID passes the lookup.
     */
    @NonNull
    public final View layMagin;

    @NonNull
    public final AppCompatTextView textSkip;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivityOnboardingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bannerAds,
            @NonNull DotsIndicator dotsIndicator, @NonNull RelativeLayout itemToHide,
            @NonNull AppCompatImageView ivNextIntro, @NonNull View layMagin,
            @NonNull AppCompatTextView textSkip, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bannerAds = bannerAds;
        this.dotsIndicator = dotsIndicator;
        this.itemToHide = itemToHide;
        this.ivNextIntro = ivNextIntro;
        this.layMagin = layMagin;
        this.textSkip = textSkip;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; parent only supplies layout params. Attaching is done
        // afterwards when attachToParent is true, and in that case parent must be non-null.
        View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnboardingBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so the error path below can name the first missing view.
        // For example, if both text_skip and viewPager are absent, text_skip is reported because
        // it is checked earlier.
        missingId: {
            id = R.id.bannerAds;
            FrameLayout bannerAds = ViewBindings.findChildViewById(rootView, id);
            if (bannerAds == null) {
                break missingId;
            }

            id = R.id.dotsIndicator;
            DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dotsIndicator == null) {
                break missingId;
            }

            id = R.id.itemToHide;
            RelativeLayout itemToHide = ViewBindings.findChildViewById(rootView, id);
            if (itemToHide == null) {
                break missingId;
            }

            id = R.id.ivNextIntro;
            AppCompatImageView ivNextIntro = ViewBindings.findChildViewById(rootView, id);
            if (ivNextIntro == null) {
                break missingId;
            }

            id = R.id.layMagin;
            View layMagin = ViewBindings.findChildViewById(rootView, id);
            if (layMagin == null) {
                break missingId;
            }

            id = R.id.text_skip;
            AppCompatTextView textSkip = ViewBindings.findChildViewById(rootView, id);
            if (textSkip == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException, but only
            // after all seven children were found.
            return new ActivityOnboardingBinding((LinearLayout) rootView, bannerAds, dotsIndicator,
                    itemToHide, ivNextIntro, layMagin, textSkip, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name from getResourceName is appended to the message, for example one
        // ending in id/dotsIndicator.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
