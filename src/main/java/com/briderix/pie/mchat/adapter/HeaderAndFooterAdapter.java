/*
 * Shows an inner adapter's rows between header views and footer views. Positions run headers
 * first, then inner rows, then footers: 2 headers, 3 rows and 1 footer give 6 positions, with the
 * inner rows at 2 to 4. Header and footer view types are offsets from the lowest int, so
 * onCreateViewHolder can tell them from the inner adapter's types and find the stored view again.
 * An observer on the inner adapter shifts each change it reports by the header count, so the list
 * updates the right outer rows.
 */
package com.briderix.pie.mchat.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an adapter ({@link #getInnerAdapter}) and shows header views above its rows and footer
 * views below them. The inner adapter's changes show through.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class HeaderAndFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Header n gets type TYPE_HEADER + n, so the type alone leads back to headers.get(n) in
    // onCreateViewHolder.
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    // Footer types count up from here, so up to 1000 headers keep types apart from the footers.
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1000;

    private final RecyclerView.Adapter innerAdapter;
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();

    public HeaderAndFooterAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
        // Registered once for the wrapper's life, so every change the inner adapter reports
        // reaches the list through this wrapper.
        innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // Inner position 0 is outer position headers.size(): with 2 headers, a change at
                // inner position 1 is reported at outer position 3.
                notifyItemRangeChanged(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headers.size(), itemCount);
            }
        });
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    // Every later position moves by one, so the whole list is refreshed instead of a single
    // insert.
    public void addHeaderView(View view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        footers.add(view);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            return TYPE_HEADER + position;
        }
        int inner = position - headers.size();
        if (inner < innerAdapter.getItemCount()) {
            return innerAdapter.getItemViewType(inner);
        }
        // With 2 headers and 3 inner rows, outer position 5 gives inner 3 and footer index 3 - 3 =
        // 0.
        return TYPE_FOOTER + inner - innerAdapter.getItemCount();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + headers.size()) {
            return holderOf(headers.get(viewType - TYPE_HEADER));
        }
        if (viewType >= TYPE_FOOTER && viewType < TYPE_FOOTER + footers.size()) {
            return holderOf(footers.get(viewType - TYPE_FOOTER));
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    // A view can have only one parent, so it is detached from the list that showed it before;
    // RecyclerView can then add it again without throwing.
    private static RecyclerView.ViewHolder holderOf(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int inner = position - headers.size();
        // Header and footer rows are fixed views that need no binding; only inner rows are passed
        // on, with their inner position.
        if (inner >= 0 && inner < innerAdapter.getItemCount()) {
            innerAdapter.onBindViewHolder(holder, inner);
        }
    }

    @Override
    public int getItemCount() {
        return headers.size() + innerAdapter.getItemCount() + footers.size();
    }
}
