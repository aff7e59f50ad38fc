/*
 * Finds the views of a friend's picture chat row once and passes them to
 * ItemFriendBadgeBaseBinding as typed fields. The constructor resolves the views through
 * mapBindings using the id-to-slot table below, clears the root's tag, registers this binding on
 * the root and queues a first pass. A single dirty flag, guarded by the object lock, is the only
 * shared state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 * No expressions are bound, so a pass changes no view.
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

public class FriendPictureChatBinding extends ItemFriendBadgeBaseBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the mapped ids
     * take slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txt_friend_nickname, 1);
        sViewsWithIds.put(R.id.img_friend_header, 2);
        sViewsWithIds.put(R.id.txt_friend_time, 3);
        sViewsWithIds.put(R.id.img_friend_picture, 4);
        sViewsWithIds.put(R.id.chat_play, 5);
    }
    private final ConstraintLayout mRootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FriendPictureChatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five mapped ids. A smaller count would leave no room
        // in the array for slot 5 (chat_play).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FriendPictureChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 5 (chat_play) goes first and slot 2 (img_friend_header) second. A local field count
        // of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (RoundedImageView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings matched the root by.
        this.mRootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set before the rebind request, so the scheduled pass finds work pending.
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
        // No local field is observed, so every call returns false and nothing is marked dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings(){
        // The flags are read and cleared under the lock, so a invalidateAll() racing with this pass is kept
        // for the next one; with no expressions, nothing else is done.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value, stores nothing and reports true.
        boolean variableSet = true;
            return variableSet;
    }

}
