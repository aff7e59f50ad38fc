/*
 * Exposes the view with id item_home_marquee and its BulletinView as public final fields, set once
 * by a subclass that has found them.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.utils.tools.BulletinView;

/**
 * Views of layout/item_home_marquee that have ids.
 */
public abstract class ItemHomeMarqueeBinding extends ViewDataBinding {
    @NonNull
    public final View itemHomeMarquee;
    @NonNull
    public final BulletinView marqueeView;

    /**
     * Hands the component, root and field count to ViewDataBinding, then stores both views as
     * passed.
     */
    protected ItemHomeMarqueeBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        View itemHomeMarquee,
        BulletinView marqueeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemHomeMarquee = itemHomeMarquee;
        this.marqueeView = marqueeView;
    }
}
