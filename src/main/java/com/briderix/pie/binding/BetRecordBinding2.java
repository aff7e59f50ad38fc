/*
 * Binds a helper popup layout that declares no variables: it finds seventeen identified views plus
 * the root, casts each to the type BetRecordBindingBase expects and stores them there. Four slots
 * are divider views, four are check boxes and the rest text views. The dirty-flag methods keep the
 * ViewDataBinding rebind cycle, but executeBindings only clears the flags.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

/**
 * Binding of layout/pop_helper.
 */
public class BetRecordBinding2 extends BetRecordBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so there is nothing extra for mapBindings to bind.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each put assigns a view id to a slot; slot 0 is the root, so these ids take slots 1
        // through 17.
        sViewsWithIds.put(R.id.divider_append, 1);
        sViewsWithIds.put(R.id.divider_figure, 2);
        sViewsWithIds.put(R.id.divider_road, 3);
        sViewsWithIds.put(R.id.divider_source, 4);
        sViewsWithIds.put(R.id.txt_append, 5);
        sViewsWithIds.put(R.id.txt_bet_result, 6);
        sViewsWithIds.put(R.id.txt_cart, 7);
        sViewsWithIds.put(R.id.txt_figure, 8);
        sViewsWithIds.put(R.id.txt_order, 9);
        sViewsWithIds.put(R.id.txt_play, 10);
        sViewsWithIds.put(R.id.txt_remember, 11);
        sViewsWithIds.put(R.id.txt_remembermi, 12);
        sViewsWithIds.put(R.id.txt_result, 13);
        sViewsWithIds.put(R.id.txt_road, 14);
        sViewsWithIds.put(R.id.txt_source, 15);
        sViewsWithIds.put(R.id.txt_trend, 16);
        // The last id takes slot 17, which is why the mapping below asks for eighteen slots.
        sViewsWithIds.put(R.id.txt_user, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public BetRecordBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots cover the root and the seventeen ids; mapBindings fills each slot with
        // the view whose id matches.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private BetRecordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real type: for example R.id.txt_bet_result sits in slot
        // 6, bindings[6] is cast to CheckBox and lands in txtBetResult, the sixth view argument of
        // the base constructor.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[5]
            , (CheckBox) bindings[6]
            , (CheckBox) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (CheckBox) bindings[11]
            , (CheckBox) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            );
        // Slot 0 is the root LinearLayout; its view tag is cleared and setRootTag then stores this
        // binding on the root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty flag and requests a rebind, so a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever flags were set with just bit 0, the only one this binding
                // uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variable id although nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no id can match and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock; with no expressions, no view is updated
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
