/* Stands in for the app's missing DateDialog: year, month (1-12) and day columns; the day can be left out. */
package com.example.alexl.dvceicd.ui.dialog;

import android.content.Context;
import android.view.View;

import com.example.alexl.dvceicd.R;
import com.hjq.base.BaseDialog;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class DateDialog {

    public static final class Builder extends CommonDialog.Builder<Builder> {

        private final PickerAdapter mYear;
        private final PickerAdapter mMonth;
        private final PickerAdapter mDay;
        private boolean mIgnoreDay;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setCustomView(R.layout.date_dialog);
            Calendar today = Calendar.getInstance();
            int year = today.get(Calendar.YEAR);
            mYear = new PickerAdapter(findViewById(R.id.rv_date_year), year - 10, 11, year);
            // Calendar.MONTH is 0-based, so adding 1 gives the 1-12 month used by the picker and
            // the listener.
            mMonth = new PickerAdapter(findViewById(R.id.rv_date_month), 1, 12, today.get(Calendar.MONTH) + 1);
            // The day column starts with the length of the current month.
            mDay = new PickerAdapter(findViewById(R.id.rv_date_day), 1,
                    today.getActualMaximum(Calendar.DAY_OF_MONTH), today.get(Calendar.DAY_OF_MONTH));
            // Recomputes the number of days for the selected year and month; the month goes back
            // to 0-based for GregorianCalendar, so February of a leap year gives 29 and otherwise
            // 28.
            Runnable fitDays = () -> mDay.setCount(new GregorianCalendar(mYear.getValue(), mMonth.getValue() - 1, 1)
                    .getActualMaximum(Calendar.DAY_OF_MONTH));
            // A change in either column refits the day column.
            mYear.setOnChange(fitDays);
            mMonth.setOnChange(fitDays);
        }

        /** Hides the day column; the listener then gets day 1. */
        public Builder setIgnoreDay() {
            mIgnoreDay = true;
            // Only hides the column; mDay keeps working, and its value just goes unused.
            findViewById(R.id.rv_date_day).setVisibility(View.GONE);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            // Dismisses before notifying, on cancel as well as confirm.
            autoDismiss();
            // Without a listener, the click only closes the dialog.
            if (mListener == null) return;
            if (view.getId() == R.id.tv_ui_confirm) {
                mListener.onSelected(getDialog(), mYear.getValue(), mMonth.getValue(), mIgnoreDay ? 1 : mDay.getValue());
            } else if (view.getId() == R.id.tv_ui_cancel) {
                mListener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener {

        /** month is 1-based (1 = January). */
        void onSelected(BaseDialog dialog, int year, int month, int day);

        /**
         * Default no-op, so callers need only implement onSelected.
         */
        default void onCancel(BaseDialog dialog) {}
    }
}
