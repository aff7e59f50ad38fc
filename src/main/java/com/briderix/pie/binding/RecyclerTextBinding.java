/*
 * Abstract binding that holds a RecyclerView, five TextViews and a nested UniversalToolbarBinding,
 * all final and supplied by a concrete subclass through the constructor.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
    @NonNull
    public final UniversalToolbarBinding statusLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;
    /**
     * Subclasses must pass the views already found and cast; each reference is set once here.
     */
    protected RecyclerTextBinding(Object bindingComponent, View root,
                                  int localFieldCount, UniversalToolbarBinding statusLayout, RecyclerView recyclerView, TextView firstText,
                                  TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText) {
        super(bindingComponent, root, localFieldCount);

        this.statusLayout = statusLayout;
        // Registers statusLayout as a binding contained in this one, so that its rebinds are
        // handled together with this binding. This call must come after statusLayout is assigned.
        setContainedBinding(this.statusLayout);
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }
}
