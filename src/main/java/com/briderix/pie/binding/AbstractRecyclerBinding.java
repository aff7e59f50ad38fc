/*
 * Base for a binding that holds five views of one layout (a button, a container, a list and two
 * text views) as public final fields. A concrete subclass finds the views in the inflated tree and
 * passes them in, and ViewDataBinding tracks rebinds.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerBinding extends androidx.databinding.ViewDataBinding  {

    // views
    @NonNull
    public final Button button;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView txtAmount;
    /**
     * The super call comes first because Java requires it before any field write. localFieldCount
     * is handed to ViewDataBinding unchanged, and each view is stored exactly as the caller passed
     * it.
     */
    protected AbstractRecyclerBinding(Object bindingComponent, View root, int localFieldCount
        , Button button
        , androidx.constraintlayout.widget.ConstraintLayout container
        , RecyclerView recycler
        , TextView titleText
        , TextView txtAmount
        ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.container = container;
        this.recycler = recycler;
        this.titleText = titleText;
        this.txtAmount = txtAmount;
    }

}
