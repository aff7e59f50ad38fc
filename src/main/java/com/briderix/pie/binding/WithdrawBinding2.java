/*
 * Declares the abstract base for a withdraw-page binding: one final public field per view, plus a
 * nested binding for an included layout. A concrete subclass such as WithdrawDemoBinding collects
 * the views with mapBindings, casts them, and passes them to the protected constructor. That
 * constructor stores each reference and links the nested binding to this one. The field set is
 * fixed at construction, and the class has no methods, so invalidation and rebinding come entirely
 * from the subclass.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 提现页面布局绑定
 * 包含账户选择、金额输入等控件
 */
public abstract class WithdrawBinding2 extends ViewDataBinding {

    // ========== UI控件绑定 ==========

    
    /** 确认提现按钮 */
    @NonNull
    public final Button confirmButton;
    
    /** 支付宝选择复选框 */
    @NonNull
    public final CheckBox alipayCheckBox;
    
    /** 银行卡选择复选框 */
    @NonNull
    public final CheckBox bankCheckBox;
    
    /** 演示按钮 */
    @NonNull
    public final Button demoButton;
    
    /** 演示文本1 */
    @NonNull
    public final TextView demoText1;
    
    /** 演示文本2 */
    @NonNull
    public final TextView demoText2;
    
    /** 提现金额标签 */
    @NonNull
    public final TextView amountLabel;
    
    /** 金额输入框 */
    @NonNull
    public final EditText amountInput;
    
    /** 空视图绑定 */
    @NonNull
    public final LoginBinding emptyView;
    
    /** 支付宝LOGO图片 */
    @NonNull
    public final ImageView alipayLogImage;
    
    /** 支付宝二维码图片 */
    @NonNull
    public final ImageView alipayQrImage;
    
    /** 银行卡选择箭头图片 */
    @NonNull
    public final ImageView bankArrowImage;
    
    /** 银行卡图标 */
    @NonNull
    public final ImageView bankIconImage;
    
    /** 绑定支付宝箭头图片 */
    @NonNull
    public final ImageView bindAlipayArrowImage;
    
    /** 滚动容器 */
    @NonNull
    public final ScrollView scrollView;
    
    /** 支付宝布局 */
    @NonNull
    public final LinearLayout alipayLayout;
    
    /** 银行卡布局 */
    @NonNull
    public final LinearLayout bankLayout;
    
    /** 我的支付宝入口布局 */
    @NonNull
    public final LinearLayout gotoMyAlipayLayout;
    
    /** 我的银行卡入口布局 */
    @NonNull
    public final LinearLayout gotoMyBankLayout;
    
    /** 提现布局 */
    @NonNull
    public final ConstraintLayout withdrawLayout;
    
    /** 左侧额度文本 */
    @NonNull
    public final TextView leftEduText;
    
    /** 第一项布局 */
    @NonNull
    public final LinearLayout layout01;
    
    /** 第二项布局 */
    @NonNull
    public final LinearLayout layout02;
    
    /** 第三项布局 */
    @NonNull
    public final LinearLayout layout03;
    
    /** 第四项布局 */
    @NonNull
    public final LinearLayout layout04;
    
    /** 信息布局 */
    @NonNull
    public final LinearLayout infoLayout;
    
    /** 手续费布局 */
    @NonNull
    public final LinearLayout procedureFeeLayout;
    
    /** 锁定金额布局 */
    @NonNull
    public final LinearLayout lockAmountLayout;
    
    /** 列表 */
    @NonNull
    public final RecyclerView recyclerView;
    
    /** 根布局 */
    @NonNull
    public final ConstraintLayout rootLayout;
    
    /** 锁定金额文本 */
    @NonNull
    public final TextView lockAmountText;
    
    /** 分享文本 */
    @NonNull
    public final TextView shareText;
    
    /** 步骤按钮 */
    @NonNull
    public final Button stepButton;
    
    /** 步骤图片 */
    @NonNull
    public final ImageView stepImage;
    
    /** 步骤文本1 */
    @NonNull
    public final TextView stepText1;
    /** 步骤文本2 */
    @NonNull
    public final TextView stepText2;
    
    /** 可用额度文本 */
    @NonNull
    public final TextView availableQuotaText;
    
    /** WebView */
    @NonNull
    public final WebView webView;
    
