/*
 * Holds the logo image, the name text and the QDWebView content view of one layout as public final
 * fields. Subclasses must supply all three through the protected constructor, in logo, name,
 * web-view order.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.ui.game.QDWebView;

public abstract class LogoWebBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imvLogo;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final QDWebView webContent;


    protected LogoWebBaseBinding(Object bindingComponent, View root, int localFieldCount
         ,ImageView imvLogo, TextView tvName, QDWebView webContent) {
        super(bindingComponent, root, localFieldCount);
        this.imvLogo = imvLogo;
        this.tvName = tvName;
        this.webContent = webContent;
    }

}
