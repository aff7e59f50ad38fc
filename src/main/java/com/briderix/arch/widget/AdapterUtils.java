package com.briderix.arch.widget;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public final class AdapterUtils {

    private AdapterUtils() {
    }

    /**
     * The holder of the row (or pager page) the view belongs to: the view itself or one of its
     * ancestors is a row of an {@link ItemAdapter} or a page of an {@link ItemPagerAdapter}.
     * Rows of nested lists are found before the row that holds the list.
     */
    public static ViewHolder getHolder(View view) {
        View child = view;
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            if (parent instanceof RecyclerView) {
                RecyclerView.ViewHolder holder = ((RecyclerView) parent).getChildViewHolder(child);
                if (holder instanceof ViewHolder) {
                    return (ViewHolder) holder;
                }
            } else if (parent instanceof ViewPager
                    && ((ViewPager) parent).getAdapter() instanceof ItemPagerAdapter) {
                ViewHolder holder = ((ItemPagerAdapter) ((ViewPager) parent).getAdapter()).holderOf(child);
                if (holder != null) {
                    return holder;
                }
            }
            child = (View) parent;
            parent = child.getParent();
        }
        throw new IllegalArgumentException("The view is not in a row of an item adapter: " + view);
    }
}
