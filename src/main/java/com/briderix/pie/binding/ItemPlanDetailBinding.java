/*
 * Keeps final references to the ten id'd views of item_plan_detail: six LinearLayout containers
 * and four TextViews. A subclass passes them to the protected constructor, which forwards the
 * component, root and observed-field count to ViewDataBinding before storing each one. The fields
 * are final and cannot be reassigned.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_plan_detail that have ids.
 */
public abstract class ItemPlanDetailBinding extends ViewDataBinding {
    /**
     * The layouts come in pairs with matching suffixes: llIvNum6 and llNum6, llIvNum7 and llNum7,
     * and the IV and TV forms of llPredictOpenNumber.
     */
    @NonNull
    public final LinearLayout llIvNum6;
    @NonNull
    public final LinearLayout llIvNum7;
    @NonNull
    public final LinearLayout llNum6;
    @NonNull
    public final LinearLayout llNum7;
    @NonNull
    public final LinearLayout llPredictOpenNumberIV;
    @NonNull
    public final LinearLayout llPredictOpenNumberTV;
    @NonNull
    public final TextView tvIssueNo;
    @NonNull
    public final TextView tvPlanStatus;
    @NonNull
    public final TextView tvTotalProfitAmount;
    @NonNull
    public final TextView tvWinRate;

    /**
     * Six LinearLayout and four TextView parameters share types, so a misordered argument compiles
     * silently and binds the wrong container.
     */
    protected ItemPlanDetailBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        LinearLayout llIvNum6,
        LinearLayout llIvNum7,
        LinearLayout llNum6,
        LinearLayout llNum7,
        LinearLayout llPredictOpenNumberIV,
        LinearLayout llPredictOpenNumberTV,
        TextView tvIssueNo,
        TextView tvPlanStatus,
        TextView tvTotalProfitAmount,
        TextView tvWinRate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llIvNum6 = llIvNum6;
        this.llIvNum7 = llIvNum7;
        this.llNum6 = llNum6;
        this.llNum7 = llNum7;
        this.llPredictOpenNumberIV = llPredictOpenNumberIV;
        this.llPredictOpenNumberTV = llPredictOpenNumberTV;
        this.tvIssueNo = tvIssueNo;
        this.tvPlanStatus = tvPlanStatus;
        this.tvTotalProfitAmount = tvTotalProfitAmount;
        this.tvWinRate = tvWinRate;
    }
}
