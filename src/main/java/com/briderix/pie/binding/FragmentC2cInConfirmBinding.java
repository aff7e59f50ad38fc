/*
 * Holds final references to a ConstraintLayout root layout, a time text view, two tip text views
 * and two more views, c16 and c4y. A subclass resolves them from the inflated tree and sets them
 * once through the protected constructor.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/fragment_c2c_in_confirm that have ids, as bound by TipsBinding.
 */
public abstract class FragmentC2cInConfirmBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTips1;
    @NonNull
    public final TextView tvTips2;
    @NonNull
    public final TextView c16;
    @NonNull
    public final View c4y;

    /**
     * Arguments follow field order, so a subclass must pass rootLayout first and c4y last.
     */
    protected FragmentC2cInConfirmBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ConstraintLayout rootLayout,
        TextView tvTime,
        TextView tvTips1,
        TextView tvTips2,
        TextView c16,
        View c4y) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvTime = tvTime;
        this.tvTips1 = tvTips1;
        this.tvTips2 = tvTips2;
        this.c16 = c16;
        this.c4y = c4y;
    }
}
