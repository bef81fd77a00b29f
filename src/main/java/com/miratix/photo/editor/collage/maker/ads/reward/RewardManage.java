/*
 * Manages rewarded video ads through one shared instance, in two flows. In the first,
 * load3RewardNShow1 starts three loads with three ad unit keys behind a full-screen loading
 * dialog, and 5 seconds later showAds3Rewarded shows the first slot that holds an ad, checked in
 * the order 1, 2, 3. In the second, loadVideoAdsAndShow preloads a single ad into rewardedAd, and
 * showVideoAdsRewarded later shows it after a 2-second dialog through showAdsRewarded. rewardedAd,
 * countAds and isLoadingAds are shared between the load and show steps; onReset and onDestroy
 * clear them. Each outcome the code handles (skipped, failed, loaded or closed) ends in
 * adsAppListener.onAdDismissed, so callers continue from a single callback.
 */
package com.miratix.photo.editor.collage.maker.ads.reward;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.miratix.photo.editor.collage.maker.ads.AdMobManage;
import com.miratix.photo.editor.collage.maker.ads.AdsInterListener;
import com.miratix.photo.editor.collage.maker.ads.FullScreenDialogAds;
import com.miratix.photo.editor.collage.maker.ads.keys.AdUtils;
import com.miratix.photo.editor.collage.maker.remote_v2.AdConfig;
import com.miratix.photo.editor.collage.maker.remote_v2.FbRemoteConfig_v2;
import com.miratix.photo.editor.collage.maker.utils.NetworkUtils;
import com.miratix.photo.editor.collage.maker.utils.ThreadUtils;

import java.util.Objects;

/**
 * Holds the ad state shared across screens; instances are obtained only through getInstance
 * because the constructor is the default one, reached from inside the class.
 */
public class RewardManage {
    /**
     * Shared instance; onDestroy sets it to null, so the next getInstance call builds a fresh one
     * with empty slots, countAds at 0 and isLoadingAds false.
     */
    private static volatile RewardManage manage;

    /**
     * Single preloaded ad for the second flow; while it is non-null loadVideoAdsAndShow skips
     * loading, and it is cleared when the shown ad is dismissed or fails to show.
     */
    private RewardedAd rewardedAd;
    /**
     * Failed loads counted by loadVideoAdsAndShow; set back to 0 by onReset and by a dismissed
     * show, but not by a failed show.
     */
    private int countAds;
    /**
     * True while a single-ad load is in flight; cleared by both load callbacks and again after the
     * 2-second wait in showVideoAdsRewarded.
     */
    private boolean isLoadingAds;
    private FullScreenDialogAds loadingDialog;

    /**
     * Returns the shared instance, creating it under the class lock when the field is null.
     */
    public static RewardManage getInstance() {
        if(manage==null){
            synchronized (RewardManage.class){
                manage = new RewardManage();
            }
        }
        return manage;
    }


    /**
     * Lets loadVideoAdsAndShow load again even after four failures; isLoadingAds is left as is, so
     * a load already in flight still blocks new ones.
     */
    public void onReset() {
        rewardedAd = null;
        countAds = 0;
    }

    /**
     * Filled by the load callbacks in load3RewardNShow1 and read once by showAds3Rewarded. Each
     * call of load3RewardNShow1 starts with empty slots, so an ad left from an earlier call is not
     * shown for a later one.
     */
    RewardedAd rewardedAd1 = null;
    RewardedAd rewardedAd2 = null;
    RewardedAd rewardedAd3 = null;

