// Stand-in for Google Mobile Ads (not served here): loads succeed at once; a shown ad logs and closes.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
