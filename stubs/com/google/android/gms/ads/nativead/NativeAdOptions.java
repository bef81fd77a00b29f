// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which is not served: no network; every load ends in no fill.
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {
    public static final int NATIVE_MEDIA_ASPECT_RATIO_UNKNOWN = 0, NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT = 3;
    private final int mediaAspectRatio;

    private NativeAdOptions(int mediaAspectRatio) { this.mediaAspectRatio = mediaAspectRatio; }

    public static class Builder {
        private int mediaAspectRatio = NATIVE_MEDIA_ASPECT_RATIO_UNKNOWN;
        public Builder setMediaAspectRatio(int ratio) { mediaAspectRatio = ratio; return this; }
        public NativeAdOptions build() { return new NativeAdOptions(mediaAspectRatio); }
    }
}
