/*
 * Locates the nine views with ids on a trade screen layout and hands them to TabPagerBaseBinding3:
 * a title bar with a back image and a title, a RadioGroup of buy, append and revert buttons, a
 * snapshot text and a DeadViewPager. mapBindings fills 10 slots, and the private constructor casts
 * them into the base constructor's order and keeps the ConstraintLayout root. It then tags the
 * root and requests a first rebind. No data is bound, so rebinding only resets the dirty flag.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.arch.common.widget.DeadViewPager;

import com.briderix.pie.R;

public class TradeTypeBinding extends TabPagerBaseBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 hold the ids and slot 0 holds the root, matching the count of 10 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.rg_trade, 4);
        sViewsWithIds.put(com.briderix.pie.R.id.rb_buy, 5);
        sViewsWithIds.put(com.briderix.pie.R.id.rb_append, 6);
        sViewsWithIds.put(com.briderix.pie.R.id.rb_revert, 7);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_snapshot, 8);
        sViewsWithIds.put(R.id.pager, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public TradeTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TradeTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order differs from the slot order: radioAppend gets slot 6 (rb_append),
        // radioBuy gets slot 5 (rb_buy), and contentLayout receives slot 1, the title_bar view.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (DeadViewPager) bindings[9]
                , (RadioButton) bindings[6]
                , (RadioButton) bindings[5]
                , (RadioButton) bindings[7]
                , (RadioGroup) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
        );
        // The root in slot 0 is kept here because the base class has no field for it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An empty switch means no local field is ever observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
