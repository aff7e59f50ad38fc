/*
 * Keeps final references to seven id'd views of a confirm screen: a next button, the root
 * constraint layout, a time text, tip views and two further views. A subclass assigns them once
 * through the protected constructor.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/fragment_c2c_online_confirm that have ids, as bound by TipsWithButtonBinding.
 */
public abstract class CtcOnlineConfirmBinding extends ViewDataBinding {
    @NonNull
    public final Button ctcNext;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvTime;
    /**
     * Typed as LinearLayout although named like a text view, so callers cannot call setText on it.
     */
    @NonNull
    public final LinearLayout tvTips1;
    @NonNull
    public final TextView tvTips2;
    @NonNull
    public final TextView c16;
    @NonNull
    public final View c4y;

    /**
     * Arguments map to fields by position. A misplaced argument is caught by the compiler only
     * when its type differs from the expected one.
     */
    protected CtcOnlineConfirmBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button ctcNext,
        ConstraintLayout rootLayout,
        TextView tvTime,
        LinearLayout tvTips1,
        TextView tvTips2,
        TextView c16,
        View c4y) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctcNext = ctcNext;
        this.rootLayout = rootLayout;
        this.tvTime = tvTime;
        this.tvTips1 = tvTips1;
        this.tvTips2 = tvTips2;
        this.c16 = c16;
        this.c4y = c4y;
    }
}
