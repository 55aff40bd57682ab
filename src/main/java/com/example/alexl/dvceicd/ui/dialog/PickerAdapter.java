/* Part of the app's missing Date/Time dialogs: one column of numbers in a RecyclerView; a tap selects a number. */
package com.example.alexl.dvceicd.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.alexl.dvceicd.R;

import java.util.Locale;

/**
 * One column of two-digit numbers from first to first+count-1. The selected row is drawn opaque
 * and the others faded, and getValue turns the selected row back into a number.
 */
final class PickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int mFirst;
    private int mCount;
    private int mSelected;
    private Runnable mOnChange;

    PickerAdapter(RecyclerView view, int first, int count, int value) {
        mFirst = first;
        mCount = count;
        // The selection is held as a row index, not a value: first 1 with value 5 gives row 4, and
        // getValue adds first back.
        mSelected = value - first;
        view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        view.setAdapter(this);
        // Scrolls so that the starting value is on screen.
        view.scrollToPosition(mSelected);
    }

    int getValue() {
        return mFirst + mSelected;
    }

    void setCount(int count) {
        mCount = count;
        // Shrinking keeps the selection inside the new range: selected row 30 with a new count of
        // 28 becomes row 27. Rows are redrawn, but the column is not scrolled.
        mSelected = Math.min(mSelected, count - 1);
        notifyDataSetChanged();
    }

    void setOnChange(Runnable onChange) {
        mOnChange = onChange;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.picker_item, parent, false);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(item) {};
        item.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            // The tapped row becomes the selection. A full refresh is needed because the
            // previously selected row must be faded too, and the callback can then read the new
            // value.
            mSelected = position;
            notifyDataSetChanged();
            if (mOnChange != null) mOnChange.run();
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView name = holder.itemView.findViewById(R.id.tv_picker_name);
        // %02d pads to two digits, so 7 shows as 07; Locale.ROOT keeps ASCII digits whatever the
        // device locale.
        name.setText(String.format(Locale.ROOT, "%02d", mFirst + position));
        name.setAlpha(position == mSelected ? 1f : 0.4f);
    }

    @Override
    public int getItemCount() {
        return mCount;
    }
}
