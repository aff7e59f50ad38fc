/*
 * Exposes the single chkState CheckBox of its layout as a final field, set once by the protected
 * constructor after ViewDataBinding receives the root and field count.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_road_state that have ids.
 */
public abstract class ItemRoadStateBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox chkState;

    protected ItemRoadStateBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox chkState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chkState = chkState;
    }
}
