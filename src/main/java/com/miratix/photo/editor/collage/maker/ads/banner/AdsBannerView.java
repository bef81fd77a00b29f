/*
 * A LinearLayout that shows one banner ad, with a 60dp-high wrapper, an ad container and a loading
 * view, and options read from XML attributes. When attached with the load-before flag set, it
 * waits for the container's first global layout pass so its width is known, then builds a new
 * AdView and requests an ad. A loaded ad replaces whatever the container held and hides the
 * loading view; a failure hides the whole view. Either result goes to the optional
 * LoadAdsBannerLoadedListener, and destroyView releases the current AdView.
 */
package com.miratix.photo.editor.collage.maker.ads.banner;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.miratix.photo.editor.collage.maker.ArtRoom;
import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.ads.AdMobManage;
import com.miratix.photo.editor.collage.maker.utils.EmptyUtils;

public class AdsBannerView extends LinearLayout {
    private View root;
    private RelativeLayout containerAds;
    private AdView adView;
    /**
     * True from the moment a request is sent until onAdLoaded or onAdFailedToLoad runs.
     */
    private boolean isLoadingAds;
    private String type;
    /**
     * Set on the first layout pass that reaches loadBannerAds and never reset here, so
     * layout-driven loading requests at most one ad per view.
     */
    private boolean initialLayoutComplete;
    private boolean isLoadedAds;
    private LinearLayout loadingAds;
    private boolean isLoadBeforeAds = true;
    private LoadAdsBannerLoadedListener loadAdsBannerLoadedListener;
    private String keyAds;
    private boolean isAdativeBanner;
    /**
     * Kept as one object because removeOnGlobalLayoutListener matches by identity; a fresh method
     * reference would not remove the earlier one.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::loadBannerAds;

    public void setKeyAds(String keyAds) {
        this.keyAds = keyAds;
    }

    public void setLoadBeforeAds(boolean loadBeforeAds) {
        isLoadBeforeAds = loadBeforeAds;
    }

    public void setadAtiveBanner(boolean adativeBanner) {
        isAdativeBanner = adativeBanner;
    }

    public AdsBannerView(Context context) {
        super(context);
        initView(context, null);
    }

    public AdsBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public AdsBannerView(Context context,
                         AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    /**
     * With no attribute set, as from the one-argument constructor, each value falls back to the
     * theme or to the defaults given here: null strings, load-before true, adaptive false.
     */
    private void initView(Context context, AttributeSet attSet) {
        final TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(
                attSet, R.styleable.AdsBannerView, 0, 0);

        try {
            type = styledAttributes.getString(R.styleable.AdsBannerView_typeAds);
            isLoadBeforeAds = styledAttributes.getBoolean(R.styleable.AdsBannerView_loadBeforeAds, true);
            keyAds = styledAttributes.getString(R.styleable.AdsBannerView_keyAds);
            isAdativeBanner = styledAttributes.getBoolean(R.styleable.AdsBannerView_adaptiveBanner, false);
        } finally {
            styledAttributes.recycle();
        }

        if (root != null) {
            ViewGroup parent = (ViewGroup) root.getParent();
            if (parent != null) {
                parent.removeView(root);
            }
        }

        // With attachToRoot true, inflate adds the layout as children and returns this view, so
        // the lookups below search those children.
        root = LayoutInflater.from(context).inflate(R.layout.layout_item_ads_banner, this, true);

        RelativeLayout adsBanner = root.findViewById(R.id.mainBannerAds);
        containerAds = root.findViewById(R.id.templateViewAds);
        containerAds.setVisibility(View.VISIBLE);
        loadingAds = root.findViewById(R.id.loading);
        // Fixed at 60dp whatever the ad size; at density 3.0 that is 180 pixels.
        adsBanner.getLayoutParams().height = dpToPixel(60);
        adsBanner.requestLayout();

    }

    /**
     * Uses the system display metrics, not this view's, and truncates: 10.5dp at density 2.0 gives
     * 21 pixels.
     */
    public static int dpToPixel(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // With load-before off, nothing is requested on attach and the owner must call loadAd
        // itself.
        if (isLoadBeforeAds) loadAds();
    }

    private void loadAds() {
        // A single listener is kept registered and removes itself on the next layout pass.
        // loadBannerAds guards against repeated layout passes, so only the first one requests an ad.
        ViewTreeObserver observer = containerAds.getViewTreeObserver();
        observer.removeOnGlobalLayoutListener(layoutListener);
        observer.addOnGlobalLayoutListener(layoutListener);
    }

    private void loadBannerAds() {
        containerAds.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        if (!initialLayoutComplete) {
            initialLayoutComplete = true;
            loadAd();
        }
    }


