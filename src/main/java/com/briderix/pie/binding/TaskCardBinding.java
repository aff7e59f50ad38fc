/*
 * Binds a CardView root plus nine views found by id: text views, two LinearLayouts, a ProgressBar
 * and a Button, with no values bound. The public constructor collects them with mapBindings into
 * ten slots. The private constructor casts them for TaskCardBaseBinding. A lock-guarded dirtyFlags
 * word then tracks only whether a rebind pass is due.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class TaskCardBinding extends TaskCardBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {

        // There are no included layouts. The nine ids fill slots 1 to 9, and slot 0 is the card
        // root, giving ten slots.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_task_name, 1);
        viewsWithIds.put(R.id.iv_status_badge, 2);
        viewsWithIds.put(R.id.layout_progress, 3);
        viewsWithIds.put(R.id.progress_bar, 4);
        viewsWithIds.put(R.id.tv_progress_text, 5);
        viewsWithIds.put(R.id.layout_reward_action, 6);
        viewsWithIds.put(R.id.tv_reward, 7);
        viewsWithIds.put(R.id.btn_action, 8);
        viewsWithIds.put(R.id.tv_error_msg, 9);

    }

    private long dirtyFlags;
    @NonNull
    private final CardView cardView;

    public TaskCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, includes, viewsWithIds));

    }

    private TaskCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Parameter order is the base's, not slot order: the Button from slot 8 comes first and
        // the view from slot 1 comes last.
        super(bindingComponent, view, 0
                , (Button) bindings[8]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[6]
                , (ProgressBar) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
        );
        this.dirtyFlags = -1L;
        // The CardView root is kept in this class rather than passed to the base; its tag is
        // cleared before setRootTag attaches this binding to the view.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(view);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings clears the flags, and again after each invalidateAll.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Snapshots and zeroes the flags under the lock; the pass writes nothing to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

}
