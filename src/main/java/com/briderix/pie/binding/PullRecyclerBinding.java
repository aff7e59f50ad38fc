/*
 * Holds final references to the id-bearing views of a screen made of an included toolbar binding,
 * a summary ConstraintLayout with a vertical Guideline and two TextViews, and a
 * PiePullRefreshLayout wrapping a RecyclerView. The header is a nested binding rather than a view,
 * so the constructor also links it to this binding.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

/**
 * Views of layout/activity_flj_sjjs that have ids, as bound by PullRefreshSummaryBinding.
 */
public abstract class PullRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideVertical1;
    @NonNull
    public final ConstraintLayout layoutSummary1;
    @NonNull
    public final UniversalToolbarBinding header;
    @NonNull
    public final PiePullRefreshLayout pullRefresh;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvLevelDetailS;
    @NonNull
    public final View txtNul;

    protected PullRecyclerBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Guideline guideVertical1,
        ConstraintLayout layoutSummary1,
        UniversalToolbarBinding header,
        PiePullRefreshLayout pullRefresh,
        RecyclerView recyclerList,
        TextView tvLevel,
        TextView tvLevelDetailS,
        View txtNul) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideVertical1 = guideVertical1;
        this.layoutSummary1 = layoutSummary1;
        this.header = header;
        // Marks this binding as the container of the included toolbar binding, so a request to
        // execute the child's pending bindings is routed through this binding. It runs after the
        // field is assigned because it is passed the stored reference.
        setContainedBinding(this.header);
        this.pullRefresh = pullRefresh;
        this.recyclerList = recyclerList;
        this.tvLevel = tvLevel;
        this.tvLevelDetailS = tvLevelDetailS;
        this.txtNul = txtNul;
    }
}
