/*
 * Bundles a token, a type and free-text content for a feedback request. All three are plain
 * strings set independently, so nothing here makes any of them present or non-empty.
 */
package com.quavavia.city.running.data.protocol;

public class FeedBackReq {

    private String token;
    private String type;
    private String content;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        // Content is printed verbatim between quotes, so a quote inside it is not escaped.
        return "FeedBackReq{" +
                "token='" + token + '\'' +
                ", type='" + type + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
