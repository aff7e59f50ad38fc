package com.briderix.pie.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the fragments whose layout is a data-binding layout inflated by onCreateView: once the
 * view exists it is bound to {@link #binding}, then {@link #initView(Bundle)} sets the screen up
 * and {@link #initData()} starts loading its data.
 *
 * @param <B> the binding class of the fragment's layout
 */
public abstract class EngineBaseFragment<B extends ViewDataBinding> extends BaseFragment {

  /** The binding of the fragment's view, set before {@link #initView(Bundle)}. */
  protected B binding;

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.bind(view);
    if (binding == null) {
      throw new IllegalStateException(getClass().getName() + ": the view is not a data-binding layout");
    }
    binding.setLifecycleOwner(getViewLifecycleOwner());
    initView(savedInstanceState);
    initData();
    super.onViewCreated(view, savedInstanceState);
  }

  /** Sets the views up (listeners, adapters, texts). */
  protected abstract void initView(@Nullable Bundle savedInstanceState);

  /** Starts loading the screen's data. */
  protected abstract void initData();

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (binding != null) {
      binding.unbind();
    }
  }
}
