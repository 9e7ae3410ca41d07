package com.briredex.qtvtutor.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Bulletin list, also the answer to marking the bulletins read.
 */
public class BulletinModal {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the response has no "data" key.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<Datum> getData() {
        return data;
    }

    public class Datum {

        /**
         * Notification text, shown as HTML.
         */
        @SerializedName("indNotification")
        @Expose
        private String indNotification;
        /**
         * Shown as given, e.g. "2021-03-05".
         */
        @SerializedName("endDate")
        @Expose
        private String endDate;
        /**
         * "0" marks an unread bulletin; it is compared as a String.
         */
        @SerializedName("isRead")
        @Expose
        private String isRead;

        public String getIndNotification() {
            return indNotification;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getIsRead() {
            return isRead;
        }
    }
}
