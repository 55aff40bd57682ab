package com.example.alexl.dvceicd.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in session's tokens, kept in SharedPreferences. Java, so that callers may use both
 * the property form (token) and the setter form (setToken()).
 */
public final class SPUtils {

    private final SharedPreferences preferences;

    private SPUtils(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance(Context context) {
        return new SPUtils(context);
    }

    /** An empty string when no token is stored. */
    public String getToken() {
        return preferences.getString("token", "");
    }

    public void setToken(String token) {
        preferences.edit().putString("token", token).apply();
    }

    /** An empty string when no refresh token is stored. */
    public String getRefreshToken() {
        return preferences.getString("refreshToken", "");
    }

    public void setRefreshToken(String refreshToken) {
        preferences.edit().putString("refreshToken", refreshToken).apply();
    }
}
