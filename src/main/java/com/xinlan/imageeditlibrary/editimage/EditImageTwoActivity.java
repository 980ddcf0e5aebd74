package com.xinlan.imageeditlibrary.editimage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ViewAnimator;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;

import com.xinlan.imageeditlibrary.R$id;
import com.xinlan.imageeditlibrary.R$layout;
import com.xinlan.imageeditlibrary.editimage.fragment.BaseEditFragment;
import com.xinlan.imageeditlibrary.editimage.fragment.FaXingStickerFragment;
import com.xinlan.imageeditlibrary.editimage.fragment.FilterFragment;
import com.xinlan.imageeditlibrary.editimage.fragment.MainMenuFragment;
import com.xinlan.imageeditlibrary.editimage.fragment.StickerFragment;
import com.xinlan.imageeditlibrary.editimage.view.StickerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Edits the picture at extra "file_path". Extra "mode" opens a tool at once (6 hairstyles,
 * 2 stickers, 4 filters), otherwise the main menu shows. Save writes the picture as JPEG to extra
 * "extra_output" and returns RESULT_OK with that path as extra "image".
 */
public class EditImageTwoActivity extends AppCompatActivity {
    /** Items of bottomGallery. */
    public static final int ITEM_MENU = 0, ITEM_HAIR = 1, ITEM_STICKER = 2, ITEM_FILTER = 3;
    private static final int MAX_SIDE = 2048;

    public int mode;
    public Gallery bottomGallery;
    public ViewFlipper bannerFlipper;
    public StickerView mStickerView;
    public ImageView mainImage;
    public FaXingStickerFragment mFaXingStickerFragment;
    private BaseEditFragment[] tools;
    private Bitmap mainBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tools are added afresh below, so none is restored from a saved state.
        super.onCreate(null);
        setContentView(R$layout.il_activity_image_edit_two);
        mode = getIntent().getIntExtra("mode", 0);
        bottomGallery = findViewById(R$id.bottom_gallery);
        bannerFlipper = findViewById(R$id.banner_flipper);
        mStickerView = findViewById(R$id.sticker_panel);
        mainImage = findViewById(R$id.main_image);
        mainBitmap = decode(getIntent().getStringExtra("file_path"));
        if (mainBitmap == null) {
            Toast.makeText(this, "图片无法读取", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        mainImage.setImageBitmap(mainBitmap);
        mFaXingStickerFragment = FaXingStickerFragment.newInstance();
        tools = new BaseEditFragment[]{null, mFaXingStickerFragment, new StickerFragment(), new FilterFragment()};
        getSupportFragmentManager().beginTransaction()
                .add(R$id.menu_panel, new MainMenuFragment())
                .add(R$id.hair_panel, tools[ITEM_HAIR])
                .add(R$id.stickers_panel, tools[ITEM_STICKER])
                .add(R$id.filter_panel, tools[ITEM_FILTER])
                .commitNow();
        findViewById(R$id.save_btn).setOnClickListener(v -> save());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The tools' views exist from onStart on, so the tool of the mode opens here.
        if (tools != null) {
            showTool(mode == 6 ? ITEM_HAIR : mode == 2 ? ITEM_STICKER : mode == 4 ? ITEM_FILTER : ITEM_MENU);
        }
    }

    /** Opens the tool at this item of bottomGallery (ITEM_MENU stays on the menu). */
    public void showTool(int item) {
        if (item != ITEM_MENU) {
            bottomGallery.setCurrentItem(item);
            tools[item].onShow();
        }
    }

    public Bitmap getMainBit() {
        return mainBitmap;
    }

    /** Shows bitmap as the picture being edited. b is unused: the editor keeps no undo history. */
    public void changeMainBitmap(Bitmap bitmap, boolean b) {
        mainBitmap = bitmap;
        mainImage.setImageBitmap(bitmap);
    }

    private void save() {
        String path = getIntent().getStringExtra("extra_output");
        new File(path).getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(path)) {
            mainBitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("image", path));
        finish();
    }

    /** Decodes the picture, halving its size until neither side exceeds MAX_SIDE. */
    private static Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /** Holds the menu and the tools' panels, one shown at a time. */
    public static class Gallery extends ViewAnimator {
        public Gallery(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public void setCurrentItem(int item) {
            setDisplayedChild(item);
        }
    }
}
