/*
 * Holds final references to twenty-two views of a wallet screen that have ids. They are fourteen
 * TextViews, three ImageViews, three LinearLayouts, a RadioGroup and a ScrollView. A subclass
 * finds them in the inflated layout and passes them, in the constructor's order, to be stored.
 * Callers then use the fields directly, and nothing in this class changes the views' content or
 * visibility.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/activity_wallet_usdt that have ids, as bound by ScreenShotBinding.
 */
public abstract class ScreenShotBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView addMyAddress;
    @NonNull
    public final TextView addressCopy;
    @NonNull
    public final TextView detailOk;
    @NonNull
    public final RadioGroup groupButton;
    @NonNull
    public final ScrollView a;
    @NonNull
    public final LinearLayout manyData;
    /**
     * manyData and noData are separate containers. Nothing here switches between them, so showing
     * one state and hiding the other is left to the code that uses this binding.
     */
    @NonNull
    public final LinearLayout noData;
    @NonNull
    public final ImageView qvScreen;
    /**
     * qvScreen and qvWallet are both ImageViews, and only their position in the constructor tells
     * them apart.
     */
    @NonNull
    public final ImageView qvWallet;
    @NonNull
    public final TextView rechargeDetail;
    @NonNull
    public final TextView saveQv;
    @NonNull
    public final LinearLayout screenShot;
    @NonNull
    public final TextView screenUsdtAddress;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView b6q;
    @NonNull
    public final TextView titleScreen;
    @NonNull
    public final TextView tvSelect;
    @NonNull
    public final TextView urlShare;
    @NonNull
    public final TextView usdtAddress;
    @NonNull
    public final TextView usdtName;
    @NonNull
    public final TextView usdtRate;
    @NonNull
    public final TextView usdtType;

    /**
     * Arguments follow the field declaration order. Fourteen of them are TextViews, so a reordered
     * call in a subclass still compiles yet stores views in the wrong fields.
     */
    protected ScreenShotBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView addMyAddress,
        TextView addressCopy,
        TextView detailOk,
        RadioGroup groupButton,
        ScrollView a,
        LinearLayout manyData,
        LinearLayout noData,
        ImageView qvScreen,
        ImageView qvWallet,
        TextView rechargeDetail,
        TextView saveQv,
        LinearLayout screenShot,
        TextView screenUsdtAddress,
        TextView title,
        ImageView b6q,
        TextView titleScreen,
        TextView tvSelect,
        TextView urlShare,
        TextView usdtAddress,
        TextView usdtName,
        TextView usdtRate,
        TextView usdtType) {
        // The base class is set up first. Each following line copies one argument into the final
        // field of the same name, and that field can be assigned nowhere else.
        super(_bindingComponent, _root, _localFieldCount);
        this.addMyAddress = addMyAddress;
        this.addressCopy = addressCopy;
        this.detailOk = detailOk;
        this.groupButton = groupButton;
        this.a = a;
        this.manyData = manyData;
        this.noData = noData;
        this.qvScreen = qvScreen;
        this.qvWallet = qvWallet;
        this.rechargeDetail = rechargeDetail;
        this.saveQv = saveQv;
        this.screenShot = screenShot;
        this.screenUsdtAddress = screenUsdtAddress;
        this.title = title;
        this.b6q = b6q;
        this.titleScreen = titleScreen;
        this.tvSelect = tvSelect;
        this.urlShare = urlShare;
        this.usdtAddress = usdtAddress;
        this.usdtName = usdtName;
        this.usdtRate = usdtRate;
        this.usdtType = usdtType;
    }
}
