/*
 * Abstract binding base that holds a ConstraintLayout root and a title TextView in public final
 * fields, so callers can reach both views directly once a subclass has mapped them.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;


    /**
     * The views arrive already located, so this class does no lookup of its own.
     */
    protected ConstraintTextBaseBinding(Object bindingComponent
            , View root
            , int localFieldCount
            , ConstraintLayout rootLayout, TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }


}
