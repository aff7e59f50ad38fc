/*
 * Exposes nine id-bearing views of one row as final fields, assigned once by the protected
 * constructor: four TextViews, two ImageViews, a ConstraintLayout, a guideline and a plain View.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_mine_action that have ids, as bound by ItemHeaderBinding.
 */
public abstract class BaseItemHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtLabel;
    @NonNull
    public final Guideline glVertical;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final ImageView imgEnd;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView txtDesc;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView txtTitleSub;
    /**
     * badge is typed as plain View, so only View methods apply without a cast.
     */
    @NonNull
    public final View badge;

    /**
     * The order is not alphabetical: txtLabel comes first, and rootLayout sits between imgEnd and
     * txtDesc. The subclass call must follow this order, because swaps among the TextViews or the
     * ImageViews still compile.
     */
    protected BaseItemHeaderBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView txtLabel,
        Guideline glVertical,
        ImageView imgIcon,
        ImageView imgEnd,
        ConstraintLayout rootLayout,
        TextView txtDesc,
        TextView txtTitle,
        TextView txtTitleSub,
        View badge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtLabel = txtLabel;
        this.glVertical = glVertical;
        this.imgIcon = imgIcon;
        this.imgEnd = imgEnd;
        this.rootLayout = rootLayout;
        this.txtDesc = txtDesc;
        this.txtTitle = txtTitle;
        this.txtTitleSub = txtTitleSub;
        this.badge = badge;
    }
}
