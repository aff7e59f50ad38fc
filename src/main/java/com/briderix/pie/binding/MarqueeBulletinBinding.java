/*
 * Wires a layout with thirteen view slots into the fields of SearchBulletinBaseBinding and keeps
 * the outer RelativeLayout for itself. mapBindings fills the array, placing the views listed in
 * viewIds by id and the remaining slots by tag. The private constructor then casts each slot into
 * a parent parameter. The layout has no variables or expressions, so the flag word only records
 * whether a pass is still due.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;
import com.briderix.pie.utils.tools.BulletinView;
import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public class MarqueeBulletinBinding extends SearchBulletinBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // dirty flag
    private long pendingFlags = -1;

    public MarqueeBulletinBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers slots 0 through 12. Raise it together with any new viewIds entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIds));
    }

    private MarqueeBulletinBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field names and ids do not line up, so trace by slot. For example, R.id.txt_send sits in
        // slot 10 and becomes countText, and R.id.layout_bottom in slot 8 becomes headerLayout.
        super(bindingComponent, root, 0 
            , (EditText) bindings[9]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[12]
            , (View) bindings[2]
            , (PiePullRefreshLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (BulletinView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
        );
        // initialize with bindings
        this.rootLayout = (RelativeLayout) bindings[0];
        // Slots 0 and 1 have no viewIds entries, so these two views are the ones located by tag.
        // Both tags are cleared once mapping has used them.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the one flag bit, replacing the -1 start value, before scheduling the
            // pass.
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Clears the flags under the lock. With nothing bound, clearing is the whole pass.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id while keeping nothing.
        boolean isVariableSet = true;
        return isVariableSet;
    }

    static {
        viewIds = new SparseIntArray();
        // R is imported from com.briderix.pie, so the fully qualified and short R.id entries read
        // from the same id class.
        viewIds.put(R.id.no_data_layout, 2);
        viewIds.put(R.id.layout_marquee, 3);
        viewIds.put(R.id.img_marquee, 4);
        viewIds.put(R.id.txt_marquee, 5);
        viewIds.put(com.briderix.pie.R.id.as3, 6);
        viewIds.put(com.briderix.pie.R.id.av7, 7);
        viewIds.put(R.id.layout_bottom, 8);
        viewIds.put(com.briderix.pie.R.id.pp, 9);
        viewIds.put(R.id.txt_send, 10);
        viewIds.put(com.briderix.pie.R.id.bwv, 11);
        viewIds.put(R.id.mask, 12);
    }
}
