/*
 * Manages interstitial and native ads through a single process-wide object. A home interstitial is
 * preloaded into a shared cache when its remote flag is on, shown through PopupManage, then
 * cleared and reloaded after dismissal. If the cache is still empty, a retry is made only once 30
 * seconds have passed since the last load started. Placement interstitials are instead loaded per
 * call, gated by network, a per-placement remote flag and a single in-flight flag, and callers
 * continue through onAdDismissed whether or not an ad appeared. Native ads are bound asset by
 * asset into a NativeAdView whose view ids come from the app's layout.
 */
package com.miratix.photo.editor.collage.maker.ads

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.miratix.photo.editor.collage.maker.ArtRoom
import com.miratix.photo.editor.collage.maker.R
import com.miratix.photo.editor.collage.maker.ads.callback.AdCallback
import com.miratix.photo.editor.collage.maker.ads.popup.PopupManage
import com.miratix.photo.editor.collage.maker.remote_v2.AdConfig
import com.miratix.photo.editor.collage.maker.remote_v2.FbRemoteConfig_v2
import com.miratix.photo.editor.collage.maker.utils.NetworkUtils

object AdsManager {
    /**
     * Cached home interstitial. Null means none is ready: never loaded, still loading, failed, or
     * already shown and cleared.
     */
    var interstitialAdHome: InterstitialAd? = null

    /**
     * Wall-clock millis when the last home load started. 0 means no load has started since launch
     * or since onDestroy, which turns off the retry in showAdsPopup.
     */
    var timeOutInterHome:Long = 0


    /**
     * Shows the given ad via PopupManage and wraps the listener so the home cache can be refreshed
     * afterwards. On either popup callback the caller's listener gets onAdDismissed.
     */
    fun showAdsPopup(activity: AppCompatActivity, interstitialAd: InterstitialAd?, listener: AdsInterListener?) {
        PopupManage.getInstance().showAdsPopup(activity, interstitialAd, object : AdsInterListener {
            override fun onAdDismissed() {
                listener?.onAdDismissed()
                // Only the cached home ad triggers this. The cache is emptied first because
                // loadInterstitialAdHome does nothing while it is non-null.
                if (interstitialAd == interstitialAdHome) {
                    interstitialAdHome = null
                    loadInterstitialAdHome()
                }
            }

            override fun onNextNoAds() {
                super.onNextNoAds()
                listener?.onAdDismissed()
                // Retries the home load only if nothing is cached and a load was started before.
                // For example, a load begun at 100000 ms and checked at 131000 ms gives 31000 >
                // 30000, so it reloads; checked at 125000 ms it gives 25000 and waits.
                if(interstitialAdHome==null && timeOutInterHome!=0L){
                    if((System.currentTimeMillis()-timeOutInterHome)>30*1000){
                        loadInterstitialAdHome()
                    }
                }
            }

        })
    }

    /**
     * Preloads the home interstitial, doing nothing if the AM_edit_interstitial remote flag is off
     * or an ad is already cached. The start time is stored before the request so showAdsPopup can
     * measure the 30-second retry gap. Success fills the cache; failure leaves it null and logs
     * the message.
     */
    fun loadInterstitialAdHome() {
        if (FbRemoteConfig_v2.find_remoteConfig_ad(
                AdConfig.AM_edit_interstitial
            ).isOn()
        ) {
            val context = ArtRoom.getInstance().applicationContext
            if (interstitialAdHome == null) {
                timeOutInterHome = System.currentTimeMillis()
                AdMobManage.getInstance().loadPopupAds(context.getString(R.string.key_ads_inter_home), object : AdCallback {
                    override fun onInterstitialLoad(interstitialAdss: InterstitialAd?) {
                        super.onInterstitialLoad(interstitialAdss)
                        interstitialAdHome = interstitialAdss

                    }

                    override fun onAdFailedToLoad(adError: AdError?) {
                        super.onAdFailedToLoad(adError)
                        interstitialAdHome = null

                        if(adError!=null){
                            Log.d("loadInter", "loi la:"+adError.message)
                        }
                    }
                })
            }
        }
    }


