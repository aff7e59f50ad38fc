/*
 * Binds the same nine ids, in the same slots, as ShareTitleBinding, but passes the views to
 * TabPagerV2Binding. The public constructor maps ten slots, and the private one casts and forwards
 * nine of them and keeps the LinearLayout root. invalidateAll then requests a pass that only
 * clears dirtyFlags.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briderix.arch.common.widget.DeadViewPager;
import com.briderix.pie.R;

public class ShareTitleV2Binding extends TabPagerV2Binding {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Slots 1 to 9, in the same order as ShareTitleBinding's table.
        viewIds.put(R.id.title_layout, 1);
        viewIds.put(R.id.single_title, 2);
        viewIds.put(com.briderix.pie.R.id.rg_tabs, 3);
        viewIds.put(R.id.tv_share, 4);
        viewIds.put(R.id.tv_open, 5);
        viewIds.put(com.briderix.pie.R.id.pager, 6);
        viewIds.put(com.briderix.pie.R.id.ll_content, 7);
        viewIds.put(R.id.iv_unlogged_icon, 8);
        viewIds.put(com.briderix.pie.R.id.btn_action, 9);
    }
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public ShareTitleV2Binding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIds));
    }
    private ShareTitleV2Binding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Same mapping as ShareTitleBinding: slot 6 (pager) must be a DeadViewPager and slot 3
        // (rg_tabs) a RadioGroup, or the cast fails during construction.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[7]
            , (DeadViewPager) bindings[6]
            , (RadioGroup) bindings[3]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[1]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[4]
            );
        // A root of any type other than LinearLayout fails this cast.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first pass once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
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
        // Reads and resets under the lock shared with invalidateAll and hasPendingBindings. The
        // layout has no expressions, so nothing is written to the views.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
