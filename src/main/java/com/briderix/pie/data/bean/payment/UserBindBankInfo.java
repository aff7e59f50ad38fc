package com.briderix.pie.data.bean.payment;

import com.briderix.pie.data.bean.user.Card;
import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.List;

/**
 * Every account the user has bound: bank cards (with the most the user may bind), the Alipay
 * account, USDT wallets, virtual currency addresses and receipt codes. The screens read realName
 * both as a property and through getRealName(), which is why this bean is a Java class.
 */
public class UserBindBankInfo {

    @Json(name = "realName")
    private String realName = "";

    @Json(name = "cards")
    private Cards cards = new Cards();

    @Json(name = "usdts")
    private Usdts usdts = new Usdts();

    @Json(name = "userAlipayAccount")
    private Card userAlipayAccount = new Card();

    @Json(name = "userUsdtAccount")
    private Card userUsdtAccount = new Card();

    @Json(name = "virtualAccountInfoList")
    private List<Card> virtualAccountInfoList = new ArrayList<>();

    @Json(name = "userReceiptCodeList")
    private List<Card> userReceiptCodeList = new ArrayList<>();

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public Cards getCards() {
        return cards;
    }

    public Usdts getUsdts() {
        return usdts;
    }

    public Card getUserAlipayAccount() {
        return userAlipayAccount;
    }

    public Card getUserUsdtAccount() {
        return userUsdtAccount;
    }

    public List<Card> getVirtualAccountInfoList() {
        return virtualAccountInfoList;
    }

    public List<Card> getUserReceiptCodeList() {
        return userReceiptCodeList;
    }

    /** The bound bank cards and how many the user may bind. */
    public static class Cards {
        @Json(name = "cards")
        private List<Card> cards = new ArrayList<>();

        @Json(name = "maxBindCardNumber")
        private int maxBindCardNumber;

        public List<Card> getCards() {
            return cards;
        }

        public int getMaxBindCardNumber() {
            return maxBindCardNumber;
        }
    }

    /** The bound USDT wallets. */
    public static class Usdts {
        @Json(name = "usdts")
        private List<Card> usdts = new ArrayList<>();

        public List<Card> getUsdts() {
            return usdts;
        }
    }
}
