package com.briderix.arch.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ViewPager adapter over a list of {@link AdapterEntry}s: each page is inflated from its entry's
 * layout and bound by the entry through a {@link ViewHolder}, as the rows of {@link ItemAdapter}.
 */
public class ItemPagerAdapter extends PagerAdapter {

    private final List<AdapterEntry> items = new ArrayList<>();
    private final Listeners listeners = new Listeners();
    /** The holders of the pages now in the pager, by page view. */
    private final Map<View, ViewHolder> pages = new HashMap<>();

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        AdapterEntry entry = items.get(position);
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, entry.getLayout(), container, false);
        View view = binding != null ? binding.getRoot() : inflater.inflate(entry.getLayout(), container, false);
        ViewHolder holder = new ViewHolder(view, binding, listeners);
        holder.entry = entry;
        holder.boundPosition = position;
        // Added before binding, so the entry's bind can find its holder from the page's views.
        container.addView(view);
        pages.put(view, holder);
        entry.bind(holder);
        ItemAdapter.executeBindings(holder);
        return holder;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ViewHolder holder = (ViewHolder) object;
        holder.entry.unbind(holder);
        container.removeView(holder.itemView);
        pages.remove(holder.itemView);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return object instanceof ViewHolder && ((ViewHolder) object).itemView == view;
    }

    /** Pages are made again after the entries change. */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    ViewHolder holderOf(View page) {
        return pages.get(page);
    }

    /** The entry at the position. */
    public AdapterEntry get(int position) {
        return items.get(position);
    }

    /** Replaces all entries. */
    public void setItems(List<? extends AdapterEntry> entries) {
        List<AdapterEntry> copy = new ArrayList<>(entries);
        items.clear();
        items.addAll(copy);
        notifyDataSetChanged();
    }

    /** Receives the clicks of the child views the pages register. */
    public void setOnClickListener(View.OnClickListener listener) {
        listeners.click = listener;
    }

    /** Loads the images the pages ask for. */
    public void setItemImageListener(ItemImageListener listener) {
        listeners.image = listener;
    }
}
