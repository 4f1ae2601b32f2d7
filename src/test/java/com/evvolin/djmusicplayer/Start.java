package com.evvolin.djmusicplayer;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as the host does, from the manifest's launch intent, lets the splash's 3000 ms
 * pass, and writes target/splash.png and target/next.png. Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Host.start();
        Activity splash = Host.launch();
        Host.screenshot(splash, "target/splash.png");
        Host.pass(3000);
        Host.screenshot(Host.follow(splash), "target/next.png");
    }
}
