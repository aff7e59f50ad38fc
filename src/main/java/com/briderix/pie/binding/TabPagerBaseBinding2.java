/*
 * Holds typed references to six views of one screen layout so callers can reach them without
 * searching the view tree, and keeps no other state. A concrete subclass finds the views, casts
 * each to its type and passes them in constructor order, and the references stay fixed for the
 * life of the binding.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of layout/fragment_figure_picture_new that have ids.
 */
public abstract class TabPagerBaseBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutHeader;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final RecyclerView recyclerResult;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView txtFirstIssue;
    @NonNull
    public final TextView txtFirstResult;

    /**
     * The first three arguments go unchanged to ViewDataBinding; the six views must arrive in this
     * parameter order, because each one is assigned to the field in the same position.
     */
    protected TabPagerBaseBinding2(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        LinearLayout layoutHeader,
        ViewPager pager,
        RecyclerView recyclerResult,
        TabLayout tabLayout,
        TextView txtFirstIssue,
        TextView txtFirstResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHeader = layoutHeader;
        this.pager = pager;
        this.recyclerResult = recyclerResult;
        this.tabLayout = tabLayout;
        this.txtFirstIssue = txtFirstIssue;
        this.txtFirstResult = txtFirstResult;
    }
}
