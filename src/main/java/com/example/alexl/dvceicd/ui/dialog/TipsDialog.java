/* Stands in for the app's missing TipsDialog (icon and message, closes itself after a while); written from its callers. */
package com.example.alexl.dvceicd.ui.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.example.alexl.dvceicd.R;
import com.hjq.base.BaseDialog;

public final class TipsDialog {

    /**
     * Icon and message with no buttons; show() schedules its own dismissal after mDuration
     * milliseconds.
     */
    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final TextView mMessageView;
        private final ImageView mIconView;
        /**
         * Milliseconds before show() closes the dialog; 2000 unless setDuration changes it.
         */
        private int mDuration = 2000;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.tips_dialog);
            mMessageView = findViewById(R.id.tv_tips_message);
            mIconView = findViewById(R.id.iv_tips_icon);
        }

        public Builder setIcon(@DrawableRes int id) {
            mIconView.setImageResource(id);
            return this;
        }

        public Builder setMessage(@StringRes int id) {
            // Resolves the string resource and passes the text to the CharSequence overload.
            return setMessage(getString(id));
        }

        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            return this;
        }

        public Builder setDuration(int duration) {
            mDuration = duration;
            return this;
        }

        @Override
        public void show() {
            super.show();
            // The delay is read at show time, so setDuration must be called before show, and each
            // call to show schedules another dismiss.
            postDelayed(this::dismiss, mDuration);
        }
    }
}
