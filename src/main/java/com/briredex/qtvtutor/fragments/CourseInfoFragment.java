/*
 * Shows one course's banner image and description with pull-to-refresh. On view creation it passes
 * itself to the view model, requests the course info and renders each Data value the info LiveData
 * emits; a swipe repeats the request.
 */
package com.briredex.qtvtutor.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.data.models.CourseDetailModel;
import com.briredex.qtvtutor.databinding.FragmentCourseInfoBinding;
import com.briredex.qtvtutor.view_models.CourseInfoViewModel;
import com.bumptech.glide.Glide;

public class CourseInfoFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    FragmentCourseInfoBinding binding;
    CourseInfoViewModel courseInfoViewModel;
    CourseDetailModel courseDetails;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retains this instance across configuration changes; the view and its observer are still
        // recreated with each new view.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCourseInfoBinding.inflate(inflater, container, false);
        courseInfoViewModel = new ViewModelProvider(this).get(CourseInfoViewModel.class);

        binding.swipeRefereshCourseInfo.setOnRefreshListener(this);
        courseInfoViewModel.init(this);
        courseInfoViewModel.getCourseInfo();

        // The observer is bound to this view's lifecycle, so updates stop when the view goes.
        courseInfoViewModel.info.observe(getViewLifecycleOwner(), new Observer<CourseDetailModel.Data>() {
            @Override
            public void onChanged(CourseDetailModel.Data data) {
                getResponse(data);
            }
        });
        return binding.getRoot();
    }

    /**
     * Glide fills the banner and shows the placeholder drawable until the image loads.
     */
    public void getResponse(CourseDetailModel.Data data) {

        Glide.with(getActivity()).load(data.getCourseFeaturedImage()).placeholder(R.drawable.course_overview_placeholder).into(binding.imgBanner);

        // The description is rendered as HTML markup; only an exactly empty string falls back to
        // the text N/A, so a value of a single space is still passed to Html.fromHtml.
        if (!"".equals(data.getCourseDescription())) {
            binding.txtCourseInfoContent.setText(Html.fromHtml(data.getCourseDescription()));
        } else {
            binding.txtCourseInfoContent.setText("N/A");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
        // Stops the refresh indicator immediately; the updated info arrives later through the info
        // observer.
        binding.swipeRefereshCourseInfo.setRefreshing(false);
        courseInfoViewModel.getCourseInfo();
    }
}
