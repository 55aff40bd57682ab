/*
 * Binds a phone form layout whose LinearLayout root holds a commit button, a countdown view, a
 * code input and a RegexEditText phone input. Inflate loads the layout and hands its root to bind.
 * Bind looks up the four children by id and either builds the holder or throws naming the first
 * one not found. Unlike the video bindings, getRoot here returns a LinearLayout, and bind casts
 * the root to that type.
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
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.RegexEditText;

public final class ActivityWxunidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnPhoneWxunidCommit;

  @NonNull
  public final CountdownView cvPhoneWxunidCountdown;

  @NonNull
  public final AppCompatEditText etPhoneWxunidCode;

  @NonNull
  public final RegexEditText etPhoneWxunidPhone;

  /**
   * Private, so every instance comes from bind with four non-null children already resolved.
   */
  private ActivityWxunidBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnPhoneWxunidCommit,
      @NonNull CountdownView cvPhoneWxunidCountdown, @NonNull AppCompatEditText etPhoneWxunidCode,
      @NonNull RegexEditText etPhoneWxunidPhone) {
    this.rootView = rootView;
    this.btnPhoneWxunidCommit = btnPhoneWxunidCommit;
    this.cvPhoneWxunidCountdown = cvPhoneWxunidCountdown;
    this.etPhoneWxunidCode = etPhoneWxunidCode;
    this.etPhoneWxunidPhone = etPhoneWxunidPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxunidBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller receives a detached root and decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxunidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params are computed against the parent, but the view is only attached by addView
    // below. Asking for attachment with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_wxunid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxunidBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The button is checked first and the phone field last. A layout missing both the code and
    // phone inputs therefore reports et_phone_wxunid_code, because that lookup fails earlier.
    missingId: {
      id = R.id.btn_phone_wxunid_commit;
      AppCompatButton btnPhoneWxunidCommit = rootView.findViewById(id);
      if (btnPhoneWxunidCommit == null) {
        break missingId;
      }

      id = R.id.cv_phone_wxunid_countdown;
      CountdownView cvPhoneWxunidCountdown = rootView.findViewById(id);
      if (cvPhoneWxunidCountdown == null) {
        break missingId;
      }

      id = R.id.et_phone_wxunid_code;
      AppCompatEditText etPhoneWxunidCode = rootView.findViewById(id);
      if (etPhoneWxunidCode == null) {
        break missingId;
      }

      id = R.id.et_phone_wxunid_phone;
      RegexEditText etPhoneWxunidPhone = rootView.findViewById(id);
      if (etPhoneWxunidPhone == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if bind received a view of a
      // different root type.
      return new ActivityWxunidBinding((LinearLayout) rootView, btnPhoneWxunidCommit,
          cvPhoneWxunidCountdown, etPhoneWxunidCode, etPhoneWxunidPhone);
    }
    // Converts the failed id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
