/*
 * Holds one interstitial, loaded during the splash, and shows it later over a full-screen loading
 * dialog. loadPopupAds stores the ad in the public field and reports success through the single
 * PopupSplashListener. showAdsPopup displays an ad after 2000 ms and clears the field when the ad
 * ends. adsShowed is set as soon as a show is requested, so a second request is refused until the
 * first one finishes.
 */
package com.miratix.photo.editor.collage.maker.ads.popup;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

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
import com.miratix.photo.editor.collage.maker.ads.PopupSplashListener;
import com.miratix.photo.editor.collage.maker.utils.NetworkUtils;
import com.miratix.photo.editor.collage.maker.utils.ThreadUtils;

public class PopupSplashManage {

    /**
     * Set only by a successful load. It is cleared by a failed load, by the end or failure of a
     * show, and by onDestroy, so each show needs a fresh load.
     */
    public InterstitialAd interstitialAd = null;
    private boolean adsShowed = false;
    private static volatile PopupSplashManage manage;
    /**
     * One listener at a time. Each setPopupSplashListener call replaces it, and onDestroy clears
     * it.
     */
    private PopupSplashListener listener;

    /**
     * A new instance is built whenever the field is null, including after onDestroy, which clears
     * the field.
     */
    public static PopupSplashManage getInstance() {
        if (manage == null) {
            synchronized (PopupSplashManage.class) {
                manage = new PopupSplashManage();
            }
        }
        return manage;
    }

    /**
     * Without a network, the listener hears false and no load is made. If no listener is set, the
     * outcome is only visible through the field.
     */
    public void loadPopupAds(String popupId) {
        Context context = ArtRoom.getInstance().getApplicationContext();
        if (!NetworkUtils.INSTANCE.isNetworkAvailable(context)) {
            if (listener != null) {
                listener.onLoadAds(false);
            }
            return;
        }
        InterstitialAd.load(context, popupId, AdMobManage.getInstance().getAdsRequest(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ads) {
                        // The listener is called before the field is assigned, so code inside
                        // onLoadAds(true) still sees the earlier value of interstitialAd.
                        if (listener != null) {
                            listener.onLoadAds(true);
                        }
                        interstitialAd = ads;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        interstitialAd = null;
                        if (listener != null) {
                            listener.onLoadAds(false);
                        }
                    }
                }
        );
    }

    /**
     * Shows the ad passed in, which may differ from the stored field, yet a dismissal or failure
     * clears the field either way.
     */
    public void showAdsPopup(AppCompatActivity activity, InterstitialAd ads, AdsInterListener adsInterListener) {
        // While another ad is pending or on screen, the caller goes on as if no ad were loaded.
        if (checkShowAdsInScreen()) {
            if (adsInterListener != null) adsInterListener.onNextNoAds();
            return;
        }
        // Set before the 2000 ms wait, so a call made during the wait is already refused.
        adsShowed = true;

        final FullScreenDialogAds loadingAdsDialog = new FullScreenDialogAds();
        ThreadUtils.runOnMainThread(() -> loadingAdsDialog.show(activity.getSupportFragmentManager(),
                FullScreenDialogAds.class.getName()));
        new Handler().postDelayed(new Runnable() {
            public void run() {
                ThreadUtils.runOnMainThread(() -> {
                    ads.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            ThreadUtils.runOnMainThread(loadingAdsDialog::dismissAllowingStateLoss);
                            System.out.println("AdsWorkingListener_listener------------" + adsInterListener);
                            Log.e("adError", adError.getMessage());
                            if (adsInterListener != null) adsInterListener.onAdDismissed();
                            interstitialAd = null;
                            adsShowed = false;
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent();
                            ThreadUtils.runOnMainThread(loadingAdsDialog::dismissAllowingStateLoss);
                            // Set again here. It is already true from the show request.
                            adsShowed = true;
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            ThreadUtils.runOnMainThread(loadingAdsDialog::dismissAllowingStateLoss);
                            interstitialAd = null;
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
                    ads.show(activity);
                });
            }
        }, 2000);
    }

    public void onDestroy() {
        interstitialAd = null;
        manage = null;
        listener = null;
    }

    public boolean checkShowAdsInScreen() {
        return adsShowed;
    }

    public void setPopupSplashListener(PopupSplashListener listener) {
        this.listener = listener;
    }

}
