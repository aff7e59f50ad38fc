/*
 * Holds final references to the thirteen id-carrying views of a result row: two Guidelines,
 * imgIcon, two ConstraintLayouts named layoutContent and rootLayout, txtIssue, and seven number
 * TextViews. A subclass passes each view through the protected constructor once; callers then use
 * the public fields.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_figure_result_mark_head_lh that have ids, as bound by IssueNumbersSevenBinding.
 */
public abstract class IssueSevenBindingBase extends ViewDataBinding {
    @NonNull
    public final Guideline guideHorizontal1;
    @NonNull
    public final Guideline guideline1;
    /**
     * The only ImageView here; in the constructor it sits between guideline1 and layoutContent.
     */
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final TextView txtIssue;
    /**
     * The number labels follow name order (Five, Four, One, Seven, Six, Three, Two), not numeric
     * order, in both the fields and the constructor.
     */
    @NonNull
    public final TextView txtNumFive;
    @NonNull
    public final TextView txtNumFour;
    @NonNull
    public final TextView txtNumOne;
    @NonNull
    public final TextView txtNumSeven;
    @NonNull
    public final TextView txtNumSix;
    @NonNull
    public final TextView txtNumThree;
    @NonNull
    public final TextView txtNumTwo;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A subclass must pass the arguments in exactly this order; the eight TextView parameters are
     * adjacent, so a swap still compiles but fills the wrong fields.
     */
    protected IssueSevenBindingBase(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Guideline guideHorizontal1,
        Guideline guideline1,
        ImageView imgIcon,
        ConstraintLayout layoutContent,
        TextView txtIssue,
        TextView txtNumFive,
        TextView txtNumFour,
        TextView txtNumOne,
        TextView txtNumSeven,
        TextView txtNumSix,
        TextView txtNumThree,
        TextView txtNumTwo,
        ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideHorizontal1 = guideHorizontal1;
        this.guideline1 = guideline1;
        this.imgIcon = imgIcon;
        this.layoutContent = layoutContent;
        this.txtIssue = txtIssue;
        this.txtNumFive = txtNumFive;
        this.txtNumFour = txtNumFour;
        this.txtNumOne = txtNumOne;
        this.txtNumSeven = txtNumSeven;
        this.txtNumSix = txtNumSix;
        this.txtNumThree = txtNumThree;
        this.txtNumTwo = txtNumTwo;
        this.rootLayout = rootLayout;
    }
}
