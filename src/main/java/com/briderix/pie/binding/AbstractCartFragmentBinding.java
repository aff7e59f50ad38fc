/*
 * Gives typed access to the views with ids in activity_game. These are three FrameLayouts
 * (cartFragment, container and rootLayout) and two voucher controls, each with a round
 * CircleImageView button, a container, an index text and a label. The protected constructor
 * forwards the binding component, root and field count to ViewDataBinding, then stores the
 * thirteen views once in final fields.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of layout/activity_game that have ids, as bound by CartFragmentBinding.
 */
public abstract class AbstractCartFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout cartFragment;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final FrameLayout rootLayout;
    /**
     * CircleImageView comes from the de.hdodenhof circleimageview library and is an ImageView
     * drawn as a circle.
     */
    @NonNull
    public final CircleImageView btnVoucherPrevious;
    @NonNull
    public final CircleImageView btnVoucherCancel;
    @NonNull
    public final LinearLayout cardVoucherPrevious;
    @NonNull
    public final LinearLayout layoutButtons;
    /**
     * cartVoucherCancel is a RelativeLayout, while its counterpart cardVoucherPrevious is a
     * LinearLayout. Code handling both generically should treat them as View or ViewGroup.
     */
    @NonNull
    public final RelativeLayout cartVoucherCancel;
    @NonNull
    public final LinearLayout layoutVoucherCancel;
    @NonNull
    public final TextView txtVoucherPreviousIndex;
    @NonNull
    public final TextView txtVoucherCancelIndex;
    @NonNull
    public final TextView txtVoucherPrevious;
    @NonNull
    public final TextView txtVoucherCancel;

    protected AbstractCartFragmentBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        FrameLayout cartFragment,
        FrameLayout container,
        FrameLayout rootLayout,
        CircleImageView btnVoucherPrevious,
        CircleImageView btnVoucherCancel,
        LinearLayout cardVoucherPrevious,
        LinearLayout layoutButtons,
        RelativeLayout cartVoucherCancel,
        LinearLayout layoutVoucherCancel,
        TextView txtVoucherPreviousIndex,
        TextView txtVoucherCancelIndex,
        TextView txtVoucherPrevious,
        TextView txtVoucherCancel) {
        // Java requires this call before the field assignments below.
        super(_bindingComponent, _root, _localFieldCount);
        this.cartFragment = cartFragment;
        this.container = container;
        this.rootLayout = rootLayout;
        this.btnVoucherPrevious = btnVoucherPrevious;
        this.btnVoucherCancel = btnVoucherCancel;
        this.cardVoucherPrevious = cardVoucherPrevious;
        this.layoutButtons = layoutButtons;
        this.cartVoucherCancel = cartVoucherCancel;
        this.layoutVoucherCancel = layoutVoucherCancel;
        this.txtVoucherPreviousIndex = txtVoucherPreviousIndex;
        this.txtVoucherCancelIndex = txtVoucherCancelIndex;
        this.txtVoucherPrevious = txtVoucherPrevious;
        this.txtVoucherCancel = txtVoucherCancel;
    }
}
