/*
 * Loads one native ad for the unit in keyAds and renders it into this frame. loadAds builds an
 * AdLoader: on success the ad is kept, shown through showAd and reported, and on failure the
 * result is only reported. showAd inflates the template named by the config or the default, tints
 * the text, button and background from the config's colour strings, then hands the ad and view to
 * AdsManager to bind. The last result is kept, so a listener set afterwards still hears it, and a
 * config set after the load re-renders the ad.
 */
package com.miratix.photo.editor.collage.maker.ads.natip;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.ads.AdMobManage;
import com.miratix.photo.editor.collage.maker.ads.AdsAppListener;
import com.miratix.photo.editor.collage.maker.ads.AdsManager;
import com.miratix.photo.editor.collage.maker.remote_v2.Config_ad;

/**
 * A native ad slot: loads one native ad with keyAds, shows it in the Config_ad's template layout (default
 * layout_native_preview_light) with the config's colours, and tells the listener whether it loaded. The
 * config and listener may be set after loadAds; a listener set after the load ended is told at once.
 */
public class NativeCustomView extends FrameLayout {
    private String keyAds;
    private AdsAppListener adListener;
    private Config_ad config_ad;
    private NativeAd nativeAd;
    /**
     * Null until a load finishes and again once a new load starts; true or false after that.
     */
    private Boolean loaded;
    /**
     * Set on the first loadAds call and never cleared here.
     */
    protected boolean loadStarted;

    public NativeCustomView(Context context) {
        super(context);
    }

    public NativeCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getKeyAds() {
        return keyAds;
    }

    public void setKeyAds(String keyAds) {
        this.keyAds = keyAds;
    }

    public void setAdListener(AdsAppListener adListener) {
        this.adListener = adListener;
        // Replays the last result, so a listener attached after the load still learns the outcome.
        if (adListener != null && loaded != null) adListener.onLoaded(loaded);
    }

    public void setConfig_ad(Config_ad config_ad) {
        this.config_ad = config_ad;
        // Rebuilds the shown ad with the new colours and template; before any ad loads, the config
        // is only kept for the first showAd.
        if (nativeAd != null) showAd();
    }

    public void loadAds() {
        loadStarted = true;
        // Clears the old outcome so a listener set during this load waits for the new one.
        loaded = null;
        // A null key becomes "".
        new AdLoader.Builder(getContext(), keyAds == null ? "" : keyAds)
                .forNativeAd(ad -> {
                    // A second ad replaces the first, and the old one is destroyed before it is
                    // dropped.
                    if (nativeAd != null) nativeAd.destroy();
                    nativeAd = ad;
                    showAd();
                    result(true);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        result(false);
                    }

                    @Override
                    public void onAdClicked() {
                        if (adListener != null) adListener.onClick();
                    }
                })
                .build().loadAd(AdMobManage.getInstance().getAdsRequest());
    }

    private void result(boolean isLoaded) {
        loaded = isLoaded;
        if (adListener != null) adListener.onLoaded(isLoaded);
    }

    private void showAd() {
        // A config template of 0 falls back to the default layout.
        int layout = config_ad != null && config_ad.getLayoutTemplate() != 0 ? config_ad.getLayoutTemplate() : R.layout.layout_native_preview_light;
        // Only one ad view stays attached, because re-rendering removes the previous one.
        removeAllViews();
        NativeAdView adView = (NativeAdView) LayoutInflater.from(getContext()).inflate(layout, this, false);
        // Stays 0, keeping the template's background, when there is no config.
        int bg = 0;
        if (config_ad != null) {
            int text = color(config_ad.getTextContentColor()), cta = color(config_ad.getCtaColor()),
                    ctaText = color(config_ad.getTextCTAColor());
            bg = color(config_ad.getBackGroundColor());
            for (int id : new int[]{R.id.ad_headline, R.id.ad_body, R.id.ad_advertiser}) {
                TextView t = adView.findViewById(id);
                // A colour of 0 leaves the template's colour in place.
                if (t != null && text != 0) t.setTextColor(text);
            }
            TextView ctaView = adView.findViewById(R.id.ad_call_to_action);
            if (ctaView != null && cta != 0) ctaView.setBackgroundTintList(ColorStateList.valueOf(cta));
            if (ctaView != null && ctaText != 0) ctaView.setTextColor(ctaText);
        }
        View content = adView.findViewById(R.id.ad_unit_content), loading = adView.findViewById(R.id.native_ad_view_loading);
        if (content != null) content.setVisibility(VISIBLE);
        // The background tint goes on the content view, not on the ad view itself.
        if (content != null && bg != 0) content.setBackgroundTintList(ColorStateList.valueOf(bg));
        // The template's loading placeholder is hidden now that an ad exists.
        if (loading != null) loading.setVisibility(GONE);
        addView(adView);
        AdsManager.INSTANCE.pushAdsToViewCustom(nativeAd, adView);
    }

    /** The colour of a "#RRGGBB" text, or 0 (keep the template's) when it is missing or not a colour. */
    private static int color(String s) {
        try {
            // "#00000000" also parses to 0, so a fully transparent colour keeps the template's
            // colour as well.
            return s == null ? 0 : Color.parseColor(s);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }
}
