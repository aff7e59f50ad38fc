/*
 * Holds the typed views of a divider label layout as public final fields set once: a divider View,
 * a ConstraintLayout root and a label TextView.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DividerLabelBinding extends ViewDataBinding
{
    @NonNull
    public final View dividerView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView labelText;

    /**
     * Forwards obj, view and n to ViewDataBinding and keeps the three views exactly as the
     * subclass passes them.
     */
    protected DividerLabelBinding(final Object obj, final View view, final int n, final View dividerView, final ConstraintLayout rootLayout, final TextView labelText) {
        super(obj, view, n);
        this.dividerView = dividerView;
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }
}
