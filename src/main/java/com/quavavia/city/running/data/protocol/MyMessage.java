/*
 * One message in a message list, made of a title, a body and a send_time, all strings with a
 * setter each. MessageView.onMsgListResult hands over a List of these.
 */
package com.quavavia.city.running.data.protocol;

public class MyMessage {

    private String message_title;
    /**
     * A string, not a date type, so it is shown as received, and any ordering by time needs
     * parsing first.
     */
    private String send_time;
    private String message_body;

    public String getMessage_title() {
        return message_title;
    }

    public void setMessage_title(String message_title) {
        this.message_title = message_title;
    }

    public String getSend_time() {
        return send_time;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }

    public String getMessage_body() {
        return message_body;
    }

    public void setMessage_body(String message_body) {
        this.message_body = message_body;
    }

    @Override
    public String toString() {
        return "MyMessage{" +
                "message_title='" + message_title + '\'' +
                ", send_time='" + send_time + '\'' +
                ", message_body='" + message_body + '\'' +
                '}';
    }
}
