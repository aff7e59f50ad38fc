/*
 * Holds the views of the transfer form as public final fields and declares a bindable
 * NoOrderTransferFragment variable that subclasses set through setFragment. The views are assigned
 * once in the constructor, from a subclass that has already located and cast them.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.ui.cash.NoOrderTransferFragment;

public abstract class TransferBindingBase extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final EditText amountInput;
    @NonNull
    public final EditText noteInput;
    @NonNull
    public final LinearLayout llInputMoney;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View linesDivider;
    @NonNull
    public final RecyclerView rvMoney;
    @NonNull
    public final RecyclerView linesRecycler;
    @NonNull
    public final TextView hintText;
    @Bindable
    protected NoOrderTransferFragment fragment;

    protected TransferBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , Button confirmButton
            , EditText amountInput
            , EditText noteInput
            , LinearLayout llInputMoney
            , View topDivider
            , View linesDivider
            , RecyclerView rvMoney
            , RecyclerView linesRecycler
            , TextView hintText
    ) {
        // The first three arguments go unchanged to ViewDataBinding, and the view arguments are
        // stored in declaration order.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.amountInput = amountInput;
        this.noteInput = noteInput;
        this.llInputMoney = llInputMoney;
        this.topDivider = topDivider;
        this.linesDivider = linesDivider;
        this.rvMoney = rvMoney;
        this.linesRecycler = linesRecycler;
        this.hintText = hintText;
    }

    /**
     * In TransferBinding, this stores the fragment, marks the binding dirty and schedules a
     * rebind. Null is accepted.
     */
    public abstract void setFragment(@Nullable NoOrderTransferFragment fragment);

}
