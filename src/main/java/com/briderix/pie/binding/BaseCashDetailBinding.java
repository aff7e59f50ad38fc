/*
 * Exposes eighteen id-bearing views of one form as final fields: one SpaceEditText, three
 * EditTexts, five ImageViews, three TextViews, two LinearLayouts, two plain Views, a
 * ConstraintLayout and a Button. The protected constructor stores the views a subclass has found,
 * in the declared order.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.ui.cash.SpaceEditText;

/**
 * Views of layout/fragment_bind_card that have ids, as bound by CashDetailBinding.
 */
public abstract class BaseCashDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final ConstraintLayout llSelectBank;
    @NonNull
    public final SpaceEditText qb;
    /**
     * edtCancel is typed as TextView despite its prefix, so EditText-only methods need a cast.
     */
    @NonNull
    public final TextView edtCancel;
    /**
     * qp, qt and rc share the EditText type, so their constructor arguments can be swapped without
     * a compile error.
     */
    @NonNull
    public final EditText qp;
    @NonNull
    public final EditText qt;
    @NonNull
    public final EditText rc;
    @NonNull
    public final ImageView imgBankLog;
    /**
     * The five ImageViews (imgBankLog, iv and the three ivClear fields) are also interchangeable
     * to the compiler, so argument order alone keeps them apart.
     */
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView ivClearBank;
    @NonNull
    public final ImageView ivClearIfsc;
    @NonNull
    public final ImageView ivClearUpi;
    @NonNull
    public final LinearLayout llIfsc;
    @NonNull
    public final LinearLayout llUpi;
    @NonNull
    public final TextView tvBank;
    @NonNull
    public final TextView bhn;
    @NonNull
    public final View vIfsc;
    @NonNull
    public final View vUpi;

    protected BaseCashDetailBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button btnConfirm,
        ConstraintLayout llSelectBank,
        SpaceEditText qb,
        TextView edtCancel,
        EditText qp,
        EditText qt,
        EditText rc,
        ImageView imgBankLog,
        ImageView iv,
        ImageView ivClearBank,
        ImageView ivClearIfsc,
        ImageView ivClearUpi,
        LinearLayout llIfsc,
        LinearLayout llUpi,
        TextView tvBank,
        TextView bhn,
        View vIfsc,
        View vUpi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.llSelectBank = llSelectBank;
        this.qb = qb;
        this.edtCancel = edtCancel;
        this.qp = qp;
        this.qt = qt;
        this.rc = rc;
        this.imgBankLog = imgBankLog;
        this.iv = iv;
        this.ivClearBank = ivClearBank;
        this.ivClearIfsc = ivClearIfsc;
        this.ivClearUpi = ivClearUpi;
        this.llIfsc = llIfsc;
        this.llUpi = llUpi;
        this.tvBank = tvBank;
        this.bhn = bhn;
        this.vIfsc = vIfsc;
        this.vUpi = vUpi;
    }
}
