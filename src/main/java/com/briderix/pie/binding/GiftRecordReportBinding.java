/*
 * Binds the gift-record report layout, which includes two nested layouts. mapBindings inflates
 * them into ReportDateBinding and AbstractCheckItemBinding objects in slots 1 and 2, and plain
 * views fill slots 3 to 13. Invalidation, pending checks and binding passes all cascade to those
 * two nested bindings, so the screen counts as pending while either of them has work. No variables
 * are bound, and onFieldChange handles no field.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;
import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public class GiftRecordReportBinding extends GiftRecordReportBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRoot;
    private long mDirtyFlags = -1L;

    static {
        // Sized to the 14 binding slots. setIncludes records that the root in slot 0 contains
        // layout_report_date in slot 1 and layout_report_giftrecord_header in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"layout_report_date", "layout_report_giftrecord_header"}, new int[]{1, 2}, new int[]{R.layout.layout_report_date, R.layout.layout_report_giftrecord_header});
        sViewsWithIds = new SparseIntArray();
        // Plain views take slots 3 to 13. For example, layout_refresh goes to slot 5 and is passed
        // as refreshLayout, and c16 goes to slot 11 and is passed as text2.
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.line2, 4);
        sViewsWithIds.put(R.id.layout_refresh, 5);
        sViewsWithIds.put(com.briderix.pie.R.id.av7, 6);
        sViewsWithIds.put(R.id.txt_empty, 7);
        sViewsWithIds.put(R.id.text1, 8);
        sViewsWithIds.put(R.id.layout_report_summary, 9);
        sViewsWithIds.put(R.id.layout_summary1, 10);
        sViewsWithIds.put(com.briderix.pie.R.id.c16, 11);
        sViewsWithIds.put(R.id.rv_bootom, 12);
        sViewsWithIds.put(R.id.img_arrow, 13);
    }

    public GiftRecordReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 14 slots: the root, the two includes and eleven ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private GiftRecordReportBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount is 2 here. Casts follow the super parameter order, so slot 6 (av7)
        // becomes recyclerView and slot 12 (rv_bootom) becomes rvBottom.
        super(bindingComponent, view, 2, (ImageView) bindings[13], (ReportDateBinding) bindings[1], (PiePullRefreshLayout) bindings[5], (FrameLayout) bindings[9], (ConstraintLayout) bindings[10], (AbstractCheckItemBinding) bindings[2], (View) bindings[3], (View) bindings[4], (RecyclerView) bindings[6], (RecyclerView) bindings[12], (TextView) bindings[8], (RelativeLayout) bindings[7], (TextView) bindings[11]);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4L sets only bit 2; any nonzero value makes hasPendingBindings return true.
            this.mDirtyFlags = 4L;
        }
        // The nested bindings are invalidated too, so a full rebind refreshes their views as well
        // as this binding's.
        this.layoutReportDate.invalidateAll();
        this.layoutReportGiftrecordHeader.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // After the own-flag check, each nested binding is checked in turn, and the first one with
        // work returns true. For example, a clean root with a pending header still reports true.
        if (this.layoutReportDate.hasPendingBindings()) {
            return true;
        } else if (this.layoutReportGiftrecordHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Runs each nested binding's pass, date first and then header; executeBindingsOn does
        // nothing for a nested binding that has no pending work.
        executeBindingsOn(this.layoutReportDate);
        executeBindingsOn(this.layoutReportGiftrecordHeader);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable without keeping it.
        return true;
    }
}
