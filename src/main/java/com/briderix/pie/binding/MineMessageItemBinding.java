/*
 * Connects a message row layout to ItemImMineTextBinding: mapBindings finds the ConstraintLayout
 * root plus one rounded image, one image and three text views by id, and the constructor passes
 * the five views to that superclass in a fixed order while keeping the root privately. A dirty
 * flag under the object's lock records pending rebinds; invalidateAll sets it and executeBindings
 * clears it.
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

public class MineMessageItemBinding extends ItemImMineTextBinding    {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_level, 1);
        viewsWithIds.put(R.id.txt_mine_nickname, 2);
        viewsWithIds.put(R.id.img_mine_header, 3);
        viewsWithIds.put(R.id.txt_mine_time, 4);
        // txt_mine_msg takes slot 5; with the root in slot 0, the table yields the 6 slots
        // requested from mapBindings.
        viewsWithIds.put(R.id.txt_mine_msg, 5);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public MineMessageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    private MineMessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments reach ItemImMineTextBinding by position: the rounded image from slot 3, the
        // plain image from slot 1, then the texts from slot 5 (txt_mine_msg), slot 2
        // (txt_mine_nickname) and slot 4 (txt_mine_time).
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll runs after every field and tag is set, so the rebind it schedules works on
        // a complete binding.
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
