/*
 * Resolves twenty id-mapped views under a LinearLayout root in one mapBindings call and passes
 * them, cast, to the parent binding's constructor. They include a RadioGroup, a NestedScrollView,
 * a WebView, two EditTexts and a Button. Nothing is bound by expression or variable. invalidateAll
 * sets a single dirty bit and requests a rebind, executeBindings clears the bit, and
 * hasPendingBindings tests it, each inside synchronized(this).
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class WithdrawUsdtBinding extends WithdrawUsdtBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Twenty ids fill slots 1 to 20; slot 0 stays for the root.
        sViewsWithIds.put(R.id.b6q, 1);
        sViewsWithIds.put(com.briderix.pie.R.id.title, 2);
        sViewsWithIds.put(com.briderix.pie.R.id.edt_ok, 3);
        // This is the same id that ScreenShotBinding maps, but here it is in
        // slot 4 and cast to NestedScrollView.
        sViewsWithIds.put(R.id.a__, 4);
        sViewsWithIds.put(com.briderix.pie.R.id.usdt_name, 5);
        sViewsWithIds.put(com.briderix.pie.R.id.single_bind, 6);
        sViewsWithIds.put(com.briderix.pie.R.id.group_button, 7);
        sViewsWithIds.put(com.briderix.pie.R.id.withdraw_address_edit, 8);
        sViewsWithIds.put(com.briderix.pie.R.id.iv_qv, 9);
        sViewsWithIds.put(com.briderix.pie.R.id.withdraw_usdt_err, 10);
        sViewsWithIds.put(com.briderix.pie.R.id.withdraw_usft_count, 11);
        sViewsWithIds.put(com.briderix.pie.R.id.withdraw_usft_time, 12);
        sViewsWithIds.put(com.briderix.pie.R.id.withdraw_usdt_edit, 13);
        sViewsWithIds.put(com.briderix.pie.R.id.all, 14);
        sViewsWithIds.put(com.briderix.pie.R.id.withdraw_usft_cash, 15);
        sViewsWithIds.put(com.briderix.pie.R.id.withdraw_usft_rate, 16);
        sViewsWithIds.put(com.briderix.pie.R.id.withdraw_usdt_sxf, 17);
        sViewsWithIds.put(com.briderix.pie.R.id.shuo_ming, 18);
        sViewsWithIds.put(com.briderix.pie.R.id.daoZ, 19);
        sViewsWithIds.put(com.briderix.pie.R.id.tx_ok, 20);
    }

    @NonNull
    private final LinearLayout rootLayout;

    public WithdrawUsdtBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root at 0 and the twenty ids at 1 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private WithdrawUsdtBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent fixes the order, so the slots are passed as 14, 19, 3, 7, 9, 4, 18, 6, 2, 1,
        // 20, 5, 8, 13, 10, 17, 15, 11, 16, 12. For example, shuo_ming in slot 18 is cast to
        // WebView and tx_ok in slot 20 to Button.
        super(bindingComponent, root, 0
                    , (TextView) bindings[14]
                    , (TextView) bindings[19]
                    , (TextView) bindings[3]
                    , (RadioGroup) bindings[7]
                    , (ImageView) bindings[9]
                    , (NestedScrollView) bindings[4]
                    , (WebView) bindings[18]
                    , (TextView) bindings[6]
                    , (TextView) bindings[2]
                    , (ImageView) bindings[1]
                    , (Button) bindings[20]
                    , (TextView) bindings[5]
                    , (EditText) bindings[8]
                    , (EditText) bindings[13]
                    , (TextView) bindings[10]
                    , (TextView) bindings[17]
                    , (TextView) bindings[15]
                    , (TextView) bindings[11]
                    , (TextView) bindings[16]
                    , (TextView) bindings[12]
            );

        this.rootLayout = (LinearLayout) bindings[0];
        // Only the plain tag is cleared; setRootTag on the next step stores this binding on the
        // view, so later lookups from the root find it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // The mDirtyFlags initializer has already run by here, leaving all 64 bits set; this call
        // cuts the flag to 0x1 and requests the first rebind.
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
        // Every variableId is accepted and the value is dropped, so setting any variable reports
        // true but changes nothing.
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
            // Zeroing under the lock makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
