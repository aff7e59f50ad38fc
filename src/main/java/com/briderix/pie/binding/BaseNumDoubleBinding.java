/*
 * Keeps references to thirty-one views of one result row: two guidelines, three ConstraintLayout
 * containers, an issue label, twenty-four number labels and a row layout. Each of the ten base
 * label names appears as a plain form and a 2 form. Only Four, One, Three and Two also have a 22
 * form, which gives the total of 24. A subclass passes all the views to the protected constructor
 * after the ViewDataBinding arguments, and each view is stored once in a public final field for
 * direct access.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_figure_result_mark_happy that have ids, as bound by ActivityNumDoubleBinding.
 */
public abstract class BaseNumDoubleBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideHorizontal1;
    @NonNull
    public final Guideline guideVertical1;
    /**
     * There are three content containers: layoutContent, layoutContent2 and layoutContent22. They
     * share the suffixes used by the number labels, but nothing in this class records which labels
     * each container holds.
     */
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final ConstraintLayout layoutContent2;
    @NonNull
    public final ConstraintLayout layoutContent22;
    @NonNull
    public final TextView txtIssue;
    /**
     * txtNumEv comes first because the number labels are ordered alphabetically by base name: Ev,
     * Five, Four, Nig, One, Sev, Six, Ten, Three, Two. Each base name is followed by its 2 variant
     * and then, where one exists, its 22 variant.
     */
    @NonNull
    public final TextView txtNumEv;
    @NonNull
    public final TextView txtNumEv2;
    @NonNull
    public final TextView txtNumFive;
    @NonNull
    public final TextView txtNumFive2;
    @NonNull
    public final TextView txtNumFour;
    @NonNull
    public final TextView txtNumFour2;
    @NonNull
    public final TextView txtNumFour22;
    @NonNull
    public final TextView txtNumNig;
    @NonNull
    public final TextView txtNumNig2;
    @NonNull
    public final TextView txtNumOne;
    @NonNull
    public final TextView txtNumOne2;
    @NonNull
    public final TextView txtNumOne22;
    @NonNull
    public final TextView txtNumSev;
    @NonNull
    public final TextView txtNumSev2;
    @NonNull
    public final TextView txtNumSix;
    @NonNull
    public final TextView txtNumSix2;
    @NonNull
    public final TextView txtNumTen;
    @NonNull
    public final TextView txtNumTen2;
    @NonNull
    public final TextView txtNumThree;
    @NonNull
    public final TextView txtNumThree2;
    @NonNull
    public final TextView txtNumThree22;
    @NonNull
    public final TextView txtNumTwo;
    @NonNull
    public final TextView txtNumTwo2;
    @NonNull
    public final TextView txtNumTwo22;
    /**
     * layoutRow breaks the alphabetical run. It is declared last and is also the final constructor
     * argument, after txtNumTwo22.
     */
    @NonNull
    public final ConstraintLayout layoutRow;

    /**
     * Thirty-one views follow the three base arguments, and 25 of them are TextView. A misplaced
     * argument therefore compiles without error and only shows up at run time as text in the wrong
     * place.
     */
    protected BaseNumDoubleBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Guideline guideHorizontal1,
        Guideline guideVertical1,
        ConstraintLayout layoutContent,
        ConstraintLayout layoutContent2,
        ConstraintLayout layoutContent22,
        TextView txtIssue,
        TextView txtNumEv,
        TextView txtNumEv2,
        TextView txtNumFive,
        TextView txtNumFive2,
        TextView txtNumFour,
        TextView txtNumFour2,
        TextView txtNumFour22,
        TextView txtNumNig,
        TextView txtNumNig2,
        TextView txtNumOne,
        TextView txtNumOne2,
        TextView txtNumOne22,
        TextView txtNumSev,
        TextView txtNumSev2,
        TextView txtNumSix,
        TextView txtNumSix2,
        TextView txtNumTen,
        TextView txtNumTen2,
        TextView txtNumThree,
        TextView txtNumThree2,
        TextView txtNumThree22,
        TextView txtNumTwo,
        TextView txtNumTwo2,
        TextView txtNumTwo22,
        ConstraintLayout layoutRow) {
        // This call must come before any field assignment. Until it returns, every view field of
        // this class is still null.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideHorizontal1 = guideHorizontal1;
        this.guideVertical1 = guideVertical1;
        this.layoutContent = layoutContent;
        this.layoutContent2 = layoutContent2;
        this.layoutContent22 = layoutContent22;
        this.txtIssue = txtIssue;
        this.txtNumEv = txtNumEv;
        this.txtNumEv2 = txtNumEv2;
        this.txtNumFive = txtNumFive;
        this.txtNumFive2 = txtNumFive2;
        this.txtNumFour = txtNumFour;
        this.txtNumFour2 = txtNumFour2;
        this.txtNumFour22 = txtNumFour22;
        this.txtNumNig = txtNumNig;
        this.txtNumNig2 = txtNumNig2;
        this.txtNumOne = txtNumOne;
        this.txtNumOne2 = txtNumOne2;
        this.txtNumOne22 = txtNumOne22;
        this.txtNumSev = txtNumSev;
        this.txtNumSev2 = txtNumSev2;
        this.txtNumSix = txtNumSix;
        this.txtNumSix2 = txtNumSix2;
        this.txtNumTen = txtNumTen;
        this.txtNumTen2 = txtNumTen2;
        this.txtNumThree = txtNumThree;
        this.txtNumThree2 = txtNumThree2;
        this.txtNumThree22 = txtNumThree22;
        this.txtNumTwo = txtNumTwo;
        this.txtNumTwo2 = txtNumTwo2;
        this.txtNumTwo22 = txtNumTwo22;
        this.layoutRow = layoutRow;
    }
}
