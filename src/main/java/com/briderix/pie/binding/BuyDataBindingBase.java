/*
 * Holds final references to the seven id-bearing views of a cart row: an add button, a subtract
 * button, a text entry, an inner layout, a plain view and two text views. The constructor sets
 * each one once.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_show_cart that have ids.
 */
public abstract class BuyDataBindingBase extends ViewDataBinding {
    @NonNull
    public final Button btnAdd;
    @NonNull
    public final Button btnSubstract;
    @NonNull
    public final EditText editText;
    @NonNull
    public final LinearLayout itemLayout;
    /**
     * Typed as plain View, so only View methods can be used on it without a cast.
     */
    @NonNull
    public final View trackingNumber;
    @NonNull
    public final TextView tvBuyShuzi;
    @NonNull
    public final TextView tvTishi;

    /**
     * btnAdd and btnSubstract share a type, as do tvBuyShuzi and tvTishi, so a swapped argument
     * compiles but wires the wrong view.
     */
    protected BuyDataBindingBase(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button btnAdd,
        Button btnSubstract,
        EditText editText,
        LinearLayout itemLayout,
        View trackingNumber,
        TextView tvBuyShuzi,
        TextView tvTishi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.btnSubstract = btnSubstract;
        this.editText = editText;
        this.itemLayout = itemLayout;
        this.trackingNumber = trackingNumber;
        this.tvBuyShuzi = tvBuyShuzi;
        this.tvTishi = tvTishi;
    }
}
