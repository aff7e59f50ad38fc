/*
 * Declares the two typed views of a label layout, a ConstraintLayout root and a label TextView.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding
{
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView labelText;

    /**
     * Hands obj, view and n to ViewDataBinding and stores the two views as given.
     */
    protected LabelBinding(final Object obj, final View view, final int n, final ConstraintLayout rootLayout, final TextView labelText) {
        super(obj, view, n);
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }
}
