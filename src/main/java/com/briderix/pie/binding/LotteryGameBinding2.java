/*
 * Resolves the 47 id-bearing views of a layout and hands them, with the root, to the superclass in
 * one positional call. Those views include three guidelines, nine state labels, three
 * RecyclerViews, a tab RadioGroup, a fragment container and a player. The layout has no includes,
 * variables or observable fields, so after construction the only state is the dirty flag.
 * invalidateAll sets that flag and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without writing to any view.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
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
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;
import com.briderix.pie.player.PlayerView;

public class LotteryGameBinding2 extends FragmentTableBBinding {

    /**
     * Null because nothing in this layout is bound through an included binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 47 are all mapped by id. Only the root, in slot 0, is found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_title, 1);
        sViewsWithIds.put(com.briderix.pie.R.id.layout_game_toolbar, 2);
        sViewsWithIds.put(com.briderix.pie.R.id.toolbar_left, 3);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_toolbar_title, 4);
        sViewsWithIds.put(com.briderix.pie.R.id.img_toolbar_right, 5);
        sViewsWithIds.put(R.id.helpBtn, 6);
        sViewsWithIds.put(R.id.gl_vertical, 7);
        sViewsWithIds.put(R.id.raceAnimView, 8);
        sViewsWithIds.put(R.id.layout_lottery, 9);
        sViewsWithIds.put(R.id.gl_vertical1, 10);
        sViewsWithIds.put(R.id.gl_horizontal1, 11);
        sViewsWithIds.put(R.id.layout_game, 12);
        sViewsWithIds.put(R.id.txt_lottery_issue, 13);
        sViewsWithIds.put(R.id.img_game_info, 14);
        sViewsWithIds.put(R.id.img_game_trend, 15);
        sViewsWithIds.put(R.id.recycler_lottery, 16);
        sViewsWithIds.put(R.id.rv_ball, 17);
        sViewsWithIds.put(R.id.layout_lottery_opening_animation, 18);
        sViewsWithIds.put(R.id.layout_state, 19);
        sViewsWithIds.put(R.id.lottery_state, 20);
        sViewsWithIds.put(R.id.lottery_state1, 21);
        sViewsWithIds.put(R.id.lottery_state2, 22);
        sViewsWithIds.put(R.id.lottery_state3, 23);
        sViewsWithIds.put(R.id.lottery_state4, 24);
        sViewsWithIds.put(R.id.lottery_state5, 25);
        sViewsWithIds.put(R.id.lottery_state6, 26);
        sViewsWithIds.put(R.id.lottery_state7, 27);
        sViewsWithIds.put(R.id.lottery_state8, 28);
        sViewsWithIds.put(R.id.ll_play_open, 29);
        sViewsWithIds.put(R.id.tv_live_tip, 30);
        sViewsWithIds.put(R.id.txt_bet_issue, 31);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_bet_timer_label, 32);
        sViewsWithIds.put(R.id.txt_timer, 33);
        sViewsWithIds.put(R.id.recycler_result, 34);
        sViewsWithIds.put(R.id.anchor_sheet, 35);
        sViewsWithIds.put(R.id.container, 36);
        sViewsWithIds.put(R.id.layout_sheet, 37);
        sViewsWithIds.put(com.briderix.pie.R.id.rg_game_tabs, 38);
        sViewsWithIds.put(R.id.rb_bet, 39);
        sViewsWithIds.put(R.id.rb_order, 40);
        sViewsWithIds.put(R.id.rb_im, 41);
        sViewsWithIds.put(R.id.red_in_game, 42);
        sViewsWithIds.put(com.briderix.pie.R.id.view_tabs_divider, 43);
        sViewsWithIds.put(R.id.fragment_bet, 44);
        sViewsWithIds.put(R.id.img_result, 45);
        sViewsWithIds.put(R.id.chk_hot_miss, 46);
        sViewsWithIds.put(com.briderix.pie.R.id.player_live, 47);
    }

    /**
     * All bits stay set until the constructor's invalidateAll stores 1.
     */
    private long mDirtyFlags = -1L;

    public LotteryGameBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 slots: the root plus the 47 ids, so the highest index is 47.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    private LotteryGameBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Each of the 48 slots is passed exactly once, in the superclass's
        // parameter order, which is unrelated to slot order; for example, slot 35 comes first and
        // slot 4 comes last. Each cast must match the real view class, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (View) bindings[35]
                , (CheckBox) bindings[46]
                , (CoordinatorLayout) bindings[36]
                , (FrameLayout) bindings[44]
                , (Guideline) bindings[11]
                , (Guideline) bindings[7]
                , (Guideline) bindings[10]
                , (ImageButton) bindings[6]
                , (TextView) bindings[3]
                , (ImageView) bindings[14]
                , (ImageView) bindings[15]
                , (ImageView) bindings[45]
                , (ImageView) bindings[5]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[12]
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[18]
                , (ConstraintLayout) bindings[37]
                , (LinearLayout) bindings[19]
                , (View) bindings[43]
                , (LinearLayout) bindings[29]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[22]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
                , (TextView) bindings[25]
                , (TextView) bindings[26]
                , (TextView) bindings[27]
                , (TextView) bindings[28]
                , (PlayerView) bindings[47]
                , (ImageView) bindings[8]
                , (RadioButton) bindings[39]
                , (RadioButton) bindings[41]
                , (RadioButton) bindings[40]
                , (RecyclerView) bindings[16]
                , (RecyclerView) bindings[34]
                , (ImageView) bindings[42]
                , (RadioGroup) bindings[38]
                , (FrameLayout) bindings[0]
                , (RecyclerView) bindings[17]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[30]
                , (TextView) bindings[31]
                , (TextView) bindings[13]
                , (TextView) bindings[32]
                , (TextView) bindings[33]
                , (TextView) bindings[4]
        );
        // Clears the root's marker tag so getTag is free for other code.
        this.rootFrame.setTag(null);
        // Stores this binding on the root view so later lookups from that view return it.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With zero local fields, the single flag value 1 is the invalidate-all bit.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, because the
            // constructor calls invalidateAll.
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
        // There are no cases: with zero local fields no observable can report a change, and false
        // tells the caller nothing needs rebinding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. Nothing else runs, so a rebind leaves all
        // views as they are.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
