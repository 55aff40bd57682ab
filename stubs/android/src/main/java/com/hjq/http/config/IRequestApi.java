/* Replacement for the EasyHttp library (com.hjq.http, not served by any registry): only what the app calls. */
package com.hjq.http.config;

public interface IRequestApi {
    /** Path relative to the server host, or an absolute http(s) URL. */
    String getApi();
}
