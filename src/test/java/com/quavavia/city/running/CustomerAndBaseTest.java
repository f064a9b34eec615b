/*
 * Robolectric tests that drive the app's order, payment, call, coupon, saved-address and
 * location-picker screens, and the base library's header bar, loading dialog, card-number input,
 * RxBus registration, response conversion and permission handling. Most tests launch a screen,
 * type into fields or click views, then check the toast shown, the intent started or the result
 * returned. Toasts are read through clickForToast, which clears earlier toasts before the click.
 * RxBus is one shared bus, so posts reach any registered screen. The two permission tests share
 * the TWO_PERMS request and the matching GRANT_BOTH result array.
 */
package com.quavavia.city.running;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evtevia.gdmap.demo.LocationSelectActivity;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qh.fw.base.data.protocol.BaseResp;
import com.qh.fw.base.presenter.view.BaseView;
import com.qh.fw.base.rx.BaseSubscriber;
import com.qh.fw.base.rx.ObservableConvertUtils;
import com.qh.fw.base.rx.RxBus;
import com.qh.fw.base.ui.activity.BaseMVPActivity;
import com.qh.fw.base.ui.activity.PermissionLisenter;
import com.qh.fw.base.ui.adapter.BaseRecyclerViewAdapter;
import com.qh.fw.base.ui.fragment.BaseMVPFragment;
import com.qh.fw.base.widgets.HeaderBar;
import com.qh.fw.base.widgets.ProgressLoading;
import com.qh.fw.base.widgets.bank.ContentWithSpaceEditText;
import com.quavavia.city.running.presenter.LoginPresenter;
import com.quavavia.city.running.presenter.MessagePresenter;
import com.quavavia.city.running.presenter.view.LoginView;
import com.quavavia.city.running.presenter.view.MessageView;
import com.quavavia.city.running.ui.activity.CommonLocationActivity;
import com.quavavia.city.running.ui.activity.CouponActivity;
import com.quavavia.city.running.ui.activity.DoingActivity;
import com.quavavia.city.running.ui.activity.OtherActivity;
import com.quavavia.city.running.ui.activity.PayActivity;
import com.quavavia.city.running.ui.activity.PaySuccessActivity;
import com.quavavia.city.running.ui.activity.SongActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CustomerAndBaseTest extends ScreenTestSupport {
    /**
     * The permission pair requested by both permission tests; GRANT_BOTH below lines up index by
     * index with it, so passing both arrays reports every permission as granted.
     */
    private static final String[] TWO_PERMS = {Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS};
    private static final int[] GRANT_BOTH = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};

    /**
     * Covers the order form from bus event to order: the posted flag sets the header title and
     * field labels, picked addresses fill the address views, and the saved-address button opens
     * the saved-address list.
     */
    @Test
    public void songFormTakesFlagPickedAddressesAndOpensCommonList() throws Exception {
        SongActivity song = launch(SongActivity.class);
        // The bus delivers on the main looper, so idle() must run before the toast and labels are
        // read; otherwise the flag would not yet be applied.
        RxBus.get().post("main_home_song", 1);
        idle();
        assertEquals("flag == 1", toast());
        assertEquals("帮我取", ((HeaderBar) song.findViewById(R.id.song_header_bar)).getTitle().getText().toString());
        assertEquals("取货人姓名", text(song, R.id.song_shipper_name_tv));

        click(song.findViewById(R.id.song_shipper_address_info_tv));
        // The address view starts the location picker for a result, and receiveResult hands back
        // result code 2 with picked() extras, the same code the picker itself sets in
        // locationPickerReturnsTheFixWithResultCode2.
        ShadowActivity.IntentForResult picker = shadowOf(song).getNextStartedActivityForResult();
        assertEquals(LocationSelectActivity.class.getName(), picker.intent.getComponent().getClassName());
        shadowOf(song).receiveResult(picker.intent, 2, picked("西湖文化广场"));
        click(song.findViewById(R.id.song_receiver_address_info_tv));
        shadowOf(song).receiveResult(shadowOf(song).getNextStartedActivityForResult().intent, 2, picked("武林广场"));
        assertEquals("西湖文化广场", text(song, R.id.song_shipper_address_info_tv));
        assertEquals("武林广场", text(song, R.id.song_receiver_address_info_tv));

        fillSong(song, "王五", "13700050011", "13700050012");
        assertEquals("下单成功", clickForToast(song, R.id.song_place_order_tv));

        // Leftover intents are cleared so the next started activity checked is the one opened by
        // the saved-address button.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(song.findViewById(R.id.song_shipper_address_common_btn));
        launchNext(CommonLocationActivity.class);
    }

    /**
     * Shows which fields each flag validates: the shipper name and phone are checked under flags 0
     * and 1 but not under flag 2, while the receiver phone is checked under every flag.
     */
    @Test
    public void songChecksShipperOnlyWhenSendingOrTaking() {
        SongActivity song = launch(SongActivity.class);
        // Only the receiver address is typed, so the first order attempt below is missing just the
        // shipper address.
        type(song, R.id.song_receiver_address_info_tv, "乙地");
        // the prompt shown until a shipper address is picked is no address
        song.getFlag(0);
        fillSong(song, "王五", "13700050011", "13700050012");
        assertEquals("内容都不能为空", clickForToast(song, R.id.song_place_order_tv));
        type(song, R.id.song_shipper_address_info_tv, "甲地");
        // Flags 0 and 1 run the same checks in turn: an empty shipper name gives the empty-content
        // toast, a 5-digit shipper phone or a 7-digit receiver phone gives the invalid-phone
        // toast, and a full valid set places the order.
        for (int flag = 0; flag <= 1; flag++) {
            song.getFlag(flag);
            fillSong(song, "", "13700050011", "13700050012");
            assertEquals("内容都不能为空", clickForToast(song, R.id.song_place_order_tv));
            fillSong(song, "王五", "12345", "13700050012");
            assertEquals("请输入合法的手机号", clickForToast(song, R.id.song_place_order_tv));
            fillSong(song, "王五", "13700050011", "1370005");
            assertEquals("请输入合法的手机号", clickForToast(song, R.id.song_place_order_tv));
            fillSong(song, "王五", "13700050011", "13700050012");
            assertEquals("下单成功", clickForToast(song, R.id.song_place_order_tv));
        }
        // Under flag 2 an empty shipper name and phone still place the order, yet a 7-digit
        // receiver phone is still rejected.
        song.getFlag(2);
        fillSong(song, "", "", "13700050012");
        assertEquals("下单成功", clickForToast(song, R.id.song_place_order_tv));
        fillSong(song, "", "", "1370005");
        assertEquals("请输入合法的手机号", clickForToast(song, R.id.song_place_order_tv));
    }

    @Test
    public void doingChecksFieldsThenOpensPayment() throws Exception {
        DoingActivity doing = launch(DoingActivity.class);
        // An untouched form fails on emptiness before any phone check happens.
        assertEquals("内容不能为空", clickForToast(doing, R.id.doing_place_order_tv));
        type(doing, R.id.doing_name_et, "赵六");
        type(doing, R.id.doing_phone_et, "1370005");
        type(doing, R.id.doing_content_et, "排队买票");
        assertEquals("请输入合法的手机号", clickForToast(doing, R.id.doing_place_order_tv));
        // A rejected phone must not start the payment screen; only after the 11-digit number is
        // accepted does launchNext find PayActivity.
        assertNull(nextStarted());
        type(doing, R.id.doing_phone_et, "13700050021");
        assertEquals("发起下单", clickForToast(doing, R.id.doing_place_order_tv));
        launchNext(PayActivity.class);
    }

    /**
     * Checks the payment screen's method selection and amount check, then that the result screen's
     * back button finishes it.
     */
    @Test
    public void paySwapsMethodIconsAndNeedsAnAmount() {
        PayActivity pay = launch(PayActivity.class);
        TextView wechat = pay.findViewById(R.id.pay_wechat_tv);
        TextView alipay = pay.findViewById(R.id.pay_alipay_tv);
        click(alipay);
        // The selected method shows the checked drawable on its right side (index 2) and keeps its
        // brand icon on the left (index 0), while the other method shows the unchecked drawable.
        assertEquals(R.drawable.xuanzhong, icon(alipay, 2));
        assertEquals(R.drawable.zhifubaozhifu, icon(alipay, 0));
        assertEquals(R.drawable.weixuanzhong, icon(wechat, 2));
        assertEquals(R.drawable.weixinzhifu, icon(wechat, 0));
        // With no amount entered, the pay button only asks for one; the toast that follows names
        // whichever method is currently selected.
        assertEquals("请先输入充值金额", clickForToast(pay, R.id.pay_pay_btn));
        type(pay, R.id.pay_money_et, "50");
        assertEquals("发起支付宝支付", clickForToast(pay, R.id.pay_pay_btn));
        click(wechat);
        assertEquals(R.drawable.xuanzhong, icon(wechat, 2));
        assertEquals(R.drawable.weixuanzhong, icon(alipay, 2));
        assertEquals("发起微信支付", clickForToast(pay, R.id.pay_pay_btn));

        PaySuccessActivity success = launch(PaySuccessActivity.class);
        assertEquals("支付结果", text(success, R.id.header_bar_title));
        click(success.findViewById(R.id.header_bar_back));
        assertTrue(success.isFinishing());
    }

    /**
     * The call button first requests CALL_PHONE with request code 1; once it is granted the call
     * starts, and later clicks call directly.
     */
    @Test
    public void otherCallsServiceOnceCallPermissionIsGranted() {
        OtherActivity other = launch(OtherActivity.class);
        click(other.findViewById(R.id.other_tel_btn));
        // Intents from the first click are discarded so that nextStarted() below only sees what
        // follows the grant.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        String[] perms = {Manifest.permission.CALL_PHONE};
        assertEquals(1, shadowOf(other).getLastRequestedPermission().requestCode);
        // The permission is granted in the shadow application before the callback is delivered, so
        // a later permission check by the screen also finds it granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(perms);
        other.onRequestPermissionsResult(1, perms, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertEquals("请求的权限，全部开启", toast());
        assertCall10086(nextStarted());
        // With the permission already held, a second click starts the same call intent without
        // another request.
        click(other.findViewById(R.id.other_tel_btn));
        assertCall10086(nextStarted());
    }

    /**
     * Checks that both list screens start with 11 entries, that a tap reports the row's current
     * position and finishes the coupon screen, and checks the first saved address's text.
     */
    @Test
    public void sampleCouponsAndCommonLocationsAreListed() {
        CouponActivity coupons = launch(CouponActivity.class);
        RecyclerView list = coupons.findViewById(R.id.coupon_xrv);
        assertEquals(11, list.getAdapter().getItemCount());
        // a row moved up by a removal above it, without a rebind, gives its new position
        View fourth = list.findViewHolderForAdapterPosition(3).itemView;
        ((BaseRecyclerViewAdapter<?, ?>) list.getAdapter()).dataList.remove(0);
        list.getAdapter().notifyItemRemoved(0);
        click(fourth);
        // The row at position 3 moved to position 2 after the removal, so the toast begins with 2
        // and then the coupon's text.
        assertTrue(toast(), toast().startsWith("2 | Coupon{money='10', used='0'"));
        assertTrue(coupons.isFinishing());

        CommonLocationActivity locations = launch(CommonLocationActivity.class);
        list = locations.findViewById(R.id.common_location_xrv);
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals("示例中心 3楼 301室 - 0", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.recycle_item_common_location_content_tv)).getText().toString());
    }

    @Test
    public void locationPickerReturnsTheFixWithResultCode2() throws Exception {
        // Fine location is granted before launch so the picker's permission check passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationSelectActivity picker = launch(LocationSelectActivity.class);
        assertEquals("正在定位，请稍候", clickForToast(picker, R.id.location_select_confirm_btn));
        assertFalse(picker.isFinishing());

        Geocoder geocoder = geocoder(picker);
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, "杭州市西湖区文三路90号");
        // The shadow geocoder is given exactly one address, so whichever coordinates are looked
        // up, that line is what the picker displays.
        shadowOf(geocoder).setFromLocation(Collections.singletonList(address));
        simulateFix(picker, 30.28, 120.13);
        idle();
        assertEquals("杭州市西湖区文三路90号", text(picker, R.id.location_select_address_tv));

        click(picker.findViewById(R.id.location_select_confirm_btn));
        assertTrue(picker.isFinishing());
        assertEquals(2, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        // Coordinates are compared with a 1e-9 tolerance because they travel as double extras.
        assertEquals(30.28, result.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(120.13, result.getDoubleExtra("longitude", 0), 1e-9);
        assertEquals("杭州市西湖区文三路90号", result.getStringExtra("address"));
    }

    @Test
    public void baseLibraryWidgetsLoadingAndBusRegistration() {
        SongActivity song = launch(SongActivity.class);
        ((HeaderBar) song.findViewById(R.id.song_header_bar)).setActivityFinish(false);
        // With setActivityFinish(false) the back button no longer finishes the activity.
        click(song.findViewById(R.id.header_bar_back));
        assertFalse(song.isFinishing());

        // showLoading opens a ProgressLoading dialog and hideLoading dismisses that same dialog
        // object rather than a new one.
        song.showLoading();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressLoading && loading.isShowing());
        song.hideLoading();
        assertFalse(loading.isShowing());

        EditText card = new ContentWithSpaceEditText(song, null);
        card.setText("6222021234567890123");
        // The 19 digits are split into groups of four with a single space each, leaving the last
        // three digits as a short final group.
        assertEquals("6222 0212 3456 7890 123", card.getText().toString());

        // The screen is built through a controller so its lifecycle can be driven to destroy;
        // "one" arrives while it is registered and "two", posted after destroy, does not.
        ActivityController<BusScreen> bus = Robolectric.buildActivity(BusScreen.class).setup();
        BusScreen screen = bus.get();
        RxBus.get().post("t_base_probe", "one");
        idle();
        bus.pause().stop().destroy();
        RxBus.get().post("t_base_probe", "two");
        idle();
        assertEquals(Collections.singletonList("one"), screen.heard);
    }

    @Test
    public void convertTurnsFailureEnvelopeIntoErrorAndPassesAbsentData() throws Exception {
        String mobile = "13700050001";
        registerRider(mobile, "secret1");
        final List<String> calls = new ArrayList<>();
        LoginPresenter login = new LoginPresenter();
        login.setmView(recorder(LoginView.class, calls));
        // Logging in with a password other than the registered one must produce onError with the
        // server's message and never onLoginResult.
        login.login(mobile, "wrong11", "");
        waitUntil("login failure", () -> calls.contains("onError 密码错误"));
        // Exactly three view calls are recorded, with hideLoading second, so hideLoading is called
        // before onError.
        assertEquals(3, calls.size());
        assertEquals("hideLoading", calls.get(1));
        assertFalse(calls.contains("onLoginResult"));

        calls.clear();
        String token = registerRider("13700050002", "secret1");
        MessagePresenter messages = new MessagePresenter();
        messages.setmView(recorder(MessageView.class, calls));
        // A freshly registered rider has no messages, so the list callback receives an empty list
        // and comes right after the first recorded call.
        messages.getUserMsg(token, "2", "1", "");
        waitUntil("no messages", () -> calls.contains("hideLoading"));
        assertEquals("onMsgListResult []", calls.get(1));

        calls.clear();
        // The response has a message but no data field set; convert must still emit, and onNext
        // receives null before hideLoading is recorded.
        BaseResp<String> empty = new BaseResp<>();
        empty.setMessage("成功");
        ObservableConvertUtils.convert(Observable.just(empty))
                .subscribe(new BaseSubscriber<String>(recorder(BaseView.class, calls)) {
                    @Override
                    public void onNext(String data) {
                        calls.add("onNext " + data);
                    }
                });
        waitUntil("absent data", () -> calls.contains("hideLoading"));
        assertEquals("onNext null", calls.get(0));
    }

    @Test
    public void activityPermissionResultMatchesLatestFullGrant() {
        OtherActivity other = launch(OtherActivity.class);
        final int[] granted = {0};
        PermissionLisenter count = () -> granted[0]++;
        other.checkPermissions("r", 5, TWO_PERMS, count);
        other.checkPermissions("r", 6, TWO_PERMS, count);
        other.onRequestPermissionsResult(6, new String[]{TWO_PERMS[0]}, new int[]{PackageManager.PERMISSION_GRANTED});
        other.onRequestPermissionsResult(5, TWO_PERMS, GRANT_BOTH);
        assertEquals(0, granted[0]);
        other.onRequestPermissionsResult(6, TWO_PERMS, GRANT_BOTH);
        assertEquals(1, granted[0]);
        // A result with any denied permission leaves the count at 1 and shows the
        // required-permissions dialog instead.
        other.onRequestPermissionsResult(6, TWO_PERMS, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals(1, granted[0]);
        assertSettingsDialog();
    }

    @Test
    public void fragmentPermissionResultMatchesLatestFullGrant() {
        BusScreen host = launch(BusScreen.class);
        ProbeFragment fragment = new ProbeFragment();
        // commitNow attaches the fragment at once, so it has its host activity before
        // checkPermissions runs.
        host.getSupportFragmentManager().beginTransaction().add(fragment, "probe").commitNow();
        final int[] granted = {0};
        PermissionLisenter count = () -> granted[0]++;
        fragment.checkPermissions("r", 5, TWO_PERMS, count);
        fragment.checkPermissions("r", 6, TWO_PERMS, count);
        fragment.onRequestPermissionsResult(6, new String[]{TWO_PERMS[1]}, new int[]{PackageManager.PERMISSION_GRANTED});
        fragment.onRequestPermissionsResult(5, TWO_PERMS, GRANT_BOTH);
        assertEquals(0, granted[0]);
        fragment.onRequestPermissionsResult(6, TWO_PERMS, GRANT_BOTH);
        assertEquals(1, granted[0]);
        // Denying both permissions is treated like the partial denial in the activity test: no
        // listener call, and the settings dialog appears.
        fragment.onRequestPermissionsResult(6, TWO_PERMS, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(1, granted[0]);
        assertSettingsDialog();
    }

    // ---------- helpers ----------

    public static class BusScreen extends BaseMVPActivity {
        /**
         * Events received on the probe tag, in order of arrival; read by
         * baseLibraryWidgetsLoadingAndBusRegistration after the screen is destroyed.
         */
        final List<String> heard = new ArrayList<>();

        @Override
        public void onCreate(Bundle savedInstanceState) {
            // The app theme is applied before the base onCreate runs so it is in place while that
            // method sets up the screen.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public boolean useRxBus() {
            return true;
        }

        /**
         * Receives strings posted to the t_base_probe tag while this screen is registered.
         */
        @Subscribe(tags = {@Tag("t_base_probe")})
        public void onProbe(String event) {
            heard.add(event);
        }
    }

    /**
     * A bare fragment with the bus turned off, used only to reach the base fragment's permission
     * handling.
     */
    public static class ProbeFragment extends BaseMVPFragment {
        @Override
        public boolean useRxBus() {
            return false;
        }
    }

    /**
     * Asserts that the most recent alert dialog is showing and carries the required-permissions
     * title; called after a denial.
     */
    private void assertSettingsDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertEquals("必要权限", shadowOf(dialog).getTitle().toString());
    }

    /**
     * Builds the extras a location pick returns; the coordinates are fixed and only the address
     * differs between calls.
     */
    private static Intent picked(String address) {
        return new Intent().putExtra("latitude", 30.27).putExtra("longitude", 120.15).putExtra("address", address);
    }

    /**
     * Fills every order field except the two addresses; only the shipper name, shipper phone and
     * receiver phone vary between calls.
     */
    private void fillSong(Activity song, String shipperName, String shipperPhone, String receiverPhone) {
        type(song, R.id.song_things_name_et, "文件");
        type(song, R.id.song_shipper_name_et, shipperName);
        type(song, R.id.song_shipper_phone_et, shipperPhone);
        type(song, R.id.song_shipper_door_et, "3楼");
        type(song, R.id.song_receiver_name_et, "李四");
        type(song, R.id.song_receiver_phone_et, receiverPhone);
        type(song, R.id.song_receiver_door_et, "5楼");
        type(song, R.id.song_weight_et, "1");
        type(song, R.id.song_comments_et, "轻放");
    }

    private String clickForToast(Activity activity, int id) {
        // Clearing the shadow toasts first keeps a toast from an earlier step from being returned
        // for this click.
        ShadowToast.reset();
        click(activity.findViewById(id));
        return toast();
    }

    private static int icon(TextView view, int side) {
        // getCompoundDrawables orders its sides left, top, right, bottom, and the shadow reports
        // which drawable resource the image was created from.
        return shadowOf(view.getCompoundDrawables()[side]).getCreatedFromResId();
    }

    /**
     * Asserts a direct-call intent whose data is tel:10086.
     */
    private static void assertCall10086(Intent call) {
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:10086", call.getDataString());
    }

    /** A view that writes down each call it gets, with its argument. */
    private static <V> V recorder(Class<V> type, List<String> calls) {
        // The proxy answers every method of the interface with null, so it only fits view methods
        // that return void or an object, not a primitive.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // A no-argument call is recorded as its bare name, for example "hideLoading";
            // otherwise only the first argument is appended, as in "onError 密码错误".
            calls.add(method.getName() + (args == null ? "" : " " + args[0]));
            return null;
        }));
    }
}
