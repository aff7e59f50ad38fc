/*
 * Holds direct, final references to the six id-carrying views of a result row: an issue label,
 * four number labels and a state label. A subclass hands each view to the protected constructor
 * once, and callers then read the public fields instead of looking views up by id.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_pk28_result that have ids.
 */
public abstract class IssueNumberBaseBinding extends ViewDataBinding {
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
    public final TextView txtState;

    /**
     * Arguments are stored exactly as given, so a subclass must pass them in this order, matching
     * the slots it casts.
     */
    protected IssueNumberBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView txtIssue,
        TextView txtNumber1,
        TextView txtNumber2,
        TextView txtNumber3,
        TextView txtNumber4,
        TextView txtState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtIssue = txtIssue;
        this.txtNumber1 = txtNumber1;
        this.txtNumber2 = txtNumber2;
        this.txtNumber3 = txtNumber3;
        this.txtNumber4 = txtNumber4;
        this.txtState = txtState;
    }
}
