/*
 * Keeps final references to six id'd views of a dialog (two buttons, a constraint layout, an image
 * and two text views). A subclass sets them once through the protected constructor, and the class
 * adds no binding logic of its own.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/dialog_credit_low that have ids, as bound by ImageTextDialogBinding.
 */
public abstract class CreditLowDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNo;
    @NonNull
    public final Button btnYes;
    @NonNull
    public final ConstraintLayout dialogIos;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView txt1;
    @NonNull
    public final TextView txt2;

    protected CreditLowDialogBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button btnNo,
        Button btnYes,
        ConstraintLayout dialogIos,
        ImageView image,
        TextView txt1,
        TextView txt2) {
        // Java requires the base constructor to run first. Only then are the views assigned, each
        // final field exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.dialogIos = dialogIos;
        this.image = image;
        this.txt1 = txt1;
        this.txt2 = txt2;
    }
}
