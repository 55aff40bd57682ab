/* Stand-in for com.tencent.mmkv.MMKV (the served one needs an Android-only native library): a key-value store
   over SharedPreferences with only what the app calls. initialize(Context) must run before use. */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public final class MMKV {

    public static final int MULTI_PROCESS_MODE = 2;

    private static Context sContext;

    private final SharedPreferences mPreferences;

    private MMKV(String id) {
        if (sContext == null) throw new IllegalStateException("MMKV.initialize was not called");
        mPreferences = sContext.getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE);
    }

    /**
     * The returned directory is never created or used. Values live in SharedPreferences files
     * named "mmkv_" plus the id.
     */
    public static String initialize(Context context) {
        Context app = context.getApplicationContext();
        sContext = app != null ? app : context;
        return sContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    /** The mode is accepted for compatibility; SharedPreferences has no multi-process store. */
    public static MMKV mmkvWithID(String id, int mode) {
        return new MMKV(id);
    }

    public static MMKV defaultMMKV() {
        return new MMKV("mmkv.default");
    }

    public boolean encode(String key, String value) {
        return mPreferences.edit().putString(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return mPreferences.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return mPreferences.edit().putBoolean(key, value).commit();
    }

    public String decodeString(String key, String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return mPreferences.getInt(key, defaultValue);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return mPreferences.getBoolean(key, defaultValue);
    }

    public void clearAll() {
        mPreferences.edit().clear().commit();
    }
}
