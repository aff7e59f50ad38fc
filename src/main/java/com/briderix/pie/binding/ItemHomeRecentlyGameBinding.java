/*
 * Exposes the icon, timer, issue and name views of item_home_recently_game as public final fields;
 * a subclass locates them and passes them in once.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_home_recently_game that have ids.
 */
public abstract class ItemHomeRecentlyGameBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final TextView timerText;
    @NonNull
    public final TextView txtIssue;
    @NonNull
    public final TextView txtName;

    /**
     * Forwards component, root and observable-field count to ViewDataBinding; the parameter order
     * icon, timer, issue, name is the order in which a subclass must pass the views.
     */
    protected ItemHomeRecentlyGameBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView imgIcon,
        TextView timerText,
        TextView txtIssue,
        TextView txtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.timerText = timerText;
        this.txtIssue = txtIssue;
        this.txtName = txtName;
    }
}
