package com.briderix.pie.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.briderix.arch.AppContext;
import com.briderix.arch.rx.RxBus;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the app's activities: a loading indicator ({@link #showLoading()} /
 * {@link #dismissLoading()}), the bus events of the activity's life ({@link #onRxBus}) and a
 * composite of subscriptions that is disposed when the activity is destroyed
 * ({@link #onDestroyComposite}).
 */
public abstract class BaseActivity extends AppCompatActivity {

  /** Preferences file of the payment settings (the receipt-code category of the user's cards). */
  private static final String CARD_PREFS = "payment_category";

  /** Subscriptions that end with the activity; fragments and popups may add theirs. */
  public final CompositeDisposable onDestroyComposite = new CompositeDisposable();

  private Dialog loadingDialog;

  /** The preferences that keep the payment category of the user's cards. */
  @NonNull
  public static SharedPreferences getCardPrefs() {
    return AppContext.getContext().getSharedPreferences(CARD_PREFS, Context.MODE_PRIVATE);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    onDestroyComposite.add(RxBus.eventObservable().subscribe(this::onRxBus, Throwable::printStackTrace));
  }

  /** Called on the main thread with each event posted on the bus while the activity exists. */
  public void onRxBus(@NonNull RxBus.BusEvent event) {
  }

  /** Shows the loading indicator; the user cannot close it. */
  public void showLoading() {
    showLoading(false, false);
  }

  /**
   * Shows the loading indicator (once, however often it is called before
   * {@link #dismissLoading()}).
   *
   * @param cancelable whether the back key closes it
   * @param canceledOnTouchOutside whether a touch outside it closes it
   */
  public void showLoading(boolean cancelable, boolean canceledOnTouchOutside) {
    if (isFinishing() || isDestroyed()) {
      return;
    }
    if (loadingDialog == null) {
      loadingDialog = new Dialog(this);
      FrameLayout frame = new FrameLayout(this);
      ProgressBar progress = new ProgressBar(this);
      frame.addView(progress, new FrameLayout.LayoutParams(
          FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
      loadingDialog.setContentView(frame);
      if (loadingDialog.getWindow() != null) {
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      }
    }
    loadingDialog.setCancelable(cancelable);
    loadingDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
    if (!loadingDialog.isShowing()) {
      loadingDialog.show();
    }
  }

  /** Hides the loading indicator if it shows. */
  public void dismissLoading() {
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  /**
   * Sets the title of the toolbar's right action and whether it shows selected. The base has no
   * toolbar action; an activity with one (CashActivity) shows it.
   */
  public void setToolbarRightActionTitle(@Nullable String title, boolean selected) {
  }

  /** Opens the activity {@code activityClass}. */
  public void launchActivity(@NonNull Class<?> activityClass) {
    startActivity(new Intent(this, activityClass));
  }

  @Override
  protected void onDestroy() {
    dismissLoading();
    onDestroyComposite.dispose();
    super.onDestroy();
  }
}
