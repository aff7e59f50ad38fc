/*
 * Holds three HackyRecyclerViews and a header RelativeLayout supplied by a subclass, and forwards
 * the rest of construction to ViewDataBinding. It sets no state beyond those four final fields.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.utils.tools.views.HackyRecyclerView;

public abstract class TwoRoadHeaderBaseBinding extends ViewDataBinding {
    @NonNull
    public final HackyRecyclerView firstRecycler;
    @NonNull
    public final HackyRecyclerView secondRecycler;
    @NonNull
    public final HackyRecyclerView tabRecycler;
    @NonNull
    public final RelativeLayout headerLayout;

    /**
     * Each argument is stored in the field of the same name; which layout slot feeds which field
     * is decided by the subclass.
     */
    protected TwoRoadHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, HackyRecyclerView firstRecycler, HackyRecyclerView secondRecycler, HackyRecyclerView tabRecycler, RelativeLayout headerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.tabRecycler = tabRecycler;
        this.headerLayout = headerLayout;
    }
}
