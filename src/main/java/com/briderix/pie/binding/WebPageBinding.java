/*
 * Binds a page layout whose root LinearLayout holds an included toolbar plus header, line, info
 * card, tip text and web view views, and passes them to WebViewBaseBinding2. The included toolbar
 * gets its own binding object in slot 1 of the twelve-slot array. invalidateAll,
 * hasPendingBindings and executeBindings therefore each act on toolbarInclude as well as on this
 * binding's dirty flag. The class has no variables and observes no fields.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;
import com.briderix.pie.ui.game.QDWebView;

public class WebPageBinding extends WebViewBaseBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    private long mDirtyFlags;
    /**
     * Root LinearLayout taken from slot 0 of the mapped array.
     */
    private final LinearLayout mboundView0;
    
    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(12)).setIncludes(0, new String[] { "layout_universal_toolbar" }, new int[] { 1 }, new int[] { R.layout.layout_universal_toolbar });
        (sViewsWithIds = new SparseIntArray()).put(com.briderix.pie.R.id.layout_container, 2);
        // The include table above gives the root, slot 0, one included layout_universal_toolbar,
        // bound as its own binding in slot 1. The ids listed here take slots 2 to 11.
        WebPageBinding.sViewsWithIds.put(com.briderix.pie.R.id.header_layout, 3);
        WebPageBinding.sViewsWithIds.put(com.briderix.pie.R.id.header_title, 4);
        WebPageBinding.sViewsWithIds.put(com.briderix.pie.R.id.header_divider, 5);
        WebPageBinding.sViewsWithIds.put(com.briderix.pie.R.id.line_layout, 6);
        WebPageBinding.sViewsWithIds.put(com.briderix.pie.R.id.line_title, 7);
        WebPageBinding.sViewsWithIds.put(com.briderix.pie.R.id.line_divider, 8);
        WebPageBinding.sViewsWithIds.put(com.briderix.pie.R.id.info_card, 9);
        WebPageBinding.sViewsWithIds.put(com.briderix.pie.R.id.text_tip, 10);
        WebPageBinding.sViewsWithIds.put(com.briderix.pie.R.id.web_view, 11);
    }
    
    public WebPageBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // 12 slots: root, toolbar include and ten ids, the same size given to IncludedLayouts.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 12, WebPageBinding.sIncludes, WebPageBinding.sViewsWithIds));
    }
    
    private WebPageBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Declares one observed local field. Slot 1 holds the toolbar's binding object, not a
        // view, hence the UniversalToolbarBinding cast.
        super(dataBindingComponent, view, 1, (UniversalToolbarBinding)array[1], (View)array[5], (LinearLayout)array[3], (TextView)array[4], (CardView)array[9], (LinearLayout)array[2], (View)array[8], (LinearLayout)array[6], (TextView)array[7], (TextView)array[10], (QDWebView)array[11]);
        // -1 sets every bit; invalidateAll below replaces it with 2.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayout)array[0]).setTag((Object)null);
        // By this point the root's mapping tag is cleared; this stores the binding on the root
        // view.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero marks this binding dirty. The toolbar's own state is reset by its
            // invalidateAll call below, outside the lock.
            this.mDirtyFlags = 2L;
        }
        // A full invalidation also refreshes the included toolbar.
        this.toolbarInclude.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked under the lock. The toolbar is asked outside
            // it, so pending work in either binding returns true.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.toolbarInclude.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Declines every change, so no field change schedules a rebind.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // No bound expressions here; the included toolbar still gets rebound.
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Rebinds the included toolbar after this binding's flags are cleared.
        executeBindingsOn(this.toolbarInclude);
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Accepts any variable id; no value is stored.
        return true;
    }
}
