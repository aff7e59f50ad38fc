/*
 * Holds fifteen views of one layout as public final fields, so a concrete subclass can supply them
 * and callers can read them directly. They are one ImageView, two LinearLayouts and twelve
 * TextViews. The protected constructor forwards the binding component, root and observable-field
 * count to ViewDataBinding, then stores each view reference exactly as passed, in parameter order.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/activity_yuebao that have ids, as bound by WalletBalanceBinding.
 */
public abstract class WalletBalanceBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivJeYanjin;
    @NonNull
    public final LinearLayout llSyLl;
    @NonNull
    public final LinearLayout llZje;
    @NonNull
    public final TextView tv7rnll;
    @NonNull
    public final TextView bc1;
    @NonNull
    public final TextView tvCunru;
    @NonNull
    public final TextView bgf;
    @NonNull
    public final TextView tvQvchu;
    @NonNull
    public final TextView tvSqsy;
    @NonNull
    public final TextView tvSyZq;
    @NonNull
    public final TextView tvSyjl;
    @NonNull
    public final TextView tvZje;
    @NonNull
    public final TextView tvZjeTip;
    @NonNull
    public final TextView tvZjmx;
    @NonNull
    public final TextView bot;

    /**
     * Parameters are positional. A subclass that swaps two TextView arguments puts each view in
     * the other's field with no error, since all twelve share a type.
     */
    protected WalletBalanceBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView ivJeYanjin,
        LinearLayout llSyLl,
        LinearLayout llZje,
        TextView tv7rnll,
        TextView bc1,
        TextView tvCunru,
        TextView bgf,
        TextView tvQvchu,
        TextView tvSqsy,
        TextView tvSyZq,
        TextView tvSyjl,
        TextView tvZje,
        TextView tvZjeTip,
        TextView tvZjmx,
        TextView bot) {
        // The superclass runs first and the fields are assigned only afterward. The @NonNull marks
        // are not enforced here; each value is stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivJeYanjin = ivJeYanjin;
        this.llSyLl = llSyLl;
        this.llZje = llZje;
        this.tv7rnll = tv7rnll;
        this.bc1 = bc1;
        this.tvCunru = tvCunru;
        this.bgf = bgf;
        this.tvQvchu = tvQvchu;
        this.tvSqsy = tvSqsy;
        this.tvSyZq = tvSyZq;
        this.tvSyjl = tvSyjl;
        this.tvZje = tvZje;
        this.tvZjeTip = tvZjeTip;
        this.tvZjmx = tvZjmx;
        this.bot = bot;
    }
}
