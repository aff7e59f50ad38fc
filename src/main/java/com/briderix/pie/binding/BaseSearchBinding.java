/*
 * Abstract binding base that keeps the views of a search screen: a RecyclerView named
 * recyclerView, one named recyclerHistory, a SearchView, a background view, and a WheelView whose
 * RelativeLayout and TextView are kept too. The constructor forwards the component, root and local
 * field count to ViewDataBinding and stores each view in a public final field.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.SearchView;
import com.contrarywind.view.WheelView;

public abstract class BaseSearchBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerHistory;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final WheelView wheelView;
    @NonNull
    public final RelativeLayout wheelviewLay;
    @NonNull
    public final TextView wheelviewLayBtn;
    protected BaseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , RecyclerView recyclerHistory
        , SearchView searchView
        , View backgroundView
        , WheelView wheelView
        , RelativeLayout wheelviewLay
        , TextView wheelviewLayBtn
    ) {
        // No nested bindings are passed, so nothing is registered with setContainedBinding here.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.recyclerHistory = recyclerHistory;
        this.searchView = searchView;
        this.backgroundView = backgroundView;
        this.wheelView = wheelView;
        this.wheelviewLay = wheelviewLay;
        this.wheelviewLayBtn = wheelviewLayBtn;
    }
}
