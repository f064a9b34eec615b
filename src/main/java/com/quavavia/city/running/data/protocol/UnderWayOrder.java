/*
 * Describes one order by a first location and a second location, the sending and receiving people,
 * goods, a note, money, distance and a rider status. Every field but order_id is a string, so
 * coordinates, money and distance arrive as text and must be parsed before any arithmetic. The
 * class only stores values, and toString lists all nineteen fields in declaration order.
 */
package com.quavavia.city.running.data.protocol;

public class UnderWayOrder {

    /**
     * The only primitive field, so an unset order_id reads as 0 rather than null. GetOrderReq and
     * CompleteOrderReq hold an order_id as a string, so building one of them from this value needs
     * a conversion, for example 42 to "42".
     */
    private int order_id;
    private String order_type;
    private String goods_name;
    /**
     * The get_ prefix groups four fields for the first location: a text address, extra detail, and
     * a latitude and longitude pair. The four address fields below mirror them for the second
     * location.
     */
    private String get_address;
    private String get_address_info;
    /**
     * Latitude comes before longitude here, the reverse of PostionReq and UpdatePostionReq, so
     * copy the values by name, not by position.
     */
    private String get_address_latitude;
    private String get_address_longitude;
    private String send_user_name;
    private String send_user_mobile;
    private String address;
    private String address_info;
    private String address_latitude;
    private String address_longitude;
    /**
     * consignee and consignee_mobile pair with the second location in the same way that
     * send_user_name and send_user_mobile pair with the first.
     */
    private String consignee;
    private String consignee_mobile;
    private String user_note;
    /**
     * Money as text, for example "12.50"; parsing it into a binary floating type can round it,
     * while a decimal type keeps the cents exact.
     */
    private String total_money;
    /**
     * Text with no unit fixed here; Rider also carries a distance string.
     */
    private String distance;
    /**
     * A status kept as text; this class checks no set of allowed values.
     */
    private String rider_get_status;

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGet_address() {
        return get_address;
    }

    public void setGet_address(String get_address) {
        this.get_address = get_address;
    }

    public String getGet_address_info() {
        return get_address_info;
    }

    public void setGet_address_info(String get_address_info) {
        this.get_address_info = get_address_info;
    }

    public String getGet_address_latitude() {
        return get_address_latitude;
    }

    public void setGet_address_latitude(String get_address_latitude) {
        this.get_address_latitude = get_address_latitude;
    }

    public String getGet_address_longitude() {
        return get_address_longitude;
    }

    public void setGet_address_longitude(String get_address_longitude) {
        this.get_address_longitude = get_address_longitude;
    }

    public String getSend_user_name() {
        return send_user_name;
    }

    public void setSend_user_name(String send_user_name) {
        this.send_user_name = send_user_name;
    }

    public String getSend_user_mobile() {
        return send_user_mobile;
    }

    public void setSend_user_mobile(String send_user_mobile) {
        this.send_user_mobile = send_user_mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress_info() {
        return address_info;
    }

    public void setAddress_info(String address_info) {
        this.address_info = address_info;
    }

    public String getAddress_latitude() {
        return address_latitude;
    }

    public void setAddress_latitude(String address_latitude) {
        this.address_latitude = address_latitude;
    }

    public String getAddress_longitude() {
        return address_longitude;
    }

    public void setAddress_longitude(String address_longitude) {
        this.address_longitude = address_longitude;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getConsignee_mobile() {
        return consignee_mobile;
    }

    public void setConsignee_mobile(String consignee_mobile) {
        this.consignee_mobile = consignee_mobile;
    }

    public String getUser_note() {
        return user_note;
    }

    public void setUser_note(String user_note) {
        this.user_note = user_note;
    }

    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getRider_get_status() {
        return rider_get_status;
    }

    public void setRider_get_status(String rider_get_status) {
        this.rider_get_status = rider_get_status;
    }

    @Override
    public String toString() {
        // order_id has no quotes because it is an int, while every other value is quoted, so an
        // order 7 with no goods_name prints order_id=7 followed by goods_name='null'.
        return "UnderWayOrder{" +
                "order_id=" + order_id +
                ", order_type='" + order_type + '\'' +
                ", goods_name='" + goods_name + '\'' +
                ", get_address='" + get_address + '\'' +
                ", get_address_info='" + get_address_info + '\'' +
                ", get_address_latitude='" + get_address_latitude + '\'' +
                ", get_address_longitude='" + get_address_longitude + '\'' +
                ", send_user_name='" + send_user_name + '\'' +
                ", send_user_mobile='" + send_user_mobile + '\'' +
                ", address='" + address + '\'' +
                ", address_info='" + address_info + '\'' +
                ", address_latitude='" + address_latitude + '\'' +
                ", address_longitude='" + address_longitude + '\'' +
                ", consignee='" + consignee + '\'' +
                ", consignee_mobile='" + consignee_mobile + '\'' +
                ", user_note='" + user_note + '\'' +
                ", total_money='" + total_money + '\'' +
                ", distance='" + distance + '\'' +
                ", rider_get_status='" + rider_get_status + '\'' +
                '}';
    }
}
