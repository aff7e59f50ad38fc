/*
 * Exposes a linear layout, three text views and one image view of a layout as public final fields
 * that a subclass sets once through the protected constructor.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/activity_wallet_usdt_error that have ids, as bound by ImageTextItemBinding.
 */
public abstract class ImageTextItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout imgLog;
    @NonNull
    public final TextView oneTxt;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView b6q;
    @NonNull
    public final TextView twoTxt;

    /**
     * Arguments are positional: oneTxt, title and twoTxt share one type, so their order here, with
     * b6q between title and twoTxt, must match the caller's exactly.
     */
    protected ImageTextItemBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        LinearLayout imgLog,
        TextView oneTxt,
        TextView title,
        ImageView b6q,
        TextView twoTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLog = imgLog;
        this.oneTxt = oneTxt;
        this.title = title;
        this.b6q = b6q;
        this.twoTxt = twoTxt;
    }
}
