/*
 * Maps an inflated dialog layout onto DialogBinding2: mapBindings fills an 8-slot array, using
 * viewsWithIds for slots 1 to 7 and slot 0 for the root. The private constructor then casts each
 * slot into the base fields. Only the pending-rebind flag changes afterwards, and no data is
 * bound.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.briderix.pie.R;

public class DialogBindingImpl extends DialogBinding2 {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot numbers must stay below the count of 8 given to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.img_bg, 1);
        viewsWithIds.put(com.briderix.pie.R.id.img_icon, 2);
        viewsWithIds.put(R.id.guide_horizontal1, 3);
        viewsWithIds.put(R.id.guide_horizontal2, 4);
        viewsWithIds.put(R.id.txt_content, 5);
        viewsWithIds.put(com.briderix.pie.R.id.txt_message, 6);
        viewsWithIds.put(com.briderix.pie.R.id.btn_confirm, 7);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public DialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private DialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow DialogBinding2's parameter order: leftImage gets slot 1 (img_bg),
        // rightImage gets slot 2 (img_icon) and titleText gets slot 5 (txt_content). Moving an id
        // to another slot changes which field sees it.
        super(bindingComponent, root, 0
                , (Button) bindings[7]
                , (Guideline) bindings[3]
                , (Guideline) bindings[4]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        // Slot 0 holds the root of the mapped tree, which must be a LinearLayout for this cast.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags from -1 to 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Copies and clears the flag under the same lock invalidateAll takes, so each request
            // is either consumed here or left pending for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return true;
    }
}
