/*
 * Shows course categories on the home screen, one row per category with its title and an image
 * loaded through Glide. Tapping a row puts a CourseListFragment for that category's id and title
 * into the dashboard_fragment_container of the host activity. Unlike the adapters with an empty
 * row, this one reports exactly the list size, so an empty list shows nothing.
 */
package com.briredex.qtvtutor.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.data.models.CourseCategoryListModel;
import com.briredex.qtvtutor.fragments.CourseListFragment;
import com.briredex.qtvtutor.fragments.HomeFragment;
import com.briredex.qtvtutor.util.ActivityUtils;
import com.bumptech.glide.Glide;

import java.util.List;

public class CourseCategoryAdapter extends RecyclerView.Adapter<CourseCategoryAdapter.CategoryCourseViewHolder> {

    List<CourseCategoryListModel.Datum> list;
    FragmentActivity context;
    HomeFragment fragment;
    public CourseCategoryAdapter(List<CourseCategoryListModel.Datum> list, FragmentActivity context, HomeFragment fragment) {
        this.list = list;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public CategoryCourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_other_course_category_list,parent,false);
        return new CategoryCourseViewHolder(v);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull CategoryCourseViewHolder holder, int position) {
        holder.categoryName.setText(list.get(position).getCategoryTitle());
        // Passing the fragment to Glide ties the image request to that fragment's lifecycle; the
        // small placeholder shows until the image loads.
        Glide.with(fragment).load(list.get(position).getCategoryImage()).placeholder(R.drawable.course_category_placeholder_small).into(holder.courseImage);
        holder.categoryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The category id and title are read from the list at tap time and passed to
                // CourseListFragment.getInstance. The fragment it returns is placed in the
                // dashboard container through the activity's support FragmentManager.
                ActivityUtils.replaceFragmentToActivity(context.getSupportFragmentManager(), CourseListFragment.getInstance(context,list.get(position).getCategoryId(),list.get(position).getCategoryTitle()),R.id.dashboard_fragment_container,true,"");
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is no placeholder row, so an empty list shows nothing; the list must be non-null.
        return list.size();
    }

    public static class CategoryCourseViewHolder extends RecyclerView.ViewHolder{

        TextView categoryName;
        RelativeLayout categoryLayout;
        ImageView courseImage;

        public CategoryCourseViewHolder(@NonNull View itemView){
            super(itemView);
            categoryName=itemView.findViewById(R.id.txtCategoryName);
            categoryLayout=itemView.findViewById(R.id.categoryLayout);
            courseImage=itemView.findViewById(R.id.courseImage);
        }
    }
}
