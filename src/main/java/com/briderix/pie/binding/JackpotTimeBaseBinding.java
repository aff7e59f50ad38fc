/*
 * Stores three TextViews, tvHkFs, tvHkJine and tvJkTime, as final fields. Since all share one
 * type, a subclass must pass them in exactly this parameter order or the fields will point at the
 * wrong views.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_jiebei_repayment that have ids.
 */
public abstract class JackpotTimeBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvHkFs;
    @NonNull
    public final TextView tvHkJine;
    @NonNull
    public final TextView tvJkTime;

    protected JackpotTimeBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView tvHkFs,
        TextView tvHkJine,
        TextView tvJkTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHkFs = tvHkFs;
        this.tvHkJine = tvHkJine;
        this.tvJkTime = tvJkTime;
    }
}
