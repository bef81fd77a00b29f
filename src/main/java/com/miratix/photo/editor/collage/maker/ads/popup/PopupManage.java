/*
 * Loads AdMob interstitials and shows them over a full-screen loading dialog, then tells the
 * caller to continue through a listener callback. One path loads a single ad and shows it as soon
 * as it arrives. Another starts up to three loads at once, waits a fixed time and shows the first
 * slot that filled. A third shows an ad the caller already holds, after a short delay. All
 * instances come from getInstance, so the slots, the counters and the on-screen flag are shared
 * between screens until onDestroy drops the instance.
 */
package com.miratix.photo.editor.collage.maker.ads.popup;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.miratix.photo.editor.collage.maker.ArtRoom;
import com.miratix.photo.editor.collage.maker.ads.AdMobManage;
import com.miratix.photo.editor.collage.maker.ads.AdsInterListener;
import com.miratix.photo.editor.collage.maker.ads.FullScreenDialogAds;
import com.miratix.photo.editor.collage.maker.ads.callback.AdCallback;
import com.miratix.photo.editor.collage.maker.ads.keys.AdUtils;
import com.miratix.photo.editor.collage.maker.remote_v2.AdConfig;
import com.miratix.photo.editor.collage.maker.remote_v2.FbRemoteConfig_v2;
import com.miratix.photo.editor.collage.maker.utils.NetworkUtils;
import com.miratix.photo.editor.collage.maker.utils.ThreadUtils;

import java.util.Objects;

/**
 * Process-wide holder for interstitial loading and showing. The three slots are filled only by
 * load3PopupAdsShow1, are emptied at the start of each of its calls and once any of them finishes
 * showing.
 */
public class PopupManage {

    /**
     * Slots for the three-ad path, written from the load callbacks and read by showAds3Inter in
     * the order 1, 2, 3, so the first ID passed has priority.
     */
    InterstitialAd interstitialAd1 = null;
    InterstitialAd interstitialAd2 = null;
    InterstitialAd interstitialAd3 = null;

    /**
     * Click counters that callers keep here so they outlive a screen. This class only resets them,
     * in onDestroy.
     */
    public int countInterHomeClick = 0;
    public int countInterSelectPhotoClick = 0;
    /**
     * Written only by showAdsPopup's callbacks: true once the ad is on screen, false after it is
     * dismissed or fails to show. Read through checkShowAdsInScreen.
     */
    private boolean adsShowed = false;
    /**
     * The field is volatile so that the unlocked first check in getInstance sees a fully built
     * instance. onDestroy sets it back to null, and the next getInstance then builds a fresh
     * instance with empty state.
     */
    private static volatile PopupManage manage;

    /**
     * Double-checked locking: the lock is taken only while the field is null, and the second check
     * inside it stops two threads from each building an instance.
     */
    public static PopupManage getInstance() {
        if (manage == null) {
            synchronized (PopupManage.class) {
                if (manage == null) {
                    manage = new PopupManage();
                }
            }
        }
        return manage;
    }

    /**
     * Loads one ad and hands it to adCallback without storing or showing it. With no network,
     * onNextAction is called and no load is made. A null adCallback makes the call a silent load.
     */
    public void loadPopupAds(String popupId, AdCallback adCallback) {
        Context context = ArtRoom.getInstance().getApplicationContext();
        if (!NetworkUtils.INSTANCE.isNetworkAvailable(context)) {
            if (adCallback != null) {
                adCallback.onNextAction();
            }
            return;
        }
        // Uses the application context from ArtRoom, so the load is not tied to any activity.
        InterstitialAd.load(context, popupId, AdMobManage.getInstance().getAdsRequest(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                if (adCallback != null) {
                    adCallback.onInterstitialLoad(ad);
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                if (adCallback != null) {
                    adCallback.onAdFailedToLoad(loadAdError);
                }
            }
        });
    }

    //-----------------------Load popup ads type 1---------------------------------------------

