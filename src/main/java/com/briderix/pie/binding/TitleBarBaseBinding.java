/*
 * Exposes five views as public final fields: a FrameLayout, a QMUIRelativeLayout, a Toolbar and
 * two TextViews. Subclasses look the views up and pass them in. The constructor hands the
 * component, root and local field count to ViewDataBinding and then stores each view once, so the
 * references stay fixed.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

/**
 * Views of layout/activity_universal_calendar that have ids, as bound by TitleBarBinding.
 */
public abstract class TitleBarBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final QMUIRelativeLayout layoutTitleRight;
    @NonNull
    public final Toolbar b78;
    @NonNull
    public final TextView bcn;
    @NonNull
    public final TextView tvYear;

    protected TitleBarBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        FrameLayout container,
        QMUIRelativeLayout layoutTitleRight,
        Toolbar b78,
        TextView bcn,
        TextView tvYear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.layoutTitleRight = layoutTitleRight;
        this.b78 = b78;
        this.bcn = bcn;
        this.tvYear = tvYear;
    }
}
