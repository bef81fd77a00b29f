/*
 * Process-wide hub for ads, created lazily through double-checked locking and holding the
 * application context from ArtRoom. It hands popup ad load and show requests to PopupManage via
 * the main thread, builds ad requests with an empty extras bundle for the mediation adapter, and
 * supplies ad unit keys. As an AdsAppListener it passes load results to one registered
 * PopupLoadedListener, and onDestroy tears down the related ad singletons.
 */
package com.miratix.photo.editor.collage.maker.ads;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.facebook.FacebookMediationAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.miratix.photo.editor.collage.maker.ArtRoom;
import com.miratix.photo.editor.collage.maker.ads.callback.AdCallback;
import com.miratix.photo.editor.collage.maker.ads.natipview.AdsIntroUtils;
import com.miratix.photo.editor.collage.maker.ads.popup.PopupManage;
import com.miratix.photo.editor.collage.maker.utils.ThreadUtils;

import java.util.Objects;

public class AdMobManage implements AdsAppListener {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile AdMobManage manage;
    private final Context context;
    private PopupLoadedListener popupLoadedListener;


    public static AdMobManage getInstance() {
        if (manage == null) {
            synchronized (AdMobManage.class) {
                // Checked again under the lock so two threads racing past the first check build
                // only one instance.
                if (manage == null) {
                    manage = new AdMobManage();
                }
            }
        }
        return manage;
    }

    public AdMobManage() {
        context = ArtRoom.getInstance().getApplicationContext();
    }


    public void loadPopupAds(String keyAds, AdCallback callback) {
        ThreadUtils.runOnMainThread(() -> PopupManage.getInstance().loadPopupAds(keyAds, callback));
    }

    public void showAdsPopup(AppCompatActivity activity, InterstitialAd ad, AdsInterListener listener) {
        ThreadUtils.runOnMainThread(() -> PopupManage.getInstance().showAdsPopup(activity, ad, listener));
    }


    public AdRequest getAdsRequest() {
        Bundle extras = new Bundle();
        return new AdRequest.Builder().addNetworkExtrasBundle(FacebookMediationAdapter.class, extras).build();
    }


    public String getKeyNative(){
        return "";
    }

    public String getKeyBanner() {
       return "";
    }

    public String getKeyBannerCollapsible() {
       return "";
    }

    /**
     * Clears the listener and the related ad singletons, then nulls the instance so the next
     * getInstance builds a fresh one that reads the context again; requireNonNull throws if the
     * intro helper instance is null.
     */
    public void onDestroy() {
        popupLoadedListener = null;
        PopupManage.getInstance().onDestroy();
        AdsConsentManager.getInstance().onDestroy();
        Objects.requireNonNull(AdsIntroUtils.Companion.getInstance()).onDestroy();
        AdsManager.INSTANCE.onDestroy();
        manage = null;
    }

    @Override
    public void onLoaded(boolean isLoaded) {
        // Dropped silently when no listener is set.
        if (popupLoadedListener != null) popupLoadedListener.onLoaded(isLoaded);
    }

    @Override
    public void onClick() {

    }

    public void setPopupLoadedListener(PopupLoadedListener popupLoadedListener) {
        this.popupLoadedListener = popupLoadedListener;
    }

    public interface PopupLoadedListener {
        void onLoaded(boolean isLoaded);
    }

}
