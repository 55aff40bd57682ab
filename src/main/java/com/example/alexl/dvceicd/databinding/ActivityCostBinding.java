/*
 * Binds the activity_cost layout, whose root ConstraintLayout must contain sixteen views: seven
 * TextViews, five ImageViews, three nested ConstraintLayouts and a TitleBar. The two inflate
 * overloads build the view tree and pass it to bind. bind resolves every view by id in a fixed
 * sequence and stores the results in public final fields, so callers never repeat the lookups. A
 * single absent id aborts the whole binding with an exception naming that id.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.hjq.bar.TitleBar;

public final class ActivityCostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView customerPhone;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ConstraintLayout layoutSim;

  @NonNull
  public final ConstraintLayout layoutSms;

  @NonNull
  public final ConstraintLayout layoutTele;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TitleBar titleBar3;

  @NonNull
  public final TextView tvWalletSim;

  @NonNull
  public final TextView tvWalletSms;

  @NonNull
  public final TextView tvWalletTele;

  private ActivityCostBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customerPhone, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull ConstraintLayout layoutSim, @NonNull ConstraintLayout layoutSms,
      @NonNull ConstraintLayout layoutTele, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TitleBar titleBar3,
      @NonNull TextView tvWalletSim, @NonNull TextView tvWalletSms, @NonNull TextView tvWalletTele) {
    this.rootView = rootView;
    this.customerPhone = customerPhone;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.layoutSim = layoutSim;
    this.layoutSms = layoutSms;
    this.layoutTele = layoutTele;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.titleBar3 = titleBar3;
    this.tvWalletSim = tvWalletSim;
    this.tvWalletSms = tvWalletSms;
    this.tvWalletTele = tvWalletTele;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCostBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching. The root's layout parameters are therefore not resolved
    // against any container until something adds the root to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself rather than parent.
    // attachToParent is then honoured by the addView call below. A true attachToParent needs a
    // non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCostBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was not found; id holds the missing one.
    int id;
    // Lookups run top to bottom, starting with customer_phone and ending with tv_wallet_tele. If
    // several ids are absent, only the earliest is reported, and the later ones stay hidden until
    // it is present.
    missingId: {
      id = R.id.customer_phone;
      TextView customerPhone = (TextView) rootView.findViewById(id);
      if (customerPhone == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.layout_sim;
      // Each cast checks the found view's class. A view with the id layout_sim that is not a
      // ConstraintLayout raises ClassCastException here instead of taking the missing-view path.
      ConstraintLayout layoutSim = (ConstraintLayout) rootView.findViewById(id);
      if (layoutSim == null) {
        break missingId;
      }

      id = R.id.layout_sms;
      ConstraintLayout layoutSms = (ConstraintLayout) rootView.findViewById(id);
      if (layoutSms == null) {
        break missingId;
      }

      id = R.id.layout_tele;
      ConstraintLayout layoutTele = (ConstraintLayout) rootView.findViewById(id);
      if (layoutTele == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = (TextView) rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = (TextView) rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = (TextView) rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.titleBar3;
      TitleBar titleBar3 = (TitleBar) rootView.findViewById(id);
      if (titleBar3 == null) {
        break missingId;
      }

      id = R.id.tv_wallet_sim;
      TextView tvWalletSim = (TextView) rootView.findViewById(id);
      if (tvWalletSim == null) {
        break missingId;
      }

      id = R.id.tv_wallet_sms;
      TextView tvWalletSms = (TextView) rootView.findViewById(id);
      if (tvWalletSms == null) {
        break missingId;
      }

      id = R.id.tv_wallet_tele;
      TextView tvWalletTele = (TextView) rootView.findViewById(id);
      if (tvWalletTele == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all sixteen children were found. A root of
      // any other type fails here with ClassCastException.
      return new ActivityCostBinding((ConstraintLayout) rootView, customerPhone, imageView,
          imageView2, imageView3, imageView4, imageView5, layoutSim, layoutSms, layoutTele,
          textView12, textView13, textView14, titleBar3, tvWalletSim, tvWalletSms, tvWalletTele);
    }
    // Worked case: customer_phone through textView14 are all found, but titleBar3 is not. id was
    // last set to R.id.titleBar3, so getResourceName turns it into the full name ending in
    // id/titleBar3, and that name goes into the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