    /**
     * Loads the home interstitial and shows it once it arrives, also caching it so showAdsPopup
     * clears and reloads the cache after dismissal. The listener is reached only through that
     * show, so it is not called when the flag is off, the cache is non-null, or the load fails.
     */
    fun loadAndShowInterstitialAdHome(activity: AppCompatActivity, interstitialAd: InterstitialAd?, listener: AdsInterListener?) {
        if (FbRemoteConfig_v2.find_remoteConfig_ad(
                AdConfig.AM_edit_interstitial
            ).isOn()
        ) {
            val context = ArtRoom.getInstance().applicationContext
            if (interstitialAdHome == null) {
                timeOutInterHome = System.currentTimeMillis()
                AdMobManage.getInstance().loadPopupAds(context.getString(R.string.key_ads_inter_home), object : AdCallback {
                    override fun onInterstitialLoad(interstitialAdss: InterstitialAd?) {
                        super.onInterstitialLoad(interstitialAdss)
                        interstitialAdHome = interstitialAdss
                        showAdsPopup(activity, interstitialAdss, listener)
                    }

                    override fun onAdFailedToLoad(adError: AdError?) {
                        super.onAdFailedToLoad(adError)
                        interstitialAdHome = null

                    }
                })
            }
        }
    }


    /**
     * True from the start of a placement load until its ad is closed, skipped or fails with an
     * error. While it is true, further calls to loadAndShowInterstitialAdAndShow return without
     * calling their listener.
     */
    var isloadingInterAd = false
    /**
     * Loads and shows one placement interstitial named by interid, with no caching. When offline,
     * or when interid matches a placement whose remote flag is off, the caller continues at once
     * via onAdDismissed. An id matching none of the five string resources skips the flag checks
     * and always loads.
     */
    fun loadAndShowInterstitialAdAndShow(activity: AppCompatActivity, interid: String, listener: AdsInterListener?) {
        val context = ArtRoom.getInstance().applicationContext
        if (!NetworkUtils.isNetworkAvailable(context)) {
            listener?.onAdDismissed()
            return
        }

        if (interid==context.getString(R.string.inter_my_project) && !FbRemoteConfig_v2.find_remoteConfig_ad(
                AdConfig.AM_myproject_interstitial
            ).isOn()
        ) {
            listener?.onAdDismissed()
            return
        }

        if (interid==context.getString(R.string.inter_edit) && !FbRemoteConfig_v2.find_remoteConfig_ad(
                AdConfig.AM_edit_interstitial
            ).isOn()
        ) {
            listener?.onAdDismissed()
            return
        }

        if (interid==context.getString(R.string.inter_collage) && !FbRemoteConfig_v2.find_remoteConfig_ad(
                AdConfig.AM_collage_interstitial
            ).isOn()
        ) {
            listener?.onAdDismissed()
            return
        }

        if (interid==context.getString(R.string.inter_body_shape) && !FbRemoteConfig_v2.find_remoteConfig_ad(
                AdConfig.AM_bodyshape_interstitial
            ).isOn()
        ) {
            listener?.onAdDismissed()
            return
        }

        if (interid==context.getString(R.string.inter_makeup) && !FbRemoteConfig_v2.find_remoteConfig_ad(
                AdConfig.AM_makeup_interstitial
            ).isOn()
        ) {
            listener?.onAdDismissed()
            return
        }

        if (isloadingInterAd) {
            return
        }
        isloadingInterAd = true
        Log.d("showadInter", "sad")
        AdMobManage.getInstance().loadPopupAds(interid, object : AdCallback {
            override fun onInterstitialLoad(interstitialAd: InterstitialAd?) {
                super.onInterstitialLoad(interstitialAd)
                // The ad is shown as soon as it loads. Either popup outcome clears the in-flight
                // flag before the caller continues.
                PopupManage.getInstance().showAdsPopup(activity, interstitialAd, object : AdsInterListener {
                    override fun onAdDismissed() {
                        isloadingInterAd = false
                        listener?.onAdDismissed()
                    }

                    override fun onNextNoAds() {
                        super.onNextNoAds()
                        isloadingInterAd = false
                        listener?.onAdDismissed()
                    }

                })
            }

            override fun onAdFailedToLoad(adError: AdError?) {
                super.onAdFailedToLoad(adError)
                // The caller continues even when loading fails, so it is not left waiting for an
                // ad.
                listener?.onAdDismissed()
                if (adError != null) {
                    isloadingInterAd = false
                    Log.e("AdEvent", "load ad error : " + adError.message)
                }
            }

            // This completion path is handled like a skipped ad: the flag is cleared and the
            // caller continues.
            override fun onNextAction() {
                super.onNextAction()
                isloadingInterAd = false
                listener?.onAdDismissed()
            }
        })
    }

