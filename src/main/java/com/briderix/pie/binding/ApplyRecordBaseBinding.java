/*
 * Holds public final references to the four TextViews of an apply-record row. ApplyRecordBinding
 * sets them once through the protected constructor, using its bindings slots 1 to 4.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_jgj_apply_record that have ids.
 */
public abstract class ApplyRecordBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvApplyBz;
    @NonNull
    public final TextView tvApplyStatus;
    @NonNull
    public final TextView tvApplyTime;
    @NonNull
    public final TextView tvAuditRemark;

    /**
     * The four parameters share one type, so the argument order alone decides which view lands in
     * which field.
     */
    protected ApplyRecordBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView tvApplyBz,
        TextView tvApplyStatus,
        TextView tvApplyTime,
        TextView tvAuditRemark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvApplyBz = tvApplyBz;
        this.tvApplyStatus = tvApplyStatus;
        this.tvApplyTime = tvApplyTime;
        this.tvAuditRemark = tvAuditRemark;
    }
}
