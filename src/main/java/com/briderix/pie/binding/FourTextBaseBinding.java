/*
 * Holds four text views for a record row (type, amount, balance and time) as final, non-null
 * fields that a subclass fills once through the constructor.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FourTextBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView typeText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TextView timeText;

    protected FourTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView typeText
        , TextView amountText
        , TextView balanceText
        , TextView timeText
    ) {
        // The superclass is set up first, and the four views are then stored in the order they are
        // passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.typeText = typeText;
        this.amountText = amountText;
        this.balanceText = balanceText;
        this.timeText = timeText;
    }

}
