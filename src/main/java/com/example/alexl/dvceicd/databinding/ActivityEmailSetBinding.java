/*
 * Inflates the activity_email_set layout and exposes its LinearLayout root plus six typed views:
 * an AppCompatButton, a CountdownView, an AppCompatEditText, an AppCompatTextView, a RegexEditText
 * and a TitleBar. inflate produces the root and hands it to bind. bind resolves the six ids one
 * after another and builds the object only when all succeed; otherwise it throws
 * NullPointerException with the resource name. The references are final and set once in the
 * private constructor.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.hjq.bar.TitleBar;
import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.RegexEditText;

public final class ActivityEmailSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnEmailResetCommit;

  @NonNull
  public final CountdownView cvEmailResetCountdown;

  @NonNull
  public final AppCompatEditText etEmailResetCode;

  @NonNull
  public final AppCompatTextView etEmailResetHint;

  @NonNull
  public final RegexEditText etEmailResetPhone;

  @NonNull
  public final TitleBar etEmailResetTitle;

  private ActivityEmailSetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnEmailResetCommit, @NonNull CountdownView cvEmailResetCountdown,
      @NonNull AppCompatEditText etEmailResetCode, @NonNull AppCompatTextView etEmailResetHint,
      @NonNull RegexEditText etEmailResetPhone, @NonNull TitleBar etEmailResetTitle) {
    this.rootView = rootView;
    this.btnEmailResetCommit = btnEmailResetCommit;
    this.cvEmailResetCountdown = cvEmailResetCountdown;
    this.etEmailResetCode = etEmailResetCode;
    this.etEmailResetHint = etEmailResetHint;
    this.etEmailResetPhone = etEmailResetPhone;
    this.etEmailResetTitle = etEmailResetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout's own root. Attaching, if
    // asked for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_email_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so only the first absent one is reported. If both the
      // commit button and the title bar were absent, the message would name the button.
      id = R.id.btn_email_reset_commit;
      AppCompatButton btnEmailResetCommit = rootView.findViewById(id);
      if (btnEmailResetCommit == null) {
        break missingId;
      }

      id = R.id.cv_email_reset_countdown;
      CountdownView cvEmailResetCountdown = rootView.findViewById(id);
      if (cvEmailResetCountdown == null) {
        break missingId;
      }

      id = R.id.et_email_reset_code;
      AppCompatEditText etEmailResetCode = rootView.findViewById(id);
      if (etEmailResetCode == null) {
        break missingId;
      }

      id = R.id.et_email_reset_hint;
      AppCompatTextView etEmailResetHint = rootView.findViewById(id);
      if (etEmailResetHint == null) {
        break missingId;
      }

      id = R.id.et_email_reset_phone;
      // The generic findViewById result is cast to RegexEditText at this assignment, so a view of
      // another class under this id throws ClassCastException rather than breaking out.
      RegexEditText etEmailResetPhone = rootView.findViewById(id);
      if (etEmailResetPhone == null) {
        break missingId;
      }

      id = R.id.et_email_reset_title;
      TitleBar etEmailResetTitle = rootView.findViewById(id);
      if (etEmailResetTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityEmailSetBinding((LinearLayout) rootView, btnEmailResetCommit,
          cvEmailResetCountdown, etEmailResetCode, etEmailResetHint, etEmailResetPhone,
          etEmailResetTitle);
    }
    // id still holds the value set before the failing lookup, which getResourceName turns into the
    // package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
