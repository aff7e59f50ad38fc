/*
 * Binds the user's own envelope message row to ItemImMineEnvelopeBinding's fields. The constructor
 * resolves the root ConstraintLayout and ten views through mapBindings, including a nested
 * ConstraintLayout and a Guideline. It passes them to the base in that constructor's parameter
 * order. It then tags the root with this binding and queues a first pass. A lock-guarded dirty
 * flag alone tracks whether that pass is still pending, since no expressions are bound.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.makeramen.roundedimageview.RoundedImageView;
import com.briderix.pie.R;

public class MineEnvelopeBinding extends ItemImMineEnvelopeBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * The mapped ids take slots 1 to 10 and the root takes slot 0. ae6 and yz take slots 6 and 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_level, 1);
        sViewsWithIds.put(R.id.txt_mine_nickname, 2);
        sViewsWithIds.put(R.id.img_mine_header, 3);
        sViewsWithIds.put(R.id.txt_mine_time, 4);
        sViewsWithIds.put(R.id.layout_mine_envelope, 5);
        sViewsWithIds.put(com.briderix.pie.R.id.ae6, 6);
        sViewsWithIds.put(com.briderix.pie.R.id.yz, 7);
        sViewsWithIds.put(R.id.txt_mine_envelope, 8);
        sViewsWithIds.put(R.id.txt_mine_envelope_desc, 9);
        sViewsWithIds.put(R.id.txt_mine_envelope_type, 10);
    }
    private final ConstraintLayout mRootLayout;

    /**
     * Starts at -1; the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public MineEnvelopeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus ten mapped ids, the highest being slot 10
        // (txt_mine_envelope_type).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MineEnvelopeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the base constructor's order. Slot 7 (yz) comes first, slot 3 (the
        // header) second and slot 1 (iv_level) third. Slot 5 is the envelope ConstraintLayout and
        // slot 6 the Guideline.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (RoundedImageView) bindings[3]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (Guideline) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag by which mapBindings matched the root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is written under the lock before the rebind is requested.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so each call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset share one lock, so an invalidateAll that lands afterwards
            // stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and reports true without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

}
