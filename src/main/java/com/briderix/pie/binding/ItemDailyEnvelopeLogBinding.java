/*
 * Holds the amount and date text views of one log row as final fields, set once by the protected
 * constructor.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_daily_envelope_log that have ids.
 */
public abstract class ItemDailyEnvelopeLogBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtAmount;
    @NonNull
    public final TextView txtDate;

    protected ItemDailyEnvelopeLogBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView txtAmount,
        TextView txtDate) {
        // Both are TextView, so the argument order alone decides which view lands in which field.
        super(_bindingComponent, _root, _localFieldCount);
        this.txtAmount = txtAmount;
        this.txtDate = txtDate;
    }
}
