/*
 * Shows two centered dialogs about report archives and platform permission. The unfinished-report
 * dialog only shows a count with an OK button. The permission dialog switches between a
 * not-permitted layout and an applying layout. When the apply text is tapped, it sends a request
 * through the addSubscription helper inherited from BaseHttpDialog. If the server answers with
 * code 0, the dialog switches to the applying layout without closing.
 */
package com.example.tap_pc.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.torsavik.base.appdialog.BaseHttpDialog;
import com.torsavik.base.appdialog.CenterDialogManager;
import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;

public class ReportDialogManager extends BaseHttpDialog {

    /**
     * The count is embedded into a fixed message as given, so zero or negative values appear
     * unchanged; OK only dismisses.
     */
    public static void showUnWriteReportNumDialog(Activity activity, int num) {
        CenterDialogManager.buildCenterDialog(activity, R.layout.dialog_un_write_repoprt_num_layout, new CenterDialogManager.OnBindViewCallback() {
            @Override
            public void onBindView(View view, final Dialog dialog) {
                TextView numTv = view.findViewById(R.id.unwrite_num_tv);
                numTv.setText("辛苦啦~目前还有"+num+"份档案\n未填写完成，空了记得填写喔！");
                view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }).show();

    }

    public static void showUnTapPermissionDialog(final Activity activity, final boolean isApplyIng, final String userId) {
        CenterDialogManager.buildCenterDialog(activity, R.layout.dialog_tap_permission_layout, new CenterDialogManager.OnBindViewCallback() {
            @Override
            public void onBindView(View v, Dialog dialog) {
                TextView applyTv = v.findViewById(R.id.apply_permission_tv);
                View unPermissionLayout = v.findViewById(R.id.un_permission_layout);
                View applyPermissionLayout = v.findViewById(R.id.apply_permission_layout);

                // Exactly one of the two layouts is visible: isApplyIng true shows the applying
                // state, false shows the not-permitted state that holds the apply button.
                unPermissionLayout.setVisibility(isApplyIng ? View.GONE : View.VISIBLE);
                applyPermissionLayout.setVisibility(isApplyIng ? View.VISIBLE : View.GONE);

                applyTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The request carries only userId and the dialog stays open while it runs;
                        // a reply with a non-zero code leaves both layouts as they were.
                        addSubscription(NetWork.createApi(NetApi.class).sendApplyTapPlatformData(userId),
                                new RxSubscriber<ApiResponse>(activity, new OnNextListener<ApiResponse>() {
                                    @Override
                                    public void onNext(ApiResponse data) {
                                        if (data.code == 0) {
                                            unPermissionLayout.setVisibility(View.GONE);
                                            applyPermissionLayout.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }));
                    }
                });
                // Both the close icon and the cancel text only dismiss the dialog; nothing is
                // sent.
                v.findViewById(R.id.cancel_img).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                v.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }).show();
    }

    public static class ReportCallback {

    }
}
