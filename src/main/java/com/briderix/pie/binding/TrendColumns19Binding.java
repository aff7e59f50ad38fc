/*
 * Binds a layout whose root LinearLayout holds nineteen GridLineTextView columns, found by the ids
 * txt_column1 to txt_column19. The public constructor walks the view tree once into a 20-slot
 * array. The private constructor passes the nineteen column views to the superclass, keeps the
 * root and marks the binding dirty, which makes the library schedule a first executeBindings pass.
 * invalidateAll, hasPendingBindings and executeBindings share only mDirtyFlags, always under the
 * object's lock. No variable or observable field feeds any view, so a binding pass only clears
 * that flag.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;
import com.briderix.pie.ui.game.chart.trend.view.GridLineTextView;

public class TrendColumns19Binding extends TrendColumns19Base  {

    /**
     * No included layouts, so mapBindings has none to resolve for this view tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the array that mapBindings fills. Slots 1 to
        // 19 go to the columns and slot 0 is left for the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.txt_column17, 17);
        sViewsWithIds.put(R.id.txt_column18, 18);
        sViewsWithIds.put(R.id.txt_column19, 19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public TrendColumns19Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 is one root slot plus the nineteen column slots. It must stay above the
        // highest value stored in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private TrendColumns19Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, which sorts the names as text:
        // column1, then column10 to column19, then column2 to column9. For example, bindings[10]
        // holds the view with id txt_column10 and is passed second. Every argument has the same
        // type, so a reordered list would still compile but would swap columns on screen.
        super(bindingComponent, root, 0
            , (GridLineTextView) bindings[1]
            , (GridLineTextView) bindings[10]
            , (GridLineTextView) bindings[11]
            , (GridLineTextView) bindings[12]
            , (GridLineTextView) bindings[13]
            , (GridLineTextView) bindings[14]
            , (GridLineTextView) bindings[15]
            , (GridLineTextView) bindings[16]
            , (GridLineTextView) bindings[17]
            , (GridLineTextView) bindings[18]
            , (GridLineTextView) bindings[19]
            , (GridLineTextView) bindings[2]
            , (GridLineTextView) bindings[3]
            , (GridLineTextView) bindings[4]
            , (GridLineTextView) bindings[5]
            , (GridLineTextView) bindings[6]
            , (GridLineTextView) bindings[7]
            , (GridLineTextView) bindings[8]
            , (GridLineTextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library can hand the same instance back for
        // that view later.
        setRootTag(root);
        // Called last, after every final field is assigned, because it sets the dirty flag and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is the same one executeBindings takes, so setting and clearing the flag never
        // interleave. 0x1 is the only dirty bit this class ever sets.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the -1 the field starts with before
            // the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing happen in one locked step. An invalidateAll that arrives
            // afterward sets the flag again and schedules another pass. No view is updated here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing; no field of this class holds a
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so nothing is observed and no field
        // change ever triggers a rebind.
        return false;
    }
}
