/*
 * Binds a scrolling sign-in screen with eight checkbox cells, each in its own FrameLayout, plus
 * three requirement rows, a log card and header images, into typed superclass fields. The public
 * constructor asks mapBindings to fill 55 slots from the static id table. The private constructor
 * casts slots 1–54 into the superclass and keeps slot 0 as the ScrollView root. It then clears the
 * root's tag, registers the binding on the view and marks everything dirty. The class declares no
 * layout variables, so the only state it updates is the dirty flag.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class WeeklySignBinding extends AbstractWeeklySignBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Taken from slot 0 and cast to ScrollView, so the inflated layout's root must be a
     * ScrollView.
     */
    @NonNull
    private final ScrollView rootView;
    
    /**
     * Initial -1 sets every bit, which makes hasPendingBindings true before invalidateAll reduces
     * the flag to 1.
     */
    private long dirtyFlags = -1;

    public WeeklySignBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // 55 slots: index 0 for the root and 1–54 from sViewsWithIds. A new mapped view needs this
        // count raised.
        this(component, view, mapBindings(component, view, 55, sIncludes, sViewsWithIds));
    }

    private WeeklySignBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Argument order follows the superclass, not the slot numbers. The first four arguments
        // are slots 50, 49, 47 and 48 (bet_complete_iv, bet_incomplete_tv, bet_limit and
        // bet_limit_tv). The eight CheckBox arguments are slots 26, 11, 30, 34, 38, 23, 15 and 19,
        // and slot 40 is the only CardView. Any slot whose layout view has a different class
        // throws ClassCastException during construction.
        super(component, view, 0
            , (ImageView) bindings[50]
            , (TextView) bindings[49]
            , (LinearLayout) bindings[47]
            , (TextView) bindings[48]
            , (ImageView) bindings[54]
            , (TextView) bindings[53]
            , (TextView) bindings[52]
            , (LinearLayout) bindings[51]
            , (ImageView) bindings[46]
            , (TextView) bindings[45]
            , (LinearLayout) bindings[43]
            , (TextView) bindings[44]
            , (CheckBox) bindings[26]
            , (CheckBox) bindings[11]
            , (CheckBox) bindings[30]
            , (CheckBox) bindings[34]
            , (CheckBox) bindings[38]
            , (CheckBox) bindings[23]
            , (CheckBox) bindings[15]
            , (CheckBox) bindings[19]
            , (CardView) bindings[40]
            , (FrameLayout) bindings[25]
            , (FrameLayout) bindings[22]
            , (FrameLayout) bindings[10]
            , (FrameLayout) bindings[33]
            , (FrameLayout) bindings[29]
            , (FrameLayout) bindings[18]
            , (FrameLayout) bindings[14]
            , (FrameLayout) bindings[37]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[42]
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[13]
            , (ImageView) bindings[17]
            , (ImageView) bindings[21]
            , (ImageView) bindings[28]
            , (ImageView) bindings[32]
            , (ImageView) bindings[36]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[27]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[31]
            , (TextView) bindings[35]
            , (TextView) bindings[39]
            , (TextView) bindings[8]
            , (TextView) bindings[24]
            , (TextView) bindings[4]
            , (TextView) bindings[16]
            , (TextView) bindings[41]
            , (TextView) bindings[20]);
        
        this.rootView = (ScrollView) bindings[0];
        // Clearing the tag after mapBindings has used it, and before setRootTag, keeps the root's
        // tag free for the binding.
        this.rootView.setTag(null);
        
        // Attaches this binding to the inflated view so it can be looked up from that view later.
        this.setRootTag(view);
        // Placed after all fields are assigned, because it sets the flag to 1 and requests a
        // rebind.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The lock pairs with hasPendingBindings and executeBindings, so readers never see a
            // stale flag during a reset.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings zeroes the flag.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change report returns false and triggers no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound variables; only the dirty flags are cleared.
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Any id returns true while the value is discarded, so no view is ever updated through
        // this method.
        return true;
    }

    static {
        sIncludes = null;
        // Each day usually takes four consecutive indices: its FrameLayout, CheckBox, label and an
        // ImageView. For example, fl_envelope_one, chk_monday, txt_monday and next1 sit at 10–13.
        // The fourth day has no image, so its indices run from 22 to 24 and the next day starts at
        // 25. The three requirement rows close the table, each using four indices from 43 to 54.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_return, 1);
        sViewsWithIds.put(R.id.txt_guide, 2);
        sViewsWithIds.put(R.id.img_title, 3);
        sViewsWithIds.put(com.briderix.pie.R.id.c0t, 4);
        sViewsWithIds.put(R.id.layout_envelope, 5);
        sViewsWithIds.put(R.id.sign_layout, 6);
        sViewsWithIds.put(R.id.txt_already, 7);
        sViewsWithIds.put(R.id.txt_terminal_desc, 8);
        sViewsWithIds.put(com.briderix.pie.R.id.avp, 9);
        sViewsWithIds.put(R.id.fl_envelope_one, 10);
        sViewsWithIds.put(R.id.chk_monday, 11);
        sViewsWithIds.put(R.id.txt_monday, 12);
        sViewsWithIds.put(R.id.next1, 13);
        sViewsWithIds.put(R.id.fl_envelope_two, 14);
        sViewsWithIds.put(R.id.chk_tuesday, 15);
        sViewsWithIds.put(R.id.txt_tuesday, 16);
        sViewsWithIds.put(R.id.next2, 17);
        sViewsWithIds.put(R.id.fl_envelope_three, 18);
        sViewsWithIds.put(R.id.chk_wednesday, 19);
        sViewsWithIds.put(R.id.txt_wednesday, 20);
        sViewsWithIds.put(R.id.next3, 21);
        sViewsWithIds.put(R.id.fl_envelope_four, 22);
        sViewsWithIds.put(R.id.chk_thursday, 23);
        sViewsWithIds.put(R.id.txt_thursday, 24);
        sViewsWithIds.put(R.id.fl_envelope_five, 25);
        sViewsWithIds.put(R.id.chk_friday, 26);
        sViewsWithIds.put(R.id.txt_friday, 27);
        sViewsWithIds.put(R.id.next4, 28);
        sViewsWithIds.put(R.id.fl_envelope_six, 29);
        sViewsWithIds.put(R.id.chk_saturday, 30);
        sViewsWithIds.put(R.id.txt_saturday, 31);
        sViewsWithIds.put(R.id.next5, 32);
        sViewsWithIds.put(R.id.fl_envelope_seven, 33);
        sViewsWithIds.put(R.id.chk_sunday, 34);
        sViewsWithIds.put(R.id.txt_sunday, 35);
        sViewsWithIds.put(R.id.next6, 36);
        sViewsWithIds.put(R.id.fl_envelope_ultimate, 37);
        sViewsWithIds.put(R.id.chk_terminal, 38);
        sViewsWithIds.put(R.id.txt_terminal, 39);
        sViewsWithIds.put(R.id.cv_view_log, 40);
        sViewsWithIds.put(R.id.txt_view_log, 41);
        sViewsWithIds.put(R.id.iv_get, 42);
        sViewsWithIds.put(R.id.charge_limit, 43);
        sViewsWithIds.put(R.id.charge_limit_tv, 44);
        sViewsWithIds.put(R.id.charge_incomplete_tv, 45);
        sViewsWithIds.put(R.id.charge_complete_iv, 46);
        sViewsWithIds.put(R.id.bet_limit, 47);
        sViewsWithIds.put(R.id.bet_limit_tv, 48);
        sViewsWithIds.put(R.id.bet_incomplete_tv, 49);
        sViewsWithIds.put(R.id.bet_complete_iv, 50);
        sViewsWithIds.put(R.id.bind_limit, 51);
        sViewsWithIds.put(R.id.bind_card_limit_tv, 52);
        sViewsWithIds.put(R.id.bind_card_incomplete_tv, 53);
        sViewsWithIds.put(R.id.bind_card_complete_iv, 54);
    }
}
