// Stand-in for groupie (not served): one adapter row with its layout, its holder and how it binds.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * An item is a group of exactly one row. Its layout doubles as the view type, so items that share
 * a layout share recycled views.
 */
public abstract class Item<VH extends GroupieViewHolder> implements Group {

    @Nullable
    private GroupDataObserver parentDataObserver;

    @LayoutRes
    public abstract int getLayout();

    public abstract void bind(@NonNull VH viewHolder, int position);

    /** Binds with the payloads of notifyChanged(payload); without an override it binds in full. */
    public void bind(@NonNull VH viewHolder, int position, @NonNull List<Object> payloads) {
        bind(viewHolder, position);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public VH createViewHolder(@NonNull View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }

    /** Called when the row's view is recycled. */
    public void unbind(@NonNull VH viewHolder) {
    }

    /** Columns this row takes in a grid of spanCount columns; the whole width by default. */
    public int getSpanSize(int spanCount, int position) {
        return spanCount;
    }

    /** Rebinds this row. */
    public void notifyChanged() {
        notifyChanged(null);
    }

    /** Rebinds this row with a payload that bind(holder, position, payloads) receives. */
    public void notifyChanged(@Nullable Object payload) {
        if (parentDataObserver != null) {
            parentDataObserver.onItemChanged(this, 0, payload);
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @NonNull
    @Override
    public Item getItem(int position) {
        if (position == 0) {
            return this;
        }
        throw new IndexOutOfBoundsException("Wanted item at position " + position + " but an Item is a Group of size 1");
    }

    @Override
    public int getPosition(@NonNull Item item) {
        return this == item ? 0 : -1;
    }

    @Override
    public void registerGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
        parentDataObserver = groupDataObserver;
    }

    @Override
    public void unregisterGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
        if (parentDataObserver == groupDataObserver) {
            parentDataObserver = null;
        }
    }
}
