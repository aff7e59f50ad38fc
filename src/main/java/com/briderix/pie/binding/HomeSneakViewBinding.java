/*
 * Keeps typed references to six views of a card layout: two ImageViews, a ConstraintLayout, two
 * TextViews and a plain View. The constructor receives them in a fixed order and stores them after
 * handing the root and observed-field count to ViewDataBinding.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/home_sneak_view that have ids, as bound by CardItemBinding.
 */
public abstract class HomeSneakViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cardview;
    @NonNull
    public final ImageView ivCardIcon;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvCardTitle;
    @NonNull
    public final TextView tvCardDesc;
    /**
     * Typed as plain View, so callers get only View methods unless they cast.
     */
    @NonNull
    public final View view;

    protected HomeSneakViewBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView cardview,
        ImageView ivCardIcon,
        ConstraintLayout rootLayout,
        TextView tvCardTitle,
        TextView tvCardDesc,
        View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardview = cardview;
        this.ivCardIcon = ivCardIcon;
        this.rootLayout = rootLayout;
        this.tvCardTitle = tvCardTitle;
        this.tvCardDesc = tvCardDesc;
        this.view = view;
    }
}
