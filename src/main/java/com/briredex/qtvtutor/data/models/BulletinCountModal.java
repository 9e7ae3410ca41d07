/*
 * Gson envelope with a status code, a message and a nested object whose one unread count drives
 * the home screen badge.
 */
package com.briredex.qtvtutor.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Unread bulletin count for the home screen badge.
 */
public class BulletinCountModal {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Left null by Gson when the response has no "data" key, so getData can return null.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public class Data {

        /**
         * Number of unread bulletins; 0 shows no badge.
         */
        @SerializedName("unread")
        @Expose
        private Integer unread;

        /**
         * Boxed Integer, so it is null when the key is absent; unboxing it directly would throw.
         */
        public Integer getUnread() {
            return unread;
        }
    }
}
