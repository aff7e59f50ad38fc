/*
 * Connects a page layout that embeds a shared toolbar layout to FriendListBaseBinding. The static
 * tables tell mapBindings to fill 16 slots, with the included toolbar as a nested binding in slot
 * 1, and the constructor casts each slot to the type the superclass expects. invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding's lock-guarded flag and then on
 * toolbarInclude.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;
import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public class RefreshPageBinding extends FriendListBaseBinding    {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        // The include sits directly under the root (index 0) and is bound in slot 1 as a
        // layout_universal_toolbar binding rather than as a plain view.
        includedLayouts.setIncludes(0
            , new String[] {"layout_universal_toolbar"}
            , new int[] {1}
            , new int[] {R.layout.layout_universal_toolbar});
        viewsWithIds = new SparseIntArray();
        // Plain ids take slots 2 to 15, after the root and the include.
        viewsWithIds.put(com.briderix.pie.R.id.b3h, 2);
        viewsWithIds.put(com.briderix.pie.R.id.ajw, 3);
        viewsWithIds.put(com.briderix.pie.R.id.ajx, 4);
        viewsWithIds.put(com.briderix.pie.R.id.ajl, 5);
        viewsWithIds.put(com.briderix.pie.R.id.b60, 6);
        viewsWithIds.put(com.briderix.pie.R.id.b61, 7);
        viewsWithIds.put(com.briderix.pie.R.id.b5z, 8);
        viewsWithIds.put(com.briderix.pie.R.id.asx, 9);
        viewsWithIds.put(com.briderix.pie.R.id.be0, 10);
        viewsWithIds.put(com.briderix.pie.R.id.p9, 11);
        viewsWithIds.put(com.briderix.pie.R.id.azv, 12);
        viewsWithIds.put(R.id.todo, 13);
        viewsWithIds.put(com.briderix.pie.R.id.ak_, 14);
        viewsWithIds.put(com.briderix.pie.R.id.av7, 15);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public RefreshPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewsWithIds));
    }
    private RefreshPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the toolbar binding is observed as local field 0. Slot 1 is
        // cast to UniversalToolbarBinding, and the other slots are cast to views in the
        // superclass's parameter order, such as slot 11 to EditText and slot 14 to
        // PiePullRefreshLayout.
        super(bindingComponent, root, 1
            , (EditText) bindings[11]
            , (UniversalToolbarBinding) bindings[1]
            , (View) bindings[5]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (PiePullRefreshLayout) bindings[14]
            , (CardView) bindings[9]
            , (RecyclerView) bindings[15]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[2]
            , (View) bindings[8]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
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
                // Any nonzero value counts as pending here; the toolbar include keeps its own
                // flags, so it is invalidated separately.
                this.dirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar rebind makes the whole page report pending, even when this binding's
        // own flag is clear.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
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
            case 0 :
                return toolbarInclude0((UniversalToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * No field id is handled, so a change reported by the toolbar never marks this page dirty.
     */
    private boolean toolbarInclude0(UniversalToolbarBinding toolbarInclude, int fieldId) {
        switch (fieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs the toolbar's pending bindings, so one pass over the page also
        // updates the include.
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
