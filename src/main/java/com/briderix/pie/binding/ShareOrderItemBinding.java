/*
 * Binds a FrameLayout-rooted item with an ImageView, a RecyclerView, six TextViews and two
 * LinearLayouts. mapBindings fills an 11-slot array from ten ids, and the private constructor
 * passes them to OrderLayoutBinding in its parameter order, keeping slot 0 as rootLayout. One
 * dirty flag, guarded by the instance lock, tracks whether a rebind is pending.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;

public class ShareOrderItemBinding extends OrderLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * -1L keeps the binding pending until invalidateAll sets the flag to 1.
     */
    private long dirtyFlags = -1L;

    public ShareOrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 plus ids 1 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_share_order_icon, 1);
      sViewsWithIds.put(com.briderix.pie.R.id.txt_share_order_game, 2);
      sViewsWithIds.put(com.briderix.pie.R.id.txt_order_status, 3);
      sViewsWithIds.put(com.briderix.pie.R.id.txt_share_order_contribute, 4);
        // txt_share_order_append (slot 5) and txt_share_order_contribute (slot 4) are cast to
        // LinearLayout, not TextView, so the layout must declare them that way.
        sViewsWithIds.put(com.briderix.pie.R.id.txt_share_order_append, 5);
      sViewsWithIds.put(com.briderix.pie.R.id.txt_share_order_issue, 6);
      sViewsWithIds.put(R.id.tv_share_order_content, 7);
      sViewsWithIds.put(R.id.recycler_share_order, 8);
      sViewsWithIds.put(com.briderix.pie.R.id.txt_more, 9);
      sViewsWithIds.put(com.briderix.pie.R.id.txt_share_order_amount, 10);
    }

    private ShareOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // After the ImageView and RecyclerView, the order is tv_share_order_content (7), txt_more
        // (9), txt_order_status (3), txt_share_order_amount (10), then LinearLayouts 5 and 4, then
        // txt_share_order_game (2) and txt_share_order_issue (6).
        super(bindingComponent, root, 0,
            (ImageView) bindings[1],
            (RecyclerView) bindings[8],
            (TextView) bindings[7],
                (TextView) bindings[9],
      (TextView) bindings[3],
      (TextView) bindings[10],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[6]);

        // The root at slot 0 must be a FrameLayout.
        this.rootLayout = (FrameLayout) bindings[0];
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
            return this.dirtyFlags != 0L;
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
            dirtyFlags = this.dirtyFlags;
            // Copy and zero under one lock so no concurrent invalidation slips through.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
