/* Stands in for the app's missing MenuDialog (a list of choices and a cancel button); its builder base also serves RegDialog and MenuIotCardDialog. */
package com.example.alexl.dvceicd.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.alexl.dvceicd.R;
import com.hjq.base.BaseDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MenuDialog {

    /**
     * Shows plain strings, one per row of the menu_item layout.
     */
    public static final class Builder extends ListBuilder<Builder, String> {

        public Builder(Context context) {
            super(context, R.layout.menu_item);
        }

        /**
         * Arrays.asList wraps the varargs array, and the list overload then copies its elements
         * into the builder's own list.
         */
        public Builder setList(String... data) {
            return setList(Arrays.asList(data));
        }

        public Builder setListener(OnListener<String> listener) {
            return listener(listener);
        }

        @Override
        protected void bind(View item, String data) {
            ((TextView) item.findViewById(R.id.tv_menu_text)).setText(data);
        }
    }

    /**
     * Base for the list dialogs: B is the concrete builder, so chained setters return it, and T is
     * the item type. Subclasses give the row layout and bind(), and share the pick-one and cancel
     * handling.
     */
    @SuppressWarnings("unchecked")
    public abstract static class ListBuilder<B extends ListBuilder<B, T>, T> extends BaseDialog.Builder<B> {

        /**
         * The builder's own copy of the items. The adapter reads it for counts and rows, and
         * select() reads it to hand back the tapped item.
         */
        private final List<T> mData = new ArrayList<>();
        private final RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;
        private OnListener<T> mListener;

        protected ListBuilder(Context context, @LayoutRes int itemLayout) {
            super(context);
            // The content view has to be set first so that the findViewById calls below can find
            // the list and the cancel button.
            setContentView(R.layout.menu_dialog);
            mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    View item = LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false);
                    RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(item) {};
                    // The position is read at tap time, not when the holder is made, because
                    // recycled holders are rebound to other rows.
                    item.setOnClickListener(v -> select(holder.getBindingAdapterPosition()));
                    return holder;
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    bind(holder.itemView, mData.get(position));
                }

                @Override
                public int getItemCount() {
                    return mData.size();
                }
            };
            RecyclerView list = findViewById(R.id.rv_menu_list);
            list.setLayoutManager(new LinearLayoutManager(context));
            list.setAdapter(mAdapter);
            // Registers the cancel button so that its taps reach onClick below.
            setOnClickListener(R.id.tv_menu_cancel);
        }

        /** Takes List<?> so callers may pass lists typed with nullable elements. */
        public B setList(List<?> data) {
            // Clearing first makes each call replace the items, and notifyDataSetChanged then
            // redraws every row.
            mData.clear();
            mData.addAll((List<T>) data);
            mAdapter.notifyDataSetChanged();
            return (B) this;
        }

        protected B listener(OnListener<T> listener) {
            mListener = listener;
            return (B) this;
        }

        protected abstract void bind(View item, T data);

        /**
         * NO_POSITION is reported for a row tapped while the adapter is updating; such taps are
         * ignored. The dialog is dismissed before the listener runs, and the listener gets the
         * position with the item read from mData.
         */
        private void select(int position) {
            if (position == RecyclerView.NO_POSITION) return;
            dismiss();
            if (mListener != null) mListener.onSelected(getDialog(), position, mData.get(position));
        }

        /**
         * The cancel button is the only view registered for clicks here, so this path dismisses
         * and reports a cancel.
         */
        @Override
        public void onClick(View view) {
            dismiss();
            if (mListener != null) mListener.onCancel(getDialog());
        }
    }

    /**
     * onSelected runs after the dialog has been dismissed.
     */
    public interface OnListener<T> {

        void onSelected(BaseDialog dialog, int position, T data);

        /**
         * Empty by default, so listeners need only handle a pick.
         */
        default void onCancel(BaseDialog dialog) {}
    }
}
