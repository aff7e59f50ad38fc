/*
 * Collects twenty views of a result row by id and passes them to the ItemLine35ResultBinding
 * parent, keeping the root LinearLayout in a private field. The static table gives five ball
 * images slots 1 to 5 and five highlight images slots 6 to 10. It gives three numbered texts and
 * an issue text slots 11 to 14, five number texts slots 15 to 19, and the wait view slot 20. The
 * private constructor passes slots 1 to 20 to the parent in that order. Rebinding only resets the
 * dirty flag, so nothing in this class changes a view after construction.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

/**
 * Binding of layout/item_line35_result.
 */
public class WaitStatusBinding extends ItemLine35ResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_ball1, 1);
        sViewsWithIds.put(R.id.img_ball2, 2);
        sViewsWithIds.put(R.id.img_ball3, 3);
        sViewsWithIds.put(R.id.img_ball4, 4);
        sViewsWithIds.put(R.id.img_ball5, 5);
        sViewsWithIds.put(R.id.img_highlight1, 6);
        sViewsWithIds.put(R.id.img_highlight2, 7);
        sViewsWithIds.put(R.id.img_highlight3, 8);
        sViewsWithIds.put(R.id.img_highlight4, 9);
        sViewsWithIds.put(R.id.img_highlight5, 10);
        sViewsWithIds.put(R.id.txt2, 11);
        sViewsWithIds.put(R.id.txt3, 12);
        sViewsWithIds.put(R.id.txt4, 13);
        sViewsWithIds.put(R.id.txt_issue, 14);
        sViewsWithIds.put(R.id.txt_number1, 15);
        sViewsWithIds.put(R.id.txt_number2, 16);
        sViewsWithIds.put(R.id.txt_number3, 17);
        sViewsWithIds.put(R.id.txt_number4, 18);
        sViewsWithIds.put(R.id.txt_number5, 19);
        sViewsWithIds.put(R.id.wait, 20);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public WaitStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one root slot plus the twenty ids above; mapBindings walks the tree under root and
        // puts each matching view at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private WaitStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are checked here: if a view with one of these ids has another type, construction
        // fails with ClassCastException. Slot 20 is passed as a plain View, so any view type is
        // accepted there.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (View) bindings[20]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1, so hasPendingBindings reports true until the scheduled
        // executeBindings clears it.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, yet the value is dropped.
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
