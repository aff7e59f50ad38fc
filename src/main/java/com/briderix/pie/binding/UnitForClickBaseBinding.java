/*
 * Holds the id'd views of the unit layout: six TextViews named rb1 to rb6, a RecyclerView, a
 * RadioGroup and two more TextViews. A subclass finds them in the inflated tree and passes them in
 * the constructor's order. The constructor initialises ViewDataBinding first and then stores each
 * view in its public final field.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout/item_game_unit_wrapcontent that have ids.
 */
public abstract class UnitForClickBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView rb1;
    @NonNull
    public final TextView rb2;
    @NonNull
    public final TextView rb3;
    @NonNull
    public final TextView rb4;
    @NonNull
    public final TextView rb5;
    @NonNull
    public final TextView rb6;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RadioGroup rgTab;
    @NonNull
    public final TextView txtForClick;
    @NonNull
    public final TextView txtUnitTitle;

    /**
     * Eight of the ten view parameters are TextViews. A slip in their order therefore compiles,
     * yet leaves a field pointing at the wrong view; only recycler and rgTab are protected by
     * their distinct types.
     */
    protected UnitForClickBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView rb1,
        TextView rb2,
        TextView rb3,
        TextView rb4,
        TextView rb5,
        TextView rb6,
        RecyclerView recycler,
        RadioGroup rgTab,
        TextView txtForClick,
        TextView txtUnitTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.rb4 = rb4;
        this.rb5 = rb5;
        this.rb6 = rb6;
        this.recycler = recycler;
        this.rgTab = rgTab;
        this.txtForClick = txtForClick;
        this.txtUnitTitle = txtUnitTitle;
    }
}
