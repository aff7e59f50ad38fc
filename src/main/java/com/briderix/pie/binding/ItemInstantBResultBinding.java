/*
 * Keeps final references to the eight id'd views of item_instantb_result: an issue text, five
 * numbered texts, a state text and a plain View. The protected constructor forwards the component,
 * root and observed-field count to ViewDataBinding before storing them, and the fields stay fixed
 * afterwards.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_instantb_result that have ids.
 */
public abstract class ItemInstantBResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtIssue;
    @NonNull
    public final TextView txtNumber1;
    @NonNull
    public final TextView txtNumber2;
    @NonNull
    public final TextView txtNumber3;
    @NonNull
    public final TextView txtNumber4;
    @NonNull
    public final TextView txtNumber5;
    @NonNull
    public final TextView txtState;
    /**
     * Typed only as View, so callers reach View methods such as setVisibility but need a cast for
     * anything more specific.
     */
    @NonNull
    public final View wait;

    /**
     * Seven TextView parameters in a row mean a misordered argument compiles silently, for example
     * txtNumber2's view landing in txtNumber3.
     */
    protected ItemInstantBResultBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView txtIssue,
        TextView txtNumber1,
        TextView txtNumber2,
        TextView txtNumber3,
        TextView txtNumber4,
        TextView txtNumber5,
        TextView txtState,
        View wait) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtIssue = txtIssue;
        this.txtNumber1 = txtNumber1;
        this.txtNumber2 = txtNumber2;
        this.txtNumber3 = txtNumber3;
        this.txtNumber4 = txtNumber4;
        this.txtNumber5 = txtNumber5;
        this.txtState = txtState;
        this.wait = wait;
    }
}
