/*
 * Shows one warning's details. loadData reads warnId and content from the extras and fetches the
 * warning by id. The title comes from the level, the text comes from the content extra, and the
 * entry HTML is shown in a WebView with JavaScript off. When the page finishes loading, the
 * WebView's width is set to the screen width minus 60dp and it is centred.
 */
package com.example.tap_pc.ui.activity.report;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.base.BaseActivity;
import com.example.tap_pc.entity.WarnDetailsEntity;
import com.example.tap_pc.ui.view.ToolbarView;
import com.example.tap_pc.utils.DeviceUtil;
import com.example.tap_pc.utils.StringUtils;
import com.qbb.cqdazong.direr.appsharelib.utils.DensityUtil;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class StudentWarnInfoActivity extends BaseActivity {

    private TextView mStudentWarnTitleTv;
    private TextView mStudentWarnContentTv;
    private WebView mWebView;
    private String mWarnId;
    private String mContent;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_student_warn_info_layout);
        ToolbarView toolbarView = findViewById(R.id.toolbar);
        mStudentWarnTitleTv = findViewById(R.id.student_warn_title_tv);
        mStudentWarnContentTv = findViewById(R.id.student_warn_content_tv);
        mWebView = findViewById(R.id.warn_content_tv);
        toolbarView.setOnToolbarCallback(new ToolbarView.OnToolbarCallback() {
            @Override
            public void onToolbarBack() {
                finish();
            }
        });
    }

    @Override
    protected void loadData() {
        // Any exception while reading extras is printed and leaves the screen unfilled, with no
        // request sent.
        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                mWarnId = bundle.getString("warnId");
                mContent = bundle.getString("content");
                if (StringUtils.isNotBlank(mWarnId)) {
                    sendDetailsWarn();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void sendDetailsWarn() {
        addSubscription(NetWork.createApi(NetApi.class)
                .sendDetailsWarn(mWarnId),
                new RxSubscriber<>(StudentWarnInfoActivity.this, new OnNextListener<ApiResponse<WarnDetailsEntity>>() {
                    @Override
                    public void onNext(ApiResponse<WarnDetailsEntity> response) {
                        if (response.code == 0) {
                            // Null data or a null level leaves the whole screen blank, including
                            // the content text from the extras.
                            if (response.data != null && response.data.level != null) {
                                // Levels 0, 1 and 2 each get their own title; any other value
                                // falls through to the level three title.
                                mStudentWarnTitleTv.setText(response.data.level == 0 ? "普测预警" : response.data.level == 1 ? "一级预警" : response.data.level == 2 ? "二级预警" : "三级预警");
                                mStudentWarnContentTv.setText(mContent);
                                // A blank entry stops before the WebView is set up, so only the
                                // title and text are shown.
                                if (StringUtils.isBlank(response.data.entry)) {
                                    return;
                                }
                                // 获取WebView的设置对象
                                WebSettings settings = mWebView.getSettings();
                                // 设置布局算法为单列
                                settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                                // 关闭JavaScript支持
                                settings.setJavaScriptEnabled(false);
                                // 隐藏横向滚动条
                                mWebView.setHorizontalScrollBarEnabled(false);
                                // 隐藏纵向滚动条
                                mWebView.setVerticalScrollBarEnabled(false);
                                // 加载网页内容
                                String body = "<html><body style='margin:0;padding:0'>" + response.data.entry + "</body></html>";
                                // The entry is wrapped in a zero-margin body and loaded as inline
                                // HTML against about:blank.
                                mWebView.loadDataWithBaseURL("about:blank", body, "text/html", "utf-8", null);
                                // 设置WebView的页面加载完成监听器
                                mWebView.setWebViewClient(new WebViewClient() {
                                    @Override
                                    public void onPageFinished(WebView view, String url) {
                                        super.onPageFinished(view, url);
                                        // 获取设备屏幕宽度
                                        int screenWidth =DeviceUtil.getScreenWidth(StudentWarnInfoActivity.this);
                                        int webViewWidth = screenWidth - DensityUtil.INSTANCE.dip2px(StudentWarnInfoActivity.this,60.0F);
                                        // 动态调整WebView的宽度
                                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams (webViewWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        layoutParams.gravity = Gravity.CENTER;
                                        view.setLayoutParams(layoutParams);
                                    }
                                });
                            }
                        }
                    }
                }));
    }

}
