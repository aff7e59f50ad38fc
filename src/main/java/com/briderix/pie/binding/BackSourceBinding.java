/*
 * Gives typed, final access to the five id-bearing TextViews of one inflated layout, so callers
 * read them as fields instead of looking each one up by id. A concrete subclass finds the views
 * and passes them to the protected constructor, which runs the base ViewDataBinding setup and then
 * stores each view once.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_back_source that have ids, as bound by FourTextItemBinding2.
 */
public abstract class BackSourceBinding extends ViewDataBinding {
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tvGameType;

    protected BackSourceBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView tv1,
        TextView tv2,
        TextView tv3,
        TextView tv4,
        TextView tvGameType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tvGameType = tvGameType;
    }
}
