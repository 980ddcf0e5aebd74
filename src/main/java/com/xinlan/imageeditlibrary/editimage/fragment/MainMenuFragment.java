/*
 * Inflates the editor's menu and wires each of its three buttons to showTool with the matching
 * gallery item, so the activity alone decides how a tool opens.
 */
package com.xinlan.imageeditlibrary.editimage.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.xinlan.imageeditlibrary.R$id;
import com.xinlan.imageeditlibrary.R$layout;
import com.xinlan.imageeditlibrary.editimage.EditImageTwoActivity;

/** The editor's main menu (item 0 of bottomGallery): one button per tool. */
public class MainMenuFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R$layout.il_fragment_edit_image_main_menu, container, false);
        // The cast assumes this fragment is only ever added to EditImageTwoActivity, as its
        // onCreate does. The captured activity is then used by all three listeners.
        EditImageTwoActivity activity = (EditImageTwoActivity) getActivity();
        view.findViewById(R$id.menu_hair).setOnClickListener(v -> activity.showTool(EditImageTwoActivity.ITEM_HAIR));
        view.findViewById(R$id.menu_sticker).setOnClickListener(v -> activity.showTool(EditImageTwoActivity.ITEM_STICKER));
        view.findViewById(R$id.menu_filter).setOnClickListener(v -> activity.showTool(EditImageTwoActivity.ITEM_FILTER));
        return view;
    }
}
