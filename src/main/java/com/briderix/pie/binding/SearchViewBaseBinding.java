/*
 * Holds nine views of a layout as public final fields, which a subclass sets once through the
 * constructor. They are three TextViews, two ImageViews, an EditText, a RecyclerView and two
 * LinearLayouts, and the ViewDataBinding superclass is initialised first.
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

public abstract class SearchViewBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCancel;
  @NonNull
  public final TextView txtBack;
  @NonNull
  public final ImageView ivSearch;
  @NonNull
  public final ImageView ivEmoji;
  @NonNull
  public final EditText etSearch;
  @NonNull
  public final TextView txtNoData;
  @NonNull
  public final RecyclerView searchResultList;
  @NonNull
  public final LinearLayout layoutSearchView;
  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Stores the arguments by position. The three TextViews, two ImageViews and two LinearLayouts
   * each share a type, so a subclass that swaps any of them still compiles but fills the wrong
   * fields.
   */
  protected SearchViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtCancel, TextView txtBack, ImageView ivSearch, ImageView ivEmoji, EditText etSearch,
      TextView txtNoData, RecyclerView searchResultList, LinearLayout layoutSearchView,
      LinearLayout layoutBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCancel = txtCancel;
    this.txtBack = txtBack;
    this.ivSearch = ivSearch;
    this.ivEmoji = ivEmoji;
    this.etSearch = etSearch;
    this.txtNoData = txtNoData;
    this.searchResultList = searchResultList;
    this.layoutSearchView = layoutSearchView;
    this.layoutBottom = layoutBottom;
  }
}
