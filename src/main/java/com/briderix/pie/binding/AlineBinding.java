/*
 * Binds a ConstraintLayout item to typed view fields. The public constructor has mapBindings walk
 * the root view and fill an 18-slot array: slot 0 is the root, and slots 1 to 17 come from the id
 * table in the static block. The private constructor then casts each slot and hands it to
 * ItemAlineCodeBinding. The only state this class adds is a dirty flag, which invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears, each under the instance lock.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class AlineBinding extends ItemAlineCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending from construction; the
     * constructor's invalidateAll then narrows it to 1.
     */
    private long dirtyFlags = -1L;

    public AlineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 18 must be one more than the largest index in sViewsWithIds (17), because slot
        // 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    static {
        // Maps each view id to its slot in the bindings array. For example, tv_aline_name maps to
        // 1, which the private constructor casts to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_aline_name, 1);
      sViewsWithIds.put(R.id.v_line_1, 2);
      sViewsWithIds.put(R.id.iv_edit_aline_name, 3);
      sViewsWithIds.put(R.id.tv_label_1, 4);
      sViewsWithIds.put(R.id.tv_aline_num, 5);
        sViewsWithIds.put(R.id.tv_label_2, 6);
        sViewsWithIds.put(R.id.tv_team_num, 7);
        sViewsWithIds.put(R.id.tv_label_3, 8);
        sViewsWithIds.put(R.id.tv_team_amount, 9);
        sViewsWithIds.put(R.id.tv_label_4, 10);
        sViewsWithIds.put(R.id.tv_today_alined_num, 11);
        sViewsWithIds.put(R.id.tv_label_5, 12);
        sViewsWithIds.put(R.id.tv_last_alined_userid, 13);
        sViewsWithIds.put(R.id.v_line_2, 14);
        sViewsWithIds.put(R.id.tv_go_list, 15);
        sViewsWithIds.put(R.id.tv_reset_code, 16);
        sViewsWithIds.put(R.id.tv_share, 17);
    }

    private AlineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot numbers: slot 3 (the
        // ImageView iv_edit_aline_name) comes first, and the plain Views in slots 2 and 14 come
        // last. The 0 is the count of observed fields.
        super(bindingComponent, root, 0,
            (ImageView) bindings[3],
            (TextView) bindings[1],
            (TextView) bindings[5],
            (TextView) bindings[15],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[8],
                (TextView) bindings[10],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[16],
                (TextView) bindings[17],
                (TextView) bindings[9],
                (TextView) bindings[7],
                (TextView) bindings[11],
      (View) bindings[2],
      (View) bindings[14]);

        // Slot 0 is the root view itself and has no entry in sViewsWithIds, so it must be a
        // ConstraintLayout or this cast fails.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag before setRootTag attaches this binding to the root view,
        // so the binding can be looked up from that view.
        this.rootLayout.setTag((Object) null);
        this.setRootTag((View) root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        // Runs outside the lock; requestRebind schedules executeBindings rather than running it
        // here.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Reads and clears the flag in one locked step, so an invalidateAll that arrives during
        // the pass sets the flag again and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
