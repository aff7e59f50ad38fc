/*
 * Binds an order row whose LinearLayout root holds two Buttons, two ImageViews, a LinearLayout,
 * nine TextViews and two plain Views. mapBindings fills a 17-slot array from sixteen ids, and the
 * private constructor reorders the slots into OrderItemBindingBase's parameter order, keeping slot
 * 0 as rootLayout. invalidateAll, hasPendingBindings and executeBindings share one dirty flag
 * guarded by the instance lock.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class OrderItemBinding2 extends OrderItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Holds -1L until the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;

    public OrderItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: 0 for the root, and 1 through 16 for the ids below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // typeSubLine and typeLine take slots 1 and 2 but are passed last, in reverse order, as
        // the two plain View arguments.
        sViewsWithIds.put(R.id.typeSubLine, 1);
      sViewsWithIds.put(R.id.typeLine, 2);
      sViewsWithIds.put(R.id.typeImage, 3);
      sViewsWithIds.put(com.briderix.pie.R.id.tv_name, 4);
      sViewsWithIds.put(R.id.tv_issue, 5);
      sViewsWithIds.put(R.id.tv_progress, 6);
      sViewsWithIds.put(R.id.createTime, 7);
      sViewsWithIds.put(R.id.tv_number, 8);
      sViewsWithIds.put(R.id.tv1, 9);
      sViewsWithIds.put(R.id.tv_gold, 10);
      sViewsWithIds.put(R.id.btn_repeal, 11);
      sViewsWithIds.put(R.id.btn_share, 12);
      sViewsWithIds.put(R.id.iv_result_status, 13);
      sViewsWithIds.put(R.id.tv2, 14);
      sViewsWithIds.put(R.id.orderNo, 15);
      sViewsWithIds.put(R.id.lvSpace, 16);
    }

    private OrderItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Buttons btn_repeal (11) and btn_share (12) lead, followed by createTime (7) and
        // iv_result_status (13). Every cast must match the view type that id has in the layout.
        super(bindingComponent, root, 0,
            (Button) bindings[11],
            (Button) bindings[12],
            (TextView) bindings[7],
                (ImageView) bindings[13],
                (LinearLayout) bindings[16],
                (TextView) bindings[15],
                (TextView) bindings[9],
                (TextView) bindings[14],
                (TextView) bindings[10],
                (TextView) bindings[5],
                (TextView) bindings[4],
      (TextView) bindings[8],
                (TextView) bindings[6],
                (ImageView) bindings[3],
      (View) bindings[2],
      (View) bindings[1]);
        // Slot 0 is the root view and must be a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag((View) root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // Reads the field, not a local; any nonzero value means a rebind is still owed.
            return dirtyFlags != 0L;
        }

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
            // Zeroing under the same lock as the read keeps a concurrent invalidateAll from being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
