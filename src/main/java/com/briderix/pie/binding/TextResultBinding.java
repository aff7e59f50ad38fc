/*
 * Holds public final references to ten TextViews of a result row: an issue text, a state text and
 * eight numbered texts. A subclass passes them to the constructor in that order, and the
 * constructor forwards its first three arguments to ViewDataBinding and assigns the rest field by
 * field.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_score10_result that have ids.
 */
public abstract class TextResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtIssue;
    @NonNull
    public final TextView txtState;
    /**
     * The numbered fields are declared with the full android.widget.TextView name, which is the
     * same type as the imported TextView used for txtIssue and txtState.
     */
    @NonNull
    public final android.widget.TextView txtNumber1;
    @NonNull
    public final android.widget.TextView txtNumber2;
    @NonNull
    public final android.widget.TextView txtNumber3;
    @NonNull
    public final android.widget.TextView txtNumber4;
    @NonNull
    public final android.widget.TextView txtNumber5;
    @NonNull
    public final android.widget.TextView txtNumber6;
    @NonNull
    public final android.widget.TextView txtNumber7;
    @NonNull
    public final android.widget.TextView txtNumber8;

    /**
     * txtNumber1 to txtNumber8 follow txtState by position, so swapping two arguments in a
     * subclass silently swaps which number view each field points to.
     */
    protected TextResultBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView txtIssue,
        TextView txtState
        , android.widget.TextView txtNumber1
        , android.widget.TextView txtNumber2
        , android.widget.TextView txtNumber3
        , android.widget.TextView txtNumber4
        , android.widget.TextView txtNumber5
        , android.widget.TextView txtNumber6
        , android.widget.TextView txtNumber7
        , android.widget.TextView txtNumber8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtIssue = txtIssue;
        this.txtState = txtState;
        this.txtNumber1 = txtNumber1;
        this.txtNumber2 = txtNumber2;
        this.txtNumber3 = txtNumber3;
        this.txtNumber4 = txtNumber4;
        this.txtNumber5 = txtNumber5;
        this.txtNumber6 = txtNumber6;
        this.txtNumber7 = txtNumber7;
        this.txtNumber8 = txtNumber8;
    }
}
