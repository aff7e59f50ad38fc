/*
 * Gives typed access to seventeen views: an EditText with a Button, a ProgressBar, a FrameLayout,
 * three LinearLayouts, four ImageViews and six TextViews, among them title, hint and phone labels.
 * The subclass resolves them from the inflated tree and passes them to the protected constructor,
 * which only stores them in final fields. Text, visibility and listeners are left to callers.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/activity_modify_trad that have ids, as bound by PhoneLoginBinding.
 */
public abstract class LoginBaseBinding extends ViewDataBinding {
    @NonNull
    public final EditText editInput;
    @NonNull
    public final Button editOk;
    @NonNull
    public final TextView getPassword;
    @NonNull
    public final ImageView imgRightSetting;
    @NonNull
    public final ImageView ivGameBTitleLeftBtn;
    @NonNull
    public final ImageView ivTitleExtra;
    @NonNull
    public final LinearLayout layoutTitleLeft;
    @NonNull
    public final LinearLayout layoutTitleRight;
    @NonNull
    public final LinearLayout layoutTitleExtra;
    /**
     * Only the reference is held; this class never shows or hides the progress bar.
     */
    @NonNull
    public final ProgressBar loadProgress;
    @NonNull
    public final FrameLayout rootTitle;
    @NonNull
    public final ImageView ivTitleBack;
    @NonNull
    public final TextView tvGameBTitleRight;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvTitleBack;
    @NonNull
    public final TextView tvTitleRight;
    @NonNull
    public final TextView txtPhone;

    /**
     * Parameter order equals field order; the three LinearLayouts and the final five TextViews sit
     * in same-type runs, so swapping two of them compiles but binds the wrong views.
     */
    protected LoginBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        EditText editInput,
        Button editOk,
        TextView getPassword,
        ImageView imgRightSetting,
        ImageView ivGameBTitleLeftBtn,
        ImageView ivTitleExtra,
        LinearLayout layoutTitleLeft,
        LinearLayout layoutTitleRight,
        LinearLayout layoutTitleExtra,
        ProgressBar loadProgress,
        FrameLayout rootTitle,
        ImageView ivTitleBack,
        TextView tvGameBTitleRight,
        TextView tvHint,
        TextView tvTitleBack,
        TextView tvTitleRight,
        TextView txtPhone) {
        // Assignments are one-to-one by name with no null checks, so the @NonNull promise rests on
        // the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.editInput = editInput;
        this.editOk = editOk;
        this.getPassword = getPassword;
        this.imgRightSetting = imgRightSetting;
        this.ivGameBTitleLeftBtn = ivGameBTitleLeftBtn;
        this.ivTitleExtra = ivTitleExtra;
        this.layoutTitleLeft = layoutTitleLeft;
        this.layoutTitleRight = layoutTitleRight;
        this.layoutTitleExtra = layoutTitleExtra;
        this.loadProgress = loadProgress;
        this.rootTitle = rootTitle;
        this.ivTitleBack = ivTitleBack;
        this.tvGameBTitleRight = tvGameBTitleRight;
        this.tvHint = tvHint;
        this.tvTitleBack = tvTitleBack;
        this.tvTitleRight = tvTitleRight;
        this.txtPhone = txtPhone;
    }
}
