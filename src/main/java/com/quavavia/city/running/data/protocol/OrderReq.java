/*
 * Requests orders with a token, a type and a page, all strings. Unlike MsgReq it carries no limit,
 * so this object does not choose a page size.
 */
package com.quavavia.city.running.data.protocol;

public class OrderReq {

    private String token;
    private String type;
    /**
     * Held as text, for example "1", with no check that it is a positive number.
     */
    private String page;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    @Override
    public String toString() {
        return "OrderReq{" +
                "token='" + token + '\'' +
                ", type='" + type + '\'' +
                ", page='" + page + '\'' +
                '}';
    }
}