    /**
     * Registers the layout's asset views on adView, then fills each asset in its own try block, so
     * a missing view or wrong view type skips only that asset. A null asset hides its view:
     * INVISIBLE keeps the space, while GONE (used for icon and advertiser) collapses it. Price,
     * store and star-rating views are not assigned here, so they are filled only if adView already
     * has them set.
     */
    fun pushAdsToViewCustom(nativeAd: NativeAd, adView: NativeAdView) {
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        adView.mediaView = adView.findViewById(R.id.mediaView)

        try {
            (adView.headlineView as TextView?)?.text = nativeAd.headline
            println("XXXXXX" + nativeAd.headline)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        try {
            // Without a body view only the body asset is skipped
            val bodyView = adView.bodyView
            if (bodyView != null && nativeAd.body == null) {
                bodyView.visibility = View.INVISIBLE
            } else if (bodyView != null) {
                bodyView.visibility = View.VISIBLE
                (adView.bodyView as TextView).text = nativeAd.body
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        try {
            if (adView.callToActionView != null) {
                if (nativeAd.callToAction == null) {
                    adView.callToActionView?.visibility = View.INVISIBLE
                } else {
                    adView.callToActionView!!.visibility = View.VISIBLE
                    (adView.callToActionView as TextView).text = nativeAd.callToAction
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        try {
            if (adView.iconView != null) {
                if (nativeAd.icon == null) {
                    adView.iconView !!.visibility = View.GONE
                } else {
                    (adView.iconView as ImageView).setImageDrawable(
                        nativeAd.icon!!.drawable
                    )
                    adView.iconView !!.visibility = View.VISIBLE
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        try {
            if (adView.priceView != null) {
                if (nativeAd.price == null) {
                    adView.priceView !!.visibility = View.INVISIBLE
                } else {
                    adView.priceView !!.visibility = View.VISIBLE
                    (adView.priceView as TextView).text = nativeAd.price
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        try {
            if (adView.storeView != null) {
                if (nativeAd.store == null) {
                    adView.storeView !!.visibility = View.INVISIBLE
                } else {
                    adView.storeView !!.visibility = View.VISIBLE
                    println("XXXXXX" + nativeAd.store)
                    (adView.storeView as TextView).text = nativeAd.store
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        try {
            if (adView.starRatingView != null) {
                if (nativeAd.starRating == null) {
                    adView.starRatingView !!.visibility = View.INVISIBLE
                } else {
                    (adView.starRatingView as RatingBar).rating = nativeAd.starRating !!.toFloat()
                    adView.starRatingView !!.visibility = View.VISIBLE
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        try {
            if (adView.advertiserView != null) {
                if (nativeAd.advertiser == null) {
                    // hide if none so it doesn't show an empty gap
                    adView.advertiserView !!.visibility = View.GONE
                } else {
                    println("XXXXXX" + nativeAd.advertiser)
                    (adView.advertiserView as TextView).text = nativeAd.advertiser
                    adView.advertiserView !!.visibility = View.VISIBLE
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }


        try {
            // Without a media view only the media asset is skipped
            val mediaView = adView.mediaView
            if (mediaView != null && nativeAd.mediaContent == null) {
                mediaView.visibility = View.INVISIBLE
            } else if (mediaView != null) {
                mediaView.visibility = View.VISIBLE
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }


        // Runs after all asset views are assigned, so they are registered with the ad. It is
        // reached even when some asset views are missing.
        adView.setNativeAd(nativeAd)
    }

    /**
     * Drops the cached home ad and resets the start time to 0, which turns off the 30-second retry
     * until loadInterstitialAdHome runs again.
     */
    fun onDestroy(){
        interstitialAdHome = null
        timeOutInterHome = 0
    }
}
