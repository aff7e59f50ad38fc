/*
 * Holds a group message row's time view and message TextView as public final fields. Subclasses
 * fill these in once through the protected constructor.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GroupMessageBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView groupTimeText;

    @NonNull
    public final TextView msgText;

    protected GroupMessageBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView groupTimeText
        , TextView msgText
        ) {
        // The root and field count go to ViewDataBinding first; the two views are assigned after
        // that.
        super(bindingComponent, root, localFieldCount);
        this.groupTimeText = groupTimeText;
        this.msgText = msgText;
    }

}
