/*
 * Holds two GridLineTextView views of an empty trend row as public final fields, set once from
 * what a subclass passes in.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.ui.game.chart.trend.view.GridLineTextView;

/**
 * Views of layout/item_trend_row_empty2 that have ids, as bound by IssueEmptyBinding.
 */
public abstract class EmptyRowBinding extends ViewDataBinding {
    @NonNull
    public final GridLineTextView txtEmpty;
    @NonNull
    public final GridLineTextView txtIssue;

    /**
     * Both parameters share a type, so their order decides which view becomes txtEmpty and which
     * becomes txtIssue.
     */
    protected EmptyRowBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        GridLineTextView txtEmpty,
        GridLineTextView txtIssue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtEmpty = txtEmpty;
        this.txtIssue = txtIssue;
    }
}
