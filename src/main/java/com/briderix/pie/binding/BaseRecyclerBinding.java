/*
 * Abstract binding base pairing a LinearLayoutCompat with a RecyclerView. Subclasses pass both
 * views already mapped. The constructor hands the component, root and local field count to
 * ViewDataBinding, then keeps the two views in public final fields.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat linearLayout;
    @NonNull
    public final RecyclerView recyclerView;
    protected BaseRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat linearLayout
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
    }
}
