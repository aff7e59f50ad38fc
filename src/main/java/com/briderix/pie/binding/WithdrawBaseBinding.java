/*
 * Holds direct references to the views of a withdrawal screen as public final fields, so callers
 * reach them without looking them up. A concrete subclass finds the views and hands them, in
 * parameter order, to the protected constructor, which stores each one in the field of the same
 * name. The class adds no methods of its own, so the binding work that ViewDataBinding leaves
 * abstract has to come from that subclass.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/fragment_get_ts that have ids, as bound by WithdrawBinding3.
 */
public abstract class WithdrawBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final EditText qh;
    @NonNull
    public final EditText qi;
    @NonNull
    public final EditText qj;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ConstraintLayout layoutWhitdraw;
    @NonNull
    public final LinearLayout ll001;
    @NonNull
    public final LinearLayout ll002;
    @NonNull
    public final LinearLayout ll003;
    @NonNull
    public final LinearLayout ll01;
    @NonNull
    public final LinearLayout ll02;
    @NonNull
    public final LinearLayout ll03;
    @NonNull
    public final LinearLayout afs;
    @NonNull
    public final LinearLayout lockAmountLl;
    @NonNull
    public final RadioButton mainRadiobuttonB;
    @NonNull
    public final RadioButton akd;
    @NonNull
    public final RadioButton ake;
    @NonNull
    public final RadioGroup akg;
    /**
     * rootLayout and layoutWhitdraw are both ConstraintLayouts, so only their argument position
     * tells them apart.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView b6c;
    @NonNull
    public final TextView tips;
    @NonNull
    public final TextView bN;
    @NonNull
    public final TextView bdf;
    @NonNull
    public final TextView tvGetall;
    @NonNull
    public final TextView bea;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView bfy;
    @NonNull
    public final TextView bh6;
    @NonNull
    public final TextView tvNotWithdraw;
    @NonNull
    public final TextView b8;

    /**
     * Eleven TextView, eight LinearLayout, three EditText and three RadioButton parameters sit
     * among others of the same type, so arguments swapped between same-typed views still compile
     * but wire fields to the wrong views; a subclass must pass them in exactly this order.
     */
    protected WithdrawBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button btnConfirm,
        EditText qh,
        EditText qi,
        EditText qj,
        ScrollView scrollView,
        ConstraintLayout layoutWhitdraw,
        LinearLayout ll001,
        LinearLayout ll002,
        LinearLayout ll003,
        LinearLayout ll01,
        LinearLayout ll02,
        LinearLayout ll03,
        LinearLayout afs,
        LinearLayout lockAmountLl,
        RadioButton mainRadiobuttonB,
        RadioButton akd,
        RadioButton ake,
        RadioGroup akg,
        ConstraintLayout rootLayout,
        TextView b6c,
        TextView tips,
        TextView bN,
        TextView bdf,
        TextView tvGetall,
        TextView bea,
        TextView tvLeft,
        TextView bfy,
        TextView bh6,
        TextView tvNotWithdraw,
        TextView b8) {
        // Java requires the super call first; it hands the binding component, root and the
        // caller's local field count to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain copies of each argument; type, null and order are left to the subclass.
        this.btnConfirm = btnConfirm;
        this.qh = qh;
        this.qi = qi;
        this.qj = qj;
        this.scrollView = scrollView;
        this.layoutWhitdraw = layoutWhitdraw;
        this.ll001 = ll001;
        this.ll002 = ll002;
        this.ll003 = ll003;
        this.ll01 = ll01;
        this.ll02 = ll02;
        this.ll03 = ll03;
        this.afs = afs;
        this.lockAmountLl = lockAmountLl;
        this.mainRadiobuttonB = mainRadiobuttonB;
        this.akd = akd;
        this.ake = ake;
        this.akg = akg;
        this.rootLayout = rootLayout;
        this.b6c = b6c;
        this.tips = tips;
        this.bN = bN;
        this.bdf = bdf;
        this.tvGetall = tvGetall;
        this.bea = bea;
        this.tvLeft = tvLeft;
        this.bfy = bfy;
        this.bh6 = bh6;
        this.tvNotWithdraw = tvNotWithdraw;
        this.b8 = b8;
    }
}
