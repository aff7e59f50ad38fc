/*
 * Holds final references to fifteen views of a scratch-card layout that have ids. They are four
 * Guidelines, an ImageView, a ConstraintLayout, three RelativeLayouts, three TextViews, two
 * RecyclerViews and a ScratchView. A binding subclass finds these views and passes them to the
 * protected constructor, which stores each one. The references then stay fixed for the life of the
 * binding.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.anupkumarpanwar.scratchview.ScratchView;

/**
 * Views of layout/gues_the_card that have ids, as bound by ScratchCardBinding.
 */
public abstract class ScratchCardBaseBinding extends ViewDataBinding {
    /**
     * bottomLine, leftLine, rightLine and topLine are ConstraintLayout Guidelines. They are
     * invisible helpers that other views are positioned against, and they draw nothing.
     */
    @NonNull
    public final Guideline bottomLine;
    @NonNull
    public final ImageView ivScratch;
    @NonNull
    public final ConstraintLayout cardCont;
    @NonNull
    public final TextView tvScratchTip;
    @NonNull
    public final TextView tvScratchDesc;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final RelativeLayout layout2;
    @NonNull
    public final RelativeLayout layout3;
    @NonNull
    public final Guideline leftLine;
    @NonNull
    public final TextView tvScratchTitle;
    @NonNull
    public final RecyclerView recyclerScratch;
    @NonNull
    public final RecyclerView recyclerFis;
    @NonNull
    public final Guideline rightLine;
    /**
     * ScratchView comes from the com.anupkumarpanwar.scratchview library, so its behaviour is
     * defined there and not in this package.
     */
    @NonNull
    public final ScratchView scratchView;
    @NonNull
    public final Guideline topLine;

    /**
     * The parameter order matches the field order, not the view types: the four Guidelines are
     * spread through the list. A subclass must follow this exact order, because swapping two views
     * of the same type compiles but binds the wrong view.
     */
    protected ScratchCardBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Guideline bottomLine,
        ImageView ivScratch,
        ConstraintLayout cardCont,
        TextView tvScratchTip,
        TextView tvScratchDesc,
        RelativeLayout layout1,
        RelativeLayout layout2,
        RelativeLayout layout3,
        Guideline leftLine,
        TextView tvScratchTitle,
        RecyclerView recyclerScratch,
        RecyclerView recyclerFis,
        Guideline rightLine,
        ScratchView scratchView,
        Guideline topLine) {
        // Base initialisation comes first. Each following line copies one argument into the final
        // field of the same name, and this constructor is the only place those fields can be set.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.ivScratch = ivScratch;
        this.cardCont = cardCont;
        this.tvScratchTip = tvScratchTip;
        this.tvScratchDesc = tvScratchDesc;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.leftLine = leftLine;
        this.tvScratchTitle = tvScratchTitle;
        this.recyclerScratch = recyclerScratch;
        this.recyclerFis = recyclerFis;
        this.rightLine = rightLine;
        this.scratchView = scratchView;
        this.topLine = topLine;
    }
}
