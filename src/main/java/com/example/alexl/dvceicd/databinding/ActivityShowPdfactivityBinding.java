/*
 * Binds a layout with a ConstraintLayout root, a PDFView and a title bar, and exposes both
 * children as final fields. inflate creates the view tree and passes its root to bind; bind checks
 * each child in turn and throws if either is missing.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.hjq.bar.TitleBar;

public final class ActivityShowPdfactivityBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so another root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TitleBar tbHelpTitleBar;

  private ActivityShowPdfactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull PDFView pdfView, @NonNull TitleBar tbHelpTitleBar) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.tbHelpTitleBar = tbHelpTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowPdfactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowPdfactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns this layout's root and not the parent; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_show_pdfactivity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowPdfactivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    // pdfView is checked first, so if both views are missing, the message names pdfView.
    missingId: {
      id = R.id.pdfView;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.tb_help_titleBar;
      TitleBar tbHelpTitleBar = rootView.findViewById(id);
      if (tbHelpTitleBar == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new ActivityShowPdfactivityBinding((ConstraintLayout) rootView, pdfView,
          tbHelpTitleBar);
    }
    // Converts the failing ID to a resource name of the form package:id/tb_help_titleBar for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
