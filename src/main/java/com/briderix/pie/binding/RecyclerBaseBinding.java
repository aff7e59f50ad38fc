/*
 * Holds final references to a list-group item's divider, arrow image, nested RecyclerView and two
 * text views. A subclass looks these views up and passes them to the protected constructor.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout/item_lobby_group that have ids.
 */
public abstract class RecyclerBaseBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView txtAction;
    @NonNull
    public final TextView txtTitle;

    /**
     * The views must arrive in this parameter order, since each argument is stored in the field of
     * the same name.
     */
    protected RecyclerBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        View divider,
        ImageView imgArrow,
        RecyclerView recycler,
        TextView txtAction,
        TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.imgArrow = imgArrow;
        this.recycler = recycler;
        this.txtAction = txtAction;
        this.txtTitle = txtTitle;
    }
}
