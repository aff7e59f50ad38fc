/*
 * Holds typed, final references to the chat screen's id-bearing views so callers can reach them
 * without findViewById. A subclass resolves each view and passes it to the protected constructor.
 * That constructor forwards the binding component, root and local field count to ViewDataBinding,
 * then stores each view in the field of the same name. Every field is @NonNull, so the subclass
 * must supply a non-null view for each; this class has no dirty flags or binding logic of its own.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.utils.tools.BulletinView;
import com.briderix.pie.utils.tools.views.expandable.ExpandableLayout2;
import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

/**
 * Views of layout/fragment_im that have ids, as bound by ChatBindingImpl.
 */
public abstract class ChatBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgHeader;
    @NonNull
    public final EditText editMessage;
    @NonNull
    public final ImageView imgExpand;
    @NonNull
    public final ImageView imgEnvelopeEnter;
    @NonNull
    public final ImageView imgMarquee;
    @NonNull
    public final LinearLayout layoutBottom;
    /**
     * ExpandableLayout2 and PiePullRefreshLayout are project widget classes, so the layout must
     * use these exact classes at these ids for the subclass to pass them in as these types.
     */
    @NonNull
    public final ExpandableLayout2 layoutExpand;
    @NonNull
    public final LinearLayout layoutMarquee;
    @NonNull
    public final TextView mask;
    /**
     * Typed as plain View, so anything beyond View methods needs a cast at the call site.
     */
    @NonNull
    public final View noDataLayout;
    @NonNull
    public final View noDataLayoutLog;
    @NonNull
    public final PiePullRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final ConstraintLayout inputView;
    @NonNull
    public final TextView txtClear;
    @NonNull
    public final TextView txtCome1;
    @NonNull
    public final TextView txtCome2;
    @NonNull
    public final TextView txtCome3;
    @NonNull
    public final TextView txtContribute;
    @NonNull
    public final TextView txtEnvelope;
    @NonNull
    public final BulletinView txtMarquee;
    @NonNull
    public final TextView txtTip;
    @NonNull
    public final TextView txtPicture;
    @NonNull
    public final TextView txtSend;

    /**
     * View parameters are positional, and many share a type (txtCome1 to txtCome3, for example).
     * Swapping two arguments of the same type in the subclass call compiles but binds the wrong
     * views.
     */
    protected ChatBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView imgHeader,
        EditText editMessage,
        ImageView imgExpand,
        ImageView imgEnvelopeEnter,
        ImageView imgMarquee,
        LinearLayout layoutBottom,
        ExpandableLayout2 layoutExpand,
        LinearLayout layoutMarquee,
        TextView mask,
        View noDataLayout,
        View noDataLayoutLog,
        PiePullRefreshLayout refreshLayout,
        RecyclerView rvList,
        ConstraintLayout inputView,
        TextView txtClear,
        TextView txtCome1,
        TextView txtCome2,
        TextView txtCome3,
        TextView txtContribute,
        TextView txtEnvelope,
        BulletinView txtMarquee,
        TextView txtTip,
        TextView txtPicture,
        TextView txtSend) {
        // _localFieldCount, the number of observable fields the subclass tracks, is handed to
        // ViewDataBinding unchanged; the view fields are assigned only after this call returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHeader = imgHeader;
        this.editMessage = editMessage;
        this.imgExpand = imgExpand;
        this.imgEnvelopeEnter = imgEnvelopeEnter;
        this.imgMarquee = imgMarquee;
        this.layoutBottom = layoutBottom;
        this.layoutExpand = layoutExpand;
        this.layoutMarquee = layoutMarquee;
        this.mask = mask;
        this.noDataLayout = noDataLayout;
        this.noDataLayoutLog = noDataLayoutLog;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.inputView = inputView;
        this.txtClear = txtClear;
        this.txtCome1 = txtCome1;
        this.txtCome2 = txtCome2;
        this.txtCome3 = txtCome3;
        this.txtContribute = txtContribute;
        this.txtEnvelope = txtEnvelope;
        this.txtMarquee = txtMarquee;
        this.txtTip = txtTip;
        this.txtPicture = txtPicture;
        this.txtSend = txtSend;
    }
}
