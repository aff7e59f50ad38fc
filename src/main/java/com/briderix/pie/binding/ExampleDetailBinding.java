/*
 * Holds a dialog fragment's views with ids: an ImageView, six TextViews and two plain divider
 * Views. All are public final fields, assigned once by the constructor from the views a subclass
 * extracts. Callers reach each widget through these fields.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/fragment_play_dialog that have ids, as bound by ExampleDetailBindingImpl.
 */
public abstract class ExampleDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final TextView txtContent;
    @NonNull
    public final TextView txtExample;
    @NonNull
    public final TextView txtExampleNumber;
    @NonNull
    public final TextView txtExampleNumberTitle;
    @NonNull
    public final TextView txtExampleTitle;
    @NonNull
    public final TextView textSubtitle;
    /**
     * The two dividers are typed only as View, and their order in the constructor decides which is
     * viewDivider1.
     */
    @NonNull
    public final View viewDivider1;
    @NonNull
    public final View viewDivider2;

    /**
     * Six TextView arguments sit in a row. The positional order, for example txtExampleNumber
     * before txtExampleNumberTitle, is the only thing pairing each view with its field.
     */
    protected ExampleDetailBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView imageIcon,
        TextView txtContent,
        TextView txtExample,
        TextView txtExampleNumber,
        TextView txtExampleNumberTitle,
        TextView txtExampleTitle,
        TextView textSubtitle,
        View viewDivider1,
        View viewDivider2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIcon = imageIcon;
        this.txtContent = txtContent;
        this.txtExample = txtExample;
        this.txtExampleNumber = txtExampleNumber;
        this.txtExampleNumberTitle = txtExampleNumberTitle;
        this.txtExampleTitle = txtExampleTitle;
        this.textSubtitle = textSubtitle;
        this.viewDivider1 = viewDivider1;
        this.viewDivider2 = viewDivider2;
    }
}
