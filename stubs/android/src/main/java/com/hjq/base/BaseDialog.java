/* Replacement for com.hjq.base.BaseDialog (library not served by any registry): only what the app and its dialogs call. */
package com.hjq.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;

import com.hjq.base.action.AnimAction;
import com.hjq.base.action.ClickAction;
import com.hjq.base.action.HandlerAction;
import com.hjq.base.action.ResourcesAction;

import java.util.ArrayList;
import java.util.List;

public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        // Theme 0 gives the context's default dialog theme, whereas the library passes its own
        // dialog style here.
        this(context, 0);
    }

    public BaseDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public interface OnDismissListener {
        void onDismiss(BaseDialog dialog);
    }

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<B>> implements ResourcesAction, ClickAction, HandlerAction {

        private final Context mContext;
        private BaseDialog mDialog;
        private View mContentView;
        private int mGravity = Gravity.CENTER;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mAnimStyle = AnimAction.ANIM_DEFAULT;
        private boolean mCancelable = true;
        private final List<OnDismissListener> mDismissListeners = new ArrayList<>();

        public Builder(Context context) {
            mContext = context;
        }

        public B setContentView(@LayoutRes int id) {
            return setContentView(LayoutInflater.from(mContext).inflate(id, new FrameLayout(mContext), false));
        }

        public B setContentView(View view) {
            mContentView = view;
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                mWidth = params.width;
                mHeight = params.height;
            }
            return (B) this;
        }

        @Override
        public <V extends View> V findViewById(@IdRes int id) {
            if (mContentView == null) throw new IllegalStateException("setContentView was not called");
            return mContentView.findViewById(id);
        }

        public B setGravity(int gravity) {
            mGravity = gravity;
            return (B) this;
        }

        public B setWidth(int width) {
            mWidth = width;
            return (B) this;
        }

        public B setHeight(int height) {
            mHeight = height;
            return (B) this;
        }

        public B setAnimStyle(@StyleRes int id) {
            mAnimStyle = id;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return (B) this;
        }

        public B setText(@IdRes int id, CharSequence text) {
            ((TextView) findViewById(id)).setText(text);
            return (B) this;
        }

        public B setVisibility(@IdRes int id, int visibility) {
            findViewById(id).setVisibility(visibility);
            return (B) this;
        }

        public B addOnDismissListener(OnDismissListener listener) {
            mDismissListeners.add(listener);
            return (B) this;
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        public BaseDialog getDialog() {
            return mDialog;
        }

        public BaseDialog create() {
            if (mContentView == null) throw new IllegalStateException("setContentView was not called");
            BaseDialog dialog = new BaseDialog(mContext);
            dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(mContentView);
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCancelable);
            dialog.setOnDismissListener(d -> {
                removeCallbacks();
                for (OnDismissListener listener : new ArrayList<>(mDismissListeners)) listener.onDismiss(dialog);
            });
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(mGravity);
                window.setLayout(mWidth, mHeight);
                // When no style is set, the library picks a slide-in animation from the gravity;
                // this stub leaves the window's default animation.
                if (mAnimStyle != AnimAction.ANIM_DEFAULT) window.setWindowAnimations(mAnimStyle);
            }
            mDialog = dialog;
            return dialog;
        }

        public boolean isShowing() {
            return mDialog != null && mDialog.isShowing();
        }

        public void show() {
            if (mDialog == null) create();
            mDialog.show();
        }

        public void dismiss() {
            if (mDialog != null) mDialog.dismiss();
        }
    }
}
