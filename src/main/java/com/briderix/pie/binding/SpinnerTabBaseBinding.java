/*
 * Abstract binding base holding fourteen views of one layout as public final fields. They include
 * two SpinnerViews, two TableTextViews, a RadioGroup with two RadioButtons, a PiePullRefreshLayout
 * and a RecyclerView. A subclass finds them and passes them to the constructor, which forwards the
 * root and local field count to ViewDataBinding and then stores each view. The fields are never
 * reassigned.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.utils.tools.views.expandable.ExpandableLayout2;
import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;
import com.briderix.pie.widget.SpinnerView;
import com.briderix.pie.widget.TableTextView;

public abstract class SpinnerTabBaseBinding extends ViewDataBinding {

    @NonNull
    public final SpinnerView chooseDate;
    @NonNull
    public final SpinnerView chooseOrder;
    @NonNull
    public final ExpandableLayout2 containerCart;
    /**
     * A LinearLayout, taken from R.id.layout_empty in SpinnerTabBinding.
     */
    @NonNull
    public final LinearLayout layoutEmpty;
    @NonNull
    public final PiePullRefreshLayout pullRefresh;
    @NonNull
    public final RadioButton rbLongDragon;
    @NonNull
    public final RadioButton rbMiss;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * SpinnerTabBinding fills this from the view with id R.id.rg_tab_2.
     */
    @NonNull
    public final RadioGroup rgTab;
    @NonNull
    public final TableTextView tabChangLong;
    @NonNull
    public final TableTextView tabOmission;
    @NonNull
    public final TextView txtChooseDesc;
    @NonNull
    public final TextView txtStatus1;
    @NonNull
    public final TextView txtStatus2;

    /**
     * Fourteen positional view parameters, several sharing a type (two SpinnerViews, two
     * RadioButtons, two TableTextViews, three TextViews). A swapped pair compiles and only shows
     * up as the wrong view behind a field name.
     */
    protected SpinnerTabBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    SpinnerView chooseDate, SpinnerView chooseOrder, ExpandableLayout2 containerCart, LinearLayout layoutEmpty
            , PiePullRefreshLayout pullRefresh, RadioButton rbLongDragon, RadioButton rbMiss, RecyclerView recyclerView, RadioGroup rgTab
            , TableTextView tabChangLong, TableTextView tabOmission, TextView txtChooseDesc, TextView txtStatus1, TextView txtStatus2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseDate = chooseDate;
        this.chooseOrder = chooseOrder;
        this.containerCart = containerCart;
        this.layoutEmpty = layoutEmpty;
        this.pullRefresh = pullRefresh;
        this.rbLongDragon = rbLongDragon;
        this.rbMiss = rbMiss;
        this.recyclerView = recyclerView;
        this.rgTab = rgTab;
        this.tabChangLong = tabChangLong;
        this.tabOmission = tabOmission;
        this.txtChooseDesc = txtChooseDesc;
        this.txtStatus1 = txtStatus1;
        this.txtStatus2 = txtStatus2;
    }
}
