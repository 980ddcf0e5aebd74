/*
 * Each constant is the app's R.id value, so the editor classes refer to R$id.x. An id the app no
 * longer defines stops the build here.
 */
package com.xinlan.imageeditlibrary;

import com.tiangon.ntgby.R;

/** The editor module's view ids: the app's own ids (resources are linked for com.tiangon.ntgby). */
public final class R$id {
    /**
     * flipper, avater and tv_filter_name are not read by the editor classes in this package.
     */
    public static final int flipper = R.id.flipper;
    /**
     * stickers_list, back_to_main and apply_btn are looked up inside each tool's panel.
     */
    public static final int stickers_list = R.id.stickers_list;
    public static final int back_to_main = R.id.back_to_main;
    public static final int apply_btn = R.id.apply_btn;
    public static final int avater = R.id.avater;
    public static final int tv_filter_name = R.id.tv_filter_name;
    public static final int banner_flipper = R.id.banner_flipper;
    /**
     * Looked up in onCreate of the editor activity, together with main_image, sticker_panel,
     * bottom_gallery and banner_flipper.
     */
    public static final int save_btn = R.id.save_btn;
    public static final int main_image = R.id.main_image;
    public static final int sticker_panel = R.id.sticker_panel;
    public static final int bottom_gallery = R.id.bottom_gallery;
    /**
     * menu_panel and the three panels after it are the containers that the activity adds the menu
     * and the tools to.
     */
    public static final int menu_panel = R.id.menu_panel;
    public static final int hair_panel = R.id.hair_panel;
    public static final int stickers_panel = R.id.stickers_panel;
    public static final int filter_panel = R.id.filter_panel;
    /**
     * The three menu buttons through which MainMenuFragment opens each tool.
     */
    public static final int menu_hair = R.id.menu_hair;
    public static final int menu_sticker = R.id.menu_sticker;
    public static final int menu_filter = R.id.menu_filter;
}
