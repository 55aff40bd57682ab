/*
 * Inflates the activity_feed_back layout and binds its LinearLayout root to three typed views: an
 * AppCompatButton, a RegexEditText and a SettingBar. inflate creates the view tree and passes it
 * to bind. bind finds each id under the root in order and calls the private constructor only once
 * all three are present. Any absent id ends in a NullPointerException naming that resource.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.hjq.widget.layout.SettingBar;
import com.hjq.widget.view.RegexEditText;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton acpFeedbackSend;

  @NonNull
  public final RegexEditText retFeedbackContent;

  @NonNull
  public final SettingBar sbFeedbackType;

  private ActivityFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton acpFeedbackSend, @NonNull RegexEditText retFeedbackContent,
      @NonNull SettingBar sbFeedbackType) {
    this.rootView = rootView;
    this.acpFeedbackSend = acpFeedbackSend;
    this.retFeedbackContent = retFeedbackContent;
    this.sbFeedbackType = sbFeedbackType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root carries no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below instead of here, which keeps the return value the
    // layout root that bind casts.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.acp_feedback_send;
      AppCompatButton acpFeedbackSend = rootView.findViewById(id);
      if (acpFeedbackSend == null) {
        break missingId;
      }

      id = R.id.ret_feedback_content;
      RegexEditText retFeedbackContent = rootView.findViewById(id);
      if (retFeedbackContent == null) {
        break missingId;
      }

      id = R.id.sb_feedback_type;
      SettingBar sbFeedbackType = rootView.findViewById(id);
      if (sbFeedbackType == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null; the root must be a LinearLayout or
      // the cast throws.
      return new ActivityFeedBackBinding((LinearLayout) rootView, acpFeedbackSend, retFeedbackContent,
          sbFeedbackType);
    }
    // For example, with the button and content field present but sb_feedback_type absent, id is
    // R.id.sb_feedback_type here and the message reports its package:id/sb_feedback_type name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
