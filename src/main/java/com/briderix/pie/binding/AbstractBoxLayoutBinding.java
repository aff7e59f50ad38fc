/*
 * Gives typed access to the five views with ids in item_instant_a_square_digit: a text, the
 * checkbox boxNumber, a hot/miss text and the two status images orderStatus and trackStatus. The
 * protected constructor passes the first three arguments to ViewDataBinding and stores each view
 * once in a final field.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_instant_a_square_digit that have ids.
 */
public abstract class AbstractBoxLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView txt;
    /**
     * A CheckBox keeps its own checked state, unlike the TextViews beside it.
     */
    @NonNull
    public final CheckBox boxNumber;
    @NonNull
    public final TextView txtHotMiss;
    @NonNull
    public final ImageView orderStatus;
    @NonNull
    public final ImageView trackStatus;

    protected AbstractBoxLayoutBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView txt,
        CheckBox boxNumber,
        TextView txtHotMiss,
        ImageView orderStatus,
        ImageView trackStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txt = txt;
        this.boxNumber = boxNumber;
        this.txtHotMiss = txtHotMiss;
        this.orderStatus = orderStatus;
        this.trackStatus = trackStatus;
    }
}
