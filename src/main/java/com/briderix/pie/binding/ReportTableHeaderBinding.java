/*
 * Holds final references to an account table header's arrow image, three CheckBoxes, an add Button
 * and a TextView, which a subclass supplies through the protected constructor.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/layout_report_account_table_header that have ids.
 */
public abstract class ReportTableHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrow;
    /**
     * box1 is a TextView while box2 to box4 are CheckBoxes, so code that handles the boxes
     * together must not cast box1 to CheckBox.
     */
    @NonNull
    public final TextView box1;
    @NonNull
    public final CheckBox box2;
    @NonNull
    public final CheckBox box3;
    @NonNull
    public final CheckBox box4;
    @NonNull
    public final Button btnAdd;

    protected ReportTableHeaderBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView arrow,
        TextView box1,
        CheckBox box2,
        CheckBox box3,
        CheckBox box4,
        Button btnAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.box1 = box1;
        this.box2 = box2;
        this.box3 = box3;
        this.box4 = box4;
        this.btnAdd = btnAdd;
    }
}
