/*
 * Holds one TextView as a public final field, set once by a subclass through the protected
 * constructor.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBaseBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView contentText;

    protected SingleTextBaseBinding2(Object bindingComponent, View root, int localFieldCount
        , TextView contentText
        ) {
        // ViewDataBinding gets the root and the local field count before the view is assigned.
        super(bindingComponent, root, localFieldCount);
        this.contentText = contentText;
    }

}
