/*
 * Checks where the welcome screen sends the app after its one-second wait, depending on the
 * app_token kept in preferences. No token leads to login, a token the server accepts leads to
 * main, and a refused one leads back to login. Each test seeds the token, launches the screen,
 * runs the main looper one second ahead and then reads the next started screen.
 */
package com.quavavia.city.running;

import com.qh.fw.base.utils.BaseUtilsSP;
import com.quavavia.city.running.ui.activity.LoginActivity;
import com.quavavia.city.running.ui.activity.MainActivity;
import com.quavavia.city.running.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class StartTest extends ScreenTestSupport {

    @Test
    public void welcomeWithoutTokenOpensLoginAfterOneSecond() throws Exception {
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        // Nothing may start before the one-second delay has run.
        assertNull(nextStarted());
        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
        launchNext(LoginActivity.class);
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void welcomeWithAcceptedTokenOpensMain() throws Exception {
        BaseUtilsSP.put("app_token", registerRider("13900000001", "secret1"));
        final WelcomeActivity welcome = launch(WelcomeActivity.class);
        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
        // With a token the switch is not immediate once the delay has run, so the test polls until
        // the welcome screen finishes before reading which screen it started.
        waitUntil("main opened", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return welcome.isFinishing();
            }
        });
        launchNext(MainActivity.class);
    }

    @Test
    public void welcomeWithRefusedTokenOpensLogin() throws Exception {
        // A token the server never issued, so the check refuses it.
        BaseUtilsSP.put("app_token", "expired-token");
        final WelcomeActivity welcome = launch(WelcomeActivity.class);
        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
        waitUntil("login opened", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return welcome.isFinishing();
            }
        });
        launchNext(LoginActivity.class);
    }
}
