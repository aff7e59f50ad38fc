/*
 * Finds the views of a layout with two Buttons, a QMUILoadingView, a RecyclerView and four
 * TextViews and passes them to AbstractGameIssueBinding; nothing is evaluated from data.
 * mapBindings fills nine slots, with slot 0 as the root LinearLayout and slots 1 to 8 taken from
 * VIEW_IDS. A dirty flag under the binding's monitor is set by invalidateAll, tested by
 * hasPendingBindings and cleared by executeBindings.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUILoadingView;

import com.briderix.pie.R;

/**
 * Binds the game issue layout.
 */
public class GameIssueBinding2 extends AbstractGameIssueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Maps each view id to its bindings-array slot, starting at 1 because slot 0 is the root.
        // Every key must be distinct.
        VIEW_IDS.put(R.id.c16, 1);
        VIEW_IDS.put(com.briderix.pie.R.id.txt_game_name, 2);
        VIEW_IDS.put(com.briderix.pie.R.id.txt_game_issue, 3);
        VIEW_IDS.put(R.id.av7, 4);
        VIEW_IDS.put(R.id.bq8, 5);
        VIEW_IDS.put(R.id.gw, 6);
        VIEW_IDS.put(com.briderix.pie.R.id.loading_btn_commit, 7);
        VIEW_IDS.put(R.id.h0, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flag
    private  long dirtyFlags = -1L;
    public GameIssueBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the largest slot (8, R.id.h0) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }
    private GameIssueBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor, not slot order. For example, slot 6
        // (R.id.gw) goes first as a Button and slot 1 (R.id.c16) goes last as a TextView. A cast
        // to the wrong view type throws ClassCastException during construction.
        super(bindingComponent, root, 0
                , (Button) bindings[6], (Button) bindings[8], (QMUILoadingView) bindings[7]
                , (RecyclerView) bindings[4], (TextView) bindings[5], (TextView) bindings[3]
                , (TextView) bindings[2], (TextView) bindings[1]);

        // Slot 0 is the root LinearLayout; its mapping tag is cleared and then setRootTag links
        // this binding to the root view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding as pending; the lock is shared with the two
                // methods that read this flag.
                dirtyFlags = 1;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and value and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so onFieldChange always returns false.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only clears the flag under the lock; there are no expressions to apply afterwards.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
