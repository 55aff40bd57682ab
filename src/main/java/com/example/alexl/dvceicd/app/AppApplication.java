package com.example.alexl.dvceicd.app;

import android.app.Application;
import android.content.Context;

import com.example.alexl.dvceicd.http.interceptor.TokenInterceptor;
import com.example.alexl.dvceicd.http.model.RequestHandler;
import com.example.alexl.dvceicd.http.model.RequestServer;
import com.example.alexl.dvceicd.manager.ActivityManager;
import com.example.alexl.dvceicd.mqtt.MqttTool;
import com.hjq.http.EasyConfig;
import com.hjq.toast.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The application: sets up storage, toasts, the activity registry and the HTTP client.
 * Java, so that callers may read the context as {@code context}, {@code _context} and
 * {@code get_context()}.
 */
public class AppApplication extends Application {

    public static Context context;
    public static Context _context;

    /** The MQTT connection, opened once after sign-in. */
    public MqttTool mqttTool;

    public static Context get_context() {
        return _context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both fields hold the same application object, set first so static readers see it for the
        // rest of onCreate.
        context = this;
        _context = this;
        // Storage, toasts and the activity registry are ready before the HTTP client is
        // configured.
        MMKV.initialize(this);
        ToastUtils.init(this);
        ActivityManager.getInstance().init(this);
        // Connect and read each time out after 20 seconds, and every request passes through
        // TokenInterceptor.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(new TokenInterceptor())
                .build();
        // Makes this client, RequestServer and RequestHandler the EasyHttp defaults for requests
        // made from now on.
        EasyConfig.with(client)
                .setServer(new RequestServer())
                .setHandler(new RequestHandler())
                .into();
    }
}
