package com.briderix.arch.widget;

import androidx.annotation.LayoutRes;

import java.util.List;

/**
 * One row of an {@link ItemAdapter} (or one page of an {@link ItemPagerAdapter}): the layout it
 * is shown with and how it binds the data to the row's {@link ViewHolder}.
 */
public abstract class AdapterEntry {

    /** The row's layout; rows of the same layout share recycled holders. */
    @LayoutRes
    public abstract int getLayout();

    /** Binds the whole row. */
    public abstract void bind(ViewHolder holder);

    /**
     * Binds a row changed with payloads (notifyItemChanged(position, payload)); by default the
     * whole row is bound again.
     */
    public void bindPayloads(ViewHolder holder, List<Object> payloads) {
        bind(holder);
    }

    /** Called when the row's holder is recycled. */
    public void unbind(ViewHolder holder) {
    }

    /** The number of grid columns the row takes; the whole row width by default. */
    public int getSpanSize(int spanCount, int position) {
        return spanCount;
    }
}
