/*
 * Holds typed references to the eleven identified views of a conversion summary layout with two
 * rows of figures: two guidelines and nine text views. A subclass passes them once through the
 * constructor, and the final fields keep them fixed for the binding's life.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/layout_conversion_summary_ts that have ids, as bound by BetRecordListBindingImpl.
 */
public abstract class BetRecordListBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideHorizontal1;
    @NonNull
    public final Guideline guideVertical1;
    @NonNull
    public final TextView outAll1;
    @NonNull
    public final TextView outAll2;
    @NonNull
    public final TextView recordAll1;
    @NonNull
    public final TextView recordAll2;
    @NonNull
    public final TextView txt1;
    @NonNull
    public final TextView txt2;
    @NonNull
    public final TextView txt3;
    @NonNull
    public final TextView txt4;
    @NonNull
    public final TextView txtTitle;

    /**
     * Stores each argument in the field of the same name; callers must follow this order, since
     * nine arguments are TextViews and a swap would go unnoticed by the compiler.
     */
    protected BetRecordListBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Guideline guideHorizontal1,
        Guideline guideVertical1,
        TextView outAll1,
        TextView outAll2,
        TextView recordAll1,
        TextView recordAll2,
        TextView txt1,
        TextView txt2,
        TextView txt3,
        TextView txt4,
        TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideHorizontal1 = guideHorizontal1;
        this.guideVertical1 = guideVertical1;
        this.outAll1 = outAll1;
        this.outAll2 = outAll2;
        this.recordAll1 = recordAll1;
        this.recordAll2 = recordAll2;
        this.txt1 = txt1;
        this.txt2 = txt2;
        this.txt3 = txt3;
        this.txt4 = txt4;
        this.txtTitle = txtTitle;
    }
}
