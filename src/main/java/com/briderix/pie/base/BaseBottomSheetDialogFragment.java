package com.briderix.pie.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.briderix.arch.presentation.ViewModelSource;
import com.briderix.arch.presentation.ViewModelSourceOwner;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the app's bottom-sheet dialogs: the view kept in {@link #reusedView} once built, a
 * composite of subscriptions disposed when the dialog is destroyed, a lock flag against double
 * submits, the host activity given to {@code @Inject} fields of an Activity type on attach, and
 * view models from the activity's store unless {@link #viewModelSource()} says otherwise.
 */
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment
    implements View.OnClickListener, ViewModelSourceOwner {

  /** The view built by the first onCreateView, returned again by later ones. */
  @Nullable
  public View reusedView;

  /** Subscriptions that end when the dialog is destroyed. */
  public final CompositeDisposable onDestroyComposite = new CompositeDisposable();

  private boolean lock;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    HostInjector.injectHost(this, BaseBottomSheetDialogFragment.class, getActivity());
  }

  /** A flag the dialog raises while a request runs, so a second one is not started. */
  public boolean getLock() {
    return lock;
  }

  public void setLock(boolean lock) {
    this.lock = lock;
  }

  @Override
  public void onClick(View view) {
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