    /**
     * key1 selects which remote config switch gates the whole flow: for example, if key1 equals
     * the edit reward key and the edit interstitial config is off, the listener fires at once and
     * nothing loads. A key1 matching none of the four keys skips these checks, and only the
     * network check applies.
     */
    public void load3RewardNShow1(AppCompatActivity activity, String key1, String key2, String key3, AdsInterListener adsAppListener) {
        if (Objects.equals(key1, new AdUtils().getKeyAdmobmakeupReward1()) && !FbRemoteConfig_v2.INSTANCE.find_remoteConfig_ad(AdConfig.AM_makeup_interstitial).isOn()) {
            if (adsAppListener != null) {
                adsAppListener.onAdDismissed();
            }
            return;
        } else if (Objects.equals(key1, new AdUtils().getKeyAdmobEditReward1()) && !FbRemoteConfig_v2.INSTANCE.find_remoteConfig_ad(AdConfig.AM_edit_interstitial).isOn()) {
            if (adsAppListener != null) {
                adsAppListener.onAdDismissed();
            }
            return;
        } else if (Objects.equals(key1, new AdUtils().getKeyAdmobBodyshapeReward1()) && !FbRemoteConfig_v2.INSTANCE.find_remoteConfig_ad(AdConfig.AM_bodyshape_interstitial).isOn()) {
            if (adsAppListener != null) {
                adsAppListener.onAdDismissed();
            }
            return;
        } else if (Objects.equals(key1, new AdUtils().getKeyAdmobCollageReward1()) && !FbRemoteConfig_v2.INSTANCE.find_remoteConfig_ad(AdConfig.AM_collage_interstitial).isOn()) {
            if (adsAppListener != null) {
                adsAppListener.onAdDismissed();
            }
            return;
        } else if (!NetworkUtils.INSTANCE.isNetworkAvailable(activity)) {
            if (adsAppListener != null) {
                adsAppListener.onAdDismissed();
            }
            return;
        }
        // Created here and handed to showAds3Rewarded, whose branches and callbacks dismiss it.
        FullScreenDialogAds loadingAdsDialog = new FullScreenDialogAds();
        ThreadUtils.runOnMainThread(() -> {
            loadingAdsDialog.show(activity.getSupportFragmentManager(), FullScreenDialogAds.class.getName());
        });
        // One request object is reused for all three loads.
        AdRequest adsRequest = AdMobManage.getInstance().getAdsRequest();
        rewardedAd1 = null;
        rewardedAd2 = null;
        rewardedAd3 = null;

        // The three loads run side by side; each callback only fills its own slot, and which ad is
        // shown is decided later by slot order, not by which load finished first.
        RewardedAd.load(activity, key1, adsRequest, new RewardedAdLoadCallback(){

            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd1) {
                RewardManage.this.rewardedAd1 = rewardedAd1;
                System.out.println("rewardedAd1 loaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // A failed load leaves its slot null, so showAds3Rewarded moves on to the next
                // slot.
                rewardedAd1 = null;
                System.out.println("rewardedAd1 : "+loadAdError.getMessage());
            }

        });
        RewardedAd.load(activity, key2, adsRequest, new RewardedAdLoadCallback(){

            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd2) {
                RewardManage.this.rewardedAd2 = rewardedAd2;
                System.out.println("rewardedAd2 loaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                rewardedAd2 = null;
                System.out.println("rewardedAd2 : "+loadAdError.getMessage());
            }

        });
        RewardedAd.load(activity, key3, adsRequest, new RewardedAdLoadCallback(){

            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd3) {
                RewardManage.this.rewardedAd3 = rewardedAd3;
                System.out.println("rewardedAd3 loaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                rewardedAd3 = null;
                System.out.println("rewardedAd3 : "+loadAdError.getMessage());
            }

        });

        // Show after 5 seconds


        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 5000 ms after the loads start, however many have finished; an ad that loads
                // after this point is not shown by this call, and the next call's slot reset
                // discards it.
                ThreadUtils.runOnMainThread(() -> {
                    showAds3Rewarded(activity, loadingAdsDialog, adsAppListener);
                });
            }
        }, 5000);
    }


    /**
     * Only loads; the listener fires once, when the load ends either way or when the load is
     * skipped. Showing the held ad is left to showVideoAdsRewarded.
     */
    public void loadVideoAdsAndShow(AppCompatActivity activity, String key, AdsInterListener adsAppListener) {
        ThreadUtils.runOnMainThread(() -> {
            System.out.println("loadVideoAds_0");
            // Skips if a load is running, an ad is already held, or more than 3 failures have been
            // counted. Since countAds counts failures from 0, four failed attempts block loading
            // until onReset or a dismissed show sets it back to 0. On a skip, the listener still
            // fires so the caller can continue.
            if (isLoadingAds || (rewardedAd != null) || countAds > 3) {
                adsAppListener.onAdDismissed();
                return;
            }
            // Set before the load starts, so a second call made while this one is loading takes
            // the skip branch above.
            isLoadingAds = true;
            System.out.println("loadVideoAds_1");
            RewardedAd.load(activity, key,
                    AdMobManage.getInstance().getAdsRequest(), new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // Handle the error.
                            rewardedAd = null;
                            isLoadingAds = false;
                            // Example: starting from 0, the fourth failure makes countAds 4, and
                            // every later call is skipped by the 4 > 3 check.
                            countAds++;
                            adsAppListener.onAdDismissed();
                            System.out.println("loadVideoAds_1" + loadAdError.getMessage());
                            System.out.println("loadVideoAds_1" + rewardedAd);
                        }

                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            // Kept for showVideoAdsRewarded; it also blocks further loads until a
                            // show clears it.
                            rewardedAd = ad;
                            isLoadingAds = false;
                            adsAppListener.onAdDismissed();
                            System.out.println("loadVideoAds_1" + rewardedAd);
                        }
                    });
        });
    }

    /**
     * Shows the loading dialog, waits 2000 ms, then checks rewardedAd again, since onReset or
     * onDestroy can clear it during the wait; in that case the dialog is closed and the listener
     * fires instead.
     */
    public void showVideoAdsRewarded(AppCompatActivity activity, AdsInterListener adsAppListener) {
        if (rewardedAd != null) {
            FullScreenDialogAds loadingAdsDialog = new FullScreenDialogAds();
            ThreadUtils.runOnMainThread(() -> {
                loadingAdsDialog.show(activity.getSupportFragmentManager(), FullScreenDialogAds.class.getName());
            });

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ThreadUtils.runOnMainThread(() -> {
                        if (rewardedAd != null) {
                            showAdsRewarded(activity, loadingAdsDialog, adsAppListener);
                        } else {
                            loadingAdsDialog.dismissAllowingStateLoss();
                            adsAppListener.onAdDismissed();
                        }
                        // Cleared in both branches after the wait.
                        isLoadingAds = false;
                    });
                }
            }, 2000);
        } else {
            // No ad held, so no dialog is shown and the caller continues at once.
            adsAppListener.onAdDismissed();
        }
    }

    /**
     * Requires rewardedAd to be non-null, which showVideoAdsRewarded checks just before calling.
     * The content callback is set before show so the dismiss and failure events reach it.
     */
    private void showAdsRewarded(AppCompatActivity activity, FullScreenDialogAds loadingAdsDialog, AdsInterListener adsAppListener) {
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                rewardedAd = null;
                // Only a dismissed show resets the failure count; the failure branch below keeps
                // it.
                countAds = 0;
                if (loadingAdsDialog != null) {
                    loadingAdsDialog.dismiss();
                }
                if (adsAppListener != null) {
                    adsAppListener.onAdDismissed();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                // The ad is dropped on failure too, so the next loadVideoAdsAndShow call can load
                // a new one.
                rewardedAd = null;
                if (loadingAdsDialog != null) {
                    loadingAdsDialog.dismiss();
                }
                if (adsAppListener != null) {
                    adsAppListener.onAdDismissed();
                }
            }

            @Override
            public void onAdImpression() {
            }

            @Override
            public void onAdShowedFullScreenContent() {
            }
        });
        // The reward callback is empty, so no reward is handled here; the caller learns only that
        // the ad closed.
        rewardedAd.show(activity, rewardItem -> {
        });
    }

    /**
     * Shows the first non-null slot in order 1, 2, 3. Example: slot 1 failed and slots 2 and 3
     * loaded, so the ad in slot 2 is shown, and when it closes all three slots are cleared,
     * discarding the one in slot 3.
     */
    private void showAds3Rewarded(AppCompatActivity activity, FullScreenDialogAds loadingAdsDialog, AdsInterListener adsAppListener) {
        if(rewardedAd1 != null) {
            rewardedAd1.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    System.out.println("rewardedAd1 showed");
                    // Clearing all three slots here also drops the loaded ads that were not shown.
                    rewardedAd1 = null;
                    rewardedAd2 = null;
                    rewardedAd3 = null;
                    if (loadingAdsDialog != null) {
                        loadingAdsDialog.dismiss();
                    }
                    if (adsAppListener != null) {
                        adsAppListener.onAdDismissed();
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    rewardedAd1 = null;
                    rewardedAd2 = null;
                    rewardedAd3 = null;
                    if (loadingAdsDialog != null) {
                        loadingAdsDialog.dismiss();
                    }
                    if (adsAppListener != null) {
                        adsAppListener.onAdDismissed();
                    }
                }

                @Override
                public void onAdImpression() {
                }

                @Override
                public void onAdShowedFullScreenContent() {
                }
            });
            rewardedAd1.show(activity, rewardItem -> {
            });
        }
        else if(rewardedAd2 != null) {
            rewardedAd2.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    System.out.println("rewardedAd2 showed");
                    rewardedAd1 = null;
                    rewardedAd2 = null;
                    rewardedAd3 = null;
                    if (loadingAdsDialog != null) {
                        loadingAdsDialog.dismiss();
                    }
                    if (adsAppListener != null) {
                        adsAppListener.onAdDismissed();
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    rewardedAd1 = null;
                    rewardedAd2 = null;
                    rewardedAd3 = null;
                    if (loadingAdsDialog != null) {
                        loadingAdsDialog.dismiss();
                    }
                    if (adsAppListener != null) {
                        adsAppListener.onAdDismissed();
                    }
                }

                @Override
                public void onAdImpression() {
                }

                @Override
                public void onAdShowedFullScreenContent() {
                }
            });
            rewardedAd2.show(activity, rewardItem -> {
            });

        }
        else if(rewardedAd3 != null) {
            rewardedAd3.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    System.out.println("rewardedAd3 showed");
                    rewardedAd1 = null;
                    rewardedAd2 = null;
                    rewardedAd3 = null;
                    if (loadingAdsDialog != null) {
                        loadingAdsDialog.dismiss();
                    }
                    if (adsAppListener != null) {
                        adsAppListener.onAdDismissed();
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    rewardedAd1 = null;
                    rewardedAd2 = null;
                    rewardedAd3 = null;
                    if (loadingAdsDialog != null) {
                        loadingAdsDialog.dismiss();
                    }
                    if (adsAppListener != null) {
                        adsAppListener.onAdDismissed();
                    }
                }

                @Override
                public void onAdImpression() {
                }

                @Override
                public void onAdShowedFullScreenContent() {
                }
            });
            rewardedAd3.show(activity, rewardItem -> {
            });
        }
        else {
            // No slot loaded within 5 seconds; dismissAllowingStateLoss does not throw if the
            // activity state has already been saved.
            if(loadingAdsDialog != null) {
                loadingAdsDialog.dismissAllowingStateLoss();
            }
            if (adsAppListener != null) {
                adsAppListener.onAdDismissed();
            }
        }
    }

    /**
     * Drops all held ads and the shared instance; callbacks already queued still refer to this old
     * instance, not the new one getInstance will build.
     */
    public void onDestroy() {
        rewardedAd = null;
        rewardedAd1 = null;
        rewardedAd2 = null;
        rewardedAd3 = null;
        manage = null;
    }


}
