/*
 * Binds a layout with an EditText, a KeyBoardView, an ExpandableLayout2, a RecyclerView, a set of
 * amount TextViews and an included layout_status layout whose binding is a FrameTextBinding. The
 * public constructor maps 30 slots: 0 is the root, 1 is the view that holds the include, 2 is the
 * include's own binding, and 3 to 29 come from VIEW_IDS. The private constructor passes them in
 * order to AbstractCartAmountBinding. invalidateAll, hasPendingBindings and executeBindings each
 * handle this binding's dirty flag first and then pass on to the child binding viewDim, so both
 * are refreshed together.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;
import com.briderix.pie.ui.common.KeyBoardView;
import com.briderix.pie.utils.tools.views.expandable.ExpandableLayout2;

public class CartAmountBinding extends AbstractCartAmountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // The size 30 matches the bindings array length. setIncludes(1, ...) tells mapBindings
        // that the view in slot 1 contains an include tagged layout_status; its binding is built
        // from R.layout.layout_status and stored in slot 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(30);
        INCLUDES.setIncludes(1,
                new String[] {"layout_status"},
                new int[] {2},
                new int[] {R.layout.layout_status});
        // Numbering starts at 3 because slots 0 to 2 are already taken by the root, the include's
        // parent and the include binding. Every id must be distinct, because a repeated key keeps
        // only its last slot.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.gl_vertical1, 3);
        VIEW_IDS.put(R.id.gl_vertical2, 4);
        VIEW_IDS.put(R.id.layout_header, 5);
        VIEW_IDS.put(R.id.view_cart_bg, 6);
        VIEW_IDS.put(R.id.txt_count, 7);
        VIEW_IDS.put(R.id.img_cart_arrow, 8);
        VIEW_IDS.put(R.id.txt_total_amount, 9);
        VIEW_IDS.put(R.id.txt_true_amount, 10);
        VIEW_IDS.put(R.id.txt_edit_action, 11);
        VIEW_IDS.put(com.briderix.pie.R.id.aap, 12);
        VIEW_IDS.put(com.briderix.pie.R.id.av7, 13);
        VIEW_IDS.put(R.id.txt_edit_quick_amount, 14);
        VIEW_IDS.put(R.id.rg_preview_amount, 15);
        VIEW_IDS.put(R.id.rb_amount1, 16);
        VIEW_IDS.put(R.id.rb_amount2, 17);
        VIEW_IDS.put(R.id.rb_amount3, 18);
        VIEW_IDS.put(R.id.rb_amount4, 19);
        VIEW_IDS.put(R.id.rb_amount5, 20);
        VIEW_IDS.put(R.id.txt_amount_factor1, 21);
        VIEW_IDS.put(R.id.txt_amount_factor2, 22);
        VIEW_IDS.put(R.id.edit_amount, 23);
        VIEW_IDS.put(R.id.txt_amount_clean, 24);
        VIEW_IDS.put(R.id.txt_commit, 25);
        VIEW_IDS.put(R.id.txt_badge, 26);
        VIEW_IDS.put(R.id.bottom_view, 27);
        VIEW_IDS.put(com.briderix.pie.R.id.rn, 28);
        VIEW_IDS.put(com.briderix.pie.R.id.a9x, 29);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flag
    private  long dirtyFlags = -1L;
    public CartAmountBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is one more than the largest slot, 29, which holds R.id.a9x.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, INCLUDES, VIEW_IDS));
    }
    private CartAmountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor, and each cast fixes the type a
        // slot must hold. For example, slot 23 (R.id.edit_amount) must be an EditText. The last
        // argument is slot 2, the binding that mapBindings created for the include. Here the local
        // field count passed on is 1.
        super(bindingComponent, root, 1
                , (View) bindings[27], (EditText) bindings[23], (View) bindings[28]
                , (Guideline) bindings[3], (Guideline) bindings[4], (ImageView) bindings[8]
                , (KeyBoardView) bindings[29], (ExpandableLayout2) bindings[12], (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[1], (TextView) bindings[16], (TextView) bindings[17]
                , (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20]
                , (RecyclerView) bindings[13], (ConstraintLayout) bindings[15], (TextView) bindings[24]
                , (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[26]
                , (TextView) bindings[25], (TextView) bindings[7], (TextView) bindings[11]
                , (TextView) bindings[14], (TextView) bindings[9], (TextView) bindings[10]
                , (View) bindings[6], (FrameTextBinding) bindings[2]);

        // Clears the tag on layoutRoot after mapping, in the same way as for rootLayout below.
        this.layoutRoot.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value, here 2, makes hasPendingBindings report true.
                dirtyFlags = 2;
        }
        // Invalidating the child as well ensures that the next executeBindings pass also refreshes
        // it, not just this binding.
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
        // A pending child makes this binding report pending even when its own flag is clear.
        if (viewDim.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids are handled, so onFieldChange always returns false and never requests
        // a rebind.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is cleared under the lock before the child runs, so an invalidateAll that
        // arrives during the child's pass is kept for the next round.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs viewDim's pending bindings as part of this binding's pass.
        executeBindingsOn(viewDim);
    }
}
