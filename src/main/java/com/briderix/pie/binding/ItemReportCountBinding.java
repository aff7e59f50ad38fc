/*
 * Holds final references to 26 views of one layout: four guidelines, three container layouts and
 * nineteen TextViews. A subclass resolves the views and hands them to the protected constructor.
 * The constructor passes the binding component, root and local field count to ViewDataBinding,
 * then stores each view once, so the references never change after construction.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/layout_access_record_summary that have ids, as bound by RecordBindingImpl.
 */
public abstract class ItemReportCountBinding extends ViewDataBinding {
    /**
     * Guideline fields are ConstraintLayout helpers used only for positioning and show no content
     * of their own.
     */
    @NonNull
    public final Guideline guideHorizontal1;
    @NonNull
    public final Guideline guideVertical1;
    @NonNull
    public final Guideline guideVertical3;
    @NonNull
    public final Guideline guideVertical4;
    @NonNull
    public final LinearLayout layoutAll;
    @NonNull
    public final ConstraintLayout layoutOut;
    @NonNull
    public final ConstraintLayout layoutReport;
    /**
     * out, outAll, record and recordAll each come as a 1 and 2 pair of TextViews.
     */
    @NonNull
    public final TextView out1;
    @NonNull
    public final TextView out2;
    @NonNull
    public final TextView outAll1;
    @NonNull
    public final TextView outAll2;
    @NonNull
    public final TextView record1;
    @NonNull
    public final TextView record2;
    @NonNull
    public final TextView recordAll1;
    @NonNull
    public final TextView recordAll2;
    /**
     * The txt fields run 1, 10, 11, 2 to 7, then 9, in both the field list and the constructor. So
     * the second txt argument fills txt10, and matching by number instead would shift every later
     * field.
     */
    @NonNull
    public final TextView txt1;
    @NonNull
    public final TextView txt10;
    @NonNull
    public final TextView txt11;
    @NonNull
    public final TextView txt2;
    @NonNull
    public final TextView txt3;
    @NonNull
    public final TextView txt4;
    @NonNull
    public final TextView txt5;
    @NonNull
    public final TextView txt6;
    @NonNull
    public final TextView txt7;
    @NonNull
    public final TextView txt9;
    @NonNull
    public final TextView txtTitle;

    /**
     * Every view parameter except the layouts and guides is a TextView, so a reordered call still
     * compiles; argument order must follow this list exactly.
     */
    protected ItemReportCountBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Guideline guideHorizontal1,
        Guideline guideVertical1,
        Guideline guideVertical3,
        Guideline guideVertical4,
        LinearLayout layoutAll,
        ConstraintLayout layoutOut,
        ConstraintLayout layoutReport,
        TextView out1,
        TextView out2,
        TextView outAll1,
        TextView outAll2,
        TextView record1,
        TextView record2,
        TextView recordAll1,
        TextView recordAll2,
        TextView txt1,
        TextView txt10,
        TextView txt11,
        TextView txt2,
        TextView txt3,
        TextView txt4,
        TextView txt5,
        TextView txt6,
        TextView txt7,
        TextView txt9,
        TextView txtTitle) {
        // super runs before any assignment, so ViewDataBinding already holds the root and the
        // local field count when the fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideHorizontal1 = guideHorizontal1;
        this.guideVertical1 = guideVertical1;
        this.guideVertical3 = guideVertical3;
        this.guideVertical4 = guideVertical4;
        this.layoutAll = layoutAll;
        this.layoutOut = layoutOut;
        this.layoutReport = layoutReport;
        this.out1 = out1;
        this.out2 = out2;
        this.outAll1 = outAll1;
        this.outAll2 = outAll2;
        this.record1 = record1;
        this.record2 = record2;
        this.recordAll1 = recordAll1;
        this.recordAll2 = recordAll2;
        this.txt1 = txt1;
        this.txt10 = txt10;
        this.txt11 = txt11;
        this.txt2 = txt2;
        this.txt3 = txt3;
        this.txt4 = txt4;
        this.txt5 = txt5;
        this.txt6 = txt6;
        this.txt7 = txt7;
        this.txt9 = txt9;
        this.txtTitle = txtTitle;
    }
}
