/* Replacement for the EasyHttp library (com.hjq.http, not served by any registry): only what the app calls. */
package com.hjq.http.config;

import com.hjq.http.model.BodyType;

public interface IRequestServer extends IRequestType {
    /** Base URL that request paths are appended to. */
    String getHost();

    @Override
    default BodyType getType() {
        return BodyType.JSON;
    }
}
