/*
 * Keeps typed references to eight views of one screen: a QMUIRelativeLayout, a
 * PiePullRefreshLayout, a RecyclerView, an appcompat Toolbar and four TextViews. The constructor
 * forwards the root and observed-field count to ViewDataBinding and stores each view argument in
 * its public final field; data and adapters are attached by the callers.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

/**
 * Views of layout/fragment_crown_detail that have ids, as bound by HomeTitleBindingImpl.
 */
public abstract class HomeTitleBinding extends ViewDataBinding {
    @NonNull
    public final QMUIRelativeLayout layoutTitleRight;
    /**
     * PiePullRefreshLayout is a class of this app's own utils package; only the reference is kept
     * here.
     */
    @NonNull
    public final PiePullRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final Toolbar toolbar1;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvYear;
    @NonNull
    public final TextView backButton;
    @NonNull
    public final TextView txtToolbarTitle;

    /**
     * The four TextView arguments share a type, so their order must match the caller's or the
     * wrong view lands in each field.
     */
    protected HomeTitleBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        QMUIRelativeLayout layoutTitleRight,
        PiePullRefreshLayout refreshLayout,
        RecyclerView recycler,
        Toolbar toolbar1,
        TextView tvDate,
        TextView tvYear,
        TextView backButton,
        TextView txtToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitleRight = layoutTitleRight;
        this.refreshLayout = refreshLayout;
        this.recycler = recycler;
        this.toolbar1 = toolbar1;
        this.tvDate = tvDate;
        this.tvYear = tvYear;
        this.backButton = backButton;
        this.txtToolbarTitle = txtToolbarTitle;
    }
}
