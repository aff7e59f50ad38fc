/*
 * Holds eight views as public final fields: a ConstraintLayout, a LinearLayout, five ImageViews
 * and one TextView. A subclass finds each view and passes it to the constructor. The constructor
 * forwards the component, root view and local field count to ViewDataBinding before storing the
 * fields.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/layout_keno_b_timer that have ids, as bound by TimerNumberBinding.
 */
public abstract class TimerNumberBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout layoutTimer;
    @NonNull
    public final ImageView bxq;
    @NonNull
    public final ImageView bxs;
    @NonNull
    public final ImageView txtNumber3;
    @NonNull
    public final ImageView txtNumber4;
    @NonNull
    public final ImageView txtNumber5;
    @NonNull
    public final TextView c16;

    protected TimerNumberBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ConstraintLayout rootLayout,
        LinearLayout layoutTimer,
        ImageView bxq,
        ImageView bxs,
        ImageView txtNumber3,
        ImageView txtNumber4,
        ImageView txtNumber5,
        TextView c16) {
        // The superclass is built first; the fields are final and set only here, so the references
        // never change after construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.layoutTimer = layoutTimer;
        this.bxq = bxq;
        this.bxs = bxs;
        this.txtNumber3 = txtNumber3;
        this.txtNumber4 = txtNumber4;
        this.txtNumber5 = txtNumber5;
        this.c16 = c16;
    }
}