    /** 提示文本 */
    @NonNull
    public final TextView tipsText;
    
    /** 提现标题文本 */
    @NonNull
    public final TextView withdrawTitleText;
    
    /** 支付宝银行文本 */
    @NonNull
    public final TextView alipayBankText;
    /** 绑定支付宝文本 */
    @NonNull
    public final TextView bindAlipayText;
    /** 支付宝姓名文本 */
    @NonNull
    public final TextView alipayNameText;
    /** 支付宝账号文本 */
    @NonNull
    public final TextView alipayNumText;
    /** 第二项文本 */
    @NonNull
    public final TextView secondItemText;
    /** 银行名称文本 */
    @NonNull
    public final TextView bankNameText;
    /** 银行账号文本 */
    @NonNull
    public final TextView bankNumText;
    /** 全部提现文本 */
    @NonNull
    public final TextView getAllText;
    /** 左侧文本 */
    @NonNull
    public final TextView leftText;
    /** 右侧文本 */
    @NonNull
    public final TextView rightText;
    /** 左侧手续费文本 */
    @NonNull
    public final TextView leftFeeText;
    /** 第一项文本 */
    @NonNull
    public final TextView firstItemText;
    /** 不可提余额文本 */
    @NonNull
    public final TextView notWithdrawText;
    /** 第三项文本 */
    @NonNull
    public final TextView thirdItemText;
    /** 手续费文本 */
    @NonNull
    public final TextView feeText;
    /**
     * Set from the constructor's wByMoneyText argument; WithdrawDemoBinding fills it from the view
     * with id tv_wByMoney, slot 46.
     */
    @NonNull
    public final TextView wByMoneyText;
    /** 第四项文本 */
    @NonNull
    public final TextView fourthItemText;
    /** 演示布局 */
    @NonNull
    public final LinearLayout withdrawDemoLayout;
    /** 步骤布局 */
    @NonNull
    public final LinearLayout withdrawStepLayout;
    /**
     * The last constructor argument; WithdrawDemoBinding supplies the view with id share_btn from
     * slot 60. The fully qualified name is the same Button type imported above.
     */
    @NonNull
    public final android.widget.Button shareBtn;

