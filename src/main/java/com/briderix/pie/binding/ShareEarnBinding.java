/*
 * Places a frame-layout root and four text views into a five-slot array and passes the text views
 * to ShareEarnBaseBinding in its first-to-fourth order. As in the other bindings, it keeps only a
 * dirty mask that invalidateAll sets and executeBindings clears, and it stores no variables.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class ShareEarnBinding extends ShareEarnBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    private long dirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootLayout;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.txt_share_earn_amount, 1);
        viewIds.put(R.id.txt_share_earn_true, 2);
        viewIds.put(R.id.txt_share_earn_earn, 3);
        viewIds.put(R.id.txt_share_earn_contribute, 4);
    }


    public ShareEarnBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private ShareEarnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ. txt_share_earn_contribute sits at slot 4 and is
        // passed second, so it becomes tvSecond, while txt_share_earn_true at slot 2 becomes
        // tvFourth. Only txt_share_earn_amount keeps its place, as tvFirst.
        super(bindingComponent, root, 0
                ,(TextView) bindings[1],(TextView) bindings[4],(TextView) bindings[3],(TextView) bindings[2]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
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
