/*
 * Generic wrapper for a server reply: a numeric status code, a message text and a payload whose
 * type is the type parameter T.
 */
package com.briterel.logistics.http;

/**
 * 服务器返回的统一外壳：{"code":2000,"message":...,"result":...}
 */
public class BaseBean<T> {
    private int code;
    private String message;
    private T result;

    /**
     * The empty constructor leaves code at 0 and message and result null until the setters fill
     * them.
     */
    public BaseBean() {
    }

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

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
