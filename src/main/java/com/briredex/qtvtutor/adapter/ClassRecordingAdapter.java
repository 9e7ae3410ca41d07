/*
 * Shows a list of class recordings in a RecyclerView. Each row holds one RecordingModal.Datum's
 * name, its duration and a button; an empty list shows a single placeholder row instead.
 * getItemCount and getItemViewType report the empty case as one row of type 1, which
 * onCreateViewHolder turns into an EmptyViewHolder and onBindViewHolder fills with a message. The
 * row button opens the recording URL in another app through gotoUrl, or shows a warning toast when
 * the URL is null. downloadRecording queues a URL with the system DownloadManager and passes the
 * queue id to the DownloadIdListener given at construction.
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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.data.models.ClassRecording;
import com.briredex.qtvtutor.data.models.RecordingModal;
import com.briredex.qtvtutor.util.ActivityUtils;
import com.briredex.qtvtutor.util.DownloadIdListener;

import java.util.ArrayList;
import java.util.List;

public class ClassRecordingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Backing data; it must be non-null, because getItemCount and getItemViewType call size() on it.
   */
  List<RecordingModal.Datum> list;
  ArrayList<ClassRecording> classRecordings;
  /**
   * Serves as the Context for the toasts, for startActivity in gotoUrl and for the DownloadManager
   * lookup.
   */
  FragmentActivity fragmentActivity;
  Fragment fragment;
  Integer code;
  /**
   * Receives the id that DownloadManager.enqueue returns in downloadRecording.
   */
  DownloadIdListener listener;

  public ClassRecordingAdapter(
                         List<RecordingModal.Datum> list,
                         FragmentActivity fragmentActivity,
                         Fragment fragment, Integer code,
                         DownloadIdListener listener
  ) {
    this.list = list;
    this.fragmentActivity = fragmentActivity;
    this.fragment = fragment;
    this.code = code;
    this.listener=listener;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    // Type 1 comes from getItemViewType only when the list is empty. The image resource is passed
    // in so the shared empty layout can show a different picture for each adapter.
    if (viewType == 1) {
      return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_layout, parent, false), R.drawable.ic_no_enrolled_course);
    }
    //itemView will be inflated as per the viewType
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recording_list1, parent, false);
    return new ClassRecordingViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    // The URL is looked up in the list when the button is tapped, not when the row is bound.
    if (holder instanceof ClassRecordingViewHolder) {
      ClassRecordingViewHolder classRecordingViewHolder = (ClassRecordingViewHolder) holder;
      classRecordingViewHolder.recordingTitle.setText(list.get(position).getRecordingName());
      classRecordingViewHolder.recordingDuration.setText(list.get(position).getDuration());
      classRecordingViewHolder.btnDownload.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // A null URL shows the warning toast instead of starting an activity.
          if (list.get(position).getRecordingUrl() != null)
            gotoUrl(list.get(position).getRecordingUrl());
          else
            ActivityUtils.showAlertToast(fragmentActivity, "Cannot open the class recording now, Try again later", "warning");

        }
      });

    } else {
      EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
      emptyViewHolder.emptyText.setText("No Recordings Available");
    }
  }

  @Override
  public int getItemCount() {

    // An empty list still reports one item so the placeholder row is shown: 0 items gives a count
    // of 1, and 4 items gives 4.
    return list.size() == 0 ? 1 : list.size();
  }

  @Override
  public int getItemViewType(int position) {

    // Every position gets the same type, 1 when the list is empty and 2 otherwise, so recording
    // rows and the placeholder never appear together.
    return list.size() == 0 ? 1 : 2;
  }


  public static class ClassRecordingViewHolder extends RecyclerView.ViewHolder {
    TextView recordingTitle;
    TextView recordingDuration;
    Button btnDownload;

    public ClassRecordingViewHolder(@NonNull View itemView) {
      super(itemView);
      recordingTitle = itemView.findViewById(R.id.recordingTitle);
      recordingDuration = itemView.findViewById(R.id.recrodingDuration);
      btnDownload = itemView.findViewById(R.id.btnDownloadRecording);
    }
  }

  public static class EmptyViewHolder extends RecyclerView.ViewHolder {
    ImageView imageNoData;
    TextView emptyText;

    /**
     * Both views are made visible here, so the empty layout shows them whatever visibility they
     * start with.
     */
    public EmptyViewHolder(@NonNull View itemView, int imgId) {
      super(itemView);
      imageNoData = itemView.findViewById(R.id.imageId);
      imageNoData.setImageResource(imgId);
      emptyText = itemView.findViewById(R.id.emptytext);
      imageNoData.setVisibility(View.VISIBLE);
      emptyText.setVisibility(View.VISIBLE);
    }
  }



  /**
   * Parses the string as a Uri and asks the system for an activity that can view it, such as a
   * browser for an http link. If no app handles it, startActivity throws
   * ActivityNotFoundException, which is not caught here.
   */
  public void gotoUrl(String url) {
    Uri   uri   =   Uri.parse(url);
    Intent intent = new Intent(Intent.ACTION_VIEW,uri);
   fragmentActivity.startActivity(intent);
  }

  public void downloadRecording(String title, String url) {
    if(url!=null) {
      // The title appears in the download notification and is also the file name under the public
      // Downloads directory. The notification stays visible while downloading and after
      // completion.
      DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
      request.setTitle(title)
              .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
              .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title);
      DownloadManager downloadManager = (DownloadManager) fragmentActivity.getSystemService(Context.DOWNLOAD_SERVICE);
      // OR-ing the two flags allows the download over either Wi-Fi or mobile data.
      request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
      // enqueue returns an id at once, before the download runs. The listener gets it so the
      // caller can match later download events to this request.
      long id = downloadManager.enqueue(request );
      listener.getDownloadId(id);

    }
    else
    {
      ActivityUtils.showAlertToast(fragmentActivity,"Class recording cannot be downloaded","warning");
    }
  }
}
