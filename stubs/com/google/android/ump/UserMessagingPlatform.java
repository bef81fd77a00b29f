// Stand-in for the User Messaging Platform (com.google.android.ump), which is not served: the consent info update succeeds, no form is required, ads may be requested.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static ConsentInformation info;

    private UserMessagingPlatform() {}

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (info == null) info = new ConsentInformation() {
            private boolean updated;
            @Override public boolean canRequestAds() { return true; }
            @Override public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
                return updated ? PrivacyOptionsRequirementStatus.NOT_REQUIRED : PrivacyOptionsRequirementStatus.UNKNOWN;
            }
            @Override public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                    OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
                post(() -> { updated = true; success.onConsentInfoUpdateSuccess(); });
            }
        };
        return info;
    }

    /** No form is required: the listener is told at once (posted) with no error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        post(() -> listener.onConsentFormDismissed(null));
    }

    /** No privacy options form exists here: the listener is told it could not be shown. */
    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        post(() -> listener.onConsentFormDismissed(new FormError(FormError.ErrorCode.INVALID_OPERATION, "Privacy options form is not required.")));
    }

    private static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
}
