/*
 * Holds the six child views of the calendar tips layout as public final fields. They are assigned
 * once in the constructor from views a subclass has already looked up and cast, and the class
 * binds no variables itself.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.squareup.timessquare.CalendarPickerView;

public abstract class CalendarTipsBindingBase extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;
    @NonNull
    public final CalendarPickerView calendarView;
    @NonNull
    public final FrameLayout footerLayout;
    @NonNull
    public final LinearLayout tipsLayout;
    @NonNull
    public final TextView tipsBottomText;
    @NonNull
    public final TextView tipsTopText;

    /**
     * Arguments are matched only by position, so reordering a parameter means changing the
     * matching cast in CalendarTipsBinding. The first three arguments go unchanged to
     * ViewDataBinding.
     */
    protected CalendarTipsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , Button confirmButton
            , CalendarPickerView calendarView
            , FrameLayout footerLayout
            , LinearLayout tipsLayout
            , TextView tipsBottomText
            , TextView tipsTopText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.calendarView = calendarView;
        this.footerLayout = footerLayout;
        this.tipsLayout = tipsLayout;
        this.tipsBottomText = tipsBottomText;
        this.tipsTopText = tipsTopText;
    }

}
