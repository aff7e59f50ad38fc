/*
 * Holds final, non-null references to a layout's title and content text views, its root
 * ConstraintLayout and a divider View, so they are read as fields instead of found by id.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogItemBase extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final View divider;

    /**
     * Stores the views after ViewDataBinding's constructor takes bindingComponent, root and
     * localFieldCount.
     */
    protected DialogItemBase(final Object bindingComponent, final View root, final int localFieldCount, final TextView titleView, final ConstraintLayout rootLayout, final TextView contentText, final View divider) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.contentText = contentText;
        this.divider = divider;
    }
}
