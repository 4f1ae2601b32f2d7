/*
 * Launches the splash activity under Robolectric and checks three things: the flags and ad unit
 * ids it leaves in the shared CommanDataClass singleton, that it starts IntroActivity and finishes
 * exactly 3000 ms after launch and not a millisecond earlier, and that a splash left early starts
 * nothing. Host.start and Host.end bracket each test, and Host.pass moves the clock.
 */
package com.evvolin.djmusicplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;

import com.evvolin.djmusicplayer.activity.Splash_screen;
import com.evvolin.djmusicplayer.utility.CommanDataClass;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    @After
    public void tearDown() {
        Host.end();
    }

    @Test
    public void launchCopiesRemoteConfigAndOpensIntroAfter3000ms() throws Exception {
        long launched = SystemClock.uptimeMillis();
        Activity splash = Host.launch();
        assertTrue(splash instanceof Splash_screen);

        CommanDataClass data = CommanDataClass.getInstance();
        assertTrue(data.isShowFb);
        assertTrue(data.isShowAdMob);
        assertTrue(data.isShowUnityAd);
        assertTrue(data.onBackActive);
        assertEquals("ca-app-pub-3940256099942544/9257395921", data.AM_App_Open);
        assertEquals("ca-app-pub-3940256099942544/6300978111", data.AM_banner);
        assertEquals("", data.qurekaLink);

        // Waits until 1 ms before the deadline, measured from the launch time so that time spent
        // launching counts; if launch took 40 ms, this passes 2959 ms.
        Host.pass(launched + 2999 - SystemClock.uptimeMillis());
        assertNull(Host.nextStarted(splash));
        Host.pass(1);
        assertEquals(".activity.IntroActivity", Host.nextStarted(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aSplashLeftBeforeItsTimeOpensNothing() throws Exception {
        Activity splash = Host.launch();
        // Leaves the splash before its timer fires, so nothing may start even after 3000 ms pass.
        Host.back(splash);
        assertTrue(splash.isFinishing());
        Host.end();
        Host.pass(3000);
        assertNull(Host.nextStarted(splash));
    }
}
