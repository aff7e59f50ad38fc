/*
 * Declares nine view references: an ExpandableLayout2, two ImageViews, a ViewPager, a
 * RecyclerView, a TabLayout and three TextViews. It stores each once in its constructor. A
 * subclass finds the views in the inflated tree and passes them in; callers read them through the
 * public final fields.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.briderix.pie.utils.tools.views.expandable.ExpandableLayout2;

/**
 * Views of layout/fragment_trend_picture that have ids.
 */
public abstract class GamePlayBaseBinding extends ViewDataBinding {
    @NonNull
    public final ExpandableLayout2 expandPlay;
    @NonNull
    public final ImageView imgPlayArrow;
    @NonNull
    public final ImageView imgSetting;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final RecyclerView recyclerPlay;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView txtPlay;
    @NonNull
    public final TextView txtTimer;
    @NonNull
    public final TextView txtTitle;

    protected GamePlayBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ExpandableLayout2 expandPlay,
        ImageView imgPlayArrow,
        ImageView imgSetting,
        ViewPager pager,
        RecyclerView recyclerPlay,
        TabLayout tabLayout,
        TextView txtPlay,
        TextView txtTimer,
        TextView txtTitle) {
        // The base binding gets the component, root and observer count; the nine view fields below
        // are final, so this constructor is the only place they are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.expandPlay = expandPlay;
        this.imgPlayArrow = imgPlayArrow;
        this.imgSetting = imgSetting;
        this.pager = pager;
        this.recyclerPlay = recyclerPlay;
        this.tabLayout = tabLayout;
        this.txtPlay = txtPlay;
        this.txtTimer = txtTimer;
        this.txtTitle = txtTitle;
    }
}
