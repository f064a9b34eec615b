/*
 * Runs an in-memory HTTP backend. handle merges the JSON body and any query parameters into one
 * request object, where a query parameter replaces a body field of the same name. call then picks
 * the handler by path: a return value becomes data in a code-0 envelope, a thrown Fail becomes
 * code 1 with its message, any other exception becomes code 1 with its text, and an unknown path
 * gets a plain 404. Riders, tokens, SMS codes, orders and uploaded images sit in maps shared by
 * all handlers. Rider calls need a token from register or login. Register first needs getSmsCode,
 * whose code is printed and can be read back through /admin/lastSms. An order reaches a rider's
 * hall only through /admin/createOrder; riderGetOrder claims it, and riderCompleteOrder, given the
 * order's four-digit code, finishes it and adds its total_money to the rider's balance.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Stands in for the real backend (www.runner-service.example), which cannot be had here.
 * The JDK's HttpServer answers POST /api/<method> (every UserApi and OrderApi method) with a JSON
 * body and the envelope {code, message, data}, code 0 = success. Everything is kept in memory.
 * Operator calls (/admin/...) do what the back office and the customer app would do.
 * Start: java -cp <classes>:<gson.jar> backend.BackendServer <port>, or BackendServer.start(port) in a test.
 */
public class BackendServer {

    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private static final int PAGE_SIZE = 10;
    private static final double NEARBY_KM = 5;
    private static final String KF_MOBILE = "4008001234";      //客服电话
    private static final String SYSTEM_DEPOSIT = "99";         //保证金
    private static final int MIN_WITHDRAWALS = 10;             //最小提现金额
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String WX_PARTNER_ID = "1900000109";
    private static final String ALIPAY_APP_ID = "2021000000000000";

    private HttpServer server;
    private final Random random = new Random();
    private final Map<String, Rider> riders = new HashMap<>();     // mobile -> rider
    private final Map<String, Rider> tokens = new HashMap<>();     // live token -> rider
    private final Map<String, String> smsCodes = new HashMap<>();  // mobile + "_" + sence -> code
    private final Map<String, String> lastSms = new HashMap<>();   // mobile -> last code sent
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final String wxKey = UUID.randomUUID().toString().replace("-", "");
    private int nextOrderId = 1;
    private int nextCardId = 1;

    static class Rider {
        String mobile, password, token, push_client_id;
        String true_name = "", id_card_positive = "", id_card_opposite = "", header_img = "", remarks = "";
        int status;            //0 未提交 1 已认证 2 驳回 3 审核中
        int is_working;
        int deposit_status;    //0 未缴纳 1 已缴纳 2 申请退款
        String deposit = "0";
        BigDecimal money = BigDecimal.ZERO;
        Double longitude, latitude;
        String pay_no;
        List<Card> cards = new ArrayList<>();
        List<Msg> messages = new ArrayList<>();
        List<String> feedbacks = new ArrayList<>();
        List<JsonObject> withdrawals = new ArrayList<>();
        Set<Integer> refused = new HashSet<>();
    }

    static class Order {
        int order_id;
        String order_type, goods_name, get_address, get_address_info, get_address_latitude, get_address_longitude,
                send_user_name, send_user_mobile, address, address_info, address_latitude, address_longitude,
                consignee, consignee_mobile, user_note, total_money;
        transient String sms_code;     //收货码
        transient Rider rider;         //接单骑手
        transient LocalDate finished;  //完成日期
    }

    static class Card {
        String card_id, bank_name, account_bank, account_name, bank_branch;
    }

    static class Msg {
        String message_title, send_time, message_body;
    }

