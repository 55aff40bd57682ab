/* Stand-in for the MobPush push service (not served by any registry): only remembers the alias. */
package com.mob.pushsdk;

public final class MobPush {
    private static String sAlias;

    private MobPush() {}

    public static void setAlias(String alias) {
        sAlias = alias;
    }

    public static String getAlias() {
        return sAlias;
    }
}
