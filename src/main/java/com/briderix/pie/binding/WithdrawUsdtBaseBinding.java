/*
 * Keeps the views of a withdrawal screen as public final fields, filled once by a concrete
 * subclass through the protected constructor. The fields mirror the parameters name for name and
 * in order; the class has no other state or methods, so all binding behavior comes from the
 * subclass.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/activity_withdraw_usdt that have ids, as bound by WithdrawUsdtBinding.
 */
public abstract class WithdrawUsdtBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView all;
    @NonNull
    public final TextView daoZ;
    @NonNull
    public final TextView edtOk;
    @NonNull
    public final RadioGroup groupButton;
    @NonNull
    public final ImageView ivQv;
    @NonNull
    public final NestedScrollView a;
    /**
     * shuoMing holds a WebView; this class only stores the reference and loads nothing into it.
     */
    @NonNull
    public final WebView shuoMing;
    @NonNull
    public final TextView singleBind;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView b6q;
    @NonNull
    public final Button txOk;
    @NonNull
    public final TextView usdtName;
    @NonNull
    public final EditText withdrawAddressEdit;
    @NonNull
    public final EditText withdrawUsdtEdit;
    @NonNull
    public final TextView withdrawUsdtErr;
    @NonNull
    public final TextView withdrawUsdtSxf;
    @NonNull
    public final TextView withdrawUsftCash;
    @NonNull
    public final TextView withdrawUsftCount;
    @NonNull
    public final TextView withdrawUsftRate;
    @NonNull
    public final TextView withdrawUsftTime;

    /**
     * Twelve TextView, two ImageView and two EditText parameters share types with others, so
     * misordered arguments compile yet bind the wrong views; the order must match the field list.
     */
    protected WithdrawUsdtBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView all,
        TextView daoZ,
        TextView edtOk,
        RadioGroup groupButton,
        ImageView ivQv,
        NestedScrollView a,
        WebView shuoMing,
        TextView singleBind,
        TextView title,
        ImageView b6q,
        Button txOk,
        TextView usdtName,
        EditText withdrawAddressEdit,
        EditText withdrawUsdtEdit,
        TextView withdrawUsdtErr,
        TextView withdrawUsdtSxf,
        TextView withdrawUsftCash,
        TextView withdrawUsftCount,
        TextView withdrawUsftRate,
        TextView withdrawUsftTime) {
        // Must come first; forwards component, root and local field count to ViewDataBinding
        // unchanged before any field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument lands in the field of the same name; @NonNull on the fields is a promise
        // the subclass must keep, and nothing here checks it.
        this.all = all;
        this.daoZ = daoZ;
        this.edtOk = edtOk;
        this.groupButton = groupButton;
        this.ivQv = ivQv;
        this.a = a;
        this.shuoMing = shuoMing;
        this.singleBind = singleBind;
        this.title = title;
        this.b6q = b6q;
        this.txOk = txOk;
        this.usdtName = usdtName;
        this.withdrawAddressEdit = withdrawAddressEdit;
        this.withdrawUsdtEdit = withdrawUsdtEdit;
        this.withdrawUsdtErr = withdrawUsdtErr;
        this.withdrawUsdtSxf = withdrawUsdtSxf;
        this.withdrawUsftCash = withdrawUsftCash;
        this.withdrawUsftCount = withdrawUsftCount;
        this.withdrawUsftRate = withdrawUsftRate;
        this.withdrawUsftTime = withdrawUsftTime;
    }
}
