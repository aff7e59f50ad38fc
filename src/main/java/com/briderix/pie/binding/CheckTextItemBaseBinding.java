/*
 * Exposes the six views of a checkable two-line row as final, non-null fields: a check box, the
 * ConstraintLayout it sits in, two icons, a title and a subtitle. Subclasses resolve the views
 * from an inflated layout and pass them here once, after which the fields cannot be reassigned.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CheckTextItemBaseBinding extends ViewDataBinding {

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

    protected CheckTextItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox
        , ConstraintLayout itemLayout
        , ImageView firstIcon
        , ImageView secondIcon
        , TextView titleText
        , TextView subtitleText
    ) {
        // The superclass constructor has to run before the fields can be set; the local field
        // count is forwarded unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.itemLayout = itemLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
