/*
 * Carries a push extra's type and url; only getters exist, and nothing here sets them.
 */
package com.evtevia.jpush;

/***
 * 推送附加字段：type 1=消息，其他带 url
 */
public class NoficationExtra {

    private String type;
    private String url;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
