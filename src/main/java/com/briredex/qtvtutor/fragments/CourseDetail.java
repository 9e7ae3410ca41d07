package com.briredex.qtvtutor.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.databinding.FragmentCourseDetailBinding;
import com.briredex.qtvtutor.services.dialogs.EnrollmentFormBDialog;
import com.briredex.qtvtutor.util.ActivityUtils;
import com.briredex.qtvtutor.util.Util;
import com.briredex.qtvtutor.view_models.CourseDetailViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * One course of the course list: course info, curriculum and fee plans as pages under a
 * TabLayout, with sticky buttons for the enrollment form and the live chat.
 */
public class CourseDetail extends Fragment implements View.OnClickListener {
    /**
     * Static, so the pages' view models can read it. Set from the arguments in onCreateView,
     * before the pages are created.
     */
    public static Integer courseId;
    String courseTitle;
    FragmentCourseDetailBinding binding;
    CourseDetailViewModel courseDetailViewModel;
    CourseDetailPagerAdapter courseDetailPagerAdapter;

    /**
     * The context is not read. courseId is unboxed by putInt, so it must not be null.
     */
    public static CourseDetail getInstance(Context context, Integer courseId, String title) {
        CourseDetail courseDetail = new CourseDetail();
        Bundle bundle = new Bundle();
        bundle.putInt("courseId", courseId);
        bundle.putString("title", title);
        courseDetail.setArguments(bundle);
        return courseDetail;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCourseDetailBinding.inflate(inflater, container, false);
        courseDetailViewModel = new ViewModelProvider(this).get(CourseDetailViewModel.class);

        // getArguments() is only filled when the fragment was built through getInstance.
        courseId = getArguments().getInt("courseId");
        courseTitle = getArguments().getString("title");
        binding.courseNameHeading.setText(courseTitle);

        binding.btnEnrollNowSticky.setOnClickListener(this);
        // The layout may leave the live chat button out.
        if (binding.btnLiveChatSticky != null) {
            binding.btnLiveChatSticky.setOnClickListener(this);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tab position is used as the page index, so the order matches CourseDetailPagerAdapter.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Course Info"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Curriculum"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Fee Plans"));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.tabViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.tabViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        // The pages are children of this fragment, so each course gets its own pages.
        courseDetailPagerAdapter = new CourseDetailPagerAdapter(getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, binding.tabLayout.getTabCount());
        binding.tabViewPager.setAdapter(courseDetailPagerAdapter);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnEnrollNowSticky) {
            EnrollmentFormBDialog enrollmentFormBDialog = new EnrollmentFormBDialog(false);
            enrollmentFormBDialog.show(getActivity().getSupportFragmentManager(), enrollmentFormBDialog.getTag());
        } else if (view.getId() == R.id.btnLiveChatSticky) {
            // Same container as the course list this screen was opened from: the dashboard's for a
            // logged-in user, the guest dashboard's otherwise. Back returns here.
            int container = Util.getUserToken(getActivity()) != null ? R.id.dashboard_fragment_container : R.id.guest_cont;
            ActivityUtils.replaceFragmentToActivity(getActivity().getSupportFragmentManager(), new ChatFragment(), container, true, "");
        }
    }

    /**
     * Page 0 is the course info, 1 the curriculum, 2 the fee plans.
     */
    static class CourseDetailPagerAdapter extends FragmentStatePagerAdapter {
        int tabCount;

        CourseDetailPagerAdapter(@NonNull FragmentManager fm, int behavior, int tabCount) {
            super(fm, behavior);
            this.tabCount = tabCount;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 1:
                    return new CourseCurriculumFragment();
                case 2:
                    return new CourseFeePlanFragment();
                case 0:
                default:
                    return new CourseInfoFragment();
            }
        }

        @Override
        public int getCount() {
            return tabCount;
        }
    }
}
