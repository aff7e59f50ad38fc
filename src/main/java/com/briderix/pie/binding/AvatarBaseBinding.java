/*
 * Holds public final references to eleven views of a ranking row: a Guideline, a CircleImageView,
 * two further ImageViews, six TextViews and a ConstraintLayout. A subclass sets them once through
 * the protected constructor.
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
 * Views of layout/item_winning_ranking that have ids, as bound by CircleAvatarBinding.
 */
public abstract class AvatarBaseBinding extends ViewDataBinding {
    @NonNull
    public final Guideline glHorizontal1;
    @NonNull
    public final CircleImageView zt;
    @NonNull
    public final ImageView zu;
    @NonNull
    public final TextView zv;
    /**
     * rootLayout is the fifth argument. The parameters next to it have different types, so passing
     * it in the wrong place fails to compile.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView aoy;
    @NonNull
    public final TextView bw6;
    @NonNull
    public final TextView bw7;
    @NonNull
    public final TextView bxp;
    @NonNull
    public final TextView bxs;
    @NonNull
    public final TextView bxt;

    /**
     * Five TextView parameters come one after another near the end of the list, so only their
     * order keeps each view in its own field.
     */
    protected AvatarBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Guideline glHorizontal1,
        CircleImageView zt,
        ImageView zu,
        TextView zv,
        ConstraintLayout rootLayout,
        ImageView aoy,
        TextView bw6,
        TextView bw7,
        TextView bxp,
        TextView bxs,
        TextView bxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.glHorizontal1 = glHorizontal1;
        this.zt = zt;
        this.zu = zu;
        this.zv = zv;
        this.rootLayout = rootLayout;
        this.aoy = aoy;
        this.bw6 = bw6;
        this.bw7 = bw7;
        this.bxp = bxp;
        this.bxs = bxs;
        this.bxt = bxt;
    }
}
