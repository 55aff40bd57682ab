/*
 * Binds the guide_activity layout, a FrameLayout root holding a completion button, a
 * CircleIndicator3 and a ViewPager2, each kept as a public final field. The inflate overloads
 * inflate the layout, attach it to the parent only on request, and hand the root to bind. bind
 * finds all three children by ID in a fixed order and throws as soon as one is absent, so a
 * binding never holds a null child.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.alexl.dvceicd.R;

import me.relex.circleindicator.CircleIndicator3;

public final class GuideActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnGuideComplete;

  @NonNull
  public final CircleIndicator3 cvGuideIndicator;

  @NonNull
  public final ViewPager2 vpGuidePager;

  /**
   * Private, so a binding exists only after bind has found all three children.
   */
  private GuideActivityBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnGuideComplete, @NonNull CircleIndicator3 cvGuideIndicator,
      @NonNull ViewPager2 vpGuidePager) {
    this.rootView = rootView;
    this.btnGuideComplete = btnGuideComplete;
    this.cvGuideIndicator = cvGuideIndicator;
    this.vpGuidePager = vpGuidePager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the FrameLayout root has no parent-derived layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true it must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.guide_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The button is checked first, then the indicator, then the pager; id always holds the ID of
    // the view currently being searched, and that ID is the one reported after a break.
    missingId: {
      id = R.id.btn_guide_complete;
      AppCompatButton btnGuideComplete = rootView.findViewById(id);
      if (btnGuideComplete == null) {
        break missingId;
      }

      id = R.id.cv_guide_indicator;
      CircleIndicator3 cvGuideIndicator = rootView.findViewById(id);
      if (cvGuideIndicator == null) {
        break missingId;
      }

      id = R.id.vp_guide_pager;
      ViewPager2 vpGuidePager = rootView.findViewById(id);
      if (vpGuidePager == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a different root type throws ClassCastException.
      return new GuideActivityBinding((FrameLayout) rootView, btnGuideComplete, cvGuideIndicator,
          vpGuidePager);
    }
    // The numeric ID is turned into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
