/*
 * Holds the seven views with ids of an expandable notice layout as public final fields, assigned
 * once by the constructor from the views a subclass extracts.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/notice_regist_content that have ids.
 */
public abstract class ExpandDetailBindingBase extends ViewDataBinding {
    /**
     * Typed as a plain View, so any concrete widget at this id is accepted without a cast.
     */
    @NonNull
    public final View header;
    @NonNull
    public final ImageView ivExpand;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TextView textView22;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * The WebView is exposed so callers can load its content directly.
     */
    @NonNull
    public final WebView web;

    /**
     * Parameter order must match the subclass's slot order. textView22, tvTime and tvTitle are all
     * TextView, so misplacing them still compiles but swaps which view each field refers to.
     */
    protected ExpandDetailBindingBase(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        View header,
        ImageView ivExpand,
        LinearLayout llContent,
        TextView textView22,
        TextView tvTime,
        TextView tvTitle,
        WebView web) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.ivExpand = ivExpand;
        this.llContent = llContent;
        this.textView22 = textView22;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.web = web;
    }
}
