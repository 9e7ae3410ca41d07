package com.briredex.qtvtutor.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Student login response: the token, the one student and the company's support terms.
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
        private User user;
        @SerializedName("company")
        @Expose
        private Company company;

        public String getAccessToken() {
            return accessToken;
        }

        public User getUser() {
            return user;
        }

        public Company getCompany() {
            return company;
        }

        /**
         * id and studentId must not be null: Util.saveUser calls toString on them.
         */
        public class User {

            @SerializedName("id")
            @Expose
            private Integer id;
            @SerializedName("username")
            @Expose
            private String username;
            @SerializedName("studentId")
            @Expose
            private Integer studentId;
            @SerializedName("studentName")
            @Expose
            private String studentName;
            @SerializedName("email")
            @Expose
            private String email;
            @SerializedName("role")
            @Expose
            private String role;
            /**
             * "yyyy-MM-dd", sent as the Dob of a logged-in user's enrollment request.
             */
            @SerializedName("studentDob")
            @Expose
            private String studentDob;
            /**
             * Integer text such as "2"; it is parsed with Integer.parseInt.
             */
            @SerializedName("countryId")
            @Expose
            private String countryId;

            public Integer getId() {
                return id;
            }

            public String getUsername() {
                return username;
            }

            public Integer getStudentId() {
                return studentId;
            }

            public String getStudentName() {
                return studentName;
            }

            public String getEmail() {
                return email;
            }

            public String getRole() {
                return role;
            }

            public String getStudentDob() {
                return studentDob;
            }

            public String getCountryId() {
                return countryId;
            }
        }

        public class Company {

            @SerializedName("companySupportTerms")
            @Expose
            private String companySupportTerms;

            public String getCompanySupportTerms() {
                return companySupportTerms;
            }
        }
    }
}
