// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which is not served: no network; every load ends in no fill.
package com.google.android.gms.ads;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {}

    public static class Builder {
        public Builder addNetworkExtrasBundle(Class<? extends MediationExtrasReceiver> adapter, Bundle bundle) { return this; }
        public AdRequest build() { return new AdRequest(); }
    }
}
