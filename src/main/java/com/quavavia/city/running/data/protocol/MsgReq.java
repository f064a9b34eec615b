/*
 * Asks for one page of messages with token, type, page and limit, all strings, so neither page
 * numbers nor sizes are range-checked here. MessageView.onMsgListResult receives a List of
 * MyMessage.
 */
package com.quavavia.city.running.data.protocol;

public class MsgReq {

    private String token;
    private String type;
    /**
     * Kept as text, so a value such as "2" is passed through unchanged and never parsed to an int
     * here.
     */
    private String page;
    private String limit;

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

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    @Override
    public String toString() {
        return "MsgReq{" +
                "token='" + token + '\'' +
                ", type='" + type + '\'' +
                ", page='" + page + '\'' +
                ", limit='" + limit + '\'' +
                '}';
    }
}
