package com.seldelix.new_camera_18.entitys;

/** The server's answer: code 10000 means data holds the result. */
public class VtbBaseResult {

    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
