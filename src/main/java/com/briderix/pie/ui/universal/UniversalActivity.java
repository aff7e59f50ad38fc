package com.briderix.pie.ui.universal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.briderix.arch.common.toast.ToastUtils2;
import com.briderix.pie.R;
import com.briderix.pie.base.BaseActivity;
import com.briderix.pie.binding.ToolbarContainerBinding;

/**
 * The generic host: shows the page whose code its intent carries under "01" (see
 * {@link UniversalPages}), the page's extras under "02".."14", below a toolbar with the page's
 * title and a back arrow.
 *
 * <p>A page may hand a text to the host ({@link #setExtraData}, e.g. an order's numbers); the
 * toolbar then offers it on its right, and a tap shows it on a page of its own.
 */
public class UniversalActivity extends BaseActivity {

    /** The intent that opens page {@code code} with {@code extras}. */
    @NonNull
    public static Intent intent(@NonNull Context context, int code, @Nullable Bundle extras) {
        Intent intent = new Intent(context, UniversalActivity.class);
        if (extras != null) intent.putExtras(extras);
        intent.putExtra("01", code);
        return intent;
    }

    /** The views of the host: the toolbar (layoutToolbar) and the page container. */
    public ToolbarContainerBinding binding;

    private int code;
    @Nullable
    private String extraData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_universal);
        binding.layoutToolbar.back.setOnClickListener(v -> onBackPressed());
        binding.layoutToolbar.txtToolbarActionRight.setOnClickListener(v -> showExtraData());
        if (savedInstanceState == null) {
            showPage(getIntent());
        } else {
            code = savedInstanceState.getInt("01");
            setToolbarTitle(UniversalPages.title(code));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reopened on top (SINGLE_TOP): the new page takes the place of the old one.
        setIntent(intent);
        showPage(intent);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("01", code);
    }

    private void showPage(Intent intent) {
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        code = extras.getInt("01");
        Intent screen = UniversalPages.screenIntent(this, code, extras);
        if (screen != null) {
            startActivity(screen);
            finish();
            return;
        }
        Fragment page = UniversalPages.create(code, extras);
        if (page == null) {
            ToastUtils2.show(getString(R.string.app_name) + ": " + code);
            finish();
            return;
        }
        extraData = null;
        binding.layoutToolbar.txtToolbarActionRight.setText(null);
        String title = extras.getString(UniversalPages.KEY_TITLE);
        setToolbarTitle(TextUtils.isEmpty(title) ? UniversalPages.title(code) : title);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, page).commit();
    }

    /** The page shown now (null before one is shown). */
    @Nullable
    public Fragment getFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The code of the page shown. */
    public int getCode() {
        return code;
    }

    /** Shows {@code title} in the toolbar. */
    public void setToolbarTitle(@Nullable CharSequence title) {
        binding.layoutToolbar.txtToolbarTitle.setText(title);
    }

    /** The text a page handed to the host (see {@link #setExtraData}). */
    @Nullable
    public String getExtraData() {
        return extraData;
    }

    /**
     * Keeps {@code data} (e.g. the numbers of an order) for the toolbar's right action, which
     * then offers to show it on a page of its own.
     */
    public void setExtraData(@Nullable String data) {
        extraData = data;
        if (!TextUtils.isEmpty(data)) {
            binding.layoutToolbar.txtToolbarActionRight.setText("投注号码");
            binding.layoutToolbar.txtToolbarActionRight.setVisibility(View.VISIBLE);
        }
    }

    private void showExtraData() {
        if (TextUtils.isEmpty(extraData)) return;
        Bundle extras = new Bundle();
        extras.putString("02", extraData);
        Fragment page = UniversalPages.create(UniversalPages.BET_NUMBERS, extras);
        if (page == null) return;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, page)
                .addToBackStack(null)
                .commit();
    }
}
