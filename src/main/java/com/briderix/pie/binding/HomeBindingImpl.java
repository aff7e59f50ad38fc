/*
 * Builds a HomeBinding from an inflated home layout: mapBindings walks the tree into a 27-slot
 * array, with viewsWithIds naming the slot for each id. The private constructor casts 26 of those
 * slots into HomeBinding's fields, and slot 0 becomes rootLayout. Nothing is bound after
 * construction; invalidateAll, hasPendingBindings and executeBindings only move dirtyFlags between
 * pending and clear.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.rd.PageIndicatorView;
import com.briderix.pie.utils.tools.BulletinView;
import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

import com.briderix.pie.R;

public class HomeBindingImpl extends HomeBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // This maps each view id to a slot in the bindings array. Slot 0 is left for the root, so
        // the slots run from 1 to 26.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(com.briderix.pie.R.id.layout_auth, 2);
        viewsWithIds.put(com.briderix.pie.R.id.img_profile, 3);
        viewsWithIds.put(R.id.tv_title, 4);
        viewsWithIds.put(R.id.tv_subtitle, 5);
        viewsWithIds.put(com.briderix.pie.R.id.tv_line_change, 6);
        viewsWithIds.put(R.id.tv_label, 7);
        viewsWithIds.put(com.briderix.pie.R.id.gift, 8);
        viewsWithIds.put(R.id.refresh_layout, 9);
        viewsWithIds.put(com.briderix.pie.R.id.pager_banner, 10);
        viewsWithIds.put(com.briderix.pie.R.id.view_indicator, 11);
        viewsWithIds.put(R.id.tv_section_title, 12);
        viewsWithIds.put(com.briderix.pie.R.id.shortcut_rv, 13);
        viewsWithIds.put(com.briderix.pie.R.id.recent_game_rv, 14);
        viewsWithIds.put(com.briderix.pie.R.id.item_home_marquee, 15);
        viewsWithIds.put(com.briderix.pie.R.id.txt_marquee, 16);
        viewsWithIds.put(com.briderix.pie.R.id.rp, 17);
        viewsWithIds.put(com.briderix.pie.R.id.hot, 18);
        viewsWithIds.put(com.briderix.pie.R.id.lottery, 19);
        viewsWithIds.put(com.briderix.pie.R.id.chess, 20);
        viewsWithIds.put(com.briderix.pie.R.id.vp, 21);
        viewsWithIds.put(com.briderix.pie.R.id.part3_rv, 22);
        viewsWithIds.put(com.briderix.pie.R.id.newestActivityPanel, 23);
        viewsWithIds.put(com.briderix.pie.R.id.more_promote, 24);
        viewsWithIds.put(com.briderix.pie.R.id.promote_rv, 25);
        viewsWithIds.put(com.briderix.pie.R.id.img_envelope, 26);
    }

    @NonNull
    private final FrameLayout rootLayout;

    /**
     * Begins at -1, so the binding is pending even before the constructor's invalidateAll lowers
     * it to 1.
     */
    private long dirtyFlags = -1;

    public HomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 27 leaves index 26, img_envelope, as the last valid slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includes, viewsWithIds));
    }

    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow HomeBinding's parameter order, which differs from slot order:
        // chessButton takes slot 20 (chess), giftImage takes slot 8 (gift) and marqueeLayout takes
        // slot 15 (item_home_marquee). A cast that does not match the view in its slot throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
                , (RadioButton) bindings[20]
                , (ImageView) bindings[8]
                , (RadioButton) bindings[18]
                , (ImageView) bindings[26]
                , (RoundedImageView) bindings[3]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[2]
                , (RadioButton) bindings[19]
                , (FrameLayout) bindings[24]
                , (FrameLayout) bindings[23]
                , (TextView) bindings[12]
                , (LoopingViewPager) bindings[10]
                , (RecyclerView) bindings[22]
                , (RecyclerView) bindings[25]
                , (PiePullRefreshLayout) bindings[9]
                , (RecyclerView) bindings[14]
                , (RadioGroup) bindings[17]
                , (RecyclerView) bindings[13]
                , (Toolbar) bindings[1]
                , (TextView) bindings[6]
                , (BulletinView) bindings[16]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (PageIndicatorView) bindings[11]
                , (ViewPager2) bindings[21]
        );
        // Slot 0 is the root of the mapped tree and must be a FrameLayout.
        this.rootLayout = (FrameLayout) bindings[0];
        // Its tag is cleared after mapping, and setRootTag then attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs this write with the read-and-clear in executeBindings, so a request from
        // another thread is not lost.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the starting -1, means a pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flag in one locked step lets a later invalidateAll set it
            // again for another pass. The copied value drives no view updates.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id by returning true and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true without updating a view; the base was given 0 observed local fields.
        return true;
    }
}
