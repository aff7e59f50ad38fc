/*
 * Holds final references to the id-bearing views of one list item: a Guideline, the root
 * ConstraintLayout, two LinearLayout rows and nine TextViews. The constructor stores each argument
 * once; afterwards the fields are only read by whoever holds the binding.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_today_order that have ids, as bound by RecordItemBindingImpl.
 */
public abstract class RecordItemBinding extends ViewDataBinding {
    /**
     * A Guideline is a ConstraintLayout helper that positions other views but draws nothing, so
     * changes through this field affect placement, not content.
     */
    @NonNull
    public final Guideline guide;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout layoutRow1;
    @NonNull
    public final LinearLayout layoutRow2;
    @NonNull
    public final TextView txt1;
    @NonNull
    public final TextView txt2;
    @NonNull
    public final TextView txtAmount;
    @NonNull
    public final TextView txtContent;
    @NonNull
    public final TextView txtEarning;
    @NonNull
    public final TextView txtGameIssue;
    @NonNull
    public final TextView txtGameName;
    @NonNull
    public final TextView txtStatus;
    @NonNull
    public final TextView txtTime;

    /**
     * Thirteen views follow the base arguments in field order. Nine of them are TextViews, so the
     * order of arguments alone decides which text lands where.
     */
    protected RecordItemBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Guideline guide,
        ConstraintLayout rootLayout,
        LinearLayout layoutRow1,
        LinearLayout layoutRow2,
        TextView txt1,
        TextView txt2,
        TextView txtAmount,
        TextView txtContent,
        TextView txtEarning,
        TextView txtGameIssue,
        TextView txtGameName,
        TextView txtStatus,
        TextView txtTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guide = guide;
        this.rootLayout = rootLayout;
        this.layoutRow1 = layoutRow1;
        this.layoutRow2 = layoutRow2;
        this.txt1 = txt1;
        this.txt2 = txt2;
        this.txtAmount = txtAmount;
        this.txtContent = txtContent;
        this.txtEarning = txtEarning;
        this.txtGameIssue = txtGameIssue;
        this.txtGameName = txtGameName;
        this.txtStatus = txtStatus;
        this.txtTime = txtTime;
    }
}
