/*
 * Collects the id-bearing views of the report summary layout into public final fields, set once by
 * a subclass constructor. Most fields are TextViews for amounts. imgArrow and imgSummary are
 * ImageViews, layoutSummary1 is a LinearLayout and layoutSummary2 an ExpandableLayout2. The last
 * five fields, from layoutRoot to txt10, use fully qualified type names and come after the rest in
 * both field and parameter order.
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
 * Views of layout/layout_report_summary that have ids.
 */
public abstract class AccountSummaryBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView balanceTransferIn;
    @NonNull
    public final TextView balanceTransferOut;
    @NonNull
    public final TextView betTotalAmount;
    @NonNull
    public final TextView cancelledOrderAmount;
    @NonNull
    public final TextView cashgiftTotalAmount;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final ImageView imgSummary;
    @NonNull
    public final LinearLayout layoutSummary1;
    @NonNull
    public final ExpandableLayout2 layoutSummary2;
    @NonNull
    public final TextView rebateTotalAmount;
    @NonNull
    public final TextView rechargeTotalAmount;
    @NonNull
    public final TextView thirdRebateTotalAmount;
    @NonNull
    public final TextView transferInAmount;
    @NonNull
    public final TextView transferOutAmount;
    @NonNull
    public final TextView tvJbhkVal;
    @NonNull
    public final TextView tvJbjkVal;
    @NonNull
    public final TextView tvRflVal;
    @NonNull
    public final TextView tvVipSalaryVal;
    @NonNull
    public final TextView tvYubZcVal;
    @NonNull
    public final TextView tvYubZrSalary;
    @NonNull
    public final TextView tvYubZrVal;
    @NonNull
    public final TextView tvZflVal;
    @NonNull
    public final TextView winTotalAmount;
    @NonNull
    public final TextView withdrawTotalAmount;
    /**
     * The fully qualified android.widget and android.view names resolve to the same classes as the
     * imported short names above, so the two spellings are interchangeable.
     */
    @NonNull
    public final android.widget.LinearLayout layoutRoot;
    @NonNull
    public final android.widget.TextView txtSpace;
    /**
     * show1 and show2 are typed as plain View, so only View methods such as setVisibility are
     * available without a cast.
     */
    @NonNull
    public final android.view.View show1;
    @NonNull
    public final android.view.View show2;
    @NonNull
    public final android.widget.TextView txt10;

    /**
     * Arguments bind by position, and twenty-two of them are TextViews. Their order must match the
     * subclass call exactly: a swap compiles, but each field then refers to the other's view.
     */
    protected AccountSummaryBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView balanceTransferIn,
        TextView balanceTransferOut,
        TextView betTotalAmount,
        TextView cancelledOrderAmount,
        TextView cashgiftTotalAmount,
        ImageView imgArrow,
        ImageView imgSummary,
        LinearLayout layoutSummary1,
        ExpandableLayout2 layoutSummary2,
        TextView rebateTotalAmount,
        TextView rechargeTotalAmount,
        TextView thirdRebateTotalAmount,
        TextView transferInAmount,
        TextView transferOutAmount,
        TextView tvJbhkVal,
        TextView tvJbjkVal,
        TextView tvRflVal,
        TextView tvVipSalaryVal,
        TextView tvYubZcVal,
        TextView tvYubZrSalary,
        TextView tvYubZrVal,
        TextView tvZflVal,
        TextView winTotalAmount,
        TextView withdrawTotalAmount
        , android.widget.LinearLayout layoutRoot
        , android.widget.TextView txtSpace
        , android.view.View show1
        , android.view.View show2
        , android.widget.TextView txt10) {
        // ViewDataBinding is set up before any view is stored. The assignments below then fill
        // every final field once.
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceTransferIn = balanceTransferIn;
        this.balanceTransferOut = balanceTransferOut;
        this.betTotalAmount = betTotalAmount;
        this.cancelledOrderAmount = cancelledOrderAmount;
        this.cashgiftTotalAmount = cashgiftTotalAmount;
        this.imgArrow = imgArrow;
        this.imgSummary = imgSummary;
        this.layoutSummary1 = layoutSummary1;
        this.layoutSummary2 = layoutSummary2;
        this.rebateTotalAmount = rebateTotalAmount;
        this.rechargeTotalAmount = rechargeTotalAmount;
        this.thirdRebateTotalAmount = thirdRebateTotalAmount;
        this.transferInAmount = transferInAmount;
        this.transferOutAmount = transferOutAmount;
        this.tvJbhkVal = tvJbhkVal;
        this.tvJbjkVal = tvJbjkVal;
        this.tvRflVal = tvRflVal;
        this.tvVipSalaryVal = tvVipSalaryVal;
        this.tvYubZcVal = tvYubZcVal;
        this.tvYubZrSalary = tvYubZrSalary;
        this.tvYubZrVal = tvYubZrVal;
        this.tvZflVal = tvZflVal;
        this.winTotalAmount = winTotalAmount;
        this.withdrawTotalAmount = withdrawTotalAmount;
        this.layoutRoot = layoutRoot;
        this.txtSpace = txtSpace;
        this.show1 = show1;
        this.show2 = show2;
        this.txt10 = txt10;
    }
}
