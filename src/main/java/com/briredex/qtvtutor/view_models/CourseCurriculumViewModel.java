/*
 * Requests the curriculum of the course whose id is held in the static CourseDetail.courseId, with
 * the loader shown for the duration. Success publishes the whole response to curriculumData. A
 * non-200 status or an error publishes its code to noCurriculumData and also shows a warning
 * toast.
 */
package com.briredex.qtvtutor.view_models;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.data.models.CurriculumModel;
import com.briredex.qtvtutor.fragments.CourseDetail;
import com.briredex.qtvtutor.services.dialogs.LoaderDialog;
import com.briredex.qtvtutor.util.ActivityUtils;
import com.briredex.qtvtutor.util.ServerUtil;

public class CourseCurriculumViewModel extends ViewModel {
    Fragment fragment;
    public MutableLiveData<CurriculumModel> curriculumData = new MutableLiveData<CurriculumModel>();
    public MutableLiveData<Integer> noCurriculumData = new MutableLiveData<Integer>();

    public void init(Fragment fragment){
        this.fragment = fragment;
    }
    // method curriculum API call
    public void getCourseCurrriculum() {
        // The course id is read when this runs, so it must already be set; init must also have
        // run, or fragment is null.
        LoaderDialog.showLoader(fragment);
        ServerUtil.getCourseCurriculum(fragment.getActivity(), CourseDetail.courseId,((response, error) -> {
            LoaderDialog.hideLoader(fragment);
            if (response != null){
                if (response.getCode() == 200){
                    curriculumData.setValue(response);
                }else{
                    noCurriculumData.setValue(response.getCode());
                    ActivityUtils.showAlertToast(fragment.getActivity(),
                            response.getMessage(),fragment.getActivity().getResources().getString(R.string.warning));
                }
            }else{
                // A null response relies on a non-null error; its code is published before the
                // toast appears.
                noCurriculumData.setValue(error.getErrorCode());
                ActivityUtils.showAlertToast(fragment.getActivity(),
                        error.getErrorMessage(),fragment.getActivity().getResources().getString(R.string.warning));
            }
        }));
    }
}
