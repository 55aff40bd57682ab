/*
 * Binds the activity_configure_wi_fi layout, rooted in a FrameLayout, to typed fields for its
 * title bar, access-point labels and texts, password and device-count inputs, broadcast or
 * multicast radio choice, confirm and cancel buttons, progress views and result text. inflate
 * builds the tree unattached and hands it to bind, which can also take a tree the caller already
 * has. bind looks up each child by ID in a fixed order and constructs the binding only when every
 * lookup finds a view, otherwise throwing with the resource name of the first ID that found
 * nothing.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hjq.bar.TitleBar;

public final class ActivityConfigureWiFiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind assigns the root itself here instead of looking it up, so this
   * field can never be the missing view.
   */
  @NonNull
  public final FrameLayout activityEsptouch;

  @NonNull
  public final TextView apBssidLabel;

  @NonNull
  public final TextView apBssidText;

  @NonNull
  public final TextInputEditText apPasswordEdit;

  @NonNull
  public final TextView apPasswordLabel;

  @NonNull
  public final TextInputLayout apPasswordLayout;

  @NonNull
  public final TextView apSsidLabel;

  @NonNull
  public final TextView apSsidText;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextInputEditText deviceCountEdit;

  @NonNull
  public final TextInputLayout deviceCountLayout;

  @NonNull
  public final TextView messageHint;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final RadioButton packageBroadcast;

  @NonNull
  public final RadioGroup packageModeGroup;

  @NonNull
  public final RadioButton packageMulticast;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressView;

  @NonNull
  public final TextView testResult;

  @NonNull
  public final TitleBar titleBar4;

  /**
   * Private; bind is the only caller, passing the root for the first two parameters and the
   * remaining views in the same order they are looked up.
   */
  private ActivityConfigureWiFiBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityEsptouch, @NonNull TextView apBssidLabel,
      @NonNull TextView apBssidText, @NonNull TextInputEditText apPasswordEdit,
      @NonNull TextView apPasswordLabel, @NonNull TextInputLayout apPasswordLayout,
      @NonNull TextView apSsidLabel, @NonNull TextView apSsidText, @NonNull Button cancelButton,
      @NonNull Button confirmBtn, @NonNull ConstraintLayout content,
      @NonNull TextInputEditText deviceCountEdit, @NonNull TextInputLayout deviceCountLayout,
      @NonNull TextView messageHint, @NonNull TextView messageView,
      @NonNull RadioButton packageBroadcast, @NonNull RadioGroup packageModeGroup,
      @NonNull RadioButton packageMulticast, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout progressView, @NonNull TextView testResult,
      @NonNull TitleBar titleBar4) {
    // Stores references only; no view is checked here because bind has already ruled out null
    // arguments.
    this.rootView = rootView;
    this.activityEsptouch = activityEsptouch;
    this.apBssidLabel = apBssidLabel;
    this.apBssidText = apBssidText;
    this.apPasswordEdit = apPasswordEdit;
    this.apPasswordLabel = apPasswordLabel;
    this.apPasswordLayout = apPasswordLayout;
    this.apSsidLabel = apSsidLabel;
    this.apSsidText = apSsidText;
    this.cancelButton = cancelButton;
    this.confirmBtn = confirmBtn;
    this.content = content;
    this.deviceCountEdit = deviceCountEdit;
    this.deviceCountLayout = deviceCountLayout;
    this.messageHint = messageHint;
    this.messageView = messageView;
    this.packageBroadcast = packageBroadcast;
    this.packageModeGroup = packageModeGroup;
    this.packageMulticast = packageMulticast;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.testResult = testResult;
    this.titleBar4 = titleBar4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same instance held in activityEsptouch.
    return rootView;
  }

  @NonNull
  public static ActivityConfigureWiFiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigureWiFiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; because of the manual addView below, a null parent with attachToParent
    // true fails with NullPointerException.
    View root = inflater.inflate(R.layout.activity_configure_wi_fi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigureWiFiBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // The root is taken as this view without findViewById, and the cast throws
      // ClassCastException if the layout root is not a FrameLayout.
      FrameLayout activityEsptouch = (FrameLayout) rootView;

      // Lookups run in the order below, which decides which ID the error names when several are
      // absent; each search covers rootView and all its descendants.
      id = R.id.apBssidLabel;
      // The generic findViewById casts on assignment, so a view with this ID but an incompatible
      // class throws ClassCastException instead of breaking out.
      TextView apBssidLabel = rootView.findViewById(id);
      if (apBssidLabel == null) {
        break missingId;
      }

      id = R.id.apBssidText;
      TextView apBssidText = rootView.findViewById(id);
      if (apBssidText == null) {
        break missingId;
      }

      id = R.id.apPasswordEdit;
      TextInputEditText apPasswordEdit = rootView.findViewById(id);
      if (apPasswordEdit == null) {
        break missingId;
      }

      id = R.id.apPasswordLabel;
      TextView apPasswordLabel = rootView.findViewById(id);
      if (apPasswordLabel == null) {
        break missingId;
      }

      id = R.id.apPasswordLayout;
      TextInputLayout apPasswordLayout = rootView.findViewById(id);
      if (apPasswordLayout == null) {
        break missingId;
      }

      id = R.id.apSsidLabel;
      TextView apSsidLabel = rootView.findViewById(id);
      if (apSsidLabel == null) {
        break missingId;
      }

      id = R.id.apSsidText;
      TextView apSsidText = rootView.findViewById(id);
      if (apSsidText == null) {
        break missingId;
      }

      // Only this ID is written in snake case while its field is cancelButton, so the layout must
      // define cancel_button, not the field name.
      id = R.id.cancel_button;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      Button confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.deviceCountEdit;
      TextInputEditText deviceCountEdit = rootView.findViewById(id);
      if (deviceCountEdit == null) {
        break missingId;
      }

      id = R.id.deviceCountLayout;
      TextInputLayout deviceCountLayout = rootView.findViewById(id);
      if (deviceCountLayout == null) {
        break missingId;
      }

      id = R.id.messageHint;
      TextView messageHint = rootView.findViewById(id);
      if (messageHint == null) {
        break missingId;
      }

      id = R.id.messageView;
      TextView messageView = rootView.findViewById(id);
      if (messageView == null) {
        break missingId;
      }

      // Each radio button is checked only for existence under rootView; bind does not verify that
      // it sits inside packageModeGroup.
      id = R.id.packageBroadcast;
      RadioButton packageBroadcast = rootView.findViewById(id);
      if (packageBroadcast == null) {
        break missingId;
      }

      id = R.id.packageModeGroup;
      RadioGroup packageModeGroup = rootView.findViewById(id);
      if (packageModeGroup == null) {
        break missingId;
      }

      id = R.id.packageMulticast;
      RadioButton packageMulticast = rootView.findViewById(id);
      if (packageMulticast == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressView;
      ConstraintLayout progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.testResult;
      TextView testResult = rootView.findViewById(id);
      if (testResult == null) {
        break missingId;
      }

      // As the last lookup, titleBar4 is reported missing only when every earlier ID resolved.
      id = R.id.titleBar4;
      TitleBar titleBar4 = rootView.findViewById(id);
      if (titleBar4 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view; the root is passed twice, once cast
      // as rootView and once as activityEsptouch.
      return new ActivityConfigureWiFiBinding((FrameLayout) rootView, activityEsptouch,
          apBssidLabel, apBssidText, apPasswordEdit, apPasswordLabel, apPasswordLayout, apSsidLabel,
          apSsidText, cancelButton, confirmBtn, content, deviceCountEdit, deviceCountLayout,
          messageHint, messageView, packageBroadcast, packageModeGroup, packageMulticast,
          progressBar, progressView, testResult, titleBar4);
    }
    // id holds the ID from the lookup that broke out; for example, with confirmBtn absent the
    // block exits after nine assignments to id, and the message ends with the resource name for
    // R.id.confirmBtn in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
