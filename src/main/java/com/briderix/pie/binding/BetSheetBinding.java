/*
 * Builds the view holder for a layout with a toolbar, three radio tabs and a fragment container.
 * The static id table tells mapBindings where each view lands in a 14-slot array. The private
 * constructor casts those slots into the superclass fields, then tags the root and marks it for a
 * first bind. No variables or observable fields are bound, so executeBindings only clears the
 * dirty state that invalidateAll sets.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.briderix.pie.R;

/**
 * Binding for the bet-sheet layout.
 */
public class BetSheetBinding extends BetSheetBindingBase {

    /**
     * Null because the layout includes no other layouts; mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which
        // mapBindings finds by its tag rather than by id. R and the fully qualified R name the
        // same imported class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_game_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_left, 2);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_toolbar_action_center, 3);
        sViewsWithIds.put(R.id.txt_toolbar_title, 4);
        sViewsWithIds.put(R.id.img_toolbar_right, 5);
        sViewsWithIds.put(com.briderix.pie.R.id.img_game_info, 6);
        sViewsWithIds.put(com.briderix.pie.R.id.layout_sheet, 7);
        sViewsWithIds.put(R.id.rg_game_tabs, 8);
        sViewsWithIds.put(com.briderix.pie.R.id.rb_bet, 9);
        sViewsWithIds.put(com.briderix.pie.R.id.rb_order, 10);
        sViewsWithIds.put(com.briderix.pie.R.id.rb_im, 11);
        sViewsWithIds.put(R.id.view_tabs_divider, 12);
        sViewsWithIds.put(com.briderix.pie.R.id.fragment_bet, 13);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 1, the only flag
     * value this binding uses.
     */
    private long mDirtyFlags = -1L;

    public BetSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 must exceed the highest slot in sViewsWithIds, which is 13, or mapBindings
        // would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private BetSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, and each is picked by its slot. A wrong
        // index hands a view to the wrong field or throws ClassCastException. Zero local fields
        // means no observable is tracked.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[13]
                , (ImageView) bindings[2]
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
                , (ConstraintLayout) bindings[7]
                , (View) bindings[12]
                , (RadioButton) bindings[9]
                , (RadioButton) bindings[11]
                , (RadioButton) bindings[10]
                , (RadioGroup) bindings[8]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag the layout set so that mapBindings could find the root, which
        // leaves getTag free for other code.
        this.mboundView0.setTag(null);

        // Stores this binding on the root view so later lookups from that view return it.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag consistent with executeBindings when invalidateAll is called
        // from another thread.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports success for any id.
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
        // Swaps the flags to zero under the lock, so hasPendingBindings answers false afterwards;
        // no view is written.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
