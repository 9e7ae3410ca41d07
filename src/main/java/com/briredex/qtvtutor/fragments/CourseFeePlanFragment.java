/*
 * Shows a course's fee plans in a vertical list with pull-to-refresh. On view creation it wires
 * the refresh listener, hands the fragment to the view model, requests the plans and observes two
 * LiveData streams. A full response rebuilds the adapter from its data and code. A no-plan code
 * rebuilds the adapter from the last list held here. A swipe only triggers another request, and
 * the new list reaches the screen through the same observers.
 */
package com.briredex.qtvtutor.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briredex.qtvtutor.adapter.CourseFeeAdapter;
import com.briredex.qtvtutor.data.models.CourseCurriculum;
import com.briredex.qtvtutor.data.models.FeePlanModel;
import com.briredex.qtvtutor.databinding.FragmentCourseFeePlanBinding;
import com.briredex.qtvtutor.view_models.CourseFeePlanViewModel;

import java.util.ArrayList;
import java.util.List;

public class CourseFeePlanFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    FragmentCourseFeePlanBinding binding;
    CourseFeePlanViewModel courseFeePlanViewModel;
    CourseFeeAdapter adapter;
    ArrayList<CourseCurriculum> list;
    List<FeePlanModel.Datum> feePlanModels = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and so feePlanModels, across configuration changes while the view
        // itself is rebuilt.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCourseFeePlanBinding.inflate(inflater, container, false);
        courseFeePlanViewModel = new ViewModelProvider(this).get(CourseFeePlanViewModel.class);


        binding.swipeRefreshFeePlan.setOnRefreshListener(this);
        // The view model is given this fragment before the first request is made; onRefresh
        // repeats the same request.
        courseFeePlanViewModel.init(this);
        courseFeePlanViewModel.getFeePlans();

        binding.recyclerViewCourseContent.setHasFixedSize(true);
        binding.recyclerViewCourseContent.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        // Both observers are bound to this view's lifecycle, so they go with the view.
        courseFeePlanViewModel.feePlanList.observe(getViewLifecycleOwner(), new Observer<FeePlanModel>() {
            @Override
            public void onChanged(FeePlanModel feePlanModel) {
                getResponse(feePlanModel);
            }
        });
        courseFeePlanViewModel.noFeePlan.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                getNoFeePlan(integer);
            }
        });
        return binding.getRoot();
    }

    /**
     * Replaces the stored list with the response data and installs a new adapter each time instead
     * of updating the old one, passing the response code along.
     */
    public void getResponse(FeePlanModel feePlanModel) {
        feePlanModels = feePlanModel.getData();
        adapter = new CourseFeeAdapter(feePlanModels, getActivity(), this, feePlanModel.getCode());
        binding.recyclerViewCourseContent.setAdapter(adapter);
    }

    /**
     * Reuses the last loaded list, which is an empty list if no plans ever arrived, together with
     * the code delivered by noFeePlan.
     */
    public void getNoFeePlan(Integer code) {
        adapter = new CourseFeeAdapter(feePlanModels, getActivity(), this, code);
        binding.recyclerViewCourseContent.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
        // The spinner is hidden at once instead of waiting for the response.
        binding.swipeRefreshFeePlan.setRefreshing(false);
        courseFeePlanViewModel.getFeePlans();
    }
}
