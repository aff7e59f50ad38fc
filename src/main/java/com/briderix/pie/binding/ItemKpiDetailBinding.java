/*
 * Keeps final references to four TextViews of item_kpi_detail. The protected constructor forwards
 * the component, root and observed-field count to ViewDataBinding, then assigns each view.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_kpi_detail that have ids.
 */
public abstract class ItemKpiDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;
    /**
     * The fully qualified android.widget.TextView is the same class as the imported TextView, so
     * all four fields have one type.
     */
    @NonNull
    public final android.widget.TextView id;
    @NonNull
    public final android.widget.TextView lv;
    @NonNull
    public final android.widget.TextView result;

    protected ItemKpiDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView name, android.widget.TextView id, android.widget.TextView lv, android.widget.TextView result) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.id = id;
        this.lv = lv;
        this.result = result;
    }
}
