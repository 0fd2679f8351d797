// Stand-in for Google Mobile Ads (not served here): loads succeed at once; a shown ad logs and closes.
package com.google.android.gms.ads;

public class AdRequest {
    public static final String DEVICE_ID_EMULATOR = "emulator";

    /** Null unless the request was marked as a test one. */
    final String testDevice;

    private AdRequest(Builder builder) {
        testDevice = builder.testDevice;
    }

    public static class Builder {
        private String testDevice;

        public Builder addTestDevice(String deviceId) {
            // Keeps only the last id; the real builder collects several.
            testDevice = deviceId;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
