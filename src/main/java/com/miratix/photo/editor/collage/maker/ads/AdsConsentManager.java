package com.miratix.photo.editor.collage.maker.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs the consent flow once and starts the Mobile Ads SDK after consent allows ads. Results go to
 * OnReloadAds.
 */
public class AdsConsentManager {
    private static volatile AdsConsentManager controller;
    private static final String TAG = "AdsConsentManager";
    private Activity context;
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    private boolean isLoadAdsConsent;
    private boolean admobGdprEnable;
    private OnReloadAds onReloadAds;
    private GoogleMobileAdsConsentManager googleMobileAdsConsentManager;


    public static AdsConsentManager getInstance() {
        if (controller == null) {
            synchronized (AdsConsentManager.class) {
                if (controller == null) {
                    controller = new AdsConsentManager();
                }
            }
        }
        return controller;
    }

    public void init(Activity context, OnReloadAds onReloadAds) {
        // The activity is replaced on every call, even when the call returns early below.
        this.context = context;
        System.out.println("isLoadAdsConsent" + isLoadAdsConsent);
        // Only the first call runs the flow; a later one (a new splash in the same process) is told
        // at once so that it goes on. The flag resets only when the privacy options form is dismissed.
        if (isLoadAdsConsent) {
            if (onReloadAds != null) onReloadAds.reloadAds(admobGdprEnable);
            return;
        }
        isLoadAdsConsent = true;
        // When an earlier flow already allows ads, this only records that. It does not
        // reinitialize or reload.
        if (googleMobileAdsConsentManager != null && googleMobileAdsConsentManager.canRequestAds()) {
            admobGdprEnable = true;
            if (onReloadAds != null) onReloadAds.reloadAds(true);
            return;
        }

        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(context);
        // A consent error is only logged. The checks below still run on the current consent state.
        googleMobileAdsConsentManager.gatherConsent(context, onReloadAds, consentError -> {

            if (consentError != null) {
                // Consent not obtained in current session.
                Log.w(TAG, String.format("%s: %s", consentError.getErrorCode(), consentError.getMessage()));
            }
            System.out.println("isLoadAdsConsentformError" + googleMobileAdsConsentManager.canRequestAds());
            // If consent has been gathered then we can continue to initialize the SDK.
            if (googleMobileAdsConsentManager.canRequestAds()) {
                initializeMobileAdsSdk();
            }

            boolean admobGdprEnable = googleMobileAdsConsentManager != null && googleMobileAdsConsentManager.canRequestAds();
            if (admobGdprEnable) {
                this.admobGdprEnable = true;
                // Reload ads with consent granted.
                if (onReloadAds != null) onReloadAds.reloadAds(true);
            }
            // Shows the privacy form only when it is required and ads still can't be requested.
            // The caller's onDismiss runs before the form opens; with no form, it runs at once.
            if (!admobGdprEnable && !googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
                if (onReloadAds != null) onReloadAds.onDismiss();
            }
            if (googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
                if (!admobGdprEnable) {
                    if (onReloadAds != null) onReloadAds.onDismiss();
                    googleMobileAdsConsentManager.showPrivacyOptionsForm(context, formError -> {
                        // Clearing the flag lets a later init call run the whole flow again.
                        isLoadAdsConsent = false;
                        System.out.println("isLoadAdsConsentformError");
                        boolean canRequest = googleMobileAdsConsentManager != null && googleMobileAdsConsentManager.canRequestAds();
                        if (canRequest) {
                            this.admobGdprEnable = true;
                            initializeMobileAdsSdk();
                        }
                        if (onReloadAds != null) onReloadAds.reloadAds(canRequest);
                    });
                }
            }


        });
    }


    private void initializeMobileAdsSdk() {
        // getAndSet makes repeated calls from separate consent callbacks start the SDK only once.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        // Initialize the Google Mobile Ads SDK on a background thread to prevent blocking the UI thread.
        new Thread(() -> {
            MobileAds.initialize(context, initializationStatus -> {
                isMobileAdsInitializeCalled.getAndSet(true);
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d(
                            "MyApp",
                            String.format(
                                    "Adapter name: %s, Description: %s, Latency: %d",
                                    adapterClass, status.getDescription(), status.getLatency()));
                }
            });
        }).start();


    }

    /**
     * The GoogleMobileAdsConsentManager keeps its own static instance, so consent state outlives
     * this reset.
     */
    public void onDestroy() {
        googleMobileAdsConsentManager = null;
        controller = null;
    }

    public interface OnReloadAds {
        void reloadAds(boolean isConsent);

        void onDismiss();
    }

}
