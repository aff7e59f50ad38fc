/*
 * Abstract binding holder for a gift-record report screen. It keeps views and two nested bindings,
 * ReportDateBinding and AbstractCheckItemBinding, as public final fields assigned once in the
 * constructor. Each nested binding is registered through setContainedBinding right after it is
 * stored. A subclass supplies every object, already located in its layout.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public abstract class GiftRecordReportBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final ReportDateBinding layoutReportDate;
    @NonNull
    public final FrameLayout layoutReportSummary;
    @NonNull
    public final AbstractCheckItemBinding layoutReportGiftrecordHeader;
    @NonNull
    public final ConstraintLayout layoutSummary1;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView rvBottom;
    @NonNull
    public final TextView text1;
    @NonNull
    public final RelativeLayout txtEmpty;
    @NonNull
    public final PiePullRefreshLayout refreshLayout;
    @NonNull
    public final TextView text2;

    /**
     * Parameter order differs from field order, and the layoutReportSummary1 argument fills
     * layoutReportSummary. Several parameters share a type (two Views, two RecyclerViews and two
     * TextViews), so a swap would still compile.
     */
    protected GiftRecordReportBaseBinding(Object bindingComponent, View view, int localFieldCount, ImageView imgArrow, ReportDateBinding layoutReportDate, PiePullRefreshLayout refreshLayout, FrameLayout layoutReportSummary1, ConstraintLayout layoutSummary1, AbstractCheckItemBinding layoutReportGiftrecordHeader, View line1, View line2, RecyclerView recyclerView, RecyclerView rvBottom, TextView text1, RelativeLayout txtEmpty, TextView text2) {
        super(bindingComponent, view, localFieldCount);
        this.imgArrow = imgArrow;

        this.layoutReportDate = layoutReportDate;
        // Makes this binding the container of the nested date binding, so rebind requests raised
        // by the nested binding are routed through this one.
        this.setContainedBinding(this.layoutReportDate);
        this.refreshLayout = refreshLayout;

        this.layoutReportSummary = layoutReportSummary1;
        this.layoutSummary1 = layoutSummary1;
        this.layoutReportGiftrecordHeader = layoutReportGiftrecordHeader;
        // Registers the header binding in the same way.
        this.setContainedBinding(this.layoutReportGiftrecordHeader);
        this.line1 = line1;
        this.line2 = line2;
        this.recyclerView = recyclerView;
        this.rvBottom = rvBottom;
        this.text1 = text1;
        this.txtEmpty = txtEmpty;
        this.text2 = text2;
    }



}
