/*
 * Loads the details of the course named by the static CourseDetail.courseId and publishes only the
 * inner data object, not the whole response. There is no failure LiveData: a non-200 status or an
 * error only shows a warning toast, so observers of info see no update. No loader is shown or
 * hidden here.
 */
package com.briredex.qtvtutor.view_models;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.data.models.CourseDetailModel;
import com.briredex.qtvtutor.fragments.CourseDetail;
import com.briredex.qtvtutor.util.ActivityUtils;
import com.briredex.qtvtutor.util.ServerUtil;

public class CourseInfoViewModel extends ViewModel {
    Fragment fragment;
    public MutableLiveData<CourseDetailModel.Data> info = new MutableLiveData<>();
    public void init(Fragment fragment){
        this.fragment = fragment;
    }

    public void getCourseInfo() {

        ServerUtil.getCourseDetail(fragment.getActivity(), CourseDetail.courseId, (response, error) -> {
            if (response != null){
                if (response.getCode() == 200){
                    // Observers receive CourseDetailModel.Data, so the status code and message are
                    // dropped at this point.
                    info.setValue(response.getData());
                }else{
                    ActivityUtils.showAlertToast(fragment.getActivity(),
                            response.getMessage(),fragment.getActivity().getResources().getString(R.string.warning));
                }
            }else{
                ActivityUtils.showAlertToast(fragment.getActivity(),
                        error.getErrorMessage(),fragment.getActivity().getResources().getString(R.string.warning));
            }
        });

    }
}
