/*
 * Abstract binding holder for a bottom sheet. It keeps a guideline, a ConstraintLayout, a
 * LinearLayoutCompat, two TextViews and a RecyclerView as public final fields, each assigned once
 * in the constructor from views that a subclass has already found.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BottomSheetBaseBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final LinearLayoutCompat linearLayout;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final RecyclerView recycler;

    /**
     * Callers must follow this parameter order, not the field order above. textView1 and textView2
     * share a type, so swapping them would still compile and would bind the wrong views.
     */
    protected BottomSheetBaseBinding(Object bindingComponent, View view, int localFieldCount,Guideline guideline, ConstraintLayout constraintLayout,LinearLayoutCompat linearLayout
            , RecyclerView recycler, TextView textView1, TextView textView2) {
        super(bindingComponent, view, localFieldCount);
        this.guideline = guideline;
        this.constraintLayout = constraintLayout;
        this.linearLayout = linearLayout;
        this.recycler = recycler;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }



}
