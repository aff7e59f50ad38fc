/*
 * Binds a LinearLayout root with an ImageView and a TextView, using no data expressions.
 * mapBindings fills three slots from the two-entry id table. The private constructor passes them
 * to IconTextAltBaseBinding as title, icon and root. A lock-guarded dirtyFlags word tracks whether
 * a pass is pending.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class TeamDataIconAltBinding extends IconTextAltBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // The icon id goes to slot 1 and the content id to slot 2; slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.item_team_data_icon, 1);
        viewsWithIds.put(com.briderix.pie.R.id.item_team_data_content, 2);
    }

    private long dirtyFlags;

    public TeamDataIconAltBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    private TeamDataIconAltBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 becomes titleView and slot 1 becomes iconView, following the base parameter
        // order.
        super(bindingComponent, view, 0
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
        );
        // -1 marks every bit dirty before invalidateAll resets it to 0x1 and schedules a pass.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while the flags are nonzero, for example between construction and the first
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clears the flags under the lock so hasPendingBindings turns false; no view is changed.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }


}
