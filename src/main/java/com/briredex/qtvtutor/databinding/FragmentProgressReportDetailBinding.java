/*
 * Connects the fragment_progress_report_detail layout to typed fields: the feedback button, layout
 * containers, a BarChart from the MPAndroidChart library, a rating star image and the text views
 * for one report's details. inflate builds the tree and hands the RelativeLayout root to bind.
 * bind checks sixteen child ids in a fixed order and stops at the first absent one, throwing with
 * its name. The reportDetailLayout field takes the root itself rather than a child, so it always
 * equals getRoot().
 */
package com.briredex.qtvtutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briredex.qtvtutor.R;
import com.github.mikephil.charting.charts.BarChart;

public final class FragmentProgressReportDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFeedback;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final LinearLayout graphLayout;

  @NonNull
  public final LinearLayout headingLayout;

  @NonNull
  public final BarChart progressDetailBarChart;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final ImageView ratingStar;

  @NonNull
  public final TextView reportDetailAttndance;

  @NonNull
  public final TextView reportDetailDate;

  @NonNull
  public final TextView reportDetailEnrollmentNo;

  @NonNull
  public final TextView reportDetailHomework;

  /**
   * Refers to the same RelativeLayout object as rootView, not to a separate child view.
   */
  @NonNull
  public final RelativeLayout reportDetailLayout;

  @NonNull
  public final TextView reportDetailLessonDetails;

  @NonNull
  public final TextView reportDetailParentsRemarks;

  @NonNull
  public final TextView reportDetailStudentId;

  @NonNull
  public final TextView reportDetailTutorRemarks;

  @NonNull
  public final TextView reportDetailrating;

  private FragmentProgressReportDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnFeedback, @NonNull LinearLayout feedbackLayout,
      @NonNull LinearLayout graphLayout, @NonNull LinearLayout headingLayout,
      @NonNull BarChart progressDetailBarChart, @NonNull LinearLayout ratingLayout,
      @NonNull ImageView ratingStar, @NonNull TextView reportDetailAttndance,
      @NonNull TextView reportDetailDate, @NonNull TextView reportDetailEnrollmentNo,
      @NonNull TextView reportDetailHomework, @NonNull RelativeLayout reportDetailLayout,
      @NonNull TextView reportDetailLessonDetails, @NonNull TextView reportDetailParentsRemarks,
      @NonNull TextView reportDetailStudentId, @NonNull TextView reportDetailTutorRemarks,
      @NonNull TextView reportDetailrating) {
    this.rootView = rootView;
    this.btnFeedback = btnFeedback;
    this.feedbackLayout = feedbackLayout;
    this.graphLayout = graphLayout;
    this.headingLayout = headingLayout;
    this.progressDetailBarChart = progressDetailBarChart;
    this.ratingLayout = ratingLayout;
    this.ratingStar = ratingStar;
    this.reportDetailAttndance = reportDetailAttndance;
    this.reportDetailDate = reportDetailDate;
    this.reportDetailEnrollmentNo = reportDetailEnrollmentNo;
    this.reportDetailHomework = reportDetailHomework;
    this.reportDetailLayout = reportDetailLayout;
    this.reportDetailLessonDetails = reportDetailLessonDetails;
    this.reportDetailParentsRemarks = reportDetailParentsRemarks;
    this.reportDetailStudentId = reportDetailStudentId;
    this.reportDetailTutorRemarks = reportDetailTutorRemarks;
    this.reportDetailrating = reportDetailrating;
  }

  /**
   * Returns the RelativeLayout passed to the constructor, which is also stored in
   * reportDetailLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is not attached anywhere, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater hands back the RelativeLayout root rather than parent, which
    // keeps the cast in bind valid. parent still provides layout params, and attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_progress_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressReportDetailBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so on a null result the break leaves it pointing at the
    // view that could not be found.
    int id;
    missingId: {
      // Lookups run in this order, and only the first missing id is reported. With both
      // btnFeedback and graphLayout absent, only btnFeedback appears in the message.
      id = R.id.btnFeedback;
      Button btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.feedbackLayout;
      LinearLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.graphLayout;
      LinearLayout graphLayout = ViewBindings.findChildViewById(rootView, id);
      if (graphLayout == null) {
        break missingId;
      }

      id = R.id.headingLayout;
      LinearLayout headingLayout = ViewBindings.findChildViewById(rootView, id);
      if (headingLayout == null) {
        break missingId;
      }

      id = R.id.progressDetailBarChart;
      // The chart is found like any other view. A missing chart id stops the binding just as a
      // missing text view would.
      BarChart progressDetailBarChart = ViewBindings.findChildViewById(rootView, id);
      if (progressDetailBarChart == null) {
        break missingId;
      }

      id = R.id.ratingLayout;
      LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.ratingStar;
      ImageView ratingStar = ViewBindings.findChildViewById(rootView, id);
      if (ratingStar == null) {
        break missingId;
      }

      id = R.id.reportDetailAttndance;
      TextView reportDetailAttndance = ViewBindings.findChildViewById(rootView, id);
      if (reportDetailAttndance == null) {
        break missingId;
      }

      id = R.id.reportDetailDate;
      TextView reportDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (reportDetailDate == null) {
        break missingId;
      }

      id = R.id.reportDetailEnrollmentNo;
      TextView reportDetailEnrollmentNo = ViewBindings.findChildViewById(rootView, id);
      if (reportDetailEnrollmentNo == null) {
        break missingId;
      }

      id = R.id.reportDetailHomework;
      TextView reportDetailHomework = ViewBindings.findChildViewById(rootView, id);
      if (reportDetailHomework == null) {
        break missingId;
      }

      // The root is used directly, with no id lookup and no null check. If rootView is not a
      // RelativeLayout, this cast throws ClassCastException before the remaining text views are
      // checked.
      RelativeLayout reportDetailLayout = (RelativeLayout) rootView;

      // Lookups continue after the root cast, so id again tracks the current search and the error
      // message stays accurate.
      id = R.id.reportDetailLessonDetails;
      TextView reportDetailLessonDetails = ViewBindings.findChildViewById(rootView, id);
      if (reportDetailLessonDetails == null) {
        break missingId;
      }

      id = R.id.reportDetailParentsRemarks;
      TextView reportDetailParentsRemarks = ViewBindings.findChildViewById(rootView, id);
      if (reportDetailParentsRemarks == null) {
        break missingId;
      }

      id = R.id.reportDetailStudentId;
      TextView reportDetailStudentId = ViewBindings.findChildViewById(rootView, id);
      if (reportDetailStudentId == null) {
        break missingId;
      }

      id = R.id.reportDetailTutorRemarks;
      TextView reportDetailTutorRemarks = ViewBindings.findChildViewById(rootView, id);
      if (reportDetailTutorRemarks == null) {
        break missingId;
      }

      id = R.id.reportDetailrating;
      TextView reportDetailrating = ViewBindings.findChildViewById(rootView, id);
      if (reportDetailrating == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views. The root is passed twice, once as
      // rootView and once as reportDetailLayout.
      return new FragmentProgressReportDetailBinding((RelativeLayout) rootView, btnFeedback,
          feedbackLayout, graphLayout, headingLayout, progressDetailBarChart, ratingLayout,
          ratingStar, reportDetailAttndance, reportDetailDate, reportDetailEnrollmentNo,
          reportDetailHomework, reportDetailLayout, reportDetailLessonDetails,
          reportDetailParentsRemarks, reportDetailStudentId, reportDetailTutorRemarks,
          reportDetailrating);
    }
    // getResourceName converts the stored id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
