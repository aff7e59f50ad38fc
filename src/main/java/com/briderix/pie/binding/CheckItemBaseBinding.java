/*
 * Keeps final, non-null references to the views of a checkable row: a check box, the
 * ConstraintLayout around it, two image views and a title text. A concrete subclass finds these
 * views and passes them in once through the constructor.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CheckItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final TextView titleText;

    protected CheckItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox
        , ConstraintLayout itemLayout
        , ImageView firstIcon
        , ImageView secondIcon
        , TextView titleText
    ) {
        // The superclass is set up before any field is assigned, and each field is then set once
        // and cannot be reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.itemLayout = itemLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.titleText = titleText;
    }

}
