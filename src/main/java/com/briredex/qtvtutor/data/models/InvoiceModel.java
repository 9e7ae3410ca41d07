/*
 * Gson envelope for a student's invoices: a status code, a message and a list of entries. Each
 * entry has a number, a date, a paid status, a total with its currency code and symbol, and an
 * optional link.
 */
package com.briredex.qtvtutor.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Invoices of the student.
 */
public class InvoiceModel {

    /**
     * Boxed Integer, left null when the response has no "code" key.
     */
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

        @SerializedName("invoiceNumber")
        @Expose
        private String invoiceNumber;
        /**
         * "yyyy-MM-dd".
         */
        @SerializedName("date")
        @Expose
        private String date;
        /**
         * "paid" or "unpaid", matched exactly.
         */
        @SerializedName("status")
        @Expose
        private String status;
        /**
         * Boxed Double, so null when the key is absent; the currency of this number is given
         * separately by currencyCode and currencySymbol.
         */
        @SerializedName("total")
        @Expose
        private Double total;
        @SerializedName("currencyCode")
        @Expose
        private String currencyCode;
        @SerializedName("currencySymbol")
        @Expose
        private String currencySymbol;
        /**
         * Null or an empty string means no link.
         */
        @SerializedName("invoiceUrl")
        @Expose
        private String invoiceUrl;

        public String getInvoiceNumber() {
            return invoiceNumber;
        }

        public String getDate() {
            return date;
        }

        /**
         * Returned as sent; because it is matched exactly, "Paid" or "PAID" equals neither "paid"
         * nor "unpaid".
         */
        public String getStatus() {
            return status;
        }

        public Double getTotal() {
            return total;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        /**
         * The sign placed next to the total, kept apart from the code so each can be shown on its
         * own.
         */
        public String getCurrencySymbol() {
            return currencySymbol;
        }

        /**
         * Returned raw, so both the null case and the empty-string case reach the caller as "no
         * link".
         */
        public String getInvoiceUrl() {
            return invoiceUrl;
        }
    }
}
