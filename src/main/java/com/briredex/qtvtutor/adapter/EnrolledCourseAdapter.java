/*
 * Lists the user's enrolled courses with course and tutor names and opens an enrolled-course
 * detail screen on tap. An empty list yields one placeholder row of type 1, and a non-empty list
 * yields one type-2 row per course. updateEnrolledList replaces the list and code and sets found;
 * the placeholder stays invisible until found is true. Clicks go from
 * EnrolledCourseViewHolder.onClick to the ItemClickListener installed during binding, which
 * replaces the fragment in the dashboard container.
 */
package com.briredex.qtvtutor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.data.models.EnrolledCourseModel;
import com.briredex.qtvtutor.fragments.EnrolledCourseDetail;
import com.briredex.qtvtutor.fragments.HomeFragment;
import com.briredex.qtvtutor.util.ActivityUtils;

import java.util.List;

public class EnrolledCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<EnrolledCourseModel.Datum> list;
    FragmentActivity fragmentActivity;
    HomeFragment fragment;
    /**
     * Starts false, so before updateEnrolledList runs an empty list shows a blank placeholder
     * instead of the message.
     */
    boolean found;
    Integer code;

    public EnrolledCourseAdapter(List<EnrolledCourseModel.Datum> list, FragmentActivity fragmentActivity, HomeFragment fragment) {
        this.list = list;
        this.fragmentActivity = fragmentActivity;
        this.fragment = fragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == 1) {
            return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_layout, parent, false), R.drawable.ic_no_course_found);
        }

        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_enrolled_courses_list, parent, false);
        return new EnrolledCourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EnrolledCourseViewHolder) {
            EnrolledCourseViewHolder enrolledCourseViewHolder = (EnrolledCourseViewHolder) holder;
            enrolledCourseViewHolder.courseTitle.setText(list.get(position).getCourseName());
            enrolledCourseViewHolder.techerName.setText(list.get(position).getTutorName());
            // Replaced on every bind; the position argument is the layout position at click time
            // and is used to fetch the course id.
            enrolledCourseViewHolder.setItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClickListener(View view, int position) {
                    // Unlike the course list, the target here is always the dashboard container,
                    // with no token check.
                    ActivityUtils.replaceFragmentToActivity(
                            fragmentActivity.getSupportFragmentManager(),
                            EnrolledCourseDetail.getInstance(fragment.getActivity(), list.get(position).getId()),
                            R.id.dashboard_fragment_container,
                            true,
                            ""
                    );
                }
            });
        } else if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            // Text and image both follow found, so the message appears only once a list has
            // arrived through updateEnrolledList and turned out empty.
            emptyViewHolder.emptyText.setVisibility(found ? View.VISIBLE : View.INVISIBLE);
            emptyViewHolder.imageNoData.setVisibility(found ? View.VISIBLE : View.INVISIBLE);
            emptyViewHolder.emptyText.setText("No Enrolled Course Found");
        }
    }

    @Override
    public int getItemCount() {
        // Zero courses still count as one row so the placeholder can be bound; for example 2
        // courses give 2 rows.
        return list.size() == 0 ? 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return list.size() != 0 ? 2 : 1;
    }

    /**
     * Keeps the passed list reference and the code, then requests a full rebind; from then on an
     * empty list shows the "No Enrolled Course Found" message.
     */
    public void updateEnrolledList(List<EnrolledCourseModel.Datum> list, Integer code){
        this.code = code;
        this.list = list;
        notifyDataSetChanged();
        found = true;
    }

    public static class EmptyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageNoData;
        TextView emptyText;

        public EmptyViewHolder(View itemView, int image) {
            super(itemView);
            imageNoData = itemView.findViewById(R.id.imageId);
            imageNoData.setImageResource(image);
            // Visibility is left to onBindViewHolder, which sets it from found on each bind.
            emptyText = itemView.findViewById(R.id.emptytext);
        }
    }

    public static class EnrolledCourseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView courseTitle, techerName;
        ItemClickListener itemClickListener;
        public EnrolledCourseViewHolder(View itemView) {
            super(itemView);
            courseTitle = itemView.findViewById(R.id.courseTitle);
            techerName = itemView.findViewById(R.id.techerName);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition indexes list at click time; this relies on setItemClickListener
            // having run, which onBindViewHolder does on every bind.
            itemClickListener.onItemClickListener(v, getLayoutPosition());
        }

        public void setItemClickListener(ItemClickListener listener){
            this.itemClickListener = listener;
        }
    }

    public interface ItemClickListener{
        void onItemClickListener(View view, int pos);
    }
}
