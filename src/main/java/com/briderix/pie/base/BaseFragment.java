package com.briderix.pie.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.briderix.arch.presentation.ViewModelSource;
import com.briderix.arch.presentation.ViewModelSourceOwner;
import com.briderix.arch.rx.RxBus;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the app's fragments.
 *
 * <ul>
 *   <li>The view may be built once and kept in {@link #reusedView}, so a fragment coming back
 *       from the back stack or a pager shows the same view.</li>
 *   <li>Lazy loading: {@link #actualLazyLoad()} runs once, the first time the fragment's view
 *       exists and the user can see it (visible hint set by a pager, not hidden, resumed).</li>
 *   <li>{@link #onRxBus} receives the bus events while the fragment exists; subscriptions added
 *       to {@link #onDestroyComposite} end when it is destroyed.</li>
 *   <li>{@code @Inject} fields of an Activity type receive the host activity on attach.</li>
 *   <li>Its view models come from the activity's store unless {@link #viewModelSource()} says
 *       otherwise.</li>
 * </ul>
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener, ViewModelSourceOwner {

  /** The view built by the first onCreateView, returned again by later ones. */
  @Nullable
  public View reusedView;

  /** Subscriptions that end when the fragment is destroyed. */
  public final CompositeDisposable onDestroyComposite = new CompositeDisposable();

  private boolean viewCreated;
  private boolean lazyDone;
  private boolean lock;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    HostInjector.injectHost(this, BaseFragment.class, getActivity());
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    onDestroyComposite.add(RxBus.eventObservable().subscribe(this::onRxBus, Throwable::printStackTrace));
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    viewCreated = true;
    tryLazyLoad();
  }

  @Override
  public void onResume() {
    super.onResume();
    tryLazyLoad();
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    tryLazyLoad();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    tryLazyLoad();
  }

  private void tryLazyLoad() {
    if (lazyDone || !viewCreated || !getUserVisibleHint() || isHidden() || !isResumed()) {
      return;
    }
    lazyDone = true;
    actualLazyLoad();
  }

  /** The first load of the fragment's data, once its view shows to the user. */
  protected void actualLazyLoad() {
  }

  /** Whether the fragment's view has been created. */
  public boolean isViewCreated() {
    return viewCreated;
  }

  /** Whether {@link #actualLazyLoad()} has run. */
  public boolean isLazyDone() {
    return lazyDone;
  }

  /** A flag the fragment raises while a request runs, so a second one is not started. */
  public boolean getLock() {
    return lock;
  }

  public void setLock(boolean lock) {
    this.lock = lock;
  }

  /** Called on the main thread with each event posted on the bus while the fragment exists. */
  public void onRxBus(@NonNull RxBus.BusEvent event) {
  }

  @Override
  public void onClick(View view) {
  }

  /**
   * Asked by the host activity when the user presses back, before it goes back itself.
   *
   * @return true when the fragment handled the press (the host then does nothing more)
   */
  public boolean onBackPressed() {
    return false;
  }

  @NonNull
  @Override
  public ViewModelSource viewModelSource() {
    return ViewModelSource.ACTIVITY;
  }

  @Override
  public void onDestroy() {
    onDestroyComposite.dispose();
    super.onDestroy();
  }
}
