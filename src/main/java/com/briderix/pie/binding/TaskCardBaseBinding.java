/*
 * Holds public final references to nine views of a task card: an action button, a status badge
 * text, a progress row with its bar and text, a reward row with its text, an error text and a task
 * name. The constructor passes its first three arguments to ViewDataBinding and stores the views
 * in parameter order; nothing else is kept or computed.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_task that have ids, as bound by TaskCardBinding.
 */
public abstract class TaskCardBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAction;
    /**
     * Despite its iv prefix, this field is a TextView, so callers work with it through TextView
     * methods rather than image methods.
     */
    @NonNull
    public final TextView ivStatusBadge;
    @NonNull
    public final LinearLayout layoutProgress;
    @NonNull
    public final LinearLayout layoutRewardAction;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvErrorMsg;
    @NonNull
    public final TextView tvProgressText;
    @NonNull
    public final TextView tvReward;
    @NonNull
    public final TextView tvTaskName;

    protected TaskCardBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button btnAction,
        TextView ivStatusBadge,
        LinearLayout layoutProgress,
        LinearLayout layoutRewardAction,
        ProgressBar progressBar,
        TextView tvErrorMsg,
        TextView tvProgressText,
        TextView tvReward,
        TextView tvTaskName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.ivStatusBadge = ivStatusBadge;
        this.layoutProgress = layoutProgress;
        this.layoutRewardAction = layoutRewardAction;
        this.progressBar = progressBar;
        this.tvErrorMsg = tvErrorMsg;
        this.tvProgressText = tvProgressText;
        this.tvReward = tvReward;
        this.tvTaskName = tvTaskName;
    }
}
