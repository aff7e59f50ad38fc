/*
 * Pulls sixteen id-mapped views and the root LinearLayout out of an inflated layout in one
 * mapBindings pass, casts them, and hands them to the parent binding's constructor in that
 * constructor's parameter order. Nothing is bound by expression or variable, so the only state is
 * the mDirtyFlags word. invalidateAll sets one bit of it and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is still set. Each of those three methods
 * reads or writes the word inside synchronized(this).
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class AccountInfoBinding extends AccountInfoBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.a5w, 1);
        sViewsWithIds.put(R.id.b9o, 2);
        sViewsWithIds.put(R.id.b8v, 3);
        sViewsWithIds.put(R.id.aj4, 4);
        sViewsWithIds.put(R.id.aj5, 5);
        sViewsWithIds.put(com.briderix.pie.R.id.llgender, 6);
        sViewsWithIds.put(R.id.bow, 7);
        sViewsWithIds.put(com.briderix.pie.R.id.llArea, 8);
        sViewsWithIds.put(R.id.b8x, 9);
        sViewsWithIds.put(R.id.afi, 10);
        sViewsWithIds.put(R.id.b9t, 11);
        sViewsWithIds.put(com.briderix.pie.R.id.group_type, 12);
        sViewsWithIds.put(R.id.c2h, 13);
        sViewsWithIds.put(com.briderix.pie.R.id.btn_add, 14);
        sViewsWithIds.put(com.briderix.pie.R.id.btn_cheat, 15);
        sViewsWithIds.put(com.briderix.pie.R.id.btn_detail, 16);
    }

    @NonNull
    private final LinearLayout rootLayout;

    public AccountInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 is the length of the array mapBindings fills: the root in slot 0 plus the
        // sixteen ids put into sViewsWithIds, so it has to grow along with that map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private AccountInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked. The casts follow
        // the parent constructor's order, not slot order, and a view of another type under a
        // mapped id throws ClassCastException here.
        super(bindingComponent, root, 0
                    , (Button) bindings[14]
                    , (Button) bindings[15]
                    , (Button) bindings[16]
                    , (LinearLayout) bindings[12]
                    , (ImageView) bindings[1]
                    , (LinearLayout) bindings[8]
                    , (LinearLayout) bindings[10]
                    , (LinearLayout) bindings[4]
                    , (TextView) bindings[5]
                    , (LinearLayout) bindings[6]
                    , (TextView) bindings[3]
                    , (TextView) bindings[9]
                    , (TextView) bindings[2]
                    , (TextView) bindings[11]
                    , (TextView) bindings[7]
                    , (TextView) bindings[13]
            );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // By this point the field initializer has already set mDirtyFlags to all ones; this call
        // narrows it to the single bit that executeBindings clears.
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
