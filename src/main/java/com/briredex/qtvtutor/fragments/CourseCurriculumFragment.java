/*
 * Loads the curriculum sections through CourseCurriculumViewModel and lists them in a vertical
 * RecyclerView. The view model is given this fragment in init and then asked for the curriculum. A
 * loaded response replaces curriculumList and rebuilds the adapter with the response code. A
 * no-data code rebuilds it over the list kept from the last load. Pull to refresh repeats the
 * request, and its outcome comes back through the same two observers.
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

import com.briredex.qtvtutor.adapter.CourseCurriculumAdapter;
import com.briredex.qtvtutor.data.models.CurriculumModel;
import com.briredex.qtvtutor.databinding.FragmentCourseCurriculumBinding;
import com.briredex.qtvtutor.view_models.CourseCurriculumViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The curriculum page of CourseDetail: the sections of the course in CourseDetail.courseId, with
 * pull to refresh.
 */
public class CourseCurriculumFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    FragmentCourseCurriculumBinding binding;
    CourseCurriculumViewModel courseCurriculumViewModel;
    CourseCurriculumAdapter adapter;
    List<CurriculumModel.Datum> curriculumList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields such as curriculumList outlive configuration changes, while the view is
        // recreated.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCourseCurriculumBinding.inflate(inflater, container, false);
        // Scoped to this fragment, so each CourseDetail page instance gets its own view model.
        courseCurriculumViewModel = new ViewModelProvider(this).get(CourseCurriculumViewModel.class);

        binding.swipeRefreshCurriculum.setOnRefreshListener(this);
        courseCurriculumViewModel.init(this);
        // Requested before observing; LiveData still delivers the latest value once the observer
        // becomes active.
        courseCurriculumViewModel.getCourseCurrriculum();

        binding.curriculumRecylcerView.setHasFixedSize(true);
        binding.curriculumRecylcerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        // Bound to the view lifecycle, so callbacks stop after onDestroyView and are not
        // duplicated when the view is rebuilt.
        courseCurriculumViewModel.curriculumData.observe(getViewLifecycleOwner(), new Observer<CurriculumModel>() {
            @Override
            public void onChanged(CurriculumModel curriculumModel) {
                getResponse(curriculumModel);
            }
        });
        courseCurriculumViewModel.noCurriculumData.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer code) {
                getNoCurriculum(code);
            }
        });
        return binding.getRoot();
    }

    public void getResponse(CurriculumModel curriculumModel) {
        // A missing data array is turned into an empty list, so the adapter never receives null.
        curriculumList = curriculumModel.getData() != null ? curriculumModel.getData() : new ArrayList<>();
        adapter = new CourseCurriculumAdapter(curriculumList, getActivity(), this, curriculumModel.getCode());
        // A new adapter is set on every response rather than updating the old one.
        binding.curriculumRecylcerView.setAdapter(adapter);
    }

    /**
     * Keeps the list loaded last (empty before any load), so the adapter shows its placeholder row
     * when nothing was loaded.
     */
    public void getNoCurriculum(Integer code) {
        adapter = new CourseCurriculumAdapter(curriculumList, getActivity(), this, code);
        binding.curriculumRecylcerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // Clears the refresh spinner immediately; the new data shows when the observers fire.
        binding.swipeRefreshCurriculum.setRefreshing(false);
        courseCurriculumViewModel.getCourseCurrriculum();
    }
}
