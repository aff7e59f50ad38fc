/*
 * Gives typed access to the views with ids in fragment_cart_order_dialog. These are confirm and
 * cancel buttons, a QMUILoadingView, a RecyclerView, and amount, game issue, game name and c16
 * texts. The protected constructor forwards the binding component, root and field count to
 * ViewDataBinding and then stores each view once in a final field.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUILoadingView;

/**
 * Views of layout/fragment_cart_order_dialog that have ids, as bound by GameIssueBinding2.
 */
public abstract class AbstractGameIssueBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final Button btnCancel;
    /**
     * QMUILoadingView comes from the QMUI widget library.
     */
    @NonNull
    public final QMUILoadingView loadingBtnCommit;
    /**
     * A RecyclerView needs a layout manager and an adapter from its users before it shows any
     * items. This binding sets neither.
     */
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView txtAmount;
    @NonNull
    public final TextView txtGameIssue;
    @NonNull
    public final TextView txtGameName;
    @NonNull
    public final TextView c16;

    protected AbstractGameIssueBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button btnConfirm,
        Button btnCancel,
        QMUILoadingView loadingBtnCommit,
        RecyclerView recycler,
        TextView txtAmount,
        TextView txtGameIssue,
        TextView txtGameName,
        TextView c16) {
        // The super call comes first, as Java requires, before the eight fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnCancel = btnCancel;
        this.loadingBtnCommit = loadingBtnCommit;
        this.recycler = recycler;
        this.txtAmount = txtAmount;
        this.txtGameIssue = txtGameIssue;
        this.txtGameName = txtGameName;
        this.c16 = c16;
    }
}
