package com.briredex.qtvtutor.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Student login response: the token, the one student and the company's support terms. The user
 * and company objects have the parent login's shape, so its classes serve both.
 */
public class LoginResponse {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("message")
    @Expose
    private String message;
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

        @SerializedName("accessToken")
        @Expose
        private String accessToken;
        @SerializedName("user")
        @Expose
        private ParentLoginResponse.Data.User user;
        @SerializedName("company")
        @Expose
        private ParentLoginResponse.Data.Company company;

        public String getAccessToken() {
            return accessToken;
        }

        public ParentLoginResponse.Data.User getUser() {
            return user;
        }

        public ParentLoginResponse.Data.Company getCompany() {
            return company;
        }
    }
}
