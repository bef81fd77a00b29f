/*
 * Switches on the interstitial and home native placements in the remote ad config, then starts the
 * popup, reward and native ad flows with keys that get no fill under Robolectric and advances the
 * main looper clock. The first test checks that nothing answers after 3 s and that each flow
 * answers exactly once by 6 s with no ad left marked as showing. The second test checks the same
 * callbacks when the screen is only stopped, and again when it is destroyed, during the wait. The
 * popup and reward managers are singletons, so both rounds of the second test run on the same
 * instances.
 */
package com.miratix.photo.editor.collage.maker.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.miratix.photo.editor.collage.maker.ads.keys.AdUtils;
import com.miratix.photo.editor.collage.maker.ads.native_v2.NativeUtils;
import com.miratix.photo.editor.collage.maker.ads.popup.PopupManage;
import com.miratix.photo.editor.collage.maker.ads.reward.RewardManage;
import com.miratix.photo.editor.collage.maker.remote_v2.AdConfig;
import com.miratix.photo.editor.collage.maker.remote_v2.FbRemoteConfigV2Test;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** With the placements switched on, each ad flow loads, gets no fill, and still hands control back to its caller. */
@RunWith(RobolectricTestRunner.class)
public class NoFillFlowsTest {
    /**
     * Built in setUp for the first test; the second test builds its own controller so it can drive
     * the lifecycle.
     */
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        // Every key of the app is the same placeholder, so each gate a key may match is switched on.
        StringBuilder json = new StringBuilder("{\"listConfig\":[");
        for (String name : new String[]{"edit", "collage", "bodyshape", "makeup"})
            json.append("{\"nameConfig\":\"AM_").append(name).append("_interstitial\",\"isOn\":true},");
        // The native entry has no trailing comma and closes the array and object, so the text is
        // valid JSON.
        FbRemoteConfigV2Test.loadAdConfig(json.append("{\"nameConfig\":\"AM_home_naitve\",\"isOn\":true}]}").toString());
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void interstitialRewardedAndNativeCallBackWithoutFill() {
        // Counting calls, rather than setting a flag, makes a second callback from the same flow
        // fail the assertions.
        AtomicInteger inter = new AtomicInteger(), reward = new AtomicInteger();
        AdUtils keys = new AdUtils();
        // Each flow gets the three makeup keys in order; the reward flow below gets the three
        // reward keys in the same way.
        PopupManage.getInstance().load3PopupAdsShow1(activity, keys.getKeyAdmobmakeupInter1(), keys.getKeyAdmobmakeupInter2(), keys.getKeyAdmobmakeupInter3(), inter::incrementAndGet);
        RewardManage.getInstance().load3RewardNShow1(activity, keys.getKeyAdmobmakeupReward1(), keys.getKeyAdmobmakeupReward2(), keys.getKeyAdmobmakeupReward3(), reward::incrementAndGet);
        List<Boolean> nativeResults = new ArrayList<>();
        // k1, k2 and k3 are arbitrary keys; with no fill the listener must get isLoaded false and
        // a null view.
        NativeUtils.Companion.getInstance().loadAdsCustomNative(AdConfig.AM_home_naitve, "k1", "k2", "k3", new AdsNativeListener() {
            @Override
            public void onLoaded(boolean isLoaded, com.miratix.photo.editor.collage.maker.ads.natip.NativeCustomView view) {
                nativeResults.add(isLoaded);
                assertNull(view);
            }

            @Override
            public void onClick() {
            }
        });
        // Nothing is answered before the flows' fixed waits (4 s, 5 s) are over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, inter.get() + reward.get() + nativeResults.size());
        // The second 3 s brings the clock to 6 s, past both waits, so every flow must have
        // answered by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, inter.get());
        assertEquals(1, reward.get());
        assertEquals(1, nativeResults.size());
        assertFalse(nativeResults.get(0));
        // No ad remains flagged as being on screen after a no-fill.
        assertFalse(PopupManage.getInstance().checkShowAdsInScreen());
    }

    @Test
    public void leavingTheScreenDuringTheWaitStillCallsBack() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AtomicInteger inter = new AtomicInteger(), reward = new AtomicInteger();
        AdUtils keys = new AdUtils();
        PopupManage.getInstance().load3PopupAdsShow1(screen.get(), keys.getKeyAdmobmakeupInter1(), keys.getKeyAdmobmakeupInter2(), keys.getKeyAdmobmakeupInter3(), inter::incrementAndGet);
        RewardManage.getInstance().load3RewardNShow1(screen.get(), keys.getKeyAdmobmakeupReward1(), keys.getKeyAdmobmakeupReward2(), keys.getKeyAdmobmakeupReward3(), reward::incrementAndGet);
        // Lets both flows start while the screen is still in the foreground.
        shadowOf(Looper.getMainLooper()).idle();
        // Paused and stopped but not destroyed, so the activity still exists when the waits end.
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(1, inter.get());
        assertEquals(1, reward.get());
        // A screen closed during the wait: the loading dialog went with it.
        screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        PopupManage.getInstance().load3PopupAdsShow1(screen.get(), keys.getKeyAdmobmakeupInter1(), keys.getKeyAdmobmakeupInter2(), keys.getKeyAdmobmakeupInter3(), inter::incrementAndGet);
        RewardManage.getInstance().load3RewardNShow1(screen.get(), keys.getKeyAdmobmakeupReward1(), keys.getKeyAdmobmakeupReward2(), keys.getKeyAdmobmakeupReward3(), reward::incrementAndGet);
        shadowOf(Looper.getMainLooper()).idle();
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // The counters carry over from the first round, so 2 means exactly one more callback for
        // each flow.
        assertEquals(2, inter.get());
        assertEquals(2, reward.get());
    }
}
