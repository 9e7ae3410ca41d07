/*
 * Gson maps the login JSON into three levels: an envelope, a Data holding the token, a list of
 * User entries and one Company. Each level can also write itself into a Parcel and be rebuilt from
 * one. Every writeToParcel writes its fields in the same order that its Parcel constructor reads
 * them, and nested objects are written through their own writeToParcel. The whole tree therefore
 * comes back with the same values, nulls included.
 */
package com.briredex.qtvtutor.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Parent login response, also the answer of the parent's student list: the token, the children
 * and the company's support terms. Parcelable, because it is handed to SelectStudentFragment in a
 * Bundle.
 */
public class ParentLoginResponse implements Parcelable {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Data data;

    /**
     * Reads in writeToParcel's exact order: code, then message, then Data. readValue is used so
     * that a null code comes back as null. Changing the order in one method without the other
     * shifts every later field.
     */
    protected ParentLoginResponse(Parcel in) {
        code = (Integer) in.readValue(Integer.class.getClassLoader());
        message = in.readString();
        data = in.readParcelable(Data.class.getClassLoader());
    }

    /**
     * The Parcel framework finds this static field by name to recreate instances; newArray only
     * allocates an empty typed array.
     */
    public static final Creator<ParentLoginResponse> CREATOR = new Creator<ParentLoginResponse>() {
        @Override
        public ParentLoginResponse createFromParcel(Parcel in) {
            return new ParentLoginResponse(in);
        }

        @Override
        public ParentLoginResponse[] newArray(int size) {
            return new ParentLoginResponse[size];
        }
    };

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Example: code 200, message "OK" and a Data are written as a type-tagged Integer 200, then
     * the string "OK", then Data's class name followed by its fields. A null data writes only a
     * null marker, which readParcelable reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(code);
        dest.writeString(message);
        dest.writeParcelable(data, flags);
    }

    /**
     * Static so it can declare the static CREATOR and be created from a Parcel without an
     * enclosing ParentLoginResponse.
     */
    public static class Data implements Parcelable {

        @SerializedName("accessToken")
        @Expose
        private String accessToken;
        /**
         * One entry per child of the parent.
         */
        @SerializedName("user")
        @Expose
        private List<User> user = null;
        @SerializedName("company")
        @Expose
        private Company company;

        /**
         * Reads the token, the user list and the company in writeToParcel's order.
         * createTypedArrayList pairs with writeTypedList: a list written as null comes back null,
         * and an empty list comes back empty.
         */
        protected Data(Parcel in) {
            accessToken = in.readString();
            user = in.createTypedArrayList(User.CREATOR);
            company = in.readParcelable(Company.class.getClassLoader());
        }

        /**
         * readParcelable in ParentLoginResponse's constructor finds this field by reflection to
         * rebuild Data.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        public String getAccessToken() {
            return accessToken;
        }

        /**
         * Null when the JSON has no "user" key, and still null after a Parcel round trip.
         */
        public List<User> getUser() {
            return user;
        }

        public Company getCompany() {
            return company;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Passes flags on to the company so that the nested object sees the same write context as
         * the outer call.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(accessToken);
            dest.writeTypedList(user);
            dest.writeParcelable(company, flags);
        }

        /**
         * One child, or the student of a student login. id and studentId must not be null:
         * Util.saveUser and Util.saveUserParent call toString on them.
         */
        public static class User implements Parcelable {

            @SerializedName("id")
            @Expose
            private Integer id;
            @SerializedName("username")
            @Expose
            private String username;
            @SerializedName("studentId")
            @Expose
            private Integer studentId;
            /**
             * Must be non-empty: the student card takes its first letter.
             */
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
             * "yyyy-MM-dd".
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

            /**
             * Reads eight fields in writeToParcel's order. id and studentId use readValue, which
             * matches writeValue, so a null Integer survives; each string uses readString, which
             * also returns null for a string written as null.
             */
            protected User(Parcel in) {
                id = (Integer) in.readValue(Integer.class.getClassLoader());
                username = in.readString();
                studentId = (Integer) in.readValue(Integer.class.getClassLoader());
                studentName = in.readString();
                email = in.readString();
                role = in.readString();
                studentDob = in.readString();
                countryId = in.readString();
            }

            /**
             * createTypedArrayList in Data's constructor calls this CREATOR once for each list
             * entry.
             */
            public static final Creator<User> CREATOR = new Creator<User>() {
                @Override
                public User createFromParcel(Parcel in) {
                    return new User(in);
                }

                @Override
                public User[] newArray(int size) {
                    return new User[size];
                }
            };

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

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Must stay in step with the Parcel constructor: a new field has to be written and
             * read at the same position in both.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeValue(id);
                dest.writeString(username);
                dest.writeValue(studentId);
                dest.writeString(studentName);
                dest.writeString(email);
                dest.writeString(role);
                dest.writeString(studentDob);
                dest.writeString(countryId);
            }
        }

        /**
         * Carries only the support terms text; a null text is written and read back as null.
         */
        public static class Company implements Parcelable {

            @SerializedName("companySupportTerms")
            @Expose
            private String companySupportTerms;

            protected Company(Parcel in) {
                companySupportTerms = in.readString();
            }

            /**
             * readParcelable in Data's constructor finds this field to rebuild the company.
             */
            public static final Creator<Company> CREATOR = new Creator<Company>() {
                @Override
                public Company createFromParcel(Parcel in) {
                    return new Company(in);
                }

                @Override
                public Company[] newArray(int size) {
                    return new Company[size];
                }
            };

            public String getCompanySupportTerms() {
                return companySupportTerms;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(companySupportTerms);
            }
        }
    }
}
