/*
 * Holds final references to a button, an editable text field and a text view of one inflated
 * layout. The protected constructor stores each once after ViewDataBinding receives the base
 * arguments.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/fragment_verify_usdt that have ids.
 */
public abstract class FragmentVerifyUsdtBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;
    /**
     * An EditText, so getText() returns an Editable that follows what the user types; call
     * toString() on it before keeping the value.
     */
    @NonNull
    public final EditText edtUsdt;
    @NonNull
    public final TextView lineUsdt;

    protected FragmentVerifyUsdtBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button btnNext,
        EditText edtUsdt,
        TextView lineUsdt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.edtUsdt = edtUsdt;
        this.lineUsdt = lineUsdt;
    }
}
