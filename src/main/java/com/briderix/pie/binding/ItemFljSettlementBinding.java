/*
 * Exposes two vertical Guideline views, the root ConstraintLayout and three text views of one
 * settlement row as final fields, assigned once from views that a concrete subclass has located.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_flj_settlement that have ids, as bound by GuidelineBinding.
 */
public abstract class ItemFljSettlementBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideVertical1;
    @NonNull
    public final Guideline guideVertical2;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView txtMaster;
    @NonNull
    public final TextView txtMaster1;
    @NonNull
    public final TextView bw8;

    protected ItemFljSettlementBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Guideline guideVertical1,
        Guideline guideVertical2,
        ConstraintLayout rootLayout,
        TextView txtMaster,
        TextView txtMaster1,
        TextView bw8) {
        // The guidelines are stored alongside the views they position; the TextView arguments
        // txtMaster, txtMaster1 and bw8 must stay in that order, since a swap compiles but assigns
        // the wrong fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideVertical1 = guideVertical1;
        this.guideVertical2 = guideVertical2;
        this.rootLayout = rootLayout;
        this.txtMaster = txtMaster;
        this.txtMaster1 = txtMaster1;
        this.bw8 = bw8;
    }
}
