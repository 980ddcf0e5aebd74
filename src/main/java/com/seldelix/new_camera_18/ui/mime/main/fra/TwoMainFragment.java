/*
 * Shows the fra_main_two layout as a fragment and routes its data-binding click listener to
 * onClickCallback; neither initView nor the click handler changes any state or opens another
 * screen.
 */
package com.seldelix.new_camera_18.ui.mime.main.fra;

import android.view.View;

import com.seldelix.new_camera_18.databinding.FraMainTwoBinding;
import com.tiangon.ntgby.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.ILil_2;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, ILil_2> {
    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClickCallback(View view) {
        view.getId();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }
}
