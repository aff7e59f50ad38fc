/*
 * Exposes the amount, time and user text views of one log row as final fields, assigned once from
 * views that a concrete subclass locates.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_contribute_log that have ids.
 */
public abstract class ItemContributeLogBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtAmount;
    @NonNull
    public final TextView txtTime;
    @NonNull
    public final TextView txtUser;

    protected ItemContributeLogBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView txtAmount,
        TextView txtTime,
        TextView txtUser) {
        // All three parameters are TextView, so their order is the only thing that ties each view
        // to its field.
        super(_bindingComponent, _root, _localFieldCount);
        this.txtAmount = txtAmount;
        this.txtTime = txtTime;
        this.txtUser = txtUser;
    }
}
