/*
 * Shows one enrolled course and launches its class. onCreateView reads the "id" argument, asks the
 * view model for that course, shows the loader and observes the course LiveData. getResponse
 * stores the returned list in course and fills the text views from its first item. The launch
 * button's onClick and onRequestPermissionsResult both read course.get(0), so they need a response
 * to have arrived first. An in-app class needs CAMERA and RECORD_AUDIO before LaunchClassDialog
 * opens; an external class opens its link through an ACTION_VIEW intent.
 */
package com.briredex.qtvtutor.fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.data.models.EnrolledCourseModel;
import com.briredex.qtvtutor.databinding.FragmentEnrolledCourseDetailBinding;
import com.briredex.qtvtutor.services.dialogs.LaunchClassDialog;
import com.briredex.qtvtutor.services.dialogs.LoaderDialog;
import com.briredex.qtvtutor.util.ActivityUtils;
import com.briredex.qtvtutor.util.Util;
import com.briredex.qtvtutor.view_models.EnrolledCourseDetailViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EnrolledCourseDetail extends Fragment implements View.OnClickListener {

    EnrolledCourseDetailViewModel enrolledCourseDetailViewModel;
    FragmentEnrolledCourseDetailBinding binding;
    /**
     * Static, so every instance shares it; each onCreateView overwrites it with that fragment's
     * argument.
     */
    public static Integer id;
    /**
     * Empty until the first response replaces it; only index 0 is ever read.
     */
    List<EnrolledCourseModel.Datum> course = new ArrayList<>();
    /**
     * Matched in onRequestPermissionsResult to pick out this fragment's own camera and microphone
     * request.
     */
    private static final int REQUEST_PERMISSION_CODE = 101;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the same instance across configuration changes, so fields such as course survive a
        // rotation.
        setRetainInstance(true);
        // Writes to DashboardFragment's static binding, so the dashboard view must already exist
        // when this fragment is created.
        checkToolBarBack();
    }

    /**
     * The id is stored under "id", the key onCreateView reads back; putInt unboxes it, so a null
     * id throws NullPointerException here.
     */
    public static EnrolledCourseDetail getInstance(Context context, Integer id) {
        EnrolledCourseDetail fragment = new EnrolledCourseDetail();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentEnrolledCourseDetailBinding.inflate(inflater, container, false);
        enrolledCourseDetailViewModel = new ViewModelProvider(this).get(EnrolledCourseDetailViewModel.class);
        // getInt returns 0 when the key is absent, so a fragment built without getInstance
        // requests course 0.
        id = getArguments().getInt("id");
        // init comes before the request so the view model has its fragment reference before any
        // call is made.
        enrolledCourseDetailViewModel.init(this);
        enrolledCourseDetailViewModel.getCourseDetail(id);
        LoaderDialog.showLoader(this);
        // Bound to the view lifecycle, so updates stop when the view is destroyed and resume with
        // the latest value when a new view is created.
        enrolledCourseDetailViewModel.course.observe(getViewLifecycleOwner(), new Observer<EnrolledCourseModel>() {
            @Override
            public void onChanged(EnrolledCourseModel enrolledCourseModel) {
                getResponse(enrolledCourseModel);
            }
        });
        binding.btnLaunchClass.setOnClickListener(this);
        return binding.getRoot();
    }

    /**
     * Only the first element of the data list is displayed; a response with an empty list throws
     * IndexOutOfBoundsException at get(0).
     */
    public void getResponse(EnrolledCourseModel enrolledCourseModel) {
        course = enrolledCourseModel.getData();
        binding.courseNameDetail.setText(course.get(0).getCourseName());
        // A null created time or the all-zero timestamp shows "N/A"; any other value goes through
        // getDate, which keeps only its date part.
        binding.classDateValue.setText((course.get(0).getCreatedWhen() == null || course.get(0).getCreatedWhen().equals("0000-00-00 00:00:00")) ? "N/A" : getDate(course.get(0).getCreatedWhen()));
        binding.classTimeValue.setText(course.get(0).getClassStatus());
        binding.teacherNameValue.setText(course.get(0).getTutorName());
    }

    /**
     * startActivity throws ActivityNotFoundException if no installed app can handle the link.
     */
    public void startClassInBrowser(String link) {
        Uri webpage = Uri.parse(link);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        startActivity(intent);
    }

    /**
     * parse(String) reads only from the start of the string, so a value like "yyyy-MM-dd HH:mm:ss"
     * parses on its date and ignores the time. The result is formatted as "MMM dd, yyyy" with the
     * default locale's month names. Text that doesn't start with a date is caught and the method
     * returns "".
     */
    public String getDate(String dateString) {
        String value = "";
        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat targetFormat = new SimpleDateFormat("MMM dd, yyyy");
        Date date = null;
        try {
            date = originalFormat.parse(dateString);
            value = targetFormat.format(date);
            Log.i("value => ", value);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Returns "" when the string does not start with a yyyy-MM-dd HH:mm:ss timestamp.
     */
    public String getTime(String dateString) {
        String value = "";
        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // "hh" is the 12-hour clock and "a" adds the AM/PM marker taken from the default locale.
        SimpleDateFormat targetFormat = new SimpleDateFormat("hh:mm a");
        Date date = null;
        try {
            date = originalFormat.parse(dateString);
            value = targetFormat.format(date);
            Log.i("value => ", value);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Runs only when a user token is stored. It swaps the dashboard logo for a back arrow that
     * calls the activity's onBackPressed, and HomeFragment.onResume later undoes this.
     */
    private void checkToolBarBack() {
        if (Util.getUserToken(getActivity()) != null) {
            DashboardFragment.binding.toolbar.toolBarLogoImage.setVisibility(View.GONE);
            DashboardFragment.binding.toolbar.getRoot().setNavigationIcon(R.drawable.back_arrow_short);
            DashboardFragment.binding.toolbar.getRoot().setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        // The launch flag is checked first. When it is false, a warning is shown; when
        // isExternalClass is 0, the class runs in-app behind the permission check; any other value
        // opens the link in a browser.
        switch (view.getId()) {
            case R.id.btnLaunchClass:
                if (course.get(0).getLaunchClass()) {
                    if (course.get(0).getIsExternalClass() == 0) {
                        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                                && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                            LaunchClassDialog launchClassDialog = LaunchClassDialog.getInstance(course.get(0).getClassLink());
                            launchClassDialog.show(getActivity().getSupportFragmentManager(), "Full Screen Dialog");
                        } else {
                            // The dialog is not shown on this path; it opens from
                            // onRequestPermissionsResult once both permissions come back granted.
                            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, REQUEST_PERMISSION_CODE);
                        }
                    } else {
                        startClassInBrowser(course.get(0).getClassLink());
                    }
                } else {
                    ActivityUtils.showAlertToast(getActivity(), "Cannot Launch Class Now!", getActivity().getResources().getString(R.string.warning));
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_PERMISSION_CODE) {
            // The indexes follow the request order above: 0 is CAMERA, 1 is RECORD_AUDIO. Both
            // must be granted; a cancelled request has no results and counts as a denial.
            if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // The launch flag is checked again because it is read from course at callback
                // time. The external check is not repeated, since the request is only made for
                // in-app classes.
                if (course.get(0).getLaunchClass()) {
                    LaunchClassDialog launchClassDialog = LaunchClassDialog.getInstance(course.get(0).getClassLink());
                    launchClassDialog.show(getActivity().getSupportFragmentManager(), "Full Screen Dialog");
                } else {
                    ActivityUtils.showAlertToast(getActivity(), "Cannot Launch Class Now!", getActivity().getResources().getString(R.string.warning));
                }
            } else {
                ActivityUtils.showAlertToast(getActivity(), "Your cannot attend the class, until you accept the permissions!", getActivity().getResources().getString(R.string.warning));
            }
        }
    }
}
