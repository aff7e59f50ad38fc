/*
 * Keeps final references to three TextViews of item_jiebei_loan. The protected constructor
 * forwards the component, root and observed-field count to ViewDataBinding, then assigns each
 * view.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_jiebei_loan that have ids.
 */
public abstract class ItemJiebeiLoanBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvJkJine;
    @NonNull
    public final TextView tvJkStatus;
    @NonNull
    public final TextView tvJkTime;

    /**
     * The three views share one type, so their argument order must match the fields by hand.
     */
    protected ItemJiebeiLoanBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView tvJkJine,
        TextView tvJkStatus,
        TextView tvJkTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvJkJine = tvJkJine;
        this.tvJkStatus = tvJkStatus;
        this.tvJkTime = tvJkTime;
    }
}
