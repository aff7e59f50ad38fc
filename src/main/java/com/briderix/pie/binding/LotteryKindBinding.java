/*
 * Binds a five-slot view array to the fields of GameRecordBinding: the linear layout root is slot
 * 0, and four text views come from the static id table. The only state kept here is the dirty
 * mask, which invalidateAll sets and executeBindings clears.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class LotteryKindBinding extends GameRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    private long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.lotkind, 1);
        viewIds.put(com.briderix.pie.R.id.c7, 2);
        viewIds.put(R.id.winmoney, 3);
        viewIds.put(com.briderix.pie.R.id.arr, 4);
    }


    public LotteryKindBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private LotteryKindBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in bindings[0] is the second argument, after the text view from slot 2. The
        // remaining text views follow as slots 1, 4 and 3, so the lotkind view comes third and
        // winmoney comes last.
        super(bindingComponent, root, 0
                ,(TextView) bindings[2],(LinearLayout) bindings[0],(TextView) bindings[1],(TextView) bindings[4],(TextView) bindings[3]);
        // container is a field of the base class. Its tag is cleared before setRootTag links the
        // root view to this binding.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

}
