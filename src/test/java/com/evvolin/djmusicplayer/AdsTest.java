/*
 * Robolectric tests of the ad fallback chains, run inside the environment that Host starts and
 * ends. Each test sets CommanDataClass's flags directly, opens a screen, then checks the log lines
 * the ad classes write and the view intents the screen started. The asserted messages show loads
 * failing with code 3, AdMob's no-fill, or Unity's NO_FILL. setUp clears static interstitial state
 * that would otherwise carry from one test to the next in the same JVM.
 */
package com.evvolin.djmusicplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.evvolin.djmusicplayer.activity.Home_Activity;
import com.evvolin.djmusicplayer.activity.SelectOptionActivity;
import com.evvolin.djmusicplayer.ads.InterstitialFBAd;
import com.evvolin.djmusicplayer.ads.InterstitialMediationAMAd;
import com.evvolin.djmusicplayer.utility.CommanDataClass;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.unity3d.services.banners.BannerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** The ad fallbacks, with CommanDataClass's flags set as remote config would set them. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static final String LINK = "https://quiz.example/play";
    private CommanDataClass data;

    @Before
    public void setUp() throws Exception {
        Host.start();
        // A new process: no interstitial loader from an earlier run.
        InterstitialFBAd.interstitialAd = null;
        // The AdMob mediation class keeps its ad, callback and context in static fields; resetting
        // them by reflection keeps a test's held ad from being shown in the next test.
        for (String field : new String[]{"interstitialAd", "fullScreenContentCallback", "context"}) {
            ReflectionHelpers.setStaticField(InterstitialMediationAMAd.class, field, null);
        }
        ShadowLog.clear();
        // The singleton outlives each test, so every test sets the flags it relies on through
        // flags.
        data = CommanDataClass.getInstance();
    }

    @After
    public void tearDown() {
        Host.end();
    }

    private void flags(boolean fb, boolean adMob, boolean unity, boolean redirect, String link) {
        data.isShowFb = fb;
        data.isShowAdMob = adMob;
        data.isShowUnityAd = unity;
        data.failToRedirect = redirect;
        data.qurekaLink = link;
        // Always cleared, so SelectOptionActivity requests the Facebook interstitial that starts
        // the chain.
        data.isNewAlterNet = false;
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // Messages are trimmed because some ad classes log with a leading space, as
            // NativeAndBannerAMAds does.
            messages.add(item.msg.trim());
        }
        return messages;
    }

    /** The web pages the activity opened. */
    private static List<Uri> opened(Activity activity) {
        List<Uri> pages = new ArrayList<>();
        // Drains the started-activity queue, so a second call on the same activity sees only
        // intents started since the first; only ACTION_VIEW intents count as pages.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_VIEW.equals(next.getAction())) {
                pages.add(next.getData());
            }
        }
        return pages;
    }

    @Test
    public void splashCreatesTheInterstitialLoadersOfTheSetFlags() throws Exception {
        Host.launch();
        // The Facebook loader field is null after setUp, so a non-null value shows the launch
        // created it.
        assertNotNull(InterstitialFBAd.interstitialAd);
        assertTrue(logs("REWARD_AD").contains("onInitializationComplete in interrrrrr"));
        assertTrue(logs("UnityAdsExample").contains("Unity Ads Initialization Complete"));
    }

    @Test
    public void interstitialFallsFromFacebookToAdMobToUnityToTheLink() throws Exception {
        flags(true, true, true, true, LINK);
        Activity screen = Host.open(new Intent(Host.app(), SelectOptionActivity.class));
        // Exactly one interstitial failure with code 3, then the Unity no-fill line and a single
        // opened link, show the chain passing through every step once to its end.
        assertEquals(List.of("inter ad error code is -> 3"), logs("ADS_LOGS").stream().filter(m -> m.startsWith("inter ad error code")).toList());
        assertTrue(logs("UnityAdsExample").contains("Unity Ads failed to load ad for Interstitial_Android with error: [NO_FILL] No fill"));
        assertEquals(List.of(Uri.parse(LINK)), opened(screen));
    }

    @Test
    public void aHeldAdMobAdIsShownInTheScreenThatAsksAndANewLoaderLeavesIt() throws Exception {
        flags(false, true, false, false, "");
        Activity first = Host.open(new Intent(Host.app(), SelectOptionActivity.class));
        List<Activity> shownIn = new ArrayList<>();
        // A fake held ad that records which activity it is shown in, put in the static field the
        // mediation class reads.
        ReflectionHelpers.setStaticField(InterstitialMediationAMAd.class, "interstitialAd", new InterstitialAd() {
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            }

            @Override
            public void show(Activity activity) {
                shownIn.add(activity);
            }
        });
        // The assertion below expects that creating a loader for the first screen keeps the held
        // ad, and that the next screen to ask shows it in itself.
        new InterstitialMediationAMAd(first);
        Activity second = Host.open(new Intent(Host.app(), SelectOptionActivity.class));
        assertEquals(List.of(second), shownIn);
    }

    @Test
    public void theChainEndsAtTheLinkOnlyWhenRedirectIsSetAndTheLinkIsNotEmpty() throws Exception {
        // Each row is redirect flag, link, and the number of pages expected to open.
        Object[][] cases = {{false, LINK, 0}, {true, "", 0}, {true, LINK, 1}};
        for (Object[] c : cases) {
            flags(false, false, false, (Boolean) c[0], (String) c[1]);
            Activity screen = Host.open(new Intent(Host.app(), SelectOptionActivity.class));
            assertEquals((int) c[2], opened(screen).size());
        }
        // Without Facebook the chain starts at AdMob, and without AdMob at Unity.
        flags(false, true, false, true, LINK);
        assertEquals(1, opened(Host.open(new Intent(Host.app(), SelectOptionActivity.class))).size());
        flags(false, false, true, true, LINK);
        assertEquals(1, opened(Host.open(new Intent(Host.app(), SelectOptionActivity.class))).size());
    }

    @Test
    public void bannerFallsToAdMobThenUnityElseHidesAndNativeOpensTheLink() throws Exception {
        flags(true, true, true, false, LINK);
        Activity home = Host.open(new Intent(Host.app(), Home_Activity.class));
        ViewGroup banner = home.findViewById(R.id.native_Container1);
        assertTrue(logs("ADS_LOGS").contains("AM baner faile ERROR CODE -> 3"));
        // The slot holds a Unity BannerView and is still GONE, so the Unity path ran after AdMob
        // and the slot ended hidden.
        assertTrue(banner.getChildAt(0) instanceof BannerView);
        assertEquals(View.GONE, banner.getVisibility());

        ViewGroup nativeSlot = home.findViewById(R.id.native_Container);
        nativeSlot.performClick();
        assertEquals(List.of(Uri.parse(LINK)), opened(home));

        // Second pass: with AdMob and Unity off, the banner slot must stay empty and hidden, while
        // the native slot still opens the link.
        flags(true, false, false, false, LINK);
        home = Host.open(new Intent(Host.app(), Home_Activity.class));
        banner = home.findViewById(R.id.native_Container1);
        assertEquals(0, banner.getChildCount());
        assertEquals(View.GONE, banner.getVisibility());
        home.findViewById(R.id.native_Container).performClick();
        assertEquals(List.of(Uri.parse(LINK)), opened(home));
    }

    @Test
    public void processStartRequestsAnAppOpenAdWhenAdMobIsOn() throws Exception {
        flags(false, true, false, false, "");
        data.AM_App_Open = "app-open-unit";
        // No request is made before a screen opens; opening one brings the process's ON_START,
        // which AppOpenManager answers.
        assertFalse(logs("AppOpenManager").contains("app open ad requested for app-open-unit"));
        Host.open(new Intent(Host.app(), SelectOptionActivity.class));
        assertTrue(logs("AppOpenManager").contains("app open ad requested for app-open-unit"));
        assertTrue(logs("AppOpenManager").contains("app open ad failed to load: No fill."));

        // Ending the host and clearing the logs gives the second half a fresh start with AdMob
        // off, which must write nothing under the AppOpenManager tag.
        Host.end();
        ShadowLog.clear();
        flags(false, false, false, false, "");
        Host.open(new Intent(Host.app(), SelectOptionActivity.class));
        assertNull(ShadowLog.getLogsForTag("AppOpenManager").stream().findFirst().orElse(null));
    }
}
