/*
 * Holds twelve views of a record item as public final fields: a Guideline, a CircleImageView, two
 * ImageViews, a ConstraintLayout and seven TextViews. A subclass passes them to the protected
 * constructor, which sets up ViewDataBinding with the component, root and field count before
 * storing each view. rootLayout is only one of the stored views; the root passed to
 * ViewDataBinding is a separate argument.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of layout/item_flj_vip that have ids, as bound by AvatarItemBinding.
 */
public abstract class VipFljRecordBinding extends ViewDataBinding {
    @NonNull
    public final Guideline glHorizontal1;
    @NonNull
    public final CircleImageView imgAvatar;
    @NonNull
    public final ImageView zu;
    @NonNull
    public final TextView txtTime;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView moneyTv;
    @NonNull
    public final ImageView aoy;
    @NonNull
    public final TextView bw6;
    @NonNull
    public final TextView bxp;
    @NonNull
    public final TextView bxt;
    @NonNull
    public final TextView c0t;
    @NonNull
    public final TextView typeTv;

    /**
     * Arguments are stored by position. Seven of them are TextViews, so a subclass that misorders
     * any two of those compiles but fills the wrong fields; only the differently typed views are
     * caught by the compiler.
     */
    protected VipFljRecordBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Guideline glHorizontal1,
        CircleImageView imgAvatar,
        ImageView zu,
        TextView txtTime,
        ConstraintLayout rootLayout,
        TextView moneyTv,
        ImageView aoy,
        TextView bw6,
        TextView bxp,
        TextView bxt,
        TextView c0t,
        TextView typeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.glHorizontal1 = glHorizontal1;
        this.imgAvatar = imgAvatar;
        this.zu = zu;
        this.txtTime = txtTime;
        this.rootLayout = rootLayout;
        this.moneyTv = moneyTv;
        this.aoy = aoy;
        this.bw6 = bw6;
        this.bxp = bxp;
        this.bxt = bxt;
        this.c0t = c0t;
        this.typeTv = typeTv;
    }
}
