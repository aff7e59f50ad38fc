/*
 * Holds the views of a count entry form as public final fields, passed in by a subclass: a submit
 * Button, a count EditText, a price row, name, price and total texts, and a gift RecyclerView.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CountEditBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText countEdit;
    @NonNull
    public final LinearLayout layoutPrice;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final RecyclerView giftRv;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView totalText;

    /**
     * Views are taken by position; the parameters orderPrice and orderCount fill priceText and
     * totalText, so a caller must follow this order.
     */
    protected CountEditBaseBinding(Object bindingComponent, View root, int localFieldCount, Button btn,
            EditText countEdit, LinearLayout layoutPrice, TextView orderName, RecyclerView giftRv,
            TextView orderPrice, TextView orderCount) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = btn;
        this.countEdit = countEdit;
        this.layoutPrice = layoutPrice;
        this.nameText = orderName;
        this.giftRv = giftRv;
        this.priceText = orderPrice;
        this.totalText = orderCount;
    }
}
