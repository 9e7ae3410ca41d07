/*
 * Lists course titles in a RecyclerView and opens a course's detail screen when a row is tapped.
 * Row count and view type come from the course list size: an empty list gives one placeholder row
 * of type 1, otherwise there is one CourseViewHolder row of type 2 per course. updateList swaps in
 * a new list, requests a rebind and sets found, which decides whether the placeholder is visible.
 * Taps travel from CourseViewHolder.onClick through the ItemClickListener set in onBindViewHolder,
 * which picks the fragment container by whether a user token exists.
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
import com.briredex.qtvtutor.data.models.CourseListModel;
import com.briredex.qtvtutor.fragments.CourseDetail;
import com.briredex.qtvtutor.fragments.CourseListFragment;
import com.briredex.qtvtutor.util.ActivityUtils;
import com.briredex.qtvtutor.util.Util;

import java.util.List;

public class CourseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<CourseListModel.Datum> courseList;
    FragmentActivity fragmentActivity;
    CourseListFragment courseListFragment;
    /**
     * False until updateList runs once; while false the placeholder row is bound invisible, so
     * nothing is shown before a list has been supplied.
     */
    boolean found;

    public CourseListAdapter(List<CourseListModel.Datum> courseList, FragmentActivity fragmentActivity, CourseListFragment courseListFragment) {
        this.courseList = courseList;
        this.fragmentActivity = fragmentActivity;
        this.courseListFragment = courseListFragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if(viewType == 1){
            return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_layout, parent, false), R.drawable.ic_no_course_found);
        }
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_list, parent, false);
        return new CourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CourseViewHolder) {
            CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
            courseViewHolder.courseTitle.setText(courseList.get(position).getCourseTitle());
            // A new listener is set on every bind; the position it receives is the holder's layout
            // position at click time, which shadows the bind-time position.
            courseViewHolder.setItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClickListener(View view, int position) {
                    // A stored user token sends the detail fragment into the dashboard container;
                    // without one it goes into the guest container. Both branches pass the same
                    // arguments apart from the container id.
                    if(Util.getUserToken(fragmentActivity)!= null){
                        ActivityUtils.replaceFragmentToActivity(
                                courseListFragment.getFragmentManager(),
                                CourseDetail.getInstance(
                                        (courseListFragment.getActivity()),
                                        courseList.get(position).getCourseId(),
                                        courseList.get(position).getCourseTitle()
                                ),
                                R.id.dashboard_fragment_container,
                                true, "");
                    } else {
                        ActivityUtils.replaceFragmentToActivity(
                                courseListFragment.getFragmentManager(),
                                CourseDetail.getInstance(
                                        (courseListFragment.getActivity()),
                                        courseList.get(position).getCourseId(),
                                        courseList.get(position).getCourseTitle()
                                ),
                                R.id.guest_cont,
                                true, "");
                    }
                }
            });
        } else {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            // Image and text both follow found, so the "No Course Found" message appears only
            // after updateList has been called with an empty list.
            emptyViewHolder.imageNoData.setVisibility(found ? View.VISIBLE: View.INVISIBLE);
            emptyViewHolder.emptyText.setVisibility(found ? View.VISIBLE: View.INVISIBLE);
            emptyViewHolder.emptyText.setText("No Course Found");
        }
    }

    @Override
    public int getItemCount() {
        return courseList.size() == 0 ? 1 : courseList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return courseList.size() != 0 ? 2 : 1;
    }

    /**
     * Stores the passed reference rather than a copy, so the adapter reads whatever that list
     * holds when rows are counted and bound.
     */
    public void updateList(List<CourseListModel.Datum>list){
        courseList = list;
        notifyDataSetChanged();
        found = true;
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so a course's id changes whenever the list is replaced or
        // reordered.
        return position;
    }

    public static class EmptyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageNoData;
        TextView emptyText;

        /**
         * Visibility is left to onBindViewHolder, which sets it from found each time the
         * placeholder is bound.
         */
        public EmptyViewHolder(View itemView, int image) {
            super(itemView);
            imageNoData = itemView.findViewById(R.id.imageId);
            imageNoData.setImageResource(image);
            emptyText = itemView.findViewById(R.id.emptytext);
        }
    }

    public static class CourseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView courseTitle;
        ItemClickListener itemClickListener;
        public CourseViewHolder(View itemView) {
            super(itemView);
            courseTitle = itemView.findViewById(R.id.courseTitle);
            // The whole row is the click target; onClick forwards to whichever ItemClickListener
            // the most recent bind installed.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition gives the row's position as currently laid out, which the listener
            // uses to index courseList.
            itemClickListener.onItemClickListener(v, getLayoutPosition());
        }

        public void setItemClickListener(ItemClickListener listener) {
            this.itemClickListener = listener;
        }
    }

    public interface ItemClickListener {
        void onItemClickListener(View v, int position);
    }
}
