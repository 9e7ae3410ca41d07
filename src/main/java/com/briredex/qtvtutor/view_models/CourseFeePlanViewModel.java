/*
 * Fetches the fee plans of the course in CourseDetail.courseId, priced for the country code stored
 * for the user. It neither shows nor hides a loader, so any progress indicator is the caller's to
 * manage. A 200 response goes to feePlanList; otherwise the status code or error code goes to
 * noFeePlan, and a warning toast shows the message.
 */
package com.briredex.qtvtutor.view_models;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.data.models.FeePlanModel;
import com.briredex.qtvtutor.fragments.CourseDetail;
import com.briredex.qtvtutor.util.ActivityUtils;
import com.briredex.qtvtutor.util.ServerUtil;
import com.briredex.qtvtutor.util.Util;

public class CourseFeePlanViewModel extends ViewModel {
    Fragment fragment;
    public MutableLiveData<FeePlanModel> feePlanList = new MutableLiveData<FeePlanModel>();
    public MutableLiveData<Integer> noFeePlan = new MutableLiveData<Integer>();
    public void init(Fragment fragment){
        this.fragment = fragment;
    }

    // method fee plan API call
    public void getFeePlans() {
        // Looked up on each call and sent with the course id; init must have run first so the
        // fragment can supply the activity.
        Integer countryCode = Util.getCountryCode(fragment.getActivity());
        ServerUtil.getFeePlans(fragment.getActivity(), CourseDetail.courseId,countryCode ,((response, error) -> {
            if (response != null){
                if (response.getCode() == 200){
                    feePlanList.setValue(response);
                }else{
                    noFeePlan.setValue(response.getCode());
                    ActivityUtils.showAlertToast(fragment.getActivity(),
                            response.getMessage(),fragment.getActivity().getResources().getString(R.string.warning));
                }
            }else{
                noFeePlan.setValue(error.getErrorCode());
                ActivityUtils.showAlertToast(fragment.getActivity(),
                        error.getErrorMessage(),fragment.getActivity().getResources().getString(R.string.warning));
            }
        }));
    }
}
