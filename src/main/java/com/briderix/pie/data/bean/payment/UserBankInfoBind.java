package com.briderix.pie.data.bean.payment;

import com.briderix.pie.data.http.ApiRequest;
import com.squareup.moshi.Json;

/**
 * An account being bound: the bind forms fill it (some through the setters, some through the
 * Kotlin property syntax, which is why this bean is a Java class) and hand it to the confirm
 * screen, which sends one of the requests below. bankId is the bank, chain or third-party payment
 * id, -1 when none was picked; bankCardNo is the card number, wallet address or account; bankurl
 * the logo or the address as typed.
 */
public class UserBankInfoBind {

    @Json(name = "bankId")
    private int bankId = -1;

    @Json(name = "bankCardNo")
    private String bankCardNo = "";

    @Json(name = "bankName")
    private String bankName = "";

    @Json(name = "bankurl")
    private String bankurl = "";

    @Json(name = "realName")
    private String realName = "";

    @Json(name = "ifscCode")
    private String ifscCode = "";

    @Json(name = "upiAccount")
    private String upiAccount = "";

    public int getBankId() {
        return bankId;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankurl() {
        return bankurl;
    }

    public void setBankurl(String bankurl) {
        this.bankurl = bankurl;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public String getUpiAccount() {
        return upiAccount;
    }

    public void setUpiAccount(String upiAccount) {
        this.upiAccount = upiAccount;
    }

    /** Binds a bank card. */
    public static class Req extends ApiRequest.Body {
        @Json(name = "ifscCode")
        private final String ifscCode;
        @Json(name = "upiAccount")
        private final String upiAccount;
        @Json(name = "bankCardNo")
        private final String bankCardNo;
        @Json(name = "bankId")
        private final int bankId;
        @Json(name = "bankName")
        private final String bankName;
        @Json(name = "realName")
        private final String realName;

        public Req(String ifscCode, String upiAccount, String bankCardNo, int bankId, String bankName, String realName) {
            this.ifscCode = ifscCode;
            this.upiAccount = upiAccount;
            this.bankCardNo = bankCardNo;
            this.bankId = bankId;
            this.bankName = bankName;
            this.realName = realName;
        }

        public String getIfscCode() {
            return ifscCode;
        }

        public String getUpiAccount() {
            return upiAccount;
        }

        public String getBankCardNo() {
            return bankCardNo;
        }

        public int getBankId() {
            return bankId;
        }

        public String getBankName() {
            return bankName;
        }

        public String getRealName() {
            return realName;
        }
    }

    /** Binds a USDT wallet on the chain chainName. */
    public static class ReqUsdt extends ApiRequest.Body {
        @Json(name = "chainName")
        private final String chainName;
        @Json(name = "realName")
        private final String realName;
        @Json(name = "usdtAddress")
        private final String usdtAddress;

        public ReqUsdt(String chainName, String realName, String usdtAddress) {
            this.chainName = chainName;
            this.realName = realName;
            this.usdtAddress = usdtAddress;
        }

        public String getChainName() {
            return chainName;
        }

        public String getRealName() {
            return realName;
        }

        public String getUsdtAddress() {
            return usdtAddress;
        }
    }

    /** Binds a virtual currency address of the third-party payment thirdPaymentId. */
    public static class ReqF extends ApiRequest.Body {
        @Json(name = "realName")
        private final String realName;
        @Json(name = "virtualAddress")
        private final String virtualAddress;
        @Json(name = "thirdPaymentId")
        private final int thirdPaymentId;

        public ReqF(String realName, String virtualAddress, int thirdPaymentId) {
            this.realName = realName;
            this.virtualAddress = virtualAddress;
            this.thirdPaymentId = thirdPaymentId;
        }

        public String getRealName() {
            return realName;
        }

        public String getVirtualAddress() {
            return virtualAddress;
        }

        public int getThirdPaymentId() {
            return thirdPaymentId;
        }
    }

    /** Binds a receipt QR code: the payee's name, the code's kind and the uploaded code picture. */
    public static class ReqCode extends ApiRequest.Body {
        @Json(name = "realName")
        private final String realName;
        @Json(name = "receiptCodeType")
        private final int receiptCodeType;
        @Json(name = "qrCodeUrl")
        private final String qrCodeUrl;

        public ReqCode(String realName, int receiptCodeType, String qrCodeUrl) {
            this.realName = realName;
            this.receiptCodeType = receiptCodeType;
            this.qrCodeUrl = qrCodeUrl;
        }
    }
}
