/*
 * Keeps typed references to twenty views of the line selection dialog: two ConstraintLayouts, a
 * RelativeLayout, two LinearLayouts, a RecyclerView, eight ImageViews and six TextViews. The
 * chat-line entry, the order-line entry and the four status entries each come as an ImageView plus
 * a TextView. The protected constructor only stores what the subclass passes, so list contents,
 * icons, texts and click handling are all set by other code.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout/dialog_line_select that have ids, as bound by LineSelectDialogBinding.
 */
public abstract class LineSelectBaseBinding extends ViewDataBinding {
    /**
     * dialogLineSelect and lineSelectBody share a type and are told apart only by their argument
     * position.
     */
    @NonNull
    public final ConstraintLayout dialogLineSelect;
    @NonNull
    public final ImageView ivChatLine;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivOrderLine;
    @NonNull
    public final ImageView ivStatusGeneral;
    @NonNull
    public final ImageView ivStatusGood;
    @NonNull
    public final ImageView ivStatusPoor;
    @NonNull
    public final ImageView ivStatusUnavailable;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ConstraintLayout lineSelectBody;
    @NonNull
    public final RelativeLayout lineSelectTitle;
    @NonNull
    public final LinearLayout llStatus;
    @NonNull
    public final LinearLayout llTitle;
    /**
     * Only the reference is held; no adapter is set here, so the list shows nothing until other
     * code supplies one.
     */
    @NonNull
    public final RecyclerView rvLineSelect;
    @NonNull
    public final TextView tvChatLine;
    @NonNull
    public final TextView tvOrderLine;
    @NonNull
    public final TextView tvStatusGeneral;
    @NonNull
    public final TextView tvStatusGood;
    @NonNull
    public final TextView tvStatusPoor;
    @NonNull
    public final TextView tvStatusUnavailable;

    /**
     * Views are taken by position: the eight ImageView arguments and the six TextView arguments
     * sit in adjacent runs, with ivIcon after ivStatusUnavailable, so a misordered call of the
     * same type compiles yet binds the wrong view.
     */
    protected LineSelectBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ConstraintLayout dialogLineSelect,
        ImageView ivChatLine,
        ImageView ivClose,
        ImageView ivOrderLine,
        ImageView ivStatusGeneral,
        ImageView ivStatusGood,
        ImageView ivStatusPoor,
        ImageView ivStatusUnavailable,
        ImageView ivIcon,
        ConstraintLayout lineSelectBody,
        RelativeLayout lineSelectTitle,
        LinearLayout llStatus,
        LinearLayout llTitle,
        RecyclerView rvLineSelect,
        TextView tvChatLine,
        TextView tvOrderLine,
        TextView tvStatusGeneral,
        TextView tvStatusGood,
        TextView tvStatusPoor,
        TextView tvStatusUnavailable) {
        // Each field is final and set once here, so a binding keeps the same view objects for its
        // whole life.
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogLineSelect = dialogLineSelect;
        this.ivChatLine = ivChatLine;
        this.ivClose = ivClose;
        this.ivOrderLine = ivOrderLine;
        this.ivStatusGeneral = ivStatusGeneral;
        this.ivStatusGood = ivStatusGood;
        this.ivStatusPoor = ivStatusPoor;
        this.ivStatusUnavailable = ivStatusUnavailable;
        this.ivIcon = ivIcon;
        this.lineSelectBody = lineSelectBody;
        this.lineSelectTitle = lineSelectTitle;
        this.llStatus = llStatus;
        this.llTitle = llTitle;
        this.rvLineSelect = rvLineSelect;
        this.tvChatLine = tvChatLine;
        this.tvOrderLine = tvOrderLine;
        this.tvStatusGeneral = tvStatusGeneral;
        this.tvStatusGood = tvStatusGood;
        this.tvStatusPoor = tvStatusPoor;
        this.tvStatusUnavailable = tvStatusUnavailable;
    }
}
