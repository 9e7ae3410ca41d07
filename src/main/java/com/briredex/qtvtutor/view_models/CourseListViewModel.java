package com.briredex.qtvtutor.view_models;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.data.models.CourseListModel;
import com.briredex.qtvtutor.services.dialogs.LoaderDialog;
import com.briredex.qtvtutor.util.ActivityUtils;
import com.briredex.qtvtutor.util.ServerUtil;

/**
 * Fetches the course list for a given category id. The loader is hidden only on failure, so on
 * success whoever observes courseList has to close it.
 */
public class CourseListViewModel extends ViewModel {
    Fragment fragment;
    public MutableLiveData<CourseListModel> courseList = new MutableLiveData<CourseListModel>();

    public void init(Fragment fragment){
        this.fragment = fragment;
    }

    public void getCourseList(Integer categoryId) {
        // The id is sent as its string form, for example 3 becomes "3". A null id throws
        // before the request.
        ServerUtil.getCourseList(fragment.getActivity(),""+categoryId.toString(), ((response, error) -> {
            if (response != null){
                if (response.getCode() == 200){
                    courseList.setValue(response);
                }else{
                    LoaderDialog.hideLoader(fragment);
                    ActivityUtils.showAlertToast(fragment.getActivity(),
                            response.getMessage(),fragment.getActivity().getResources().getString(R.string.warning));
                }
            }else{
                LoaderDialog.hideLoader(fragment);
                ActivityUtils.showAlertToast(fragment.getActivity(),
                        error.getErrorMessage(),fragment.getActivity().getResources().getString(R.string.warning));
            }
        }));
    }
}
