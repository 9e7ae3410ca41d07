/*
 * Logged-in home screen showing the user's name and student id, the enrolled courses in a vertical
 * list and suggested categories in a horizontal list. onCreateView starts the settings request,
 * creates the enrolled adapter once over an empty list and observes three LiveData streams:
 * enrolled list, category list and a no-enrollment code. The enrolled adapter is updated in place,
 * while the category adapter is rebuilt on each response. onResume refreshes the bulletin badge on
 * DashboardFragment's static bottom navigation, restores the toolbar, and reloads both lists when
 * online or shows a no-internet dialog. Write-storage permission is requested when missing.
 */
package com.briredex.qtvtutor.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.adapter.CourseCategoryAdapter;
import com.briredex.qtvtutor.adapter.EnrolledCourseAdapter;
import com.briredex.qtvtutor.data.models.CourseCategoryListModel;
import com.briredex.qtvtutor.data.models.EnrolledCourseModel;
import com.briredex.qtvtutor.databinding.FragmentHomeBinding;
import com.briredex.qtvtutor.services.dialogs.LoaderDialog;
import com.briredex.qtvtutor.services.dialogs.NoInternetConnectionDialog;
import com.briredex.qtvtutor.util.ActivityUtils;
import com.briredex.qtvtutor.util.Util;
import com.briredex.qtvtutor.view_models.HomeViewModel;
import com.google.android.material.badge.BadgeDrawable;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    HomeViewModel homeViewModel;
    FragmentHomeBinding binding;
    EnrolledCourseAdapter adapter;
    CourseCategoryAdapter courseAdapter;
    /**
     * Has the same value as in EnrolledCourseDetail; each fragment receives only the results of
     * its own requests.
     */
    private static final int REQUEST_PERMISSION_CODE = 101;
    List<EnrolledCourseModel.Datum> enrolledListModel = new ArrayList<>();
    List<CourseCategoryListModel.Datum> categoryListModels = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        binding.swipeRefresh.setOnRefreshListener(this);
        homeViewModel.init(this);
        homeViewModel.getCompnaySettings();
        binding.enrolledCourseList.setHasFixedSize(true);
        binding.enrolledCourseList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Built once over the empty list; later data reaches it through updateEnrolledList
        // together with a response code.
        adapter = new EnrolledCourseAdapter(enrolledListModel, getActivity(), this);
        binding.enrolledCourseList.setAdapter(adapter);
        binding.courseCategoryRecycler.setHasFixedSize(true);
        binding.courseCategoryRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.txtUserNameValue.setText(Util.getStudentUserName(getActivity()));
        binding.txtStudentIdValue.setText(Util.getUserStudentId(getActivity()));

        homeViewModel.enrolledList.observe(getViewLifecycleOwner(), new Observer<EnrolledCourseModel>() {
            @Override
            public void onChanged(EnrolledCourseModel enrolledCourseModel) {
                // The section titles stay hidden until their first data arrives.
                binding.enrolledCourseTitle.setVisibility(View.VISIBLE);
                getEnrolledResponse(enrolledCourseModel);
            }
        });
        homeViewModel.courseCategoryList.observe(getViewLifecycleOwner(), new Observer<CourseCategoryListModel>() {
            @Override
            public void onChanged(CourseCategoryListModel model) {
                binding.suggestedCourseTitle.setVisibility(View.VISIBLE);
                getCourseCategoryList(model);
            }
        });
        // The Integer is handed to the adapter with the list held at that moment, which may be
        // empty.
        homeViewModel.noEnrolledCourse.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                getNoEnrolledResposne(integer);
            }
        });

        // Asked on each view creation while the permission is missing; the answer is handled in
        // onRequestPermissionsResult.
        if (!Util.hasWritePermission(getActivity())) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_CODE);
        }
        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_CODE) {
            // Only one permission was requested, so index 0 is the write permission. A cancelled
            // request has no results and counts as a denial.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ActivityUtils.showAlertToast(getActivity(), "You cannot download anything, unless you accept the permission", "warning");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The count is requested on every resume, so returning to this screen refreshes the badge.
        homeViewModel.getBullatinCount(this);
        // The observer of the last resume is replaced, so one count update runs once.
        homeViewModel.bulletinCount.removeObservers(getViewLifecycleOwner());
        homeViewModel.bulletinCount.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {

                // A count of 0 leaves the badge untouched, so an earlier number stays visible. A
                // count of 3, for example, shows 3 at the top end of the bulletin item.
                if (count != 0) {
                    DashboardFragment.binding.bottomNavigationView.getOrCreateBadge(R.id.bullatin_item).setNumber(count);
                    DashboardFragment.binding.bottomNavigationView.getOrCreateBadge(R.id.bullatin_item).setBadgeGravity(BadgeDrawable.TOP_END);
                }
            }
        });
        // Undoes the back arrow that EnrolledCourseDetail.checkToolBarBack puts on the shared
        // toolbar.
        DashboardFragment.binding.toolbar.getRoot().setNavigationIcon(null);
        DashboardFragment.binding.toolbar.toolBarLogoImage.setVisibility(View.VISIBLE);
        // The lists are reloaded on every resume, not only on first creation.
        if (Util.checkInternetConnection(getActivity())) {
            homeViewModel.getEnrolledCourseList();
            homeViewModel.getCourseCategoryList();
        } else {
            NoInternetConnectionDialog noInternetConnectionDialog = new NoInternetConnectionDialog();
            noInternetConnectionDialog.show(getActivity().getSupportFragmentManager(), noInternetConnectionDialog.getTag());
        }
    }


    public void getEnrolledResponse(EnrolledCourseModel model) {
        enrolledListModel = model.getData();
        // Only this response hides the loader; category and no-enrollment responses leave it as
        // is.
        LoaderDialog.hideLoader(this);
        adapter.updateEnrolledList(enrolledListModel, model.getCode());
    }

    public void getCourseCategoryList(CourseCategoryListModel model) {
        categoryListModels = model.getData();
        // The adapter is replaced per response; the fragment is passed as its third argument.
        courseAdapter = new CourseCategoryAdapter(categoryListModels, getActivity(), this);
        binding.courseCategoryRecycler.setAdapter(courseAdapter);
    }

    public void getNoEnrolledResposne(Integer response) {
        // Reuses the last list stored from getEnrolledResponse, or the initial empty list if none
        // has arrived yet.
        adapter.updateEnrolledList(enrolledListModel, response);
    }

    @Override
    public void onRefresh() {
        // Unlike onResume, a refresh sends both requests without checking the connection first.
        binding.swipeRefresh.setRefreshing(false);
        homeViewModel.getEnrolledCourseList();
        homeViewModel.getCourseCategoryList();
    }
}
