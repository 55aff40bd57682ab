/* Stands in for the app's missing InputDialog (one text field); its builder base also serves the Int/UInt/Float input dialogs. */
package com.example.alexl.dvceicd.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.example.alexl.dvceicd.R;
import com.hjq.base.BaseDialog;

public final class InputDialog {

    /**
     * Uses input_dialog with tv_input_message as its field, and exposes the protected listener()
     * as setListener.
     */
    public static final class Builder extends InputBuilder<Builder> {

        public Builder(Context context) {
            super(context, R.layout.input_dialog, R.id.tv_input_message);
        }

        public Builder setListener(OnListener listener) {
            return listener(listener);
        }
    }

    @SuppressWarnings("unchecked")
    public abstract static class InputBuilder<B extends InputBuilder<B>> extends CommonDialog.Builder<B> {

        private final EditText mInputView;
        private OnListener mListener;

        protected InputBuilder(Context context, @LayoutRes int layoutId, @IdRes int inputId) {
            super(context);
            // The custom view is added before the lookup, because the field lives in that layout.
            setCustomView(layoutId);
            mInputView = findViewById(inputId);
        }

        public B setContent(CharSequence text) {
            mInputView.setText(text);
            return (B) this;
        }

        public B setHint(CharSequence text) {
            mInputView.setHint(text);
            return (B) this;
        }

        protected B listener(OnListener listener) {
            mListener = listener;
            return (B) this;
        }

        /** Returns the error to show when the text is refused, or null when it is accepted. */
        protected String check(String text) {
            // Accepts any text here, including empty text.
            return null;
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.tv_ui_confirm) {
                // The raw text is checked and passed on untrimmed.
                String text = mInputView.getText().toString();
                String error = check(text);
                // Refused text keeps the dialog open, marks the field with the error and skips the
                // listener.
                if (error != null) {
                    mInputView.setError(error);
                    return;
                }
                // The dialog is dismissed before the listener runs.
                autoDismiss();
                if (mListener != null) mListener.onConfirm(getDialog(), text);
            } else if (view.getId() == R.id.tv_ui_cancel) {
                // Cancel skips check, so the dialog closes even with refused text in the field.
                autoDismiss();
                if (mListener != null) mListener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener {

        void onConfirm(BaseDialog dialog, String content);

        /**
         * Default no-op, so listeners need only implement onConfirm.
         */
        default void onCancel(BaseDialog dialog) {}
    }
}
