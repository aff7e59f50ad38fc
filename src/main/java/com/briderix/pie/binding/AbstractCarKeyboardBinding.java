/*
 * Gives typed access to the views with ids in fragment_cart_a. These are the input editText, the
 * KeyBoardView keyboardView, three buttons btn5, btn10 and btn20, containers, display texts, and
 * viewDim, a nested FrameTextBinding for an included layout. The protected constructor forwards
 * the binding component, root and field count to ViewDataBinding, then assigns every final field
 * once. Only after viewDim is stored does it register that binding as contained in this one. That
 * order matters: registering first would hand over a null reference.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.ui.common.KeyBoardView;

/**
 * Views of layout/fragment_cart_a that have ids, as bound by CarKeyboardBinding.
 */
public abstract class AbstractCarKeyboardBinding extends ViewDataBinding {
    @NonNull
    public final View bottomZoneLine;
    @NonNull
    public final Button btn10;
    @NonNull
    public final Button btn20;
    @NonNull
    public final Button btn5;
    @NonNull
    public final ImageView dispIco;
    @NonNull
    public final EditText editText;
    @NonNull
    public final FrameLayout imgSetting;
    @NonNull
    public final LinearLayout keyChooseLayout;
    @NonNull
    public final KeyBoardView keyboardView;
    @NonNull
    public final FrameLayout layouBotomData;
    @NonNull
    public final ConstraintLayout layoutCar;
    @NonNull
    public final ConstraintLayout statusContainer;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView tvBuycount;
    @NonNull
    public final TextView tvDanwei;
    @NonNull
    public final TextView tvDipData2;
    @NonNull
    public final TextView tvDispData;
    @NonNull
    public final TextView tvMeizhu;
    @NonNull
    public final TextView tvSelection;
    @NonNull
    public final TextView tvZhushou;
    /**
     * Holds a binding, not a view: the included layout's FrameTextBinding, whose own views are
     * reached through it.
     */
    @NonNull
    public final FrameTextBinding viewDim;

    protected AbstractCarKeyboardBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        View bottomZoneLine,
        Button btn10,
        Button btn20,
        Button btn5,
        ImageView dispIco,
        EditText editText,
        FrameLayout imgSetting,
        LinearLayout keyChooseLayout,
        KeyBoardView keyboardView,
        FrameLayout layouBotomData,
        ConstraintLayout layoutCar,
        ConstraintLayout statusContainer,
        TextView textView4,
        TextView tvBuycount,
        TextView tvDanwei,
        TextView tvDipData2,
        TextView tvDispData,
        TextView tvMeizhu,
        TextView tvSelection,
        TextView tvZhushou,
        FrameTextBinding viewDim) {
        // Java requires this call first, so ViewDataBinding is set up before the fields below are
        // written.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomZoneLine = bottomZoneLine;
        this.btn10 = btn10;
        this.btn20 = btn20;
        this.btn5 = btn5;
        this.dispIco = dispIco;
        this.editText = editText;
        this.imgSetting = imgSetting;
        this.keyChooseLayout = keyChooseLayout;
        this.keyboardView = keyboardView;
        this.layouBotomData = layouBotomData;
        this.layoutCar = layoutCar;
        this.statusContainer = statusContainer;
        this.textView4 = textView4;
        this.tvBuycount = tvBuycount;
        this.tvDanwei = tvDanwei;
        this.tvDipData2 = tvDipData2;
        this.tvDispData = tvDispData;
        this.tvMeizhu = tvMeizhu;
        this.tvSelection = tvSelection;
        this.tvZhushou = tvZhushou;
        this.viewDim = viewDim;
        // Has to follow the assignment of viewDim, because it passes this.viewDim, which is still
        // null before that line. Registering it makes viewDim a child binding of this one in
        // ViewDataBinding rather than a standalone binding.
        setContainedBinding(this.viewDim);
    }
}
