/*
 * ObservableConvertUtils.convert unwraps it: with code 0, data, which may be null, goes on to the
 * subscriber; otherwise message becomes the error text that BaseSubscriber shows.
 */
package com.qh.fw.base.data.protocol;

/**
 * 服务器返回的数据包：code 为 0 表示成功，否则 message 是给用户看的错误信息
 */
public class BaseResp<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
