// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which is not served: no network; every load ends in no fill.
package com.google.android.gms.ads.mediation;

/** Marker of the mediation adapters whose extras an AdRequest carries. */
public interface MediationExtrasReceiver {}
