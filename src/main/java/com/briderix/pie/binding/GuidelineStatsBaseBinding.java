/*
 * Offers three TextViews of one layout, txtIssue, txtNumbers and txtSum, as final fields set once
 * by the protected constructor.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_keno_b_result that have ids.
 */
public abstract class GuidelineStatsBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtIssue;
    @NonNull
    public final TextView txtNumbers;
    @NonNull
    public final TextView txtSum;

    /**
     * All three parameters are TextViews, so callers must pass them in the declared order or the
     * fields receive the wrong views.
     */
    protected GuidelineStatsBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView txtIssue,
        TextView txtNumbers,
        TextView txtSum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtIssue = txtIssue;
        this.txtNumbers = txtNumbers;
        this.txtSum = txtSum;
    }
}
