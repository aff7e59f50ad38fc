/*
 * Keeps the two TextViews itemTeamData and itemTeamDataNum as public final fields, so callers
 * reach them directly. A subclass supplies both through the protected constructor once
 * ViewDataBinding has been set up with the component, root and field count.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_guess_data_fis that have ids.
 */
public abstract class TwoTextRelativeBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemTeamData;
    @NonNull
    public final TextView itemTeamDataNum;

    protected TwoTextRelativeBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView itemTeamData,
        TextView itemTeamDataNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTeamData = itemTeamData;
        this.itemTeamDataNum = itemTeamDataNum;
    }
}
