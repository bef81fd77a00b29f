package com.miratix.photo.editor.collage.maker.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Wraps UMP ConsentInformation for requesting consent, checking ad eligibility and showing the
 * privacy options form.
 */
public class GoogleMobileAdsConsentManager {

    private final ConsentInformation consentInformation;

    private long timeClick;

    private GoogleMobileAdsConsentManager(Context context) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    private static GoogleMobileAdsConsentManager instance;

    public static GoogleMobileAdsConsentManager getInstance(Context context) {
        // The context from the first call is the one used. Later contexts are ignored.
        if (instance == null) instance = new GoogleMobileAdsConsentManager(context);
        return instance;
    }

    /**
     * Helper variable to determine if the app can request ads.
     */
    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    /**
     * Interface definition for a callback to be invoked when consent gathering is complete.
     */
    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(FormError error);
    }

    /**
     * Helper variable to determine if the privacy options form is required.
     */
    public boolean isPrivacyOptionsRequired() {
        return consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    public static final String md5(final String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest
                    .getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++) {
                // Masking with 0xFF keeps negative bytes to two hex digits. Byte -10 gives "f6",
                // not "fffffff6".
                String h = Integer.toHexString(0xFF & messageDigest[i]);
                // Pads single digits, so 0x0A becomes "0a" and the result is always 32 characters.
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
        }
        return "";
    }

    /**
     * Helper method to call the UMP SDK methods to request consent information and load/show a
     * consent form if necessary.
     */
    public void gatherConsent(
            Activity activity,
            AdsConsentManager.OnReloadAds onReloadAds,
            OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .build();
        // On a failed update, the FormError goes straight to the listener.
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                () -> {
                    // The consent information state was updated.
                    // You are now ready to check if a form is available.
                    System.out.println("requestConsentInfoUpdate");
                    long timeAd = System.currentTimeMillis();
                    // A second successful update within 2000 ms of the last one shows no form. The
                    // completion listener is then not called for that attempt.
                    if (timeAd - timeClick > 2000) {
                        timeClick = timeAd;
                        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, onConsentGatheringCompleteListener::consentGatheringComplete);
                    }


                },
                onConsentGatheringCompleteListener::consentGatheringComplete
        );
    }

    public void showPrivacyOptionsForm(
            Activity activity,
            ConsentForm.OnConsentFormDismissedListener onConsentGatheringCompleteListener) {
        System.out.println("requestConsentInfoUpdate1");
        UserMessagingPlatform.showPrivacyOptionsForm(
                activity,
                onConsentGatheringCompleteListener
        );

    }


}
