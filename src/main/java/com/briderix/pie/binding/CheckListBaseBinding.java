/*
 * Holds typed references to the views of a checkbox filter list screen. These are four CheckBoxes,
 * a select-all text, five Guidelines, several layouts around a PiePullRefreshLayout and
 * RecyclerView, and an included LoginBinding stored as emptyView. A subclass supplies the views by
 * position through the protected constructor, which stores each one in a public final field and
 * registers the included binding. The class has no variables and no binding logic of its own.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public abstract class CheckListBaseBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox1;
    @NonNull
    public final CheckBox checkBox2;
    @NonNull
    public final CheckBox checkBox3;
    @NonNull
    public final CheckBox checkBox4;
    @NonNull
    public final TextView selectAllText;
    /**
     * This is the binding of an included layout, not a View; it keeps its own dirty state, which a
     * subclass must invalidate, query and execute alongside its own.
     */
    @NonNull
    public final LoginBinding emptyView;
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final Guideline guideline4;
    @NonNull
    public final Guideline guideline5;
    @NonNull
    public final ConstraintLayout summaryLayout;
    @NonNull
    public final PiePullRefreshLayout refreshLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final TextView noteText;

    /**
     * Parameters are matched by position, and several names differ from the fields they fill
     * (checkAll fills selectAllText, layoutReportDate fills summaryLayout, txtEmpty fills
     * bottomLayout). A caller must therefore follow this order, not the names.
     */
    protected CheckListBaseBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox1,
            CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4, TextView checkAll, LoginBinding emptyView,
            Guideline guideHorizontal, Guideline guideVertical, Guideline guideVertical1, Guideline guideVertical2,
            Guideline guideVertical3, ConstraintLayout layoutReportDate, PiePullRefreshLayout refreshLayout,
            ConstraintLayout layoutSummary, LinearLayout layoutRecord, View line1, View line2, TextView record1,
            RecyclerView recyclerView, TextView text1, TextView text2, RelativeLayout txtEmpty, TextView record2) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.checkBox4 = checkBox4;
        this.selectAllText = checkAll;
        this.emptyView = emptyView;
        // Registers emptyView as contained in this binding, so its rebind requests go through this
        // one. It must come after the assignment above because it reads that field.
        setContainedBinding(this.emptyView);
        this.guideline1 = guideHorizontal;
        this.guideline2 = guideVertical;
        this.guideline3 = guideVertical1;
        this.guideline4 = guideVertical2;
        this.guideline5 = guideVertical3;
        this.summaryLayout = layoutReportDate;
        this.refreshLayout = refreshLayout;
        this.contentLayout = layoutSummary;
        this.footerLayout = layoutRecord;
        this.divider1 = line1;
        this.divider2 = line2;
        this.titleText = record1;
        this.recyclerView = recyclerView;
        this.amountText = text1;
        this.countText = text2;
        this.bottomLayout = txtEmpty;
        this.noteText = record2;
    }
}
