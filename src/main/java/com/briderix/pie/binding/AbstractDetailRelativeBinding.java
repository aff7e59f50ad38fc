/*
 * Gives typed access to the views with ids in fragment_change_detail_transform: a LinearLayout
 * content container, the image imgClient, the text textid and six TextViews tv1 to tv6. The
 * protected constructor forwards the first three arguments to ViewDataBinding and then stores each
 * view once.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/fragment_change_detail_transform that have ids, as bound by DetailRelativeBinding.
 */
public abstract class AbstractDetailRelativeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView imgClient;
    @NonNull
    public final TextView textid;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tv5;
    @NonNull
    public final TextView tv6;

    protected AbstractDetailRelativeBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        LinearLayout contentLayout,
        ImageView imgClient,
        TextView textid,
        TextView tv1,
        TextView tv2,
        TextView tv3,
        TextView tv4,
        TextView tv5,
        TextView tv6) {
        // Java requires this call before any field assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.imgClient = imgClient;
        this.textid = textid;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
    }
}
