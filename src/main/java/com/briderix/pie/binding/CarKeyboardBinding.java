/*
 * Binds a keyboard screen layout, including a nested status layout, to the fields of
 * AbstractCarKeyboardBinding. The public constructor maps the inflated tree into 22 slots and
 * resolves the include into a FrameTextBinding at slot 2. The private constructor casts every slot
 * into the superclass. invalidateAll, hasPendingBindings and executeBindings each handle this
 * binding's own dirty flag and then forward to viewDim, the inherited nested binding field.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briderix.pie.R;

public class CarKeyboardBinding extends AbstractCarKeyboardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // The include inside the view at slot 1 is inflated from layout_status, and its binding is
        // stored at slot 2. The name, slot and layout arrays are matched by position, so they must
        // stay the same length.
        includes.setIncludes(1, new String[] {"layout_status"},
            new int[] {2}, new int[] {R.layout.layout_status});
        // Ids fill slots 3 to 21. Slots 0, 1 and 2 have no id entry: they are the root, the view
        // holding the include, and the include's binding.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.layou_botom_data, 3);
        viewsWithIds.put(R.id.disp_ico, 4);
        viewsWithIds.put(R.id.tv_disp_data, 5);
        viewsWithIds.put(R.id.tv_dip_data2, 6);
        viewsWithIds.put(R.id.bottom_zone_line, 7);
        viewsWithIds.put(R.id.img_setting, 8);
        viewsWithIds.put(R.id.tv_danwei, 9);
        viewsWithIds.put(R.id.tv_meizhu, 10);
        viewsWithIds.put(R.id.editText, 11);
        viewsWithIds.put(R.id.textView4, 12);
        viewsWithIds.put(R.id.layout_car, 13);
        viewsWithIds.put(R.id.tv_zhushou, 14);
        viewsWithIds.put(R.id.tv_buycount, 15);
        viewsWithIds.put(R.id.tv_selection, 16);
        viewsWithIds.put(R.id.keyChooseLayout, 17);
        viewsWithIds.put(R.id.btn5, 18);
        viewsWithIds.put(R.id.btn10, 19);
        viewsWithIds.put(R.id.btn20, 20);
        viewsWithIds.put(com.briderix.pie.R.id.keyboard_view, 21);
    }
    // pending rebind flags; -1 until the first invalidation
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout root;

    public CarKeyboardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includes, viewsWithIds));
    }
    private CarKeyboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as localFieldCount, which takes flag bit 0 and matches the 0x2 rebind-all value
        // in invalidateAll. The last argument, bindings[2], is the FrameTextBinding created from
        // the include entry.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (com.briderix.pie.ui.common.KeyBoardView) bindings[21]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (com.briderix.pie.binding.FrameTextBinding) bindings[2]
            );
        // Clears the tag on the inherited statusContainer view once lookup is done. This must
        // follow the super call, which is where that field is assigned.
        this.statusContainer.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag( root );
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 belongs to the one local field, so the rebind-all bit is the next one: 1
                // << 1 = 0x2.
                dirtyFlags = 0x2L;
        }
        // Invalidating viewDim as well makes a full rebind reach the nested binding, not only this
        // one.
        viewDim.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent whose viewDim still has work reports pending bindings too.
        if (viewDim.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId , @Nullable Object variable)  {
        return true;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs viewDim's pending bindings after this binding's flags are cleared, so the nested
        // views update in the same pass.
        executeBindingsOn(viewDim);
    }

}
