/*
 * Fills GameRebateBaseBinding's twelve TextView fields from an inflated tree. mapBindings returns
 * a thirteen-slot array; slots 1 to 12 go positionally to the base constructor, and slot 0, the
 * root LinearLayout, stays here. The constructor then attaches this binding to the root and calls
 * invalidateAll, whose rebind, with no variables or observed fields, just clears the dirty flag.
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

/**
 * Binding of layout/item_jgj_home_salary.
 */
public class GameRebateBinding extends GameRebateBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Entries are in the same order as the base constructor's parameters, so slot n feeds the
        // nth TextView argument; tv_zfl_ylq at 12 becomes tvZflYlq.
        sViewsWithIds.put(R.id.tv_game_type_name, 1);
        sViewsWithIds.put(R.id.tv_jb_ed, 2);
        sViewsWithIds.put(R.id.tv_lj_lq_fl, 3);
        sViewsWithIds.put(R.id.tv_lq_rfl, 4);
        sViewsWithIds.put(R.id.tv_lq_zfl, 5);
        sViewsWithIds.put(R.id.tv_rfl, 6);
        sViewsWithIds.put(R.id.tv_rfl_lq_tj, 7);
        sViewsWithIds.put(R.id.tv_rfl_ylq, 8);
        sViewsWithIds.put(R.id.tv_salary_level, 9);
        sViewsWithIds.put(R.id.tv_zfl, 10);
        sViewsWithIds.put(R.id.tv_zfl_lq_tj, 11);
        sViewsWithIds.put(R.id.tv_zfl_ylq, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public GameRebateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers slot 0 for the root plus the twelve ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private GameRebateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A zero count means no observable fields are registered, which is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // True from construction, or from any invalidateAll, until the next executeBindings sets
        // the flag back to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
