// Stand-in for the admob mediation adapter of Google Mobile Ads, which is not served. The app names it only as the key of an extras bundle.
package com.google.ads.mediation.admob;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public final class AdMobAdapter implements MediationExtrasReceiver {}
