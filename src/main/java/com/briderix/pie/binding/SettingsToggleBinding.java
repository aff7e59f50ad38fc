/*
 * Finds thirteen id-mapped views and a LinearLayout root in one mapBindings pass and passes them
 * to SettingsToggleBaseBinding, which keeps them as public fields. No variables or expressions are
 * bound. The one dirty bit that invalidateAll sets and executeBindings clears is the whole of the
 * state, and it is guarded by this object's lock.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class SettingsToggleBinding extends SettingsToggleBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots pair with SettingsToggleBaseBinding fields through the constructor below. For
        // example, open_message in slot 6 becomes openMessageToggle, open_phone in slot 7 becomes
        // openPhoneToggle, and mute in slot 8 becomes muteToggle.
        sViewsWithIds.put(R.id.a5w, 1);
        sViewsWithIds.put(R.id.b9o, 2);
        sViewsWithIds.put(R.id.b8v, 3);
        sViewsWithIds.put(R.id.aj4, 4);
        sViewsWithIds.put(R.id.aj5, 5);
        sViewsWithIds.put(com.briderix.pie.R.id.open_message, 6);
        sViewsWithIds.put(com.briderix.pie.R.id.open_phone, 7);
        sViewsWithIds.put(com.briderix.pie.R.id.mute, 8);
        sViewsWithIds.put(com.briderix.pie.R.id.group_type, 9);
        sViewsWithIds.put(R.id.c2h, 10);
        sViewsWithIds.put(com.briderix.pie.R.id.btn_add, 11);
        sViewsWithIds.put(com.briderix.pie.R.id.btn_cheat, 12);
        sViewsWithIds.put(R.id.fw, 13);
    }

    @NonNull
    private final LinearLayout rootLayout;

    public SettingsToggleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the thirteen ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private SettingsToggleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced against the parent's parameters: btnAdd, btnCheat and btnExtra take slots 11, 12
        // and 13 (btn_add, btn_cheat, fw). groupType takes 9, imageIcon 1, itemLayout 4 and
        // titleText 5. The toggles take 8, 6 and 7, then secondaryText 3, primaryText 2 and
        // bottomText 10.
        super(bindingComponent, root, 0
                    , (Button) bindings[11]
                    , (Button) bindings[12]
                    , (Button) bindings[13]
                    , (LinearLayout) bindings[9]
                    , (ImageView) bindings[1]
                    , (LinearLayout) bindings[4]
                    , (TextView) bindings[5]
                    , (ToggleButton) bindings[8]
                    , (ToggleButton) bindings[6]
                    , (ToggleButton) bindings[7]
                    , (TextView) bindings[3]
                    , (TextView) bindings[2]
                    , (TextView) bindings[10]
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
        // No observable fields are registered and the local field count passed up is 0, so no case
        // can match and every change is reported as unhandled.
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
