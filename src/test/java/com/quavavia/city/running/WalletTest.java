/*
 * Drives the rider's money and account screens: the web entries and the in-app web page, the my
 * page, paged messages, wallet routing by deposit status, withdrawals and their checks, bank cards
 * and the deposit refund. Most tests sign in a certified rider and set up server state through
 * call with admin/ and api/ paths. They then load user data through MainActivity, because the
 * screens read it back from BaseUtilsSP preferences. Screens are opened with launch, or followed
 * with launchNext after a click, and each click's started intent is read off through nextStarted
 * before the next one is checked.
 */
package com.quavavia.city.running;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.qh.fw.base.utils.BaseUtilsSP;
import com.qh.fw.base.widgets.HeaderBar;
import com.qh.fw.base.widgets.bank.BankInfoUtil;
import com.quavavia.city.running.ui.activity.BankActivity;
import com.quavavia.city.running.ui.activity.BindBankCardActivity;
import com.quavavia.city.running.ui.activity.BondActivity;
import com.quavavia.city.running.ui.activity.BondSuccessActivity;
import com.quavavia.city.running.ui.activity.CashActivity;
import com.quavavia.city.running.ui.activity.CertTwoActivity;
import com.quavavia.city.running.ui.activity.CouponAllActivity;
import com.quavavia.city.running.ui.activity.MainActivity;
import com.quavavia.city.running.ui.activity.MessageActivity;
import com.quavavia.city.running.ui.activity.MyActivity;
import com.quavavia.city.running.ui.activity.MySettingsActivity;
import com.quavavia.city.running.ui.activity.WalletActivity;
import com.quavavia.city.running.widgets.webviewx5.CommonWebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WalletTest extends ScreenTestSupport {
    /**
     * Passes the card check and is named 工商银行 by BankInfoUtil, as the last test asserts; its last
     * four digits, 7894, are what the masked and chosen-card texts show.
     */
    private static final String ICBC_CARD = "6222021234567894";
    /**
     * Named 农业银行; used to watch the bank name fill in as the number is typed.
     */
    private static final String ABC_CARD = "6228480123456789";

    @Test
    public void webEntriesPassTitleUrlAndHeader() throws Exception {
        // the pages carry the token of the rider signed in now, over https
        String token = signedInCertifiedRider("13700030001");
        // Each entry URL is this base plus a path that carries the signed-in rider's token; the
        // lists for today add ?get_today=1.
        String site = "https://www.runner-service.example/";
        // The order and income entries sit on the main screen, and loadUserData also drains its
        // permission request so that the next started intent is the web page.
        MainActivity main = loadUserData();
        click(main.findViewById(R.id.main_order_left_ll));
        // A false header flag makes the page hide its header bar, as the next test shows.
        assertWeb("今日订单", site + "home_order_list_rider/" + token + "?get_today=1", false);
        click(main.findViewById(R.id.main_order_right_ll));
        assertWeb("今日收入", site + "account_log/2/" + token + "?get_today=1", true);

        MyActivity my = launch(MyActivity.class);
        click(my.findViewById(R.id.my_price_ll));
        // Only the end of the price page's URL is checked, so url is passed as null to skip the
        // exact match.
        Intent price = assertWeb("价格表", null, true);
        assertTrue(price.getStringExtra("url").endsWith("/home_price_list"));
        click(my.findViewById(R.id.my_order_ll));
        // The full order list has no get_today query, unlike the home entry for today's orders.
        assertWeb("我的订单", site + "home_order_list_rider/" + token, false);

        // a rider who signs in later in the same process gets his own pages
        String next = signedInCertifiedRider("13700030011");
        WalletActivity wallet = launch(WalletActivity.class);
        click(wallet.findViewById(R.id.wallet_detail_tv));
        assertWeb("收支明细", site + "account_log/2/" + next, true);
    }

    @Test
    public void webPageShowsTitleLoadsUrlAndGoesBackThroughHistory() throws Exception {
        String first = "http://www.runner-service.example/account_log/2/t";
        // Launched straight from the intent the entries build, so no sign-in is needed here.
        CommonWebViewActivity page = launch(CommonWebViewActivity.class, webIntent("收支明细", first, true));
        HeaderBar bar = page.findViewById(R.id.common_web_view_header_bar);
        assertEquals("收支明细", bar.getTitle().getText().toString());
        assertEquals(View.VISIBLE, bar.getVisibility());
        com.tencent.smtt.sdk.WebView web = page.findViewById(R.id.common_web_view_wv);
        // The test reaches the android.webkit.WebView held as the first child of the X5 view,
        // because that view's Robolectric shadow records loaded URLs and history.
        android.webkit.WebView system = (android.webkit.WebView) ((ViewGroup) web).getChildAt(0);
        assertEquals(first, shadowOf(system).getLastLoadedUrl());

        // the page's history after following a link
        shadowOf(system).pushEntryToHistory(first);
        shadowOf(system).pushEntryToHistory("http://www.runner-service.example/post_page/2");
        // With two history entries, the first back goes back inside the page and leaves the screen
        // open; the second has nothing left to go back to, so it finishes the screen.
        click(bar.getBack());
        assertFalse(page.isFinishing());
        assertEquals(first, system.getUrl());
        click(bar.getBack());
        assertTrue(page.isFinishing());

        // The same URL with the header flag false hides the bar entirely.
        CommonWebViewActivity bare = launch(CommonWebViewActivity.class, webIntent("我的订单", first, false));
        assertEquals(View.GONE, bare.findViewById(R.id.common_web_view_header_bar).getVisibility());
    }

    @Test
    public void myPageShowsPhonesOpensItsScreensAndCallsService() throws Exception {
        signedInCertifiedRider("13700030003");
        loadUserData();
        MyActivity my = launch(MyActivity.class);
        // Both numbers come from the preferences that loadUserData filled: the rider's own mobile
        // and the service number it waited for.
        assertEquals("13700030003", text(my, R.id.my_phone_tv));
        assertEquals("4008001234", text(my, R.id.my_custom_phone_tv));

        // Each tap's intent is read off with assertStarted before the next tap, so the checks stay
        // in step with the clicks.
        click(((HeaderBar) my.findViewById(R.id.my_header_bar)).getRightText());
        assertStarted(MessageActivity.class);
        click(my.findViewById(R.id.my_wallet_ll));
        assertStarted(WalletActivity.class);
        click(my.findViewById(R.id.my_coupon_ll));
        assertStarted(CouponAllActivity.class);
        click(my.findViewById(R.id.my_setting_ll));
        assertStarted(MySettingsActivity.class);

        click(my.findViewById(R.id.my_custom_phone_ll));
        // Before the permission is granted, the tap first starts the system permission request,
        // which shows up as a started intent with the request-permissions action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted().getAction());
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(my).getLastRequestedPermission().requestedPermissions[0]);
        // The grant and the hand-fed result stand for the user's answer; the test passes request
        // code 1 and expects the call to follow, so that is the code the screen answers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        my.onRequestPermissionsResult(1, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertCall("4008001234");
        // once granted, a tap calls at once
        click(my.findViewById(R.id.my_custom_phone_ll));
        assertCall("4008001234");
    }

    @Test
    public void messagesPageNewestFirstLoadMoreNoMoreAndRefresh() throws Exception {
        signedInCertifiedRider("13700030004");
        // Twelve messages: the first load shows ten, so scrolling to the end of those must fetch
        // the remaining two.
        for (int i = 1; i <= 12; i++) {
            call("admin/sendMessage", json("mobile", "13700030004", "title", "消息" + i, "body", "内容" + i));
        }
        MessageActivity page = launch(MessageActivity.class);
        final XRecyclerView list = page.findViewById(R.id.message_xrv);
        waitForCount(list, 10);
        // Newest first, so message 12 heads the list.
        assertEquals("消息12", rowText(list, 0, R.id.recycle_item_message_title_tv));
        assertEquals("内容12", rowText(list, 0, R.id.recycle_item_message_content_tv));

        // Reaching the tenth row triggers the load of the next page.
        list.scrollToPosition(9);
        waitForCount(list, 12);
        assertEquals("消息1", rowText(list, 11, R.id.recycle_item_message_title_tv));
        // Scrolling past row 12 finds nothing more, so the footer changes to 没有更多数据 and the count
        // stays at 12.
        list.scrollToPosition(11);
        waitUntil("no more", () -> "没有更多数据".equals(list.getDefaultFootView().getText().toString()));
        assertEquals(View.VISIBLE, list.getDefaultFootView().getVisibility());
        assertEquals(12, list.getAdapter().getItemCount());

        // A thirteenth message arrives after the list has ended. Pulling down from the top reloads
        // a first page of ten, now headed by message 13, with the footer hidden again.
        call("admin/sendMessage", json("mobile", "13700030004", "title", "消息13", "body", "内容13"));
        list.scrollToPosition(0);
        idle();
        pullDown(list);
        waitForCount(list, 10);
        assertEquals("消息13", rowText(list, 0, R.id.recycle_item_message_title_tv));
        assertEquals(View.GONE, list.getDefaultFootView().getVisibility());
    }

    @Test
    public void walletOpensCashAndRoutesBondByDepositStatus() throws Exception {
        String token = signedInCertifiedRider("13700030005");
        MainActivity main = loadUserData();
        WalletActivity wallet = launch(WalletActivity.class);
        click(wallet.findViewById(R.id.wallet_cash_tv));
        assertStarted(CashActivity.class);
        // Before any deposit is paid, the bond entry opens CertTwoActivity; deposit status 1 opens
        // BondActivity and status 2 opens BondSuccessActivity.
        click(wallet.findViewById(R.id.wallet_bond_tv));
        assertStarted(CertTwoActivity.class);

        call("admin/depositPaid", json("mobile", "13700030005"));
        // The wallet reads the status from preferences, so after each server change it is reloaded
        // through the main screen before the next tap.
        reloadUserData(main, "1");
        click(wallet.findViewById(R.id.wallet_bond_tv));
        assertStarted(BondActivity.class);

        // A type 2 withdrawal is the deposit refund request, which moves the status to 2.
        call("api/riderWithDrawals", json("token", token, "money", "99", "type", "2"));
        reloadUserData(main, "2");
        click(wallet.findViewById(R.id.wallet_bond_tv));
        assertStarted(BondSuccessActivity.class);
    }

    @Test
    public void withdrawTakesChosenCardAndAmountOffTheBalance() throws Exception {
        String token = signedInCertifiedRider("13700030006");
        // One finished order of 63.50 is the rider's only income, so the balance starts at 63.50.
        JsonObject order = createOrder("2", "文件", "63.50");
        call("api/riderGetOrder", json("token", token, "order_id", order.get("order_id").getAsString()));
        // Completing the order needs the receiver code handed out when the order was created.
        call("api/riderCompleteOrder", json("token", token, "order_id", order.get("order_id").getAsString(),
                "sms_code", order.get("sms_code").getAsString()));
        bindCard(token, ICBC_CARD);
        loadUserData();

        CashActivity cash = launch(CashActivity.class);
        assertEquals("63.50", text(cash, R.id.cash_account_balance_tv));
        chooseCard(cash);
        // The chosen card shows as its bank name followed by its last four digits.
        assertEquals("工商银行(7894)", text(cash, R.id.cash_bank_tv));
        // The cash-all button copies the whole balance into the amount field.
        click(cash.findViewById(R.id.cash_cash_all_btn));
        assertEquals("63.50", text(cash, R.id.cash_money_et));

        // 63.50 - 40.25 = 23.25, which a freshly opened cash screen and the server's user_money
        // must both show afterwards.
        type(cash, R.id.cash_money_et, "40.25");
        click(cash.findViewById(R.id.cash_cash_btn));
        waitForToast("提现申请成功，请等待审核");
        assertTrue(cash.isFinishing());
        assertEquals("23.25", text(launch(CashActivity.class), R.id.cash_account_balance_tv));
        assertEquals("23.25", userData(token).get("user_money").getAsString());
    }

    @Test
    public void cashRefusesNoCardEmptyTooSmallAndMoreThanTheBalance() throws Exception {
        String token = signedInCertifiedRider("13700030007");
        bindCard(token, ICBC_CARD);
        loadUserData();
        CashActivity cash = launch(CashActivity.class);
        // A card is checked for first: an amount is typed, but with no card chosen the toast asks
        // for one.
        type(cash, R.id.cash_money_et, "20");
        assertCashToast(cash, "20", "请选择银行卡");
        chooseCard(cash);
        // Once a card is chosen, the amount checks run. An empty field is refused, 9.99 and 0.00
        // both fall below the minimum of 10, and a lone '.' gets the invalid-amount toast rather
        // than the minimum one.
        assertCashToast(cash, "", "提现金额不能为空");
        assertCashToast(cash, "9.99", "提现金额不能小于10元");
        assertCashToast(cash, "0.00", "提现金额不能小于10元");
        assertCashToast(cash, ".", "请输入正确的提现金额");

        // a balance kept here that the server no longer holds is refused there
        BaseUtilsSP.put("app_user_money", "50.00");
        // 10 meets the minimum and stays within the 50.00 kept on the phone, so the refusal can
        // only come from the server. The screen stays open and the kept value is left untouched.
        type(cash, R.id.cash_money_et, "10");
        click(cash.findViewById(R.id.cash_cash_btn));
        waitForToast("余额不足");
        assertFalse(cash.isFinishing());
        assertEquals("50.00", BaseUtilsSP.getString("app_user_money"));
    }

    @Test
    public void bankCardsListBindWithBankNameFromNumberAndDelete() throws Exception {
        String token = signedInCertifiedRider("13700030008");
        bindCard(token, ICBC_CARD);
        BankActivity bank = launch(BankActivity.class);
        final XRecyclerView list = bank.findViewById(R.id.bank_xrv);
        waitForCount(list, 1);
        assertEquals("工商银行", rowText(list, 0, R.id.recycle_item_bank_title_tv));
        // Only the last four digits show; the rest is masked in groups.
        assertEquals("****    ****    ****    7894", rowText(list, 0, R.id.recycle_item_bank_id_tv));

        click(bank.findViewById(R.id.bank_add_btn));
        BindBankCardActivity bind = launchNext(BindBankCardActivity.class);
        // Six digits are not enough for a bank to be named, so the bank field stays empty.
        type(bind, R.id.bind_card_id_et, "622848");
        assertEquals("", text(bind, R.id.bind_card_bank_et));
        type(bind, R.id.bind_card_id_et, ABC_CARD);
        // As the number is typed, the field regroups the digits in fours and fills in the bank
        // name.
        assertEquals("6228 4801 2345 6789", text(bind, R.id.bind_card_id_et));
        assertEquals("农业银行", text(bind, R.id.bind_card_bank_et));
        type(bind, R.id.bind_card_bank_branch_et, "西湖支行");
        type(bind, R.id.bind_card_name_et, "王五");
        click(bind.findViewById(R.id.bind_card_confirm_btn));
        waitForToast("绑定银行卡成功");
        assertTrue(bind.isFinishing());
        // Once the bind screen finishes, the list reloads with the new card in second place.
        waitForCount(list, 2);
        assertEquals("农业银行", rowText(list, 1, R.id.recycle_item_bank_title_tv));
        // The server keeps the bare number without the display spaces, plus the typed holder name
        // and branch.
        JsonObject card = call("api/getBankCards", json("token", token)).getAsJsonArray("data").get(1).getAsJsonObject();
        assertEquals(ABC_CARD, card.get("account_bank").getAsString());
        assertEquals("王五", card.get("account_name").getAsString());
        assertEquals("西湖支行", card.get("bank_branch").getAsString());

        // Deleting the first card leaves only the 农业银行 card, both on screen and on the server.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycle_item_bank_delete_tv));
        waitForCount(list, 1);
        assertEquals("农业银行", rowText(list, 0, R.id.recycle_item_bank_title_tv));
        assertEquals(1, call("api/getBankCards", json("token", token)).getAsJsonArray("data").size());
    }

    @Test
    public void depositRefundBlockedWhileOrdersRunOtherwiseGoesThroughCash() throws Exception {
        String token = signedInCertifiedRider("13700030009");
        call("admin/depositPaid", json("mobile", "13700030009"));
        bindCard(token, ICBC_CARD);
        loadUserData();

        BondActivity bond = launch(BondActivity.class);
        // The amount shown is the deposit that depositPaid set, with 元 appended.
        assertEquals("99元", text(bond, R.id.bond_money_tv));
        // The flag is read from preferences when the button is tapped, so setting it here blocks
        // the refund without any running order on the server.
        BaseUtilsSP.put("app_exist_progress_orders", true);
        click(bond.findViewById(R.id.bond_return_btn));
        assertEquals("您有未完成的订单，无法退押金", toast());
        // A blocked tap starts no screen at all.
        assertNull(nextStarted());
        BaseUtilsSP.put("app_exist_progress_orders", false);
        click(bond.findViewById(R.id.bond_return_btn));
        assertTrue(bond.isFinishing());

        // The refund goes through the cash screen, which is titled for a deposit refund and has
        // the amount fixed at 99 in a field that cannot take focus.
        CashActivity cash = launchNext(CashActivity.class);
        assertEquals("保证金退款", ((HeaderBar) cash.findViewById(R.id.cash_header_bar)).getTitle().getText().toString());
        assertEquals("99", text(cash, R.id.cash_money_et));
        assertFalse(cash.findViewById(R.id.cash_money_et).isFocusable());
        chooseCard(cash);
        click(cash.findViewById(R.id.cash_cash_btn));
        waitForToast("退押金申请成功，请等待审核");
        // Success sets the deposit status to 2 both in preferences and on the server, then opens
        // the screen that shows the refund in progress.
        assertEquals("2", BaseUtilsSP.getString("app_deposit_status"));
        assertEquals(2, userData(token).get("deposit_status").getAsInt());
        BondSuccessActivity success = launchNext(BondSuccessActivity.class);
        assertEquals("99元 退款中", text(success, R.id.bond_success_money_tv));
    }

    @Test
    public void bankCardCheckNeedsLuhnDigitAndLengthAndNamesBankByBin() {
        assertTrue(BankInfoUtil.checkBankCard(ICBC_CARD));
        // The same number with one digit changed fails the Luhn check.
        assertFalse(BankInfoUtil.checkBankCard("6222021234567884"));
        // Luhn-valid but only 15 digits
        assertFalse(BankInfoUtil.checkBankCard("622202123456782"));
        assertEquals("工商银行", new BankInfoUtil(ICBC_CARD).getBankName());
        assertEquals("农业银行", new BankInfoUtil(ABC_CARD).getBankName());
        // A prefix that matches no known bank gives 未知银行.
        assertEquals("未知银行", new BankInfoUtil("4000001234567899").getBankName());
    }

    // ---------- helpers ----------

    /** The home screen loads the user data that the wallet screens read from preferences. */
    private MainActivity loadUserData() throws Exception {
        MainActivity main = launch(MainActivity.class);
        // The service phone being stored is the sign that the home screen has saved the user data.
        waitUntil("user data", () -> "4008001234".equals(BaseUtilsSP.getString("app_kf_phone")));
        // its location permission request counts as a started screen
        while (nextStarted() != null) {
        }
        return main;
    }

    /**
     * Taps the main screen's position refresh, which also reloads user data, then waits until the
     * kept deposit status equals the value the caller expects the server change to give.
     */
    private void reloadUserData(MainActivity main, final String depositStatus) throws Exception {
        click(main.findViewById(R.id.main_postion_refresh_tv));
        waitUntil("deposit status " + depositStatus, () -> depositStatus.equals(BaseUtilsSP.getString("app_deposit_status")));
    }

    private JsonObject userData(String token) throws Exception {
        // Reads the rider as the server holds it, apart from the app, from data.result of
        // getUserData.
        return call("api/getUserData", json("token", token, "type", "2")).getAsJsonObject("data").getAsJsonObject("result");
    }

    private void bindCard(String token, String number) throws Exception {
        // Binds the card straight on the server, with an empty card_id, the bank name BankInfoUtil
        // gives for the number, and a fixed holder name and branch.
        call("api/bindBankCard", json("token", token, "card_id", "", "bank_name", new BankInfoUtil(number).getBankName(),
                "account_bank", number, "account_name", "王五", "bank_branch", "西湖支行"));
    }

    /** Picks the first card in BankActivity, which hands it back over RxBus. */
    private void chooseCard(final CashActivity cash) throws Exception {
        click(cash.findViewById(R.id.cash_bank_tv));
        BankActivity bank = launchNext(BankActivity.class);
        XRecyclerView list = bank.findViewById(R.id.bank_xrv);
        waitForCount(list, 1);
        click(list.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(bank.isFinishing());
        // The chosen card is shown as name(last four), so a closing parenthesis means the choice
        // has reached the cash screen.
        waitUntil("card shown", () -> text(cash, R.id.cash_bank_tv).endsWith(")"));
    }

    private void assertCashToast(CashActivity cash, String amount, String expected) {
        // Toasts are reset first so that toast() reports only this tap's message. The amount
        // serves as the assertion message, so a failure names the input, and the screen must still
        // be open after each refusal.
        ShadowToast.reset();
        type(cash, R.id.cash_money_et, amount);
        click(cash.findViewById(R.id.cash_cash_btn));
        assertEquals(amount, expected, toast());
        assertFalse(cash.isFinishing());
    }

    private Intent webIntent(String title, String url, boolean header) {
        return new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity.class)
                .putExtra("title", title).putExtra("url", url).putExtra("header", header);
    }

    private Intent assertWeb(String title, String url, boolean header) {
        Intent intent = assertStarted(CommonWebViewActivity.class);
        assertEquals(title, intent.getStringExtra("title"));
        if (url != null) {
            assertEquals(url, intent.getStringExtra("url"));
        }
        // The default is the opposite of the expected value, so a missing header extra fails
        // instead of passing by default.
        assertEquals(header, intent.getBooleanExtra("header", !header));
        return intent;
    }

    private Intent assertStarted(Class<?> cls) {
        // Started screens are compared by the class name of the intent's component.
        Intent intent = nextStarted();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private void assertCall(String phone) {
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_CALL, intent.getAction());
        assertEquals("tel:" + phone, intent.getDataString());
    }

    private void waitForCount(final RecyclerView list, final int count) throws Exception {
        // Waits on the adapter count, then idles once more so that work posted after the count
        // changed also runs.
        waitUntil(count + " rows", () -> list.getAdapter().getItemCount() == count);
        idle();
    }

    private String rowText(RecyclerView list, int position, int id) {
        // The row is scrolled into view and the looper idled, because
        // findViewHolderForAdapterPosition gives null for a row that is not laid out.
        list.scrollToPosition(position);
        idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
