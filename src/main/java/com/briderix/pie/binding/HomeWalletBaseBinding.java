/*
 * Holds public, final references to the views of one layout so callers can reach them without
 * lookups. A subclass maps the inflated views and hands each one to the protected constructor.
 * That constructor passes the component, root and local field count on to ViewDataBinding, then
 * stores every view in its field. The class keeps no other state and defines no binding logic;
 * dirty tracking and rebinding are left to the subclass.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so it cannot be created on its own; only a subclass that has already found the views
 * can build it.
 */
public abstract class HomeWalletBaseBinding extends ViewDataBinding {

    // UI Component
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final LinearLayout layoutBalance;
    @NonNull
    public final LinearLayout layoutCoin;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final LinearLayout layoutRecharge;
    @NonNull
    public final LinearLayout layoutWithdraw;
    @NonNull
    public final TextView textBalance;
    @NonNull
    public final ImageView iconEye;
    @NonNull
    public final Button buttonDeposit;
    @NonNull
    public final Button buttonTransfer;
    @NonNull
    public final LinearLayout layoutVip;
    @NonNull
    public final Button buttonMore;
    @NonNull
    public final TextView textNotice;
    @NonNull
    public final ImageView iconNotice;
    @NonNull
    public final LinearLayout layoutPromo;
    @NonNull
    public final Button buttonLeft;
    @NonNull
    public final Button buttonRight;
    @NonNull
    public final ImageView iconService;
    @NonNull
    public final LinearLayout layoutGrid1;
    @NonNull
    public final LinearLayout layoutGrid2;
    @NonNull
    public final ImageView iconGame1;
    @NonNull
    public final ImageView iconGame2;
    @NonNull
    public final ImageView iconGame3;
    @NonNull
    public final ImageView iconGame4;
    @NonNull
    public final ImageView iconGame5;
    @NonNull
    public final ImageView iconGame6;
    @NonNull
    public final ImageView iconGame7;
    @NonNull
    public final ImageView iconGame8;
    @NonNull
    public final TextView textSubtitle;
    @NonNull
    public final ImageView iconArrow;
    @NonNull
    public final TextView textPrice;
    @NonNull
    public final TextView textCount;
    /**
     * This is the one androidx LinearLayoutCompat among these fields, so a subclass must cast its
     * slot to that type, not to the platform LinearLayout.
     */
    @NonNull
    public final LinearLayoutCompat compatTabs;
    @NonNull
    public final LinearLayout layoutRowA;
    @NonNull
    public final LinearLayout layoutRowB;
    @NonNull
    public final LinearLayout layoutRowC;
    @NonNull
    public final LinearLayout layoutRowD;
    @NonNull
    public final TextView textHint;
    @NonNull
    public final ImageView iconHint;
    @NonNull
    public final LinearLayout layoutSearch;
    @NonNull
    public final RelativeLayout rootRelativeA;
    @NonNull
    public final RelativeLayout rootRelativeB;
    @NonNull
    public final LinearLayout layoutFooterA;
    @NonNull
    public final LinearLayout layoutFooterB;
    @NonNull
    public final TextView textLabel1;
    @NonNull
    public final TextView textLabel2;
    @NonNull
    public final TextView textLabel3;
    @NonNull
    public final TextView textLabel4;
    @NonNull
    public final TextView textLabel5;
    @NonNull
    public final TextView textLabel6;
    @NonNull
    public final TextView textLabel7;
    @NonNull
    public final TextView textLabel8;
    @NonNull
    public final TextView textLabel9;
    @NonNull
    public final TextView textLabel10;
    @NonNull
    public final TextView textLabel11;
    @NonNull
    public final TextView textLabel12;
    @NonNull
    public final TextView textLabel13;
    @NonNull
    public final TextView textLabel14;
    @NonNull
    public final TextView textLabel15;
    @NonNull
    public final TextView textLabel16;
    @NonNull
    public final TextView textLabel17;
    @NonNull
    public final TextView textLabel18;
    @NonNull
    public final TextView textLabel19;
    @NonNull
    public final TextView textLabel20;
    @NonNull
    public final TextView textLabel21;
    /**
     * Typed as a plain View, so any view class placed in this slot fits without a cast failure.
     */
    @NonNull
    public final View dividerLine;
    @NonNull
    public final TextView textFooter;
    @NonNull
    public final LinearLayout layoutFooterC;
    @NonNull
    public final TextView textFooterEnd;

