/*
 * Holds final references to a LinearLayout root and three TextViews, set once by the constructor
 * after ViewDataBinding is initialised. Subclasses supply the views from their bindings arrays.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LabeledResultBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView idView;
    /**
     * Public so that subclasses and callers can reach the root layout directly.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView resultView;

    protected LabeledResultBaseBinding(Object bindingComponent, View root, int localFieldCount
            , TextView idView
            , LinearLayout rootLayout
            , TextView nameView
            , TextView resultView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.idView = idView;
        this.rootLayout = rootLayout;
        this.nameView = nameView;
        this.resultView = resultView;
    }

}
