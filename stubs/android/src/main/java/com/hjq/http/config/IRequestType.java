/* Replacement for the EasyHttp library (com.hjq.http, not served by any registry): only what the app calls. */
package com.hjq.http.config;

import com.hjq.http.model.BodyType;

public interface IRequestType {
    BodyType getType();
}
