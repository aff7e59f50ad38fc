/*
 * Binds a sixteen-column row layout with a LinearLayout root and no variables or observed fields.
 * The public constructor runs mapBindings over the inflated tree to build a 17-slot array, with
 * the root in slot 0. The private constructor passes slots 1 to 16 up in the base class's name
 * order, clears the root's tag, attaches the binding and calls invalidateAll. A long dirty flag
 * under the instance lock is the only mutable state: invalidateAll raises it, hasPendingBindings
 * tests it and executeBindings lowers it.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class TrendColumns16AltImpl extends TrendColumns16AltBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns each column id its slot, 1 through 16. Slot 0 is absent because mapBindings
        // places the root there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_column1, 1);
        sViewsWithIds.put(R.id.txt_column2, 2);
        sViewsWithIds.put(R.id.txt_column3, 3);
        sViewsWithIds.put(R.id.txt_column4, 4);
        sViewsWithIds.put(R.id.txt_column5, 5);
        sViewsWithIds.put(R.id.txt_column6, 6);
        sViewsWithIds.put(R.id.txt_column7, 7);
        sViewsWithIds.put(R.id.txt_column8, 8);
        sViewsWithIds.put(R.id.txt_column9, 9);
        sViewsWithIds.put(R.id.txt_column10, 10);
        sViewsWithIds.put(R.id.txt_column11, 11);
        sViewsWithIds.put(R.id.txt_column12, 12);
        sViewsWithIds.put(R.id.txt_column13, 13);
        sViewsWithIds.put(R.id.txt_column14, 14);
        sViewsWithIds.put(R.id.txt_column15, 15);
        sViewsWithIds.put(R.id.txt_column16, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public TrendColumns16AltImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is sixteen column slots plus the root slot. The count must grow along with the id
        // table. sIncludes is null because this layout pulls in no other layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TrendColumns16AltImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The casts run 1, 10 to 16, then 2 to 9 to match the base parameter
        // list. For example, the eighth argument is bindings[16] and lands in txtColumn16.
        super(bindingComponent, root, 0
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[1]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[10]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[11]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[12]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[13]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[14]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[15]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[16]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[2]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[3]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[4]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[5]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[6]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[7]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[8]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the tag mapBindings relied on to put the root in slot 0.
        this.rootLayout.setTag(null);
        // Attaches the binding to the root before invalidateAll() requests the initial rebind.
        setRootTag(root);
        invalidateAll();
    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flag with 0x1 whatever it held before, which is enough for
                // hasPendingBindings to report work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any nonzero flag. After construction that is 0x1, so this stays
            // true until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Nothing to evaluate; only clears the dirty flags.

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so the switch matches nothing and the method returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is copied and zeroed in one locked step. An invalidateAll that runs just
            // after this still leaves 0x1 for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id while keeping no value.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
