/*
 * Turns an inflated item tree into a GameShortcutItemBaseBinding. mapBindings collects twenty-one
 * id'd views plus the root into a twenty-two-slot array. The private constructor hands slots 1 to
 * 21 to the base class by position and keeps slot 0, the root LinearLayout. It then tags the root
 * with this binding and calls invalidateAll, so a rebind is pending from the start. With no
 * variables and no observed fields, executeBindings does nothing but clear the dirty flag.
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
 * Binding of layout/item_game_omission.
 */
public class GameShortcutItemBinding extends GameShortcutItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds card_status, passed on as a plain View; the other twenty slots are cast to
        // LinearLayout (2 to 4) or TextView (5 to 21).
        sViewsWithIds.put(R.id.card_status, 1);
        sViewsWithIds.put(R.id.layout_number1, 2);
        sViewsWithIds.put(R.id.layout_number2, 3);
        sViewsWithIds.put(R.id.layout_number3, 4);
        sViewsWithIds.put(R.id.txt_count, 5);
        sViewsWithIds.put(R.id.txt_count1, 6);
        sViewsWithIds.put(R.id.txt_count2, 7);
        sViewsWithIds.put(R.id.txt_count3, 8);
        sViewsWithIds.put(R.id.txt_countdown, 9);
        sViewsWithIds.put(R.id.txt_issue, 10);
        sViewsWithIds.put(R.id.txt_name, 11);
        sViewsWithIds.put(R.id.txt_number1, 12);
        sViewsWithIds.put(R.id.txt_number2, 13);
        sViewsWithIds.put(R.id.txt_number3, 14);
        sViewsWithIds.put(R.id.txt_odds1, 15);
        sViewsWithIds.put(R.id.txt_odds2, 16);
        sViewsWithIds.put(R.id.txt_odds3, 17);
        sViewsWithIds.put(R.id.txt_omission_coefficient, 18);
        sViewsWithIds.put(R.id.txt_state1, 19);
        sViewsWithIds.put(R.id.txt_state2, 20);
        sViewsWithIds.put(R.id.txt_status, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public GameShortcutItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 = 21 ids + the root; the largest index read is bindings[21], so any smaller count
        // would throw ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private GameShortcutItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count passed to the base binding; with it no observable is ever
        // registered, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the one dirty bit; requestRebind runs after the lock is released and lets
                // the framework schedule executeBindings.
                mDirtyFlags = 0x1L;
        }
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
        // Swapping the flag to zero under the lock is the whole binding pass, since no expression
        // reads any view or variable.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
