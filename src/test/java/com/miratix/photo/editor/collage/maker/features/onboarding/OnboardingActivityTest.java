package com.miratix.photo.editor.collage.maker.features.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.viewpager2.widget.ViewPager2;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.features.home.HomeActivity;
import com.miratix.photo.editor.collage.maker.views.viewpagerdotsindicator.DotsIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {
    @Test
    public void nextThroughTheSlidesEndsAtHome() {
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        DotsIndicator dots = activity.findViewById(R.id.dotsIndicator);
        assertEquals(4, pager.getAdapter().getItemCount());
        assertEquals(4, dots.getCount());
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

    @Test
    public void skipGoesHome() {
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        activity.findViewById(R.id.text_skip).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
