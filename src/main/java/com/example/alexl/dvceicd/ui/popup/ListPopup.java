/* Stands in for the app's missing ListPopup: a drop-down list of string resources; a tap picks one and closes it. */
package com.example.alexl.dvceicd.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.example.alexl.dvceicd.R;
import com.hjq.base.BasePopupWindow;

public final class ListPopup {

    /**
     * Builds the list in code: a white vertical LinearLayout becomes the popup's content, and
     * setList fills it with one menu_item row per string resource.
     */
    public static final class Builder extends BasePopupWindow.Builder<Builder> {

        private final LinearLayout mListView;
        private OnListener<String> mListener;

        public Builder(Context context) {
            super(context);
            mListView = new LinearLayout(context);
            mListView.setOrientation(LinearLayout.VERTICAL);
            mListView.setBackgroundColor(Color.WHITE);
            setContentView(mListView);
        }

        public Builder setList(@StringRes int... ids) {
            // Old rows are removed, so calling setList again replaces the list instead of
            // extending it.
            mListView.removeAllViews();
            for (int i = 0; i < ids.length; i++) {
                // The lambda can't capture the changing i, so each row keeps its own copy; the
                // third id, for example, reports position 2.
                int position = i;
                String text = getString(ids[i]);
                // Inflated against the list as parent but not attached, so its layout params
                // apply; addView below attaches it.
                View item = LayoutInflater.from(getContext()).inflate(R.layout.menu_item, mListView, false);
                ((TextView) item.findViewById(R.id.tv_menu_text)).setText(text);
                item.setOnClickListener(v -> {
                    // The popup closes before the listener runs. mListener is read at tap time, so
                    // setListener may come before or after setList.
                    dismiss();
                    if (mListener != null) mListener.onSelected(getPopupWindow(), position, text);
                });
                mListView.addView(item);
            }
            return this;
        }

        public Builder setListener(OnListener<String> listener) {
            mListener = listener;
            return this;
        }
    }

    public interface OnListener<T> {

        void onSelected(BasePopupWindow popupWindow, int position, T data);
    }
}
