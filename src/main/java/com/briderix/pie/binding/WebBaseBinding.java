/*
 * Holds five views of one layout as public final fields: a FrameLayout, an androidx Toolbar, two
 * TextViews and a WebView. The protected constructor sets them once, after ViewDataBinding is
 * initialised.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/activity_maintain that have ids, as bound by WebViewBinding2.
 */
public abstract class WebBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layoutToolbar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarEndText;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final WebView webView;

    /**
     * toolbarEndText comes before toolbarTitle in the parameter list; both are TextViews, so a
     * swapped call still compiles.
     */
    protected WebBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        FrameLayout layoutToolbar,
        Toolbar toolbar,
        TextView toolbarEndText,
        TextView toolbarTitle,
        WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutToolbar = layoutToolbar;
        this.toolbar = toolbar;
        this.toolbarEndText = toolbarEndText;
        this.toolbarTitle = toolbarTitle;
        this.webView = webView;
    }
}
