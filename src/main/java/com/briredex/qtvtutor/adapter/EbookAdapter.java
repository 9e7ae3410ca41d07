/*
 * Lists e-books with a download button each, or a single placeholder row when there are none. An
 * empty list becomes one type-1 EmptyViewHolder row; otherwise each book is a type-2
 * EbookViewHolder row. Pressing a row's button checks write permission, then downloadBook hands
 * the URL to the system DownloadManager. The id that DownloadManager returns is passed to the
 * DownloadIdListener given to the constructor.
 */
package com.briredex.qtvtutor.adapter;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.data.models.EBookModal;
import com.briredex.qtvtutor.util.ActivityUtils;
import com.briredex.qtvtutor.util.DownloadIdListener;
import com.briredex.qtvtutor.util.Util;

import java.util.ArrayList;
import java.util.List;

public class EbookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<EBookModal.Datum> ebookList;
    ArrayList<EBookModal> bookList;
    FragmentActivity fragmentActivity;
    Fragment fragment;
    Integer code;
    /**
     * Receives the id returned by each DownloadManager enqueue call made in downloadBook.
     */
    DownloadIdListener listener;

    public EbookAdapter(List<EBookModal.Datum> ebookList, FragmentActivity fragmentActivity, Fragment fragment, Integer code, DownloadIdListener listener) {
        this.ebookList = ebookList;
        this.fragmentActivity = fragmentActivity;
        this.fragment = fragment;
        this.code = code;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // The placeholder reuses the shared empty layout and drawable; its views are made
            // visible in the EmptyViewHolder constructor.
            return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_layout, parent, false), R.drawable.ic_no_enrolled_course);
        }

        return new EbookViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ebook_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EbookViewHolder) {
            EbookViewHolder ebookViewHolder = (EbookViewHolder) holder;
            ebookViewHolder.eBookTitle.setText(ebookList.get(position).getBookName());
            // The listener captures the position from this bind and reads the book's name and URL
            // from ebookList only when the button is pressed.
            ebookViewHolder.btnDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The download starts only when hasWritePermission returns true. Otherwise
                    // a warning asks the user to accept the permissions.
                    if(Util.hasWritePermission(fragmentActivity)){
                        downloadBook(ebookList.get(position).getBookName(), ebookList.get(position).getDownloadUrl());
                    } else {
                        ActivityUtils.showAlertToast(fragmentActivity,"You cannot download the book, please accept the permissions", "warning");
                    }
                }
            });

        } else {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            // Only the text is set per bind; image and visibility were fixed when the holder was
            // created.
            emptyViewHolder.emptyText.setText("No E-Books Available");
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row so the "No E-Books Available" placeholder is shown;
        // for example 4 books give 4 rows, and 0 books give 1.
        return ebookList.size() == 0 ? 1 : ebookList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one type: 2 when there are any books, 1 for the lone placeholder.
        return ebookList.size() != 0 ? 2 : 1;
    }

    public static class EmptyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageNoData;
        TextView emptyText;

        public EmptyViewHolder(View itemView, int image) {
            super(itemView);
            imageNoData = itemView.findViewById(R.id.imageId);
            imageNoData.setImageResource(image);
            emptyText = itemView.findViewById(R.id.emptytext);
            imageNoData.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    public static class EbookViewHolder extends RecyclerView.ViewHolder {

        TextView eBookTitle, ebookDuration;
        Button btnDownload;
        public EbookViewHolder(View itemView) {
            super(itemView);
            eBookTitle = itemView.findViewById(R.id.ebookTitle);
            btnDownload = itemView.findViewById(R.id.btnDownload);
        }
    }

    /**
     * Opens url with an ACTION_VIEW intent, so the system chooses the app that handles it.
     */
    public void gotoUrl(String url){
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        fragmentActivity.startActivity(intent);
    }

    /**
     * A null url shows a warning toast and enqueues nothing. Otherwise the book title serves both
     * as the notification title and as the file name in the public Downloads directory, so two
     * books with the same title map to the same file name.
     */
    public void downloadBook(String title, String url){
        if(url != null){
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setTitle(title);
            // The notification stays visible while the download runs and after it completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title);
            DownloadManager downloadManager = (DownloadManager) fragmentActivity.getSystemService(Context.DOWNLOAD_SERVICE);
            // Either mobile data or Wi-Fi may be used; the two flags are combined as a bit mask.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
            // enqueue returns at once with an id while the download itself continues in the system
            // service, and that id is handed straight to the listener.
            long id = downloadManager.enqueue(request);
            listener.getDownloadId(id);
        } else {
            ActivityUtils.showAlertToast(fragmentActivity, "Book cannot be downloaded", "warning");
        }


    }

}
