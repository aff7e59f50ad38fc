package com.briderix.pie.mchat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over a list of items of type T: each row's view type is the layout
 * resource it is inflated from ({@link #getItemViewType}, one layout by default), and the
 * subclass binds the item to the row's {@link ChatViewHolder} in {@link #bindMessage}. The list
 * given to the constructor is the adapter's own list ({@link #getData}): the changes made through
 * the adapter show at once.
 */
public abstract class AdapterForRecyclerView<T> extends RecyclerView.Adapter<ChatViewHolder> {

    private final Context context;
    private final List<T> data;
    private final int defaultLayoutId;

    public AdapterForRecyclerView(Context context, List<T> data) {
        this(context, data, 0);
    }

    public AdapterForRecyclerView(Context context, List<T> data, int defaultLayoutId) {
        this.context = context;
        this.data = data != null ? data : new ArrayList<T>();
        this.defaultLayoutId = defaultLayoutId;
    }

    /** Binds {@code item}, at {@code position}, to the row {@code holder}. */
    public abstract void bindMessage(ChatViewHolder holder, T item, int position);

    @Override
    public int getItemViewType(int position) {
        return defaultLayoutId;
    }

    @NonNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChatViewHolder(LayoutInflater.from(context).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChatViewHolder holder, int position) {
        bindMessage(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /** The adapter's own list. */
    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** Adds {@code item} at the end. */
    public void addLastItem(T item) {
        data.add(item);
        notifyItemInserted(data.size() - 1);
    }

    /** Adds {@code items} at the end. */
    public void addMoreData(Collection<? extends T> items) {
        int start = data.size();
        data.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    /** Adds {@code items} at the top. */
    public void addNewData(Collection<? extends T> items) {
        data.addAll(0, items);
        notifyItemRangeInserted(0, items.size());
    }

    /** Replaces every item with {@code items}. */
    public void setData(Collection<? extends T> items) {
        if (items != data) {
            data.clear();
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }
}
