package com.briredex.qtvtutor.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * E-books of the student.
 */
public class EBookModal {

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

        /**
         * Also the file name of the download.
         */
        @SerializedName("bookName")
        @Expose
        private String bookName;
        @SerializedName("downloadUrl")
        @Expose
        private String downloadUrl;

        public String getBookName() {
            return bookName;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }
    }
}
