/*
 * Sends feedback chat messages and loads the chat history for one attendance record of the stored
 * student, and publishes the results through LiveData that the bound fragment observes. init must
 * run first, since both requests read the stored fragment for its activity, strings and stored
 * ids. A sent message is reported only as true on msgSent. The fetched thread goes to chatList,
 * while any fetch failure code goes to noChatList.
 */
package com.briredex.qtvtutor.view_models;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.data.models.ChatMessagesListModel;
import com.briredex.qtvtutor.util.ActivityUtils;
import com.briredex.qtvtutor.util.ServerUtil;
import com.briredex.qtvtutor.util.Util;
import com.google.gson.JsonObject;

public class FeedbackFormViewModel extends ViewModel {

    /**
     * Set by init; every request and alert in this class goes through its activity.
     */
    Fragment fragment;
    public MutableLiveData<Boolean> msgSent = new MutableLiveData<>();
    public MutableLiveData<ChatMessagesListModel> chatList = new MutableLiveData<>();
    /**
     * Receives the server code for a non-200 reply, or the exception's error code when no model
     * arrives, so observers can show an empty state.
     */
    public MutableLiveData<Integer> noChatList = new MutableLiveData<>();

    public void init(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Sends msg from the stored student for attendanceId. The stored student id is parsed with
     * Integer.parseInt, so a value that is not a decimal integer throws before any request goes
     * out.
     */
    public void postMessage(Integer attendanceId, String msg) {
        JsonObject request = Util.getChatRequest(fragment.getActivity(), msg);
        ServerUtil.postChatMessage(fragment.getActivity(), request,
                Integer.parseInt(Util.getUserStudentId(fragment.getActivity())), attendanceId, (model, exception) -> {
                    if (model != null) {
                        if (model.getCode() == 200) {
                            msgSent.setValue(true);
                        } else {
                            // A non-200 reply leaves msgSent unchanged and only shows the server's
                            // message.
                            ActivityUtils.showAlertToast(fragment.getActivity(), model.getMessage(),
                                    fragment.getString(R.string.warning));
                        }

                    } else {
                        ActivityUtils.showAlertToast(fragment.getActivity(), exception.getErrorMessage(),
                                fragment.getString(R.string.warning));
                    }
                });
    }

    public void getMessages(Integer attendanceId) {
        // Unlike postMessage, this request carries the stored country code.
        ServerUtil.getChatMessages(fragment.getActivity(), Util.getCountryCode(fragment.getActivity()),
                Integer.parseInt(Util.getUserStudentId(fragment.getActivity())),
                attendanceId, (model, exception) -> {
                    if (model != null) {
                        if (model.getCode() == 200) {
                            chatList.setValue(model);
                        } else {
                            noChatList.setValue(model.getCode());
                        }
                    } else {
                        noChatList.setValue(exception.getErrorCode());
                    }
                });
    }
}
