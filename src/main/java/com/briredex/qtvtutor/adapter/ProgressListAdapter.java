/*
 * Shows class progress reports in a RecyclerView, one row per report with a fixed heading, the
 * class date and a button that opens ProgressReportDetail for that report and student. When the
 * list is empty a single placeholder row is shown. It stays hidden with loading text until
 * updateList has been called once, then becomes visible with a no-progress message. The found
 * flag, set only by updateList, carries that state from updating to binding.
 */
package com.briredex.qtvtutor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.data.models.ProgressListModel;
import com.briredex.qtvtutor.fragments.ProgressReportDetail;
import com.briredex.qtvtutor.util.ActivityUtils;

import java.util.List;

public class ProgressListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<ProgressListModel.Datum> list;
    Integer code;

    FragmentActivity fragmentActivity;
    Fragment fragment;
    /**
     * False until the first updateList; it decides whether the empty placeholder is hidden or
     * shown.
     */
    boolean found = false;

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        TextView itemHeading, itemDate;
        Button btnViewReport;

        public ProgressViewHolder(@NonNull View itemView) {
            super(itemView);
            itemHeading = itemView.findViewById(R.id.classProgressTitle);
            itemDate = itemView.findViewById(R.id.classProgressDate);

            btnViewReport = itemView.findViewById(R.id.btnViewReport);
        }
    }

    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageNoData;
        TextView emptyText;

        public EmptyViewHolder(@NonNull View itemView, int imageId) {
            super(itemView);
            imageNoData = itemView.findViewById(R.id.imageId); //will display from drawable.
            imageNoData.setImageResource(imageId);
            emptyText = itemView.findViewById(R.id.emptytext);
        }

        /**
         * A null text means data is still loading; any other text is shown as given.
         */
        public void setTextValue(String text) {
            if (text != null) {
                emptyText.setText(text);
            } else {
                emptyText.setText("Loading...");
            }
        }
    }

    public ProgressListAdapter(List<ProgressListModel.Datum> list, FragmentActivity fragmentActivity, Fragment fragment) {
        this.list = list;
        this.fragmentActivity = fragmentActivity;
        this.fragment = fragment;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_layout, parent, false);
            holder = new EmptyViewHolder(view, R.drawable.ic_no_enrolled_course);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress, parent, false);
            holder = new ProgressViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProgressViewHolder) {
            ProgressViewHolder viewHolder = (ProgressViewHolder) holder;
            // The heading is the same for every row; only the date varies.
            viewHolder.itemHeading.setText("Class Report For");
            viewHolder.itemDate.setText(list.get(position).getClassDate());

            viewHolder.btnViewReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Replaces the dashboard container with a detail screen built from this row's
                    // report id and student id.
                    ActivityUtils.replaceFragmentToActivity(fragmentActivity.getSupportFragmentManager(),
                            ProgressReportDetail.newInstance(list.get(position).getId(), list.get(position).getStudentID()),
                            R.id.dashboard_fragment_container,
                            true, "");
                }
            });

        } else {
            EmptyViewHolder viewHolder = (EmptyViewHolder) holder;
            // Until the first update arrives, only a loading text is prepared and the view stays hidden
            viewHolder.imageNoData.setVisibility((found) ? View.VISIBLE : View.INVISIBLE);
            viewHolder.emptyText.setVisibility((!found) ? View.INVISIBLE : View.VISIBLE);
            viewHolder.setTextValue((found) ? "No Progress Available" : null);
        }

    }

    @Override
    public int getItemCount() {
        // One row for the placeholder when empty, otherwise one per report.
        return (list.size() == 0) ? 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return (list.size() == 0) ? 1 : 2;
    }


    /**
     * found is set after notifyDataSetChanged, which does not bind rows on the spot, so the
     * placeholder bound next already sees found as true and shows the no-progress message. Once
     * set, found stays true for every later update.
     */
    public void updateList(List<ProgressListModel.Datum> arrayList, Integer code) {
        this.code = code;
        this.list = arrayList;
        notifyDataSetChanged();
        found = true;
    }
}
