/*
 * Holds final references to eight views of one layout: a LinearLayout, the ImageView platformIcon
 * and six TextViews. A concrete subclass fills them once through the protected constructor, after
 * the root and the observable-field count go to ViewDataBinding.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/fragment_change_detail_gift_sign_in that have ids, as bound by TextListBinding.
 */
public abstract class AbstractTextListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView platformIcon;
    /**
     * textid is a TextView like tv1 to tv5, so only its place in the constructor's argument list
     * tells it apart from them.
     */
    @NonNull
    public final TextView textid;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tv5;

    protected AbstractTextListBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        LinearLayout contentLayout,
        ImageView platformIcon,
        TextView textid,
        TextView tv1,
        TextView tv2,
        TextView tv3,
        TextView tv4,
        TextView tv5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.platformIcon = platformIcon;
        this.textid = textid;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
    }
}
