/*
 * Finds fifteen id-mapped views under a LinearLayout root in one mapBindings pass: one ImageView,
 * two LinearLayouts and twelve TextViews. It passes them to the parent binding's constructor. It
 * binds no expressions or variables, so the only state is mDirtyFlags. invalidateAll sets it to
 * one bit, executeBindings zeros it, and hasPendingBindings reports whether it is nonzero, each
 * while holding this object's monitor.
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

public class WalletBalanceBinding extends WalletBalanceBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids share one slot numbering, 1 to 15.
        sViewsWithIds.put(R.id.ll_zje, 1);
        sViewsWithIds.put(R.id.tv_zje_tip, 2);
        sViewsWithIds.put(R.id.iv_je_yanjin, 3);
        sViewsWithIds.put(R.id.tv_zje, 4);
        sViewsWithIds.put(com.briderix.pie.R.id.bot, 5);
        sViewsWithIds.put(R.id.ll_sy_ll, 6);
        sViewsWithIds.put(com.briderix.pie.R.id.bgf, 7);
        sViewsWithIds.put(R.id.tv_7rnll, 8);
        sViewsWithIds.put(R.id.tv_qvchu, 9);
        sViewsWithIds.put(R.id.tv_cunru, 10);
        sViewsWithIds.put(R.id.tv_sqsy, 11);
        sViewsWithIds.put(com.briderix.pie.R.id.bc1, 12);
        sViewsWithIds.put(R.id.tv_syjl, 13);
        sViewsWithIds.put(R.id.tv_zjmx, 14);
        sViewsWithIds.put(R.id.tv_sy_zq, 15);
    }

    @NonNull
    private final LinearLayout rootLayout;

    public WalletBalanceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length: the fifteen ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private WalletBalanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the parent's parameter order: slot 3 (iv_je_yanjin) as the ImageView,
        // then 6 and 1 as LinearLayouts, then the twelve TextViews from slot 8 through slot 5.
        // Moving a TextView slot into a LinearLayout position would throw ClassCastException here.
        super(bindingComponent, root, 0
                    , (ImageView) bindings[3]
                    , (LinearLayout) bindings[6]
                    , (LinearLayout) bindings[1]
                    , (TextView) bindings[8]
                    , (TextView) bindings[12]
                    , (TextView) bindings[10]
                    , (TextView) bindings[7]
                    , (TextView) bindings[9]
                    , (TextView) bindings[11]
                    , (TextView) bindings[15]
                    , (TextView) bindings[13]
                    , (TextView) bindings[4]
                    , (TextView) bindings[2]
                    , (TextView) bindings[14]
                    , (TextView) bindings[5]
            );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the whole flag instead of OR-ing in a bit, which works because 0x1 is the
            // only bit this binding uses.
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
        // Returns false because no observable field is registered; the local field count passed to
        // the parent is 0.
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
            // After this reset, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
