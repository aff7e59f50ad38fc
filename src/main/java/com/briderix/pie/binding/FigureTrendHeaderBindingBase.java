/*
 * Holds final references to the two header text views and the lay text view of a figure-road left
 * item. FigureTrendLayBinding resolves them from the inflated tree and passes them through the
 * protected constructor in that order.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_figure_road_item_left that have ids.
 */
public abstract class FigureTrendHeaderBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView txtFigureTrendHeader1;
    @NonNull
    public final TextView txtFigureTrendHeader2;
    @NonNull
    public final TextView txtFigureTrendLay;

    /**
     * Each field is assigned once, after ViewDataBinding has been set up with the root.
     */
    protected FigureTrendHeaderBindingBase(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView txtFigureTrendHeader1,
        TextView txtFigureTrendHeader2,
        TextView txtFigureTrendLay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtFigureTrendHeader1 = txtFigureTrendHeader1;
        this.txtFigureTrendHeader2 = txtFigureTrendHeader2;
        this.txtFigureTrendLay = txtFigureTrendLay;
    }
}
