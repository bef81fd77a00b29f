// Stand-in for the legacy Consent SDK (com.google.ads.consent), which is not served: nothing leaves the device; the update reports the status kept here (UNKNOWN until set) and the device counts as outside the EEA.
package com.google.ads.consent;

public enum ConsentStatus { UNKNOWN, NON_PERSONALIZED, PERSONALIZED }
