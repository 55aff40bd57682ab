/* Stands in for the app's missing InputFloatDialog: accepts only a plain decimal number within float range. */
package com.example.alexl.dvceicd.ui.dialog;

import android.content.Context;

import com.example.alexl.dvceicd.R;

public final class InputFloatDialog {

    public static final class Builder extends InputDialog.InputBuilder<Builder> {

        public Builder(Context context) {
            super(context, R.layout.input_float_dialog, R.id.tv_input_float_message);
        }

        public Builder setListener(OnListener listener) {
            return listener(listener);
        }

        @Override
        protected String check(String text) {
            // The pattern admits forms like "-3", "3." and ".5", but not a plus sign, an exponent,
            // "NaN" or "Infinity". Longer digit strings beyond float range parse to infinity and
            // are refused. The empty string fails the pattern.
            return text.matches("-?(\\d+(\\.\\d*)?|\\.\\d+)") && !Float.isInfinite(Float.parseFloat(text)) ? null : "请输入数字";
        }
    }

    public interface OnListener extends InputDialog.OnListener {}
}
