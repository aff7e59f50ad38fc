/*
 * Abstract binding holding two final GridLineTextView references, issueView and emptyView,
 * assigned once in the constructor. Subclasses decide which layout view fills each one and pass
 * their observed field count up.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.ui.game.chart.trend.view.GridLineTextView;

public abstract class GridLinePairBaseBinding extends ViewDataBinding {

    @NonNull
    public final GridLineTextView issueView;
    @NonNull
    public final GridLineTextView emptyView;

    protected GridLinePairBaseBinding(Object bindingComponent, View root, int localFieldCount
        , GridLineTextView issueView
        , GridLineTextView emptyView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.issueView = issueView;
        this.emptyView = emptyView;
    }
}
