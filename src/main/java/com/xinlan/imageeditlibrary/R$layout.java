/*
 * Points the editor's layout names at the app's layouts by copying their R.layout values.
 */
package com.xinlan.imageeditlibrary;

import com.tiangon.ntgby.R;

/** The editor module's layouts (the app's own resources). */
public final class R$layout {
    /**
     * FilterFragment also inflates this for its panel, which holds stickers_list, back_to_main and
     * apply_btn.
     */
    public static final int il_fragment_edit_image_sticker_faxing = R.layout.il_fragment_edit_image_sticker_faxing;
    public static final int vbp_item_image_stickers = R.layout.vbp_item_image_stickers;
    public static final int il_activity_image_edit_two = R.layout.il_activity_image_edit_two;
    public static final int il_fragment_edit_image_main_menu = R.layout.il_fragment_edit_image_main_menu;
    public static final int il_item_filter = R.layout.il_item_filter;
}
