/*
 * Holds a divider, a title, a subtitle and a QMUIWebViewContainer as public final fields, each set
 * once by the constructor from views a subclass has already cast.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.webview.QMUIWebViewContainer;

public abstract class WebContainerBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final QMUIWebViewContainer webContainer;

    /**
     * The local field count goes unchanged to ViewDataBinding.
     */
    protected WebContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , TextView titleText
        , TextView subtitleText
        , QMUIWebViewContainer webContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.webContainer = webContainer;
    }

}
