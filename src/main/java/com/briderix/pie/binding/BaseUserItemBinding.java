/*
 * Gives typed, final access to the six identified views of a team list item: a clickable frame, a
 * linear container and four text views. A concrete subclass locates the views and passes them in
 * once.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_my_team that have ids, as bound by UserItemBinding.
 */
public abstract class BaseUserItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout btn;
    @NonNull
    public final TextView count;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView userId;

    /**
     * Stores the views in declaration order; the caller's argument order must match, since
     * swapping two TextView arguments compiles but binds the wrong views.
     */
    protected BaseUserItemBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        FrameLayout btn,
        TextView count,
        LinearLayout rootLayout,
        TextView money,
        TextView name,
        TextView userId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.count = count;
        this.rootLayout = rootLayout;
        this.money = money;
        this.name = name;
        this.userId = userId;
    }
}
