/*
 * Drives OnboardingActivity's pager with the next and skip views. With no ad config there are four
 * slides, the dots follow the page, and next on the last slide starts HomeActivity and finishes;
 * skip starts HomeActivity at once. With the AM_onboardingfull_native placement switched on
 * through FbRemoteConfigV2Test.loadAdConfig, the pager starts with five pages and drops back to
 * four after the clock runs on with nothing filled. The @After method clears FbRemoteConfig_v2's
 * config data, so a placement turned on in one test does not reach the others.
 */
package com.miratix.photo.editor.collage.maker.features.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.features.home.HomeActivity;
import com.miratix.photo.editor.collage.maker.remote_v2.FbRemoteConfigV2Test;
import com.miratix.photo.editor.collage.maker.remote_v2.FbRemoteConfig_v2;
import com.miratix.photo.editor.collage.maker.views.viewpagerdotsindicator.DotsIndicator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {
    @Test
    public void nextThroughTheSlidesEndsAtHome() {
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        DotsIndicator dots = activity.findViewById(R.id.dotsIndicator);
        assertEquals(4, pager.getAdapter().getItemCount());
        assertEquals(4, dots.getCount());
        // Pages 1 to 3 are each reached by a single next click and start nothing; only the fourth
        // click, made on the last page, leaves the activity.
        for (int page = 1; page < 4; page++) {
            activity.findViewById(R.id.ivNextIntro).performClick();
            assertEquals(page, pager.getCurrentItem());
            assertEquals(page, dots.getSelection());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
        activity.findViewById(R.id.ivNextIntro).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @After
    public void placementsOff() {
        FbRemoteConfig_v2.INSTANCE.setConfigData(null);
    }

    @Test
    public void fullScreenNativePageFillsThePagerThenDropsItselfWithoutFill() {
        // Turns on the full-screen native placement with the Normal template, which adds one page
        // to the pager.
        FbRemoteConfigV2Test.loadAdConfig("{\"listConfig\":[{\"nameConfig\":\"AM_onboardingfull_native\",\"isOn\":true,\"layoutTemplate\":\"Normal\"}]}");
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().visible().get();
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        assertEquals(5, pager.getAdapter().getItemCount());
        // Two next clicks move the pager forward. Then 30 seconds of main-looper time pass with
        // nothing filling the native page, and the pager and the dots are both expected back at
        // four.
        activity.findViewById(R.id.ivNextIntro).performClick();
        activity.findViewById(R.id.ivNextIntro).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(4, pager.getAdapter().getItemCount());
        assertEquals(4, ((DotsIndicator) activity.findViewById(R.id.dotsIndicator)).getCount());
        Intent next = null;
        // The page the pager is on after the removal is not asserted, so next is clicked up to
        // four times until an activity starts.
        for (int i = 0; i < 4 && next == null; i++) {
            activity.findViewById(R.id.ivNextIntro).performClick();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void skipGoesHome() {
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        activity.findViewById(R.id.text_skip).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
