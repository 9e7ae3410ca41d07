package com.briredex.qtvtutor.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Chat thread of one progress report, oldest message first.
 */
public class ChatMessagesListModel {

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

        @SerializedName("message")
        @Expose
        private String message;
        /**
         * "student" for the student's own messages, any other non-empty sender otherwise.
         */
        @SerializedName("messageFrom")
        @Expose
        private String messageFrom;
        /**
         * "yyyy-MM-dd HH:mm:ss", a date and a time separated by a space.
         */
        @SerializedName("createdOn")
        @Expose
        private String createdOn;

        public String getMessage() {
            return message;
        }

        public String getMessageFrom() {
            return messageFrom;
        }

        public String getCreatedOn() {
            return createdOn;
        }
    }
}
