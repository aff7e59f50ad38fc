/*
 * Holds typed references to a status row's LinearLayout and its TextView. A subclass constructor
 * fills them once, and callers read them through the public final fields.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/layout_status that have ids.
 */
public abstract class FrameTextBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutStatus;
    @NonNull
    public final TextView txtStatus;

    protected FrameTextBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        LinearLayout layoutStatus,
        TextView txtStatus) {
        // The base binding gets the component, root and observed field count; the two view fields
        // are final, so this constructor is the only place they are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutStatus = layoutStatus;
        this.txtStatus = txtStatus;
    }
}
