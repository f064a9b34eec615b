/*
 * Base class for the Robolectric screen tests. Before each test it makes sure the shared backend
 * server is running, publishes its URL in the runner.server system property, hands utilcode the
 * new application and clears stored preferences. Launched activities are tracked and torn down
 * after the test. The UI helpers run the main looper so that posted work and server answers get
 * delivered. The backend helpers POST string-valued JSON to the same server, acting for the
 * operator and the customer.
 */
package com.quavavia.city.running;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.qh.fw.base.utils.BaseUtilsEncrypt;
import com.qh.fw.base.utils.BaseUtilsSP;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What every screen test needs: the backend stand-in on this machine with the app pointed at it,
 * screens launched as the system would, the main looper run until an answer arrives, and the
 * operator's calls (certify, create an order, ...) that the back office would make.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestSupport {
    /**
     * Static, so it is started once and reused by every later test in the same JVM.
     */
    protected static BackendServer server;
    /**
     * One list per test instance, holding every activity launched in that test so that
     * closeScreens can destroy them.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void pointAppAtBackend() throws Exception {
        if (server == null) {
            server = BackendServer.start(0);
        }
        System.setProperty("runner.server", server.getUrl());
        // Robolectric makes a new application for each test: hand it to utilcode as its start-up
        // provider does on a device, and forget what the last test stored.
        Utils.init(RuntimeEnvironment.getApplication());
        BaseUtilsSP.clear();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : controllers) {
            // Already destroyed screens are skipped, so closeScreens can run in the middle of a
            // test and again in @After.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        // Runs the work that the teardown posted.
        idle();
    }

    protected <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    protected <T extends Activity> T launch(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start, resume and visible before it is handed
        // back.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    /** Launches the screen the app asked for last, as the system would, and checks its class. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T launchNext(Class<T> expected) throws Exception {
        Intent intent = nextStarted();
        assertNotNull("no screen was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Builds the started screen with the same intent, so the extras the app put in reach it.
        return launch((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    protected Intent nextStarted() {
        // Each call takes one intent off the queue of started activities and returns null once the
        // queue is empty.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected void idle() {
        // Runs the main-looper tasks that are due now; answers posted from other threads wait
        // until this runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds: server answers arrive on it. */
    protected void waitUntil(String what, Callable<Boolean> condition) throws Exception {
        // Gives up after 10 seconds. The 10 ms sleep between polls gives server and worker threads
        // time to post their results.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out waiting for " + what);
    }

    protected void waitForToast(final String text) throws Exception {
        waitUntil("toast " + text, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(toast());
            }
        });
    }

    protected String toast() {
        // Returns null until some toast has been shown; after that, the text of the latest one.
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        View view = ShadowToast.getLatestToast().getView();
        return ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }

    protected void click(View view) {
        // The looper is run after the click so the work the click handler posted has happened when
        // click returns.
        view.performClick();
        idle();
    }

    protected void pullDown(View list) {
        long now = SystemClock.uptimeMillis();
        // The drag is 200 dp; at density 2 that is 400 px, moving through 210 to 410.
        float pull = 200 * list.getResources().getDisplayMetrics().density;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10, 10 + pull / 2, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, 10 + pull, 0));
        idle();
    }

    protected String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The Geocoder of the location client that the screen started, to give it addresses. */
    protected static Geocoder geocoder(Activity screen) throws Exception {
        // Follows the private fields mapLocationManager, then mLocationClient, then geocoder, so
        // all three names must match those classes.
        return (Geocoder) field(field(field(screen, "mapLocationManager"), "mLocationClient"), "geocoder");
    }

    /** A fresh GPS fix, as the device reports it. */
    protected static void simulateFix(Context screen, double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // Both clocks are set to now so the fix counts as current.
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) screen.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    protected static Object field(Object owner, String name) throws Exception {
        // getDeclaredField sees only the runtime class's own fields, so an inherited field cannot
        // be reached this way.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    // ---------- the backend, as other parties use it ----------

    protected JsonObject call(String path, Object body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            // The body is UTF-8 JSON, so the Chinese test values travel unchanged.
            out.write(new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            // The \A delimiter makes Scanner read the whole answer as one token; an error status
            // makes getInputStream throw instead.
            String answer = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            return new Gson().fromJson(answer, JsonObject.class);
        }
    }

    protected static JsonObject json(String... pairs) {
        JsonObject object = new JsonObject();
        // Needs key and value in alternating pairs; an odd count throws
        // ArrayIndexOutOfBoundsException at the last key. Every value is sent as a JSON string.
        for (int i = 0; i < pairs.length; i += 2) {
            object.addProperty(pairs[i], pairs[i + 1]);
        }
        return object;
    }

    protected String lastSms(String mobile) throws Exception {
        // Reads the code the server recorded for this mobile, so no SMS has to be received.
        return call("admin/lastSms", json("mobile", mobile)).get("data").getAsString();
    }

    /** Signs a new rider up through the API and returns the token. */
    protected String registerRider(String mobile, String password) throws Exception {
        call("api/getSmsCode", json("mobile", mobile, "sence", "1", "type", "2"));
        // The password is sent as an MD5 hash, once as password and once as its repeat.
        String md5 = BaseUtilsEncrypt.encryptMD5(password);
        JsonObject answer = call("api/register", json("mobile", mobile, "password", md5, "repassword", md5,
                "code", lastSms(mobile), "push_client_id", "", "referral_code", ""));
        return answer.getAsJsonObject("data").get("token").getAsString();
    }

    /** A certified rider whose token and certification the app has stored, as after login. */
    protected String signedInCertifiedRider(String mobile) throws Exception {
        String token = registerRider(mobile, "secret1");
        JsonObject certify = json("mobile", mobile, "remarks", "");
        // Added separately because json() makes only string values and approve must be a boolean.
        certify.addProperty("approve", true);
        call("admin/certify", certify);
        BaseUtilsSP.put("app_token", token);
        BaseUtilsSP.put("app_phone", mobile);
        // Status "1" is what the app treats as certified; other tests store other values to hit
        // the certification guard.
        BaseUtilsSP.put("app_status", "1");
        return token;
    }

    /** Creates an order as the customer app would and returns {order_id, sms_code}. */
    protected JsonObject createOrder(String type, String goods, String money) throws Exception {
        // The addresses, names, phone numbers and note are fixed, and the screen tests compare
        // their texts and call targets against these values.
        JsonObject order = json("order_type", type, "goods_name", goods, "total_money", money,
                "get_address", "取货大厦", "get_address_info", "1楼", "get_address_latitude", "30.27",
                "get_address_longitude", "120.15", "send_user_name", "张三", "send_user_mobile", "13800000001",
                "address", "收货小区", "address_info", "2栋", "address_latitude", "30.28",
                "address_longitude", "120.16", "consignee", "李四", "consignee_mobile", "13800000002",
                "user_note", "轻拿轻放");
        return call("admin/createOrder", order).getAsJsonObject("data");
    }
}
