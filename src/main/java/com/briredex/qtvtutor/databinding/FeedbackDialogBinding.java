package com.briredex.qtvtutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briredex.qtvtutor.R;

/**
 * Binding class for feedback_dialog.xml
 * This class provides type-safe access to all views in the feedback dialog
 */
public final class FeedbackDialogBinding implements ViewBinding {
  // Root view of the layout (RelativeLayout)
  @NonNull
  private final RelativeLayout rootView;

  // Public view references for direct access
  @NonNull
  public final LinearLayout bottomSendBtnLayout;       // Bottom container for send button
  @NonNull
  public final ImageView btnCloseFeedback;             // Close button for dialog
  @NonNull
  public final ImageView btnSendFeedback;              // Send button for feedback
  @NonNull
  public final RecyclerView chatRecyclerView;          // List of feedback messages
  @NonNull
  public final EditText edtFeedback;                   // Input field for feedback text
  @NonNull
  public final CardView feedbackChatCardView;          // Card view for feedback chat
  @NonNull
  public final TextView feedbackFormHeading;           // Heading for feedback form

  // Private constructor called by static factory methods
  private FeedbackDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomSendBtnLayout, @NonNull ImageView btnCloseFeedback,
      @NonNull ImageView btnSendFeedback, @NonNull RecyclerView chatRecyclerView,
      @NonNull EditText edtFeedback, @NonNull CardView feedbackChatCardView,
      @NonNull TextView feedbackFormHeading) {
    this.rootView = rootView;
    this.bottomSendBtnLayout = bottomSendBtnLayout;
    this.btnCloseFeedback = btnCloseFeedback;
    this.btnSendFeedback = btnSendFeedback;
    this.chatRecyclerView = chatRecyclerView;
    this.edtFeedback = edtFeedback;
    this.feedbackChatCardView = feedbackChatCardView;
    this.feedbackFormHeading = feedbackFormHeading;
  }

  // Returns the root view of this layout
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  // Inflates the layout and returns binding instance
  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  // Inflates the layout with parent and returns binding instance
  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate the layout
    View root = inflater.inflate(R.layout.feedback_dialog, parent, false);
    // Inflated unattached and added only on request. A null parent with attachToParent true makes
    // addView throw.
    if (attachToParent) {
      // Add layout to parent if requested
      parent.addView(root);
    }
    // Return binding instance
    return bind(root);
  }

  // Binds views from the root view
  @NonNull
  public static FeedbackDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw after it can read the last id tried.
    int id;
    // Any failed lookup breaks here with id left on the missing view, so one shared throw reports
    // whichever view was absent first.
    missingId: {
      // Get reference to bottom send button layout
      id = R.id.bottomSendBtnLayout;
      // Lookup searches only the root's descendants, never the root itself, and yields null when
      // no descendant has the id.
      LinearLayout bottomSendBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSendBtnLayout == null) {
        break missingId;
      }

      // Get reference to close button
      id = R.id.btnCloseFeedback;
      ImageView btnCloseFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseFeedback == null) {
        break missingId;
      }

      // Get reference to send button
      id = R.id.btnSendFeedback;
      ImageView btnSendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnSendFeedback == null) {
        break missingId;
      }

      // Get reference to feedback chat recycler view
      id = R.id.chatRecyclerView;
      RecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      // Get reference to feedback input field
      id = R.id.edtFeedback;
      EditText edtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedback == null) {
        break missingId;
      }

      // Get reference to feedback chat card view
      id = R.id.feedbackChatCardView;
      CardView feedbackChatCardView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackChatCardView == null) {
        break missingId;
      }

      // Get reference to feedback form heading
      id = R.id.feedbackFormHeading;
      TextView feedbackFormHeading = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFormHeading == null) {
        break missingId;
      }

      // Create and return binding instance with all view references
      return new FeedbackDialogBinding((RelativeLayout) rootView, bottomSendBtnLayout,
          btnCloseFeedback, btnSendFeedback, chatRecyclerView, edtFeedback, feedbackChatCardView,
          feedbackFormHeading);
    }
    // Throw exception if a required view is missing
    String missingId = rootView.getResources().getResourceName(id);
    // The root is cast to RelativeLayout only at construction, after all seven lookups pass. A
    // missing view is therefore reported before a wrong root type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
