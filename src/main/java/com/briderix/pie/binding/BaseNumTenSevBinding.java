/*
 * Stores fifteen views of a row in public final fields: two guidelines, a content container, an
 * issue label, ten number labels and a root container. It matches BaseNumTenEvBinding field for
 * field except that its last container is named rootLayout, not layoutRow, and the two types are
 * unrelated. A subclass supplies each view through the protected constructor, which assigns it
 * once.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_figure_result_mark_head_bj that have ids, as bound by ActivityNumTenSevBinding.
 */
public abstract class BaseNumTenSevBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideHorizontal1;
    @NonNull
    public final Guideline guideVertical1;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final TextView txtIssue;
    /**
     * The ten number labels run alphabetically from txtNumEv to txtNumTwo (Ev, Five, Four, Nig,
     * One, Sev, Six, Ten, Three, Two), and the parameters follow that same sequence.
     */
    @NonNull
    public final TextView txtNumEv;
    @NonNull
    public final TextView txtNumFive;
    @NonNull
    public final TextView txtNumFour;
    @NonNull
    public final TextView txtNumNig;
    @NonNull
    public final TextView txtNumOne;
    @NonNull
    public final TextView txtNumSev;
    @NonNull
    public final TextView txtNumSix;
    @NonNull
    public final TextView txtNumTen;
    @NonNull
    public final TextView txtNumThree;
    @NonNull
    public final TextView txtNumTwo;
    /**
     * rootLayout is the final field and the final argument. It is kept apart from the _root passed
     * to ViewDataBinding.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * After the three base arguments come fifteen views, eleven of them TextView in one unbroken
     * run. Their position alone decides which field each one fills.
     */
    protected BaseNumTenSevBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Guideline guideHorizontal1,
        Guideline guideVertical1,
        ConstraintLayout layoutContent,
        TextView txtIssue,
        TextView txtNumEv,
        TextView txtNumFive,
        TextView txtNumFour,
        TextView txtNumNig,
        TextView txtNumOne,
        TextView txtNumSev,
        TextView txtNumSix,
        TextView txtNumTen,
        TextView txtNumThree,
        TextView txtNumTwo,
        ConstraintLayout rootLayout) {
        // This call must be the first statement. Until it returns, none of the fields below is
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideHorizontal1 = guideHorizontal1;
        this.guideVertical1 = guideVertical1;
        this.layoutContent = layoutContent;
        this.txtIssue = txtIssue;
        this.txtNumEv = txtNumEv;
        this.txtNumFive = txtNumFive;
        this.txtNumFour = txtNumFour;
        this.txtNumNig = txtNumNig;
        this.txtNumOne = txtNumOne;
        this.txtNumSev = txtNumSev;
        this.txtNumSix = txtNumSix;
        this.txtNumTen = txtNumTen;
        this.txtNumThree = txtNumThree;
        this.txtNumTwo = txtNumTwo;
        this.rootLayout = rootLayout;
    }
}
