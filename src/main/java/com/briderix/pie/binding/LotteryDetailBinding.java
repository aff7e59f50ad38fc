/*
 * Holds final references to seven views of a detail row, one image and six text views, which a
 * subclass passes to the protected constructor and callers read from the public fields.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_lottery_details that have ids.
 */
public abstract class LotteryDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView chipIv;
    @NonNull
    public final TextView txt1;
    @NonNull
    public final TextView txt2;
    @NonNull
    public final TextView txt3;
    @NonNull
    public final TextView txt4;
    @NonNull
    public final TextView txtFloatOdd;
    @NonNull
    public final TextView winLevel;

    /**
     * Each argument is stored as given, with no null check of its own.
     */
    protected LotteryDetailBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView chipIv,
        TextView txt1,
        TextView txt2,
        TextView txt3,
        TextView txt4,
        TextView txtFloatOdd,
        TextView winLevel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipIv = chipIv;
        this.txt1 = txt1;
        this.txt2 = txt2;
        this.txt3 = txt3;
        this.txt4 = txt4;
        this.txtFloatOdd = txtFloatOdd;
        this.winLevel = winLevel;
    }
}
