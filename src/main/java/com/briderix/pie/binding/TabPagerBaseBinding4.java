/*
 * Gives subclasses public final references to a view pager, its tab strip and a timer text view; a
 * subclass resolves and casts the views, and the constructor stores them unchanged.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of layout/fragment_trend_picture_new that have ids.
 */
public abstract class TabPagerBaseBinding4 extends ViewDataBinding {
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView txtTimer;

    /**
     * Pager, tabs and timer must be passed in that order after the three ViewDataBinding
     * arguments.
     */
    protected TabPagerBaseBinding4(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ViewPager pager,
        TabLayout tabLayout,
        TextView txtTimer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.txtTimer = txtTimer;
    }
}
