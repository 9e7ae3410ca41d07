/*
 * Connects the fragment_profile layout, whose root is a ScrollView, to typed fields for the logout
 * button, the profile texts, the containers and a nested profile-image layout. inflate builds the
 * tree and hands the root to bind. bind checks the ids in a fixed order and stops at the first one
 * it cannot find. The nested layout is exposed through its own ProfileNameLayoutBinding, not as a
 * raw View.
 */
package com.briredex.qtvtutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briredex.qtvtutor.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Binding for the nested layout found under the profileImage id, built inside bind from the
   * plain View found there.
   */
  @NonNull
  public final ProfileNameLayoutBinding profileImage;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final TextView profileStudentId;

  @NonNull
  public final TextView profileStudentName;

  @NonNull
  public final TextView txtVersionName;

  private FragmentProfileBinding(@NonNull ScrollView rootView, @NonNull Button btnLogout,
      @NonNull LinearLayout linearLayout4, @NonNull ProfileNameLayoutBinding profileImage,
      @NonNull LinearLayout profileLayout, @NonNull TextView profileStudentId,
      @NonNull TextView profileStudentName, @NonNull TextView txtVersionName) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.linearLayout4 = linearLayout4;
    this.profileImage = profileImage;
    this.profileLayout = profileLayout;
    this.profileStudentId = profileStudentId;
    this.profileStudentName = profileStudentName;
    this.txtVersionName = txtVersionName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached tree, and the caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the ScrollView root itself, while true would return
    // parent. parent is used only for layout params here, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Labelled-block pattern: each step stores the id before searching, and a null result breaks
    // out with id intact for the error message. For example, if btnLogout is found but
    // linearLayout4 is not, the exception names linearLayout4, and the later ids are never
    // checked.
    int id;
    missingId: {
      id = R.id.btnLogout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.profileImage;
      // Looked up as a plain View because only its id is needed before it is wrapped by
      // ProfileNameLayoutBinding.bind on the next step.
      View profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups, so
      // ProfileNameLayoutBinding.bind runs even if a later id turns out to be missing.
      ProfileNameLayoutBinding binding_profileImage = ProfileNameLayoutBinding.bind(profileImage);

      // The resource id is profile_layout while the field is profileLayout, so searching for the
      // field name in the layout will not match.
      id = R.id.profile_layout;
      LinearLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.profileStudentId;
      TextView profileStudentId = ViewBindings.findChildViewById(rootView, id);
      if (profileStudentId == null) {
        break missingId;
      }

      id = R.id.profileStudentName;
      TextView profileStudentName = ViewBindings.findChildViewById(rootView, id);
      if (profileStudentName == null) {
        break missingId;
      }

      id = R.id.txtVersionName;
      TextView txtVersionName = ViewBindings.findChildViewById(rootView, id);
      if (txtVersionName == null) {
        break missingId;
      }

      return new FragmentProfileBinding((ScrollView) rootView, btnLogout, linearLayout4,
          binding_profileImage, profileLayout, profileStudentId, profileStudentName, txtVersionName);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
