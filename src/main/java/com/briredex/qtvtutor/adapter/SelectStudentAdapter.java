/*
 * Lists the students from a parent login response as cards showing initials in a random palette
 * colour and the full name. Tapping a card saves that student with the response's access token,
 * stores the student's country id as the country code, and replaces the selection screen with the
 * dashboard. The row count and every bound value are read from the response's user list.
 */
package com.briredex.qtvtutor.adapter;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.data.models.ParentLoginResponse;
import com.briredex.qtvtutor.fragments.DashboardFragment;
import com.briredex.qtvtutor.fragments.SelectStudentFragment;
import com.briredex.qtvtutor.util.ActivityUtils;
import com.briredex.qtvtutor.util.Util;

import java.util.Random;

public class SelectStudentAdapter extends RecyclerView.Adapter<SelectStudentAdapter.SelectStudentViewHolder> {
    ParentLoginResponse response;
    FragmentActivity context;
    SelectStudentFragment fragment;

    public static class SelectStudentViewHolder extends RecyclerView.ViewHolder {
        TextView shortName, studentName;
        CardView selectStudentCard;
        FrameLayout layout;

        public SelectStudentViewHolder(@NonNull View itemView) {
            super(itemView);
            shortName = itemView.findViewById(R.id.shortStudentName);
            studentName = itemView.findViewById(R.id.studentName);
            selectStudentCard = itemView.findViewById(R.id.selectStudentCard);
            layout = itemView.findViewById(R.id.studentCard);
        }
    }

    public SelectStudentAdapter(ParentLoginResponse response, FragmentActivity context, SelectStudentFragment fragment) {
        this.response = response;
        this.context = context;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public SelectStudentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_student, parent, false);
        return new SelectStudentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectStudentViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Initials are the first character of the name plus the first character after its first
        // space, so "Ab Cd Ef" gives "AC". A name needs at least one character, and one after its
        // first space when it has a space.
        String studentName = response.getData().getUser().get(position).getStudentName();
        String firstLetter = String.valueOf(studentName.charAt(0));
        int index = studentName.indexOf(" ");
        if (index != -1) {
            String secondLetter = String.valueOf((studentName.substring(index + 1).charAt(0)));
            holder.shortName.setText(firstLetter + secondLetter);

        } else {
            holder.shortName.setText(firstLetter);
        }

        // Initials get a random colour from the palette
        Resources res = context.getResources();
        int[] colorArray = res.getIntArray(R.array.randomColors);
        // A fresh Random on each bind means the same student can get a different colour whenever
        // the row is rebound.
        Random rnd = new Random();
        int color = colorArray[rnd.nextInt(colorArray.length)];
        holder.shortName.setTextColor(color);

        holder.studentName.setText(response.getData().getUser().get(position).getStudentName());

        holder.selectStudentCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The user and token are saved and the country code set before navigating; the
                // country id must be a numeric string for parseInt.
                Util.saveUserParent(context, response.getData().getUser().get(position), response.getData().getAccessToken());
                Util.setCountryCode(context,Integer.parseInt(response.getData().getUser().get(position).getCountryId()));
                // The dashboard replaces the fragment_cont_use_case container with the flag false,
                // while the dashboard navigations in the other adapters pass true.
                ActivityUtils.replaceFragmentToActivity(context.getSupportFragmentManager(), new DashboardFragment(), R.id.fragment_cont_use_case, false, "");
            }
        });
    }

    @Override
    public int getItemCount() {
        // One card per user in the response; the user list must be non-null.
        return response.getData().getUser().size();
    }


}
