/*
 * Declares typed handles for one layout: three bindings of included layouts, a
 * PiePullRefreshLayout, two plain views, a RecyclerView and a TextView, all stored once by a
 * protected constructor that a subclass calls.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public abstract class FragmentGameRecordContentBinding extends ViewDataBinding {
    @NonNull
    public final ReportDateBinding reportDate;
    @NonNull
    public final PiePullRefreshLayout refreshLayout;
    @NonNull
    public final BetSummaryBaseBinding betSummary;
    @NonNull
    public final CheckBoxGuideBaseBinding checkBoxGuide;

    @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtEmpty;

  /**
   * Each included binding goes to setContainedBinding right after it is stored. That records this
   * binding as its container, so the child's rebind requests go through this one.
   */
  protected FragmentGameRecordContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ReportDateBinding reportDate, PiePullRefreshLayout refreshLayout,
      BetSummaryBaseBinding betSummary, CheckBoxGuideBaseBinding checkBoxGuide, View line1,
      View line2, RecyclerView recyclerView, TextView txtEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportDate = reportDate;
    setContainedBinding(this.reportDate);
    this.refreshLayout = refreshLayout;
    this.betSummary = betSummary;
    setContainedBinding(this.betSummary);
    this.checkBoxGuide = checkBoxGuide;
    setContainedBinding(this.checkBoxGuide);
    this.line1 = line1;
    this.line2 = line2;
    this.recyclerView = recyclerView;
    this.txtEmpty = txtEmpty;
  }
}
