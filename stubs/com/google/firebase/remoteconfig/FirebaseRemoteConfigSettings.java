// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings and its Builder.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    public final long minimumFetchInterval;

    public FirebaseRemoteConfigSettings(Builder builder, Object unused) {
        this.minimumFetchInterval = builder.minimumFetchInterval;
    }

    public static class Builder {
        /** In seconds. */
        public long minimumFetchInterval;
    }
}
