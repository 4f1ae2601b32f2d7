/* Stand-in for the Facebook Audience Network SDK (not served by any registry here): no ad ever fills. */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * What loadAd is given: the listener that hears the outcome, which is always NO_FILL, on the main
 * thread after the call returns.
 */
public class LoadAdConfig {
    private final AdListener listener;

    private LoadAdConfig(AdListener listener) {
        this.listener = listener;
    }

    void answerNoFill(Ad ad) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(ad, AdError.NO_FILL));
        }
    }

    public static class Builder {
        private AdListener listener;

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return new LoadAdConfig(listener);
        }
    }
}
