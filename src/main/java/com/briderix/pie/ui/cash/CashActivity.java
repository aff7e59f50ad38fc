package com.briderix.pie.ui.cash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.briderix.pie.R;
import com.briderix.pie.base.BaseActivity;
import com.briderix.pie.binding.ToolbarContainerBinding3;

/**
 * Host of the wallet pages: a toolbar and one page in {@code R.id.container}, picked by the page
 * number under key "01" of the intent extras (the page's own arguments under "02" onwards, see
 * {@link #pageOf(int, Bundle)}). The pages replace each other in the container as the user goes
 * on (bind a card, confirm it, ...), so {@link #getFragment()} is the page that shows.
 */
public class CashActivity extends BaseActivity {

    /** Key of the page number in the intent extras. */
    public static final String KEY_PAGE = "01";

    /** Page numbers (the navigation's codes for the wallet pages). */
    public static final int PAGE_WALLET = 1;
    public static final int PAGE_ADD_PAYMENT = 2;
    public static final int PAGE_CARDS = 3;
    public static final int PAGE_DEPOSIT_WAYS = 4;
    public static final int PAGE_WITHDRAW = 5;
    public static final int PAGE_CHARGE = 6;
    public static final int PAGE_TRANSFER_RECHARGE = 7;
    public static final int PAGE_BANKS = 9;
    public static final int PAGE_ACCOUNTS = 10;
    public static final int PAGE_VERIFY_CARD = 11;
    public static final int PAGE_VERIFY_ALIPAY = 12;
    public static final int PAGE_VERIFY_USDT = 13;
    public static final int PAGE_VERIFY_THIRDPAY = 14;
    public static final int PAGE_ADD_PAYMENT_CODE = 15;
    public static final int PAGE_PAYMENT_CATEGORY = 16;
    public static final int PAGE_VERIFY_PAYMENT_CODE = 17;
    public static final int PAGE_MEMBER_TRANSFER = 55;
    public static final int PAGE_CHARGE_NESTED = 66;
    public static final int PAGE_COIN_RECHARGE = 67;
    public static final int PAGE_C2C_WITHDRAW = 68;

    /** The layout's binding: {@code nestedContent} is the toolbar, {@code contentFrame} the page's container. */
    public ToolbarContainerBinding3 binding;

    private int page;

    /** Opens the wallet page {@code page} with no arguments. */
    public static void start(@NonNull Context context, int page) {
        start(context, page, null);
    }

    /**
     * Opens the wallet page {@code page}; {@code args} (keys "02" onwards) are its arguments as
     * {@link #pageOf(int, Bundle)} reads them.
     */
    public static void start(@NonNull Context context, int page, @Nullable Bundle args) {
        Intent intent = new Intent(context, CashActivity.class);
        if (args != null) {
            intent.putExtras(args);
        }
        intent.putExtra(KEY_PAGE, page);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cash);
        binding.nestedContent.back.setOnClickListener(v -> onBackPressed());
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        page = extras.getInt(KEY_PAGE, 0);
        if (savedInstanceState == null) {
            Fragment fragment = pageOf(page, extras);
            if (fragment == null) {
                finish();
                return;
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        }
    }

    /**
     * The page {@code page} with its arguments from {@code extras}; null for a number that is no
     * wallet page.
     *
     * <ul>
     *   <li>6, 66 online recharge: "02" payment type, "03" payment id, "04" only quick amounts,
     *       "05" upload certificate;</li>
     *   <li>7 bank-transfer recharge: "02" only quick amounts, "03" payment id, "04" receipt upload;</li>
     *   <li>67 coin recharge: "02" payment id;</li>
     *   <li>the others take no arguments (their data is in the global state).</li>
     * </ul>
     */
    @Nullable
    public static Fragment pageOf(int page, @NonNull Bundle extras) {
        switch (page) {
            case PAGE_WALLET:
                return WalletFragment.newInstance();
            case PAGE_ADD_PAYMENT:
                return BindNoticeFragment.newInstance();
            case PAGE_CARDS:
            case PAGE_ACCOUNTS:
                return CardFragment.newInstance();
            case PAGE_DEPOSIT_WAYS:
                return DepositWayFragment.newInstance();
            case PAGE_WITHDRAW:
                return WithdrawFragment.newInstance();
            case PAGE_CHARGE:
            case PAGE_CHARGE_NESTED:
                return ChargeFragment.newInstance(extras.getInt("02"), extras.getInt("03"), extras.getInt("04"), extras.getInt("05"));
            case PAGE_TRANSFER_RECHARGE:
                return NoOrderTransferFragment.newInstance(extras.getInt("03"), extras.getInt("02"), extras.getInt("04"));
            case PAGE_BANKS:
                return BankFragment.newInstance();
            case PAGE_VERIFY_CARD:
                return VerifyCardFragment.newInstance(false);
            case PAGE_VERIFY_ALIPAY:
                return VerifyCardFragment.newInstance(true);
            case PAGE_VERIFY_USDT:
                return VerifyUsdtFragment.newInstance();
            case PAGE_VERIFY_THIRDPAY:
                return VerifyThirdpayFragment.newInstance();
            case PAGE_ADD_PAYMENT_CODE:
                return AddPaymentQRCodeFragment.newInstance();
            case PAGE_PAYMENT_CATEGORY:
                return PaymentCategoryFragment.newInstance();
            case PAGE_VERIFY_PAYMENT_CODE:
                return VerifyPaymentQRCodeFragment.newInstance();
            case PAGE_MEMBER_TRANSFER:
                return TsFragment.newInstance();
            case PAGE_COIN_RECHARGE:
                return WithdrawUSDTCPFragment.newInstance(extras.getInt("02"));
            case PAGE_C2C_WITHDRAW:
                return C2CWithdrawalFragment.create();
            default:
                return null;
        }
    }

    /** The page number this activity was opened with. */
    public int getPage() {
        return page;
    }

    /** The page that shows in the container. */
    @Nullable
    public Fragment getFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.container);
    }

    public void setToolbarTitle(@StringRes int title) {
        setToolbarTitle(getString(title));
    }

    public void setToolbarTitle(@Nullable CharSequence title) {
        binding.nestedContent.txtToolbarTitle.setText(title);
        setTitle(title);
    }

    /** Sets the title; {@code showRightAction} shows or hides the right action with it. */
    public void setToolbarTitle(@Nullable CharSequence title, boolean showRightAction) {
        setToolbarTitle(title);
        binding.nestedContent.rightAction.setVisibility(showRightAction ? View.VISIBLE : View.GONE);
    }

    /** Shows ({@link View#VISIBLE}) or hides ({@link View#GONE}) the toolbar; the page then draws its own. */
    public void isUseToolbarTitle(int visibility) {
        binding.nestedContent.getRoot().setVisibility(visibility);
    }

    /**
     * The text of the toolbar's right action; an empty text hides the action. {@code selected}
     * draws it in its selected state.
     */
    public void setToolbarRightActionTitle(@Nullable String title, boolean selected) {
        binding.nestedContent.txtToolbarActionRight.setText(title);
        binding.nestedContent.rightAction.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        binding.nestedContent.rightAction.setSelected(selected);
    }
}
