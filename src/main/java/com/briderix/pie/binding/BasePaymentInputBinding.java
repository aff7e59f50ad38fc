/*
 * Keeps nine views of an input screen in public final fields: four TextViews, a Button, two
 * EditTexts, a LinearLayout and an ImageView. Only a subclass can create it, by passing the views
 * to the protected constructor after the ViewDataBinding arguments. Each view is assigned exactly
 * once.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/fragment_bind_third_pay that have ids, as bound by PaymentInputBinding.
 */
public abstract class BasePaymentInputBinding extends ViewDataBinding {
    @NonNull
    public final TextView dj;
    @NonNull
    public final Button hl;
    /**
     * edtCancel is declared as TextView, not EditText. Only qt and rd are EditText, and those two
     * are the only fields that return editable text.
     */
    @NonNull
    public final TextView edtCancel;
    @NonNull
    public final EditText qt;
    @NonNull
    public final EditText rd;
    /**
     * submitButton is declared as TextView, and hl is the only field typed as Button.
     * Button-specific methods on submitButton need a cast.
     */
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final LinearLayout selectView;
    @NonNull
    public final TextView bhn;
    /**
     * clearView is written with its fully qualified android.widget.ImageView type because
     * ImageView is not imported. It is also the last constructor parameter.
     */
    @NonNull
    public final android.widget.ImageView clearView;

    protected BasePaymentInputBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView dj,
        Button hl,
        TextView edtCancel,
        EditText qt,
        EditText rd,
        TextView submitButton,
        LinearLayout selectView,
        TextView bhn
        , android.widget.ImageView clearView) {
        // This call must come first. It hands the root view and the local observable field count
        // to ViewDataBinding before the nine views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.dj = dj;
        this.hl = hl;
        this.edtCancel = edtCancel;
        this.qt = qt;
        this.rd = rd;
        this.submitButton = submitButton;
        this.selectView = selectView;
        this.bhn = bhn;
        this.clearView = clearView;
    }
}
