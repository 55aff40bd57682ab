/* Replacement for com.hjq.base.BasePopupWindow (library not served by any registry): only what the app and its popups call. */
package com.hjq.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.hjq.base.action.ResourcesAction;

public class BasePopupWindow extends PopupWindow {

    public BasePopupWindow(Context context) {
        super(context);
    }

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<B>> implements ResourcesAction {

        private final Context mContext;
        private BasePopupWindow mPopupWindow;
        private View mContentView;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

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

        public <V extends View> V findViewById(@IdRes int id) {
            if (mContentView == null) throw new IllegalStateException("setContentView was not called");
            return mContentView.findViewById(id);
        }

        public B setWidth(int width) {
            mWidth = width;
            return (B) this;
        }

        public B setHeight(int height) {
            mHeight = height;
            return (B) this;
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        public BasePopupWindow getPopupWindow() {
            return mPopupWindow;
        }

        public BasePopupWindow create() {
            if (mContentView == null) throw new IllegalStateException("setContentView was not called");
            BasePopupWindow popup = new BasePopupWindow(mContext);
            popup.setContentView(mContentView);
            popup.setWidth(mWidth);
            popup.setHeight(mHeight);
            popup.setFocusable(true);
            popup.setOutsideTouchable(true);
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPopupWindow = popup;
            return popup;
        }

        public void showAsDropDown(View anchor) {
            if (mPopupWindow == null) create();
            mPopupWindow.showAsDropDown(anchor);
        }

        public void dismiss() {
            if (mPopupWindow != null) mPopupWindow.dismiss();
        }
    }
}
