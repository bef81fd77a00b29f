// Stand-in for the legacy Consent SDK (com.google.ads.consent), which is not served: nothing leaves the device; the update reports the status kept here (UNKNOWN until set) and the device counts as outside the EEA.
package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

/** There is no consent form to fetch here: load reports an error to the listener. */
public class ConsentForm {
    private final ConsentFormListener listener;

    private ConsentForm(ConsentFormListener listener) { this.listener = listener; }

    public void load() {
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormError("Consent form is not available."));
    }

    public void show() {}

    public static class Builder {
        private ConsentFormListener listener;

        public Builder(Context context, URL privacyPolicyUrl) {}
        public Builder withListener(ConsentFormListener listener) { this.listener = listener; return this; }
        public Builder withPersonalizedAdsOption() { return this; }
        public Builder withNonPersonalizedAdsOption() { return this; }
        public ConsentForm build() { return new ConsentForm(listener); }
    }
}
