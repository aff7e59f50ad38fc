/*
 * Holds the view references of a tab-pager screen as public final fields, so callers reach the
 * views directly: an ImageView, a DeadViewPager, a RadioGroup with three RadioButtons, a content
 * layout and two texts. A subclass passes in the views it has already located, along with the
 * binding component, root and local field count, which go on to ViewDataBinding. Each field is set
 * once in the constructor and cannot change afterwards.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briderix.arch.common.widget.DeadViewPager;

public abstract class TabPagerBaseBinding3 extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final DeadViewPager viewPager;
    @NonNull
    public final RadioButton radioAppend;
    @NonNull
    public final RadioButton radioBuy;
    @NonNull
    public final RadioButton radioRevert;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView snapshotText;

    protected TabPagerBaseBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            , DeadViewPager viewPager
            , RadioButton radioAppend
            , RadioButton radioBuy
            , RadioButton radioRevert
            , RadioGroup radioGroup
            , ConstraintLayout contentLayout
            , TextView titleText
            , TextView snapshotText
    ) {
        // The superclass call comes first, as Java requires. The subclass shown passes 0 local
        // fields because it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.viewPager = viewPager;
        this.radioAppend = radioAppend;
        this.radioBuy = radioBuy;
        this.radioRevert = radioRevert;
        this.radioGroup = radioGroup;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.snapshotText = snapshotText;

    }
}
