/*
 * Holds typed references to the seven identified views of a conversion summary layout: two
 * guidelines and five text views. A subclass sets them once through the constructor, and being
 * final they never change afterwards.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/layout_conversion_summary that have ids, as bound by BetRecordBindingImpl.
 */
public abstract class BetRecordBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideHorizontal1;
    @NonNull
    public final Guideline guideVertical1;
    @NonNull
    public final TextView outAll1;
    @NonNull
    public final TextView recordAll1;
    @NonNull
    public final TextView txt1;
    @NonNull
    public final TextView txt3;
    @NonNull
    public final TextView txtTitle;

    /**
     * The two Guideline arguments come first and are stored as is; the five text views follow in
     * the order of their fields.
     */
    protected BetRecordBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Guideline guideHorizontal1,
        Guideline guideVertical1,
        TextView outAll1,
        TextView recordAll1,
        TextView txt1,
        TextView txt3,
        TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideHorizontal1 = guideHorizontal1;
        this.guideVertical1 = guideVertical1;
        this.outAll1 = outAll1;
        this.recordAll1 = recordAll1;
        this.txt1 = txt1;
        this.txt3 = txt3;
        this.txtTitle = txtTitle;
    }
}
