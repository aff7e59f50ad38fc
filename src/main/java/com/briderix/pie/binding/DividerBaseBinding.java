/*
 * Holds typed references to five views of a divider row: two plain views, a vertical guideline and
 * two text views. A subclass finds the views and passes them in once.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class DividerBaseBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final View dividerDot;
    @NonNull
    public final Guideline guideVertical;
    @NonNull
    public final TextView txtIssue;
    @NonNull
    public final TextView txtNumbers;
    
    /**
     * The first three arguments go to the ViewDataBinding constructor as binding component, root
     * view and count of observed local fields. The rest fill the final fields in parameter order,
     * so a caller must pass each view in its matching position.
     */
    protected DividerBaseBinding(final Object o, final View view, final int n, final View divider, final View dividerDot, final Guideline guideVertical, final TextView txtIssue, final TextView txtNumbers) {
        super(o, view, n);
        this.divider = divider;
        this.dividerDot = dividerDot;
        this.guideVertical = guideVertical;
        this.txtIssue = txtIssue;
        this.txtNumbers = txtNumbers;
    }
}
