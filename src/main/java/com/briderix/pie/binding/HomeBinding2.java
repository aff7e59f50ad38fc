/*
 * Binds a home layout made of an app bar with a collapsing toolbar, a card area, a user header and
 * menu lists, with no data expressions. The public constructor maps 27 ids plus the
 * CoordinatorLayout root into an array, and the private one passes all 28 views to
 * HomeBaseBinding. invalidateAll schedules a pass that only clears dirtyFlags. Unlike the other
 * concrete bindings here, it keeps no root field of its own.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import com.briderix.pie.R;

public class HomeBinding2 extends HomeBaseBinding {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Each listed id maps to a slot from 1 to 27; mapBindings stores the view carrying that id
        // at that slot, and slot 0 holds the root.
        viewIds.put(R.id.app_bar, 1);
        viewIds.put(com.briderix.pie.R.id.toolbarLayout, 2);
        viewIds.put(R.id.rv_header_menu, 3);
        viewIds.put(R.id.iv_header_background, 4);
        viewIds.put(com.briderix.pie.R.id.item_cash_card, 5);
        viewIds.put(R.id.civ_card_avatar, 6);
        viewIds.put(R.id.tv_card_name, 7);
        viewIds.put(R.id.tv_card_info, 8);
        viewIds.put(R.id.tv_card_balance, 9);
        viewIds.put(R.id.toolbar, 10);
        viewIds.put(R.id.toolbar_start, 11);
        viewIds.put(R.id.toolbar_title, 12);
        viewIds.put(R.id.toolbar_end, 13);
        viewIds.put(R.id.cl_user_header, 14);
        viewIds.put(com.briderix.pie.R.id.gl_horizontal_1, 15);
        viewIds.put(com.briderix.pie.R.id.img_logo2, 16);
        viewIds.put(R.id.tv_user_label, 17);
        viewIds.put(R.id.civ_user_avatar, 18);
        viewIds.put(R.id.tv_user_id, 19);
        viewIds.put(com.briderix.pie.R.id.txt_number_img, 20);
        viewIds.put(R.id.tv_number, 21);
        viewIds.put(R.id.iv_number_icon, 22);
        viewIds.put(R.id.tv_number_label, 23);
        viewIds.put(R.id.tv_user_extra, 24);
        viewIds.put(com.briderix.pie.R.id.item_me, 25);
        viewIds.put(R.id.tv_me_title, 26);
        viewIds.put(R.id.rv_me_menu, 27);
    }
    /**
     * A nonzero value means a rebind is pending; -1 keeps that true until the constructor's
     * invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;

    public HomeBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size: one root slot plus 27 listed ids, so the largest index used, 27
        // for rv_me_menu, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includes, viewIds));
    }
    private HomeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow HomeBaseBinding's parameter order, not slot order: slot 1 (app_bar)
        // comes first, then the root from slot 0, then slot 15 (gl_horizontal_1) as a Guideline. A
        // view of a different type under a listed id fails its cast here.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (CircleImageView) bindings[6]
            , (TextView) bindings[17]
            , (ImageView) bindings[16]
            , (CircleImageView) bindings[18]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[14]
            , (LinearLayout) bindings[25]
            , (ImageView) bindings[22]
            , (RecyclerView) bindings[27]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[26]
            , (Toolbar) bindings[10]
            , (CollapsingToolbarLayout) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[24]
            , (TextView) bindings[8]
            , (TextView) bindings[19]
            , (TextView) bindings[23]
            , (TextView) bindings[21]
            , (ImageView) bindings[20]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (ImageView) bindings[11]
            , (TextView) bindings[13]
            , (ImageView) bindings[4]
            );
        // The root is reached through the inherited coordinatorLayout field; its layout tag is
        // cleared before setRootTag attaches this binding to it.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock, so the lock covers only the flag write; the pass
        // itself comes later through executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // The layout declares no variables, so every id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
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
        // Taking and clearing the flags under the same lock as invalidateAll makes
        // hasPendingBindings false after the pass. The layout has no expressions, so no view is
        // touched.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
