/*
 * Abstract binding base storing eleven views in public final fields: an ExpandableLayout2, two
 * ImageViews, three TextViews, three LinearLayouts, a PiePullRefreshLayout and a RecyclerView. A
 * subclass locates them and passes them to the constructor. The constructor forwards the root and
 * local field count to ViewDataBinding before assigning each field once.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.utils.tools.views.expandable.ExpandableLayout2;
import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public abstract class PullRefreshBaseBinding3 extends ViewDataBinding {

    @NonNull
    public final ExpandableLayout2 containerCart;
    @NonNull
    public final ImageView expandDown;
    @NonNull
    public final ImageView expandDown2;
    @NonNull
    public final TextView predictSortOrder;
    @NonNull
    public final LinearLayout layoutLeft;
    @NonNull
    public final LinearLayout layoutMiddle;
    @NonNull
    public final LinearLayout layoutRight;
    @NonNull
    public final PiePullRefreshLayout pullRefresh;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * txtExpand2 comes before txtExpand in the parameter list, the reverse of their field order.
     */
    @NonNull
    public final TextView txtExpand2;
    @NonNull
    public final TextView txtExpand;

    /**
     * Arguments are positional. The three TextViews and three LinearLayouts can be passed in any
     * order without a compile error, so the subclass's cast list must follow this exact sequence.
     */
    protected PullRefreshBaseBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                      ExpandableLayout2 containerCart, ImageView expandDown, ImageView expandDown2, TextView predictSortOrder
            , LinearLayout layoutLeft
            , LinearLayout layoutMiddle
            , LinearLayout layoutRight
            , PiePullRefreshLayout pullRefresh, RecyclerView recyclerView, TextView txtExpand2, TextView txtExpand) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerCart = containerCart;
        this.expandDown = expandDown;
        this.expandDown2 = expandDown2;
        this.predictSortOrder = predictSortOrder;
        this.layoutLeft = layoutLeft;
        this.layoutMiddle = layoutMiddle;
        this.layoutRight = layoutRight;
        this.pullRefresh = pullRefresh;
        this.recyclerView = recyclerView;
        this.txtExpand2 = txtExpand2;
        this.txtExpand = txtExpand;
    }
}
