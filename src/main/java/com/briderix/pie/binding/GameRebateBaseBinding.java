/*
 * Holds twelve TextView references for one row, assigned once from the constructor's arguments and
 * exposed as public final fields. A subclass locates the views and passes them in a fixed order;
 * the base class gets the binding component, root and observed field count.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_jgj_home_salary that have ids.
 */
public abstract class GameRebateBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvGameTypeName;
    @NonNull
    public final TextView tvJbEd;
    @NonNull
    public final TextView tvLjLqFl;
    @NonNull
    public final TextView tvLqRfl;
    @NonNull
    public final TextView tvLqZfl;
    @NonNull
    public final TextView tvRfl;
    @NonNull
    public final TextView tvRflLqTj;
    @NonNull
    public final TextView tvRflYlq;
    @NonNull
    public final TextView tvSalaryLevel;
    @NonNull
    public final TextView tvZfl;
    @NonNull
    public final TextView tvZflLqTj;
    @NonNull
    public final TextView tvZflYlq;

    protected GameRebateBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView tvGameTypeName,
        TextView tvJbEd,
        TextView tvLjLqFl,
        TextView tvLqRfl,
        TextView tvLqZfl,
        TextView tvRfl,
        TextView tvRflLqTj,
        TextView tvRflYlq,
        TextView tvSalaryLevel,
        TextView tvZfl,
        TextView tvZflLqTj,
        TextView tvZflYlq) {
        // Arguments are assigned by name, so a subclass passing two TextViews in swapped positions
        // compiles but binds each field to the other view.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGameTypeName = tvGameTypeName;
        this.tvJbEd = tvJbEd;
        this.tvLjLqFl = tvLjLqFl;
        this.tvLqRfl = tvLqRfl;
        this.tvLqZfl = tvLqZfl;
        this.tvRfl = tvRfl;
        this.tvRflLqTj = tvRflLqTj;
        this.tvRflYlq = tvRflYlq;
        this.tvSalaryLevel = tvSalaryLevel;
        this.tvZfl = tvZfl;
        this.tvZflLqTj = tvZflLqTj;
        this.tvZflYlq = tvZflYlq;
    }
}
