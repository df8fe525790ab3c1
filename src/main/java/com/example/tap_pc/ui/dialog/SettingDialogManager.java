/*
 * Builds the settings dialogs: agreement viewers, a list picker and the app-update prompt. Each
 * method inflates a layout through CenterDialogManager or BottomDialogManager, wires its views
 * inside the binding callback, and reports the user's choice through a small callback type
 * declared at the bottom. Agreement HTML is wrapped in a body with no margin or padding and loaded
 * into a WebView with JavaScript enabled. The tabbed agreement dialog fetches its text over the
 * network through addSubscription from BaseHttpDialog and ignores replies for a tab that is no
 * longer selected.
 */
package com.example.tap_pc.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.torsavik.base.appdialog.BaseHttpDialog;
import com.torsavik.base.appdialog.BottomDialogManager;
import com.torsavik.base.appdialog.CenterDialogManager;
import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.entity.AgreementsEntity;
import com.example.tap_pc.entity.AppVersionEntity;
import com.example.tap_pc.ui.view.RoundRelativeLayout;
import com.example.tap_pc.utils.ActivityUtil;
import com.example.tap_pc.utils.StringUtils;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.List;

public class SettingDialogManager extends BaseHttpDialog {


    /**
     * 展示协议弹窗，需用户同意或拒绝
     */
    public static void showLaunchAgreementDialog(Activity activity, AgreementsEntity data, OnAgreementCallback onAgreementCallback) {
        CenterDialogManager.buildCenterDialog(activity, R.layout.dialog_launch_agreement_layout, new CenterDialogManager.OnBindViewCallback() {
            @Override
            public void onBindView(View v, Dialog dialog) {
                // Neither the back key nor an outside tap closes this dialog, so it ends only
                // through accept or refuse.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                WebView agreementContentTv = v.findViewById(R.id.agreement_content_tv);
                WebSettings settings = agreementContentTv.getSettings();
                settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                settings.setJavaScriptEnabled(true);
                agreementContentTv.setHorizontalScrollBarEnabled(false);
                agreementContentTv.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
                agreementContentTv.setVerticalScrollBarEnabled(false);
                // The content is wrapped in a minimal document whose body has no margin or
                // padding, then loaded with an about:blank base URL and no history URL.
                String head = "<html><body style='margin:0;padding:0'>";
                String tail = "</body></html>";
                String html = head + data.content + tail;
                agreementContentTv.loadDataWithBaseURL("about:blank", html, "text/html", "utf-8", null);
                v.findViewById(R.id.accept_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In both buttons dismiss runs before the callback, so anything the
                        // callback opens or finishes happens after this dialog is closed; a null
                        // callback just closes it.
                        dialog.dismiss();
                        if (null != onAgreementCallback) {
                            onAgreementCallback.onAccept();
                        }
                    }
                });
                v.findViewById(R.id.refund_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (null != onAgreementCallback) {
                            onAgreementCallback.onRefuse();
                        }
                    }
                });
            }
        }).show();
    }

    /**
     * checkType selects the first tab shown (1 is the user agreement, 2 the privacy agreement),
     * and isLogin decides whether the accept and refuse buttons appear.
     */
    public static void showAgreementDialog(Activity activity, int checkType, boolean isLogin, OnSettingCallback onSettingCallback) {
        CenterDialogManager.buildCenterDialog(activity, R.layout.dialog_login_agreement_layout, new CenterDialogManager.OnBindViewCallback() {
            // These fields of the anonymous callback keep the bound views and the selected tab, so
            // showModeView and the network listener can reach them after onBindView returns.
            private TextView userAgreementTv;
            private RoundRelativeLayout userAgreementLine;
            private TextView privateAgreementTv;
            private RoundRelativeLayout privateAgreementLine;
            private WebView mWebview;
            private int currentMode;

            @Override
            public void onBindView(View v, Dialog dialog) {
                userAgreementTv = v.findViewById(R.id.user_agreement_tv);
                userAgreementLine = v.findViewById(R.id.user_agreement_line);
                privateAgreementTv = v.findViewById(R.id.private_agreement_tv);
                privateAgreementLine = v.findViewById(R.id.private_agreement_line);
                mWebview = v.findViewById(R.id.agreement_content_tv);
                View acceptRefuseLayout = v.findViewById(R.id.accept_refuse_layout);
                acceptRefuseLayout.setVisibility(isLogin ? View.VISIBLE : View.GONE);
                showModeView(checkType);
                v.findViewById(R.id.user_agreement_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a tab, even the one already selected, resets the mode and starts
                        // a new request.
                        showModeView(1);
                    }
                });

                v.findViewById(R.id.private_agreement_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showModeView(2);
                    }
                });

                // Refuse only closes the dialog and reports nothing to the caller.
                v.findViewById(R.id.refuse_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                v.findViewById(R.id.accept_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (onSettingCallback != null) {
                            onSettingCallback.OnSure();
                        }
                    }
                });
            }

            // currentMode is set before the request starts, so the reply check in getAgreements
            // compares against the tab chosen last. The selected tab gets the first of the two
            // colors, bold text and its underline, and the other tab gets the second color, normal
            // weight and no underline.
            void showModeView(int mode) {
                currentMode = mode;
                getAgreements(mode);
                userAgreementTv.setTextColor(Color.parseColor(mode == 1 ? "#71A7FF" : "#AAAAAA"));
                userAgreementLine.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
                privateAgreementTv.setTextColor(Color.parseColor(mode == 2 ? "#71A7FF" : "#AAAAAA"));
                privateAgreementLine.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
                userAgreementTv.setTypeface(mode == 1 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                privateAgreementTv.setTypeface(mode == 2 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            }

            // Requests the agreement of the given type with a fixed appType of 2; every tab switch
            // starts a new request, and earlier requests are not cancelled here.
            void getAgreements(int type) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("type", type);
                params.put("appType", 2);
                addSubscription(NetWork.createApi(NetApi.class).sendSelectAgreementsForApp(params),
                        new RxSubscriber<ApiResponse<AgreementsEntity>>(false, activity, new OnNextListener<ApiResponse<AgreementsEntity>>() {
                            @Override
                            public void onNext(ApiResponse<AgreementsEntity> data) {
                                // Ignores outdated replies: if the user opens tab 1 and then tab 2
                                // before the first reply arrives, currentMode is already 2 and the
                                // type-1 reply is dropped, so it cannot replace the page of the
                                // tab now shown.
                                if (type != currentMode) {
                                    return;
                                }
                                if (data.code == 0) {
                                    if (data.data != null) {
                                        // Settings are applied again on each successful load, and
                                        // the content is wrapped the same way as in the launch
                                        // dialog.
                                        WebSettings settings = mWebview.getSettings();
                                        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                                        settings.setJavaScriptEnabled(true);
                                        mWebview.setHorizontalScrollBarEnabled(false);
                                        mWebview.setVerticalScrollBarEnabled(false);
                                        String head = "<html><body style='margin:0;padding:0'>";
                                        String tail = "</body></html>";
                                        String html = head + data.data.content + tail;
                                        mWebview.loadDataWithBaseURL("about:blank", html, "text/html", "utf-8", null);
                                    } else {
                                        // A successful reply without data clears the cache and
                                        // loads an empty page, so the previous tab's text does not
                                        // stay on screen.
                                        mWebview.clearCache(true);
                                        mWebview.loadDataWithBaseURL("about:blank", "", "text/html", "utf-8", null);
                                    }
                                } else {
                                    // On a non-zero code only the cache is cleared and no page is
                                    // loaded, so the page shown before remains visible.
                                    mWebview.clearCache(true);
                                }

                            }
                        }));
            }
        }).show();
    }

    /**
     * 关于我们 隐私政策，用户协议
     */
    public static void showAboutUsAgreementDialog(Activity activity, int type, AgreementsEntity data) {
        CenterDialogManager.buildCenterDialog(activity, R.layout.dialog_about_us_agreement_layout, new CenterDialogManager.OnBindViewCallback() {
            @Override
            public void onBindView(View v, Dialog dialog) {
                TextView agreementTitleTv = v.findViewById(R.id.agreement_title_tv);
                WebView agreementContentTv = v.findViewById(R.id.agreement_content_tv);
                // The title and HTML come from data the caller already holds; no request is made,
                // and the single button only closes the dialog.
                agreementTitleTv.setText(data.title);
                WebSettings settings = agreementContentTv.getSettings();
                settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                settings.setJavaScriptEnabled(true);
                agreementContentTv.setHorizontalScrollBarEnabled(false);
                agreementContentTv.setVerticalScrollBarEnabled(false);
                String head = "<html><body style='margin:0;padding:0'>";
                String tail = "</body></html>";
                String html = head + data.content + tail;
                agreementContentTv.loadDataWithBaseURL("about:blank", html, "text/html", "utf-8", null);
                v.findViewById(R.id.accept_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }).show();
    }

    /**
     * Unlike the date pickers, confirm dismisses even when the callback is null. The wheel
     * position indexes data directly and is passed as the first argument, named position.
     */
    public static void showSelectDialog(Activity activity, final List<String> data, final SettingCallback onSelectCallback) {
        BottomDialogManager.buildBottomSheetDialog(activity, R.layout.dialog_select_layout, new BottomDialogManager.OnBindViewCallback() {
            @Override
            public void onBindView(View view, final Dialog dialog) {
                final WheelView wheelView = view.findViewById(R.id.wheelview);
                wheelView.setData(data);
                view.findViewById(R.id.sure_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (onSelectCallback != null) {
                            int position = wheelView.getCurrentPosition();
                            onSelectCallback.OnWheelData(position, data.get(position));
                        }
                    }
                });
            }
        }).show();
    }

    /**
     * Like the other builders in this class, the dialog is shown here; it is also returned to the
     * caller.
     */
    public static Dialog showAppVersionUpdateDialog(final Activity activity, final AppVersionEntity data) {
        return CenterDialogManager.buildCenterDialog(activity, R.layout.dialog_app_version_update_layout, new CenterDialogManager.OnBindViewCallback() {
            @Override
            public void onBindView(View v, final Dialog dialog) {
                TextView versionTv = v.findViewById(R.id.version_tv);
                TextView cancelTv = v.findViewById(R.id.cancel_tv);
                // When the content is blank, versionTv keeps the text set in the layout.
                if (StringUtils.isNotBlank(data.content)) {
                    versionTv.setText(data.content);
                }
                // Type 1 hides the cancel button, and cancelling and outside taps are turned off
                // below for every type, so with type 1 the update button is the only control left.
                cancelTv.setVisibility(data.type == 1 ? View.GONE : View.VISIBLE);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                cancelTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Repeats the type-1 check so a click on this button never dismisses the
                        // dialog for that type.
                        if (data.type == 1) {
                            return;
                        }
                        dialog.dismiss();
                    }
                });
                v.findViewById(R.id.update_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Update passes downloadUrl to ActivityUtil.jumpToAppStoreDetail and
                        // leaves the dialog open.
                        ActivityUtil.jumpToAppStoreDetail(activity, data.downloadUrl);
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Single-method callback used only by the accept button of showAgreementDialog, called after
     * the dialog is dismissed.
     */
    public interface OnSettingCallback {
        void OnSure();
    }

    /**
     * Empty default methods let a caller override only accept or refuse.
     */
    public static class OnAgreementCallback {

        public void onRefuse() {
        }


        public void onAccept() {
        }
    }

    /**
     * Receives the wheel position and the list element at that position from showSelectDialog.
     */
    public static class SettingCallback {
        public void OnWheelData(int position, String content) {
        }
    }
}
