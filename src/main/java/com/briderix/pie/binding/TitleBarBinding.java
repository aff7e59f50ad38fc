/*
 * Resolves five id-mapped views under a ConstraintLayout root, among them a Toolbar and a
 * QMUIRelativeLayout, with one mapBindings call and hands them to the parent binding's
 * constructor. It binds no variables. Its only state is a dirty-bit word that invalidateAll sets,
 * executeBindings clears and hasPendingBindings tests, each under this object's lock.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import com.briderix.pie.R;

public class TitleBarBinding extends TitleBarBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.b78, 1);
        sViewsWithIds.put(com.briderix.pie.R.id.layout_title_right, 2);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_year, 3);
        sViewsWithIds.put(R.id.bcn, 4);
        sViewsWithIds.put(com.briderix.pie.R.id.container, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public TitleBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids. Slot 5 holds container and is cast to FrameLayout
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent: slot 5 first as FrameLayout, then 2 as QMUIRelativeLayout,
        // 1 as Toolbar, and 4 and 3 as TextViews. A mapped view of another class throws
        // ClassCastException at its cast.
        super(bindingComponent, root, 0
                    , (FrameLayout) bindings[5]
                    , (QMUIRelativeLayout) bindings[2]
                    , (Toolbar) bindings[1]
                    , (TextView) bindings[4]
                    , (TextView) bindings[3]
            );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings runs; 0x1 is
            // the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // no bound expressions; the pending flags are only cleared
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
