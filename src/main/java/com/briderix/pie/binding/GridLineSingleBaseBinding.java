/*
 * Abstract binding with one final GridLineTextView field, textView, set in the constructor. It has
 * the same shape as GridLineBaseBinding and is extended by IssueCopyBinding.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.ui.game.chart.trend.view.GridLineTextView;

public abstract class GridLineSingleBaseBinding extends ViewDataBinding {

    @NonNull
    public final GridLineTextView textView;

    protected GridLineSingleBaseBinding(Object bindingComponent, View root, int localFieldCount
        , GridLineTextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
