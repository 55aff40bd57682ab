/*
 * Binds a dialog layout whose ShapeLinearLayout root holds a close image, a recycler view for
 * tabs, a title text and a ViewPager2 for pages. The inflate overloads load the layout and pass
 * the root to bind. Bind resolves the four children in one pass and returns a holder whose fields
 * are all non-null, or throws with the first missing id. The tab list and the pager are read from
 * the same holder, so both come from the same inflated tree.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.alexl.dvceicd.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class AddressDialogBinding implements ViewBinding {
  /**
   * Typed as ShapeLinearLayout, which is the type getRoot returns and the type bind casts the root
   * to.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAddressClose;

  @NonNull
  public final RecyclerView rvAddressTab;

  @NonNull
  public final AppCompatTextView tvAddressTitle;

  @NonNull
  public final ViewPager2 vpAddressPager;

  private AddressDialogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull AppCompatImageView ivAddressClose, @NonNull RecyclerView rvAddressTab,
      @NonNull AppCompatTextView tvAddressTitle, @NonNull ViewPager2 vpAddressPager) {
    this.rootView = rootView;
    this.ivAddressClose = ivAddressClose;
    this.rvAddressTab = rvAddressTab;
    this.tvAddressTitle = tvAddressTitle;
    this.vpAddressPager = vpAddressPager;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. A requested attachment is done below, and the
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.address_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go close image, tab list, title, pager. The first one that returns null stops the
    // block with its id recorded.
    missingId: {
      id = R.id.iv_address_close;
      AppCompatImageView ivAddressClose = rootView.findViewById(id);
      if (ivAddressClose == null) {
        break missingId;
      }

      id = R.id.rv_address_tab;
      RecyclerView rvAddressTab = rootView.findViewById(id);
      if (rvAddressTab == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      AppCompatTextView tvAddressTitle = rootView.findViewById(id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.vp_address_pager;
      ViewPager2 vpAddressPager = rootView.findViewById(id);
      if (vpAddressPager == null) {
        break missingId;
      }

      // Reached once all four children exist. A root that is not a ShapeLinearLayout fails the
      // cast with ClassCastException.
      return new AddressDialogBinding((ShapeLinearLayout) rootView, ivAddressClose, rvAddressTab,
          tvAddressTitle, vpAddressPager);
    }
    // Resolves the recorded id, for example to package:id/vp_address_pager, and puts that name in
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
