/*
 * Stores the id-bearing views of the user-details screen as public final fields, filled once by a
 * subclass through the protected constructor. It holds three Buttons, one ImageView, five
 * LinearLayouts and seven TextViews. It adds no behaviour beyond what ViewDataBinding provides.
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
 * Views of layout/activity_user_details that have ids, as bound by AccountInfoBinding.
 */
public abstract class AccountInfoBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAdd;
    @NonNull
    public final Button btnCheat;
    @NonNull
    public final Button btnDetail;
    @NonNull
    public final LinearLayout groupType;
    @NonNull
    public final ImageView a5w;
    @NonNull
    public final LinearLayout llArea;
    @NonNull
    public final LinearLayout afi;
    @NonNull
    public final LinearLayout aj4;
    @NonNull
    public final TextView aj5;
    @NonNull
    public final LinearLayout llgender;
    @NonNull
    public final TextView b8v;
    @NonNull
    public final TextView b8x;
    @NonNull
    public final TextView b9o;
    @NonNull
    public final TextView b9t;
    @NonNull
    public final TextView bow;
    @NonNull
    public final TextView c2h;

    /**
     * Arguments bind by position. The six TextView parameters from b8v to c2h sit side by side, so
     * swapping two of them still compiles yet points each field at the other's view.
     */
    protected AccountInfoBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button btnAdd,
        Button btnCheat,
        Button btnDetail,
        LinearLayout groupType,
        ImageView a5w,
        LinearLayout llArea,
        LinearLayout afi,
        LinearLayout aj4,
        TextView aj5,
        LinearLayout llgender,
        TextView b8v,
        TextView b8x,
        TextView b9o,
        TextView b9t,
        TextView bow,
        TextView c2h) {
        // ViewDataBinding is initialised first with the component, the root and the observed-field
        // count. The views are stored only afterwards, and each final field is assigned exactly
        // once.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.btnCheat = btnCheat;
        this.btnDetail = btnDetail;
        this.groupType = groupType;
        this.a5w = a5w;
        this.llArea = llArea;
        this.afi = afi;
        this.aj4 = aj4;
        this.aj5 = aj5;
        this.llgender = llgender;
        this.b8v = b8v;
        this.b8x = b8x;
        this.b9o = b9o;
        this.b9t = b9t;
        this.bow = bow;
        this.c2h = c2h;
    }
}
