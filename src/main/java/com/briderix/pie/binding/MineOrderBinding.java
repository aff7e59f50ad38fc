/*
 * Binds the user's own order row. A FrameLayout slot in this row holds an included
 * include_layout_order with its own OrderLayoutBinding. The constructor resolves the views and the
 * nested binding through mapBindings, passes them to MineOrderBaseBinding and queues a first pass.
 * invalidateAll, hasPendingBindings and executeBindings each handle their own flag first and then
 * act on the nested binding. They invalidate it, count its pending state and run its pass,
 * respectively.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.makeramen.roundedimageview.RoundedImageView;
import com.briderix.pie.R;

public class MineOrderBinding extends MineOrderBaseBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 6, the same count that is passed to mapBindings.
        sIncludes = new IncludedLayouts(6);
        // The view in slot 1 holds include_layout_order, whose binding is placed in slot 2.
        sIncludes.setIncludes(1
            , new String[] {"include_layout_order"}
            , new int[] {2}
            , new int[] {R.layout.include_layout_order});
        sViewsWithIds = new SparseIntArray();
        // Directly mapped ids take slots 3 to 5, after the include's slots.
        sViewsWithIds.put(R.id.iv_level, 3);
        sViewsWithIds.put(R.id.txt_mine_nickname, 4);
        sViewsWithIds.put(R.id.img_mine_header, 5);
    }
    private final ConstraintLayout mRootLayout;

    @NonNull
    private final FrameLayout orderContainer;

    /**
     * Starts at -1; the constructor's invalidateAll then sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public MineOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MineOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is declared here, whereas the rows without an include pass 0.
        super(bindingComponent, root, 1
            , (RoundedImageView) bindings[5]
            , (ImageView) bindings[3]
            , (OrderLayoutBinding) bindings[2]
            , (TextView) bindings[4]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Slot 1 is the FrameLayout that wraps the include; it is kept here and its tag is cleared
        // like the root's.
        this.orderContainer = (FrameLayout) bindings[1];
        this.orderContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 1 (0x2), which leaves bit 0 for the one local field slot passed to the
                // base constructor.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated before the rebind request, so the scheduled pass
        // rebinds it as well.
        this.orderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included binding counts as pending here, even when this binding's
        // own flag is 0.
        if (this.orderLayout.hasPendingBindings()) {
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
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending pass after this binding's own flag has been cleared.
        executeBindingsOn(orderLayout);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

}
