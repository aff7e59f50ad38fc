/*
 * Keeps final references to the logo and marquee images, the root LinearLayout and two text views
 * of one item layout; a concrete subclass passes each found view to the protected constructor,
 * which stores it unchanged.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_cash_payway that have ids.
 */
public abstract class ItemCashPaywayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final ImageView ivRightMarquee;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView tvRightBg;

    protected ItemCashPaywayBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView imgLogo,
        ImageView ivRightMarquee,
        LinearLayout rootView,
        TextView textView,
        TextView tvRightBg) {
        // _localFieldCount is forwarded untouched, and the views are not null-checked, so callers
        // must pass the real ones.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLogo = imgLogo;
        this.ivRightMarquee = ivRightMarquee;
        this.rootView = rootView;
        this.textView = textView;
        this.tvRightBg = tvRightBg;
    }
}
