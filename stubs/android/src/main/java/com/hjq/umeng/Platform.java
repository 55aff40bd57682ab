/* Stand-in for com.hjq.umeng.Platform (third-party sign-in library, not served): the platforms the app names. */
package com.hjq.umeng;

public enum Platform {

    QQ("com.tencent.mobileqq"),
    WECHAT("com.tencent.mm");

    private final String mPackageName;

    Platform(String packageName) {
        mPackageName = packageName;
    }

    public String getPackageName() {
        return mPackageName;
    }
}
