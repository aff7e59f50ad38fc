/*
 * Gives direct access to a refresh header's animation image and its refresh, status and time text
 * views. A subclass finds these views in the view tree and passes them to the protected
 * constructor in that order.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/layout_refresh_header that have ids.
 */
public abstract class RefreshHeaderBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgAnimation;
    @NonNull
    public final TextView txtRefresh;
    @NonNull
    public final TextView txtStatus;
    @NonNull
    public final TextView txtTime;

    /**
     * Each argument is stored unchanged in the final field of the same name.
     */
    protected RefreshHeaderBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView imgAnimation,
        TextView txtRefresh,
        TextView txtStatus,
        TextView txtTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAnimation = imgAnimation;
        this.txtRefresh = txtRefresh;
        this.txtStatus = txtStatus;
        this.txtTime = txtTime;
    }
}
