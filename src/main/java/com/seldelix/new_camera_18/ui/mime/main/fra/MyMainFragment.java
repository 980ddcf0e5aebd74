/*
 * Builds a fragment screen that shows the current cache size, a switch, and rows that clear the
 * cache or open the feedback, about, privacy-policy and terms screens. Every click from the
 * data-binding layout goes to onClickCallback, which dispatches on the view id. initCacheSize
 * computes the size and pushes it into the binding; it runs from initView, after each clear, and
 * in every onResume, so the label is refreshed whenever the fragment comes back to the front. The
 * switch's state is read from and written through I1I.I丨L() for the hosting activity.
 */
package com.seldelix.new_camera_18.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.seldelix.new_camera_18.common.App;
import com.seldelix.new_camera_18.databinding.FraMainMyBinding;
import com.seldelix.new_camera_18.utils.CacheDataManager;
import com.tiangon.ntgby.R;
import com.viterbi.basecore.I1I;
import com.viterbi.basecore.IL1Iii_2;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.ILil_2;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.lu4e28Li1LL.ILL;
import com.viterbi.common.lu4e28Li1LL.Iu4e28L;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, ILil_2> {
    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void bindEvent() {
        // The layout binding takes a single listener for all of its clickable rows, so adding a
        // row only needs a new case in onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        initCacheSize();
        // The switch starts from the value returned for the hosting activity, and each later user
        // change is passed back through the same object with the new checked value.
        boolean status = I1I.I丨L().ll丨L1ii(getLifecycleActivity());
        binding.stGxh.setChecked(status);
        // The listener is attached only after setChecked, so restoring the initial state does not
        // also trigger a write back.
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                I1I.I丨L().LlLI1(getLifecycleActivity(), isChecked);
            }
        });

        // With this row GONE, the ll_yinsi_setting case below is not reachable by tapping while
        // the view stays hidden.
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public void onClickCallback(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_mine_clear://清除缓存
                // The cache is cleared first and the size recomputed right after, so the label
                // already shows the emptied cache when the confirmation text is passed to
                // ILL.IL1Iii.
                CacheDataManager.clearAllCache(requireContext());
                initCacheSize();
                ILL.IL1Iii("已经清理干净了");
                break;
            case R.id.ll_yinsi_setting://隐私设置
                Iu4e28L mPrivacyDialog = new Iu4e28L(getLifecycleActivity());
                mPrivacyDialog.lIi丨I();
                break;
            case R.id.ll_mine_message://意见反馈
                this.skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us://关于我们
                this.skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_yinsi://隐私政策
                // Privacy and terms both open UserPrivacyOrAgreementActivity and are told apart by
                // the type extra, which is the enum constant's name; only this privacy branch also
                // passes channelType and app_privacy from App.
                intent = new Intent(this.getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.IL1Iii_2.privacy.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "天宫");
                intent.putExtra("channelType", App.channelType);
                intent.putExtra("app_privacy", App.appPrivacy);
                startActivity(intent);
                break;
            case R.id.ll_mine_tiaokuan://服务条款
                intent = new Intent(this.getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.IL1Iii_2.agreement.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "天宫");
                startActivity(intent);
                break;
        }
    }

    private void initCacheSize() {
        String totalCacheSize = "";
        // Any exception while computing the size falls back to the literal 0.0M, so the binding
        // never receives the empty initial value.
        try {
            totalCacheSize = CacheDataManager.getTotalCacheSize(requireContext());
        } catch (Exception e) {
            e.printStackTrace();
            totalCacheSize = "0.0M";
        }
        binding.setTotalCacheSize(totalCacheSize);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputed on every resume, not only when the view is first built; after that, iIi1 is
        // called with the constant IL1Iii_2.ILil for the hosting activity.
        initCacheSize();
        I1I.I丨L().iIi1(getLifecycleActivity(), IL1Iii_2.ILil);
    }
}
