/*
 * Binds the user's own text chat row, which includes a loading image, to MineTextChatBaseBinding's
 * fields. The constructor resolves the root and five views through mapBindings, passes them in the
 * base constructor's parameter order, tags the root with this binding and queues a first pass. A
 * lock-guarded dirty flag is the only state. invalidateAll sets it and executeBindings clears it
 * without changing any view.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.makeramen.roundedimageview.RoundedImageView;
import com.briderix.pie.R;

public class MineTextChatBinding extends MineTextChatBaseBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 hold the mapped ids, with iv_loading in slot 5; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txt_mine_nickname, 1);
        sViewsWithIds.put(R.id.img_mine_header, 2);
        sViewsWithIds.put(R.id.txt_mine_time, 3);
        sViewsWithIds.put(R.id.txt_mine_msg, 4);
        sViewsWithIds.put(R.id.iv_loading, 5);
    }
    private final ConstraintLayout mRootLayout;

    /**
     * Every bit is set at first; the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public MineTextChatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MineTextChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are slot 2 (header), slot 5 (iv_loading), slot 4 (message), slot 1
        // (nickname) and slot 3 (time). No local fields are declared.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has matched it.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the binding reports pending until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is written before the rebind request, so the scheduled pass sees it set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings() runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since nothing is observed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keep a concurrent invalidateAll for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for any variable id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

}
