/*
 * Holds final, non-null references to four views of one layout, set once by the constructor: a
 * LinearLayout root, an icon ImageView, a RecyclerView and a TextView named emptyText.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageRecyclerBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemRoot;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;

    /**
     * Stores the views after passing bindingComponent, root and localFieldCount to
     * ViewDataBinding.
     */
    protected ImageRecyclerBase(final Object bindingComponent, final View root, final int localFieldCount, final LinearLayout itemRoot, final ImageView icon, final RecyclerView recyclerView, final TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.itemRoot = itemRoot;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
