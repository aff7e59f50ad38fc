/*
 * Binds a dialog layout of twenty views found by id and hands them all to LineSelectBaseBinding.
 * They are two constraint containers, a relative layout, two linear layouts, eight images, six
 * texts and a RecyclerView. Only the root frame is kept in this class itself. There are no
 * variables or observable fields, so a binding pass only clears the dirty bits and never writes to
 * these views.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;

public class LineSelectDialogBinding extends LineSelectBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to bit 0.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final FrameLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id takes the next slot from 1 to 20. The status ids pair an image with a text in
        // consecutive slots, from 13 and 14 up to 19 and 20.
        sViewsWithIds.put(R.id.dialog_line_select, 1);
        sViewsWithIds.put(R.id.line_select_title, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(com.briderix.pie.R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.line_select_body, 5);
        sViewsWithIds.put(R.id.ll_title, 6);
        sViewsWithIds.put(R.id.iv_order_line, 7);
        sViewsWithIds.put(R.id.tv_order_line, 8);
        sViewsWithIds.put(R.id.iv_chat_line, 9);
        sViewsWithIds.put(R.id.tv_chat_line, 10);
        sViewsWithIds.put(R.id.rv_line_select, 11);
        sViewsWithIds.put(R.id.ll_status, 12);
        sViewsWithIds.put(R.id.iv_status_good, 13);
        sViewsWithIds.put(R.id.tv_status_good, 14);
        sViewsWithIds.put(R.id.iv_status_general, 15);
        sViewsWithIds.put(R.id.tv_status_general, 16);
        sViewsWithIds.put(R.id.iv_status_poor, 17);
        sViewsWithIds.put(R.id.tv_status_poor, 18);
        sViewsWithIds.put(R.id.iv_status_unavailable, 19);
        sViewsWithIds.put(R.id.tv_status_unavailable, 20);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }


            return false;
        }
    }

    public LineSelectDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Twenty-one slots: the root at 0 plus the twenty ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 21, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any id as accepted and stores nothing.
        return true;
    }

    private LineSelectDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed out of table order to match the base constructor: first the containers
        // and images (1, 9, 3, 7, 15, 13, 17, 19, 4), then 5, 2, 12 and 6, the list at 11, and the
        // texts 10, 8, 16, 14, 18 and 20. Adding or moving a view means changing this list, the
        // table above and the slot count together. A wrong cast throws ClassCastException when the
        // binding is built.
        super(bindingComponent, view, 0
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[9]
                , (ImageView) bindings[3]
                , (ImageView) bindings[7]
                , (ImageView) bindings[15]
                , (ImageView) bindings[13]
                , (ImageView) bindings[17]
                , (ImageView) bindings[19]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[5]
                , (RelativeLayout) bindings[2]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[16]
                , (TextView) bindings[14]
                , (TextView) bindings[18]
                , (TextView) bindings[20]);
        // The root frame has no base-class field, so it is kept here. Clearing its tag and then
        // calling setRootTag attaches this binding to the root view.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
