/* Stands in for the app's missing TimeDialog: hour, minute and second columns; the second can be left out. */
package com.example.alexl.dvceicd.ui.dialog;

import android.content.Context;
import android.view.View;

import com.example.alexl.dvceicd.R;
import com.hjq.base.BaseDialog;

import java.util.Calendar;

public final class TimeDialog {

    /**
     * Three PickerAdapter columns start at the current time; on confirm, their values go to the
     * listener.
     */
    public static final class Builder extends CommonDialog.Builder<Builder> {

        private final PickerAdapter mHour;
        private final PickerAdapter mMinute;
        private final PickerAdapter mSecond;
        private boolean mIgnoreSecond;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setCustomView(R.layout.time_dialog);
            // One Calendar snapshot, so all three columns start from the same moment.
            Calendar now = Calendar.getInstance();
            // Hours run 0 to 23, and minutes and seconds 0 to 59. Because first is 0, each row
            // index equals its value.
            mHour = new PickerAdapter(findViewById(R.id.rv_time_hour), 0, 24, now.get(Calendar.HOUR_OF_DAY));
            mMinute = new PickerAdapter(findViewById(R.id.rv_time_minute), 0, 60, now.get(Calendar.MINUTE));
            mSecond = new PickerAdapter(findViewById(R.id.rv_time_second), 0, 60, now.get(Calendar.SECOND));
        }

        /** Hides the second column; the listener then gets second 0. */
        public Builder setIgnoreSecond() {
            mIgnoreSecond = true;
            // The column is only hidden and mSecond still holds a selection, which onClick
            // replaces with 0.
            findViewById(R.id.rv_time_second).setVisibility(View.GONE);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            // Dismissal comes first, so it happens even without a listener. getValue reads each
            // column's current selection at the moment of confirm.
            autoDismiss();
            if (mListener == null) return;
            if (view.getId() == R.id.tv_ui_confirm) {
                mListener.onSelected(getDialog(), mHour.getValue(), mMinute.getValue(), mIgnoreSecond ? 0 : mSecond.getValue());
            } else if (view.getId() == R.id.tv_ui_cancel) {
                mListener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener {

        void onSelected(BaseDialog dialog, int hour, int minute, int second);

        /**
         * Empty by default, so callers need only handle a selection.
         */
        default void onCancel(BaseDialog dialog) {}
    }
}
