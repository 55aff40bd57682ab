/* Stands in for the app's missing MessageDialog (title, message, cancel/confirm); written from its callers. */
package com.example.alexl.dvceicd.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.alexl.dvceicd.R;
import com.hjq.base.BaseDialog;

public final class MessageDialog {

    /**
     * The body layout goes into CommonDialog's custom-view slot, and clicks on the tv_ui_confirm
     * and tv_ui_cancel ids are reported through onClick.
     */
    public static final class Builder extends CommonDialog.Builder<Builder> {

        private final TextView mMessageView;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            // Must come before findViewById so that the message view exists when it is looked up.
            setCustomView(R.layout.message_dialog);
            mMessageView = findViewById(R.id.tv_message_message);
        }

        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            // autoDismiss is called before the listener check, so it runs even when no listener is
            // set. Clicks on any other id reach no callback.
            autoDismiss();
            if (mListener == null) return;
            if (view.getId() == R.id.tv_ui_confirm) {
                mListener.onConfirm(getDialog());
            } else if (view.getId() == R.id.tv_ui_cancel) {
                mListener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener {

        void onConfirm(BaseDialog dialog);

        /**
         * Empty by default, so callers need only handle confirm.
         */
        default void onCancel(BaseDialog dialog) {}
    }
}
