/*
 * Holds the refresh container, list and image view of one layout as public final fields, so code
 * using the binding reaches them without findViewById.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

/**
 * Views of layout/fragment_envelope_info that have ids.
 */
public abstract class ImageSwipeListBaseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.ImageView imgEnvelopeEnter;

    /**
     * The parent constructor runs first with the root and the count of observed fields; each view
     * is then stored exactly once, as the final fields require.
     */
    protected ImageSwipeListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh, androidx.recyclerview.widget.RecyclerView recycler, android.widget.ImageView imgEnvelopeEnter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refresh = refresh;
        this.recycler = recycler;
        this.imgEnvelopeEnter = imgEnvelopeEnter;
    }
}
