// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which is not served: there is no server; values are the defaults the app sets, fetch completes with nothing new, and the Tasks are the real ones of play-services-tasks.
package com.google.firebase.remoteconfig;

/** There is no server to fetch from, so the fetch interval has nothing to pace. */
public class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {}

    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) { return this; }
        public FirebaseRemoteConfigSettings build() { return new FirebaseRemoteConfigSettings(); }
    }
}
