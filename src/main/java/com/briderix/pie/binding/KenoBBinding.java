/*
 * Binds a layout with a toolbar, radio tabs, a TabLayout, a timer, a result list, a pager and a
 * player, plus one included layout bound as its own KenoBIssueBinding. mapBindings fills a 27-slot
 * array from the include table and the id table. The constructor casts every slot into the
 * superclass fields, then invalidates. invalidateAll, hasPendingBindings and executeBindings each
 * forward to the included binding, so the child is flagged, checked and bound in the same pass as
 * this binding.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.briderix.arch.common.widget.DeadViewPager;
import com.briderix.pie.R;
import com.briderix.pie.player.PlayerView;

public class KenoBBinding extends KenoBindingBase {

    /**
     * Sized to the same 27 slots as the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(27);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares that the view in slot 1 contains the include of layout_keno_b_issue, whose
        // binding is placed in slot 2. Slots 1 and 2 therefore have no entry in the id table
        // below.
        sIncludes.setIncludes(1
                , new String[]{"layout_keno_b_issue"}
                , new int[]{2}
                , new int[]{R.layout.layout_keno_b_issue});

        // Id slots run from 3 to 26; slot 0 is the root, found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briderix.pie.R.id.layout_game_toolbar, 3);
        sViewsWithIds.put(com.briderix.pie.R.id.toolbar_left, 4);
        sViewsWithIds.put(R.id.txt_toolbar_action_center, 5);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_toolbar_title, 6);
        sViewsWithIds.put(com.briderix.pie.R.id.img_toolbar_right, 7);
        sViewsWithIds.put(R.id.helpBtn, 8);
        sViewsWithIds.put(R.id.layout_switch, 9);
        sViewsWithIds.put(com.briderix.pie.R.id.rg_game_tabs, 10);
        sViewsWithIds.put(R.id.rb_bet, 11);
        sViewsWithIds.put(R.id.rb_order, 12);
        sViewsWithIds.put(R.id.rb_im, 13);
        sViewsWithIds.put(R.id.img_pretty, 14);
        sViewsWithIds.put(com.briderix.pie.R.id.tab_keno_b, 15);
        sViewsWithIds.put(R.id.tab_divider, 16);
        sViewsWithIds.put(R.id.layout_keno_b_timer, 17);
        sViewsWithIds.put(R.id.layout_timer, 18);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_keno_b_timer, 19);
        sViewsWithIds.put(R.id.txt_timer_title, 20);
        sViewsWithIds.put(R.id.ll_play_open, 21);
        sViewsWithIds.put(R.id.tv_live_tip, 22);
        sViewsWithIds.put(R.id.recycler_result, 23);
        sViewsWithIds.put(com.briderix.pie.R.id.pager_keno_b, 24);
        sViewsWithIds.put(com.briderix.pie.R.id.player_live, 25);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_toolbar_action_right, 26);
    }

    /**
     * All bits stay set until the constructor's invalidateAll stores 2.
     */
    private long mDirtyFlags = -1L;

    public KenoBBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one more than the highest slot, 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private KenoBBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved in the superclass. Every slot from 0 to 26 is passed exactly
        // once, in superclass parameter order rather than slot order. The include slot arrives
        // already as a KenoBIssueBinding instance, not a view.
        super(bindingComponent, root, 1
                , (ImageButton) bindings[8]
                , (ImageView) bindings[4]
                , (ImageView) bindings[14]
                , (ImageView) bindings[7]
                , (KenoBIssueBinding) bindings[2]
                , (ConstraintLayout) bindings[17]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[9]
                , (TabLayout) bindings[15]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[21]
                , (DeadViewPager) bindings[24]
                , (PlayerView) bindings[25]
                , (RadioButton) bindings[11]
                , (RadioButton) bindings[13]
                , (RadioButton) bindings[12]
                , (RecyclerView) bindings[23]
                , (RadioGroup) bindings[10]
                , (FrameLayout) bindings[0]
                , (View) bindings[16]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[22]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
        );
        // Both views carried marker tags so that mapBindings could find them without ids; clearing
        // the tags frees getTag for other code.
        this.layoutSwitch.setTag(null);
        this.rootFrame.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is 1 shifted left by one, the bit just above the single local field slot passed to
            // the superclass.
            this.mDirtyFlags = 2;
        }
        // Invalidating the child here makes a full rebind of this binding also redraw the included
        // layout.
        this.layoutIssue.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding, even when this binding's
        // own flags are clear.
        if (this.layoutIssue.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports success for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases, so any field change is ignored and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now, within this pass, instead of leaving them for a
        // separate rebind.
        executeBindingsOn(this.layoutIssue);
    }
}
