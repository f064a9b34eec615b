/*
 * Robolectric tests of the rider's main screen, its two order lists, the order-in-progress screen,
 * location reporting and the order list adapter, run against a live backend over HTTP. Each test
 * first builds server state through the operator calls in ScreenTestSupport and stores session
 * values in BaseUtilsSP. It then launches a screen and runs the main looper until the UI shows the
 * server's answers. The checks cover both what is on screen and what the server now holds. The
 * helpers at the end find each OrderAllFragment by its "flag" argument (0 for taken orders, 1 for
 * open ones) and read the rows straight from its adapter.
 */
package com.quavavia.city.running;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.support.v4.app.DialogFragment;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jyn.vcview.VerificationCodeView;
import com.evtevia.gdmap.GdSPConstants;
import com.evtevia.gdmap.MapLocationManager;
import com.evtevia.gdmap.MapManager;
import com.qh.fw.base.utils.BaseUtilsSP;
import com.qh.fw.base.widgets.HeaderBar;
import com.quavavia.city.running.data.protocol.UnderWayOrder;
import com.quavavia.city.running.ui.activity.CertOneActivity;
import com.quavavia.city.running.ui.activity.MainActivity;
import com.quavavia.city.running.ui.activity.MyActivity;
import com.quavavia.city.running.ui.activity.OrderingActivity;
import com.quavavia.city.running.ui.adapter.OrderAdapter;
import com.quavavia.city.running.ui.fragment.OrderAllFragment;
import com.quavavia.city.running.widgets.webviewx5.CommonWebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrdersTest extends ScreenTestSupport {

    /**
     * Granted together in the location test, where they are passed with a results array of zeros;
     * zero is PackageManager.PERMISSION_GRANTED.
     */
    private static final String[] MAIN_PERMS = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Test
    public void mainShowsTodaysCountAndIncomeAndOpensMyPageWhenCertified() throws Exception {
        // Taking and then completing one order with its receiver code gives the rider one order
        // and an income of 25 for today.
        String token = signedInCertifiedRider("13700020001");
        JsonObject order = createOrder("2", "今日订单", "25");
        call("api/riderGetOrder", json("token", token, "order_id", id(order)));
        call("api/riderCompleteOrder", json("token", token, "order_id", id(order), "sms_code", order.get("sms_code").getAsString()));
        final MainActivity main = launch(MainActivity.class);
        // The counts come from an asynchronous user-data request, so the test polls until the
        // count is shown before it reads the income.
        waitUntil("user data", () -> "1".equals(text(main, R.id.main_order_num_tv)));
        assertEquals("25", text(main, R.id.main_income_num_tv));
        // A certified rider gets no dialog under the tag "main", which is where certDialog looks.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("main"));
        click(((HeaderBar) main.findViewById(R.id.main_header_bar)).getBack());
        launchNext(MyActivity.class);
    }

    @Test
    public void uncertifiedRiderGetsCertificationDialogLeadingToCertOne() throws Exception {
        // The rider is registered but never certified, and app_status stays unset.
        BaseUtilsSP.put("app_token", registerRider("13700020002", "secret1"));
        final MainActivity main = launch(MainActivity.class);
        waitUntil("dialog", () -> certDialog(main) != null);
        certDialog(main).dismiss();
        idle();
        // Empties the started-intent queue so that the check two lines down sees only what the
        // back button starts.
        drainStarted();
        click(((HeaderBar) main.findViewById(R.id.main_header_bar)).getBack());
        assertNull(nextStarted());
        // The back button shows the certification dialog again instead of opening a screen;
        // otherwise certDialog would return null and this line would throw.
        click(certDialog(main).getView().findViewById(R.id.cert_dialog_cert_btn));
        launchNext(CertOneActivity.class);
    }

    @Test
    public void workSwitchFlipsStatusOnServerWithIconAndToast() throws Exception {
        String token = signedInCertifiedRider("13700020003");
        final MainActivity main = launch(MainActivity.class);
        // The customer-service phone is stored from the user-data answer, so its arrival shows
        // that the start-up request has finished.
        waitUntil("user data", () -> "4008001234".equals(BaseUtilsSP.getString("app_kf_phone")));
        View onOff = main.findViewById(R.id.main_on_off_btn);
        // The switch starts in the off icon because a fresh rider is not working.
        assertEquals(R.drawable.btn_guan, shadowOf(onOff.getBackground()).getCreatedFromResId());
        click(onOff);
        waitForToast("开始上班");
        // Each flip is checked on the server through getUserData, not only on screen.
        assertEquals(1, userData(token).get("is_working").getAsInt());
        assertEquals(R.drawable.btn_kai, shadowOf(onOff.getBackground()).getCreatedFromResId());
        click(onOff);
        waitForToast("下班休息");
        assertEquals(0, userData(token).get("is_working").getAsInt());
        assertEquals(R.drawable.btn_guan, shadowOf(onOff.getBackground()).getCreatedFromResId());
    }

    @Test
    public void workSwitchOfUncertifiedRiderShowsDialogAndSendsNothing() throws Exception {
        String token = registerRider("13700020004", "secret1");
        BaseUtilsSP.put("app_token", token);
        final MainActivity main = launch(MainActivity.class);
        waitUntil("dialog", () -> certDialog(main) != null);
        certDialog(main).dismiss();
        idle();
        click(main.findViewById(R.id.main_on_off_btn));
        assertNotNull(certDialog(main));
        // The pause gives any request that was sent by mistake time to reach the server before
        // is_working is read.
        Thread.sleep(200);
        assertEquals(0, userData(token).get("is_working").getAsInt());
    }

    @Test
    public void refusedStatusUpdateKeepsIconAndFlag() throws Exception {
        // The server rejects this token, so the launch ends with the expired-login toast and the
        // switch request fails with the failure toast.
        BaseUtilsSP.put("app_token", "dead-token");
        BaseUtilsSP.put("app_status", "1");
        BaseUtilsSP.put("app_working", true);
        MainActivity main = launch(MainActivity.class);
        waitForToast("登录已过期，请重新登录");
        View onOff = main.findViewById(R.id.main_on_off_btn);
        click(onOff);
        waitForToast("设置失败");
        // After the failed request, the stored flag and the on icon both still show the working
        // state that was stored before launch.
        assertTrue(BaseUtilsSP.getBoolean("app_working"));
        assertEquals(R.drawable.btn_kai, shadowOf(onOff.getBackground()).getCreatedFromResId());
    }

    @Test
    public void grantedLocationShowsAddressStoresItAndReportsPosition() throws Exception {
        signedInCertifiedRider("13700020005");
        final MainActivity main = launch(MainActivity.class);
        // The main screen asks for its permissions with request code 1, and that code is answered
        // on the next lines.
        assertEquals(1, shadowOf(main).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MAIN_PERMS);
        int[] granted = new int[MAIN_PERMS.length];
        main.onRequestPermissionsResult(1, MAIN_PERMS, granted);
        // The Geocoder is reached through private fields, so the screen must already have started
        // its location client.
        Geocoder geocoder = geocoder(main);
        shadowOf(geocoder).setFromLocation(Collections.singletonList(address("文三路90号", "0571")));
        simulateFix(main, 41.1234, 101.5678);
        waitUntil("address", () -> "文三路90号".equals(text(main, R.id.main_positon_tv)));
        // Coordinates are stored as strings; the postal code of the geocoded address ends up under
        // the city-code key.
        assertEquals("101.5678", BaseUtilsSP.getString("longitude"));
        assertEquals("41.1234", BaseUtilsSP.getString("latitude"));
        assertEquals("0571", BaseUtilsSP.getString(GdSPConstants.GD_citycode));
        // The nearby query uses rounded coordinates, and the loop looks for this rider's exact
        // latitude among the results until the position report has landed.
        waitUntil("position on server", () -> {
            for (JsonElement r : call("api/getNearByRiders", json("longitude", "101.568", "latitude", "41.123")).getAsJsonArray("data")) {
                if ("41.1234".equals(r.getAsJsonObject().get("latitude").getAsString())) {
                    return true;
                }
            }
            return false;
        });
        shadowOf(geocoder).setFromLocation(Collections.singletonList(address("文二路1号", "0571")));
        // A refresh geocodes again and shows the new address line.
        click(main.findViewById(R.id.main_postion_refresh_tv));
        waitUntil("address again", () -> "文二路1号".equals(text(main, R.id.main_positon_tv)));
        // with location services off the failed fix is neither shown, stored nor reported
        LocationManager locationManager = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        click(main.findViewById(R.id.main_postion_refresh_tv));
        // The click already ran the looper, so the old address and latitude are checked at once
        // after the refresh with GPS off.
        assertEquals("文二路1号", text(main, R.id.main_positon_tv));
        assertEquals("41.1234", BaseUtilsSP.getString("latitude"));
        // a closed screen locates no more
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        click(main.findViewById(R.id.main_postion_refresh_tv));
        // Closing the screens here lets the test send a fix after the screen is gone; the @After
        // call then skips the screens that are already destroyed.
        closeScreens();
        simulateFix(main, 42.5, 102.5);
        idle();
        assertEquals("41.1234", BaseUtilsSP.getString("latitude"));
    }

    @Test
    public void continuousLocationAfterASingleFixKeepsReporting() {
        final List<Double> fixes = new ArrayList<>();
        // The listener records only each fix's latitude, in arrival order.
        MapLocationManager manager = new MapLocationManager(location -> fixes.add(location.getLatitude()));
        manager.init(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        manager.startOnce();
        // The fix must come after the permission is granted and startOnce is called, so that the
        // one-shot request is listening.
        simulateFix(RuntimeEnvironment.getApplication(), 30.1, 120.1);
        idle();
        manager.start(0);
        idle();
        simulateFix(RuntimeEnvironment.getApplication(), 30.2, 120.2);
        idle();
        simulateFix(RuntimeEnvironment.getApplication(), 30.3, 120.3);
        idle();
        // 30.1 appears twice: once from the single fix and once more after start(0), before any
        // new fix is simulated; 30.2 and 30.3 then show that continuous updates keep arriving.
        assertEquals(Arrays.asList(30.1, 30.1, 30.2, 30.3), fixes);
        manager.destroy();
    }

    @Test
    public void orderTabsListTakenAndOpenOrdersPagedWithUnderwayCount() throws Exception {
        String token = signedInCertifiedRider("13700020006");
        final List<Integer> ids = new ArrayList<>();
        // Creates 22 open orders; the rider then takes ids 11 to 21, which leaves 11 taken and 11
        // open (ids 0 to 10).
        for (int i = 0; i < 22; i++) {
            ids.add(createOrder("2", "分页" + i, "10").get("order_id").getAsInt());
        }
        for (int i = 11; i < 22; i++) {
            call("api/riderGetOrder", json("token", token, "order_id", "" + ids.get(i)));
        }
        final MainActivity main = launch(MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.main_order_tl);
        assertEquals(2, tabs.getTabCount());
        assertEquals("已接单", tabs.getTabAt(0).getText().toString());
        assertEquals("未接单", tabs.getTabAt(1).getText().toString());
        // Each list shows its first page of 10.
        waitUntil("lists", () -> items(main, 0).size() == 10 && items(main, 1).size() == 10);
        // Both lists put the newest order first: ids 21 and 10.
        assertEquals(ids.get(21).intValue(), items(main, 0).get(0).getOrder_id());
        assertEquals("1", items(main, 0).get(0).getRider_get_status());
        assertEquals(ids.get(10).intValue(), items(main, 1).get(0).getOrder_id());
        assertEquals("0", items(main, 1).get(0).getRider_get_status());
        // The in-progress count is the total of 11 taken orders, not the 10 rows shown.
        assertEquals("正在进行中的订单：11", text(main, R.id.main_order_progress_num_tv));
        assertTrue(BaseUtilsSP.getBoolean("app_exist_progress_orders"));
        XRecyclerView hall = page(main, 1).xRecyclerView;
        // Scrolling to the last loaded row triggers load-more; the only open order left, id 0,
        // lands at position 10.
        hall.scrollToPosition(9);
        idle();
        waitUntil("second page", () -> items(main, 1).size() > 10);
        assertEquals(ids.get(0).intValue(), items(main, 1).get(10).getOrder_id());

        // Paging the taken list to its empty end keeps the in-progress flag.
        final XRecyclerView taken = page(main, 0).xRecyclerView;
        taken.scrollToPosition(9);
        idle();
        // The second taken page holds the 1 remaining order, and the third page comes back empty.
        waitUntil("second taken page", () -> items(main, 0).size() == 11);
        taken.scrollToPosition(10);
        idle();
        waitUntil("no more taken", () -> taken.getDefaultFootView().getVisibility() == View.VISIBLE
                && "没有更多数据".equals(taken.getDefaultFootView().getText().toString()));
        assertTrue(BaseUtilsSP.getBoolean("app_exist_progress_orders"));
    }

    @Test
    public void emptyUnderwayPageEndsLoadMoreAndClearsProgressFlag() throws Exception {
        signedInCertifiedRider("13700020007");
        BaseUtilsSP.put("app_exist_progress_orders", true);
        final MainActivity main = launch(MainActivity.class);
        waitUntil("no more", () -> page(main, 0) != null
                && page(main, 0).xRecyclerView.getDefaultFootView().getVisibility() == View.VISIBLE);
        assertEquals("没有更多数据", page(main, 0).xRecyclerView.getDefaultFootView().getText().toString());
        assertFalse(BaseUtilsSP.getBoolean("app_exist_progress_orders"));
    }

    @Test
    public void workingRiderAcceptsAndRefusesOpenOrders() throws Exception {
        String token = signedInCertifiedRider("13700020008");
        // The rider is put to work on the server, so app_working becomes true only once the user
        // data has loaded; the wait checks this.
        call("api/updateRiderWorkStatus", json("token", token, "is_working", "1"));
        // The refused order is created first, so the accepted one is newer and sits at the top of
        // the open list.
        final int refused = createOrder("3", "拒单", "8").get("order_id").getAsInt();
        final int accepted = createOrder("4", "接单", "9").get("order_id").getAsInt();
        final MainActivity main = launch(MainActivity.class);
        waitUntil("hall", () -> BaseUtilsSP.getBoolean("app_working") && first(main, 1) == accepted);
        click(button(main, R.id.recycle_item_order_accept_btn));
        // Accepting moves the order into the taken list, and the refused order moves up to the top
        // of the open list.
        waitUntil("taken", () -> first(main, 0) == accepted && first(main, 1) == refused);
        // The server's underway list confirms the accept, not only the local lists.
        assertEquals(accepted, serverOrders(token, "underway_order_list").get(0).getOrder_id());
        click(button(main, R.id.recycle_item_order_refuse_btn));
        waitUntil("refused", () -> first(main, 1) != refused);
        // After the refusal the order must be missing from the server's open list as well.
        for (UnderWayOrder open : serverOrders(token, "order_hall_list")) {
            assertTrue(open.getOrder_id() != refused);
        }
    }

    @Test
    public void acceptAndRefuseNeedCertificationAndWorkSwitch() throws Exception {
        String token = signedInCertifiedRider("13700020009");
        // The rider is certified but not working, since is_working starts at 0 on the server.
        final int id = createOrder("2", "守卫", "5").get("order_id").getAsInt();
        final MainActivity main = launch(MainActivity.class);
        waitUntil("user data and hall", () -> "4008001234".equals(BaseUtilsSP.getString("app_kf_phone")) && first(main, 1) == id);
        click(button(main, R.id.recycle_item_order_accept_btn));
        // These guards are checked locally, so each toast is already there after the click's
        // looper run.
        assertEquals("请打开工作开关", toast());
        click(button(main, R.id.recycle_item_order_refuse_btn));
        assertEquals("请打开工作开关", toast());
        // Turning the switch on while the stored status is "2" moves the rejection on to the
        // certification check.
        BaseUtilsSP.put("app_working", true);
        BaseUtilsSP.put("app_status", "2");
        click(button(main, R.id.recycle_item_order_accept_btn));
        assertEquals("请先完成认证", toast());
        click(button(main, R.id.recycle_item_order_refuse_btn));
        assertEquals("请先完成认证", toast());
        // The pause lets any request sent by mistake reach the server before both lists are read.
        Thread.sleep(200);
        assertTrue(serverOrders(token, "underway_order_list").isEmpty());
        assertEquals(id, serverOrders(token, "order_hall_list").get(0).getOrder_id());
    }

    @Test
    public void openingTakenOrdersShowsWebDetailOrOrderingScreenWithCalls() throws Exception {
        String token = signedInCertifiedRider("13700020010");
        // A type "1" order is taken first and a type "2" order second, so the type "1" order ends
        // up at position 1 of the taken list.
        String ban = id(createOrder("1", "排队", "20"));
        call("api/riderGetOrder", json("token", token, "order_id", ban));
        call("api/riderGetOrder", json("token", token, "order_id", id(createOrder("2", "买水果", "15"))));
        final MainActivity main = launch(MainActivity.class);
        waitUntil("taken", () -> items(main, 0).size() == 2);
        drainStarted();
        // A type "1" order opens a web page whose URL ends with the order id.
        click(holder(main, 0, 1).itemView);
        Intent web = nextStarted();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("订单详情", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").endsWith("//" + ban));
        click(holder(main, 0, 0).itemView);
        final OrderingActivity ordering = launchNext(OrderingActivity.class);
        // A type "2" order opens the ordering screen. The door lines join the floor with the
        // contact name from createOrder.
        assertEquals("帮我买", ((HeaderBar) ordering.findViewById(R.id.ordering_header_bar)).getTitle().getText().toString());
        assertEquals("买水果", text(ordering, R.id.ordering_name_tv));
        assertEquals("取货大厦", text(ordering, R.id.ordering_buy_address_tv));
        assertEquals("1楼 张三", text(ordering, R.id.ordering_buy_door_tv));
        assertEquals("收货小区", text(ordering, R.id.ordering_receiver_address_tv));
        assertEquals("2栋 李四", text(ordering, R.id.ordering_receiver_door_tv));
        assertEquals("轻拿轻放", text(ordering, R.id.ordering_comments_tv));
        final MapView map = ordering.findViewById(R.id.ordering_map);
        // The map is expected to hold one marker view for each address.
        waitUntil("markers", () -> map.getChildCount() == 2);
        click(ordering.findViewById(R.id.ordering_buy_door_tv));
        // Without the permission, the first tap starts something that is not a direct call and
        // requests CALL_PHONE.
        assertFalse(Intent.ACTION_CALL.equals(nextStarted().getAction()));
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(ordering).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Once the grant is answered, the pending call to the sender's number goes out; the
        // receiver's call after it needs no new request.
        ordering.onRequestPermissionsResult(1, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertCall("tel:13800000001");
        click(ordering.findViewById(R.id.ordering_receiver_door_tv));
        assertCall("tel:13800000002");
    }

    @Test
    public void completingWithReceiverCodeRaisesBalanceRefreshesListsAndCloses() throws Exception {
        String token = signedInCertifiedRider("13700020011");
        JsonObject order = createOrder("3", "取快递", "12");
        call("api/riderGetOrder", json("token", token, "order_id", id(order)));
        final MainActivity main = launch(MainActivity.class);
        waitUntil("taken", () -> items(main, 0).size() == 1);
        click(holder(main, 0, 0).itemView);
        final OrderingActivity ordering = launchNext(OrderingActivity.class);
        click(ordering.findViewById(R.id.ordering_complete_tv));
        // The code dialog is found under the tag "ordering".
        View dialog = ((DialogFragment) ordering.getSupportFragmentManager().findFragmentByTag("ordering")).getView();
        ((EditText) ((VerificationCodeView) dialog.findViewById(R.id.verify_code_dialog_vc)).getChildAt(0)).setText("12");
        click(dialog.findViewById(R.id.verify_code_dialog_complete_tv));
        assertEquals("请输入完整的收件密码", toast());
        ((EditText) ((VerificationCodeView) dialog.findViewById(R.id.verify_code_dialog_vc)).getChildAt(0))
                .setText(order.get("sms_code").getAsString());
        click(dialog.findViewById(R.id.verify_code_dialog_complete_tv));
        // Finishing the screen is the sign that the server accepted the code.
        waitUntil("closed", ordering::isFinishing);
        // The balance rises by the order's money, 12, and is shown with two decimals.
        assertEquals("12.00", userData(token).get("user_money").getAsString());
        // The main screen reloads: the taken list is empty and today's count is 1.
        waitUntil("lists refreshed", () -> items(main, 0).isEmpty() && "1".equals(text(main, R.id.main_order_num_tv)));
    }

    @Test
    public void markerInfoWindowTapWithoutNavigationAppAsksToInstallIt() throws Exception {
        String token = signedInCertifiedRider("13700020012");
        call("api/riderGetOrder", json("token", token, "order_id", id(createOrder("4", "送文件", "6"))));
        UnderWayOrder order = serverOrders(token, "underway_order_list").get(0);
        // The screen is launched directly with the order as a JSON extra, in the same form the
        // list passes it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderingActivity.class);
        intent.putExtra("order", new Gson().toJson(order));
        final OrderingActivity ordering = launch(OrderingActivity.class, intent);
        final MapView map = ordering.findViewById(R.id.ordering_map);
        waitUntil("markers", () -> map.getChildCount() == 2);
        // Markers are child TextViews of the map view, the sender first with the map_fa icon.
        TextView send = (TextView) map.getChildAt(0);
        assertEquals("取货大厦", send.getText().toString());
        assertEquals(R.mipmap.map_fa, shadowOf(send.getCompoundDrawables()[0]).getCreatedFromResId());
        assertEquals("收货小区", ((TextView) map.getChildAt(1)).getText().toString());
        drainStarted();
        // With no navigation app installed, tapping the receiver's marker only shows a toast and
        // starts nothing.
        click(map.getChildAt(1));
        assertEquals("请先安装高德地图客户端", toast());
        assertNull(nextStarted());
        // a snippet given to a marker goes to its info window
        assertEquals("1楼", new MapManager().getMarkerOptions(30.27, 120.15, R.mipmap.map_fa, true, "取货大厦", "1楼").getSnippet());
    }

    @Test
    public void orderAdapterPicksLayoutByTypeAndShowsButtonsOnlyForOpenOrders() {
        Context app = RuntimeEnvironment.getApplication();
        OrderAdapter adapter = new OrderAdapter(app);
        // Positions: 0 is type "1" open, 1 is type "1" taken, 2 is type "4" open, 3 is type "2"
        // taken, 4 has no type and is taken.
        adapter.setData(Arrays.asList(order("1", "0"), order("1", "1"), order("4", "0"), order("2", "1"), order(null, "1")));
        FrameLayout parent = new FrameLayout(app);
        // Type "1" uses the layout with the contact name, and its buttons show only while
        // rider_get_status is "0".
        View ban = bind(adapter, parent, null, 0).itemView;
        assertEquals("帮我办：20元", ((TextView) ban.findViewById(R.id.recycle_item_order_ban_service_charge_tv)).getText().toString());
        assertEquals("联系人：张三", ((TextView) ban.findViewById(R.id.recycle_item_order_ban_name_tv)).getText().toString());
        assertEquals(View.VISIBLE, ban.findViewById(R.id.recycle_item_order_ban_accept_btn).getVisibility());
        assertEquals(View.VISIBLE, ban.findViewById(R.id.recycle_item_order_ban_refuse_btn).getVisibility());
        ban = bind(adapter, parent, null, 1).itemView;
        assertEquals(View.GONE, ban.findViewById(R.id.recycle_item_order_ban_accept_btn).getVisibility());
        assertEquals(View.GONE, ban.findViewById(R.id.recycle_item_order_ban_refuse_btn).getVisibility());
        // Type "4" uses the plain layout, which has no contact-name view.
        RecyclerView.ViewHolder plain = bind(adapter, parent, null, 2);
        assertNull(plain.itemView.findViewById(R.id.recycle_item_order_ban_name_tv));
        assertEquals(View.VISIBLE, plain.itemView.findViewById(R.id.recycle_item_order_accept_btn).getVisibility());
        // a recycled holder takes the next order's state
        bind(adapter, parent, plain, 3);
        assertEquals("帮我买：20元", ((TextView) plain.itemView.findViewById(R.id.recycle_item_order_service_charge_tv)).getText().toString());
        assertEquals(View.GONE, plain.itemView.findViewById(R.id.recycle_item_order_accept_btn).getVisibility());
        assertEquals(View.GONE, plain.itemView.findViewById(R.id.recycle_item_order_refuse_btn).getVisibility());
        // an order without a type takes the plain layout
        View untyped = bind(adapter, parent, null, 4).itemView;
        assertEquals("未知类型：20元", ((TextView) untyped.findViewById(R.id.recycle_item_order_service_charge_tv)).getText().toString());
    }

    // ---------- helpers ----------

    private static UnderWayOrder order(String type, String riderGetStatus) {
        // Every built order carries money 20 and sender name 张三, which the adapter texts above are
        // checked against.
        UnderWayOrder order = new UnderWayOrder();
        order.setOrder_type(type);
        order.setRider_get_status(riderGetStatus);
        order.setTotal_money("20");
        order.setSend_user_name("张三");
        return order;
    }

    private static RecyclerView.ViewHolder bind(OrderAdapter adapter, ViewGroup parent, RecyclerView.ViewHolder holder, int position) {
        // A holder is created only when none is given, using the row's view type; a recycled
        // holder is bound as it is.
        if (holder == null) {
            holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        }
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    private void assertCall(String uri) {
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(uri, call.getDataString());
    }

    private List<UnderWayOrder> serverOrders(String token, String list) throws Exception {
        // Page 1 with an empty type returns both lists in one answer; list names which one to
        // parse.
        JsonElement orders = call("api/getUnderWayOrder", json("token", token, "type", "", "page", "1"))
                .getAsJsonObject("data").get(list);
        return Arrays.asList(new Gson().fromJson(orders, UnderWayOrder[].class));
    }

    private int first(MainActivity main, int flag) {
        List<UnderWayOrder> items = items(main, flag);
        // Returns -1 for an empty list so that waitUntil conditions can compare before any rows
        // have loaded.
        return items.isEmpty() ? -1 : items.get(0).getOrder_id();
    }

    private RecyclerView.ViewHolder holder(MainActivity main, int flag, int position) {
        XRecyclerView list = page(main, flag).xRecyclerView;
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the row
        // is scrolled in and the looper run first.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    /** A button of the first open order. */
    private View button(MainActivity main, int id) {
        return holder(main, 1, 0).itemView.findViewById(id);
    }

    private OrderAllFragment page(MainActivity main, int flag) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Fragments that have no view yet are skipped, so this returns null until the chosen
            // page is attached.
            if (f instanceof OrderAllFragment && f.getView() != null && f.getArguments().getInt("flag") == flag) {
                return (OrderAllFragment) f;
            }
        }
        return null;
    }

    private List<UnderWayOrder> items(MainActivity main, int flag) {
        OrderAllFragment f = page(main, flag);
        // Returns the adapter's own dataList, so later loads show up in it; it is empty until the
        // page exists.
        return f == null ? new ArrayList<UnderWayOrder>() : ((OrderAdapter) f.xRecyclerView.getAdapter()).dataList;
    }

    private void drainStarted() {
        // Pops started intents until the queue is empty.
        while (nextStarted() != null) {
        }
    }

    private static Address address(String line, String postalCode) {
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, line);
        address.setPostalCode(postalCode);
        return address;
    }

    private static String id(JsonObject order) {
        return order.get("order_id").getAsString();
    }

    private JsonObject userData(String token) throws Exception {
        // The rider's fields, such as is_working and user_money, sit under data.result.
        return call("api/getUserData", json("token", token, "type", "2")).getAsJsonObject("data").getAsJsonObject("result");
    }

    private DialogFragment certDialog(MainActivity main) {
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("main");
        // A dialog that exists but is dismissed counts as absent, so tests can wait for it to be
        // shown again.
        return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing() ? dialog : null;
    }
}
