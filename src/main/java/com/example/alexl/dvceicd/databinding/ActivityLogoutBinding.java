/*
 * Binds the activity_logout layout, whose root is a LinearLayout holding an AppCompatButton, a
 * RegexEditText and a SettingBar. inflate builds the layout and passes its root to bind. bind
 * finds all three views by id before building the instance, so every field of a returned binding
 * is set.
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

public final class ActivityLogoutBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, so getRoot returns that type, and bind casts the passed view to
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton acpFeedbackSend;

  @NonNull
  public final RegexEditText retFeedbackContent;

  @NonNull
  public final SettingBar sbFeedbackType;

  private ActivityLogoutBinding(@NonNull LinearLayout rootView,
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
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params, and false leaves attachment to the
    // check below.
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.acp_feedback_send;
      // Each lookup covers rootView and all of its descendants.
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

      // The cast requires a LinearLayout root. A root of another type throws ClassCastException
      // even though all three views were found.
      return new ActivityLogoutBinding((LinearLayout) rootView, acpFeedbackSend,
          retFeedbackContent, sbFeedbackType);
    }
    // id holds the first id whose view was missing. For example, a missing ret_feedback_content
    // means sb_feedback_type is never checked, and the message names ret_feedback_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
