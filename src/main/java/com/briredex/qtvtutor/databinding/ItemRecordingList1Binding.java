/*
 * Binds the item_recording_list1 layout, which holds a download button, a content layout, a
 * duration layout, an image, a title TextView and a recrodingDuration TextView in a RelativeLayout
 * root. inflate inflates the layout and passes the root to bind. bind finds all six children by id
 * and fails on the first one it cannot find. Only then does the private constructor store them, so
 * a returned binding never holds a null field.
 */
package com.briredex.qtvtutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briredex.qtvtutor.R;

public final class ItemRecordingList1Binding implements ViewBinding {
  /**
   * The RelativeLayout root, returned by getRoot. It is not searched for by id, because bind
   * receives it as its argument.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDownloadRecording;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout durationLayout;

  @NonNull
  public final ImageView recordingImg;

  @NonNull
  public final TextView recordingTitle;

  /**
   * Filled from the view whose id is R.id.recrodingDuration; the field name follows that id
   * exactly.
   */
  @NonNull
  public final TextView recrodingDuration;

  private ItemRecordingList1Binding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDownloadRecording, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout durationLayout, @NonNull ImageView recordingImg,
      @NonNull TextView recordingTitle, @NonNull TextView recrodingDuration) {
    this.rootView = rootView;
    this.btnDownloadRecording = btnDownloadRecording;
    this.contentLayout = contentLayout;
    this.durationLayout = durationLayout;
    this.recordingImg = recordingImg;
    this.recordingTitle = recordingTitle;
    this.recrodingDuration = recrodingDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordingList1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordingList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes the call return the layout root rather than the parent. When
    // attachToParent is true, the root is added afterwards, and a null parent would make addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_recording_list1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordingList1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six searches run in field order, and each one first records its id. The first null exits the
    // block with that id; for example, a missing durationLayout leaves id at R.id.durationLayout,
    // and recordingImg, recordingTitle and recrodingDuration are never searched.
    missingId: {
      id = R.id.btnDownloadRecording;
      Button btnDownloadRecording = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadRecording == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.durationLayout;
      LinearLayout durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.recordingImg;
      ImageView recordingImg = ViewBindings.findChildViewById(rootView, id);
      if (recordingImg == null) {
        break missingId;
      }

      id = R.id.recordingTitle;
      TextView recordingTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordingTitle == null) {
        break missingId;
      }

      id = R.id.recrodingDuration;
      TextView recrodingDuration = ViewBindings.findChildViewById(rootView, id);
      if (recrodingDuration == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout is not rooted in a RelativeLayout,
      // even after all six lookups succeed.
      return new ItemRecordingList1Binding((RelativeLayout) rootView, btnDownloadRecording,
          contentLayout, durationLayout, recordingImg, recordingTitle, recrodingDuration);
    }
    // Expands the failing id to its package:type/entry name so the NullPointerException message
    // names the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
