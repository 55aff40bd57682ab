/* Stands in for the app's missing SelectDialog: single or multiple choice from a list, with min/max counts. */
package com.example.alexl.dvceicd.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.alexl.dvceicd.R;
import com.hjq.base.BaseDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

public final class SelectDialog {

    /**
     * Rows toggle positions in mSelected under the max limit, and confirm checks the min limit
     * before handing the chosen items to the listener. By default, one to any number of choices
     * are allowed.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class Builder extends CommonDialog.Builder<Builder> {

        // Items are kept as Object and shown through String.valueOf, so any type can be listed;
        // the listener gets them back as given.
        private final List<Object> mData = new ArrayList<>();
        // Chosen row positions. A TreeSet keeps them unique and ascending, so confirm walks them
        // in list order.
        private final TreeSet<Integer> mSelected = new TreeSet<>();
        private final RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;
        private int mMinSelect = 1;
        private int mMaxSelect = Integer.MAX_VALUE;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setCustomView(R.layout.select_dialog);
            mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_item, parent, false);
                    RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(item) {};
                    // One listener serves the row and its checkbox, so tapping either one toggles
                    // the row. The position is read at tap time because holders are recycled.
                    View.OnClickListener click = v -> toggle(holder.getBindingAdapterPosition());
                    item.setOnClickListener(click);
                    item.findViewById(R.id.tv_select_checkbox).setOnClickListener(click);
                    return holder;
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    ((TextView) holder.itemView.findViewById(R.id.tv_select_text)).setText(String.valueOf(mData.get(position)));
                    ((CompoundButton) holder.itemView.findViewById(R.id.tv_select_checkbox)).setChecked(mSelected.contains(position));
                }

                @Override
                public int getItemCount() {
                    return mData.size();
                }
            };
            RecyclerView list = findViewById(R.id.rv_select_list);
            list.setLayoutManager(new LinearLayoutManager(context));
            list.setAdapter(mAdapter);
        }

        public Builder setList(String... data) {
            return setList((Object[]) data);
        }

        /** For callers that pass an array without spreading it. */
        public Builder setList(Object[] data) {
            mData.clear();
            // Copies the items. mSelected is not cleared, so positions chosen earlier stay chosen
            // by index.
            mData.addAll(Arrays.asList(data));
            mAdapter.notifyDataSetChanged();
            return this;
        }

        // Adds positions to the selection and redraws; the max limit is applied only in toggle(),
        // not here.
        public Builder setSelect(int... positions) {
            for (int position : positions) mSelected.add(position);
            mAdapter.notifyDataSetChanged();
            return this;
        }

        public Builder setSingleSelect() {
            // Max 1 makes toggle() replace the choice on each tap, and min 1 makes confirm require
            // a choice.
            return setMaxSelect(1).setMinSelect(1);
        }

        public Builder setMaxSelect(int count) {
            mMaxSelect = count;
            return this;
        }

        public Builder setMinSelect(int count) {
            mMinSelect = count;
            return this;
        }

        public Builder setListener(OnListener<?> listener) {
            mListener = listener;
            return this;
        }

        private void toggle(int position) {
            if (position == RecyclerView.NO_POSITION) return;
            // Tapping a chosen row removes it only when more than one may be chosen; with single
            // choice, the one choice can't be cleared by tapping it.
            if (mSelected.contains(position)) {
                if (mMaxSelect > 1) mSelected.remove(position);
            } else if (mMaxSelect == 1) {
                mSelected.clear();
                mSelected.add(position);
            } else if (mSelected.size() < mMaxSelect) {
                mSelected.add(position);
            } else {
                Toast.makeText(getContext(), "最多只能选择 " + mMaxSelect + " 项", Toast.LENGTH_SHORT).show();
            }
            // Every path redraws, so a checkbox that flipped on a refused tap is set back from
            // mSelected.
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.tv_ui_confirm) {
                // Confirm keeps the dialog open with a toast when too few rows are chosen; for
                // example, min 2 with one row chosen blocks it.
                if (mSelected.size() < mMinSelect) {
                    Toast.makeText(getContext(), "至少要选择 " + mMinSelect + " 项", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Keys are positions and values the items: rows 0 and 2 of [a, b, c] give {0=a,
                // 2=c}. The map is built before the dialog is dismissed.
                HashMap<Integer, Object> data = new HashMap<>();
                for (int position : mSelected) data.put(position, mData.get(position));
                autoDismiss();
                if (mListener != null) mListener.onSelected(getDialog(), data);
            } else if (view.getId() == R.id.tv_ui_cancel) {
                autoDismiss();
                if (mListener != null) mListener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener<T> {

        /** data maps each chosen position to its item. */
        void onSelected(BaseDialog dialog, HashMap<Integer, T> data);

        /**
         * Empty by default, so callers need only handle a selection.
         */
        default void onCancel(BaseDialog dialog) {}
    }
}
