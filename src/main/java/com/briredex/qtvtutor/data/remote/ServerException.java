/*
 * An IOException that carries the code, message and billing flag parsed from an error response
 * body. The OkHttp interceptor in RemoteDataSource can throw it from inside the call. getError
 * falls back to "Error", -1 and false for anything it cannot read.
 */
package com.briredex.qtvtutor.data.remote;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONObject;

public class ServerException extends IOException {
    private int errorCode;
    private String errorMessage;
    boolean errorDueToBilling;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() { return errorMessage; }

    public Boolean getIsErrorDueToBilling() { return errorDueToBilling; }

    /**
     * The later keys override the earlier ones: "errors" beats "Message", which beats "message".
     * So {"message":"a","errors":[{"message":"b"}]} gives "b". A parse failure stops reading but
     * keeps the values already set.
     */
    public static ServerException getError(String content) {
        String msg = "Error";
        int codeErr = -1;
        boolean billing_error = false;
        if (content != null) {
            try {
                JSONObject jsonObject = new JSONObject(content);
                if (jsonObject.has("code")) {
                    codeErr = jsonObject.getInt("code");
                }
                if (jsonObject.has("message")) {
                    msg = jsonObject.getString("message");
                }
                if (jsonObject.has("Message")) {
                    msg = jsonObject.getString("Message");
                }
                if (jsonObject.has("errors")) {
                    Object err = jsonObject.get("errors");
                    if (err instanceof JSONObject) {
                        msg = ((JSONObject) err).getString("message");
                        // Only the presence of the key sets the flag, so "errorDueToBilling":
                        // false still yields true.
                        if (((JSONObject) err).has("errorDueToBilling"))
                            billing_error = true;
                    } else {
                        // Any value of "errors" that is not an object is read as an array, and
                        // only the message of its first element is used. An empty array throws,
                        // the exception is caught, and the earlier message stays.
                        msg = ((JSONArray) err).getJSONObject(0).getString("message");
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return new ServerException(msg, codeErr, billing_error);
    }

    public ServerException(String message, int errorCode, boolean errorDueToBilling) {
        super(message);

        this.errorCode = errorCode;
        this.errorMessage = message;
        this.errorDueToBilling = errorDueToBilling;
    }
}
