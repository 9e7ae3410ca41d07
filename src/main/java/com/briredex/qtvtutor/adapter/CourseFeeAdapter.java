/*
 * Shows a course's fee plans in a RecyclerView, one card per plan, or a single placeholder row
 * when the plan list is empty. getItemCount and getItemViewType both read the list size, so an
 * empty list yields one row of type 1, which onCreateViewHolder turns into an EmptyViewHolder. A
 * non-empty list makes every row type 2, built as a CourseFeeViewHolder. onBindViewHolder then
 * fills each card from the plan at that position, showing "N/A" for blank or null fields.
 */
package com.briredex.qtvtutor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.data.models.FeePlanModel;

import java.util.List;

public class CourseFeeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Plans backing the rows; the adapter keeps the caller's list reference, and its size decides
     * both the row count and the view type.
     */
    List<FeePlanModel.Datum> list;
    FragmentActivity fragmentActivity;
    Fragment fragment;
    Integer code;

    public CourseFeeAdapter(List<FeePlanModel.Datum> list, FragmentActivity fragmentActivity, Fragment fragment, Integer code) {
        this.list = list;
        this.fragmentActivity = fragmentActivity;
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Type 1 comes only from getItemViewType on an empty list; it gets the shared empty layout
        // with the no-enrolled-course drawable.
        if (viewType == 1) {
            return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_layout, parent, false), R.drawable.ic_no_enrolled_course);
        }

        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_fee_list, parent, false);
        return new CourseFeeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CourseFeeViewHolder) {
            CourseFeeViewHolder feeViewHolder = (CourseFeeViewHolder) holder;
            // An empty or missing plan name falls back to "N/A". The heading then adds "Plan " in front, so
            // "Gold" is shown as "Plan Gold".
            String plan_name = !"".equals(list.get(position).getPlanName()) && list.get(position).getPlanName() != null ? list.get(position).getPlanName() : "N/A";
            // The other fields are read raw here and only checked for the empty string or null as
            // each one is set below.
            String heading_text = list.get(position).getHeadingText();
            String month_sess = list.get(position).getSessionPerMonth();
            String week_sess = list.get(position).getSessionPerWeek();
            String duration = list.get(position).getDuration();
            String fees = list.get(position).getFeePerMonth();
            feeViewHolder.heading.setText("Plan "+plan_name);
            feeViewHolder.subheading.setText("".equals(heading_text) || heading_text == null ? "N/A" : heading_text);
            feeViewHolder.sessionMonth.setText("".equals(month_sess) || month_sess == null ? "N/A" : month_sess);
            feeViewHolder.sessionWeek.setText("".equals(week_sess) || week_sess == null ? "N/A" : week_sess);
            feeViewHolder.duration.setText("".equals(duration) || duration == null ? "N/A" : duration);
            feeViewHolder.feeMonth.setText("".equals(fees) || fees == null ? "N/A" : fees);
        } else {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            // Reached only for the single placeholder row, which is position 0 of an empty list.
            emptyViewHolder.emptyText.setText("No Fee Plan Available For This Course");
        }
    }

    @Override
    public int getItemCount() {
        // With no plans the count is 1 rather than 0, so the placeholder row exists; for example 3
        // plans give 3 rows, and 0 plans give 1.
        return list.size() == 0 ? 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type does not depend on position: every row is type 2 when there is at least one
        // plan, and the lone row is type 1 when there are none.
        return list.size() != 0 ? 2 : 1;
    }

    public static class EmptyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageNoData;
        TextView emptyText;

        /**
         * image is a drawable resource id set on the placeholder image; both views are forced
         * visible here, so this placeholder shows as soon as it is created, with no later
         * visibility change in onBindViewHolder.
         */
        public EmptyViewHolder(View itemView, int image) {
            super(itemView);
            imageNoData = itemView.findViewById(R.id.imageId);
            imageNoData.setImageResource(image);
            emptyText = itemView.findViewById(R.id.emptytext);
            imageNoData.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    public static class CourseFeeViewHolder extends RecyclerView.ViewHolder {

        TextView heading, subheading, sessionWeek,sessionMonth, duration, feeMonth, feeLesson;
        /**
         * Looks up the text views that onBindViewHolder fills; the item layout must define every
         * id used here or the lookups return null and binding fails.
         */
        public CourseFeeViewHolder(View itemView) {
            super(itemView);
            heading = itemView.findViewById(R.id.courseContentHeading);
            duration = itemView.findViewById(R.id.duration);
            sessionWeek = itemView.findViewById(R.id.sessionWeek);
            sessionMonth = itemView.findViewById(R.id.sessionMonth);
            feeMonth = itemView.findViewById(R.id.feeMonth);
            subheading = itemView.findViewById(R.id.courseContentSubheading);
        }
    }
}
