/*
 * Holds the views of a performance list screen as public final fields, set once by a subclass
 * constructor. These are a bottom bar with an action Button, a header image, a title text, a
 * container layout, a footer text, and a PiePullRefreshLayout around a RecyclerView.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public abstract class PerformanceBaseBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView filterImage;
    @NonNull
    public final PiePullRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final TextView footerText;

    /**
     * Views are accepted by position; the last parameter, helpText, fills footerText.
     */
    protected PerformanceBaseBinding(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout bottomLayout, Button actionButton, ImageView filterImage,
            PiePullRefreshLayout refreshLayout, RecyclerView recyclerView, TextView titleText,
            ConstraintLayout containerLayout, TextView helpText) {
        // localFieldCount is passed through unchanged; each subclass chooses its value.
        super(bindingComponent, root, localFieldCount);
        this.bottomLayout = bottomLayout;
        this.actionButton = actionButton;
        this.filterImage = filterImage;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.containerLayout = containerLayout;
        this.footerText = helpText;
    }
}
