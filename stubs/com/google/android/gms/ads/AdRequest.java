/* Stand-in for Google Mobile Ads (not served by any registry here): initialises, and no ad ever fills. */
package com.google.android.gms.ads;

public class AdRequest {
    /** AdMob's no-fill error code. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
