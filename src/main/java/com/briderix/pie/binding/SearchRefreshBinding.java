/*
 * Holds public final references to an edit box, an image, a LinearLayout, a RecyclerView and a
 * SwipeRefreshLayout from one layout. A subclass finds the views and passes them to the protected
 * constructor, which assigns each field once after the base class is set up.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SearchRefreshBinding extends ViewDataBinding {
  @NonNull
  public final EditText bankNameEdit;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final LinearLayout searchView;

  /**
   * The order is fixed: edit box, list, refresh layout, image, then linear layout.
   */
  protected SearchRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText bankNameEdit, RecyclerView listRecycler, SwipeRefreshLayout refreshLayout,
      ImageView clearImage, LinearLayout searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankNameEdit = bankNameEdit;
    this.listRecycler = listRecycler;
    this.refreshLayout = refreshLayout;
    this.clearImage = clearImage;
    this.searchView = searchView;
  }
}
