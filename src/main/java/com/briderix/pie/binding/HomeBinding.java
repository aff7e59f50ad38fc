/*
 * Holds the home screen's 26 views as public final fields, each assigned once in the constructor
 * from arguments that HomeBindingImpl casts out of its bindings array. The fields include a
 * Toolbar, a PiePullRefreshLayout, a LoopingViewPager with a PageIndicatorView, four
 * RecyclerViews, three RadioButtons, a RadioGroup and a ViewPager2. Callers reach the views
 * through these fields instead of looking them up by id.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.rd.PageIndicatorView;
import com.briderix.pie.utils.tools.BulletinView;
import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public abstract class HomeBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton chessButton;

    @NonNull
    public final ImageView giftImage;

    @NonNull
    public final RadioButton hotButton;

    @NonNull
    public final ImageView envelopeImage;

    @NonNull
    public final RoundedImageView profileImage;

    @NonNull
    public final LinearLayout marqueeLayout;

    @NonNull
    public final LinearLayout authLayout;

    @NonNull
    public final RadioButton lotteryButton;

    @NonNull
    public final FrameLayout moreLayout;

    /**
     * A FrameLayout, as is moreLayout, so both are containers rather than single widgets.
     */
    @NonNull
    public final FrameLayout envelopePanel;

    @NonNull
    public final TextView sectionTitleText;

    /**
     * A LoopingViewPager, separate from the ViewPager2 held in viewPager.
     */
    @NonNull
    public final LoopingViewPager bannerPager;

    @NonNull
    public final RecyclerView part3List;

    @NonNull
    public final RecyclerView promoteList;

    @NonNull
    public final PiePullRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recentGameList;

    @NonNull
    public final RadioGroup tabGroup;

    @NonNull
    public final RecyclerView shortcutList;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView lineChangeText;

    /**
     * Typed as BulletinView, not TextView, despite its name.
     */
    @NonNull
    public final BulletinView marqueeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Nothing in this class ties it to bannerPager or viewPager, so any pairing is made by the
     * caller.
     */
    @NonNull
    public final PageIndicatorView indicatorView;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Parameters arrive in this fixed order from HomeBindingImpl. Several share a type (three
     * RadioButtons, four RecyclerViews and five TextViews), so a swapped argument still compiles
     * and silently binds the wrong view.
     */
    protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RadioButton chessButton
            , ImageView giftImage
            , RadioButton hotButton
            , ImageView envelopeImage
            , RoundedImageView profileImage
            , LinearLayout marqueeLayout
            , LinearLayout authLayout
            , RadioButton lotteryButton
            , FrameLayout moreLayout
            , FrameLayout envelopePanel
            , TextView sectionTitleText
            , LoopingViewPager bannerPager
            , RecyclerView part3List
            , RecyclerView promoteList
            , PiePullRefreshLayout refreshLayout
            , RecyclerView recentGameList
            , RadioGroup tabGroup
            , RecyclerView shortcutList
            , Toolbar toolbar
            , TextView lineChangeText
            , BulletinView marqueeText
            , TextView titleText
            , TextView labelText
            , TextView subtitleText
            , PageIndicatorView indicatorView
            , ViewPager2 viewPager
    ) {
        // Passes the binding component, root and observed-field count to ViewDataBinding before
        // any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.chessButton = chessButton;
        this.giftImage = giftImage;
        this.hotButton = hotButton;
        this.envelopeImage = envelopeImage;
        this.profileImage = profileImage;
        this.marqueeLayout = marqueeLayout;
        this.authLayout = authLayout;
        this.lotteryButton = lotteryButton;
        this.moreLayout = moreLayout;
        this.envelopePanel = envelopePanel;
        this.sectionTitleText = sectionTitleText;
        this.bannerPager = bannerPager;
        this.part3List = part3List;
        this.promoteList = promoteList;
        this.refreshLayout = refreshLayout;
        this.recentGameList = recentGameList;
        this.tabGroup = tabGroup;
        this.shortcutList = shortcutList;
        this.toolbar = toolbar;
        this.lineChangeText = lineChangeText;
        this.marqueeText = marqueeText;
        this.titleText = titleText;
        this.labelText = labelText;
        this.subtitleText = subtitleText;
        this.indicatorView = indicatorView;
        this.viewPager = viewPager;
    }

}
