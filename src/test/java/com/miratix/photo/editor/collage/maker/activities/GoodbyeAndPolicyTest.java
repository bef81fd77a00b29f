/*
 * Checks two simple screens: the thank-you screen stays open until CLOSE_DELAY_MS of main-looper
 * time has passed and then finishes, and the policy screen loads into its WebView the exact URL
 * given in the "url" extra.
 */
package com.miratix.photo.editor.collage.maker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.miratix.photo.editor.collage.maker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GoodbyeAndPolicyTest {
    @Test
    public void goodbyeClosesTheAppAfterThanking() {
        ThankYouActivity goodbye = Robolectric.buildActivity(ThankYouActivity.class).setup().get();
        // Checked right after setup, so the later finish can only come from the delay.
        assertFalse(goodbye.isFinishing());
        // idleFor moves the paused looper's clock forward by exactly the delay, so the delayed
        // close runs without any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ThankYouActivity.CLOSE_DELAY_MS));
        assertTrue(goodbye.isFinishing());
    }

    @Test
    public void policyShowsTheUrlItIsGiven() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PolicyActivity.class).putExtra("url", "https://example.com/p");
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class, intent).setup().get();
        // The WebView shadow records the argument of the last loadUrl call, so this reads what the
        // screen actually loaded.
        assertEquals("https://example.com/p", shadowOf((WebView) policy.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
