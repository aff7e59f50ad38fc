/*
 * Holds thirteen final view references from one plan row: three images, three linear layouts and
 * seven text views. A concrete subclass finds each view and passes all of them to the protected
 * constructor in declaration order. After that the references never change, so code that fills the
 * row reads these fields rather than searching the view tree.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_copy_plan that have ids.
 */
public abstract class ItemCopyPlanBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivExpand;
    @NonNull
    public final ImageView ivNum6;
    @NonNull
    public final ImageView ivNum7;
    @NonNull
    public final LinearLayout llHistory5;
    @NonNull
    public final LinearLayout llPredictOpenNumberIV;
    @NonNull
    public final LinearLayout llPredictOpenNumberTV;
    @NonNull
    public final TextView tvExpertName;
    @NonNull
    public final TextView tvNum6;
    @NonNull
    public final TextView tvNum7;
    @NonNull
    public final TextView tvPlanName;
    @NonNull
    public final TextView tvPredictSortOrder;
    @NonNull
    public final TextView tvTotalProfitAmount;
    @NonNull
    public final TextView tvWinRate;

    protected ItemCopyPlanBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView ivExpand,
        ImageView ivNum6,
        ImageView ivNum7,
        LinearLayout llHistory5,
        LinearLayout llPredictOpenNumberIV,
        LinearLayout llPredictOpenNumberTV,
        TextView tvExpertName,
        TextView tvNum6,
        TextView tvNum7,
        TextView tvPlanName,
        TextView tvPredictSortOrder,
        TextView tvTotalProfitAmount,
        TextView tvWinRate) {
        // Parameters of the same type sit together (three ImageView, three LinearLayout, seven
        // TextView), so a swap inside a group compiles silently; keep the order exactly as
        // declared.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivExpand = ivExpand;
        this.ivNum6 = ivNum6;
        this.ivNum7 = ivNum7;
        this.llHistory5 = llHistory5;
        this.llPredictOpenNumberIV = llPredictOpenNumberIV;
        this.llPredictOpenNumberTV = llPredictOpenNumberTV;
        this.tvExpertName = tvExpertName;
        this.tvNum6 = tvNum6;
        this.tvNum7 = tvNum7;
        this.tvPlanName = tvPlanName;
        this.tvPredictSortOrder = tvPredictSortOrder;
        this.tvTotalProfitAmount = tvTotalProfitAmount;
        this.tvWinRate = tvWinRate;
    }
}
