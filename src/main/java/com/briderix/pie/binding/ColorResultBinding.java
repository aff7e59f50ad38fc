/*
 * Holds typed references to the identified views of one result row so callers can set text and
 * visibility without looking views up each time. A subclass finds the views in the inflated root
 * and passes them to the protected constructor, which stores each in a final field exactly once.
 * The class declares no bindable variables of its own, so all updates go through these fields.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_color2_result that have ids.
 */
public abstract class ColorResultBinding extends ViewDataBinding {
    @NonNull
    public final View itemColor2Lottery;
    @NonNull
    public final TextView numberText1;
    @NonNull
    public final TextView numberText2;
    @NonNull
    public final TextView numberText3;
    @NonNull
    public final TextView numberText4;
    @NonNull
    public final TextView numberText5;
    @NonNull
    public final TextView numberText6;
    @NonNull
    public final TextView numberText7;
    @NonNull
    public final TextView txtIssue;
    @NonNull
    public final View wait;

    /**
     * The view parameters after _localFieldCount are matched to fields by position, so a subclass
     * that swaps two of the TextView arguments still compiles but writes into the wrong field.
     */
    protected ColorResultBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        View itemColor2Lottery,
        TextView numberText1,
        TextView numberText2,
        TextView numberText3,
        TextView numberText4,
        TextView numberText5,
        TextView numberText6,
        TextView numberText7,
        TextView txtIssue,
        View wait) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemColor2Lottery = itemColor2Lottery;
        this.numberText1 = numberText1;
        this.numberText2 = numberText2;
        this.numberText3 = numberText3;
        this.numberText4 = numberText4;
        this.numberText5 = numberText5;
        this.numberText6 = numberText6;
        this.numberText7 = numberText7;
        this.txtIssue = txtIssue;
        this.wait = wait;
    }
}
