/*
 * Drives the coupon tabs, the three rider certification screens and both payment result paths
 * under Robolectric, through helpers inherited from ScreenTestSupport such as launch, click, call,
 * registerRider, waitUntil and toast. Tests that use the backend register a distinct mobile
 * number, shape that rider's record through api/ and admin/ calls, and store the token under
 * app_token in BaseUtilsSP before launching a screen. Afterwards they read the record back with
 * api/getUserData to check what the screen submitted. Payment outcomes follow the static testPaid
 * flags on PayTask and WXAPIFactory. Each test that sets one clears it in a finally block, so
 * later tests again get unpaid answers.
 */
package com.quavavia.city.running;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.qh.fw.base.utils.BaseUtilsSP;
import com.quavavia.city.running.rider.wxapi.WXPayEntryActivity;
import com.quavavia.city.running.ui.activity.CertOneActivity;
import com.quavavia.city.running.ui.activity.CertThreeActivity;
import com.quavavia.city.running.ui.activity.CertTwoActivity;
import com.quavavia.city.running.ui.activity.CouponAllActivity;
import com.quavavia.city.running.ui.activity.MainActivity;
import com.quavavia.city.running.ui.fragment.CouponAllFragment;
import com.quavavia.city.running.utils.AlipayUtils;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CertificationTest extends ScreenTestSupport {

    @Test
    public void couponTabsShowUnusedAndUsedSampleCoupons() {
        CouponAllActivity activity = launch(CouponAllActivity.class);
        TabLayout tabs = activity.findViewById(R.id.coupon_all_tl);
        assertEquals(2, tabs.getTabCount());
        assertEquals("未使用", tabs.getTabAt(0).getText().toString());
        assertEquals("已使用", tabs.getTabAt(1).getText().toString());
        // Tab 0 holds the unused coupons: the used stamp is INVISIBLE and the left block has the
        // unused colour.
        assertCouponRows(activity, 0, View.INVISIBLE, R.color.recycle_item_coupon_left_unused_bg);
        click(tabs.getTabAt(1).view);
        // The second list is checked only after its tab is clicked, and must then show the used
        // stamp and the used colour.
        assertCouponRows(activity, 1, View.VISIBLE, R.color.recycle_item_coupon_left_used_bg);
        // a refresh still pending when the screen closes does nothing
        pullDown(couponList(activity, 1));
        // Closing first and then advancing the clock three seconds lets delayed refresh work run
        // against closed screens; the test passes only if nothing throws.
        closeScreens();
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
    }

    @Test
    public void certOneLoadsSavedDataTakesPhotosAndSubmitsForReview() throws Exception {
        String token = registerRider("13700040001", "secret1");
        // Seeds the record with three Base64 photos and a name, then keeps that state in saved to
        // compare with the state after the screen resubmits.
        call("api/riderAuth", json("token", token, "id_card_positive", jpegBase64(), "id_card_opposite", jpegBase64(),
                "header_img", jpegBase64(), "true_name", "王旧名"));
        JsonObject saved = userData(token);
        BaseUtilsSP.put("app_token", token);
        CertOneActivity cert = launch(CertOneActivity.class);
        // The screen loads its data asynchronously, so the name field is polled rather than read
        // once.
        waitUntil("saved name shown", () -> "王旧名".equals(text(cert, R.id.cert_name_et)));

        // ID front by camera: the first pick asks for the permissions, granting them goes on;
        // the next pick, with them held, starts the camera at once
        click(cert.findViewById(R.id.cert_ID_1_ll));
        AlertDialog sheet = ShadowAlertDialog.getLatestAlertDialog();
        // Item 0 is the camera and item 1 the gallery; the clickOnItem indices below rely on this
        // order.
        assertEquals("拍照", sheet.getListView().getAdapter().getItem(0));
        assertEquals("从相册中选择", sheet.getListView().getAdapter().getItem(1));
        shadowOf(sheet).clickOnItem(0);
        ShadowActivity.PermissionsRequest asked = shadowOf(cert).getLastRequestedPermission();
        // The request code must match the one passed to onRequestPermissionsResult below, or the
        // screen would not treat the result as its own.
        assertEquals(2000, asked.requestCode);
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.CAMERA));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // A fresh int array is all zeros, which equals PERMISSION_GRANTED, so every requested
        // permission reads as granted.
        int[] granted = new int[asked.requestedPermissions.length];
        cert.onRequestPermissionsResult(2000, asked.requestedPermissions, granted);
        // The granted result alone must start the camera, with no second click. Reading the intent
        // consumes it, so the later check sees only the second pick's intent.
        assertCameraGetsContentUri(cert);
        click(cert.findViewById(R.id.cert_ID_1_ll));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult capture = assertCameraGetsContentUri(cert);
        // Writes a real JPEG to the output URI, as a camera would, before the result is delivered.
        try (OutputStream out = cert.getContentResolver().openOutputStream(
                (Uri) capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(jpeg());
        }
        shadowOf(cert).receiveResult(capture.intent, Activity.RESULT_OK, null);
        // Fails if any log message contains the given text after the camera result arrives.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains("拍照失败"));
        }

        // ID back from the gallery
        click(cert.findViewById(R.id.cert_ID_2_ll));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult pick = shadowOf(cert).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A file in the cache directory, handed back as a file URI, plays the picked gallery
        // image.
        File picked = new File(cert.getCacheDir(), "picked.jpg");
        writeJpeg(picked);
        shadowOf(cert).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        idle();

        // The empty name is checked first; its toast is read at once, so that check runs without
        // waiting on the backend.
        type(cert, R.id.cert_name_et, "");
        click(cert.findViewById(R.id.cert_next_btn));
        assertEquals("请输入真实姓名", toast());
        type(cert, R.id.cert_name_et, "王小明");
        click(cert.findViewById(R.id.cert_next_btn));
        // A valid name plus both new photos submits, and the success toast arrives asynchronously.
        waitForToast("认证信息提交成功");

        JsonObject now = userData(token);
        // After this submission the backend reports status 3 and the new name.
        assertEquals(3, now.get("status").getAsInt());
        assertEquals("王小明", now.get("true_name").getAsString());
        // new photos arrive as Base64 and become new images; the untouched head photo keeps its URL
        assertNotEquals(saved.get("id_card_positive"), now.get("id_card_positive"));
        assertNotEquals(saved.get("id_card_opposite"), now.get("id_card_opposite"));
        // The returned front image is a stored file path containing /images/, no longer the Base64
        // that was sent.
        assertTrue(now.get("id_card_positive").getAsString().contains("/images/"));
        assertEquals(saved.get("header_img"), now.get("header_img"));
        launchNext(CertTwoActivity.class);
    }

    @Test
    public void certOneAsksForPicturesAndClosesWhenDepositIsPaid() throws Exception {
        BaseUtilsSP.put("app_token", registerRider("13700040002", "secret1"));
        CertOneActivity empty = launch(CertOneActivity.class);
        // For a fresh rider, the stored app_status of 0 shows the screen's user-data load has
        // finished.
        waitUntil("user data saved", () -> "0".equals(BaseUtilsSP.getString("app_status")));
        type(empty, R.id.cert_name_et, "王小明");
        click(empty.findViewById(R.id.cert_next_btn));
        // With a name but no photos, submission stops at the picture check.
        assertEquals("请上传图片", toast());

        String token = registerRider("13700040003", "secret1");
        call("api/riderAuth", json("token", token, "id_card_positive", jpegBase64(), "id_card_opposite", jpegBase64(),
                "header_img", jpegBase64(), "true_name", "李四"));
        // With the deposit marked paid, this submission ends the flow: the screen closes and
        // starts nothing, as checked below.
        call("admin/depositPaid", json("mobile", "13700040003"));
        BaseUtilsSP.put("app_token", token);
        CertOneActivity cert = launch(CertOneActivity.class);
        waitUntil("saved name shown", () -> "李四".equals(text(cert, R.id.cert_name_et)));
        type(cert, R.id.cert_name_et, "李五");
        click(cert.findViewById(R.id.cert_next_btn));
        waitForToast("资料已提交，请等待审核");
        assertTrue(cert.isFinishing());
        assertNull(nextStarted());
        assertEquals("李五", userData(token).get("true_name").getAsString());
    }

    @Test
    public void certTwoAlipayUnpaidFailsThenWechatPaidOpensStepThree() throws Exception {
        String token = registerRider("13700040004", "secret1");
        BaseUtilsSP.put("app_token", token);
        CertOneActivity one = launch(CertOneActivity.class);
        // The deposit of 99 stored by step one is what step two shows as ￥99, so step two is
        // launched only after it is saved.
        waitUntil("user data saved", () -> "99".equals(BaseUtilsSP.getString("app_system_deposit")));
        CertTwoActivity two = launch(CertTwoActivity.class);
        assertEquals("￥99", text(two, R.id.cert2_pay_money_tv));
        TextView wechat = two.findViewById(R.id.cert2_pay_wechat_tv);
        TextView alipay = two.findViewById(R.id.cert2_pay_alipay_tv);
        click(alipay);
        // assertIcons compares the left drawable (payment method) and the right drawable (selected
        // or unselected marker).
        assertIcons(alipay, R.drawable.zhifubaozhifu, R.drawable.xuanzhong);
        assertIcons(wechat, R.drawable.weixinzhifu, R.drawable.weixuanzhong);
        click(two.findViewById(R.id.cert2_pay_btn));
        // testPaid is false here, so the Alipay answer is a failure: a toast appears and the
        // screen stays open.
        waitForToast("支付失败");
        assertFalse(two.isFinishing());

        WXAPIFactory.testPaid = true;
        try {
            click(wechat);
            assertIcons(wechat, R.drawable.weixinzhifu, R.drawable.xuanzhong);
            assertIcons(alipay, R.drawable.zhifubaozhifu, R.drawable.weixuanzhong);
            click(two.findViewById(R.id.cert2_pay_btn));
            // The WeChat answer arrives as a started activity. peek leaves it queued so launchNext
            // can take it.
            waitUntil("WeChat answered", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            WXPayEntryActivity entry = launchNext(WXPayEntryActivity.class);
            assertTrue(entry.isFinishing());
        } finally {
            WXAPIFactory.testPaid = false;
        }
        // A paid result opens step three and finishes both earlier steps.
        launchNext(CertThreeActivity.class);
        assertTrue(two.isFinishing());
        assertTrue(one.isFinishing());
    }

    @Test
    public void certTwoWechatUnpaidFailsThenAlipayPaidOpensStepThree() throws Exception {
        BaseUtilsSP.put("app_token", registerRider("13700040005", "secret1"));
        CertOneActivity one = launch(CertOneActivity.class);
        waitUntil("user data saved", () -> "99".equals(BaseUtilsSP.getString("app_system_deposit")));
        CertTwoActivity two = launch(CertTwoActivity.class);
        // WeChat is selected by default, so paying without picking a method goes through WeChat.
        click(two.findViewById(R.id.cert2_pay_btn));
        waitUntil("WeChat answered", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        launchNext(WXPayEntryActivity.class);
        assertEquals("支付失败", toast());
        assertFalse(two.isFinishing());

        PayTask.testPaid = true;
        try {
            click(two.findViewById(R.id.cert2_pay_alipay_tv));
            click(two.findViewById(R.id.cert2_pay_btn));
            // Success is detected by step two finishing itself, since no toast is checked on this
            // path.
            waitUntil("step three started", two::isFinishing);
        } finally {
            PayTask.testPaid = false;
        }
        launchNext(CertThreeActivity.class);
        assertTrue(one.isFinishing());
    }

    @Test
    public void certThreeSavesFreshUserDataAndGoesToMain() throws Exception {
        BaseUtilsSP.put("app_token", registerRider("13700040006", "secret1"));
        // The rider is approved and the deposit paid before launch. app_status is forced to 0, so
        // a stored 1 proves step three reloaded fresh data.
        JsonObject certify = json("mobile", "13700040006", "remarks", "");
        certify.addProperty("approve", true);
        call("admin/certify", certify);
        call("admin/depositPaid", json("mobile", "13700040006"));
        BaseUtilsSP.put("app_status", "0");
        CertThreeActivity three = launch(CertThreeActivity.class);
        waitUntil("user data saved", () -> "1".equals(BaseUtilsSP.getString("app_status")));
        assertEquals("1", BaseUtilsSP.getString("app_deposit_status"));
        assertEquals("99", BaseUtilsSP.getString("app_deposit"));
        assertEquals("13700040006", BaseUtilsSP.getString("app_phone"));
        assertEquals("4008001234", BaseUtilsSP.getString("app_kf_phone"));
        assertEquals("10", BaseUtilsSP.getString("app_min_withdrawals"));
        click(three.findViewById(R.id.cert3_pay_btn));
        // The button closes step three and opens the main screen.
        assertTrue(three.isFinishing());
        launchNext(MainActivity.class);
    }

    @Test
    public void wechatResultCodesMapToListenerAndCloseTheEntry() {
        final StringBuilder calls = new StringBuilder();
        WXPayEntryActivity.setWechatPayLisenter(new WXPayEntryActivity.WechatPayLisenter() {
            public void onCancel() {
                calls.append("cancel ");
            }

            public void onFail() {
                calls.append("fail ");
            }

            public void onSuccess() {
                calls.append("success ");
            }
        });
        // Codes 0, -1, -2 and -5 must map to success, fail, cancel and fail, in that order, per
        // the assertion below.
        for (int errCode : new int[]{0, -1, -2, -5}) {
            // the result intent as the WeChat stand-in sends it
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class)
                    .putExtra("wxapi_stand_in_err_code", errCode);
            assertTrue(launch(WXPayEntryActivity.class, intent).isFinishing());
        }
        assertEquals("success fail cancel fail ", calls.toString());
        // a result that reaches an app restarted since the payment began only closes the entry
        WXPayEntryActivity.setWechatPayLisenter(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class)
                .putExtra("wxapi_stand_in_err_code", 0);
        assertTrue(launch(WXPayEntryActivity.class, intent).isFinishing());
    }

    @Test
    public void alipayResultStatusMapsToListener() throws Exception {
        final StringBuilder calls = new StringBuilder();
        AlipayUtils.AliPayLisenter recorder = new AlipayUtils.AliPayLisenter() {
            public void onSuccess() {
                calls.append("success ");
            }

            public void onFail() {
                calls.append("fail ");
            }

            public void onCancel() {
                calls.append("cancel ");
            }
        };
        Activity activity = launch(Activity.class);
        AlipayUtils alipay = new AlipayUtils();
        alipay.gotoAlipay(activity, "order", recorder);
        // The first call is unpaid and must record one answer before the flag is set.
        waitUntil("unpaid answer", () -> calls.length() > 0);
        PayTask.testPaid = true;
        try {
            alipay.gotoAlipay(activity, "order", recorder);
            // Two space-separated entries mean the second, paid answer has arrived.
            waitUntil("paid answer", () -> calls.toString().split(" ").length == 2);
        } finally {
            PayTask.testPaid = false;
        }
        // the stand-in never answers 6001 (user cancelled): hand that result to the utility's handler
        Field field = AlipayUtils.class.getDeclaredField("mHandler");
        field.setAccessible(true);
        Message msg = Message.obtain();
        msg.what = 1;
        msg.obj = Collections.singletonMap("resultStatus", "6001");
        ((Handler) field.get(alipay)).sendMessage(msg);
        idle();
        assertEquals("fail success cancel ", calls.toString());
    }

    /**
     * Picks the CouponAllFragment whose flag argument matches; if several match the last wins, and
     * none fails the test.
     */
    private RecyclerView couponList(CouponAllActivity activity, int flag) {
        RecyclerView list = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CouponAllFragment && f.getArguments().getInt("flag") == flag) {
                list = ((CouponAllFragment) f).xRecyclerView;
            }
        }
        assertNotNull(list);
        return list;
    }

    /**
     * Each list must hold 11 items, and its first child must already be laid out so its row views
     * can be read.
     */
    private void assertCouponRows(CouponAllActivity activity, int flag, int stamp, int colour) {
        RecyclerView list = couponList(activity, flag);
        assertEquals(11, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertNotNull(row);
        assertEquals("适用于单笔满10元可使用", ((TextView) row.findViewById(R.id.recycle_item_coupon_title_iv)).getText().toString());
        assertEquals("10", ((TextView) row.findViewById(R.id.recycle_item_coupon_money_tv)).getText().toString());
        assertEquals(stamp, row.findViewById(R.id.recycle_item_coupon_used_iv).getVisibility());
        assertEquals(activity.getResources().getColor(colour),
                ((ColorDrawable) row.findViewById(R.id.recycle_item_coupon_left_rl).getBackground()).getColor());
    }

    /** Drawables from one resource share their constant state. */
    private void assertIcons(TextView row, int left, int right) {
        // getCompoundDrawables returns left, top, right, bottom, so indices 0 and 2 are the two
        // side icons.
        Drawable[] icons = row.getCompoundDrawables();
        assertEquals(row.getResources().getDrawable(left).getConstantState(), icons[0].getConstantState());
        assertEquals(row.getResources().getDrawable(right).getConstantState(), icons[2].getConstantState());
    }

    /**
     * Consumes the next started-for-result intent and requires a content URI as the camera output,
     * returning it so the caller can write to that URI.
     */
    private static ShadowActivity.IntentForResult assertCameraGetsContentUri(Activity activity) {
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        return capture;
    }

    private JsonObject userData(String token) throws Exception {
        // The fields sit under data.result in the response to a type 2 request.
        return call("api/getUserData", json("token", token, "type", "2"))
                .getAsJsonObject("data").getAsJsonObject("result");
    }

    /**
     * Encodes a blank 40 by 30 bitmap at quality 90, producing fresh bytes on each call.
     */
    private static byte[] jpeg() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    private static String jpegBase64() {
        // NO_WRAP keeps the encoding on one line, with no inserted line breaks in the JSON value.
        return Base64.encodeToString(jpeg(), Base64.NO_WRAP);
    }

    private static void writeJpeg(File file) throws Exception {
        // Creates the cache directory if it is absent, so opening the stream cannot fail on a
        // missing parent.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg());
        }
    }
}
