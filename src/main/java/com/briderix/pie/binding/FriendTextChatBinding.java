/*
 * Binds a friend's text chat row. The constructor resolves the root and four views through
 * mapBindings, hands the views to FriendTextChatBaseBinding, tags the root with this binding and
 * queues a first pass. A dirty flag guarded by the object lock records whether that pass is still
 * pending: invalidateAll sets it and executeBindings clears it. There are no expressions to
 * evaluate.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.makeramen.roundedimageview.RoundedImageView;
import com.briderix.pie.R;

public class FriendTextChatBinding extends FriendTextChatBaseBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 belong to the mapped ids, and slot 0 to the root ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txt_friend_nickname, 1);
        sViewsWithIds.put(R.id.img_friend_header, 2);
        sViewsWithIds.put(R.id.txt_friend_time, 3);
        sViewsWithIds.put(R.id.txt_friend_msg, 4);
    }
    private final ConstraintLayout mRootLayout;

    /**
     * All bits are set at first; the constructor's invalidateAll then sets the flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FriendTextChatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FriendTextChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. img_friend_header (slot 2) becomes the header,
        // txt_friend_msg (slot 4) the message, slot 1 the nickname and slot 3 the time.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has matched it.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass, so hasPendingBindings reports true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while a pass is pending; only executeBindings() resets it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every call returns false, because no local field is observed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting happen in one locked step; the copied value is not used
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and ignored, and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

}