    public void load1PopupAdsshow1(AppCompatActivity act, String adsIdInter1, AdsInterListener adsAppListener) {
        // Loads one ad and shows it the moment it arrives, with no fixed wait. Each path, whether
        // gated, offline, failed to load, dismissed or failed to show, ends with onAdDismissed, so
        // the caller has one continue point. The first gate applies only when the ID equals the
        // my-project key and that key's remote switch is off. Any other ID skips the gate.
        if (Objects.equals(adsIdInter1, new AdUtils().getKeyAdmobMyProjectInter1()) && !FbRemoteConfig_v2.INSTANCE
                .find_remoteConfig_ad(AdConfig.AM_myproject_interstitial).isOn()) {
            if (adsAppListener != null) {
                adsAppListener.onAdDismissed();
            }
            return;
        }

        if (!NetworkUtils.INSTANCE.isNetworkAvailable(act)) {
            if (adsAppListener != null) {
                adsAppListener.onAdDismissed();
            }
            return;
        }
        // A new dialog per call. It is covered by the ad itself and dismissed from the ad
        // callbacks.
        final FullScreenDialogAds loadingAdsDialog = new FullScreenDialogAds();

        // The show goes through ThreadUtils.runOnMainThread, so the dialog may attach only after
        // the load has started.
        ThreadUtils.runOnMainThread(() -> loadingAdsDialog.show(act.getSupportFragmentManager(), FullScreenDialogAds.class.getName()));
        InterstitialAd.load(act, adsIdInter1, AdMobManage.getInstance().getAdsRequest(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        System.out.println("InterstitialAd1 loaded ");
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.

                            }

                            @Override
                            public void onAdImpression() {
                                // Called when an impression is recorded for an ad.

                            }

                            @Override
                            public void onAdClicked() {
                                // Called when ad is clicked.

                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                System.out.println("interstitialAd showed");
                                loadingAdsDialog.dismiss();
                                if (adsAppListener != null) {
                                    adsAppListener.onAdDismissed();
                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                loadingAdsDialog.dismiss();
                                if (adsAppListener != null) {
                                    adsAppListener.onAdDismissed();
                                }
                            }
                        });
                        // Shown from inside onAdLoaded with the activity given at call time. If
                        // the activity has gone meanwhile, the outcome comes back through
                        // onAdFailedToShowFullScreenContent.
                        ad.show(act);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        System.out.println("InterstitialAd : " + loadAdError.getMessage());
                        // isAdded guards against the dialog not yet being attached.
                        // dismissAllowingStateLoss lets the dismissal go through even after the
                        // activity has saved its state.
                        if (loadingAdsDialog.isAdded()) {
                            loadingAdsDialog.dismissAllowingStateLoss();
                        }
                        if (adsAppListener != null) {
                            adsAppListener.onAdDismissed();
                        }
                    }
                }
        );
    }

    //-----------------------Load popup ads type 3---------------------------------------------

    public void load3PopupAdsShow1(AppCompatActivity act, String adsIdInter1, String adsIdInter2, String adsIdInter3, AdsInterListener adCallback) {
        // Four remote switches are checked, each only when adsIdInter1 equals the matching key:
        // edit, collage, body shape or makeup. For example, if adsIdInter1 is the edit key and
        // AM_edit_interstitial is off, the caller gets onAdDismissed and no load starts.
        // adsIdInter2 and adsIdInter3 are never compared against any key.
        if (Objects.equals(adsIdInter1, new AdUtils().getKeyAdmobEditInter1()) && !FbRemoteConfig_v2.INSTANCE
                .find_remoteConfig_ad(AdConfig.AM_edit_interstitial).isOn()) {
            if (adCallback != null) {
                adCallback.onAdDismissed();
            }
            return;
        }
        if (Objects.equals(adsIdInter1, new AdUtils().getKeyAdmobCollageInter1()) && !FbRemoteConfig_v2.INSTANCE
                .find_remoteConfig_ad(AdConfig.AM_collage_interstitial).isOn()) {
            if (adCallback != null) {
                adCallback.onAdDismissed();
            }
            return;
        }
        if (Objects.equals(adsIdInter1, new AdUtils().getKeyAdmobBodyshapeInter1()) && !FbRemoteConfig_v2.INSTANCE
                .find_remoteConfig_ad(AdConfig.AM_bodyshape_interstitial).isOn()) {
            if (adCallback != null) {
                adCallback.onAdDismissed();
            }
            return;
        }
        if (Objects.equals(adsIdInter1, new AdUtils().getKeyAdmobmakeupInter1()) && !FbRemoteConfig_v2.INSTANCE
                .find_remoteConfig_ad(AdConfig.AM_makeup_interstitial).isOn()) {
            if (adCallback != null) {
                adCallback.onAdDismissed();
            }
            return;
        }
        // Without a network the caller continues at once, and the slots from an earlier call are
        // left as they were.
        if (!NetworkUtils.INSTANCE.isNetworkAvailable(act)) {
            if (adCallback != null) {
                adCallback.onAdDismissed();
            }
            return;
        }

        final FullScreenDialogAds loadingAdsDialog = new FullScreenDialogAds();

        ThreadUtils.runOnMainThread(() -> loadingAdsDialog.show(act.getSupportFragmentManager(),
                FullScreenDialogAds.class.getName()));

        // Each call starts with empty slots, so an ad left from an earlier call is not shown here.
        interstitialAd1 = null;
        interstitialAd2 = null;
        interstitialAd3 = null;
        // An empty ID skips its load, and its slot stays empty.
        if (!Objects.equals(adsIdInter1, "")) {
            // The three loads run at the same time. Each callback writes only its own slot, and a
            // failure sets that slot to null so that showAds3Inter skips it.
            InterstitialAd.load(act, adsIdInter1, AdMobManage.getInstance().getAdsRequest(), new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd ads) {
                            System.out.println("InterstitialAd1 loaded ");
                            // A result that arrives after the 4000 ms check stays in its slot
                            // until the next call clears it or a shown ad is dismissed.
                            interstitialAd1 = ads;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            System.out.println("InterstitialAd1 : " + loadAdError.getMessage());
                            interstitialAd1 = null;
                        }
                    }
            );
        }
        if (!Objects.equals(adsIdInter2, "")) {
            InterstitialAd.load(act, adsIdInter2, AdMobManage.getInstance().getAdsRequest(), new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd ads) {
                            System.out.println("interstitialAd2 loaded ");
                            interstitialAd2 = ads;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            System.out.println("interstitialAd2 : " + loadAdError.getMessage());
                            interstitialAd2 = null;
                        }
                    }
            );
        }
        if (!Objects.equals(adsIdInter3, "")) {
            InterstitialAd.load(act, adsIdInter3, AdMobManage.getInstance().getAdsRequest(),
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd ads) {
                            System.out.println("interstitialAd3 loaded ");
                            interstitialAd3 = ads;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            System.out.println("interstitialAd3 : " + loadAdError.getMessage());
                            interstitialAd3 = null;
                        }
                    }
            );
        }

        // new Handler() binds to the calling thread's Looper, so this method needs a thread with a
        // Looper. The run itself is re-posted to the main thread.
        // A fixed 4000 ms wait, whatever the state of the loads. Slower loads are not waited for.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // The activity and the dialog are captured here. If the activity finishes during
                // the wait, the show still runs with that activity.
                ThreadUtils.runOnMainThread(() -> showAds3Inter(act, loadingAdsDialog, adCallback));
            }
        }, 4000);
    }

    /**
     * Shows the first non-empty slot in the order 1, 2, 3. For example, if ad 1 failed and ads 2
     * and 3 loaded, ad 2 is shown and ad 3 is dropped when the slots are cleared on dismissal. If
     * no slot filled, the dialog closes and the caller continues straight away. Every branch ends
     * in exactly one onAdDismissed.
     */
    private void showAds3Inter(AppCompatActivity act, FullScreenDialogAds loadingAdsDialog, AdsInterListener adsAppListener) {
        if (interstitialAd1 != null) {
            // The callback is set before show so that the dismiss and the fail-to-show events both
            // reach it.
            interstitialAd1.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                }

                @Override
                public void onAdImpression() {
                    // Called when an impression is recorded for an ad.
                }

                @Override
                public void onAdClicked() {
                    // Called when ad is clicked.
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    System.out.println("interstitialAd1 showed");
                    // Clears all three slots, not just the shown one, so that an ad left over
                    // can't be reused in a later pass.
                    interstitialAd1 = null;
                    interstitialAd2 = null;
                    interstitialAd3 = null;

                    // Uses dismiss here, where the else branch below uses
                    // dismissAllowingStateLoss, so a dismissal after the activity has saved its
                    // state is handled differently on the two paths.
                    if (loadingAdsDialog != null) {
                        loadingAdsDialog.dismiss();
                    }
                    if (adsAppListener != null) {
                        adsAppListener.onAdDismissed();
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    interstitialAd1 = null;
                    interstitialAd2 = null;
                    interstitialAd3 = null;
                    // Called when fullscreen content failed to show.
                    if (loadingAdsDialog != null) {
                        loadingAdsDialog.dismiss();
                    }
                    if (adsAppListener != null) {
                        adsAppListener.onAdDismissed();
                    }
                }
            });
            interstitialAd1.show(act);
        } else if (interstitialAd2 != null) {
            // Same handling as slot 1. This branch is taken only when slot 1 is empty.
            interstitialAd2.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                }

                @Override
                public void onAdImpression() {
                    // Called when an impression is recorded for an ad.
                }

                @Override
                public void onAdClicked() {
                    // Called when ad is clicked.
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    System.out.println("rewardedAd2 showed");
                    interstitialAd1 = null;
                    interstitialAd2 = null;
                    interstitialAd3 = null;
                    if (loadingAdsDialog != null) {
                        loadingAdsDialog.dismiss();
                    }
                    if (adsAppListener != null) {
                        adsAppListener.onAdDismissed();
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    interstitialAd1 = null;
                    interstitialAd2 = null;
                    interstitialAd3 = null;
                    // Called when fullscreen content failed to show.
                    if (loadingAdsDialog != null) {
                        loadingAdsDialog.dismiss();
                    }
                    if (adsAppListener != null) {
                        adsAppListener.onAdDismissed();
                    }
                }
            });
            interstitialAd2.show(act);
        } else if (interstitialAd3 != null) {
            // Same handling again. This branch is reached only when slots 1 and 2 are both empty.
            interstitialAd3.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                }

                @Override
                public void onAdImpression() {
                    // Called when an impression is recorded for an ad.
                }

                @Override
                public void onAdClicked() {
                    // Called when ad is clicked.
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    System.out.println("rewardedAd3 showed");
                    interstitialAd1 = null;
                    interstitialAd2 = null;
                    interstitialAd3 = null;
                    if (loadingAdsDialog != null) {
                        loadingAdsDialog.dismiss();
                    }
                    if (adsAppListener != null) {
                        adsAppListener.onAdDismissed();
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    interstitialAd1 = null;
                    interstitialAd2 = null;
                    interstitialAd3 = null;
                    // Called when fullscreen content failed to show.
                    if (loadingAdsDialog != null) {
                        loadingAdsDialog.dismiss();
                    }
                    if (adsAppListener != null) {
                        adsAppListener.onAdDismissed();
                    }
                }
            });
            interstitialAd3.show(act);
        } else {
            if (loadingAdsDialog != null) {
                loadingAdsDialog.dismissAllowingStateLoss();
            }
            if (adsAppListener != null) {
                adsAppListener.onAdDismissed();
            }
        }
    }

    /**
     * Shows an ad the caller already holds, after a 2000 ms loading dialog. A null ad, a null
     * activity or a finishing activity leads to onNextNoAds instead of onAdDismissed, so the
     * caller can tell that no ad was attempted. adsShowed is not checked here, so overlapping
     * calls are not refused.
     */
    public void showAdsPopup(AppCompatActivity activity, InterstitialAd interstitialAd, AdsInterListener adsInterListener) {
        if (interstitialAd == null || activity == null || activity.isFinishing()) {
            if (adsInterListener != null) adsInterListener.onNextNoAds();
            return;
        }
        final FullScreenDialogAds loadingAdsDialog = new FullScreenDialogAds();
        ThreadUtils.runOnMainThread(() -> loadingAdsDialog.show(activity.getSupportFragmentManager(), FullScreenDialogAds.class.getName()));
        // The ad is shown 2000 ms after the dialog appears, whatever the state of the activity
        // then, apart from the guards on dismissing the dialog.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                ThreadUtils.runOnMainThread(() -> {
                    // The callback is attached before show so that every event reaches it.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            // The dialog is dismissed only while it is attached and the activity
                            // is not finishing. Otherwise it is left to go away with the activity.
                            if (loadingAdsDialog != null && !activity.isFinishing() && loadingAdsDialog.isAdded())
                                ThreadUtils.runOnMainThread(loadingAdsDialog::dismissAllowingStateLoss);
                            System.out.println("AdsWorkingListener_listener------------" + adsInterListener);

                            if (adsInterListener != null) adsInterListener.onAdDismissed();
                            // Cleared on failure so that checkShowAdsInScreen does not keep
                            // reporting an ad that never appeared.
                            adsShowed = false;
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent();
                            if (loadingAdsDialog != null && !activity.isFinishing() && loadingAdsDialog.isAdded())
                                ThreadUtils.runOnMainThread(loadingAdsDialog::dismissAllowingStateLoss);
                            // Set only once the ad is on screen, so checkShowAdsInScreen is still
                            // false during the 2000 ms wait.
                            adsShowed = true;
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            if (loadingAdsDialog != null && !activity.isFinishing() && loadingAdsDialog.isAdded())
                                ThreadUtils.runOnMainThread(loadingAdsDialog::dismissAllowingStateLoss);
                            adsShowed = false;
                            System.out.println("AdsWorkingListener_listener------------>>>>" + adsInterListener);

                            if (adsInterListener != null) adsInterListener.onAdDismissed();
                        }

                        @Override
                        public void onAdImpression() {
                            super.onAdImpression();
                        }

                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                        }
                    });
                    interstitialAd.show(activity);
                });
            }
        }, 2000);
    }

    /**
     * Resets the counters and drops the singleton. The slots and adsShowed stay on the old
     * instance, which callers holding a reference can still use.
     */
    public void onDestroy() {
        countInterHomeClick = 0;
        countInterSelectPhotoClick = 0;
        manage = null;
    }

    /**
     * True only between the showed callback and the dismiss or fail callback of showAdsPopup. The
     * other show paths never change it.
     */
    public boolean checkShowAdsInScreen() {
        return adsShowed;
    }
}
