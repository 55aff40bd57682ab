/*
 * Binds the dialog_switch layout, a CardView root holding one Button. inflate builds the view tree
 * and delegates to bind, which must find that button before it creates an instance, and getRoot
 * returns the card.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;

public final class DialogSwitchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnDialogSwitchCancel;

  private DialogSwitchBinding(@NonNull CardView rootView,
      @NonNull Button btnDialogSwitchCancel) {
    this.rootView = rootView;
    this.btnDialogSwitchCancel = btnDialogSwitchCancel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the CardView itself. A null parent combined with
    // attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.dialog_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.btn_dialog_switch_cancel;
      Button btnDialogSwitchCancel = rootView.findViewById(id);
      if (btnDialogSwitchCancel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a CardView.
      return new DialogSwitchBinding((CardView) rootView, btnDialogSwitchCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
