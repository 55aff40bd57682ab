/* Stands in for the app's missing InputUIntDialog: accepts only a 32-bit unsigned integer (0 to 4294967295). */
package com.example.alexl.dvceicd.ui.dialog;

import android.content.Context;

import com.example.alexl.dvceicd.R;

public final class InputUIntDialog {

    public static final class Builder extends InputDialog.InputBuilder<Builder> {

        public Builder(Context context) {
            super(context, R.layout.intput_uint_dialog, R.id.tv_input_uint_message);
        }

        public Builder setListener(OnListener listener) {
            return listener(listener);
        }

        @Override
        protected String check(String text) {
            // Ten digits at most keep parseLong within long range, and the 0xFFFFFFFFL bound caps
            // the value at 4294967295; a minus sign, empty text or "4294967296" get the message,
            // while leading zeros such as "007" pass.
            return text.matches("\\d{1,10}") && Long.parseLong(text) <= 0xFFFFFFFFL ? null : "请输入非负整数";
        }
    }

    public interface OnListener extends InputDialog.OnListener {}
}
