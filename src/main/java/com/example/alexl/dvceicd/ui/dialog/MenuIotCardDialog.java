/* Stands in for the app's missing MenuIotCardDialog: picks one IoT card from a list showing its details. */
package com.example.alexl.dvceicd.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.alexl.dvceicd.R;
import com.example.alexl.dvceicd.http.api.GetIotCard;

public final class MenuIotCardDialog {

    /**
     * Lists IoT cards in the menu_iot_item layout, each row showing the device name, ICCID, state,
     * activation time and expiry time; a tap returns the card model with its position.
     */
    public static final class Builder extends MenuDialog.ListBuilder<Builder, GetIotCard.Model> {

        public Builder(Context context) {
            super(context, R.layout.menu_iot_item);
        }

        public Builder setListener(OnListener<GetIotCard.Model> listener) {
            return listener(listener);
        }

        /**
         * The status boolean picks one of two fixed labels: true gives 正常 and false gives 停用. The
         * other fields are set as given.
         */
        @Override
        protected void bind(View item, GetIotCard.Model data) {
            ((TextView) item.findViewById(R.id.tv_menu_name)).setText(data.getDeviceName());
            ((TextView) item.findViewById(R.id.tv_menu_id)).setText(data.getIccid());
            ((TextView) item.findViewById(R.id.tv_menu_state)).setText(data.getStatus() ? "正常" : "停用");
            ((TextView) item.findViewById(R.id.tv_menu_activeTime)).setText(data.getActiveTime());
            ((TextView) item.findViewById(R.id.tv_menu_expireTime)).setText(data.getExpireTime());
        }
    }

    /**
     * Adds nothing to MenuDialog.OnListener; the builder's setter fixes T to the card model.
     */
    public interface OnListener<T> extends MenuDialog.OnListener<T> {}
}
