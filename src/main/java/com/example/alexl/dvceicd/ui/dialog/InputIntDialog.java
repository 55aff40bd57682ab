/* Stands in for the app's missing InputIntDialog: accepts only a 32-bit signed integer. */
package com.example.alexl.dvceicd.ui.dialog;

import android.content.Context;

import com.example.alexl.dvceicd.R;

public final class InputIntDialog {

    public static final class Builder extends InputDialog.InputBuilder<Builder> {

        public Builder(Context context) {
            super(context, R.layout.intput_int_dialog, R.id.tv_input_int_message);
        }

        public Builder setListener(OnListener listener) {
            return listener(listener);
        }

        @Override
        protected String check(String text) {
            // The pattern allows an optional minus sign and one to ten digits, so Long.parseLong
            // cannot overflow; empty text, spaces, a plus sign or a decimal point fail here and
            // get the message.
            if (text.matches("-?\\d{1,10}")) {
                long value = Long.parseLong(text);
                // Casting to int and comparing back keeps only values in int range: "2147483648"
                // parses as a long but casts to -2147483648, so it is rejected, while
                // "-2147483648" passes and null is returned.
                if (value == (int) value) return null;
            }
            return "请输入整数";
        }
    }

    public interface OnListener extends InputDialog.OnListener {}
}
