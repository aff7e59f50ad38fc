/*
 * Holds the title text, three check boxes, four guidelines and the root linear layout of one
 * layout as public final fields. Subclasses fill these fields once through the protected
 * constructor.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxGuideBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final CheckBox cbFirst;

    @NonNull
    public final CheckBox cbSecond;

    @NonNull
    public final CheckBox cbThird;

    @NonNull
    public final Guideline guideStart;

    @NonNull
    public final Guideline guideTop;

    @NonNull
    public final Guideline guideMiddle;

    @NonNull
    public final Guideline guideEnd;

    @NonNull
    public final LinearLayout layoutRoot;


    /**
     * Parameters are assigned in the order given. A subclass must pass its views in exactly this
     * order, because the fields share types and a swapped pair of check boxes or guidelines would
     * still compile.
     */
    protected CheckBoxGuideBaseBinding(Object bindingComponent, View root, int localFieldCount
         ,TextView tvTitle, CheckBox cbFirst, CheckBox cbSecond, CheckBox cbThird, Guideline guideStart, Guideline guideTop, Guideline guideMiddle, Guideline guideEnd, LinearLayout layoutRoot) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.cbFirst = cbFirst;
        this.cbSecond = cbSecond;
        this.cbThird = cbThird;
        this.guideStart = guideStart;
        this.guideTop = guideTop;
        this.guideMiddle = guideMiddle;
        this.guideEnd = guideEnd;
        this.layoutRoot = layoutRoot;
    }

}
