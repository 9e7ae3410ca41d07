/*
 * Shows chat messages in a RecyclerView and splits the rows by sender. Messages from the student
 * use one layout, all others use another, and an empty list shows a single placeholder row.
 * getDate and getTime split each createdOn timestamp into a formatted date and a 12-hour time, and
 * getMessageBy capitalizes the sender label. updateChatList swaps in new data and sets found,
 * which decides whether the placeholder shows its image and text.
 */
package com.briredex.qtvtutor.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.data.models.ChatMessagesListModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

public class ChatListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<ChatMessagesListModel.Datum> list;
    FragmentActivity fragmentActivity;
    Fragment fragment;
    /**
     * Starts false. After updateChatList sets it, the empty placeholder shows its image and text
     * instead of a blank area.
     */
    boolean found;
    Integer code;

    public ChatListAdapter(List<ChatMessagesListModel.Datum> list, FragmentActivity fragmentActivity, Fragment fragment) {
        this.list = list;
        this.fragmentActivity = fragmentActivity;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An empty list gets the placeholder whatever the viewType is; getItemViewType returns -1
        // in that case.
        if (list.size() == 0 || list == null)
            return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_layout, parent, false), R.drawable.ic_no_enrolled_course);
        // Type 1 is a student message, and type 2 is a message from any other sender.
        if (viewType == 1) {
            return new StudentMsgViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_inner_msg, parent, false));
        } else {
            return new AdminMsgViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_other_inner_msg, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StudentMsgViewHolder) {
            StudentMsgViewHolder studentMsgViewHolder = (StudentMsgViewHolder) holder;
            studentMsgViewHolder.txtMsg.setText(list.get(position).getMessage() == null ? "N/A" : list.get(position).getMessage());
            // Student rows put the sender before the date, while other rows append the sender
            // after the time.
            studentMsgViewHolder.txtMsgDate.setText(list.get(position).getCreatedOn() == null ? "N/A" : getMessageBy(list.get(position).getMessageFrom()) + " - " + getDate(list.get(position).getCreatedOn()));
            studentMsgViewHolder.txtMsgTime.setText(list.get(position).getCreatedOn() == null ? "N/A" : getTime(list.get(position).getCreatedOn()));

        } else if (holder instanceof AdminMsgViewHolder) {
            AdminMsgViewHolder adminMsgViewHolder = (AdminMsgViewHolder) holder;
            adminMsgViewHolder.txtMsg.setText(list.get(position).getMessage() == null ? "N/A" : list.get(position).getMessage());
            adminMsgViewHolder.txtMsgDate.setText(list.get(position).getCreatedOn() == null ? "N/A" : getDate(list.get(position).getCreatedOn()));
            adminMsgViewHolder.txtMsgTime.setText(list.get(position).getCreatedOn() == null ? "N/A" : getTime(list.get(position).getCreatedOn()) + " - " + getMessageBy(list.get(position).getMessageFrom()));
        } else if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            emptyViewHolder.frameLayout.setBackgroundColor(fragment.getResources().getColor(R.color.light_white));
            // Before the first update both views stay invisible, so an empty list renders blank.
            // After updateChatList with no messages, both views show.
            emptyViewHolder.imageNoData.setVisibility(found ? View.VISIBLE : View.INVISIBLE);
            emptyViewHolder.emptyText.setVisibility(!found ? View.INVISIBLE : View.VISIBLE);
            emptyViewHolder.emptyText.setText("No Messages Available");
        }

    }

    @Override
    public int getItemCount() {
        // Zero messages still give one row, for the placeholder.
        return (list.size() == 0) ? 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (list.size() == 0) {
            return -1;
        } else {
            // This is an exact, case-sensitive match, so any other value, including "Student",
            // gets type 2.
            if (list.get(position).getMessageFrom().equals("student")) {
                return 1;
            }
        }
        return 2;
    }

    /**
     * Replaces the list reference without copying it and marks every row for rebinding. Rebinding
     * runs on a later layout pass, so the placeholder already sees the new found value.
     */
    public void updateChatList(List<ChatMessagesListModel.Datum> list, Integer code) {
        this.list = list;
        notifyDataSetChanged();
        this.code = code;
        found = true;

    }

    public static class StudentMsgViewHolder extends RecyclerView.ViewHolder {
        TextView txtMsg, txtMsgDate, txtMsgTime;

        public StudentMsgViewHolder(@NonNull View itemView) {
            super(itemView);
            txtMsg = itemView.findViewById(R.id.myMsgText);
            txtMsgDate = itemView.findViewById(R.id.myMsgDate);
            txtMsgTime = itemView.findViewById(R.id.myMsgTime);
        }
    }

    public static class AdminMsgViewHolder extends RecyclerView.ViewHolder {
        TextView txtMsg, txtMsgDate, txtMsgTime;

        public AdminMsgViewHolder(@NonNull View itemView) {
            super(itemView);
            txtMsg = itemView.findViewById(R.id.otherMsgText);
            txtMsgDate = itemView.findViewById(R.id.otherMsgDate);
            txtMsgTime = itemView.findViewById(R.id.otherMsgTime);
        }
    }

    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageNoData;
        TextView emptyText;
        FrameLayout frameLayout;

        public EmptyViewHolder(View view, int resId) {
            super(view);
            imageNoData = view.findViewById(R.id.imageId);
            imageNoData.setImageResource(resId);
            emptyText = view.findViewById(R.id.emptytext);
            frameLayout = view.findViewById(R.id.placeholder);
        }
    }

    /**
     * Uppercases the first character and lowercases the rest, so "ADMIN" gives "Admin". An empty
     * string makes substring throw StringIndexOutOfBoundsException.
     */
    public String getMessageBy(String messageFrom) {
        String before = messageFrom.substring(0, 1).toUpperCase();
        String after = messageFrom.substring(1).toLowerCase();

        return before + after;
    }

    public String getDate(String dateTime) {
        String date = "";
        // Reads only the leading yyyy-MM-dd part, because DateFormat.parse ignores trailing text
        // such as the time. The output is the abbreviated month name in the default locale, a
        // two-digit day and the year, followed by a comma.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MMM dd yyyy,");
        Date dates;
        try {
            dates = simpleDateFormat.parse(dateTime);
            date = simpleDateFormat1.format(dates);
            Log.i("value => ", date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // On a parse failure the stack trace is printed and an empty string is returned.
        return date;
    }

    public String getTime(String timeDate) {
        String time = "";
        // Splits on whitespace and drops the first token. Input without a space makes the second
        // nextToken throw NoSuchElementException.
        StringTokenizer tokens = new StringTokenizer(timeDate);
        // skip the date part, keep the time part
        tokens.nextToken();
        String second = tokens.nextToken();
        // HH:mm:ss reads a 24-hour time and hh:mm a writes a 12-hour time with a marker, so
        // 14:07:00 becomes 02:07 PM.
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
        SimpleDateFormat timeFormat2 = new SimpleDateFormat("hh:mm a");
        Date date;
        try {
            date = timeFormat.parse(second);
            time = timeFormat2.format(date);
            Log.i("value => ", time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }
}
