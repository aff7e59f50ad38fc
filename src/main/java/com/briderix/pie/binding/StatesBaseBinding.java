/*
 * Holds typed references to seven views of a states row: two plain views, a horizontal and a
 * vertical guideline, and three text views. A subclass maps the views and passes them to the
 * constructor, which stores each in a final field that never changes afterwards.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class StatesBaseBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final View dividerDot;
    @NonNull
    public final Guideline guideHorizontal;
    @NonNull
    public final Guideline guideVertical;
    @NonNull
    public final TextView txtIssue;
    @NonNull
    public final TextView txtNumbers;
    @NonNull
    public final TextView txtStates;
    
    /**
     * The first three arguments go to ViewDataBinding as binding component, root view and observed
     * local field count. The remaining seven fill the fields in parameter order, so both
     * guidelines, and all three text views, must be passed in the right positions.
     */
    protected StatesBaseBinding(final Object o, final View view, final int n, final View divider, final View dividerDot, final Guideline guideHorizontal, final Guideline guideVertical, final TextView txtIssue, final TextView txtNumbers, final TextView txtStates) {
        super(o, view, n);
        this.divider = divider;
        this.dividerDot = dividerDot;
        this.guideHorizontal = guideHorizontal;
        this.guideVertical = guideVertical;
        this.txtIssue = txtIssue;
        this.txtNumbers = txtNumbers;
        this.txtStates = txtStates;
    }
}
