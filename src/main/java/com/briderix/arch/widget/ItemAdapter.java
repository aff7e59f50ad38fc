package com.briderix.arch.widget;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over a list of {@link AdapterEntry}s. Each row is inflated from its entry's
 * layout (with its data binding when the layout has one) and bound by the entry. The child views
 * an entry registers on its {@link ViewHolder} report to the listeners set here.
 */
public class ItemAdapter extends RecyclerView.Adapter<ViewHolder> {

    private final List<AdapterEntry> items = new ArrayList<>();
    private final Listeners listeners = new Listeners();
    private AdapterItemListener itemListener;
    private Handler handler;

    public ItemAdapter() {
        // Every change of the rows, however it was made, reports the new count.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reportCount();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                reportCount();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                reportCount();
            }
        });
    }

    private void reportCount() {
        if (itemListener != null) {
            itemListener.apply(items.size());
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLayout();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);
        View view = binding != null ? binding.getRoot() : inflater.inflate(viewType, parent, false);
        return new ViewHolder(view, binding, listeners);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AdapterEntry entry = items.get(position);
        holder.entry = entry;
        holder.boundPosition = position;
        entry.bind(holder);
        executeBindings(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        AdapterEntry entry = items.get(position);
        holder.entry = entry;
        holder.boundPosition = position;
        entry.bindPayloads(holder, payloads);
        executeBindings(holder);
    }

    static void executeBindings(ViewHolder holder) {
        ViewDataBinding binding = holder.binding();
        if (binding != null) {
            binding.executePendingBindings();
        }
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        if (holder.entry != null) {
            holder.entry.unbind(holder);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The entry at the position. */
    public AdapterEntry get(int position) {
        return items.get(position);
    }

    /** The adapter's own list of entries; a change to it shows once the adapter is notified. */
    public List<? extends AdapterEntry> getItems() {
        return items;
    }

    /** Replaces all entries. */
    public void setItems(List<? extends AdapterEntry> entries) {
        List<AdapterEntry> copy = new ArrayList<>(entries);
        items.clear();
        items.addAll(copy);
        notifyDataSetChanged();
    }

    public void add(AdapterEntry entry) {
        items.add(entry);
        notifyItemInserted(items.size() - 1);
    }

    public void addAll(Collection<? extends AdapterEntry> entries) {
        int start = items.size();
        items.addAll(entries);
        notifyItemRangeInserted(start, entries.size());
    }

    /** Inserts the entries at the position. */
    public void addAll(int position, Collection<? extends AdapterEntry> entries) {
        items.addAll(position, entries);
        notifyItemRangeInserted(position, entries.size());
    }

    /** Replaces the entry at the position. */
    public void addItemAt(int position, AdapterEntry entry) {
        items.set(position, entry);
        notifyItemChanged(position);
    }

    public void remove(AdapterEntry entry) {
        int position = items.indexOf(entry);
        if (position >= 0) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    /** Removes the entry at the position. */
    public void remove(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    /** The adapter's own list (see {@link #getItems}), as a list of any objects. */
    @SuppressWarnings("unchecked")
    public List<Object> getAll() {
        return (List<Object>) (List<?>) items;
    }

    /** Binds every row again. */
    public void refresh() {
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    /** Receives the clicks of the child views the rows register. */
    public void setOnClickListener(View.OnClickListener listener) {
        listeners.click = listener;
    }

    /** Receives the long clicks of the child views the rows register. */
    public void setOnLongClickListener(View.OnLongClickListener listener) {
        listeners.longClick = listener;
    }

    /** Loads the images the rows ask for. */
    public void setItemImageListener(ItemImageListener listener) {
        listeners.image = listener;
    }

    public StatusListener getStatusListener() {
        return listeners.status;
    }

    /** Receives the text changes of the text views the rows watch. */
    public void setStatusListener(StatusListener listener) {
        listeners.status = listener;
    }

    public AdapterItemListener getItemListener() {
        return itemListener;
    }

    /** Is told the number of entries whenever rows are added, removed or replaced. */
    public void setItemListener(AdapterItemListener listener) {
        itemListener = listener;
    }

    /** A handler of the screen that owns the adapter, for code that works on its rows. */
    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }
}
