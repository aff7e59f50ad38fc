/*
 * Holds six identified views of a conversion detail row, five TextViews and one LinearLayout,
 * assigned once through the protected constructor by a subclass that has already located them.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_conversion_item that have ids.
 */
public abstract class ConversionDetailBinding extends ViewDataBinding {
    /**
     * Typed as TextView despite its iv prefix, so callers set text on it, not images.
     */
    @NonNull
    public final android.widget.TextView ivIsfail;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView timeNear;
    @NonNull
    public final LinearLayout timeNearLayout;
    @NonNull
    public final TextView tvName2;
    @NonNull
    public final TextView tvTeamMoney;

    /**
     * timeNear and its container timeNearLayout arrive as separate arguments, so callers can hide
     * the whole group or change only the text.
     */
    protected ConversionDetailBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.widget.TextView ivIsfail,
        TextView time,
        TextView timeNear,
        LinearLayout timeNearLayout,
        TextView tvName2,
        TextView tvTeamMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIsfail = ivIsfail;
        this.time = time;
        this.timeNear = timeNear;
        this.timeNearLayout = timeNearLayout;
        this.tvName2 = tvName2;
        this.tvTeamMoney = tvTeamMoney;
    }
}
