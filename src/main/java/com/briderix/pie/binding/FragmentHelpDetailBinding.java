/*
 * Holds eight views of one layout: a Guideline, five TextViews and two plain Views. The protected
 * constructor passes the binding basics to ViewDataBinding, then stores each view.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/fragment_help_detail that have ids, as bound by HelpDetailBinding.
 */
public abstract class FragmentHelpDetailBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Guideline is a positioning aid that is never drawn; keeping it here lets
     * code move it at run time, for example with setGuidePercent.
     */
    @NonNull
    public final Guideline guideVertical1;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDec;
    @NonNull
    public final TextView tvNoHelp;
    @NonNull
    public final TextView tvTitile;
    @NonNull
    public final TextView tvYesHelp;
    /**
     * view2 and view8 are typed only as View, so only base View methods such as setVisibility can
     * be used on them without a cast.
     */
    @NonNull
    public final View view2;
    @NonNull
    public final View view8;

    protected FragmentHelpDetailBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Guideline guideVertical1,
        TextView tvContent,
        TextView tvDec,
        TextView tvNoHelp,
        TextView tvTitile,
        TextView tvYesHelp,
        View view2,
        View view8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideVertical1 = guideVertical1;
        this.tvContent = tvContent;
        this.tvDec = tvDec;
        this.tvNoHelp = tvNoHelp;
        this.tvTitile = tvTitile;
        this.tvYesHelp = tvYesHelp;
        this.view2 = view2;
        this.view8 = view8;
    }
}
