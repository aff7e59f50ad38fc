package com.briderix.pie.data.bean.payment;

import com.briderix.pie.data.http.ApiRequest;
import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.List;

/**
 * A payment method on the recharge screen (WeChat, Alipay, bank card...) grouping channels
 * (Payment). The screens read these beans both through the Kotlin property syntax and through the
 * getters, which is why they are Java classes.
 */
public class FastPayments {

    @Json(name = "id")
    private int id;

    @Json(name = "name")
    private String name = "";

    @Json(name = "iconUrl")
    private String iconUrl = "";

    @Json(name = "recommendLabel")
    private String recommendLabel = "";

    /** With isJumpToHall 1 the method opens this trading hall page instead of its channels. */
    @Json(name = "hallUrl")
    private String hallUrl = "";

    @Json(name = "isJumpToHall")
    private int jumpToHall;

    /** Drawable shown when there is no icon URL (the placeholder list of a logged-out user). */
    private transient int emptyUrl;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getRecommendLabel() {
        return recommendLabel;
    }

    public String getHallUrl() {
        return hallUrl;
    }

    public int isJumpToHall() {
        return jumpToHall;
    }

    public int getEmptyUrl() {
        return emptyUrl;
    }

    public void setEmptyUrl(int emptyUrl) {
        this.emptyUrl = emptyUrl;
    }

    /** All payment methods. */
    public static class Req extends ApiRequest.Body {
    }

    /** One receiving account detail of a transfer channel (name and value to copy). */
    public static class VariableInfo {
        @Json(name = "name")
        private String name = "";

        @Json(name = "value")
        private String value = "";

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    /** The coin balance of a channel with its own currency. */
    public static class PaymentBalance {
        @Json(name = "balance")
        private double balance;

        @Json(name = "currencyUnit")
        private String currencyUnit = "";

        public double getBalance() {
            return balance;
        }

        public String getCurrencyUnit() {
            return currencyUnit;
        }
    }

    /** Where a virtual currency channel receives: the address, its QR code and the wallet app. */
    public static class VcPaymentUrlInfo {
        @Json(name = "receiveAddress")
        private String receiveAddress = "";

        @Json(name = "receiveAddressQrcodeUrl")
        private String receiveAddressQrcodeUrl = "";

        /** Comma-separated package names of the wallet app. */
        @Json(name = "androidJumpUrl")
        private String androidJumpUrl;

        @Json(name = "downloadUrl")
        private String downloadUrl;

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public String getReceiveAddressQrcodeUrl() {
            return receiveAddressQrcodeUrl;
        }

        public String getAndroidJumpUrl() {
            return androidJumpUrl;
        }

        public void setAndroidJumpUrl(String androidJumpUrl) {
            this.androidJumpUrl = androidJumpUrl;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }
    }

    /**
     * A channel of a payment method; paymentType picks the screen that charges through it (1 the
     * transfer without an order, 3 and 4 the charge screen, 5 the payment page).
     */
    public static class Payment {
        @Json(name = "paymentId")
        private int paymentId;

        @Json(name = "paymentType")
        private int paymentType;

        @Json(name = "jumpType")
        private int jumpType;

        @Json(name = "paymentName")
        private String paymentName = "";

        @Json(name = "introduction")
        private String introduction = "";

        @Json(name = "iconUrl")
        private String iconUrl = "";

        @Json(name = "logoUrl")
        private String logoUrl = "";

        @Json(name = "description")
        private String description = "";

        @Json(name = "minAmount")
        private double minAmount;

        @Json(name = "maxAmount")
        private double maxAmount;

        /** 1 when only the preset amounts may be charged. */
        @Json(name = "isOnlyUseFastAmount")
        private int onlyUseFastAmount;

        @Json(name = "isUploadCertificateEnabled")
        private int uploadCertificateEnabled;

        @Json(name = "isOpenUpdateImg")
        private int openUpdateImg;

        /** "1" when the channel has a tutorial. */
        @Json(name = "isShowPaymentTutorial")
        private String showPaymentTutorial = "0";

        /** 1 when the channel has its own coin balance (balance in currencyUnit). */
        @Json(name = "isQueryBalance")
        private int queryBalance;

        @Json(name = "balance")
        private double balance;

        @Json(name = "currencyUnit")
        private String currencyUnit = "";

        @Json(name = "companyDesc")
        private String companyDesc = "";

        @Json(name = "hallUrl")
        private String hallUrl = "";

        /** The payment module; "hhzf" always opens the pay page in a browser. */
        @Json(name = "module")
        private String module = "";

        @Json(name = "variableInfo")
        private List<VariableInfo> variableInfo = new ArrayList<>();

        @Json(name = "vcPaymentUrlInfo")
        private VcPaymentUrlInfo vcPaymentUrlInfo;

        public int getPaymentId() {
            return paymentId;
        }

        public int getPaymentType() {
            return paymentType;
        }

        public int getJumpType() {
            return jumpType;
        }

        public String getPaymentName() {
            return paymentName;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public String getDescription() {
            return description;
        }

        public double getMinAmount() {
            return minAmount;
        }

        public double getMaxAmount() {
            return maxAmount;
        }

        public int isOnlyUseFastAmount() {
            return onlyUseFastAmount;
        }

        public int isUploadCertificateEnabled() {
            return uploadCertificateEnabled;
        }

        public int isOpenUpdateImg() {
            return openUpdateImg;
        }

        public String isShowPaymentTutorial() {
            return showPaymentTutorial;
        }

        public int isQueryBalance() {
            return queryBalance;
        }

        public double getBalance() {
            return balance;
        }

        public String getCurrencyUnit() {
            return currencyUnit;
        }

        public String getCompanyDesc() {
            return companyDesc;
        }

        public String getHallUrl() {
            return hallUrl;
        }

        public String getModule() {
            return module;
        }

        public List<VariableInfo> getVariableInfo() {
            return variableInfo;
        }

        public VcPaymentUrlInfo getVcPaymentUrlInfo() {
            return vcPaymentUrlInfo;
        }

        /** The channels of the payment method fastPaymentId. */
        public static class Req extends ApiRequest.Body {
            @Json(name = "fastPaymentId")
            private final int fastPaymentId;

            public Req(int fastPaymentId) {
                this.fastPaymentId = fastPaymentId;
            }

            public int getFastPaymentId() {
                return fastPaymentId;
            }
        }

        /** The coin balance the user holds with the channel module. */
        public static class ReqBalance extends ApiRequest.Body {
            @Json(name = "module")
            private final String module;

            public ReqBalance(String module) {
                this.module = module;
            }

            public String getModule() {
                return module;
            }
        }

        /** Attaches uploaded payment pictures (comma-separated URLs) to a recharge order. */
        public static class ReqPayment extends ApiRequest.Body {
            @Json(name = "id")
            private final int id;

            @Json(name = "imageUrls")
            private final String imageUrls;

            public ReqPayment(int id, String imageUrls) {
                this.id = id;
                this.imageUrls = imageUrls;
            }

            public int getId() {
                return id;
            }

            public String getImageUrls() {
                return imageUrls;
            }
        }
    }
}
