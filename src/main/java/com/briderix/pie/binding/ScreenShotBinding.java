/*
 * Collects twenty-two id-mapped views and a RelativeLayout root from an inflated layout through
 * one mapBindings call. It casts them to TextView, RadioGroup, ScrollView, LinearLayout and
 * ImageView and passes them to the parent binding's constructor. The binding holds no variables
 * and observes no fields. Its only state is mDirtyFlags, which invalidateAll sets to one bit,
 * executeBindings resets to zero and hasPendingBindings tests, each under synchronized(this).
 */
package com.briderix.pie.binding;

import com.briderix.pie.R;

public class ScreenShotBinding extends ScreenShotBaseBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each id is placed in its own slot from 1 to
        // 22, and slot 0 is the root.
        sViewsWithIds.put(R.id.screen_shot, 1);
        sViewsWithIds.put(R.id.title_screen, 2);
        sViewsWithIds.put(R.id.qv_screen, 3);
        sViewsWithIds.put(R.id.screen_usdt_address, 4);
        sViewsWithIds.put(R.id.url_share, 5);
        sViewsWithIds.put(com.briderix.pie.R.id.b6q, 6);
        sViewsWithIds.put(com.briderix.pie.R.id.title, 7);
        sViewsWithIds.put(R.id.detail_ok, 8);
        sViewsWithIds.put(com.briderix.pie.R.id.a__, 9);
        sViewsWithIds.put(R.id.usdt_name, 10);
        sViewsWithIds.put(R.id.usdt_type, 11);
        sViewsWithIds.put(R.id.usdt_rate, 12);
        sViewsWithIds.put(R.id.tv_select, 13);
        sViewsWithIds.put(R.id.group_button, 14);
        sViewsWithIds.put(R.id.no_data, 15);
        sViewsWithIds.put(R.id.add_my_address, 16);
        sViewsWithIds.put(R.id.many_data, 17);
        sViewsWithIds.put(R.id.qv_wallet, 18);
        sViewsWithIds.put(R.id.save_qv, 19);
        sViewsWithIds.put(R.id.usdt_address, 20);
        sViewsWithIds.put(R.id.address_copy, 21);
        sViewsWithIds.put(R.id.rechargeDetail, 22);
    }

    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ScreenShotBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 23 is the 22 mapped ids plus root slot 0, so adding an id to the static block means
        // raising this count and adding a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ScreenShotBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments run in the parent constructor's order, so slot numbers jump around: the first
        // three are slots 16, 21 and 8, which hold add_my_address, address_copy and detail_ok.
        // Swapping two casts of the same type would still compile but give the parent the wrong
        // views.
        super(bindingComponent, root, 0
                    , (android.widget.TextView) bindings[16]
                    , (android.widget.TextView) bindings[21]
                    , (android.widget.TextView) bindings[8]
                    , (android.widget.RadioGroup) bindings[14]
                    , (android.widget.ScrollView) bindings[9]
                    , (android.widget.LinearLayout) bindings[17]
                    , (android.widget.LinearLayout) bindings[15]
                    , (android.widget.ImageView) bindings[3]
                    , (android.widget.ImageView) bindings[18]
                    , (android.widget.TextView) bindings[22]
                    , (android.widget.TextView) bindings[19]
                    , (android.widget.LinearLayout) bindings[1]
                    , (android.widget.TextView) bindings[4]
                    , (android.widget.TextView) bindings[7]
                    , (android.widget.ImageView) bindings[6]
                    , (android.widget.TextView) bindings[2]
                    , (android.widget.TextView) bindings[13]
                    , (android.widget.TextView) bindings[5]
                    , (android.widget.TextView) bindings[20]
                    , (android.widget.TextView) bindings[10]
                    , (android.widget.TextView) bindings[12]
                    , (android.widget.TextView) bindings[11]
            );

        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The plain tag is cleared after mapping; setRootTag then stores this binding on the same
        // root view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Called at the end of construction, after every view field is assigned, so the first
        // rebind is requested only once the binding is complete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces whatever bits were set with the single bit 0x1; any nonzero value makes
            // hasPendingBindings return true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that guards the writes, so a 64-bit flag set on another
            // thread is read consistently.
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
