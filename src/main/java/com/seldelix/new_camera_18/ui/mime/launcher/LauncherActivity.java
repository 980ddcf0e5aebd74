/*
 * Runs the launch screen, which decides whether to show the permissions dialog, then hands control
 * to the presenter and finally to MainActivity. When Lu4e281u4e281u4e28I.IL1Iii returns true, the
 * presenter is told at once. Otherwise a PermissionsDialog is shown, and its I丨L callback tells
 * the presenter. toMain runs two chained com.viterbi.basecore.I1I calls before MainActivity starts
 * and this activity finishes. The masker view swallows touches while that library's iIlLiL reports
 * true.
 */
package com.seldelix.new_camera_18.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.seldelix.new_camera_18.common.App;
import com.seldelix.new_camera_18.databinding.ActivityLauncherBinding;
import com.seldelix.new_camera_18.ui.mime.main.MainActivity;
import com.tiangon.ntgby.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.lu4e28Li1LL.Lu4e281u4e281u4e28I;
import com.viterbi.common.widget.dialog.PermissionsDialog;

/**
 * <p>启动页</p>
 *
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter is created before permissionsCheck because both branches of that check can
        // reach presenter.onPermissionsGranted.
        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();
    }


    private void permissionsCheck() {
        if (!Lu4e281u4e281u4e28I.IL1Iii(this)) {
            showPermissionsDialog();
        } else {
            presenter.onPermissionsGranted();
        }
    }

    private void showPermissionsDialog() {
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.Iu4e28L() {
            @Override
            public void IL1Iii() {
                // Same extras as the privacy callback below, except that privacy also sends
                // channelType and app_privacy.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.IL1Iii_2.agreement.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "天宫");
                startActivity(intent);
            }

            @Override
            public void I丨L() {
                VTBApplication.ILil().Ilil();
                // The presenter is notified before true is passed to Lu4e281u4e281u4e28I.I丨L,
                // matching the branch in permissionsCheck that calls onPermissionsGranted
                // directly.
                presenter.onPermissionsGranted();
                Lu4e281u4e281u4e28I.I丨L(LauncherActivity.this,true);
            }

            @Override
            public void ILil() {
                VTBApplication.ILil().IL1Iii();
            }

            @Override
            public void I1I() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.IL1Iii_2.privacy.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "天宫");
                intent.putExtra("channelType", App.channelType);
                intent.putExtra("app_privacy", App.appPrivacy);
                startActivity(intent);
            }
        });
        // Showing a dialog from an activity that is already finishing can fail on Android, so the
        // show is skipped in that case.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }


    @Override
    public void bindEvent() {
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch so it never reaches views under the masker;
                // false lets it pass through.
                if (com.viterbi.basecore.I1I.I丨L().iIlLiL()) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initView() {
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void toMain() {
        // Two stages run in sequence: this call's callback invokes start, and start's own callback
        // is what finally opens MainActivity.
        com.viterbi.basecore.I1I.I丨L().Ilil(this, App.channelType, new com.viterbi.basecore.I1I.u4e28il() {
            @Override
            public void IL1Iii() {
                start();
            }
        });
    }

    /**
     * 跳转主页
     */
    private void start() {
        com.viterbi.basecore.I1I.I丨L().lI丨lii(this, binding.container, new com.viterbi.basecore.I1I.Lu4e281u4e281u4e28I() {
            @Override
            public void IL1Iii() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // finish removes the launch screen so Back from MainActivity does not return here.
                finish();
            }
        });

    }
}
