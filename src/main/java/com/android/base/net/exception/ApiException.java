package com.android.base.net.exception;

/** A failed request: a server error code with its message, or a network error (code -1). */
public class ApiException extends Exception {
    private final int code;
    private final String displayMessage;

    public ApiException(int code, String displayMessage, Throwable cause) {
        super(displayMessage, cause);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public static ApiException of(Throwable e) {
        return e instanceof ApiException ? (ApiException) e : new ApiException(-1, "网络异常，请稍后重试", e);
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }
}
