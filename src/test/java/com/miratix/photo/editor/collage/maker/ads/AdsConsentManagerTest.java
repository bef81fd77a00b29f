/*
 * Starts the consent flow twice within one process, each time on a new activity, through the
 * AdsConsentManager singleton that keeps its state between the two starts. After each start the
 * main looper is idled and exactly one new callback must have arrived; both must be
 * reloadAds(true), and onDismiss must never be called.
 */
package com.miratix.photo.editor.collage.maker.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The splash goes on only when the consent flow calls it back, on the first start and on a later one in the same process. */
@RunWith(RobolectricTestRunner.class)
public class AdsConsentManagerTest {
    @Test
    public void everyStartIsCalledBack() {
        List<String> calls = new ArrayList<>();
        for (int start = 0; start < 2; start++) {
            Activity splash = Robolectric.buildActivity(Activity.class).setup().get();
            AdsConsentManager.getInstance().init(splash, new AdsConsentManager.OnReloadAds() {
                @Override
                public void reloadAds(boolean isConsent) {
                    calls.add("reload " + isConsent);
                }

                @Override
                public void onDismiss() {
                    calls.add("dismiss");
                }
            });
            shadowOf(Looper.getMainLooper()).idle();
            // Checked inside the loop, so the second start can neither skip its callback nor fire
            // it twice.
            assertEquals(start + 1, calls.size());
        }
        assertEquals("[reload true, reload true]", calls.toString());
    }
}
