/*
 * Holds final references to an image view and an androidx ViewPager of one inflated layout. The
 * protected constructor assigns each once after the base arguments reach ViewDataBinding.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Views of layout/fragment_vip_promotion that have ids.
 */
public abstract class FragmentVipPromotionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgProfile;
    /**
     * A ViewPager shows no pages until an adapter is set on it.
     */
    @NonNull
    public final ViewPager pager;

    protected FragmentVipPromotionBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView imgProfile,
        ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgProfile = imgProfile;
        this.pager = pager;
    }
}
