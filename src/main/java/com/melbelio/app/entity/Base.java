/*
 * Generic wrapper for a server answer. code, status and msg describe the result, and data holds
 * the typed payload, which stays null when the answer carries none. toString embeds data, so
 * logging a Base also prints the payload's own toString.
 */
package com.melbelio.app.entity;

import java.io.Serializable;

/** Server answer envelope {code, msg, status, data}; code 0 = success. */
public class Base<T> implements Serializable {

    private int code;
    private int status;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Base{code=" + code + ", status=" + status + ", msg='" + msg + "', data=" + data + '}';
    }
}
