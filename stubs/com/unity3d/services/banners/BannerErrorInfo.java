/* Stand-in for Unity Ads (not served by any registry here): initialises, and no ad ever fills. */
package com.unity3d.services.banners;

public class BannerErrorInfo {
    public final String errorMessage;

    public BannerErrorInfo(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
