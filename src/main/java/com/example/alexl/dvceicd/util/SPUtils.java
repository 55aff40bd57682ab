package com.example.alexl.dvceicd.util;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * The signed-in session's tokens, kept in the default MMKV store, so that signing out (which clears
 * that store) drops them. Java, so that callers may use both the property form (token) and the
 * setter form (setToken()).
 */
public final class SPUtils {

    /**
     * This is the default MMKV instance, shared by every SPUtils. A value written through one
     * instance is read by every other, whatever Context each was made with.
     */
    private final MMKV store;

    private SPUtils(Context context) {
        store = MMKV.defaultMMKV();
    }

    /**
     * Makes a new wrapper on each call. They all share one store, so there is nothing to cache.
     */
    public static SPUtils getInstance(Context context) {
        return new SPUtils(context);
    }

    /** An empty string when no token is stored. */
    public String getToken() {
        // Never answers null for a missing key. Callers test isEmpty() to tell that no one is
        // signed in.
        return store.decodeString("token", "");
    }

    public void setToken(String token) {
        // Writes straight to the store. Writing "" makes getToken() look signed out.
        store.encode("token", token);
    }

    /** An empty string when no refresh token is stored. */
    public String getRefreshToken() {
        return store.decodeString("refreshToken", "");
    }

    public void setRefreshToken(String refreshToken) {
        store.encode("refreshToken", refreshToken);
    }
}
