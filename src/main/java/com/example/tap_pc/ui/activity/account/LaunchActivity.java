/*
 * On launch, decides whether the user must first see the agreement and then routes to the main
 * screen or the login screen. The "FirstLaunch" flag defaults to true, so a fresh install fetches
 * the agreement from the server and shows it in a dialog. Accepting clears the flag and routes by
 * the cached "login_status". Refusing finishes the activity. Later launches skip the request and
 * route after a two-second delay.
 */
package com.example.tap_pc.ui.activity.account;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.torsavik.base.sqlite.DiskCacheManager;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.base.BaseActivity;
import com.example.tap_pc.entity.AgreementsEntity;
import com.example.tap_pc.ui.MainActivity;
import com.example.tap_pc.ui.dialog.SettingDialogManager;
import com.example.tap_pc.utils.ActivityUtil;

import java.util.HashMap;

public class LaunchActivity extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_launch_layout);
    }

    @Override
    protected void loadData() {

        // 第一次加载协议供同意或拒绝，否则延时后进入主页或登录页
        boolean isFirst = DiskCacheManager.getBoolean("FirstLaunch", true);
        if (isFirst) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("type", 2);
            params.put("appType", 2);
            addSubscription(NetWork.createApi(NetApi.class).sendSelectAgreementsForApp(params), new RxSubscriber<>(this, new OnNextListener<ApiResponse<AgreementsEntity>>() {
                @Override
                public void onNext(ApiResponse<AgreementsEntity> baseEntity) {
                    // Both a zero code and non-null data are required to show the dialog; any
                    // other reply goes through onError, so it takes the same fallback route as a
                    // network failure.
                    if (baseEntity.code == 0 && baseEntity.data != null) {
                        SettingDialogManager.showLaunchAgreementDialog(LaunchActivity.this, baseEntity.data, new SettingDialogManager.OnAgreementCallback() {
                            @Override
                            public void onAccept() {
                                super.onAccept();
                                // The flag is cleared only on accept, so refusing or a failed
                                // request leaves it true and the agreement is requested again on
                                // the next launch.
                                DiskCacheManager.putBoolean("FirstLaunch", false);
                                boolean status = DiskCacheManager.getBoolean("login_status", false);
                                ActivityUtil.goForward(LaunchActivity.this, status ? MainActivity.class : LoginActivity.class, true);
                            }

                            @Override
                            public void onRefuse() {
                                super.onRefuse();
                                finish();
                            }
                        });
                    } else {
                        onError(LaunchActivity.this, 0, baseEntity.message);
                    }
                }

                @Override
                public void onError(Context context, int status, String msg) {
                    super.onError(context, status, msg);

                    // Routing still happens on error so the user is not stuck on the splash
                    // screen, but "FirstLaunch" stays true here.
                    boolean loginStatus = DiskCacheManager.getBoolean("login_status", false);
                    ActivityUtil.goForward(LaunchActivity.this, loginStatus ? MainActivity.class : LoginActivity.class, true);
                }
            }));
        } else {
            // The delay runs only on non-first launches; both branches pick the target with the
            // same "login_status" lookup.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    boolean status = DiskCacheManager.getBoolean("login_status", false);
                    ActivityUtil.goForward(LaunchActivity.this, status ? MainActivity.class : LoginActivity.class, true);
                }
            }, 2000);
        }
    }

}
