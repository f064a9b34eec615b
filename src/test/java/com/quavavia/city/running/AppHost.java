/*
 * Runs the app once under Robolectric as a single JUnit test. It starts a BackendServer on the
 * port given by the backend.port property (0 when unset) and publishes its URL as the
 * runner.server system property. It then launches the package's launch activity, lets one second
 * of main-looper time pass, and opens any activity the launcher started in its place. Finally it
 * prints that screen's class name and visible texts, saves a PNG rendering of it, and stops the
 * server.
 */
package com.quavavia.city.running;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command's host (README): does the device's and the launcher's part and no more. It
 * starts the backend stand-in on this machine and points the app at it, lets Robolectric create
 * MyApplication, launches the launcher activity, lets its one-second redirect run, opens the
 * screen that asked for, prints its name and visible texts and saves a PNG of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start(Integer.getInteger("backend.port", 0));
        // Set before any activity is built, so screens that read runner.server see this server's
        // URL.
        System.setProperty("runner.server", server.getUrl());
        System.out.println("backend: " + server.getUrl());

        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = open(launcher);
        // Advances the main looper's clock by one second so that work the launcher posted with a
        // delay runs; anything delayed longer has not run, next stays null and the launcher itself
        // is rendered.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // getNextStartedActivity removes the intent it returns, so each start is seen once.
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next != null) {
            screen = open(next);
        }

        View root = screen.getWindow().getDecorView();
        System.out.println("screen: " + screen.getClass().getSimpleName());
        printTexts(root);
        // The decor view has a size only because setup() laid it out; createBitmap rejects a zero
        // width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The default path is relative to the working directory and is made absolute so the
        // printed path is unambiguous.
        File png = new File(System.getProperty("screen.png", "target/screen.png")).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png);
        server.stop();
    }

    /**
     * Needs an explicit component: the class is loaded by name and cast to Activity, so an intent
     * without a component, or one naming a non-activity class, throws here.
     */
    private Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives create, start, resume and visible, and idling afterwards runs whatever
        // those callbacks posted.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Depth-first walk that skips any view that is not VISIBLE together with its whole subtree. A
     * TextView prints its text, or its hint in brackets when the text is empty, and prints nothing
     * when both are empty.
     */
    private void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            String text = textView.getText().length() > 0 ? textView.getText().toString() : "";
            String hint = textView.getHint() != null ? textView.getHint().toString() : "";
            if (!text.isEmpty() || !hint.isEmpty()) {
                System.out.println("  " + (text.isEmpty() ? "[" + hint + "]" : text));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
