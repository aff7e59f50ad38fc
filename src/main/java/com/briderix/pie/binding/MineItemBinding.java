/*
 * Connects a row with rounded header and picture images, a level image and two texts to
 * MineItemBaseBinding. mapBindings finds the ConstraintLayout root and five id'd views, and the
 * constructor reorders them into the base parameters and keeps the root privately. One
 * lock-guarded dirty flag marks whether a rebind is pending, and executeBindings only resets that
 * flag.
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
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.briderix.pie.R;

public class MineItemBinding extends MineItemBaseBinding    {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // The ids fill slots 1 to 5 in the order listed, after the root in slot 0, giving the 6
        // slots requested below.
        viewsWithIds.put(R.id.iv_level, 1);
        viewsWithIds.put(R.id.txt_mine_nickname, 2);
        viewsWithIds.put(R.id.img_mine_header, 3);
        viewsWithIds.put(R.id.txt_mine_time, 4);
        viewsWithIds.put(R.id.img_mine_picture, 5);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public MineItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    private MineItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameters are filled out of slot order: the header comes from slot 3
        // (img_mine_header), the picture from 5, the level from 1, the nickname from 2 and the
        // time from 4.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[3]
            , (RoundedImageView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings use, so this
        // check sees their latest write.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
