/*
 * Binds the user's own picture chat row, including a loading image, to
 * MinePictureChatBaseBinding's fields. The constructor resolves the root and six views through
 * mapBindings, passes the views in the base constructor's parameter order, tags the root with this
 * binding and queues a first pass. A dirty flag under the object lock tracks the pending pass.
 * With nothing bound, that pass only clears the flag.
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

public class MinePictureLoadingChatBinding extends MinePictureChatBaseBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * chat_play takes slot 5 and iv_loading slot 6; the others take slots 1 to 4, and the root
     * takes 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txt_mine_nickname, 1);
        sViewsWithIds.put(R.id.img_mine_header, 2);
        sViewsWithIds.put(R.id.txt_mine_time, 3);
        sViewsWithIds.put(R.id.img_mine_picture, 4);
        sViewsWithIds.put(R.id.chat_play, 5);
        sViewsWithIds.put(R.id.iv_loading, 6);
    }
    private final ConstraintLayout mRootLayout;

    /**
     * Begins with every bit set; invalidateAll in the constructor sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public MinePictureLoadingChatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MinePictureLoadingChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 goes to the play button, slot 2 to the header, slot 4 to the picture and slot 6
        // to the loading image. Slot 1 is the nickname and slot 3 the time.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (RoundedImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the binding reports pending until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set under the lock before the rebind is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending state is read under the same lock that executeBindings() uses to clear it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so each call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings(){
        // Clearing under the lock means a concurrent invalidateAll() is never lost; the snapshot goes unused.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

}
