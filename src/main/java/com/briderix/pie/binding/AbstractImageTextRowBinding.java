/*
 * Keeps final references to five views of one layout: a LinearLayout, an ImageView and three
 * TextViews. A concrete subclass fills them once through the protected constructor, after the base
 * ViewDataBinding is set up with the root view.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/fragment_change_detail_back_point that have ids, as bound by ImageTextRowBinding.
 */
public abstract class AbstractImageTextRowBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView ivClientType;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;

    /**
     * tv1, tv2 and tv3 share a type, so only their argument order ties each one to its field.
     */
    protected AbstractImageTextRowBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        LinearLayout contentLayout,
        ImageView ivClientType,
        TextView tv1,
        TextView tv2,
        TextView tv3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.ivClientType = ivClientType;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
    }
}
