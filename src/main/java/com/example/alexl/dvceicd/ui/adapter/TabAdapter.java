/* Stands in for the app's missing TabAdapter: a row of equal-width tabs in a RecyclerView, one of them selected. */
package com.example.alexl.dvceicd.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.alexl.dvceicd.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab titles live in mData; mSelectedPosition starts at 0, so the first tab added is drawn
 * selected.
 */
public final class TabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final List<String> mData = new ArrayList<>();
    private int mSelectedPosition;
    /**
     * Held only while attached; fitSpans needs it, and tap callbacks pass it to the listener.
     */
    private RecyclerView mRecyclerView;
    private OnTabListener mListener;

    public TabAdapter(Context context) {
        mContext = context;
    }

    public void addItem(String title) {
        mData.add(title);
        notifyItemInserted(mData.size() - 1);
        // Keeps one grid column per tab: adding the third tab sets the span count to 3, so each
        // tab takes a third of the width.
        fitSpans();
    }

    public void setSelectedPosition(int position) {
        // Choosing the same position does nothing; no range check is made here.
        if (position == mSelectedPosition) return;
        int old = mSelectedPosition;
        mSelectedPosition = position;
        // Both the old and the new tab rebind, which moves the selected text state and the
        // underline.
        notifyItemChanged(old);
        notifyItemChanged(position);
    }

    public void setOnTabListener(OnTabListener listener) {
        mListener = listener;
    }

    private void fitSpans() {
        // Only a GridLayoutManager is resized; Math.max keeps the span count at least 1 when there
        // are no tabs, because GridLayoutManager refuses smaller counts.
        if (mRecyclerView != null && mRecyclerView.getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) mRecyclerView.getLayoutManager()).setSpanCount(Math.max(1, mData.size()));
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        if (recyclerView.getLayoutManager() == null) {
            // Without a layout manager a one-span grid is set; fitSpans then widens it to one
            // column per tab, all in a single row.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 1, RecyclerView.VERTICAL, false));
        }
        fitSpans();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(mContext).inflate(R.layout.tab_item_design, parent, false);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(item) {};
        item.setOnClickListener(v -> {
            // A holder that is being removed or is not yet bound reports NO_POSITION, and the tap
            // is ignored.
            int position = holder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            // With no listener every tap selects; a listener returning false keeps the current
            // selection.
            if (mListener == null || mListener.onTabSelected(mRecyclerView, position)) setSelectedPosition(position);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        boolean selected = position == mSelectedPosition;
        TextView title = holder.itemView.findViewById(R.id.tv_tab_design_title);
        title.setText(mData.get(position));
        title.setSelected(selected);
        // INVISIBLE rather than GONE keeps the underline's space, so selected and unselected tabs
        // lay out alike.
        holder.itemView.findViewById(R.id.v_tab_design_line).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface OnTabListener {

        /** Returns true to let the tapped tab become the selected one. */
        boolean onTabSelected(RecyclerView recyclerView, int position);
    }
}
