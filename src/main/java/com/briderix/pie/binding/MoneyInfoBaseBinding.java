/*
 * Holds fifteen views of one layout as public final fields: four Buttons, a ConstraintLayout
 * Group, an ImageView, a ConstraintLayout and eight TextViews. A subclass finds them and assigns
 * each once through the protected constructor.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/layout_erweima that have ids, as bound by MoneyInfoBinding.
 */
public abstract class MoneyInfoBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCopy;
    @NonNull
    public final Button btnPaid;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final Button goPay;
    /**
     * vj is a ConstraintLayout Group, which passes visibility and elevation changes on to every
     * view it references. Hiding vj therefore hides those views as well.
     */
    @NonNull
    public final Group vj;
    @NonNull
    public final ImageView a18;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView b4w;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView bgw;
    @NonNull
    public final TextView bh9;
    @NonNull
    public final TextView tvName2;
    @NonNull
    public final TextView tvPs;
    @NonNull
    public final TextView bn;
    @NonNull
    public final TextView bns;

    /**
     * Eight parameters share the TextView type, so a reordered call still compiles but could wire
     * tvMoney to the view intended for b4w. Keep the arguments in the same order as the fields.
     */
    protected MoneyInfoBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button btnCopy,
        Button btnPaid,
        Button btnSave,
        Button goPay,
        Group vj,
        ImageView a18,
        ConstraintLayout rootLayout,
        TextView b4w,
        TextView tvMoney,
        TextView bgw,
        TextView bh9,
        TextView tvName2,
        TextView tvPs,
        TextView bn,
        TextView bns) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCopy = btnCopy;
        this.btnPaid = btnPaid;
        this.btnSave = btnSave;
        this.goPay = goPay;
        this.vj = vj;
        this.a18 = a18;
        this.rootLayout = rootLayout;
        this.b4w = b4w;
        this.tvMoney = tvMoney;
        this.bgw = bgw;
        this.bh9 = bh9;
        this.tvName2 = tvName2;
        this.tvPs = tvPs;
        this.bn = bn;
        this.bns = bns;
    }
}