    /**
     * Parameters follow the field declaration order one to one. Many share a type, so a subclass
     * that swaps two TextView or LinearLayout arguments still compiles but silently wires the
     * wrong view. Check positions by name whenever one is added or removed.
     */
    protected HomeWalletBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutTop, LinearLayout layoutBalance, LinearLayout layoutCoin, TextView textTitle,
            LinearLayout layoutRecharge, LinearLayout layoutWithdraw, TextView textBalance, ImageView iconEye,
            Button buttonDeposit, Button buttonTransfer, LinearLayout layoutVip, Button buttonMore, TextView textNotice,
            ImageView iconNotice, LinearLayout layoutPromo, Button buttonLeft, Button buttonRight,
            ImageView iconService, LinearLayout layoutGrid1, LinearLayout layoutGrid2, ImageView iconGame1,
            ImageView iconGame2, ImageView iconGame3, ImageView iconGame4, ImageView iconGame5, ImageView iconGame6,
            ImageView iconGame7, ImageView iconGame8, TextView textSubtitle, ImageView iconArrow, TextView textPrice,
            TextView textCount, LinearLayoutCompat compatTabs, LinearLayout layoutRowA, LinearLayout layoutRowB,
            LinearLayout layoutRowC, LinearLayout layoutRowD, TextView textHint, ImageView iconHint,
            LinearLayout layoutSearch, RelativeLayout rootRelativeA, RelativeLayout rootRelativeB,
            LinearLayout layoutFooterA, LinearLayout layoutFooterB, TextView textLabel1, TextView textLabel2,
            TextView textLabel3, TextView textLabel4, TextView textLabel5, TextView textLabel6, TextView textLabel7,
            TextView textLabel8, TextView textLabel9, TextView textLabel10, TextView textLabel11, TextView textLabel12,
            TextView textLabel13, TextView textLabel14, TextView textLabel15, TextView textLabel16, TextView textLabel17,
            TextView textLabel18, TextView textLabel19, TextView textLabel20, TextView textLabel21, View dividerLine,
            TextView textFooter, LinearLayout layoutFooterC, TextView textFooterEnd) {
        // Must come first in the constructor. _localFieldCount sizes the table ViewDataBinding
        // uses to track observable fields, and _bindingComponent is passed through as given.
        super(_bindingComponent, _root, _localFieldCount);
        // The @NonNull marks are a contract for callers and lint. Nothing here checks the
        // arguments, so a null passed in is stored and only surfaces when the field is used.
        this.layoutTop = layoutTop;
        this.layoutBalance = layoutBalance;
        this.layoutCoin = layoutCoin;
        this.textTitle = textTitle;
        this.layoutRecharge = layoutRecharge;
        this.layoutWithdraw = layoutWithdraw;
        this.textBalance = textBalance;
        this.iconEye = iconEye;
        this.buttonDeposit = buttonDeposit;
        this.buttonTransfer = buttonTransfer;
        this.layoutVip = layoutVip;
        this.buttonMore = buttonMore;
        this.textNotice = textNotice;
        this.iconNotice = iconNotice;
        this.layoutPromo = layoutPromo;
        this.buttonLeft = buttonLeft;
        this.buttonRight = buttonRight;
        this.iconService = iconService;
        this.layoutGrid1 = layoutGrid1;
        this.layoutGrid2 = layoutGrid2;
        // Each field is final and assigned once, here, so the references never change after
        // construction. The views themselves can still be altered.
        this.iconGame1 = iconGame1;
        this.iconGame2 = iconGame2;
        this.iconGame3 = iconGame3;
        this.iconGame4 = iconGame4;
        this.iconGame5 = iconGame5;
        this.iconGame6 = iconGame6;
        this.iconGame7 = iconGame7;
        this.iconGame8 = iconGame8;
        this.textSubtitle = textSubtitle;
        this.iconArrow = iconArrow;
        this.textPrice = textPrice;
        this.textCount = textCount;
        this.compatTabs = compatTabs;
        this.layoutRowA = layoutRowA;
        this.layoutRowB = layoutRowB;
        this.layoutRowC = layoutRowC;
        this.layoutRowD = layoutRowD;
        this.textHint = textHint;
        this.iconHint = iconHint;
        this.layoutSearch = layoutSearch;
        this.rootRelativeA = rootRelativeA;
        this.rootRelativeB = rootRelativeB;
        this.layoutFooterA = layoutFooterA;
        this.layoutFooterB = layoutFooterB;
        // The numbered labels are separate fields, not an array, so code that works through all of
        // them must name each one.
        this.textLabel1 = textLabel1;
        this.textLabel2 = textLabel2;
        this.textLabel3 = textLabel3;
        this.textLabel4 = textLabel4;
        this.textLabel5 = textLabel5;
        this.textLabel6 = textLabel6;
        this.textLabel7 = textLabel7;
        this.textLabel8 = textLabel8;
        this.textLabel9 = textLabel9;
        this.textLabel10 = textLabel10;
        this.textLabel11 = textLabel11;
        this.textLabel12 = textLabel12;
        this.textLabel13 = textLabel13;
        this.textLabel14 = textLabel14;
        this.textLabel15 = textLabel15;
        this.textLabel16 = textLabel16;
        this.textLabel17 = textLabel17;
        this.textLabel18 = textLabel18;
        this.textLabel19 = textLabel19;
        this.textLabel20 = textLabel20;
        this.textLabel21 = textLabel21;
        this.dividerLine = dividerLine;
        this.textFooter = textFooter;
        this.layoutFooterC = layoutFooterC;
        this.textFooterEnd = textFooterEnd;
    }
}
