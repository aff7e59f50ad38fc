/*
 * Keeps final references to the views of a checkable row that carries two text lines: a check box,
 * its ConstraintLayout, two image views, a title and a subtitle. A subclass supplies the views
 * once through the constructor, and they stay fixed for the life of the binding.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CheckTextAltBaseBinding extends ViewDataBinding {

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

    @NonNull
    public final TextView subtitleText;

    protected CheckTextAltBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox
        , ConstraintLayout itemLayout
        , ImageView firstIcon
        , ImageView secondIcon
        , TextView titleText
        , TextView subtitleText
    ) {
        // ViewDataBinding is initialised before any field is assigned, with the component, root
        // and observed-field count passed straight through.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.itemLayout = itemLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
