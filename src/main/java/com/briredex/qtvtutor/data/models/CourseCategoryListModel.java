/*
 * Gson envelope for course categories: a status code, a message and a list of entries. Each entry
 * holds a numeric id, a title and an image URL.
 */
package com.briredex.qtvtutor.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Course categories.
 */
public class CourseCategoryListModel {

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

        /**
         * Must not be null: it is put into a Bundle with putInt.
         */
        @SerializedName("categoryId")
        @Expose
        private Integer categoryId;
        /**
         * Text shown for the category; null when the key is absent.
         */
        @SerializedName("categoryTitle")
        @Expose
        private String categoryTitle;
        /**
         * Image URL.
         */
        @SerializedName("categoryImage")
        @Expose
        private String categoryImage;

        /**
         * Returns the boxed value; Bundle.putInt unboxes it, which throws NullPointerException
         * when the value is null.
         */
        public Integer getCategoryId() {
            return categoryId;
        }

        public String getCategoryTitle() {
            return categoryTitle;
        }

        public String getCategoryImage() {
            return categoryImage;
        }
    }
}
