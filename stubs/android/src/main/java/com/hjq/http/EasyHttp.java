/* Replacement for the EasyHttp library (com.hjq.http, not served by any registry): only what the app calls. */
package com.hjq.http;

import androidx.lifecycle.LifecycleOwner;
import com.hjq.http.request.HttpRequest;

public final class EasyHttp {
    private EasyHttp() {}

    public static HttpRequest get(LifecycleOwner owner) {
        return new HttpRequest(owner, "GET");
    }

    public static HttpRequest post(LifecycleOwner owner) {
        return new HttpRequest(owner, "POST");
    }

    public static HttpRequest put(LifecycleOwner owner) {
        return new HttpRequest(owner, "PUT");
    }

    public static HttpRequest patch(LifecycleOwner owner) {
        return new HttpRequest(owner, "PATCH");
    }

    public static HttpRequest delete(LifecycleOwner owner) {
        return new HttpRequest(owner, "DELETE");
    }
}
