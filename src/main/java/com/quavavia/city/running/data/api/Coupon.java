/*
 * Coupon record holding money, used and date, all as Strings, so any number, flag or date parsing
 * falls to whoever reads them.
 */
package com.quavavia.city.running.data.api;

public class Coupon {

    private String money;
    private String used;
    private String date;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getUsed() {
        return used;
    }

    public void setUsed(String used) {
        this.used = used;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Prints all three fields in declaration order.
     */
    @Override
    public String toString() {
        return "Coupon{" +
                "money='" + money + '\'' +
                ", used='" + used + '\'' +
                ", date='" + date + '\'' +
                '}';
    }
}
