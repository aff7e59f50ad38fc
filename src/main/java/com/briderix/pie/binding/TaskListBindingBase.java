/*
 * Holds public final references to a button, a list and a text view. The protected constructor
 * stores them after the root and local field count go to ViewDataBinding.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TaskListBindingBase extends ViewDataBinding {

    @NonNull
    public final Button btnBatchReceive;

    @NonNull
    public final RecyclerView recyclerTask;
    @NonNull
    public final TextView tvEmpty;

    /**
     * The three views have distinct types, so a reordered call fails to compile instead of
     * swapping fields.
     */
    protected TaskListBindingBase(Object bindingComponent, View root, int localFieldCount
            , Button btnBatchReceive
            , RecyclerView recyclerTask
            , TextView tvEmpty

    ) {
        super(bindingComponent, root, localFieldCount);

        this.btnBatchReceive = btnBatchReceive;
        this.recyclerTask = recyclerTask;
        this.tvEmpty = tvEmpty;
    }

}
