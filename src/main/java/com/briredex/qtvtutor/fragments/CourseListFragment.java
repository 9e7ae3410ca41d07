/*
 * Lists the courses of one category with text search, pull-to-refresh and an enroll button.
 * getInstance packs the category id and title into arguments, which onCreateView reads back.
 * onCreateView sets the toolbar back arrow and banner by whether a user token exists, attaches an
 * adapter backed by courseList and observes the course list; onViewCreated then sends the request.
 * Each response replaces courseList, hides the loader and refreshes the adapter, while each
 * keystroke filters courseList into the adapter without changing it.
 */
package com.briredex.qtvtutor.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.adapter.CourseListAdapter;
import com.briredex.qtvtutor.data.models.CourseListModel;
import com.briredex.qtvtutor.databinding.FragmentCourseListBinding;
import com.briredex.qtvtutor.services.dialogs.EnrollmentFormBDialog;
import com.briredex.qtvtutor.services.dialogs.LoaderDialog;
import com.briredex.qtvtutor.util.Util;
import com.briredex.qtvtutor.view_models.CourseListViewModel;

import java.util.ArrayList;
import java.util.List;

public class CourseListFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Static, so it is shared by every instance and overwritten by whichever one last created its
     * view.
     */
    public static Integer courseCategoryId;
    String newTitle;
    public String categoryTitle;

    FragmentCourseListBinding binding;

    CourseListViewModel courseListViewModel;
    CourseListAdapter adapter;
    List<CourseListModel.Datum> courseList = new ArrayList<>();

    /**
     * onCreateView reads both keys back from getArguments, so this is how the fragment is expected
     * to be created.
     */
    public static CourseListFragment getInstance(Context context, Integer categoryId, String categoryTitle) {
        CourseListFragment courseListFragment = new CourseListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", categoryId);
        bundle.putString("categoryTitle", categoryTitle);
        courseListFragment.setArguments(bundle);
        return courseListFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCourseListBinding.inflate(inflater, container, false);
        courseListViewModel = new ViewModelProvider(this).get(CourseListViewModel.class);

        // Reaches into a dashboard's static toolbar binding, which must already be inflated when
        // this view is created.
        checkToolBarBack();
        courseCategoryId = getArguments().getInt("categoryId");
        categoryTitle = getArguments().getString("categoryTitle");
        binding.courseNameList.setText(categoryTitle);
        setBannerText();
        binding.swipeRefreshCourseList.setOnRefreshListener(this);
        binding.BtnCourseListEnroll.setOnClickListener(this);
        courseListViewModel.init(this);
        binding.courseListRecycler.setHasFixedSize(true);
        binding.courseListRecycler.setNestedScrollingEnabled(false);
        binding.courseListRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));


        // The adapter starts from the retained courseList, so a recreated view shows the last
        // loaded courses before the new request returns.
        adapter = new CourseListAdapter(courseList, getActivity(), this);

        binding.courseListRecycler.setAdapter(adapter);

        courseListViewModel.courseList.observe(getViewLifecycleOwner(), new Observer<CourseListModel>() {
            @Override
            public void onChanged(CourseListModel courseListModel) {
                getResponse(courseListModel);
            }
        });

        binding.edtSearchCourse.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterSearch(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Because the instance is retained, courseList survives view recreation; the loader
        // appears only while the list is still empty, but the request is made every time.
        if (courseList.size() == 0) {
            LoaderDialog.showLoader(this);
        }
        courseListViewModel.getCourseList(courseCategoryId);
    }

    /**
     * An item is kept when the text occurs in its lower-cased title or in the title as written, so
     * a query of java matches both java and Java titles, and an empty query keeps every item.
     */
    public void filterSearch(String text) {
        List<CourseListModel.Datum> filterList = new ArrayList<>();
        for (CourseListModel.Datum item : courseList) {
            if (item.getCourseTitle().toLowerCase().contains(text) || item.getCourseTitle().contains(text)) {
                filterList.add(item);
            }
        }
        adapter.updateList(filterList);
    }


    /**
     * Each response replaces courseList wholesale, so later searches filter the new data; the
     * loader shown in onViewCreated is hidden here.
     */
    public void getResponse(CourseListModel courseListModel) {
        courseList = courseListModel.getData();
        LoaderDialog.hideLoader(this);
        adapter.updateList(courseList);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing a non-empty search fires onTextChanged with an empty string, which restores the
        // full list in the adapter.
        if (binding.edtSearchCourse.getText().toString().length() > 0) {
            binding.edtSearchCourse.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.BtnCourseListEnroll:
                EnrollmentFormBDialog enrollmentFormBDialog = new EnrollmentFormBDialog(false);
                enrollmentFormBDialog.show(getActivity().getSupportFragmentManager(), enrollmentFormBDialog.getTag());
                break;
        }
    }

    /**
     * A non-null user token selects the logged-in dashboard's toolbar, otherwise the guest
     * dashboard's; either way the logo is hidden and the navigation icon becomes a back arrow
     * calling the activity's onBackPressed.
     */
    private void checkToolBarBack() {
        String userToken = Util.getUserToken(getActivity());
        if (userToken != null) {
            DashboardFragment.binding.toolbar.toolBarLogoImage.setVisibility(View.GONE);
            DashboardFragment.binding.toolbar.getRoot().setNavigationIcon(R.drawable.back_arrow_short);
            DashboardFragment.binding.toolbar.getRoot().setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });
        } else {
            GuestDashboardFragment.binding.toolbar.toolBarLogoImageGuest.setVisibility(View.GONE);
            GuestDashboardFragment.binding.toolbar.getRoot().setNavigationIcon(R.drawable.back_arrow_short);
            GuestDashboardFragment.binding.toolbar.getRoot().setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });
        }

    }

    @Override
    public void onRefresh() {
        binding.swipeRefreshCourseList.setRefreshing(false);
        // Clearing the search first resets the adapter to the whole current list before the new
        // request is sent.
        binding.edtSearchCourse.setText("");
        courseListViewModel.getCourseList(courseCategoryId);
    }

    /**
     * Uses the same token test as checkToolBarBack: a non-null token shows the register_today
     * string, a null one the try_for_free string.
     */
    public void setBannerText() {
        String userToken = Util.getUserToken(getActivity());
        if (userToken != null) {
            binding.bannerText.setText(getActivity().getString(R.string.register_today));
        } else {
            binding.bannerText.setText(getActivity().getString(R.string.try_for_free));

        }

    }
}
