/*
 * Abstract binding that exposes a single GridLineTextView as a final field. Subclasses map it from
 * their layout and pass their observed field count to ViewDataBinding.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.ui.game.chart.trend.view.GridLineTextView;

public abstract class GridLineBaseBinding extends ViewDataBinding {

    @NonNull
    public final GridLineTextView textView;

    protected GridLineBaseBinding(Object bindingComponent, View root, int localFieldCount
        , GridLineTextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
