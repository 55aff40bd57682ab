/*
 * Binds the fragment_news layout, a LinearLayout root with three SettingBar rows and a TitleBar.
 * inflate turns the layout into views and passes the root to bind. bind resolves each child by id
 * and constructs the binding only after all four are found; otherwise it throws with the name of
 * the first missing id.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.SettingBar;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three SettingBar fields share one type, so only their ids tell them apart; bind assigns
   * each from its own id, and swapping ids in the layout would silently swap the fields.
   */
  @NonNull
  public final SettingBar sbNewsNews;

  @NonNull
  public final SettingBar sbNewsPlatform;

  @NonNull
  public final SettingBar sbNewsWarn;

  @NonNull
  public final TitleBar tbNewsTitle;

  private FragmentNewsBinding(@NonNull LinearLayout rootView, @NonNull SettingBar sbNewsNews,
      @NonNull SettingBar sbNewsPlatform, @NonNull SettingBar sbNewsWarn,
      @NonNull TitleBar tbNewsTitle) {
    this.rootView = rootView;
    this.sbNewsNews = sbNewsNews;
    this.sbNewsPlatform = sbNewsPlatform;
    this.sbNewsWarn = sbNewsWarn;
    this.tbNewsTitle = tbNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by hand only when requested; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Lookups run in field order, so the exception always reports the earliest of the four ids
      // that is missing.
      id = R.id.sb_news_news;
      SettingBar sbNewsNews = rootView.findViewById(id);
      if (sbNewsNews == null) {
        break missingId;
      }

      id = R.id.sb_news_platform;
      SettingBar sbNewsPlatform = rootView.findViewById(id);
      if (sbNewsPlatform == null) {
        break missingId;
      }

      id = R.id.sb_news_warn;
      SettingBar sbNewsWarn = rootView.findViewById(id);
      if (sbNewsWarn == null) {
        break missingId;
      }

      id = R.id.tb_news_title;
      TitleBar tbNewsTitle = rootView.findViewById(id);
      if (tbNewsTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new FragmentNewsBinding((LinearLayout) rootView, sbNewsNews, sbNewsPlatform,
          sbNewsWarn, tbNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
