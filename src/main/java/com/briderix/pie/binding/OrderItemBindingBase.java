/*
 * Holds sixteen views of one layout as public final fields: two Buttons, two ImageViews, a
 * LinearLayout, nine TextViews and two plain Views. A subclass finds them and assigns each once
 * through the protected constructor.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_bet_result_normal that have ids, as bound by OrderItemBinding2.
 */
public abstract class OrderItemBindingBase extends ViewDataBinding {
    @NonNull
    public final Button btnRepeal;
    @NonNull
    public final Button btnShare;
    @NonNull
    public final TextView createTime;
    @NonNull
    public final ImageView ivResultStatus;
    @NonNull
    public final LinearLayout lvSpace;
    @NonNull
    public final TextView orderNo;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvGold;
    @NonNull
    public final TextView tvIssue;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final ImageView typeImage;
    /**
     * typeLine and typeSubLine are typed as plain View, so only View methods such as visibility
     * and background are available on them without a cast.
     */
    @NonNull
    public final View typeLine;
    @NonNull
    public final View typeSubLine;

    /**
     * There are nine TextView parameters and two View ones, so a misordered call still compiles.
     * Keep the arguments in field order, because the fields are final and cannot be reassigned
     * after this constructor.
     */
    protected OrderItemBindingBase(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button btnRepeal,
        Button btnShare,
        TextView createTime,
        ImageView ivResultStatus,
        LinearLayout lvSpace,
        TextView orderNo,
        TextView tv1,
        TextView tv2,
        TextView tvGold,
        TextView tvIssue,
        TextView tvName,
        TextView tvNumber,
        TextView tvProgress,
        ImageView typeImage,
        View typeLine,
        View typeSubLine) {
        // Java requires super to run first. Each of the sixteen assignments that follow copies one
        // parameter into the field of the same name, without a null check.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRepeal = btnRepeal;
        this.btnShare = btnShare;
        this.createTime = createTime;
        this.ivResultStatus = ivResultStatus;
        this.lvSpace = lvSpace;
        this.orderNo = orderNo;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvGold = tvGold;
        this.tvIssue = tvIssue;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvProgress = tvProgress;
        this.typeImage = typeImage;
        this.typeLine = typeLine;
        this.typeSubLine = typeSubLine;
    }
}
