/*
 * Stores one ImageView and one TextView of a dialog layout in final fields, set once by the
 * protected constructor after ViewDataBinding receives the component, root view and local field
 * count.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/fragment_daily_envelope_guide_dialog that have ids.
 */
public abstract class FragmentDailyEnvelopeGuideDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView txtContent;

    protected FragmentDailyEnvelopeGuideDialogBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView imageView,
        TextView txtContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.txtContent = txtContent;
    }
}
