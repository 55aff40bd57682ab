/*
 * Gives typed, non-null access to twenty-one identified views of the login_activity layout beneath
 * its LinearLayout root. inflate turns the layout resource into a view tree and passes it to bind,
 * and bind also accepts a tree inflated elsewhere. bind looks up each view in a fixed order and
 * stops at the first absent one, throwing with that view's resource name, so a partly filled
 * binding is never returned. The fields are final and set only by the private constructor, so a
 * binding keeps pointing at the same views for its whole life.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.hjq.shape.view.ShapeCheckBox;
import com.hjq.widget.view.ClearEditText;
import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.PasswordEditText;
import com.hjq.widget.view.RegexEditText;
import com.hjq.widget.view.ScaleImageView;
import com.hjq.widget.view.SubmitButton;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubmitButton btnLoginCodeCommit;

  @NonNull
  public final SubmitButton btnLoginCommit;

  @NonNull
  public final CountdownView cvLoginCodeCountdown;

  @NonNull
  public final RegexEditText etLoginCodeCode;

  @NonNull
  public final RegexEditText etLoginCodePhone;

  @NonNull
  public final PasswordEditText etLoginPassword;

  @NonNull
  public final ClearEditText etLoginPhone;

  @NonNull
  public final AppCompatImageView ivLoginLogo;

  /**
   * ivLoginQq and ivLoginWechat share the ScaleImageView type, while ivLoginLogo is a plain
   * AppCompatImageView. Changing a layout tag between these classes needs the matching field type
   * changed too.
   */
  @NonNull
  public final ScaleImageView ivLoginQq;

  @NonNull
  public final ScaleImageView ivLoginWechat;

  @NonNull
  public final LinearLayout llHintLayout;

  @NonNull
  public final LinearLayout llLoginBody;

  @NonNull
  public final LinearLayout llLoginCodeBody;

  @NonNull
  public final LinearLayout llLoginOther;

  @NonNull
  public final ShapeCheckBox scbAgreeCheck;

  @NonNull
  public final AppCompatTextView tvLoginCodeForget;

  @NonNull
  public final AppCompatTextView tvLoginCodeToggle;

  @NonNull
  public final AppCompatTextView tvLoginForget;

  @NonNull
  public final AppCompatTextView tvLoginPassToggle;

  /**
   * tvLoginPrivacy and tvLoginProtocol are typed as plain TextView, unlike the AppCompatTextView
   * fields above, so any TextView subclass in the layout satisfies them.
   */
  @NonNull
  public final TextView tvLoginPrivacy;

  @NonNull
  public final TextView tvLoginProtocol;

  /**
   * The constructor is private, so instances come only from bind after all twenty-one lookups
   * succeed. It only stores references.
   */
  private LoginActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SubmitButton btnLoginCodeCommit, @NonNull SubmitButton btnLoginCommit,
      @NonNull CountdownView cvLoginCodeCountdown, @NonNull RegexEditText etLoginCodeCode,
      @NonNull RegexEditText etLoginCodePhone, @NonNull PasswordEditText etLoginPassword,
      @NonNull ClearEditText etLoginPhone, @NonNull AppCompatImageView ivLoginLogo,
      @NonNull ScaleImageView ivLoginQq, @NonNull ScaleImageView ivLoginWechat,
      @NonNull LinearLayout llHintLayout, @NonNull LinearLayout llLoginBody,
      @NonNull LinearLayout llLoginCodeBody, @NonNull LinearLayout llLoginOther,
      @NonNull ShapeCheckBox scbAgreeCheck, @NonNull AppCompatTextView tvLoginCodeForget,
      @NonNull AppCompatTextView tvLoginCodeToggle, @NonNull AppCompatTextView tvLoginForget,
      @NonNull AppCompatTextView tvLoginPassToggle, @NonNull TextView tvLoginPrivacy,
      @NonNull TextView tvLoginProtocol) {
    this.rootView = rootView;
    this.btnLoginCodeCommit = btnLoginCodeCommit;
    this.btnLoginCommit = btnLoginCommit;
    this.cvLoginCodeCountdown = cvLoginCodeCountdown;
    this.etLoginCodeCode = etLoginCodeCode;
    this.etLoginCodePhone = etLoginCodePhone;
    this.etLoginPassword = etLoginPassword;
    this.etLoginPhone = etLoginPhone;
    this.ivLoginLogo = ivLoginLogo;
    this.ivLoginQq = ivLoginQq;
    this.ivLoginWechat = ivLoginWechat;
    this.llHintLayout = llHintLayout;
    this.llLoginBody = llLoginBody;
    this.llLoginCodeBody = llLoginCodeBody;
    this.llLoginOther = llLoginOther;
    this.scbAgreeCheck = scbAgreeCheck;
    this.tvLoginCodeForget = tvLoginCodeForget;
    this.tvLoginCodeToggle = tvLoginCodeToggle;
    this.tvLoginForget = tvLoginForget;
    this.tvLoginPassToggle = tvLoginPassToggle;
    this.tvLoginPrivacy = tvLoginPrivacy;
    this.tvLoginProtocol = tvLoginProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a parent and stays detached;
   * the caller places getRoot() itself.
   */
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given. parent then only supplies layout
    // parameters, and the returned view stays the layout root rather than parent, which the cast
    // in bind needs.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared reporting code below. The
    // block can't finish normally because its last statement returns.
    missingId: {
      id = R.id.btn_login_code_commit;
      // findViewById searches the whole subtree under rootView, so views may be nested at any
      // depth. Its result is cast to the declared type, so a view of another class throws
      // ClassCastException here rather than reaching the null check.
      SubmitButton btnLoginCodeCommit = rootView.findViewById(id);
      if (btnLoginCodeCommit == null) {
        break missingId;
      }

      id = R.id.btn_login_commit;
      SubmitButton btnLoginCommit = rootView.findViewById(id);
      if (btnLoginCommit == null) {
        break missingId;
      }

      id = R.id.cv_login_code_countdown;
      CountdownView cvLoginCodeCountdown = rootView.findViewById(id);
      if (cvLoginCodeCountdown == null) {
        break missingId;
      }

      id = R.id.et_login_code_code;
      RegexEditText etLoginCodeCode = rootView.findViewById(id);
      if (etLoginCodeCode == null) {
        break missingId;
      }

      id = R.id.et_login_code_phone;
      RegexEditText etLoginCodePhone = rootView.findViewById(id);
      if (etLoginCodePhone == null) {
        break missingId;
      }

      id = R.id.et_login_password;
      PasswordEditText etLoginPassword = rootView.findViewById(id);
      if (etLoginPassword == null) {
        break missingId;
      }

      // The two phone fields use different types: et_login_phone is a ClearEditText while
      // et_login_code_phone is a RegexEditText. Each must match the class used in the layout.
      id = R.id.et_login_phone;
      ClearEditText etLoginPhone = rootView.findViewById(id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.iv_login_logo;
      AppCompatImageView ivLoginLogo = rootView.findViewById(id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.iv_login_qq;
      ScaleImageView ivLoginQq = rootView.findViewById(id);
      if (ivLoginQq == null) {
        break missingId;
      }

      id = R.id.iv_login_wechat;
      ScaleImageView ivLoginWechat = rootView.findViewById(id);
      if (ivLoginWechat == null) {
        break missingId;
      }

      id = R.id.ll_hint_layout;
      LinearLayout llHintLayout = rootView.findViewById(id);
      if (llHintLayout == null) {
        break missingId;
      }

      id = R.id.ll_login_body;
      LinearLayout llLoginBody = rootView.findViewById(id);
      if (llLoginBody == null) {
        break missingId;
      }

      id = R.id.ll_login_code_body;
      LinearLayout llLoginCodeBody = rootView.findViewById(id);
      if (llLoginCodeBody == null) {
        break missingId;
      }

      id = R.id.ll_login_other;
      LinearLayout llLoginOther = rootView.findViewById(id);
      if (llLoginOther == null) {
        break missingId;
      }

      id = R.id.scb_agree_check;
      ShapeCheckBox scbAgreeCheck = rootView.findViewById(id);
      if (scbAgreeCheck == null) {
        break missingId;
      }

      id = R.id.tv_login_code_forget;
      AppCompatTextView tvLoginCodeForget = rootView.findViewById(id);
      if (tvLoginCodeForget == null) {
        break missingId;
      }

      id = R.id.tv_login_code_toggle;
      AppCompatTextView tvLoginCodeToggle = rootView.findViewById(id);
      if (tvLoginCodeToggle == null) {
        break missingId;
      }

      id = R.id.tv_login_forget;
      AppCompatTextView tvLoginForget = rootView.findViewById(id);
      if (tvLoginForget == null) {
        break missingId;
      }

      id = R.id.tv_login_pass_toggle;
      AppCompatTextView tvLoginPassToggle = rootView.findViewById(id);
      if (tvLoginPassToggle == null) {
        break missingId;
      }

      id = R.id.tv_login_privacy;
      TextView tvLoginPrivacy = rootView.findViewById(id);
      if (tvLoginPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_login_protocol;
      TextView tvLoginProtocol = rootView.findViewById(id);
      if (tvLoginProtocol == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Arguments, constructor parameters,
      // fields and lookups all run in the same alphabetical order of field name, so a new view has
      // to be inserted at the matching place in each.
      return new LoginActivityBinding((LinearLayout) rootView, btnLoginCodeCommit, btnLoginCommit,
          cvLoginCodeCountdown, etLoginCodeCode, etLoginCodePhone, etLoginPassword, etLoginPhone,
          ivLoginLogo, ivLoginQq, ivLoginWechat, llHintLayout, llLoginBody, llLoginCodeBody,
          llLoginOther, scbAgreeCheck, tvLoginCodeForget, tvLoginCodeToggle, tvLoginForget,
          tvLoginPassToggle, tvLoginPrivacy, tvLoginProtocol);
    }
    // Lookups stop at the first miss, so only one id is reported. If tv_login_forget and
    // tv_login_privacy were both absent, id would still hold R.id.tv_login_forget here and the
    // message would name that resource alone. Resources are touched only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
