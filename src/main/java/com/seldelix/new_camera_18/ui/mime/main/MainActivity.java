/*
 * Shows the home screen with two tabs, each a fragment in a ViewPager2, switched only through the
 * rbOne and rbMy radio buttons because swiping is turned off. Checking a button sets the pager
 * page and flips the syD1/syD2 indicators. Selecting a page checks the matching button while its
 * listener is detached. A camera button opens CameraActivity, and Back must be pressed twice
 * within two seconds to close.
 */
package com.seldelix.new_camera_18.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.seldelix.new_camera_18.databinding.ActivityMainBinding;
import com.seldelix.new_camera_18.ui.mime.main.camera.CameraActivity;
import com.seldelix.new_camera_18.ui.mime.main.fra.MyMainFragment;
import com.seldelix.new_camera_18.ui.mime.main.fra.OneMainFragment;
import com.tiangon.ntgby.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.I1I;
import com.viterbi.common.base.ILil_2;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.viterbi.common.lu4e28Li1LL.ILL;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, ILil_2> implements I1I {
    /**
     * Index-aligned with mFragmentList: entry i is the button for page i, which onPageSelected
     * relies on.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    /**
     * Time of the last Back press that showed the warning; starting at 0 makes the first press
     * always warn.
     */
    private long firstTime = 0;
    List<Fragment> mFragmentList = new ArrayList<>();
    private OneMainFragment oneFra;
    private MyMainFragment myFra;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(myFra);
        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbMy);
        MainPager2Adapter pager2Adapter = new MainPager2Adapter(this, mFragmentList);
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(pager2Adapter);
        // With swiping off, the pager only moves through setCurrentItem in
        // onCheckedChangeListener.
        binding.mainPage.setUserInputEnabled(false);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton radioButton = radiobuttons.get(position);
                // Detaching the listener stops setChecked from calling setCurrentItem again for
                // the page already being shown.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        // Initial indicator state matches page 0; keep it in step with the rb_one case below.
        binding.syD1.setVisibility(View.VISIBLE);
        binding.syD2.setVisibility(View.INVISIBLE);
        com.viterbi.basecore.I1I.I丨L().IL丨丨l(this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // Only the camera view is handled; other clicks routed here by the binding are ignored.
        if (v.getId() == R.id.camera) {
            skipAct(CameraActivity.class);
        }
    }

    @Override
    public void networkstateChange(boolean isConnected) {

    }

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // Example: a press at 10000 ms with firstTime 0 warns and stores 10000. A press at 11500
        // (gap 1500) then finishes, while one at 12500 (gap 2500) warns again and resets the
        // window.
        if (secondTime - firstTime > 2000) {
            ILL.IL1Iii("再按一次退出程序");
            firstTime = secondTime;
        } else {
            finish();
        }
    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // The button that becomes unchecked also fires, with isChecked false, and is ignored here.
            if (isChecked) {
                switch (compoundButton.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        binding.syD1.setVisibility(View.VISIBLE);
                        binding.syD2.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(1);
                        binding.syD1.setVisibility(View.INVISIBLE);
                        binding.syD2.setVisibility(View.VISIBLE);
                        break;

                }
            }
        }

    };


}
