/*
 * Fills BaseGuidelineBinding2 from a four-slot view array. The root ConstraintLayout in slot 0
 * becomes container, and the Guideline and two TextViews registered in VIEWS_WITH_IDS fill slots 1
 * to 3. There are no variables, so a rebind only clears mDirtyFlags, and hasPendingBindings is
 * true from construction until executeBindings has run.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class LotteryTitleBinding extends BaseGuidelineBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.guide_vertical1, 1);
        VIEWS_WITH_IDS.put(R.id.txt_issue, 2);
        VIEWS_WITH_IDS.put(R.id.txt_unknown, 3);
    }

    private long mDirtyFlags = -1L;

    public LotteryTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root and slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private LotteryTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base order guideline, container, titleView, subtitleView, so
        // txt_issue becomes titleView and txt_unknown becomes subtitleView.
        super(bindingComponent, root, 0, (Guideline) bindings[1],
                (ConstraintLayout) bindings[0], (TextView) bindings[2],
                (TextView) bindings[3]);
        // container is the root here, so this clears the root's marker tag.
        this.container.setTag(null);

        setRootTag(root);
        // Marks all bindings dirty and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings() clears the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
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
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Takes any variable and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
