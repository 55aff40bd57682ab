/* Replacement for the EasyHttp library (com.hjq.http, not served by any registry): only what the app calls. */
package com.hjq.http;

import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestServer;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.OkHttpClient;

/** Global settings: client, server, response handler and headers sent with every request. */
public final class EasyConfig {
    private static volatile EasyConfig sConfig;

    private final OkHttpClient client;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private IRequestServer server;
    private IRequestHandler handler;

    private EasyConfig(OkHttpClient client) {
        this.client = client;
    }

    public static EasyConfig with(OkHttpClient client) {
        return new EasyConfig(client);
    }

    public static EasyConfig getInstance() {
        if (sConfig == null) throw new IllegalStateException("EasyConfig is not initialised, call into() first");
        return sConfig;
    }

    public EasyConfig setServer(IRequestServer server) {
        this.server = server;
        return this;
    }

    public EasyConfig setServer(String host) {
        return setServer(() -> host);
    }

    public EasyConfig setHandler(IRequestHandler handler) {
        this.handler = handler;
        return this;
    }

    /** A null value removes the header. */
    public EasyConfig addHeader(String key, String value) {
        synchronized (headers) {
            if (value == null) headers.remove(key);
            else headers.put(key, value);
        }
        return this;
    }

    public Map<String, String> getHeaders() {
        synchronized (headers) {
            return new LinkedHashMap<>(headers);
        }
    }

    public IRequestServer getServer() {
        return server;
    }

    public IRequestHandler getHandler() {
        return handler;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public void into() {
        if (server == null) throw new IllegalArgumentException("a server is required");
        sConfig = this;
    }
}
