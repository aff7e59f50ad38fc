/*
 * Holds the views of a layout with a search view, two lists, divider views and two included
 * layouts, which are held as ReportDateBinding and ReportTableHeaderBinding objects. The protected
 * constructor stores each reference and marks both included bindings as contained, so their rebind
 * requests route through this binding.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.SearchView;

public abstract class ReportBindingBase extends ViewDataBinding {

    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final ReportDateBinding includeReportDate;
    @NonNull
    public final ReportTableHeaderBinding includeAccountHeader;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final RecyclerView recyclerHistory;
    @NonNull
    public final RecyclerView recyclerAccount;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final View viewHeader;

    /**
     * Parameters are positional. recyclerHistory and recyclerAccount share a type, as do the three
     * plain View parameters, so a call that swaps them still compiles.
     */
    protected ReportBindingBase(Object bindingComponent, View root, int localFieldCount
            , FrameLayout rootFrame
            , ReportDateBinding includeReportDate
            , ReportTableHeaderBinding includeAccountHeader
            , View line1
            , View line2
            , RecyclerView recyclerHistory
            , RecyclerView recyclerAccount
            , SearchView searchView
            , View viewHeader
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootFrame = rootFrame;
        this.includeReportDate = includeReportDate;
        // Each included binding is registered as a child. Without this step, a change inside the
        // child would schedule its own rebind instead of this binding's.
        setContainedBinding(this.includeReportDate);
        this.includeAccountHeader = includeAccountHeader;
        setContainedBinding(this.includeAccountHeader);
        this.line1 = line1;
        this.line2 = line2;
        this.recyclerHistory = recyclerHistory;
        this.recyclerAccount = recyclerAccount;
        this.searchView = searchView;
        this.viewHeader = viewHeader;
    }

}
