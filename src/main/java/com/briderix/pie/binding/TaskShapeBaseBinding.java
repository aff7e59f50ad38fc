/*
 * Holds public final references to eleven views of a task list item: a ShapeLinearLayout
 * container, an image view, a LinearLayout, two progress bars and six text views. A subclass finds
 * and casts the views and passes them to the constructor, which hands the first three arguments to
 * ViewDataBinding and stores the rest in parameter order.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.widget2.ShapeLinearLayout;

/**
 * Views of layout/item_task_center that have ids, as bound by TaskShapeBinding.
 */
public abstract class TaskShapeBaseBinding extends ViewDataBinding {
    /**
     * rootLayout is passed in as a field like the others, separate from the root View given to
     * ViewDataBinding; nothing here requires the two to be the same object.
     */
    @NonNull
    public final ShapeLinearLayout rootLayout;
    @NonNull
    public final ImageView ivType;
    /**
     * llProgressBarTwo is typed as a LinearLayout, not a ProgressBar; the two ProgressBar fields
     * are progressHorizontal and progressOne.
     */
    @NonNull
    public final LinearLayout llProgressBarTwo;
    @NonNull
    public final ProgressBar progressHorizontal;
    @NonNull
    public final ProgressBar progressOne;
    @NonNull
    public final TextView tvContentOne;
    @NonNull
    public final TextView tvContentTwo;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTaskType;
    @NonNull
    public final TextView tvTitleOne;
    @NonNull
    public final TextView tvTitleTwo;

    protected TaskShapeBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ShapeLinearLayout rootLayout,
        ImageView ivType,
        LinearLayout llProgressBarTwo,
        ProgressBar progressHorizontal,
        ProgressBar progressOne,
        TextView tvContentOne,
        TextView tvContentTwo,
        TextView tvDesc,
        TextView tvTaskType,
        TextView tvTitleOne,
        TextView tvTitleTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivType = ivType;
        this.llProgressBarTwo = llProgressBarTwo;
        this.progressHorizontal = progressHorizontal;
        this.progressOne = progressOne;
        this.tvContentOne = tvContentOne;
        this.tvContentTwo = tvContentTwo;
        this.tvDesc = tvDesc;
        this.tvTaskType = tvTaskType;
        this.tvTitleOne = tvTitleOne;
        this.tvTitleTwo = tvTitleTwo;
    }
}
