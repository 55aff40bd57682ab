/* Replacement for the EasyHttp library (com.hjq.http, not served by any registry): only what the app calls. */
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hjq.http.EasyConfig;
import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.body.JsonBody;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.config.IRequestType;
import com.hjq.http.exception.HttpException;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.BodyType;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One request: the api object's fields become query parameters (GET, DELETE) or a JSON/form body
 * (POST, PUT, PATCH); callbacks arrive on the main thread unless the owner is destroyed.
 */
public final class HttpRequest {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final LifecycleOwner owner;
    private final String method;
    private IRequestApi api;
    private RequestBody body;

    public HttpRequest(LifecycleOwner owner, String method) {
        this.owner = owner;
        this.method = method;
    }

    public HttpRequest api(IRequestApi api) {
        this.api = api;
        return this;
    }

    /** Sends this body instead of the one built from the api fields. */
    public HttpRequest body(RequestBody body) {
        this.body = body;
        return this;
    }

    @SuppressWarnings("unchecked")
    public void request(OnHttpListener<?> listener) {
        OnHttpListener<Object> l = (OnHttpListener<Object>) listener;
        EasyConfig config = EasyConfig.getInstance();
        IRequestHandler handler = config.getHandler();
        Type type = resultType(listener.getClass());
        Call call;
        try {
            call = config.getClient().newCall(build(config));
        } catch (Exception e) {
            Exception error = fail(handler, e);
            onMain(() -> l.onFail(error));
            return;
        }
        onMain(() -> {
            l.onStart(call);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call c, IOException e) {
                    failed(e);
                }

                private void failed(Exception e) {
                    Exception error = fail(handler, e);
                    onMain(() -> {
                        l.onFail(error);
                        l.onEnd(call);
                    });
                }

                @Override
                public void onResponse(Call c, Response response) {
                    Object result;
                    try (Response r = response) {
                        result = handler != null ? handler.requestSucceed(owner, api, r, type) : parse(r, type);
                    } catch (Exception e) {
                        failed(e);
                        return;
                    }
                    onMain(() -> {
                        l.onSucceed(result);
                        l.onEnd(call);
                    });
                }
            });
        });
    }

    private Request build(EasyConfig config) throws IllegalAccessException {
        IRequestServer server = api instanceof IRequestServer ? (IRequestServer) api : config.getServer();
        String path = api.getApi();
        HttpUrl.Builder url = HttpUrl.get(path.startsWith("http") ? path : server.getHost() + path).newBuilder();
        Map<String, Object> params = fields(api);
        RequestBody requestBody = null;
        if (method.equals("GET") || method.equals("DELETE")) {
            params.forEach((k, v) -> url.addQueryParameter(k, text(v)));
        } else if (body != null) {
            requestBody = body;
        } else if (params.values().stream().anyMatch(v -> v instanceof File)) {
            MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
            params.forEach((k, v) -> {
                if (v instanceof File) {
                    form.addFormDataPart(k, ((File) v).getName(), RequestBody.create((File) v, MediaType.get("application/octet-stream")));
                } else {
                    form.addFormDataPart(k, text(v));
                }
            });
            requestBody = form.build();
        } else if ((api instanceof IRequestType ? (IRequestType) api : server).getType() == BodyType.FORM) {
            FormBody.Builder form = new FormBody.Builder();
            params.forEach((k, v) -> form.add(k, text(v)));
            requestBody = form.build();
        } else {
            requestBody = new JsonBody(GSON.toJson(params));
        }
        Request.Builder request = new Request.Builder().url(url.build()).method(method, requestBody);
        config.getHeaders().forEach(request::addHeader);
        return request.build();
    }

    /** Non-null instance fields of the api and its superclasses, by field name. */
    private static Map<String, Object> fields(Object api) throws IllegalAccessException {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Class<?> c = api.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || f.getName().contains("$")
                        || f.isAnnotationPresent(HttpIgnore.class) || map.containsKey(f.getName())) continue;
                f.setAccessible(true);
                Object v = f.get(api);
                if (v != null) map.put(f.getName(), v);
            }
        }
        return map;
    }

    private static String text(Object v) {
        return v instanceof CharSequence || v instanceof Number || v instanceof Boolean || v instanceof Character
                ? String.valueOf(v) : GSON.toJson(v);
    }

    /** T of the HttpCallback<T> superclass or OnHttpListener<T> interface the listener declares. */
    private static Type resultType(Class<?> c) {
        for (; c != null && c != Object.class; c = c.getSuperclass()) {
            Type t = argument(c.getGenericSuperclass(), HttpCallback.class);
            for (Type i : c.getGenericInterfaces()) if (t == null) t = argument(i, OnHttpListener.class);
            if (t != null && !(t instanceof TypeVariable)) return t;
        }
        return Object.class;
    }

    private static Type argument(Type t, Class<?> raw) {
        return t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == raw
                ? ((ParameterizedType) t).getActualTypeArguments()[0] : null;
    }

    private static Object parse(Response r, Type type) throws IOException, HttpException {
        if (!r.isSuccessful()) throw new HttpException(r.code() + " " + r.message());
        return GSON.fromJson(r.body().string(), type);
    }

    private Exception fail(IRequestHandler handler, Exception e) {
        return handler != null ? handler.requestFail(owner, api, e) : e;
    }

    /** Runs on the main thread, and not at all once the owner is destroyed. */
    private void onMain(Runnable r) {
        // A destroyed owner only silences the callbacks in this stub: the OkHttp call is not
        // cancelled and runs to its end, unlike EasyHttp, which cancels the requests bound to a
        // lifecycle owner when that owner is destroyed.
        Runnable guarded = () -> {
            if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) r.run();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) guarded.run();
        else new Handler(Looper.getMainLooper()).post(guarded);
    }
}
