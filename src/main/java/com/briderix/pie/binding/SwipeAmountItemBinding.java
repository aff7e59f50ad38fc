/*
 * Declares the typed views of a swipe row as public final fields set once: an EditText for the
 * amount, a SwipeRevealLayout root and three TextViews.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

public abstract class SwipeAmountItemBinding extends ViewDataBinding
{
    @NonNull
    public final EditText editAmount;
    @NonNull
    public final SwipeRevealLayout swipeLayout;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView deleteText;

    /**
     * Forwards o, view and n to ViewDataBinding and keeps the five views in the order given.
     * Swapping two TextView arguments would silently swap those fields.
     */
    protected SwipeAmountItemBinding(final Object o, final View view, final int n, final EditText editAmount, final SwipeRevealLayout swipeLayout, final TextView contentText, final TextView countText, final TextView deleteText) {
        super(o, view, n);
        this.editAmount = editAmount;
        this.swipeLayout = swipeLayout;
        this.contentText = contentText;
        this.countText = countText;
        this.deleteText = deleteText;
    }
}
