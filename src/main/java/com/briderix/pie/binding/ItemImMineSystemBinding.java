/*
 * Holds the single id'd view of item_im_mine_system, a TextView, which the protected constructor
 * stores after handing the component, root and observed-field count to ViewDataBinding.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_im_mine_system that have ids, as bound by MsgItemBinding.
 */
public abstract class ItemImMineSystemBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtMsg;

    protected ItemImMineSystemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtMsg = txtMsg;
    }
}
