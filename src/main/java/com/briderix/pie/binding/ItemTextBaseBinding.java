/*
 * Exposes the tvContent TextView of its layout as a final field, assigned once by the protected
 * constructor after ViewDataBinding has taken the root and local field count.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_customer that have ids.
 */
public abstract class ItemTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;

    protected ItemTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }
}
