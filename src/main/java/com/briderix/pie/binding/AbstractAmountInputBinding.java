/*
 * Gives typed access to the views with ids in the send-envelope layout: the amount, counter and
 * comment inputs, their hint, unit, prefix and flag labels, an error line and the commit button.
 * Only a subclass can build it, through the protected constructor. That constructor passes the
 * binding component, root and field count up to ViewDataBinding and then stores each view once in
 * a final field, so the references stay fixed for the binding's life.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/fragment_send_envelope that have ids, as bound by AmountInputBinding.
 */
public abstract class AbstractAmountInputBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCommit;
    @NonNull
    public final EditText editAmount;
    @NonNull
    public final EditText editComment;
    @NonNull
    public final EditText editCounter;
    @NonNull
    public final LinearLayout layoutAmount;
    @NonNull
    public final LinearLayout layoutCounter;
    @NonNull
    public final TextView txtAmount;
    @NonNull
    public final TextView txtAmountHint;
    @NonNull
    public final TextView txtAmountPrefix;
    @NonNull
    public final TextView txtAmountUnit;
    @NonNull
    public final TextView txtCounterHint;
    @NonNull
    public final TextView txtCounterUnit;
    @NonNull
    public final TextView txtError;
    @NonNull
    public final TextView txtFlag;

    protected AbstractAmountInputBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button btnCommit,
        EditText editAmount,
        EditText editComment,
        EditText editCounter,
        LinearLayout layoutAmount,
        LinearLayout layoutCounter,
        TextView txtAmount,
        TextView txtAmountHint,
        TextView txtAmountPrefix,
        TextView txtAmountUnit,
        TextView txtCounterHint,
        TextView txtCounterUnit,
        TextView txtError,
        TextView txtFlag) {
        // Java requires this call first, so ViewDataBinding receives the root and _localFieldCount
        // before any view field is set. _localFieldCount is the number of observable fields the
        // subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.editAmount = editAmount;
        this.editComment = editComment;
        this.editCounter = editCounter;
        this.layoutAmount = layoutAmount;
        this.layoutCounter = layoutCounter;
        this.txtAmount = txtAmount;
        this.txtAmountHint = txtAmountHint;
        this.txtAmountPrefix = txtAmountPrefix;
        this.txtAmountUnit = txtAmountUnit;
        this.txtCounterHint = txtCounterHint;
        this.txtCounterUnit = txtCounterUnit;
        this.txtError = txtError;
        this.txtFlag = txtFlag;
    }
}
