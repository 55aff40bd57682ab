/* Replacement for com.hjq.gson.factory.GsonFactory (library not served by any registry): only what the app calls. */
package com.hjq.gson.factory;

import com.google.gson.Gson;

public final class GsonFactory {

    /**
     * Plain Gson, unlike the library's lenient one: mismatched JSON value types throw here.
     */
    private static final Gson GSON = new Gson();

    private GsonFactory() {}

    public static Gson getSingletonGson() {
        return GSON;
    }
}
