/*
 * Binds the user's share-earn row. A FrameLayout slot in the row wraps an included
 * layout_im_share_earn with its own ShareEarnBaseBinding. The constructor resolves the views and
 * that nested binding through mapBindings, passes them to MineShareEarnBaseBinding and queues a
 * first pass. Invalidation, pending checks and passes all extend to the nested binding after this
 * binding's own lock-guarded flag is handled.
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

public class MineShareEarnBinding extends MineShareEarnBaseBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 7, matching the count passed to mapBindings.
        sIncludes = new IncludedLayouts(7);
        // Slot 1 wraps layout_im_share_earn, and the nested binding is stored in slot 2.
        sIncludes.setIncludes(1
            , new String[] {"layout_im_share_earn"}
            , new int[] {2}
            , new int[] {R.layout.layout_im_share_earn});
        sViewsWithIds = new SparseIntArray();
        // The remaining ids take slots 3 to 6, so the highest slot is 6 and seven slots are
        // needed.
        sViewsWithIds.put(R.id.iv_level, 3);
        sViewsWithIds.put(R.id.txt_mine_nickname, 4);
        sViewsWithIds.put(R.id.img_mine_header, 5);
        sViewsWithIds.put(R.id.txt_mine_time, 6);
    }
    private final ConstraintLayout mRootLayout;

    @NonNull
    private final FrameLayout shareEarnContainer;

    /**
     * Starts at -1; the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public MineShareEarnBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MineShareEarnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order: slot 5 (header), slot 3 (iv_level), slot 2 (nested binding), slot 4
        // (nickname), slot 6 (time). One local field slot is declared.
        super(bindingComponent, root, 1
            , (RoundedImageView) bindings[5]
            , (ImageView) bindings[3]
            , (ShareEarnBaseBinding) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Keeps the FrameLayout that wraps the include and clears its tag.
        this.shareEarnContainer = (FrameLayout) bindings[1];
        this.shareEarnContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is used, which leaves bit 0 for the one local field slot declared to
                // the base.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding before the rebind request, so one scheduled pass covers
        // both bindings.
        this.shareEarnLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass pending in the nested binding counts as pending here, even when this binding's
        // own flag is 0.
        if (this.shareEarnLayout.hasPendingBindings()) {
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
        // Runs the nested binding's pending pass after this binding's flag is reset.
        executeBindingsOn(shareEarnLayout);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and ignored, and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

}
