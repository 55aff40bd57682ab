/* Stands in for the app's missing RegDialog: picks one register from a list, shown by name. */
package com.example.alexl.dvceicd.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.alexl.dvceicd.R;
import com.example.alexl.dvceicd.http.model.ResourceModel;

public final class RegDialog {

    /**
     * Register list on MenuDialog's shared list base, reusing the plain menu_item row. Each row
     * shows only the ResourceModel's name, and a tap returns that model with its position.
     */
    public static final class Builder extends MenuDialog.ListBuilder<Builder, ResourceModel> {

        public Builder(Context context) {
            super(context, R.layout.menu_item);
        }

        public Builder setListener(OnListener<ResourceModel> listener) {
            return listener(listener);
        }

        @Override
        protected void bind(View item, ResourceModel data) {
            ((TextView) item.findViewById(R.id.tv_menu_text)).setText(data.getName());
        }
    }

    /**
     * Generic like MenuDialog.OnListener; the builder's setter fixes T to ResourceModel.
     */
    public interface OnListener<T> extends MenuDialog.OnListener<T> {}
}
