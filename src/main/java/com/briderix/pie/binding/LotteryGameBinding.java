/*
 * Connects the views of a game screen layout to the view fields of FragmentTableABinding. The
 * public constructor has mapBindings walk the inflated tree into a 34-slot array, and the private
 * constructor casts each slot to its view class and passes it on. State is one dirty-flag word,
 * read and written under this object's lock: invalidateAll sets it and requests a rebind,
 * hasPendingBindings tests it, and executeBindings clears it without updating any view.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;

/**
 * Binding of layout/fragment_table_a.
 */
public class LotteryGameBinding extends FragmentTableABinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 is the root view, which the
        // private constructor reads as bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.game_lottery_info, 1);
        sViewsWithIds.put(R.id.helpBtn, 2);
        sViewsWithIds.put(R.id.img_game_trend, 3);
        sViewsWithIds.put(R.id.img_guide_page_a, 4);
        sViewsWithIds.put(R.id.img_play_arrow, 5);
        sViewsWithIds.put(R.id.img_result, 6);
        sViewsWithIds.put(R.id.img_sync, 7);
        sViewsWithIds.put(R.id.img_title, 8);
        sViewsWithIds.put(R.id.layout_game, 9);
        sViewsWithIds.put(R.id.layout_lottery, 10);
        sViewsWithIds.put(R.id.layout_lottery_opening_animation, 11);
        sViewsWithIds.put(R.id.layout_sheet, 12);
        sViewsWithIds.put(R.id.layout_state, 13);
        sViewsWithIds.put(R.id.ll_play_open, 14);
        sViewsWithIds.put(R.id.lottery_state, 15);
        sViewsWithIds.put(R.id.player_view, 16);
        sViewsWithIds.put(R.id.rb_bet, 17);
        sViewsWithIds.put(R.id.rb_im, 18);
        sViewsWithIds.put(R.id.rb_order, 19);
        sViewsWithIds.put(R.id.recycler_lottery, 20);
        sViewsWithIds.put(R.id.recycler_result, 21);
        sViewsWithIds.put(R.id.red_in_game, 22);
        sViewsWithIds.put(R.id.rg_tab, 23);
        sViewsWithIds.put(R.id.root_layout, 24);
        sViewsWithIds.put(R.id.rv_ball, 25);
        sViewsWithIds.put(R.id.txt_bet_issue, 26);
        sViewsWithIds.put(R.id.txt_lottery_issue, 27);
        sViewsWithIds.put(R.id.txt_name, 28);
        sViewsWithIds.put(R.id.txt_play, 29);
        sViewsWithIds.put(R.id.txt_state, 30);
        sViewsWithIds.put(R.id.txt_timer, 31);
        sViewsWithIds.put(R.id.txt_toolbar_action_left, 32);
        sViewsWithIds.put(R.id.txt_toolbar_action_right, 33);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LotteryGameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is one more than the highest slot above, so indexes 0 to 33 all fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private LotteryGameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor's parameters, and each cast must
        // match the view's class in the layout, or construction throws ClassCastException. Slot 0,
        // the root LinearLayout, is passed after slot 23, so the base class and mboundView0 hold
        // the same view.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (Button) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (View) bindings[15]
            , (com.briderix.pie.player.PlayerView) bindings[16]
            , (RadioButton) bindings[17]
            , (RadioButton) bindings[18]
            , (RadioButton) bindings[19]
            , (RecyclerView) bindings[20]
            , (RecyclerView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (RadioGroup) bindings[23]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on the
        // root view so the binding can be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set all 64 flag bits, and narrows them to bit 0
        // before requesting a rebind.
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
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending and executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variable id without storing the value; this class has no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 observable fields, so no id has a case and every change is reported
        // as not needing a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a concurrent invalidateAll
            // either lands before the read or leaves a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
