/* Replacement for the EasyHttp library (com.hjq.http, not served by any registry): only what the app calls. */
package com.hjq.http.exception;

public class TokenException extends HttpException {
    public TokenException(String message) {
        super(message);
    }
}
