package com.xinlan.imageeditlibrary.editimage.fragment;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.xinlan.imageeditlibrary.editimage.EditImageTwoActivity;

/** A tool of the editor: onShow when the editor opens it, backToMain to return to the menu. */
public abstract class BaseEditFragment extends Fragment {
    protected EditImageTwoActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (EditImageTwoActivity) context;
    }

    public Activity getLifecycleActivity() {
        return getActivity();
    }

    public abstract void onShow();

    public abstract void backToMain();
}
