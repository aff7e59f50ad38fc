/*
 * Exposes the twenty-seven identified views of a game report summary: five guidelines, an arrow
 * image, three containers including an ExpandableLayout2, and eighteen text views. A concrete
 * subclass finds the views and passes them all to the protected constructor once; the fields are
 * final and nothing in this class reads or changes the views.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.utils.tools.views.expandable.ExpandableLayout2;

/**
 * Views of layout/layout_gamereport_summary that have ids, as bound by BetSummaryBinding.
 */
public abstract class BetSummaryBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView betTotalAmount;
    /**
     * The horizontal and vertical guidelines only position other children of the constraint layout
     * and carry no content.
     */
    @NonNull
    public final Guideline guideHorizontal1;
    @NonNull
    public final Guideline guideHorizontal2;
    @NonNull
    public final Guideline guideHorizontal3;
    @NonNull
    public final Guideline guideVertical1;
    @NonNull
    public final Guideline guideVertical2;
    /**
     * An image view kept next to the two summary sections; nothing here links it to them, so any
     * such link is up to the caller.
     */
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final LinearLayout layoutReportSummary;
    /**
     * The first summary block is a ConstraintLayout, while the second is typed as
     * ExpandableLayout2, so members of that class are reachable on layoutSummary2 without a cast.
     */
    @NonNull
    public final ConstraintLayout layoutSummary1;
    @NonNull
    public final ExpandableLayout2 layoutSummary2;
    @NonNull
    public final TextView rebateTotalAmount;
    @NonNull
    public final TextView tvBetMoney;
    @NonNull
    public final TextView tvCancelMoney;
    @NonNull
    public final TextView tvNotOpen;
    @NonNull
    public final TextView tvReturn;
    @NonNull
    public final TextView tvValidMoney;
    @NonNull
    public final TextView txt1;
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
    public final TextView txt8;
    @NonNull
    public final TextView txtSpace;
    /**
     * Named as it stands; stored like the other text views with no extra handling.
     */
    @NonNull
    public final TextView c16;
    @NonNull
    public final TextView winTotalAmount;

    /**
     * Every argument is stored unchanged in the field of the same name; with eighteen TextView
     * arguments in a row, the caller must keep this exact order or values will show in the wrong
     * views.
     */
    protected BetSummaryBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView betTotalAmount,
        Guideline guideHorizontal1,
        Guideline guideHorizontal2,
        Guideline guideHorizontal3,
        Guideline guideVertical1,
        Guideline guideVertical2,
        ImageView imgArrow,
        LinearLayout layoutReportSummary,
        ConstraintLayout layoutSummary1,
        ExpandableLayout2 layoutSummary2,
        TextView rebateTotalAmount,
        TextView tvBetMoney,
        TextView tvCancelMoney,
        TextView tvNotOpen,
        TextView tvReturn,
        TextView tvValidMoney,
        TextView txt1,
        TextView txt2,
        TextView txt3,
        TextView txt4,
        TextView txt5,
        TextView txt6,
        TextView txt7,
        TextView txt8,
        TextView txtSpace,
        TextView c16,
        TextView winTotalAmount) {
        // ViewDataBinding gets the component, root and observed-field count before any view field
        // is set, as Java requires the super call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.betTotalAmount = betTotalAmount;
        this.guideHorizontal1 = guideHorizontal1;
        this.guideHorizontal2 = guideHorizontal2;
        this.guideHorizontal3 = guideHorizontal3;
        this.guideVertical1 = guideVertical1;
        this.guideVertical2 = guideVertical2;
        this.imgArrow = imgArrow;
        this.layoutReportSummary = layoutReportSummary;
        this.layoutSummary1 = layoutSummary1;
        this.layoutSummary2 = layoutSummary2;
        this.rebateTotalAmount = rebateTotalAmount;
        this.tvBetMoney = tvBetMoney;
        this.tvCancelMoney = tvCancelMoney;
        this.tvNotOpen = tvNotOpen;
        this.tvReturn = tvReturn;
        this.tvValidMoney = tvValidMoney;
        this.txt1 = txt1;
        this.txt2 = txt2;
        this.txt3 = txt3;
        this.txt4 = txt4;
        this.txt5 = txt5;
        this.txt6 = txt6;
        this.txt7 = txt7;
        this.txt8 = txt8;
        this.txtSpace = txtSpace;
        this.c16 = c16;
        this.winTotalAmount = winTotalAmount;
    }
}