    public void destroyView() {
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }


    public void loadAd(boolean isLoadAds) {
        System.out.println("ADS_BANNER" + isLoadingAds);
        // isLoadingAds stays true while a request is in flight, so calls during that time are
        // ignored.
        // It is cleared on load or on failure.
        if (isLoadingAds || !isLoadAds) return;
        // Made visible again because an earlier failure set it to GONE.
        setVisibility(VISIBLE);
        isLoadedAds = false;
        String adUnitId = "";
        // A non-empty type selects the collapsible key here and the collapsible request below;
        // keyAds, when non-empty, overrides either key.
        if(EmptyUtils.isNotEmpty(type)){
           adUnitId = AdMobManage.getInstance().getKeyBannerCollapsible();
        }else {
           adUnitId = AdMobManage.getInstance().getKeyBanner();
        }
        if(EmptyUtils.isNotEmpty(keyAds)){
            adUnitId = keyAds;
            System.out.println("AdsBannerView_Key:" + adUnitId);
        }
        // With an empty ad unit id, no AdView is created, isLoadingAds stays false and no listener
        // call is made.
        if (EmptyUtils.isNotEmpty(adUnitId)) {
            isLoadingAds = true;
            // Each request builds a new AdView; the one already in the container stays on screen
            // until this one loads and replaces it.
            adView = new AdView(getContext());
            adView.setVisibility(View.VISIBLE);
            // getAdSize reads the current activity's window, so an activity must be current even
            // when the adaptive flag then replaces this size.
            AdSize adSize = getAdSize();
            if(isAdativeBanner){
                // Inline adaptive size at a fixed 320dp width, independent of the container width.
                adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(getContext(), 320);
            }
            adView.setAdSize(adSize);
            adView.setAdUnitId(adUnitId);
            containerAds.setClickable(false);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // Re-registers the layout listener, but since initialLayoutComplete is already
                    // true, the next layout pass only removes it without a new request.
                    loadAds();

                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    // The listener hears false while isLoadingAds is still true; isLoadedAds stays
                    // false and GONE collapses the view's space.
                    if (loadAdsBannerLoadedListener != null) loadAdsBannerLoadedListener.onLoaded(false);
                    isLoadingAds = false;
                    setVisibility(View.GONE);
                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdLoaded() {
                    isLoadedAds = true;
                    isLoadingAds = false;
                    if (loadAdsBannerLoadedListener != null) loadAdsBannerLoadedListener.onLoaded(true);
                    if (containerAds != null) {
                        containerAds.setVisibility(View.VISIBLE);
                        adView.setVisibility(View.VISIBLE);
                        // Destroys and clears any earlier AdView, so the container holds exactly
                        // one banner.
                        if (containerAds.getChildAt(0) instanceof AdView) ((AdView) containerAds.getChildAt(0)).destroy();
                        if (containerAds != null) containerAds.removeAllViews();
                        containerAds.addView(adView);
                    }
                    // Hidden only on success; a failure hides the whole view instead.
                    loadingAds.setVisibility(View.GONE);
                }

                @Override
                public void onAdClosed() {

                }
            });

            // Collapsible requests carry a collapsible=bottom extra for the AdMob adapter and skip
            // the shared request from AdMobManage.
            if (EmptyUtils.isNotEmpty(type)) {
                Bundle extras = new Bundle();
                extras.putString("collapsible", "bottom");
                AdRequest adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
                adView.loadAd(adRequest);
            } else {
                adView.loadAd(AdMobManage.getInstance().getAdsRequest());
            }

        }

    }


    public void loadAd() {
        loadAd(true);
    }


    // Anchored adaptive banner size for the container width, or the screen width before layout
    private AdSize getAdSize() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Activity activity = ArtRoom.getInstance().getCurrentActivity();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int deviceWidth = displayMetrics.widthPixels;
        float containerWidth = containerAds.getWidth();
        if (containerWidth == 0) containerWidth = deviceWidth;
        // A 1080-pixel container at density 2.75 gives 392.7, truncated to 392dp; before layout
        // getWidth is 0, so the display width in pixels is used.
        int adWidth = (int) (containerWidth / getResources().getDisplayMetrics().density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), adWidth);
    }


    public void setLoadAdsBannerLoadedListener(LoadAdsBannerLoadedListener loadAdsBannerLoadedListener) {
        this.loadAdsBannerLoadedListener = loadAdsBannerLoadedListener;
    }

    /**
     * True only after onAdLoaded and until the next loadAd starts a request.
     */
    public boolean isLoadedAds() {
        return isLoadedAds;
    }

    public interface LoadAdsBannerLoadedListener {
        void onLoaded(boolean isLoaded);
    }


}
