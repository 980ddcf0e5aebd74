/*
 * Lists the three hairstyle drawables in order. Each call returns a new modifiable ArrayList, so
 * one caller can change its list without affecting another's.
 */
package com.xinlan.imageeditlibrary.editimage.adapter;

import com.tiangon.ntgby.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The hairstyle pictures. */
public class FaXingData {
    public static List<Integer> getList() {
        return new ArrayList<>(Arrays.asList(R.drawable.editor_hair_1, R.drawable.editor_hair_2, R.drawable.editor_hair_3));
    }
}
