/*
 * Holds final references to five text views of a figure-road left header item. A subclass resolves
 * them from the inflated tree and fills them once through the protected constructor. The fields
 * are public, so callers reach each view directly without a lookup.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_figure_road_item_left2 that have ids.
 */
public abstract class FigureTrendHeader2BindingBase extends ViewDataBinding {
    @NonNull
    public final TextView txtFigureTrendHeader21;
    @NonNull
    public final TextView txtFigureTrendHeader22;
    @NonNull
    public final TextView txtFigureTrendHeader23;
    @NonNull
    public final TextView txtFigureTrendHeader24;
    @NonNull
    public final TextView txtFigureTrendLay2;

    /**
     * ViewDataBinding receives the component, root and number of observable local fields before
     * the views are stored. FigureTrendHeader2Binding passes 0 for that count because it observes
     * no fields.
     */
    protected FigureTrendHeader2BindingBase(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView txtFigureTrendHeader21,
        TextView txtFigureTrendHeader22,
        TextView txtFigureTrendHeader23,
        TextView txtFigureTrendHeader24,
        TextView txtFigureTrendLay2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtFigureTrendHeader21 = txtFigureTrendHeader21;
        this.txtFigureTrendHeader22 = txtFigureTrendHeader22;
        this.txtFigureTrendHeader23 = txtFigureTrendHeader23;
        this.txtFigureTrendHeader24 = txtFigureTrendHeader24;
        this.txtFigureTrendLay2 = txtFigureTrendLay2;
    }
}
