/*
 * Holds final references to five views of a layout that have ids: one Button and four TextViews.
 * SettingsBinding2 sets them once through the protected constructor.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/fragment_success_open_account that have ids.
 */
public abstract class SettingsBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button copyButton;
    @NonNull
    public final TextView downloadUrl;
    @NonNull
    public final TextView psd;
    @NonNull
    public final TextView siteUrl;
    @NonNull
    public final TextView user;

    /**
     * SettingsBinding2 passes its array slots 1 to 5 here in this order, which matches the field
     * order.
     */
    protected SettingsBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button copyButton,
        TextView downloadUrl,
        TextView psd,
        TextView siteUrl,
        TextView user) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copyButton = copyButton;
        this.downloadUrl = downloadUrl;
        this.psd = psd;
        this.siteUrl = siteUrl;
        this.user = user;
    }
}
