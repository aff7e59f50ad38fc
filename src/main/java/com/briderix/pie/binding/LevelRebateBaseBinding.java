/*
 * Exposes the four TextViews of the level detail item as public final fields; LevelRebateBinding
 * fills them through the protected constructor in the order tvJbEd, tvLv, tvRfl, tvZfl, and
 * nothing here sets their text.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_jgj_level_detail that have ids.
 */
public abstract class LevelRebateBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvJbEd;
    @NonNull
    public final TextView tvLv;
    @NonNull
    public final TextView tvRfl;
    @NonNull
    public final TextView tvZfl;

    protected LevelRebateBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView tvJbEd,
        TextView tvLv,
        TextView tvRfl,
        TextView tvZfl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvJbEd = tvJbEd;
        this.tvLv = tvLv;
        this.tvRfl = tvRfl;
        this.tvZfl = tvZfl;
    }
}
