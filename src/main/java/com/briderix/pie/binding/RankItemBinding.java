/*
 * Holds final references to the id-bearing views of one list item: a root ConstraintLayout, two
 * ImageViews and eight TextViews. The constructor stores them, and they never change afterwards.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_pending_order_detail that have ids, as bound by RankItemBindingImpl.
 */
public abstract class RankItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView a7x;
    @NonNull
    public final ImageView a7z;
    @NonNull
    public final TextView bO;
    @NonNull
    public final TextView bc1;
    @NonNull
    public final TextView bcn;
    @NonNull
    public final TextView bib;
    @NonNull
    public final TextView bid;
    @NonNull
    public final TextView bif;
    @NonNull
    public final TextView bli;
    @NonNull
    public final TextView blu;

    /**
     * Parameters arrive in the same order as the fields. Since eight of them are TextViews, a
     * caller that reorders arguments still compiles but binds text to the wrong view.
     */
    protected RankItemBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ConstraintLayout rootLayout,
        ImageView a7x,
        ImageView a7z,
        TextView bO,
        TextView bc1,
        TextView bcn,
        TextView bib,
        TextView bid,
        TextView bif,
        TextView bli,
        TextView blu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.a7x = a7x;
        this.a7z = a7z;
        this.bO = bO;
        this.bc1 = bc1;
        this.bcn = bcn;
        this.bib = bib;
        this.bid = bid;
        this.bif = bif;
        this.bli = bli;
        this.blu = blu;
    }
}
