/*
 * Holds nine identified views of a content screen: a RecyclerView, a back ImageView, a title
 * TextView, two button TextViews, and the layouts and Guideline that arrange them. A subclass
 * resolves them and passes them to the protected constructor, which stores each once. Callers then
 * read the fields to attach adapters and click handlers.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout/fragment_help2 that have ids, as bound by ContentBinding.
 */
public abstract class ContentBaseBinding extends ViewDataBinding {
    /**
     * Guideline draws nothing; views constrained to it move when it moves.
     */
    @NonNull
    public final Guideline guideVertical1;
    @NonNull
    public final ConstraintLayout layoutBottoom;
    @NonNull
    public final LinearLayoutCompat ll;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RelativeLayout b78;
    @NonNull
    public final TextView feedbackButton;
    @NonNull
    public final TextView serviceButton;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView txtToolbarTitle;

    /**
     * Nine positional view arguments follow _localFieldCount. feedbackButton and serviceButton are
     * adjacent TextViews, so swapping them compiles but exchanges the two fields.
     */
    protected ContentBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Guideline guideVertical1,
        ConstraintLayout layoutBottoom,
        LinearLayoutCompat ll,
        RecyclerView recycler,
        RelativeLayout b78,
        TextView feedbackButton,
        TextView serviceButton,
        ImageView backButton,
        TextView txtToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideVertical1 = guideVertical1;
        this.layoutBottoom = layoutBottoom;
        this.ll = ll;
        this.recycler = recycler;
        this.b78 = b78;
        this.feedbackButton = feedbackButton;
        this.serviceButton = serviceButton;
        this.backButton = backButton;
        this.txtToolbarTitle = txtToolbarTitle;
    }
}
