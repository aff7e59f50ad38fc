/*
 * Keeps a typed reference to the single WebView of one layout, stored by the constructor after the
 * root and observed-field count go to ViewDataBinding.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/notice_details that have ids.
 */
public abstract class HtmlBaseBinding extends ViewDataBinding {
    @NonNull
    public final WebView web;

    protected HtmlBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView web) {
        super(_bindingComponent, _root, _localFieldCount);
        this.web = web;
    }
}
