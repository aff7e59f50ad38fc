/*
 * Exposes a single TextView of an item layout as a public final field. The constructor sets it
 * once, after ViewDataBinding receives the component, root and local field count.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_guess_data that have ids.
 */
public abstract class TitleRelativeBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemTeamData;

    protected TitleRelativeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemTeamData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTeamData = itemTeamData;
    }
}
