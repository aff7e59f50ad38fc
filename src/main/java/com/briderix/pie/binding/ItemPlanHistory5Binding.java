/*
 * Keeps final references to four TextViews of item_plan_history_5. The protected constructor
 * forwards the component, root and observed-field count to ViewDataBinding, then assigns each view
 * in parameter order.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_plan_history_5 that have ids.
 */
public abstract class ItemPlanHistory5Binding extends ViewDataBinding {
    @NonNull
    public final TextView tvIssueNo;
    @NonNull
    public final TextView tvPlanName;
    @NonNull
    public final TextView tvPlanStatus;
    @NonNull
    public final TextView tvPredictNum;

    /**
     * Every view parameter is a TextView, so the compiler cannot catch swapped arguments.
     */
    protected ItemPlanHistory5Binding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView tvIssueNo,
        TextView tvPlanName,
        TextView tvPlanStatus,
        TextView tvPredictNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvIssueNo = tvIssueNo;
        this.tvPlanName = tvPlanName;
        this.tvPlanStatus = tvPlanStatus;
        this.tvPredictNum = tvPredictNum;
    }
}
