/* Stand-in for com.hjq.umeng.UmengLogin (third-party sign-in library, not served): only what the app calls. */
package com.hjq.umeng;

public final class UmengLogin {

    private UmengLogin() {}

    public interface OnLoginListener {

        default void onStart(Platform platform) {}

        void onSucceed(Platform platform, LoginData data);

        default void onError(Platform platform, Throwable t) {}

        default void onCancel(Platform platform) {}
    }

    public static final class LoginData {

        private final String mId;

        public LoginData(String id) {
            mId = id;
        }

        public String getId() {
            return mId;
        }
    }
}
