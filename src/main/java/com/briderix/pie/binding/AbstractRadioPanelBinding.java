/*
 * Stores final references to eleven views of one layout: six RadioButtons rb1 to rb6, the
 * RadioGroup rgTab, a RecyclerView, two TextViews and a plain View named items. A concrete
 * subclass supplies them through the protected constructor, after ViewDataBinding takes the root
 * and the observable-field count.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout/item_instant_a_units that have ids.
 */
public abstract class AbstractRadioPanelBinding extends ViewDataBinding {
    /**
     * items is typed only as View, so anything beyond View methods needs a cast by the caller.
     */
    @NonNull
    public final View items;
    @NonNull
    public final RadioButton rb1;
    @NonNull
    public final RadioButton rb2;
    @NonNull
    public final RadioButton rb3;
    @NonNull
    public final RadioButton rb4;
    @NonNull
    public final RadioButton rb5;
    @NonNull
    public final RadioButton rb6;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RadioGroup rgTab;
    @NonNull
    public final TextView txtForClick;
    @NonNull
    public final TextView txtUnitTitle;

    /**
     * The six RadioButton arguments are matched to rb1 through rb6 purely by position, so
     * reordering them compiles silently.
     */
    protected AbstractRadioPanelBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        View items,
        RadioButton rb1,
        RadioButton rb2,
        RadioButton rb3,
        RadioButton rb4,
        RadioButton rb5,
        RadioButton rb6,
        RecyclerView recycler,
        RadioGroup rgTab,
        TextView txtForClick,
        TextView txtUnitTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.items = items;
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
