/*
 * Binds a layout with a ConstraintLayout root to thirteen views found by id and passes them to
 * GameCoreBinding; it tracks no observable fields and sets nothing on the views. mapBindings fills
 * fourteen slots from the id table, and the private constructor casts each into the parent's
 * positional parameters. Construction ends with invalidateAll, whose rebind reaches
 * executeBindings and only clears the dirty flag.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;
import com.briderix.pie.ui.game.core.FixFocusErrorNestedScrollView;

public class ShakeBinding extends GameCoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.midLayout, 2);
        sViewsWithIds.put(R.id.img_shake, 3);
        sViewsWithIds.put(R.id.txt_shake, 4);
        sViewsWithIds.put(R.id.rg_hot_miss, 5);
        sViewsWithIds.put(R.id.rb_hot, 6);
        sViewsWithIds.put(R.id.rb_miss, 7);
        sViewsWithIds.put(R.id.playInfo, 8);
        sViewsWithIds.put(R.id.text_playInfo, 9);
        // R.id.ae6 gets slot 10, which the constructor casts only to View.
        sViewsWithIds.put(com.briderix.pie.R.id.ae6, 10);
        sViewsWithIds.put(R.id.rv_shortcut, 11);
        sViewsWithIds.put(com.briderix.pie.R.id.av7, 12);
        sViewsWithIds.put(R.id.container_cart, 13);
    }

    @NonNull
    private final ConstraintLayout rootLayout5;
    /**
     * Starts with every bit set; invalidateAll narrows it to 1 and executeBindings to 0, and
     * hasPendingBindings checks only this value.
     */
    private long mDirtyFlags = -1L;

    public ShakeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Fourteen slots: the root at 0 plus thirteen ids numbered 1 to 13.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private ShakeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The list runs in the parent's parameter order. Slot 13 (R.id.container_cart) comes first
        // as a FrameLayout, and slot 1 (R.id.scroll_view) is cast to
        // FixFocusErrorNestedScrollView. A slot whose view has another type throws
        // ClassCastException here.
        super(bindingComponent, view, 0
                , (FrameLayout) bindings[13]
                , (ImageView) bindings[3]
                , (View) bindings[10]
                , (ConstraintLayout) bindings[2]
                , (LinearLayout) bindings[8]
                , (CheckBox) bindings[6]
                , (CheckBox) bindings[7]
                , (RecyclerView) bindings[12]
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[11]
                , (FixFocusErrorNestedScrollView) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
        );
        this.rootLayout5 = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag, then setRootTag attaches this binding to the view.
        this.rootLayout5.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked on this binding so that this set and the clear in executeBindings cannot
        // interleave.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            // this layout binds no variables; only the dirty flags are cleared
            long onReadWriteValue = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
