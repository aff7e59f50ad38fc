/*
 * Moshi and Parcelable bean for the profit figures of one day, plus Req for a date range. The
 * getters and setters are plain, and the Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them. CREATOR rebuilds each instance through that constructor.
 */
package com.briderix.pie.data.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.briderix.pie.data.http.ApiRequest;
import com.squareup.moshi.Json;

/**
 * Profit of one day, keyed by statTime. The report screens also build these by hand from their
 * monthly statistics, through both the Kotlin property syntax and the setters, which is why this
 * bean is a Java class. Parcelable, because the date picker page receives a list of them.
 */
public class OrderDateStatis implements Parcelable {

    @Json(name = "statTime")
    private String statTime = "";

    /**
     * A boxed Double can hold null, and writeValue and readValue carry that null through a Parcel,
     * which writeDouble could not.
     */
    @Json(name = "todayProfitAmount")
    private Double todayProfitAmount = 0.0;

    @Json(name = "todayChaseProfitAmount")
    private Double todayChaseProfitAmount = 0.0;

    @Json(name = "todayCancelMoney")
    private Double todayCancelMoney = 0.0;

    public String getStatTime() {
        return statTime;
    }

    public void setStatTime(String statTime) {
        this.statTime = statTime;
    }

    public Double getTodayProfitAmount() {
        return todayProfitAmount;
    }

    public void setTodayProfitAmount(Double todayProfitAmount) {
        this.todayProfitAmount = todayProfitAmount;
    }

    public Double getTodayChaseProfitAmount() {
        return todayChaseProfitAmount;
    }

    public void setTodayChaseProfitAmount(Double todayChaseProfitAmount) {
        this.todayChaseProfitAmount = todayChaseProfitAmount;
    }

    public Double getTodayCancelMoney() {
        return todayCancelMoney;
    }

    public void setTodayCancelMoney(Double todayCancelMoney) {
        this.todayCancelMoney = todayCancelMoney;
    }

    /**
     * Needed for beans built by hand; the fields keep their empty-string and 0.0 defaults until
     * the setters change them.
     */
    public OrderDateStatis() {
    }

    /**
     * Reads must match the order of writeToParcel: the string first, then the three Double values.
     * Changing one side without the other scrambles the fields.
     */
    protected OrderDateStatis(Parcel in) {
        statTime = in.readString();
        todayProfitAmount = (Double) in.readValue(Double.class.getClassLoader());
        todayChaseProfitAmount = (Double) in.readValue(Double.class.getClassLoader());
        todayCancelMoney = (Double) in.readValue(Double.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(statTime);
        // writeValue tags each value with its type, so readValue can return either null or a
        // Double.
        dest.writeValue(todayProfitAmount);
        dest.writeValue(todayChaseProfitAmount);
        dest.writeValue(todayCancelMoney);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    /**
     * Parcelable requires this public static CREATOR field to rebuild instances and arrays.
     */
    public static final Creator<OrderDateStatis> CREATOR = new Creator<OrderDateStatis>() {
        @Override
        public OrderDateStatis createFromParcel(Parcel in) {
            return new OrderDateStatis(in);
        }

        @Override
        public OrderDateStatis[] newArray(int size) {
            return new OrderDateStatis[size];
        }
    };

    /** Daily statistics of the time range. */
    public static class Req extends ApiRequest.Body {
        @Json(name = "startTime")
        private final String startTime;

        @Json(name = "endTime")
        private final String endTime;

        /**
         * Both times are stored as given and sent under startTime and endTime.
         */
        public Req(String startTime, String endTime) {
            this.startTime = startTime;
            this.endTime = endTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
