package com.xinlan.imageeditlibrary.editimage.adapter;

import com.tiangon.ntgby.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The hairstyle pictures. */
public class ILil_2 {
    public static List<Integer> IL1Iii() {
        return new ArrayList<>(Arrays.asList(R.drawable.editor_hair_1, R.drawable.editor_hair_2, R.drawable.editor_hair_3));
    }
}
