/*
 * Lists the options of a more-options screen, each row showing a name, sub-heading and image from
 * its OptionsList entry, with a single placeholder row when the list is empty. A row click goes
 * from the view holder's own click handler to an ItemClickListener set during binding. That
 * listener swaps the dashboard container to a progress, invoice or profile fragment chosen by the
 * row's position.
 */
package com.briredex.qtvtutor.adapter;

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
import com.briredex.qtvtutor.data.models.OptionsList;
import com.briredex.qtvtutor.fragments.InvoiceFragment;
import com.briredex.qtvtutor.fragments.MoreOptionsFragment;
import com.briredex.qtvtutor.fragments.ProfileFragment;
import com.briredex.qtvtutor.fragments.ProgressListFragment;
import com.briredex.qtvtutor.util.ActivityUtils;

import java.util.List;

public class MoreOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    FragmentActivity fragmentActivity;
    List<OptionsList> list;
    MoreOptionsFragment fragment;

    /**
     * Registers itself as the row's click handler at creation, but the ItemClickListener it
     * forwards to is set only in onBindViewHolder, so a click depends on the row having been
     * bound.
     */
    public static class MoreOptionsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView heading, subHeading;
        ImageView imgOption;
        ItemClickListener itemClickListener;
        RelativeLayout mainLayout;

        public MoreOptionsViewHolder(@NonNull View itemView) {
            super(itemView);
            heading = itemView.findViewById(R.id.optionName);
            subHeading = itemView.findViewById(R.id.optionSubHeading);
            imgOption = itemView.findViewById(R.id.optionImage);
            mainLayout = itemView.findViewById(R.id.mainOptionLayout);
            itemView.setOnClickListener(this);
        }

        public void onClick(View view) {
            // getLayoutPosition gives the row's position in the current layout, which is the value
            // the bind-time listener switches on.
            itemClickListener.onItemClickListener(view, getLayoutPosition());
        }

        public void setItemClickListener(ItemClickListener ic) {
            this.itemClickListener = ic;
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
            imageNoData.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    public MoreOptionsAdapter(FragmentActivity fragmentActivity, List<OptionsList> list, MoreOptionsFragment fragment) {
        this.fragmentActivity = fragmentActivity;
        this.list = list;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // viewType 1 comes from getItemViewType only when the list is empty.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_layout, parent, false);
            holder = new EmptyViewHolder(view, R.drawable.ic_no_enrolled_course);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option, parent, false);
            holder = new MoreOptionsViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MoreOptionsViewHolder) {
            MoreOptionsAdapter.MoreOptionsViewHolder viewHolder = (MoreOptionsAdapter.MoreOptionsViewHolder) holder;
            viewHolder.heading.setText(list.get(position).getOptionName());
            viewHolder.subHeading.setText(list.get(position).getOptionSubName());
            viewHolder.imgOption.setImageResource(list.get(position).getOptionImage());

            // A new listener is set on every bind, so a recycled holder always carries the one
            // from its latest bind.
            viewHolder.setItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClickListener(View view, int position) {
                    // This position parameter hides the bind position; rows 0, 1 and 2 open the
                    // progress list, invoices and profile in that fixed order, and a click on any
                    // later row does nothing.
                    if (position == 0) {
                        ActivityUtils.replaceFragmentToActivity(fragmentActivity.getSupportFragmentManager(), new ProgressListFragment(), R.id.dashboard_fragment_container, true, "");
                    } else if (position == 1) {
                        ActivityUtils.replaceFragmentToActivity(fragmentActivity.getSupportFragmentManager(), new InvoiceFragment(), R.id.dashboard_fragment_container, true, "");
                    } else if (position == 2) {
                        ActivityUtils.replaceFragmentToActivity(fragmentActivity.getSupportFragmentManager(), new ProfileFragment(), R.id.dashboard_fragment_container, true, "");
                    }
                }
            });
        } else {
            EmptyViewHolder viewHolder = (EmptyViewHolder) holder;
            viewHolder.emptyText.setText("No Options Available, Please Try Again!");
        }
    }

    @Override
    public int getItemCount() {
        // An empty list reports one row so the placeholder appears.
        return (list.size() == 0) ? 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 1 is the placeholder type and 2 the option type; every position gets the same type
        // because it depends only on whether the list is empty.
        return (list.size() == 0) ? 1 : 2;
    }

    /**
     * Callback from a row click to the adapter, carrying the clicked view and its layout position.
     */
    public interface ItemClickListener {
        void onItemClickListener(View view, int position);
    }

}
