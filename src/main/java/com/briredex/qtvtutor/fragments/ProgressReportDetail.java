/*
 * Shows one progress report. newInstance puts the report id and student id into the arguments, and
 * onCreateView reads them, asks the view model for the report and observes its results. When data
 * arrives, getResponse fills the text fields from the first entry, and setProgressBarChart draws
 * that entry's five grades as bars on a fixed 0 to 5 scale. A non-200 code from noResponse swaps
 * the layout background instead. The feedback button opens a dialog for the first entry's id, and
 * onCreate turns the shared dashboard toolbar logo into a back arrow.
 */
package com.briredex.qtvtutor.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.data.models.ProgressListModel;
import com.briredex.qtvtutor.databinding.FragmentProgressReportDetailBinding;
import com.briredex.qtvtutor.services.dialogs.FeedbackDialog;
import com.briredex.qtvtutor.util.YAxisFormatter;
import com.briredex.qtvtutor.view_models.ProgressReportDetailViewModel;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class ProgressReportDetail extends Fragment implements View.OnClickListener {

    FragmentProgressReportDetailBinding binding;
    ProgressReportDetailViewModel progressReportDetailViewModel;
    Integer id;
    Integer studentId;
    /**
     * Used for a missing student id, enrollment number or rating. A missing attendance value also
     * becomes this string, which then shows as Absent.
     */
    String notAvailable = "N/A";
    /**
     * Entries of the last response. It starts empty so the feedback button can check it before any
     * data arrives.
     */
    List<ProgressListModel.Datum> progress = new ArrayList<>();
    /**
     * putInt unboxes both Integer arguments, so passing null throws. Creating an instance also
     * resets the dashboard's static isFromNotification flag to false.
     */
    public static ProgressReportDetail newInstance(Integer id, Integer studentId) {
        ProgressReportDetail progressReportDetail = new ProgressReportDetail();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("studentId", studentId);
        DashboardFragment.isFromNotification = false;
        progressReportDetail.setArguments(args);
        return progressReportDetail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance survives configuration changes, so onCreate and the toolbar change below
        // run once per instance while onCreateView runs for each new view. Fields such as progress
        // keep their values across these changes.
        setRetainInstance(true);
        checkToolBarBack();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = FragmentProgressReportDetailBinding.inflate(inflater, container, false);
        progressReportDetailViewModel = new ViewModelProvider(this).get(ProgressReportDetailViewModel.class);
        // getArguments() must be non-null, which newInstance ensures; a fragment built another way
        // would throw here.
        id = getArguments().getInt("id");
        studentId = getArguments().getInt("studentId");
        progressReportDetailViewModel.init(this);
        progressReportDetailViewModel.getProgressDetail(id);
        // Bound to this view's lifecycle, so updates stop when the view goes.
        progressReportDetailViewModel.progressDetails.observe(getViewLifecycleOwner(), new Observer<ProgressListModel>() {
            @Override
            public void onChanged(ProgressListModel progressListModel) {
                getResponse(progressListModel);
            }
        });

        progressReportDetailViewModel.noResponse.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Any status other than 200 shows the no-enrolled-course drawable as the
                // background, and the detail fields are left as they are.
                if (integer != 200) {
                    binding.reportDetailLayout.setBackground(getResources().getDrawable(R.drawable.ic_no_enrolled_course));
                }
            }
        });

        binding.btnFeedback.setOnClickListener(this);

        return binding.getRoot();
    }

    /**
     * Expects getData() to hold at least one entry and shows only index 0; an empty list throws on
     * the first get(0).
     */
    public void getResponse(ProgressListModel model) {
        progress = model.getData();
        String studentID = progress.get(0).getStudentID() == null ? notAvailable : progress.get(0).getStudentID().toString();
        String enrollmentNo = progress.get(0).getEnrollmentNo() == null ? notAvailable : progress.get(0).getEnrollmentNo();
        String isPresent = progress.get(0).getIsPresent() == null ? notAvailable : progress.get(0).getIsPresent().toString();
        // Remarks fall back to None when null or empty, while missing numeric fields fall back to
        // N/A.
        String tutorRemerks = progress.get(0).getTutorRemarks() == null || "".equals(progress.get(0).getTutorRemarks()) ? "None" : progress.get(0).getTutorRemarks();
        String parentRemerks = progress.get(0).getParentRemarks() == null || "".equals(progress.get(0).getParentRemarks()) ? "None" : progress.get(0).getParentRemarks();
        // Only an empty lesson detail becomes None; a null one is passed to setText as is.
        String lessonDetail = "".equals(progress.get(0).getLessonDetail()) ? "None" : progress.get(0).getLessonDetail();
        String homeWork = "".equals(progress.get(0).getHomeWorkAssignment()) || progress.get(0).getHomeWorkAssignment() == null ? "None" : progress.get(0).getHomeWorkAssignment() ;

        binding.reportDetailDate.setText(progress.get(0).getClassDate());
        binding.reportDetailStudentId.setText(studentID);
        binding.reportDetailEnrollmentNo.setText(enrollmentNo);
        // Only the string 1 counts as present. An attendance of 0, any other value or a missing
        // one (N/A) all display Absent.
        binding.reportDetailAttndance.setText(isPresent.equals("1")? "Present" : "Absent");
        binding.reportDetailTutorRemarks.setText(tutorRemerks);
        binding.reportDetailParentsRemarks.setText(parentRemerks);
        binding.reportDetailLessonDetails.setText(lessonDetail);
        binding.reportDetailHomework.setText(homeWork);

        // Without a rating the star icon is hidden but still takes its space, because INVISIBLE
        // keeps its place in the layout.
        if (progress.get(0).getAverageRating() != null) {
            binding.reportDetailrating.setText(progress.get(0).getAverageRating().toString());
        }
        else {
            binding.reportDetailrating.setText(notAvailable);
            binding.ratingStar.setVisibility(View.INVISIBLE);
        }

        // The chart is drawn last and reads the same first entry as the text fields.
        setProgressBarChart(model);
    }

    private void setProgressBarChart(ProgressListModel model) {

        // Index 0 is blank because the bars sit at x = 1 to 5, so IndexAxisValueFormatter labels x
        // = 1 as Q1 and x = 5 as Q5.
        final String[] labels = {"", "Q1", "Q2", "Q3", "Q4", "Q5"};

        ArrayList<BarEntry> entries = new ArrayList<>();
        // intValue() unboxes the Integer grade, so a missing grade throws.
        entries.add(new BarEntry(1f, model.getData().get(0).getProgressGrade().intValue()));
        entries.add(new BarEntry(2f, model.getData().get(0).getConcentrationGrade().intValue()));
        entries.add(new BarEntry(3f, model.getData().get(0).getAssignmentGrade().intValue()));
        entries.add(new BarEntry(4f, model.getData().get(0).getEffortsGrade().intValue()));
        entries.add(new BarEntry(5f, model.getData().get(0).getPunctualityGrade().intValue()));

        BarDataSet barDataSet = new BarDataSet(entries, "");
        // Colours come from the graphColors resource and are applied to the bars by index,
        // repeating if the array is shorter than five.
        barDataSet.setColors(getActivity().getResources().getIntArray(R.array.graphColors));
        barDataSet.setDrawValues(false);
        BarData barData = new BarData(barDataSet);
        // Touch, drag and zoom are all off, so the chart is display-only.
        binding.progressDetailBarChart.setEnabled(false);
        binding.progressDetailBarChart.setTouchEnabled(false);
        binding.progressDetailBarChart.setDragEnabled(false);
        binding.progressDetailBarChart.setDoubleTapToZoomEnabled(false);
        binding.progressDetailBarChart.setPinchZoom(false);
        binding.progressDetailBarChart.setDrawGridBackground(false);
        binding.progressDetailBarChart.setDrawValueAboveBar(false);
        binding.progressDetailBarChart.invalidate();

        binding.progressDetailBarChart.getDescription().setEnabled(false);

        // bar data chart settings
        binding.progressDetailBarChart.getAxisRight().setDrawGridLines(false);

        // The right axis stays but draws no labels, axis line or grid.
        YAxis rightAxis = binding.progressDetailBarChart.getAxisRight();
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawAxisLine(false);

        YAxis leftAxis = binding.progressDetailBarChart.getAxisLeft();
        // With minimum 0, maximum 5, six forced labels and a step of 1, the left axis reads 0, 1,
        // 2, 3, 4, 5.
        leftAxis.setLabelCount(6, true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(5f);
        leftAxis.setGranularity(1f);  //make step wise values on left
        leftAxis.setGranularityEnabled(true);
        leftAxis.setZeroLineColor(getResources().getColor(R.color.app_gray_color));
        leftAxis.setTextColor(getResources().getColor(R.color.app_gray_color));
        leftAxis.setValueFormatter(new YAxisFormatter());

        XAxis xAxis = binding.progressDetailBarChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawGridLinesBehindData(false);
        xAxis.setDrawLimitLinesBehindData(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(true);
        xAxis.removeAllLimitLines();

        xAxis.setTextColor(getResources().getColor(R.color.app_gray_color));

        xAxis.setValueFormatter(new IndexAxisValueFormatter(labels));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // A legend form size of 0 hides the coloured key next to the empty data set label.
        binding.progressDetailBarChart.getLegend().setFormSize(0);
        binding.progressDetailBarChart.setFitBars(true);
        // setData comes after all the axis setup, and animateY then grows the bars over 500 ms.
        binding.progressDetailBarChart.setData(barData);
        binding.progressDetailBarChart.animateY(500);
    }

    private void checkToolBarBack() {
        // Acts only while the dashboard logo is visible, so an existing back arrow is left alone.
        // It writes through the static DashboardFragment.binding, which must be non-null at this
        // point.
        if (DashboardFragment.binding.toolbar.toolBarLogoImage.getVisibility() == View.VISIBLE) {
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
    public void onClick(View v) {
        if (v.getId() == R.id.btnFeedback && !progress.isEmpty()) {
            // Uses the id of the first loaded report; progress stays empty until a response
            // arrives, and a tap before that does nothing.
            FeedbackDialog feedbackDialog = new FeedbackDialog(progress.get(0).getId());
            feedbackDialog.show(getActivity().getSupportFragmentManager(), feedbackDialog.getTag());
        }
    }
}
