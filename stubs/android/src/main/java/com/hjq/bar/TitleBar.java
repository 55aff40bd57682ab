/* Replacement for com.hjq.bar.TitleBar (library not served by any registry): only what the app calls.
   Reads app:title, app:leftTitle, app:rightTitle, app:leftIcon and app:rightIcon by name (a stub has no R). */
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

public class TitleBar extends FrameLayout {

    private static final String NS = "http://schemas.android.com/apk/res-auto";

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private OnTitleBarListener mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMinimumHeight(dp(48));
        mLeftView = addText(Gravity.START | Gravity.CENTER_VERTICAL, 15);
        mTitleView = addText(Gravity.CENTER, 18);
        mRightView = addText(Gravity.END | Gravity.CENTER_VERTICAL, 15);
        mTitleView.setSingleLine(true);
        mLeftView.setOnClickListener(v -> { if (mListener != null) mListener.onLeftClick(v); });
        mTitleView.setOnClickListener(v -> { if (mListener != null) mListener.onTitleClick(v); });
        mRightView.setOnClickListener(v -> { if (mListener != null) mListener.onRightClick(v); });

        mTitleView.setText(text(attrs, "title"));
        mRightView.setText(text(attrs, "rightTitle"));
        mRightView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icon(attrs, "rightIcon"), 0);
        CharSequence leftTitle = text(attrs, "leftTitle");
        boolean leftIconSet = attrs != null && attrs.getAttributeValue(NS, "leftIcon") != null;
        // With neither leftTitle nor leftIcon set, this stub shows the text "<", where the
        // library's default style shows a back-arrow icon.
        mLeftView.setText(leftTitle == null && !leftIconSet ? "<" : leftTitle);
        mLeftView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon(attrs, "leftIcon"), 0, 0, 0);
    }

    private TextView addText(int gravity, float sizeSp) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setPadding(dp(15), 0, dp(15), 0);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    private CharSequence text(AttributeSet attrs, String name) {
        if (attrs == null) return null;
        int id = attrs.getAttributeResourceValue(NS, name, 0);
        return id != 0 ? getResources().getText(id) : attrs.getAttributeValue(NS, name);
    }

    private static int icon(AttributeSet attrs, String name) {
        return attrs == null ? 0 : attrs.getAttributeResourceValue(NS, name, 0);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        mTitleView.setText(title);
        return this;
    }

    public TitleBar setTitle(@StringRes int id) {
        return setTitle(getResources().getString(id));
    }

    public CharSequence getTitle() {
        return mTitleView.getText();
    }

    public TitleBar setLeftTitle(CharSequence text) {
        mLeftView.setText(text);
        return this;
    }

    public TitleBar setRightTitle(CharSequence text) {
        mRightView.setText(text);
        return this;
    }

    public TextView getLeftView() {
        return mLeftView;
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public TextView getRightView() {
        return mRightView;
    }
}
