/*
 * Exposes the description, status and title text views of item_home_promote as public final
 * fields, set once from views a subclass has found.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_home_promote that have ids.
 */
public abstract class ItemHomePromoteBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtDesc;
    @NonNull
    public final TextView txtStatus;
    @NonNull
    public final TextView txtTitle;

    /**
     * Forwards the first three arguments to ViewDataBinding, then stores the views in description,
     * status, title order.
     */
    protected ItemHomePromoteBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView txtDesc,
        TextView txtStatus,
        TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtDesc = txtDesc;
        this.txtStatus = txtStatus;
        this.txtTitle = txtTitle;
    }
}
