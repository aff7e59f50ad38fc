/*
 * Keeps final references to seventeen views of a helper popup: four plain divider views, four
 * check boxes and nine text views. A subclass such as BetRecordBinding2 casts and passes them
 * once; nothing here reads or changes them.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/pop_helper that have ids.
 */
public abstract class BetRecordBindingBase extends ViewDataBinding {
    /**
     * The dividers are typed as plain View, so only View members such as visibility are available
     * on them.
     */
    @NonNull
    public final View dividerAppend;
    @NonNull
    public final View dividerFigure;
    @NonNull
    public final View dividerRoad;
    @NonNull
    public final View dividerSource;
    @NonNull
    public final TextView txtAppend;
    /**
     * Although named like text fields, txtBetResult, txtCart, txtRemember and txtRemembermi are
     * CheckBox views, so their checked state is readable directly.
     */
    @NonNull
    public final CheckBox txtBetResult;
    @NonNull
    public final CheckBox txtCart;
    @NonNull
    public final TextView txtFigure;
    @NonNull
    public final TextView txtOrder;
    @NonNull
    public final TextView txtPlay;
    @NonNull
    public final CheckBox txtRemember;
    @NonNull
    public final CheckBox txtRemembermi;
    @NonNull
    public final TextView txtResult;
    @NonNull
    public final TextView txtRoad;
    @NonNull
    public final TextView txtSource;
    @NonNull
    public final TextView txtTrend;
    @NonNull
    public final TextView txtUser;

    /**
     * The argument order must match what the subclass passes, slot by slot; several arguments
     * share a type, so a swap would compile but bind the wrong view.
     */
    protected BetRecordBindingBase(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        View dividerAppend,
        View dividerFigure,
        View dividerRoad,
        View dividerSource,
        TextView txtAppend,
        CheckBox txtBetResult,
        CheckBox txtCart,
        TextView txtFigure,
        TextView txtOrder,
        TextView txtPlay,
        CheckBox txtRemember,
        CheckBox txtRemembermi,
        TextView txtResult,
        TextView txtRoad,
        TextView txtSource,
        TextView txtTrend,
        TextView txtUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerAppend = dividerAppend;
        this.dividerFigure = dividerFigure;
        this.dividerRoad = dividerRoad;
        this.dividerSource = dividerSource;
        this.txtAppend = txtAppend;
        this.txtBetResult = txtBetResult;
        this.txtCart = txtCart;
        this.txtFigure = txtFigure;
        this.txtOrder = txtOrder;
        this.txtPlay = txtPlay;
        this.txtRemember = txtRemember;
        this.txtRemembermi = txtRemembermi;
        this.txtResult = txtResult;
        this.txtRoad = txtRoad;
        this.txtSource = txtSource;
        this.txtTrend = txtTrend;
        this.txtUser = txtUser;
    }
}
