/* Replacement for the EasyHttp library (com.hjq.http, not served by any registry): only what the app calls. */
package com.hjq.http.config;

import androidx.lifecycle.LifecycleOwner;
import java.lang.reflect.Type;
import okhttp3.Response;

public interface IRequestHandler {
    /** Turns the response into the listener's result of the given type (runs off the main thread). */
    Object requestSucceed(LifecycleOwner owner, IRequestApi api, Response response, Type type) throws Exception;

    /** Maps a failure to the exception handed to the listener's onFail. */
    Exception requestFail(LifecycleOwner owner, IRequestApi api, Exception e);
}
