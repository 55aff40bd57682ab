/* Replacement for com.hjq.base.BaseFragment (library not served by any registry): only what the app calls. */
package com.hjq.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.hjq.base.action.ActivityAction;
import com.hjq.base.action.BundleAction;
import com.hjq.base.action.ClickAction;

import java.io.Serializable;

public abstract class BaseFragment<A extends BaseActivity> extends Fragment
        implements ActivityAction, ClickAction, BundleAction {

    private A mActivity;
    /** initView/initData have run: once per fragment, on its first resume (a pager's page when first shown). */
    private boolean mLoaded;

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (A) requireActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getLayoutId() > 0 ? inflater.inflate(getLayoutId(), container, false) : null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mLoaded) return;
        mLoaded = true;
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    public A getAttachActivity() {
        return mActivity;
    }

    @Override
    public <V extends View> V findViewById(int id) {
        View view = getView();
        return view == null ? null : view.findViewById(id);
    }

    @Override
    public Bundle getBundle() {
        return getArguments();
    }

    @SuppressWarnings("unchecked")
    public <S extends Serializable> S getSerializable(String name) {
        Bundle bundle = getBundle();
        return bundle == null ? null : (S) bundle.getSerializable(name);
    }
}
