/* Replacement for the EasyHttp library (com.hjq.http, not served by any registry): only what the app calls. */
package com.hjq.http.exception;

/** The server answered but reported an error; the message carries the server's error code. */
public class ResultException extends HttpException {
    private final Object data;

    public ResultException(String message, Object data) {
        super(message);
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
