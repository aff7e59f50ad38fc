/*
 * Holds a ProgressBar and a WebView from one layout as public final fields, stored by the
 * protected constructor after the ViewDataBinding superclass has been set up with the given
 * component, root and field count.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/fragment_webview_payment that have ids.
 */
public abstract class WebProgressBaseBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar pb;
    @NonNull
    public final WebView web;

    protected WebProgressBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ProgressBar pb,
        WebView web) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pb = pb;
        this.web = web;
    }
}
