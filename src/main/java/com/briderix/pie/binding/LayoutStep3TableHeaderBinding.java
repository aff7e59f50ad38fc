/*
 * Mirrors the step-2 header class for the step-3 header: the same thirteen fields, with the same
 * types and constructor order, exposed as public final references. A concrete subclass fetches the
 * views and passes them in; the constructor copies each into its field and sets no content, so
 * updating labels, step images and the View fields is up to callers.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/layout_step3_table_header that have ids.
 */
public abstract class LayoutStep3TableHeaderBinding extends ViewDataBinding {
    @NonNull
    public final View LayoutStep3;
    @NonNull
    public final ImageView imgStep2;
    @NonNull
    public final ImageView imgStep3;
    @NonNull
    public final View lineStep2;
    @NonNull
    public final View lineStep3;
    @NonNull
    public final View overlapEndLineStep;
    @NonNull
    public final View overlapMidLineStep;
    @NonNull
    public final TextView txtState1;
    @NonNull
    public final TextView txtState2;
    @NonNull
    public final TextView txtState3;
    @NonNull
    public final TextView txtTime1;
    @NonNull
    public final TextView txtTime2;
    @NonNull
    public final TextView txtTime3;

    /**
     * Order is the contract: LayoutStep3 comes first, then the two ImageViews, four more Views and
     * six TextViews, so same-typed neighbours can be swapped without a compile error.
     */
    protected LayoutStep3TableHeaderBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        View LayoutStep3,
        ImageView imgStep2,
        ImageView imgStep3,
        View lineStep2,
        View lineStep3,
        View overlapEndLineStep,
        View overlapMidLineStep,
        TextView txtState1,
        TextView txtState2,
        TextView txtState3,
        TextView txtTime1,
        TextView txtTime2,
        TextView txtTime3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LayoutStep3 = LayoutStep3;
        this.imgStep2 = imgStep2;
        this.imgStep3 = imgStep3;
        this.lineStep2 = lineStep2;
        this.lineStep3 = lineStep3;
        this.overlapEndLineStep = overlapEndLineStep;
        this.overlapMidLineStep = overlapMidLineStep;
        this.txtState1 = txtState1;
        this.txtState2 = txtState2;
        this.txtState3 = txtState3;
        this.txtTime1 = txtTime1;
        this.txtTime2 = txtTime2;
        this.txtTime3 = txtTime3;
    }
}