    /**
     * Subclasses must pass their casts in exactly this parameter order. Many neighbours share a
     * type, so swapping two TextView arguments still compiles but wires each field to the other's
     * view. In WithdrawDemoBinding, for example, slots 3 and 4 must reach demoText1 and demoText2
     * in that order. localFieldCount is the number of observable field slots the subclass
     * reserves; WithdrawDemoBinding passes 1.
     */
    protected WithdrawBinding2(Object bindingComponent, View root, int localFieldCount,
                               Button confirmButton, CheckBox alipayCheckBox, CheckBox bankCheckBox, Button demoButton,
                               TextView demoText1, TextView demoText2, TextView amountLabel, EditText amountInput,
                               LoginBinding emptyView, ImageView alipayLogImage, ImageView alipayQrImage, ImageView bankArrowImage,
                               ImageView bankIconImage, ImageView bindAlipayArrowImage, ScrollView scrollView,
                               LinearLayout alipayLayout, LinearLayout bankLayout, LinearLayout gotoMyAlipayLayout, LinearLayout gotoMyBankLayout,
                               ConstraintLayout withdrawLayout, TextView leftEduText,
                               LinearLayout layout01, LinearLayout layout02, LinearLayout layout03, LinearLayout layout04,
                               LinearLayout infoLayout, LinearLayout procedureFeeLayout, LinearLayout lockAmountLayout,
                               RecyclerView recyclerView, ConstraintLayout rootLayout,
                               TextView lockAmountText, TextView shareText, Button stepButton, ImageView stepImage,
                               TextView stepText1, TextView stepText2, TextView availableQuotaText, WebView webView,
                               TextView tipsText, TextView withdrawTitleText, TextView alipayBankText, TextView bindAlipayText,
                               TextView alipayNameText, TextView alipayNumText, TextView secondItemText, TextView bankNameText,
                               TextView bankNumText, TextView getAllText, TextView leftText, TextView rightText,
                               TextView leftFeeText, TextView firstItemText, TextView notWithdrawText, TextView thirdItemText,
                               TextView feeText, TextView wByMoneyText, TextView fourthItemText,
                            LinearLayout withdrawDemoLayout, LinearLayout withdrawStepLayout
        , android.widget.Button shareBtn) {
        // Must run first: the ViewDataBinding constructor records the component and root and sizes
        // its per-field observer storage from localFieldCount.
        super(bindingComponent, root, localFieldCount);
        // Plain reference copies in parameter order. Each field is final, so it can be set only
        // here and keeps the same view for the binding's lifetime.
        this.confirmButton = confirmButton;
        this.alipayCheckBox = alipayCheckBox;
        this.bankCheckBox = bankCheckBox;
        this.demoButton = demoButton;
        this.demoText1 = demoText1;
        this.demoText2 = demoText2;
        this.amountLabel = amountLabel;
        this.amountInput = amountInput;
        this.emptyView = emptyView;
        // Marks this binding as the container of the included one, so rebind requests raised by
        // emptyView are forwarded here and its updates run inside this binding's executeBindings.
        // It must follow the assignment above because it reads the field.
        setContainedBinding(this.emptyView);
        this.alipayLogImage = alipayLogImage;
        this.alipayQrImage = alipayQrImage;
        this.bankArrowImage = bankArrowImage;
        this.bankIconImage = bankIconImage;
        this.bindAlipayArrowImage = bindAlipayArrowImage;
        // WithdrawDemoBinding passes slot 11, the scroll_view id. Because the cast happens in the
        // subclass, a layout whose scroll_view is not a ScrollView fails there rather than here.
        this.scrollView = scrollView;
        this.alipayLayout = alipayLayout;
        this.bankLayout = bankLayout;
        this.gotoMyAlipayLayout = gotoMyAlipayLayout;
        this.gotoMyBankLayout = gotoMyBankLayout;
        this.withdrawLayout = withdrawLayout;
        // Filled from the view with id left_edu, slot 37 in WithdrawDemoBinding. Field names here
        // do not always follow the view ids.
        this.leftEduText = leftEduText;
        this.layout01 = layout01;
        this.layout02 = layout02;
        this.layout03 = layout03;
        this.layout04 = layout04;
        this.infoLayout = infoLayout;
        this.procedureFeeLayout = procedureFeeLayout;
        this.lockAmountLayout = lockAmountLayout;
        this.recyclerView = recyclerView;
        // This is the view with id root_layout, slot 12 in WithdrawDemoBinding, not the binding's
        // root view; the subclass keeps that root separately as a RelativeLayout.
        this.rootLayout = rootLayout;
        // In WithdrawDemoBinding, lockAmountText comes from tv_lock_amount (slot 56) and shareText
        // from share_tv (slot 55), so their slot order is the reverse of their parameter order.
        this.lockAmountText = lockAmountText;
        this.shareText = shareText;
        this.stepButton = stepButton;
        this.stepImage = stepImage;
        this.stepText1 = stepText1;
        this.stepText2 = stepText2;
        this.availableQuotaText = availableQuotaText;
        // WithdrawDemoBinding fills this from the view with id bottom_content, slot 59.
        this.webView = webView;
        this.tipsText = tipsText;
        this.withdrawTitleText = withdrawTitleText;
        this.alipayBankText = alipayBankText;
        this.bindAlipayText = bindAlipayText;
        this.alipayNameText = alipayNameText;
        this.alipayNumText = alipayNumText;
        this.secondItemText = secondItemText;
        this.bankNameText = bankNameText;
        this.bankNumText = bankNumText;
        this.getAllText = getAllText;
        this.leftText = leftText;
        this.rightText = rightText;
        // leftFeeText and feeText come from tv_left_shouxu and tv_shouxu, slots 52 and 53 in
        // WithdrawDemoBinding.
        this.leftFeeText = leftFeeText;
        this.firstItemText = firstItemText;
        this.notWithdrawText = notWithdrawText;
        this.thirdItemText = thirdItemText;
        this.feeText = feeText;
        this.wByMoneyText = wByMoneyText;
        this.fourthItemText = fourthItemText;
        // The two containers come from the ids withdraw_demo_view and withdraw_step_view, slots 2
        // and 6 in WithdrawDemoBinding, even though they are passed near the end.
        this.withdrawDemoLayout = withdrawDemoLayout;
        this.withdrawStepLayout = withdrawStepLayout;
        this.shareBtn = shareBtn;
    }

}
