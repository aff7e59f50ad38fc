/*
 * Holds final references to the id-bearing views of an account-binding form. These are a commit
 * button, two edit texts, an image view, a RoundedImageView, and a set of hint, logo and tip text
 * views. A subclass resolves them from the inflated tree and passes them once through the
 * protected constructor. The class adds no behaviour of its own.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views of layout/fragment_bind_alipay that have ids, as bound by LoginBinding2.
 */
public abstract class FragmentBindAlipayBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCommit;
    @NonNull
    public final EditText editAccount;
    @NonNull
    public final EditText editMaster;
    @NonNull
    public final ImageView zt;
    /**
     * Typed as RoundedImageView from the roundedimageview library, so callers can reach its corner
     * settings without casting.
     */
    @NonNull
    public final RoundedImageView imgQrCode;
    @NonNull
    public final TextView txtAccountHint;
    @NonNull
    public final TextView txtLogo;
    @NonNull
    public final TextView txtMasterHint;
    @NonNull
    public final TextView txtTipFour;
    @NonNull
    public final TextView txtTipFourTitle;
    @NonNull
    public final TextView txtTipOne;
    @NonNull
    public final TextView txtTipThree;
    @NonNull
    public final TextView txtTipTwo;

    /**
     * Views are passed in field order, with zt fourth and imgQrCode fifth. Each is assigned once,
     * after ViewDataBinding has been initialised.
     */
    protected FragmentBindAlipayBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button btnCommit,
        EditText editAccount,
        EditText editMaster,
        ImageView zt,
        RoundedImageView imgQrCode,
        TextView txtAccountHint,
        TextView txtLogo,
        TextView txtMasterHint,
        TextView txtTipFour,
        TextView txtTipFourTitle,
        TextView txtTipOne,
        TextView txtTipThree,
        TextView txtTipTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.editAccount = editAccount;
        this.editMaster = editMaster;
        this.zt = zt;
        this.imgQrCode = imgQrCode;
        this.txtAccountHint = txtAccountHint;
        this.txtLogo = txtLogo;
        this.txtMasterHint = txtMasterHint;
        this.txtTipFour = txtTipFour;
        this.txtTipFourTitle = txtTipFourTitle;
        this.txtTipOne = txtTipOne;
        this.txtTipThree = txtTipThree;
        this.txtTipTwo = txtTipTwo;
    }
}
