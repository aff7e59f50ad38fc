/*
 * Stores seven view references for one item: three ImageViews, three TextViews and a plain View.
 * Each is set once by the constructor and exposed as a public final field.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_d3_result that have ids.
 */
public abstract class GameResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBall1;
    @NonNull
    public final ImageView ivBall2;
    @NonNull
    public final ImageView ivBall3;
    @NonNull
    public final TextView tryNumber;
    @NonNull
    public final TextView txtIssue;
    /**
     * Typed as View, not a widget subclass, so without a cast callers can use only generic View
     * methods, such as visibility, on it.
     */
    @NonNull
    public final View wait;
    @NonNull
    public final TextView xingtai;

    protected GameResultBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView ivBall1,
        ImageView ivBall2,
        ImageView ivBall3,
        TextView tryNumber,
        TextView txtIssue,
        View wait,
        TextView xingtai) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBall1 = ivBall1;
        this.ivBall2 = ivBall2;
        this.ivBall3 = ivBall3;
        this.tryNumber = tryNumber;
        this.txtIssue = txtIssue;
        this.wait = wait;
        this.xingtai = xingtai;
    }
}
