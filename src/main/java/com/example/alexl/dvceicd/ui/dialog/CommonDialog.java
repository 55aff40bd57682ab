/* Stands in for the app's missing CommonDialog (title, custom body, cancel/confirm); written from its callers. */
package com.example.alexl.dvceicd.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.example.alexl.dvceicd.R;
import com.hjq.base.BaseDialog;

public final class CommonDialog {

    /**
     * B is the concrete builder type, so the setters here return the subclass and chains keep its
     * methods, such as setTitle followed by setListener on InputDialog.Builder; the unchecked (B)
     * casts rely on that.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<B>> extends BaseDialog.Builder<B> {

        private final ViewGroup mContainer;
        private final TextView mTitleView;
        private final TextView mCancelView;
        private final TextView mConfirmView;

        public Builder(Context context) {
            super(context);
            // The layout must be set before the findViewById calls below.
            setContentView(R.layout.ui_dialog);
            mContainer = findViewById(R.id.ll_ui_container);
            mTitleView = findViewById(R.id.tv_ui_title);
            mCancelView = findViewById(R.id.tv_ui_cancel);
            mConfirmView = findViewById(R.id.tv_ui_confirm);
            // Both buttons route to onClick, which subclasses override to act on the choice.
            setOnClickListener(R.id.tv_ui_cancel, R.id.tv_ui_confirm);
        }

        public B setCustomView(@LayoutRes int id) {
            // The body is inflated without attaching and then added, so each call appends another
            // view to the container.
            mContainer.addView(LayoutInflater.from(getContext()).inflate(id, mContainer, false));
            return (B) this;
        }

        public B setTitle(CharSequence text) {
            mTitleView.setText(text);
            return (B) this;
        }

        public B setCancel(CharSequence text) {
            mCancelView.setText(text);
            return (B) this;
        }

        public B setConfirm(CharSequence text) {
            mConfirmView.setText(text);
            return (B) this;
        }

        /** Dialogs that end with a choice close themselves before notifying their listener. */
        protected void autoDismiss() {
            dismiss();
        }
    }
}
