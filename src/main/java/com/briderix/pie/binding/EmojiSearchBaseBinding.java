/*
 * Holds a search screen's views with ids: a back TextView, two ImageViews, an EditText, a no-data
 * TextView, a RecyclerView and a LinearLayout. All are public final fields, assigned once by the
 * constructor from the views its subclass extracts.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout/activity_more_group_gsers that have ids, as bound by EmojiSearchBinding.
 */
public abstract class EmojiSearchBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView back;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final ImageView ivEmo;
    @NonNull
    public final EditText editSearch;
    @NonNull
    public final TextView noData;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout searchResult;

    protected EmojiSearchBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView back,
        ImageView ivSearch,
        ImageView ivEmo,
        EditText editSearch,
        TextView noData,
        RecyclerView recyclerView,
        LinearLayout searchResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.ivSearch = ivSearch;
        this.ivEmo = ivEmo;
        this.editSearch = editSearch;
        this.noData = noData;
        this.recyclerView = recyclerView;
        this.searchResult = searchResult;
    }
}
