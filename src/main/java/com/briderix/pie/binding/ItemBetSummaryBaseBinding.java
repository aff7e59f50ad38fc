/*
 * Holds final references to the nineteen id-carrying views of a summary layout: amount TextViews,
 * numbered txt labels, an arrow image, two LinearLayouts, an ExpandableLayout2, txtSpace, and two
 * plain Views named show1 and show2. A subclass passes each resolved view once through the
 * protected constructor, and callers then read the public fields. The first fifteen parameters
 * follow one order and the last four are appended after them, so the constructor's order is the
 * contract a subclass must follow.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.utils.tools.views.expandable.ExpandableLayout2;

/**
 * Views of layout/layout_wash_summary that have ids.
 */
public abstract class ItemBetSummaryBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView betTotalAmount;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final LinearLayout layoutSummary1;
    /**
     * Typed as ExpandableLayout2 rather than a platform view, so a subclass must cast its slot to
     * that class.
     */
    @NonNull
    public final ExpandableLayout2 layoutSummary2;
    @NonNull
    public final TextView rechargeTotalAmount;
    @NonNull
    public final TextView transferInAmount;
    @NonNull
    public final TextView transferOutAmount;
    /**
     * Only txt1, txt3, txt5, txt6, txt7 and txt8 have fields; a subclass supplies them in that
     * order.
     */
    @NonNull
    public final TextView txt1;
    @NonNull
    public final TextView txt3;
    @NonNull
    public final TextView txt5;
    @NonNull
    public final TextView txt6;
    @NonNull
    public final TextView txt7;
    @NonNull
    public final TextView txt8;
    @NonNull
    public final TextView winTotalAmount;
    @NonNull
    public final TextView withdrawTotalAmount;
    /**
     * Spelled with the fully qualified android.widget.LinearLayout, the same class as the imported
     * LinearLayout.
     */
    @NonNull
    public final android.widget.LinearLayout layoutSummaryContent;
    @NonNull
    public final android.widget.TextView txtSpace;
    /**
     * show1 and show2 are typed only as View, so a caller that needs a subtype must cast them.
     */
    @NonNull
    public final android.view.View show1;
    @NonNull
    public final android.view.View show2;

    /**
     * The four trailing parameters come after withdrawTotalAmount, so inserting a parameter
     * anywhere shifts every later argument; with many adjacent TextViews, a swap compiles
     * silently.
     */
    protected ItemBetSummaryBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView betTotalAmount,
        ImageView imgArrow,
        LinearLayout layoutSummary1,
        ExpandableLayout2 layoutSummary2,
        TextView rechargeTotalAmount,
        TextView transferInAmount,
        TextView transferOutAmount,
        TextView txt1,
        TextView txt3,
        TextView txt5,
        TextView txt6,
        TextView txt7,
        TextView txt8,
        TextView winTotalAmount,
        TextView withdrawTotalAmount
        , android.widget.LinearLayout layoutSummaryContent
        , android.widget.TextView txtSpace
        , android.view.View show1
        , android.view.View show2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.betTotalAmount = betTotalAmount;
        this.imgArrow = imgArrow;
        this.layoutSummary1 = layoutSummary1;
        this.layoutSummary2 = layoutSummary2;
        this.rechargeTotalAmount = rechargeTotalAmount;
        this.transferInAmount = transferInAmount;
        this.transferOutAmount = transferOutAmount;
        this.txt1 = txt1;
        this.txt3 = txt3;
        this.txt5 = txt5;
        this.txt6 = txt6;
        this.txt7 = txt7;
        this.txt8 = txt8;
        this.winTotalAmount = winTotalAmount;
        this.withdrawTotalAmount = withdrawTotalAmount;
        this.layoutSummaryContent = layoutSummaryContent;
        this.txtSpace = txtSpace;
        this.show1 = show1;
        this.show2 = show2;
    }
}
