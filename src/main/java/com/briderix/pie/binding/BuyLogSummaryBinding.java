/*
 * Holds final references to the 34 id-bearing views of a summary panel: 23 text views, five
 * Guideline objects, two images, two ConstraintLayouts, an outer LinearLayout and one
 * ExpandableLayout2. The constructor forwards the component, root and observed-field count to the
 * base, then stores each view once. A subclass must supply the views in parameter order.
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
 * Views of layout/layout_buy_log_summary that have ids, as bound by SummaryBindingImpl.
 */
public abstract class BuyLogSummaryBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelMoney;
    @NonNull
    public final TextView cancelMoney2;
    /**
     * Guideline is a ConstraintLayout helper that is not drawn. These five fields only expose the
     * guides, and the layout positions them.
     */
    @NonNull
    public final Guideline guideHorizontal1;
    @NonNull
    public final Guideline guideHorizontal2;
    @NonNull
    public final Guideline guideVertical1;
    @NonNull
    public final Guideline guideVertical2;
    @NonNull
    public final Guideline guideVertical3;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final ImageView imgShare;
    @NonNull
    public final LinearLayout layoutBuyLogSummary;
    @NonNull
    public final ConstraintLayout layoutCancelSummary;
    @NonNull
    public final ConstraintLayout layoutSummary1;
    /**
     * layoutSummary2 is the project's own ExpandableLayout2 rather than a platform view, so this
     * field's type ties the panel to that class.
     */
    @NonNull
    public final ExpandableLayout2 layoutSummary2;
    @NonNull
    public final TextView notOpenMoney;
    @NonNull
    public final TextView prizeMoney;
    @NonNull
    public final TextView profitMoney;
    @NonNull
    public final TextView rebateMoney;
    @NonNull
    public final TextView totalBetMoney;
    /**
     * txt10 and txt11 come right after txt1 and before txt2, which is the names' string order, and
     * the constructor arguments follow it. A caller passing views counted 1 to 11 would bind
     * txt2's view to txt10 and shift every later one.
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
    public final TextView txt8;
    @NonNull
    public final TextView txt9;
    @NonNull
    public final TextView txtSpace;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView validBetMoney;
    @NonNull
    public final TextView walletMoney;
    @NonNull
    public final TextView walletMoney2;

    /**
     * With 23 TextView parameters, swaps among them compile without error; only position decides
     * which field gets which view.
     */
    protected BuyLogSummaryBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView cancelMoney,
        TextView cancelMoney2,
        Guideline guideHorizontal1,
        Guideline guideHorizontal2,
        Guideline guideVertical1,
        Guideline guideVertical2,
        Guideline guideVertical3,
        ImageView imgArrow,
        ImageView imgShare,
        LinearLayout layoutBuyLogSummary,
        ConstraintLayout layoutCancelSummary,
        ConstraintLayout layoutSummary1,
        ExpandableLayout2 layoutSummary2,
        TextView notOpenMoney,
        TextView prizeMoney,
        TextView profitMoney,
        TextView rebateMoney,
        TextView totalBetMoney,
        TextView txt1,
        TextView txt10,
        TextView txt11,
        TextView txt2,
        TextView txt3,
        TextView txt4,
        TextView txt5,
        TextView txt6,
        TextView txt7,
        TextView txt8,
        TextView txt9,
        TextView txtSpace,
        TextView txtTitle,
        TextView validBetMoney,
        TextView walletMoney,
        TextView walletMoney2) {
        // The views are assigned after the base constructor returns, one per field, with no
        // checks, so any argument is stored exactly as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelMoney = cancelMoney;
        this.cancelMoney2 = cancelMoney2;
        this.guideHorizontal1 = guideHorizontal1;
        this.guideHorizontal2 = guideHorizontal2;
        this.guideVertical1 = guideVertical1;
        this.guideVertical2 = guideVertical2;
        this.guideVertical3 = guideVertical3;
        this.imgArrow = imgArrow;
        this.imgShare = imgShare;
        this.layoutBuyLogSummary = layoutBuyLogSummary;
        this.layoutCancelSummary = layoutCancelSummary;
        this.layoutSummary1 = layoutSummary1;
        this.layoutSummary2 = layoutSummary2;
        this.notOpenMoney = notOpenMoney;
        this.prizeMoney = prizeMoney;
        this.profitMoney = profitMoney;
        this.rebateMoney = rebateMoney;
        this.totalBetMoney = totalBetMoney;
        this.txt1 = txt1;
        this.txt10 = txt10;
        this.txt11 = txt11;
        this.txt2 = txt2;
        this.txt3 = txt3;
        this.txt4 = txt4;
        this.txt5 = txt5;
        this.txt6 = txt6;
        this.txt7 = txt7;
        this.txt8 = txt8;
        this.txt9 = txt9;
        this.txtSpace = txtSpace;
        this.txtTitle = txtTitle;
        this.validBetMoney = validBetMoney;
        this.walletMoney = walletMoney;
        this.walletMoney2 = walletMoney2;
    }
}