    /** A failure envelope with a message the app shows. */
    static class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = start(Integer.parseInt(args[0]));
        System.out.println("Backend serving " + server.getUrl());
    }

    /** Starts a server on the port (0 = any free port). */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer();
        backend.server = HttpServer.create(new InetSocketAddress(port), 0);
        backend.server.createContext("/", backend::handle);
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getUrl() {
        return "http://localhost:" + getPort() + "/";
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/images/") && images.containsKey(path.substring(8))) {
            send(ex, 200, "image/jpeg", images.get(path.substring(8)));
            return;
        }
        JsonObject req = new JsonObject();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (!body.trim().isEmpty()) {
            req = JsonParser.parseString(body).getAsJsonObject();
        }
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                req.addProperty(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        Map<String, Object> resp = new LinkedHashMap<>();
        try {
            Object data = call(path, req, "http://" + ex.getRequestHeaders().getFirst("Host") + "/images/");
            resp.put("code", 0);
            resp.put("message", "成功");
            resp.put("data", data);
        } catch (UnsupportedOperationException e) {
            send(ex, 404, "text/plain", path.getBytes(StandardCharsets.UTF_8));
            return;
        } catch (Exception e) {
            resp.put("code", 1);
            resp.put("message", e instanceof Fail ? e.getMessage() : "服务器错误：" + e);
        }
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(resp).getBytes(StandardCharsets.UTF_8));
    }

    private void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object call(String path, JsonObject req, String imageUrl) throws Exception {
        switch (path) {
            // UserApi
            case "/api/getSmsCode": return getSmsCode(req);
            case "/api/register": return register(req);
            case "/api/login": return login(req);
            case "/api/findPassWord": return findPassWord(req);
            case "/api/changeUserMobile": return changeUserMobile(req);
            case "/api/checkToken": rider(req); return true;
            case "/api/updatePosition": return updatePosition(req);
            case "/api/getNearByRiders": return getNearByRiders(req);
            case "/api/updateRiderWorkStatus": rider(req).is_working = Integer.parseInt(str(req, "is_working")); return true;
            case "/api/riderAuth": return riderAuth(req, imageUrl);
            case "/api/getUserData": return getUserData(req);
            case "/api/getBankCards": return rider(req).cards;
            case "/api/bindBankCard": return bindBankCard(req);
            case "/api/deleteBankCard": return rider(req).cards.removeIf(c -> c.card_id.equals(str(req, "card_id")));
            case "/api/setPushId": rider(req).push_client_id = str(req, "push_client_id"); return true;
            case "/api/riderWithDrawals": return riderWithDrawals(req);
            case "/api/feedBack": return rider(req).feedbacks.add(str(req, "content"));
            case "/api/getUserMsg": return getUserMsg(req);
            // OrderApi
            case "/api/getUnderWayOrder": return getUnderWayOrder(req);
            case "/api/riderGetOrder": return riderGetOrder(req);
            case "/api/riderRefuseOrder": rider(req).refused.add(order(req).order_id); return true;
            case "/api/riderCompleteOrder": return riderCompleteOrder(req);
            case "/api/riderOauth": return riderOauth(req);
            // 后台操作
            case "/admin/createOrder": return createOrder(req);
            case "/admin/certify": return certify(req);
            case "/admin/depositPaid": return depositPaid(req);
            case "/admin/sendMessage": return sendMessage(req);
            case "/admin/lastSms": return lastSms(req);
            default: throw new UnsupportedOperationException(path);
        }
    }

    // ---------- UserApi ----------

    private String getSmsCode(JsonObject req) {
        String mobile = str(req, "mobile");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile + "_" + str(req, "sence"), code);
        lastSms.put(mobile, code);
        System.out.println("SMS to " + mobile + ": " + code);
        return "验证码已发送";
    }

    /** Checks and uses up the code sent to the mobile for the scene (1 注册 2 找回密码 3 换手机号). */
    private void checkCode(String mobile, String sence, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(mobile + "_" + sence))) {
            throw new Fail("验证码错误");
        }
        smsCodes.remove(mobile + "_" + sence);
    }

    private Map<String, String> register(JsonObject req) {
        String mobile = str(req, "mobile");
        if (riders.containsKey(mobile)) {
            throw new Fail("手机号已注册");
        }
        checkCode(mobile, "1", str(req, "code"));
        if (!str(req, "password").equals(str(req, "repassword"))) {
            throw new Fail("两次密码不一致");
        }
        Rider rider = new Rider();
        rider.mobile = mobile;
        rider.password = str(req, "password");
        rider.push_client_id = str(req, "push_client_id");
        riders.put(mobile, rider);
        return newToken(rider);
    }

    private Map<String, String> login(JsonObject req) {
        Rider rider = riders.get(str(req, "mobile"));
        if (rider == null) {
            throw new Fail("用户不存在");
        }
        if (!rider.password.equals(str(req, "password"))) {
            throw new Fail("密码错误");
        }
        rider.push_client_id = str(req, "push_client_id");
        return newToken(rider);
    }

    /** One live token per rider: a new one ends the old one. */
    private Map<String, String> newToken(Rider rider) {
        tokens.remove(rider.token);
        rider.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(rider.token, rider);
        return Collections.singletonMap("token", rider.token);
    }

    private String findPassWord(JsonObject req) {
        Rider rider = riders.get(str(req, "mobile"));
        if (rider == null) {
            throw new Fail("用户不存在");
        }
        checkCode(rider.mobile, "2", str(req, "code"));
        if (!str(req, "password").equals(str(req, "repassword"))) {
            throw new Fail("两次密码不一致");
        }
        rider.password = str(req, "password");
        return "密码已重置";
    }

    private boolean changeUserMobile(JsonObject req) {
        Rider rider = riders.get(str(req, "old_mobile"));
        String newMobile = str(req, "new_mobile");
        if (rider == null) {
            throw new Fail("用户不存在");
        }
        if (riders.containsKey(newMobile)) {
            throw new Fail("手机号已注册");
        }
        checkCode(newMobile, "3", str(req, "code"));
        riders.remove(rider.mobile);
        rider.mobile = newMobile;
        riders.put(newMobile, rider);
        return true;
    }

    private boolean updatePosition(JsonObject req) {
        Rider rider = rider(req);
        rider.longitude = Double.parseDouble(str(req, "longitude"));
        rider.latitude = Double.parseDouble(str(req, "latitude"));
        return true;
    }

    private List<Map<String, String>> getNearByRiders(JsonObject req) {
        double lng = Double.parseDouble(str(req, "longitude"));
        double lat = Double.parseDouble(str(req, "latitude"));
        List<Rider> near = new ArrayList<>();
        for (Rider r : riders.values()) {
            if (r.latitude != null && km(lat, lng, r.latitude, r.longitude) <= NEARBY_KM) {
                near.add(r);
            }
        }
        near.sort((a, b) -> Double.compare(km(lat, lng, a.latitude, a.longitude), km(lat, lng, b.latitude, b.longitude)));
        List<Map<String, String>> result = new ArrayList<>();
        for (Rider r : near) {
            Map<String, String> item = new LinkedHashMap<>();
            item.put("true_name", r.true_name);
            item.put("longitude", String.valueOf(r.longitude));
            item.put("latitude", String.valueOf(r.latitude));
            item.put("distance", String.format("%.1fkm", km(lat, lng, r.latitude, r.longitude)));
            result.add(item);
        }
        return result;
    }

    /** Keeps the images (Base64 JPEGs become URLs served here, URLs stay) and the name; under review. */
    private boolean riderAuth(JsonObject req, String imageUrl) {
        Rider rider = rider(req);
        rider.id_card_positive = image(str(req, "id_card_positive"), imageUrl);
        rider.id_card_opposite = image(str(req, "id_card_opposite"), imageUrl);
        rider.header_img = image(str(req, "header_img"), imageUrl);
        rider.true_name = str(req, "true_name");
        rider.status = 3;
        rider.remarks = "";
        return true;
    }

    private String image(String value, String imageUrl) {
        if (value.startsWith("http")) {
            return value;
        }
        String name = UUID.randomUUID().toString().replace("-", "") + ".jpg";
        images.put(name, Base64.getMimeDecoder().decode(value));
        return imageUrl + name;
    }

    private Map<String, Object> getUserData(JsonObject req) {
        Rider rider = rider(req);
        int todayNum = 0;
        BigDecimal todayPrice = BigDecimal.ZERO;
        for (Order o : orders.values()) {
            if (o.rider == rider && LocalDate.now().equals(o.finished)) {
                todayNum++;
                todayPrice = todayPrice.add(new BigDecimal(o.total_money));
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("true_name", rider.true_name);
        result.put("mobile", rider.mobile);
        result.put("kf_mobile", KF_MOBILE);
        result.put("user_money", money(rider.money));
        result.put("system_deposit", SYSTEM_DEPOSIT);
        result.put("is_working", rider.is_working);
        result.put("deposit", rider.deposit);
        result.put("deposit_status", rider.deposit_status);
        result.put("status", rider.status);
        result.put("today_order_num", todayNum);
        result.put("today_order_price", todayPrice.intValue());
        result.put("min_withdrawals", String.valueOf(MIN_WITHDRAWALS));
        result.put("navigation_strategy", "0");
        result.put("id_card_positive", rider.id_card_positive);
        result.put("id_card_opposite", rider.id_card_opposite);
        result.put("header_img", rider.header_img);
        result.put("remarks", rider.remarks);
        return Collections.singletonMap("result", result);
    }

    /** The app sends the card number in account_bank and an empty card_id: the id is given here. */
    private boolean bindBankCard(JsonObject req) {
        Rider rider = rider(req);
        Card card = gson.fromJson(req, Card.class);
        card.card_id = String.valueOf(nextCardId++);
        rider.cards.add(card);
        return true;
    }

    /** type 1 提现: min <= money <= balance, taken off the balance; type 2 退保证金. */
    private boolean riderWithDrawals(JsonObject req) {
        Rider rider = rider(req);
        if ("2".equals(str(req, "type"))) {
            rider.deposit_status = 2;
        } else {
            BigDecimal amount = new BigDecimal(str(req, "money"));
            if (amount.compareTo(new BigDecimal(MIN_WITHDRAWALS)) < 0) {
                throw new Fail("提现金额不能小于" + MIN_WITHDRAWALS + "元");
            }
            if (amount.compareTo(rider.money) > 0) {
                throw new Fail("余额不足");
            }
            rider.money = rider.money.subtract(amount);
        }
        rider.withdrawals.add(req);
        return true;
    }

    private List<Msg> getUserMsg(JsonObject req) {
        List<Msg> messages = new ArrayList<>(rider(req).messages);
        Collections.reverse(messages);
        String limit = str(req, "limit");
        return page(messages, str(req, "page"), limit.isEmpty() ? PAGE_SIZE : Integer.parseInt(limit));
    }

    // ---------- OrderApi ----------

    private Map<String, Object> getUnderWayOrder(JsonObject req) {
        Rider rider = rider(req);
        List<JsonObject> underway = new ArrayList<>();
        List<JsonObject> hall = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.rider == rider && o.finished == null) {
                underway.add(orderJson(o, rider, "1"));
            } else if (o.rider == null && !rider.refused.contains(o.order_id)) {
                hall.add(orderJson(o, rider, "0"));
            }
        }
        // 新订单在前
        Collections.reverse(underway);
        Collections.reverse(hall);
        Map<String, Object> all = new LinkedHashMap<>();
        all.put("underway_order_list", page(underway, str(req, "page"), PAGE_SIZE));
        all.put("order_hall_list", page(hall, str(req, "page"), PAGE_SIZE));
        all.put("underway_order_count", underway.size());
        return all;
    }

    /** Distance from the rider's last position to the pick-up point, "" when either is unknown. */
    private JsonObject orderJson(Order o, Rider rider, String riderGetStatus) {
        JsonObject json = gson.toJsonTree(o).getAsJsonObject();
        String distance = "";
        if (rider.latitude != null && !isEmpty(o.get_address_latitude) && !isEmpty(o.get_address_longitude)) {
            distance = String.format("%.1fkm", km(rider.latitude, rider.longitude,
                    Double.parseDouble(o.get_address_latitude), Double.parseDouble(o.get_address_longitude)));
        }
        json.addProperty("distance", distance);
        json.addProperty("rider_get_status", riderGetStatus);
        return json;
    }

    private boolean riderGetOrder(JsonObject req) {
        Rider rider = rider(req);
        Order order = order(req);
        if (order.rider != null) {
            throw new Fail("订单已被接");
        }
        order.rider = rider;
        return true;
    }

    private boolean riderCompleteOrder(JsonObject req) {
        Rider rider = rider(req);
        Order order = order(req);
        if (order.rider != rider || order.finished != null) {
            throw new Fail("订单不存在");
        }
        if (!order.sms_code.equals(str(req, "sms_code"))) {
            throw new Fail("验证码错误");
        }
        order.finished = LocalDate.now();
        rider.money = rider.money.add(new BigDecimal(order.total_money));
        return true;
    }

    /** Opens a deposit payment (an operator marks it paid) and returns what the pay SDK needs. */
    private Map<String, String> riderOauth(JsonObject req) throws Exception {
        Rider rider = rider(req);
        String payCode = str(req, "pay_code");
        rider.pay_no = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%06d", random.nextInt(1000000));
        Map<String, String> payInfo = new LinkedHashMap<>();
        // For ALIPAY, pay_str below becomes an order string with no sign or sign_type, and with
        // out_trade_no, subject and total_amount at the top level rather than inside biz_content.
        // Alipay's app payment expects a signed order string with those fields in biz_content, so
        // that service would not accept this one.
        payInfo.put("pay_str", "");
        payInfo.put("wx_data", "");
        if ("WXPAY".equals(payCode)) {
            // 微信：按参数名排序拼接，加 key 后 MD5 大写
            Map<String, String> wx = new TreeMap<>();
            wx.put("appid", WX_APP_ID);
            wx.put("partnerid", WX_PARTNER_ID);
            // The prepay id is made here from pay_no rather than obtained from WeChat Pay's
            // unified order. The sign below is keyed with wxKey, which is random for each server,
            // rather than with a merchant API key. WeChat Pay would therefore refuse these
            // parameters; only their shape and the sorted-MD5 signing scheme follow its APP
            // payment call.
            wx.put("prepayid", "wx" + rider.pay_no);
            wx.put("package", "Sign=WXPay");
            wx.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> e : wx.entrySet()) {
                sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
            sb.append("key=").append(wxKey);
            StringBuilder sign = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8))) {
                sign.append(String.format("%02X", b));
            }
            wx.put("sign", sign.toString());
            payInfo.put("wx_data", gson.toJson(wx));
        } else if ("ALIPAY".equals(payCode)) {
            // 支付宝：订单串
            payInfo.put("pay_str", "app_id=" + ALIPAY_APP_ID + "&method=alipay.trade.app.pay&out_trade_no=" + rider.pay_no
                    + "&subject=" + URLEncoder.encode("骑手保证金", "UTF-8") + "&total_amount=" + SYSTEM_DEPOSIT + ".00");
        } else {
            throw new Fail("不支持的支付方式");
        }
        return payInfo;
    }

    // ---------- 后台操作 ----------

    /** Takes the order fields, gives an order_id and a 4-digit receiver code (sms_code). */
    private Map<String, Object> createOrder(JsonObject req) {
        Order order = gson.fromJson(req, Order.class);
        order.order_id = nextOrderId++;
        order.sms_code = String.format("%04d", random.nextInt(10000));
        orders.put(order.order_id, order);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("order_id", order.order_id);
        result.put("sms_code", order.sms_code);
        return result;
    }

    /** approve true -> 1 已认证, false -> 2 驳回 with remarks. */
    private boolean certify(JsonObject req) {
        Rider rider = byMobile(req);
        rider.status = req.get("approve").getAsBoolean() ? 1 : 2;
        rider.remarks = str(req, "remarks");
        return true;
    }

    private boolean depositPaid(JsonObject req) {
        Rider rider = byMobile(req);
        rider.deposit_status = 1;
        rider.deposit = SYSTEM_DEPOSIT;
        return true;
    }

    private boolean sendMessage(JsonObject req) {
        Msg msg = new Msg();
        msg.message_title = str(req, "title");
        msg.message_body = str(req, "body");
        msg.send_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        return byMobile(req).messages.add(msg);
    }

    private String lastSms(JsonObject req) {
        String code = lastSms.get(str(req, "mobile"));
        if (code == null) {
            throw new Fail("没有发给该手机号的验证码");
        }
        return code;
    }

    // ---------- 工具 ----------

    private Rider rider(JsonObject req) {
        Rider rider = tokens.get(str(req, "token"));
        if (rider == null) {
            throw new Fail("登录已过期，请重新登录");
        }
        return rider;
    }

    private Rider byMobile(JsonObject req) {
        Rider rider = riders.get(str(req, "mobile"));
        if (rider == null) {
            throw new Fail("用户不存在");
        }
        return rider;
    }

    private Order order(JsonObject req) {
        Order order = isEmpty(str(req, "order_id")) ? null : orders.get(Integer.parseInt(str(req, "order_id")));
        if (order == null) {
            throw new Fail("订单不存在");
        }
        return order;
    }

    private static String str(JsonObject req, String name) {
        JsonElement e = req.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** page is 1-based, "" = 1. */
    private static <T> List<T> page(List<T> list, String page, int size) {
        int from = ((page.isEmpty() ? 1 : Integer.parseInt(page)) - 1) * size;
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(from + size, list.size())));
    }

    /** Haversine distance in km. */
    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
