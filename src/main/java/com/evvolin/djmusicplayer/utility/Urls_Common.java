package com.evvolin.djmusicplayer.utility;

import com.evvolin.djmusicplayer.BuildConfig;

public class Urls_Common {
    /**
     * Store pages that Share_Common.callMoreApps cycles through by URL_INDEX.
     */
    public static final String[] EXIT_URLs = {"market://details?id=" + BuildConfig.APPLICATION_ID};
}
