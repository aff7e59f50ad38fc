/*
 * Keeps final references to four TextViews of item_jgj_fengl_record, passed in by a subclass. The
 * protected constructor forwards the component, root and observed-field count to ViewDataBinding,
 * then assigns each view.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_jgj_fengl_record that have ids.
 */
public abstract class ItemJgjFenglRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvGameName;
    @NonNull
    public final TextView tvReceiveTime;
    @NonNull
    public final TextView tvSalaryAmount;
    @NonNull
    public final TextView tvSalaryName;

    /**
     * All four view parameters are TextViews, so the compiler cannot catch a swapped argument.
     */
    protected ItemJgjFenglRecordBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView tvGameName,
        TextView tvReceiveTime,
        TextView tvSalaryAmount,
        TextView tvSalaryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGameName = tvGameName;
        this.tvReceiveTime = tvReceiveTime;
        this.tvSalaryAmount = tvSalaryAmount;
        this.tvSalaryName = tvSalaryName;
    }
}
