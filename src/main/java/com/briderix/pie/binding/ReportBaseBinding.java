/*
 * Holds public references to the views of a report screen, including a nested ReportDateBinding,
 * so callers can reach them without looking up ids. A concrete subclass resolves each view from
 * its layout and passes them to the constructor, which stores them once in final fields.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ReportBaseBinding extends ViewDataBinding { @NonNull public final TextView totalText; @NonNull public final TextView amountText; @NonNull public final TextView countText; @NonNull public final ReportDateBinding dateInclude; @NonNull public final LinearLayout snatchLayout; @NonNull public final RelativeLayout sendLayout; @NonNull public final RelativeLayout dateLayout; @NonNull public final LinearLayout switchLayout; @NonNull public final RecyclerView recordList; @NonNull public final TextView emptyText; @NonNull public final View snatchLine; @NonNull public final TextView sendTitleText; @NonNull public final View sendLine; @NonNull public final View dividerOne; @NonNull public final View dividerTwo; @NonNull public final View dividerThree;

    /**
     * Arguments are positional and many share a type (TextView, View), so swapping two in a
     * subclass call still compiles but wires the wrong view. setContainedBinding links dateInclude
     * to this binding as its container, so the nested binding's rebind requests go through this
     * one.
     */
    protected ReportBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView totalText
        , TextView amountText
        , TextView countText
        , ReportDateBinding dateInclude
        , LinearLayout snatchLayout
        , RelativeLayout sendLayout
        , RelativeLayout dateLayout
        , LinearLayout switchLayout
        , RecyclerView recordList
        , TextView emptyText
        , View snatchLine
        , TextView sendTitleText
        , View sendLine
        , View dividerOne
        , View dividerTwo
        , View dividerThree
    ) { super(_bindingComponent, _root, _localFieldCount); this.totalText = totalText; this.amountText = amountText; this.countText = countText; this.dateInclude = dateInclude; setContainedBinding(this.dateInclude); this.snatchLayout = snatchLayout; this.sendLayout = sendLayout; this.dateLayout = dateLayout; this.switchLayout = switchLayout; this.recordList = recordList; this.emptyText = emptyText; this.snatchLine = snatchLine; this.sendTitleText = sendTitleText; this.sendLine = sendLine; this.dividerOne = dividerOne; this.dividerTwo = dividerTwo; this.dividerThree = dividerThree; } }
