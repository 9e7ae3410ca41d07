/*
 * Lists bulletins in a RecyclerView, or a single placeholder row when the list is empty. Each row
 * shows the HTML notification text and the end date on a background that marks unread items.
 * getItemViewType supplies the view type, which selects the holder in onCreateViewHolder.
 * onBindViewHolder then fills the holder after checking its class.
 */
package com.briredex.qtvtutor.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.data.models.Bulletin;
import com.briredex.qtvtutor.data.models.BulletinModal;

import java.util.List;

public class BullatinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must be non-null because getItemCount calls size on it. The caller's list is kept by
     * reference, so later changes show after a notify call.
     */
    List<BulletinModal.Datum> list;
    List<Bulletin> bulletinList;
    FragmentActivity fragmentActivity;
    Fragment fragment;
    Integer code;

    public BullatinAdapter(List<BulletinModal.Datum> list, FragmentActivity fragmentActivity, Fragment fragment, Integer code) {

        this.list = list;
        this.fragmentActivity = fragmentActivity;
        this.fragment = fragment;
        this.code = code;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Type 1 is the placeholder and type 2 a bulletin row, matching getItemViewType.
        if (viewType == 1) {
            return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_layout, parent, false), R.drawable.ic_no_enrolled_course);
        } else {
            return new BulletinViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bulletin_list, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BulletinViewHolder) {
            BulletinViewHolder bulletinViewHolder = (BulletinViewHolder) holder;
            // isRead is compared as a string, and "0" marks an unread bulletin.
            if (list.get(position).getIsRead().equals("0")) {
                bulletinViewHolder.bulletinLayout.setBackgroundColor(fragment.getResources().getColor(R.color.unread_notification_color));
            } else {
                // A recycled row may carry the unread background.
                bulletinViewHolder.bulletinLayout.setBackgroundColor(fragment.getResources().getColor(R.color.white));
            }
            // The notification text is HTML, which Html.fromHtml turns into styled text.
            bulletinViewHolder.bulletinContent.setText(Html.fromHtml(list.get(position).getIndNotification()));
            bulletinViewHolder.bulletinTime.setText(list.get(position).getEndDate());

        } else if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            emptyViewHolder.emptyText.setText("No Bulletin Available");
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one item so the placeholder can show: 0 bulletins give a
        // count of 1, while 3 give 3 rows.
        return list.size() == 0 ? 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, not on position, so all rows share
        // one type.
        return (list.size() == 0) ? 1 : 2;
    }

    public static class BulletinViewHolder extends RecyclerView.ViewHolder {
        TextView bulletinContent, bulletinTime;
        LinearLayout bulletinLayout;

        public BulletinViewHolder(@NonNull View itemView) {
            super(itemView);
            bulletinContent = itemView.findViewById(R.id.bulletin_content);
            bulletinTime = itemView.findViewById(R.id.bulletinDuration);
            bulletinLayout = itemView.findViewById(R.id.bulletinLayout);
        }
    }

    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageNoData;
        TextView emptyText;

        /**
         * resId is the drawable shown. The image and text are made visible once, when each holder
         * is created.
         */
        public EmptyViewHolder(View view, int resId) {
            super(view);
            imageNoData = view.findViewById(R.id.imageId);
            imageNoData.setImageResource(resId);
            emptyText = view.findViewById(R.id.emptytext);
            imageNoData.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }
}
