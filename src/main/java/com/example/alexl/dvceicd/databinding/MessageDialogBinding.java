/*
 * Binds message_dialog, whose whole layout is a single AppCompatTextView. The root and
 * tvMessageMessage are therefore the same object, and getRoot returns that text view.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;

import java.util.Objects;

public final class MessageDialogBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvMessageMessage;

  private MessageDialogBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvMessageMessage) {
    this.rootView = rootView;
    this.tvMessageMessage = tvMessageMessage;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogBinding bind(@NonNull View rootView) {
    // A null argument throws NullPointerException with the message rootView, before the casts run.
    Objects.requireNonNull(rootView, "rootView");

    // There is no child lookup: the root itself is the message view, so both constructor arguments
    // below are one reference, and text set through tvMessageMessage shows on getRoot(). A root of
    // any other class throws ClassCastException here.
    AppCompatTextView tvMessageMessage = (AppCompatTextView) rootView;
    return new MessageDialogBinding((AppCompatTextView) rootView, tvMessageMessage);
  }
}
