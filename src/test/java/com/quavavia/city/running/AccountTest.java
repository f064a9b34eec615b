package com.quavavia.city.running;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.qh.fw.base.utils.BaseUtilsEncrypt;
import com.qh.fw.base.utils.BaseUtilsRegex;
import com.qh.fw.base.utils.BaseUtilsSP;
import com.quavavia.city.running.data.net.AppUrlConstants;
import com.quavavia.city.running.data.protocol.UserInfo;
import com.quavavia.city.running.ui.activity.FeedBackActivity;
import com.quavavia.city.running.ui.activity.FindPwdActivity;
import com.quavavia.city.running.ui.activity.LoginActivity;
import com.quavavia.city.running.ui.activity.MainActivity;
import com.quavavia.city.running.ui.activity.MessageActivity;
import com.quavavia.city.running.ui.activity.MySettingsActivity;
import com.quavavia.city.running.ui.activity.RegisterActivity;
import com.quavavia.city.running.ui.activity.UpdatePhoneActivity;
import com.quavavia.city.running.utils.AppSPUtils;
import com.quavavia.city.running.utils.LoginRegexUtils;
import com.quavavia.city.running.utils.SaveUserInfoUtils;
import com.quavavia.city.running.widgets.webviewx5.CommonWebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class AccountTest extends ScreenTestSupport {

    @Test
    public void loginChecksStopAtTheFirstFailureWithItsToast() {
        LoginActivity login = launch(LoginActivity.class);
        String[][] cases = {
                {"", "secret1", "用户名和密码都不能为空"},
                {"13700010000", "", "用户名和密码都不能为空"},
                {"1370001000", "secret1", "请输入合法的手机号"},
                {"13700010000", "12345", "密码必须为6-18位"}};
        for (String[] c : cases) {
            type(login, R.id.login_phone_et, c[0]);
            type(login, R.id.login_pwd_et, c[1]);
            click(login.findViewById(R.id.login_login_btn));
            assertEquals(c[0] + "/" + c[1], c[2], toast());
        }
        assertNull(nextStarted());
        assertFalse(login.isFinishing());
    }

    @Test
    public void loginShowsServerRefusalThenSavesTokenPhoneAndPushId() throws Exception {
        registerRider("13700010001", "secret1");
        LoginActivity login = launch(LoginActivity.class);
        String regId = BaseUtilsSP.getString("jpush_regId");
        assertFalse(regId.isEmpty());
        type(login, R.id.login_phone_et, "13700010001");
        type(login, R.id.login_pwd_et, "wrong12");
        click(login.findViewById(R.id.login_login_btn));
        waitForToast("密码错误");
        assertEquals("", AppSPUtils.getToken());

        type(login, R.id.login_pwd_et, "secret1");
        click(login.findViewById(R.id.login_login_btn));
        waitForToast("登录成功");
        assertAccepted(AppSPUtils.getToken());
        assertEquals("13700010001", AppSPUtils.getPhone());
        assertEquals(regId, onServer("13700010001", "push_client_id"));
        assertStarted(MainActivity.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void registerSendsCodeWithCountdownThenSignsInAndClosesLogin() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        String regId = BaseUtilsSP.getString("jpush_regId");
        assertFalse(regId.isEmpty());
        click(login.findViewById(R.id.login_register_tv));
        RegisterActivity register = launchNext(RegisterActivity.class);
        Button codeButton = register.findViewById(R.id.register_verifycode_btn);

        type(register, R.id.register_phone_et, "1370001000");
        click(codeButton);
        assertEquals("请输入合法的手机号", toast());
        assertTrue(codeButton.isEnabled());

        type(register, R.id.register_phone_et, "13700010002");
        click(codeButton);
        String code = smsTo("13700010002");
        assertFalse(codeButton.isEnabled());
        assertEquals("60s", codeButton.getText().toString());
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals("获取验证码", codeButton.getText().toString());
        assertTrue(codeButton.isEnabled());

        type(register, R.id.register_verifycode_et, code);
        type(register, R.id.register_pwd_et, "secret2");
        type(register, R.id.register_pwd_sure_et, "secret2");
        click(register.findViewById(R.id.register_register_btn));
        waitForToast("注册成功");
        assertAccepted(AppSPUtils.getToken());
        assertEquals("13700010002", AppSPUtils.getPhone());
        assertEquals(regId, onServer("13700010002", "push_client_id"));
        assertStarted(MainActivity.class);
        assertTrue(register.isFinishing());
        assertTrue(login.isFinishing());
    }

    @Test
    public void findPasswordResetsItOnTheServer() throws Exception {
        registerRider("13700010003", "secret1");
        LoginActivity login = launch(LoginActivity.class);
        click(login.findViewById(R.id.login_forget_pwd_tv));
        final FindPwdActivity find = launchNext(FindPwdActivity.class);
        type(find, R.id.find_pwd_phone_et, "13700010003");
        click(find.findViewById(R.id.find_pwd_verifycode_btn));
        type(find, R.id.find_pwd_verifycode_et, smsTo("13700010003"));
        type(find, R.id.find_pwd_pwd_et, "newpass3");
        type(find, R.id.find_pwd_pwd_sure_et, "newpass3");
        click(find.findViewById(R.id.find_pwd_ok_btn));
        waitUntil("reset screen closed", find::isFinishing);

        assertEquals(0, serverLogin("13700010003", "newpass3").get("code").getAsInt());
        assertEquals("密码错误", serverLogin("13700010003", "secret1").get("message").getAsString());
    }

    @Test
    public void settingsOpenTheirScreensAndLogOutClearsPushIdAndToken() throws Exception {
        String token = signedInCertifiedRider("13700010004");
        call("api/setPushId", json("token", token, "type", "2", "push_client_id", "reg-settings-4"));
        final MySettingsActivity settings = launch(MySettingsActivity.class);
        click(settings.findViewById(R.id.my_settings_update_phone_tv));
        assertStarted(UpdatePhoneActivity.class);
        click(settings.findViewById(R.id.my_settings_feedback_tv));
        assertStarted(FeedBackActivity.class);
        click(settings.findViewById(R.id.my_settings_about_tv));
        assertWebPage(nextStarted(), "关于平台", AppUrlConstants.post_page_about);
        click(settings.findViewById(R.id.my_settings_instructions_tv));
        assertWebPage(nextStarted(), "使用说明", AppUrlConstants.post_page);

        click(settings.findViewById(R.id.my_settings_logout_btn));
        waitUntil("logged out", () -> AppSPUtils.getToken().isEmpty());
        assertEquals("", onServer("13700010004", "push_client_id"));
        assertStarted(LoginActivity.class);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void changePhoneSendsCodeToNewNumberAndAsksToLogInAgain() throws Exception {
        signedInCertifiedRider("13700010005");
        final UpdatePhoneActivity update = launch(UpdatePhoneActivity.class);
        assertEquals("13700010005", text(update, R.id.update_phone_old_phone_tv));
        Button codeButton = update.findViewById(R.id.update_phone_verify_code_vb);
        type(update, R.id.update_phone_new_phone_et, "1370001000");
        click(codeButton);
        assertEquals("请输入合法的手机号", toast());
        assertTrue(codeButton.isEnabled());

        type(update, R.id.update_phone_new_phone_et, "13700010006");
        click(codeButton);
        type(update, R.id.update_phone_verify_code_et, smsTo("13700010006"));
        assertEquals("60s", codeButton.getText().toString());
        click(update.findViewById(R.id.update_phone_submit_btn));
        waitForToast("请重新登录");
        assertEquals("", AppSPUtils.getToken());
        assertEquals("13700010006", AppSPUtils.getPhone());
        assertStarted(LoginActivity.class);
        assertTrue(update.isFinishing());

        assertEquals(0, serverLogin("13700010006", "secret1").get("code").getAsInt());
        assertEquals("用户不存在", serverLogin("13700010005", "secret1").get("message").getAsString());
    }

    @Test
    public void feedbackRefusesEmptyTextThenReachesServerAndCloses() throws Exception {
        signedInCertifiedRider("13700010007");
        BaseUtilsSP.put("app_kf_phone", "4008001234");
        final FeedBackActivity feedback = launch(FeedBackActivity.class);
        assertEquals("客服热线：4008001234", text(feedback, R.id.feedback_custom_phone_tv));
        click(feedback.findViewById(R.id.feedback_submit_btn));
        assertEquals("内容不能为空", toast());

        type(feedback, R.id.feedback_content_et, "送达太慢了");
        click(feedback.findViewById(R.id.feedback_submit_btn));
        waitForToast("反馈已提交");
        assertTrue(feedback.isFinishing());
        assertEquals(Collections.singletonList("送达太慢了"), onServer("13700010007", "feedbacks"));
    }

    @Test
    public void pushStoresRegistrationIdAndRoutesOpenedNotifications() throws Exception {
        // MyApplication's start broadcast the registration id; it arrives on the main looper.
        idle();
        String regId = RuntimeEnvironment.getApplication().getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE)
                .getString("registration_id", null);
        assertTrue(regId != null && !regId.isEmpty());
        assertEquals(regId, BaseUtilsSP.getString("jpush_regId"));

        openNotification("{\"type\":\"1\"}");
        assertStarted(MessageActivity.class);

        BaseUtilsSP.put("app_token", "tok26");
        String url = AppUrlConstants.home_order_detail_rider + "?order_id=26";
        openNotification("{\"type\":\"2\",\"url\":\"" + url + "\"}");
        assertWebPage(nextStarted(), "订单详情", url + "&token=tok26");
    }

    @Test
    public void registerInputRulesAndPasswordLengthBounds() {
        launch(LoginActivity.class);
        String[][] cases = {
                {"", "123456", "secret1", "secret1", "内容不能为空"},
                {"13700010000", "", "secret1", "secret1", "内容不能为空"},
                {"13700010000", "123456", "secret1", "", "内容不能为空"},
                {"23700010000", "123456", "secret1", "secret1", "请输入合法的手机号"},
                {"13700010000", "123456", "12345", "12345", "密码必须为6-18位"},
                {"13700010000", "123456", "secret1", "secret2", "两次的密码不一致"}};
        for (String[] c : cases) {
            assertFalse(c[4], LoginRegexUtils.verifyInputContent(c[0], c[1], c[2], c[3]));
            assertEquals(c[4], toast());
        }
        assertTrue(LoginRegexUtils.verifyInputContent("13700010000", "123456", "secret1", "secret1"));

        assertFalse(BaseUtilsRegex.isPassWord("12345"));
        assertTrue(BaseUtilsRegex.isPassWord("123456"));
        assertTrue(BaseUtilsRegex.isPassWord("123456789012345678"));
        assertFalse(BaseUtilsRegex.isPassWord("1234567890123456789"));
    }

    @Test
    public void savedUserInfoReadsBackThroughEveryGetter() {
        UserInfo info = new Gson().fromJson("{\"result\":{\"true_name\":\"王五\",\"mobile\":\"13700010008\","
                + "\"kf_mobile\":\"4008001234\",\"user_money\":\"12.50\",\"system_deposit\":\"99\",\"is_working\":1,"
                + "\"deposit\":\"99\",\"deposit_status\":2,\"status\":3,\"min_withdrawals\":\"10\","
                + "\"navigation_strategy\":\"4\",\"id_card_positive\":\"p.jpg\",\"id_card_opposite\":\"o.jpg\","
                + "\"header_img\":\"h.jpg\",\"remarks\":\"照片模糊\"}}", UserInfo.class);
        SaveUserInfoUtils.save(info);
        assertEquals("王五", AppSPUtils.getTrueName());
        assertEquals("13700010008", AppSPUtils.getPhone());
        assertEquals("4008001234", AppSPUtils.getKfPhone());
        assertEquals("12.50", AppSPUtils.getUserMoney());
        assertEquals("99", AppSPUtils.getSystemDeposit());
        assertEquals("99", AppSPUtils.getDeposit());
        assertEquals("2", AppSPUtils.getDepositStatus());
        assertEquals("3", AppSPUtils.getCertStatus());
        assertEquals("10", AppSPUtils.getMinWithDrawals());
        assertEquals("4", AppSPUtils.getNavigationStrategy());
        assertEquals("p.jpg", AppSPUtils.getIdCardPositive());
        assertEquals("o.jpg", AppSPUtils.getIdCardOpposite());
        assertEquals("h.jpg", AppSPUtils.getHeaderImg());
        assertEquals("照片模糊", AppSPUtils.getRemarks());
        assertTrue(BaseUtilsSP.getBoolean("app_working"));
        assertFalse(SaveUserInfoUtils.getCertStatus());

        info.getResult().setStatus(1);
        info.getResult().setIs_working(0);
        SaveUserInfoUtils.save(info);
        assertTrue(SaveUserInfoUtils.getCertStatus());
        assertFalse(BaseUtilsSP.getBoolean("app_working"));
    }

    // ---------- helpers ----------

    private void assertStarted(Class<? extends Activity> cls) {
        Intent intent = nextStarted();
        assertEquals(cls.getName(), intent == null ? null : intent.getComponent().getClassName());
    }

    private void assertWebPage(Intent intent, String title, String url) {
        assertEquals(CommonWebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        assertEquals(url, intent.getStringExtra("url"));
    }

    private void assertAccepted(String token) throws Exception {
        assertEquals(0, call("api/checkToken", json("token", token, "type", "2")).get("code").getAsInt());
    }

    private String smsTo(final String mobile) throws Exception {
        waitUntil("SMS to " + mobile, () -> call("admin/lastSms", json("mobile", mobile)).get("code").getAsInt() == 0);
        return lastSms(mobile);
    }

    private JsonObject serverLogin(String mobile, String password) throws Exception {
        return call("api/login", json("mobile", mobile, "password", BaseUtilsEncrypt.encryptMD5(password), "push_client_id", ""));
    }

    private void openNotification(String extra) {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
        intent.putExtra(JPushInterface.EXTRA_EXTRA, extra);
        intent.setPackage(app.getPackageName());
        intent.addCategory(app.getPackageName());
        app.sendBroadcast(intent);
        idle();
    }

    /** What the backend keeps for a rider that its API never returns (push id, feedback). */
    private Object onServer(String mobile, String field) throws Exception {
        return field(((Map<?, ?>) field(server, "riders")).get(mobile), field);
    }
}
