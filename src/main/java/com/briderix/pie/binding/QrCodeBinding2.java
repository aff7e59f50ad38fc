/*
 * Binds one layout directly, without an abstract parent. It declares the four public views itself
 * and fills them from a five-slot array produced by mapBindings, with slot 0 as the root
 * LinearLayout. There are no variables or observed fields, so the only changing state is the dirty
 * flag: invalidateAll sets it to 1, and executeBindings resets it to 0 under the lock.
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

/**
 * Binding of layout/fragment_verify_payment_qr_code with the views its callers use.
 */
public class QrCodeBinding2 extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are assigned in id order here, and the constructor's casts read the same
        // indices, so renumbering here means renumbering there.
        sViewsWithIds.put(R.id.btn_next, 1);
        sViewsWithIds.put(R.id.img_qr_code, 2);
        sViewsWithIds.put(R.id.tv_payment_type, 3);
        sViewsWithIds.put(R.id.tv_real_name, 4);
    }
    @NonNull
    public final Button btnNext;
    @NonNull
    public final ImageView imgQrCode;
    @NonNull
    public final TextView tvPaymentType;
    @NonNull
    public final TextView tvRealName;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public QrCodeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private QrCodeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor runs first with zero local observable fields, which is why
        // onFieldChange has no cases to handle.
        super(bindingComponent, root, 0);
        this.btnNext = (Button) bindings[1];
        this.imgQrCode = (ImageView) bindings[2];
        this.tvPaymentType = (TextView) bindings[3];
        this.tvRealName = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so every final field is assigned before the first rebind is requested.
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
