/*
 * Holds twelve final view references for a layout that MarqueeBulletinBinding fills in after
 * mapping. The protected constructor forwards the component, root and local field count to
 * ViewDataBinding, then stores each view in the field of the same name. No other state or logic
 * lives here.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.utils.tools.BulletinView;
import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public abstract class SearchBulletinBaseBinding extends ViewDataBinding {

    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView titleText;
    /**
     * Typed as a plain View. MarqueeBulletinBinding fills it from slot 2, the view with id
     * no_data_layout.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final PiePullRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * BulletinView is this app's own view type, so the inflated view in that slot must be that
     * class or a subclass of it, or the subclass's cast fails.
     */
    @NonNull
    public final BulletinView bulletinView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView countText;

    protected SearchBulletinBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText searchInput, ImageView backIcon, LinearLayout headerLayout, LinearLayout footerLayout,
            TextView titleText, View divider, PiePullRefreshLayout refreshLayout, RecyclerView recyclerView,
            ConstraintLayout contentLayout, BulletinView bulletinView, TextView emptyText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.backIcon = backIcon;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.divider = divider;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.bulletinView = bulletinView;
        this.emptyText = emptyText;
        this.countText = countText;
    }
}
