/*
 * Maps four id-tagged views under a LinearLayout root with mapBindings and passes them to
 * VipItemBaseBinding for use as public fields. There are no variables or expressions. The state is
 * only the dirty flag, which invalidateAll sets, executeBindings clears and hasPendingBindings
 * reads, all inside synchronized(this).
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

public class VipItemBinding extends VipItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_vipcontent, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.tv_vipmoney, 3);
        sViewsWithIds.put(R.id.img_hasend, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;

    public VipItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VipItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent fields come from these slots: imgHasend from 4 (img_hasend), tvVipContent
        // from 1 (tv_vipcontent), tvVipMoney from 3 (tv_vipmoney) and vipView from 2 (view). Slot
        // 2 is cast only to View, so it accepts any view class.
        super(bindingComponent, root, 0
                    , (ImageView) bindings[4]
                    , (TextView) bindings[1]
                    , (TextView) bindings[3]
                    , (View) bindings[2]
            );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every variableId and ignores the value, null included; no field is
        // changed.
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
