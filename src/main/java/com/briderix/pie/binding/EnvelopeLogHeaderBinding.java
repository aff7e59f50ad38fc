/*
 * Holds a log header's views with ids: a Guideline, a RoundedImageView, a ConstraintLayout root
 * and eight TextViews. They are public final fields, assigned once in the constructor from the
 * views a subclass finds in the layout. Several fields come in count/description pairs, such as
 * txtReceivedCount with txtReceivedCountDesc and txtMaxAmountCount with txtMaxAmountCountDesc.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views of layout/item_envelope_log_header that have ids, as bound by ReceivedCountBinding.
 */
public abstract class EnvelopeLogHeaderBinding extends ViewDataBinding {
    /**
     * A Guideline from ConstraintLayout, stored like the other views so code can adjust its
     * position.
     */
    @NonNull
    public final Guideline guide;
    @NonNull
    public final RoundedImageView ze;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView txtFilter;
    @NonNull
    public final TextView txtMaxAmountCount;
    @NonNull
    public final TextView txtMaxAmountCountDesc;
    @NonNull
    public final TextView txtReceivedCount;
    @NonNull
    public final TextView txtReceivedCountDesc;
    @NonNull
    public final TextView txtSentAmount;
    @NonNull
    public final TextView txtSentCount;
    @NonNull
    public final TextView txtTitle;

    /**
     * Eleven positional view arguments follow the three ViewDataBinding ones. Eight are TextView,
     * so a misordered call still compiles and silently swaps text fields.
     */
    protected EnvelopeLogHeaderBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Guideline guide,
        RoundedImageView ze,
        ConstraintLayout rootLayout,
        TextView txtFilter,
        TextView txtMaxAmountCount,
        TextView txtMaxAmountCountDesc,
        TextView txtReceivedCount,
        TextView txtReceivedCountDesc,
        TextView txtSentAmount,
        TextView txtSentCount,
        TextView txtTitle) {
        // Hands the component, root and observed-field count to ViewDataBinding before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.guide = guide;
        this.ze = ze;
        this.rootLayout = rootLayout;
        this.txtFilter = txtFilter;
        this.txtMaxAmountCount = txtMaxAmountCount;
        this.txtMaxAmountCountDesc = txtMaxAmountCountDesc;
        this.txtReceivedCount = txtReceivedCount;
        this.txtReceivedCountDesc = txtReceivedCountDesc;
        this.txtSentAmount = txtSentAmount;
        this.txtSentCount = txtSentCount;
        this.txtTitle = txtTitle;
    }
}
