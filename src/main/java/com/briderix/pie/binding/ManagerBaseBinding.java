/*
 * Holds five views of one layout as public final fields: two LinearLayouts and three TextViews. A
 * concrete subclass finds them and assigns each once through the protected constructor.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/gm_menu_item that have ids, as bound by ManagerInfoBinding.
 */
public abstract class ManagerBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout isManger;
    @NonNull
    public final LinearLayout isManger1;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv11;
    @NonNull
    public final TextView tv2;

    /**
     * isManger and isManger1 are both LinearLayout, and tv1, tv11 and tv2 are all TextView. A
     * misordered argument list therefore still compiles but binds fields to the wrong views.
     */
    protected ManagerBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        LinearLayout isManger,
        LinearLayout isManger1,
        TextView tv1,
        TextView tv11,
        TextView tv2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.isManger = isManger;
        this.isManger1 = isManger1;
        this.tv1 = tv1;
        this.tv11 = tv11;
        this.tv2 = tv2;
    }
}
