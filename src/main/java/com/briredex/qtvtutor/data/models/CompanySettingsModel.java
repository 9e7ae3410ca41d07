/*
 * Gson envelope for company settings: a status code and a list of entries, each carrying two
 * support chat URLs, one for students and one for guests.
 */
package com.briredex.qtvtutor.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Company settings. Only the first entry of data is read.
 */
public class CompanySettingsModel {

    /**
     * Status code of the envelope; null when the key is missing.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    /**
     * Null when the response has no "data" key.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public Integer getCode() {
        return code;
    }

    public List<Datum> getData() {
        return data;
    }

    public class Datum {

        @SerializedName("studentSupportChatURL")
        @Expose
        private String studentSupportChatURL;
        @SerializedName("guestSupportChatURL")
        @Expose
        private String guestSupportChatURL;

        /**
         * Null when the entry lacks this key, because Gson leaves absent fields unset; the same
         * holds for the guest URL.
         */
        public String getStudentSupportChatURL() {
            return studentSupportChatURL;
        }

        public String getGuestSupportChatURL() {
            return guestSupportChatURL;
        }
    }
}
