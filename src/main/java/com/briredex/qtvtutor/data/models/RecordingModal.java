/*
 * Gson envelope for a student's class recordings: a status code and a list of entries. Each entry
 * has a name, a duration string and the recording's URL.
 */
package com.briredex.qtvtutor.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Class recordings of the student.
 */
public class RecordingModal {

    /**
     * Boxed Integer, left null when the response has no "code" key.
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

    /**
     * One recording; each field is a String that stays null when its key is absent.
     */
    public class Datum {

        @SerializedName("recordingName")
        @Expose
        private String recordingName;
        /**
         * Shown as given.
         */
        @SerializedName("duration")
        @Expose
        private String duration;
        @SerializedName("recordingUrl")
        @Expose
        private String recordingUrl;

        public String getRecordingName() {
            return recordingName;
        }

        public String getDuration() {
            return duration;
        }

        public String getRecordingUrl() {
            // Returns the address of the recording itself, unchanged, separate from its display
            // name and duration.
            return recordingUrl;
        }
    }
}
