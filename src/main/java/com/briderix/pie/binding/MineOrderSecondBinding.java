/*
 * Binds the second variant of the user's order row. It has the same layout as MineOrderBinding: a
 * FrameLayout slot wraps include_layout_order and its OrderLayoutBinding. The constructor resolves
 * everything through mapBindings, hands it to MineOrderSecondBaseBinding and queues a pass. This
 * binding's lock-guarded dirty flag and the nested binding together decide what is pending. Each
 * pass clears the flag and then runs the nested binding's work.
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

public class MineOrderSecondBinding extends MineOrderSecondBaseBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six entries, matching the count given to mapBindings.
        sIncludes = new IncludedLayouts(6);
        // Slot 1 is the container of include_layout_order, and the included binding lands in slot
        // 2.
        sIncludes.setIncludes(1
            , new String[] {"include_layout_order"}
            , new int[] {2}
            , new int[] {R.layout.include_layout_order});
        sViewsWithIds = new SparseIntArray();
        // Plain ids follow in slots 3 to 5.
        sViewsWithIds.put(R.id.iv_level, 3);
        sViewsWithIds.put(R.id.txt_mine_nickname, 4);
        sViewsWithIds.put(R.id.img_mine_header, 5);
    }
    private final ConstraintLayout mRootLayout;

    @NonNull
    private final FrameLayout orderContainer;

    /**
     * Starts at -1; the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public MineOrderSecondBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MineOrderSecondBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: slot 5 (header), slot 3 (iv_level), slot 2 (the
        // included binding), then slot 4 (nickname). The local field count is 1.
        super(bindingComponent, root, 1
            , (RoundedImageView) bindings[5]
            , (ImageView) bindings[3]
            , (OrderLayoutBinding) bindings[2]
            , (TextView) bindings[4]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Keeps the FrameLayout around the include and clears its tag.
        this.orderContainer = (FrameLayout) bindings[1];
        this.orderContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is set here; bit 0 goes with the single local field slot declared to
                // the base.
                mDirtyFlags = 0x2L;
        }
        // Marks the nested binding dirty too, so the coming pass refreshes it.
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
        // The nested binding's pending state is checked only after this binding's own flag is
        // found to be 0.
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
        // Delegates to the included binding's pending pass once this binding's flag has been
        // reset.
        executeBindingsOn(orderLayout);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for every id and discards the value.
        boolean variableSet = true;
            return variableSet;
    }

}
