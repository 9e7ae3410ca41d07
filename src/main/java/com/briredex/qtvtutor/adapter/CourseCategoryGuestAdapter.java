/*
 * Shows course categories to guest users much like the home list, but with its own row layout and
 * the large placeholder image. The first row keeps the height from its layout, while every later
 * row is given a fixed height. Tapping a row opens a CourseListFragment for that category in the
 * guest_cont container. There is no empty row.
 */
package com.briredex.qtvtutor.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.data.models.CourseCategoryListModel;
import com.briredex.qtvtutor.fragments.CourseListFragment;
import com.briredex.qtvtutor.fragments.GuestCategoryListFragment;
import com.briredex.qtvtutor.util.ActivityUtils;
import com.bumptech.glide.Glide;

import java.util.List;

public class CourseCategoryGuestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<CourseCategoryListModel.Datum> list;
    FragmentActivity context;
    GuestCategoryListFragment fragment;
    public CourseCategoryGuestAdapter(List<CourseCategoryListModel.Datum> list, FragmentActivity context, GuestCategoryListFragment fragment) {
        this.list = list;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_other_course_category_list_guest,parent,false);
        return new CategoryCourseGuestViewHolder(v);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast always holds, because onCreateViewHolder only creates
        // CategoryCourseGuestViewHolder.
        CategoryCourseGuestViewHolder categoryCourseGuestViewHolder = (CategoryCourseGuestViewHolder) holder;
        categoryCourseGuestViewHolder.categoryName.setText(list.get(position).getCategoryTitle());
        Glide.with(fragment).load(list.get(position).getCategoryImage()).placeholder(R.drawable.course_category_placeholder_large).into(categoryCourseGuestViewHolder.courseImage);
        // Position 0 keeps the card height from the XML layout. Any other row gets a wrap-content
        // width and a height of 450, which LayoutParams reads as pixels, so its size on screen
        // depends on the device's density.
        if(position!=0) {
            LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 450);
            categoryCourseGuestViewHolder.suggestedCourseCardLayout.setLayoutParams(lp1);
        }
        categoryCourseGuestViewHolder.categoryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the same navigation as the home list, but the fragment goes into
                // guest_cont, the guest screen's container.
                ActivityUtils.replaceFragmentToActivity(context.getSupportFragmentManager(), CourseListFragment.getInstance(context,list.get(position).getCategoryId(),list.get(position).getCategoryTitle()),R.id.guest_cont,true,"");
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is no placeholder row, so an empty list shows nothing.
        return list.size();
    }

    public static class CategoryCourseGuestViewHolder extends RecyclerView.ViewHolder{

        TextView categoryName;
        RelativeLayout categoryLayout;
        ImageView courseImage;
        CardView suggestedCourseCardLayout;

        public CategoryCourseGuestViewHolder(@NonNull View itemView){
            super(itemView);
            categoryName=itemView.findViewById(R.id.txtCategoryName);
            categoryLayout=itemView.findViewById(R.id.categoryLayout);
            courseImage=itemView.findViewById(R.id.courseImage);
            suggestedCourseCardLayout = itemView.findViewById(R.id.suggestedCourseCardLayout);
        }
    }
}
