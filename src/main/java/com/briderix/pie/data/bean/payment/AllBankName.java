package com.briderix.pie.data.bean.payment;

import com.briderix.pie.data.http.ApiRequest;
import com.squareup.moshi.Json;

/**
 * A bank (or wallet chain, or third-party wallet) the user can bind. The bind screens read it
 * through the getters and the Kotlin property syntax alike, which is why it is a Java class.
 */
public class AllBankName {

    @Json(name = "bankId")
    private int bankId;

    @Json(name = "bankName")
    private String bankName = "";

    @Json(name = "logoUrl")
    private String logoUrl = "";

    public int getBankId() {
        return bankId;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    /** All banks. */
    public static class Req extends ApiRequest.Body {
    }
}
