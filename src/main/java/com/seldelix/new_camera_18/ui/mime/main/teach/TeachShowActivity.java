/*
 * Renders one teaching entity, passed in the "data" extra, as a vertical run of images and text
 * blocks built at runtime. Each content item of type "1" becomes a rounded, centre-cropped image
 * that Glide loads from its ct value. Each item of type "0" becomes a text block, and items of any
 * other type add nothing. The entity's title fills the header text.
 */
package com.seldelix.new_camera_18.ui.mime.main.teach;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldelix.new_camera_18.databinding.ActivityTeachShowBinding;
import com.seldelix.new_camera_18.entitys.TeachEntity;
import com.tiangon.ntgby.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.ILil_2;

public class TeachShowActivity extends BaseActivity<ActivityTeachShowBinding, ILil_2> {

    private TeachEntity teachEntity;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.include2.setTitleStr("摄影技巧");
        // The activity must be started with this extra, because the loop below dereferences the
        // entity and its content list directly.
        teachEntity = (TeachEntity) getIntent().getSerializableExtra("data");

        for (TeachEntity.ContentBean item : teachEntity.getContent()) {
            // Each item's type must be non-null, since equals is called on it. Items whose type is
            // neither "1" nor "0" are skipped.
            if (item.getType().equals("1")) {
                RoundedImageView roundedImageView = new RoundedImageView(this);
                // Each image fills the width and is fixed at 600 pixels high. The margins set
                // below still apply because the view keeps this same params object.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 600);
                roundedImageView.setLayoutParams(params);
                params.setMargins(10, 16, 10, 0);
                roundedImageView.setCornerRadius(10);
                roundedImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // DiskCacheStrategy.ALL caches both the source and the transformed image, and HIGH
                // priority favours these loads over others.
                Glide.with(mContext)
                        .load(item.getCt())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.HIGH)
                        .into(roundedImageView);
                binding.containerLayout.addView(roundedImageView);
            } else if (item.getType().equals("0")) {
                TextView textView = new TextView(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(params);
                params.setMargins(24, 24, 24, 0);
                // A single-argument setTextSize takes the value in scaled pixels (sp).
                textView.setTextSize(14);
                textView.setLineHeight(40);
                textView.setTextColor(Color.parseColor("#000000"));
                // The trailing newline leaves a blank line after each text block.
                textView.setText(item.getCt() + "\n");
                binding.containerLayout.addView(textView);

            }

        }

        binding.teachTitle.setText(teachEntity.getTitle());
        com.viterbi.basecore.I1I.I丨L().lIi丨I(this, binding.container5);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_teach_show);
    }
}
