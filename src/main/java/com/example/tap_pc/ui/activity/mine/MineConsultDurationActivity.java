/*
 * Shows a counselor's consultation statistics for one month and lets them save a report card as an
 * image. Loading starts two requests: one caches the counselor's details in mDetailsEntity without
 * showing anything, and the other fills the statistic text views inside mDataLayout. The toolbar's
 * right button opens the report dialog from the cached details, or fetches them first with the
 * dialog flag set. The dialog uses a snapshot of mDataLayout as its image, and its save button
 * renders the dialog's card to a PNG in the public Pictures directory. mDialog tracks the open
 * dialog so that onStop and the save path can dismiss it.
 */
package com.example.tap_pc.ui.activity.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsavik.base.appdialog.CenterDialogManager;
import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.torsavik.base.apputils.PermissionUtils;
import com.torsavik.base.apputils.ToastUtils;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.base.BaseActivity;
import com.example.tap_pc.db.UserInfoManager;
import com.example.tap_pc.entity.CounselorDetailsEntity;
import com.example.tap_pc.entity.LastMonthEntity;
import com.example.tap_pc.ui.view.RoundImageview;
import com.example.tap_pc.ui.view.ToolbarView;
import com.example.tap_pc.utils.BitmapUtils;
import com.example.tap_pc.utils.DoubleClickUtils;
import com.example.tap_pc.utils.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class MineConsultDurationActivity extends BaseActivity {


    private ToolbarView mToolbar;
    private TextView mConsultDurationTv;
    private TextView mConsultUserNumTv;
    private TextView mMonthConsultDurationTv;
    private TextView mMonthConsultUserTv;
    private TextView mTimeMorningTv;
    private TextView mTimeAfternoonTv;
    private TextView mTimeEveningTv;
    private TextView mAge11Tv;
    private TextView mAge12And18Tv;
    private TextView mAge19Tv;
    private TextView mRoleSmallTv;
    private TextView mRoleMiddleTv;
    private TextView mRoleBigTv;
    private TextView mMailAllTv;
    private TextView mMail18Tv;
    private TextView mMail18BigTv;
    /**
     * Container of all the statistic views; it is turned into a bitmap for the report, so whatever
     * it shows at that moment is what the report image shows.
     */
    private View mDataLayout;
    /**
     * Cached counselor details; null until getCounselors succeeds or, when it was called for the
     * dialog, builds a fallback from the login info.
     */
    private CounselorDetailsEntity mDetailsEntity;
    /**
     * The report dialog most recently built; it is set to null when cancelled or after a
     * successful save, while onStop only dismisses it.
     */
    private Dialog mDialog;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_mine_consult_duration_layout);
        mToolbar = findViewById(R.id.toolbar);
        mDataLayout = findViewById(R.id.data_layout);
        mConsultDurationTv = findViewById(R.id.consult_duration_tv);
        mMonthConsultDurationTv = findViewById(R.id.month_consult_duration_tv);
        mConsultUserNumTv = findViewById(R.id.consult_user_num_tv);
        mMonthConsultUserTv = findViewById(R.id.month_consult_user_tv);
        mTimeMorningTv = findViewById(R.id.time_morning_tv);
        mTimeAfternoonTv = findViewById(R.id.time_afternoon_tv);
        mTimeEveningTv = findViewById(R.id.time_evening_tv);
        mAge11Tv = findViewById(R.id.age_11_tv);
        mAge12And18Tv = findViewById(R.id.age_12and18_tv);
        mAge19Tv = findViewById(R.id.age_19_tv);
        mRoleSmallTv = findViewById(R.id.role_small_tv);
        mRoleMiddleTv = findViewById(R.id.role_middle_tv);
        mRoleBigTv = findViewById(R.id.role_big_tv);
        mMailAllTv = findViewById(R.id.mail_all_tv);
        mMail18Tv = findViewById(R.id.mail_18_tv);
        mMail18BigTv = findViewById(R.id.mail_18_big_tv);
        // Applies the custom typeface to the value views; the two month-label views are left with
        // the default.
        StringUtils.setTypeface(this, mConsultDurationTv);
        StringUtils.setTypeface(this, mConsultUserNumTv);
        StringUtils.setTypeface(this, mTimeMorningTv);
        StringUtils.setTypeface(this, mTimeAfternoonTv);
        StringUtils.setTypeface(this, mTimeEveningTv);
        StringUtils.setTypeface(this, mAge11Tv);
        StringUtils.setTypeface(this, mAge12And18Tv);
        StringUtils.setTypeface(this, mAge19Tv);
        StringUtils.setTypeface(this, mRoleSmallTv);
        StringUtils.setTypeface(this, mRoleMiddleTv);
        StringUtils.setTypeface(this, mRoleBigTv);
        StringUtils.setTypeface(this, mMailAllTv);
        StringUtils.setTypeface(this, mMail18Tv);
        StringUtils.setTypeface(this, mMail18BigTv);
        mToolbar.setOnToolbarCallback(new ToolbarView.OnToolbarCallback() {
            @Override
            public void onToolbarBack() {
                super.onToolbarBack();
                finish();
            }

            @Override
            public void onToolbarRight(boolean isRightIcon) {
                super.onToolbarRight(isRightIcon);
                // Reuses cached details when present; otherwise it requests them and lets the
                // callback open the dialog, so the first tap still ends in a dialog.
                if (mDetailsEntity != null) {
                    showGenerateReportDialog(mDetailsEntity);
                } else {
                    getCounselors(true);
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // This fetch only fills the cache; no dialog opens here even on success.
        getCounselors(false);
        getLastMonth();
    }

    /**
     * Fetches details for the logged-in counselor id into mDetailsEntity. With isShowDialog true,
     * the dialog opens on success, and on failure it still opens with a fallback entity holding
     * the login name.
     */
    private void getCounselors(boolean isShowDialog) {
        addSubscription(NetWork.createApi(NetApi.class).sendSelectCounselor(UserInfoManager.getLoginInfo().userLoginInfo.counselorId), new RxSubscriber<>(this, new OnNextListener<ApiResponse<CounselorDetailsEntity>>() {
            @Override
            public void onNext(ApiResponse<CounselorDetailsEntity> response) {
                if (response.code == 0) {
                    mDetailsEntity = response.data;
                    if (isShowDialog) {
                        showGenerateReportDialog(mDetailsEntity);
                    }
                } else {
                    // Calls this listener's own onError, so a non-zero code takes the same
                    // fallback path as a network failure.
                    onError(MineConsultDurationActivity.this, 0, response.message);
                }
            }

            @Override
            public void onError(Context context, int code, String errorMsg) {
                super.onError(context, code, errorMsg);
                if (isShowDialog) {
                    // The fallback is built only when the dialog was requested; mDetailsEntity is
                    // then non-null, so later toolbar taps skip the network call.
                    mDetailsEntity = new CounselorDetailsEntity();
                    mDetailsEntity.name = UserInfoManager.getLoginInfo().userLoginInfo.name;
                    mDetailsEntity.headPic = UserInfoManager.getLoginInfo().userLoginInfo.name;
                    showGenerateReportDialog(mDetailsEntity);
                }
            }
        }));
    }


    /**
     * Fills the statistic views from last month's data; a non-zero code leaves them unchanged
     * without any message.
     */
    private void getLastMonth() {
        addSubscription(NetWork.createApi(NetApi.class).sendGetLastMonth(), new RxSubscriber<>(this, new OnNextListener<ApiResponse<LastMonthEntity>>() {
            @Override
            public void onNext(ApiResponse<LastMonthEntity> response) {
                if (response.code == 0) {
                    // If anything throws, for example when response.data is null, the exception is
                    // printed and the views after the failing line keep their previous text.
                    try {
                        mConsultDurationTv.setText(response.data.duration);
                        // The label is the returned month followed by a fixed suffix, so month 5
                        // gives "5月咨询时长".
                        mMonthConsultDurationTv.setText(response.data.month + "月咨询时长");

                        mConsultUserNumTv.setText(response.data.userNum);
                        mMonthConsultUserTv.setText(response.data.month + "月咨询用户");

                        mTimeMorningTv.setText(response.data.morning);
                        mTimeAfternoonTv.setText(response.data.afternoon);
                        mTimeEveningTv.setText(response.data.evening);

                        mAge11Tv.setText(response.data.ageUnder11);
                        mAge12And18Tv.setText(response.data.ageUnder18);
                        mAge19Tv.setText(response.data.ageOther);

                        mRoleSmallTv.setText(response.data.middle);
                        mRoleMiddleTv.setText(response.data.college);
                        mRoleBigTv.setText(response.data.parentAndTeacher);

                        mMailAllTv.setText(response.data.mail);
                        mMail18Tv.setText(response.data.mailUnder18);
                        mMail18BigTv.setText(response.data.mailOther);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }));
    }

    /**
     * Builds the report dialog for data, stores it in mDialog and shows it.
     */
    private void showGenerateReportDialog(CounselorDetailsEntity data) {
        mDialog = CenterDialogManager.buildCenterDialog(this, R.layout.dialog_generate_report_layout, new CenterDialogManager.OnBindViewCallback() {
            @Override
            public void onBindView(View columnView, Dialog dialog) {
                View generateReportLayout = columnView.findViewById(R.id.generate_report_layout);
                RoundImageview avatarImg = columnView.findViewById(R.id.user_avatar_img);
                TextView userNameTv = columnView.findViewById(R.id.user_name_tv);
                TextView userRankNameTv = columnView.findViewById(R.id.user_rankname_tv);
                TextView monthReportTv = columnView.findViewById(R.id.month_generate_report_tv);
                ImageView reportImg = columnView.findViewById(R.id.generate_report_img);
                StringUtils.setTypeface(MineConsultDurationActivity.this, monthReportTv);
                avatarImg.setImagePath(data.headPic);
                userNameTv.setText(data.name);
                userRankNameTv.setVisibility(StringUtils.isNotBlank(data.rankName) ? View.VISIBLE : View.GONE);
                userRankNameTv.setText(data.rankName);
                // The snapshot is taken when the dialog binds, so if getLastMonth has not returned
                // yet, the image shows the views before they were filled.
                reportImg.setImageBitmap(BitmapUtils.convertViewToBitmap(mDataLayout));
                // Calendar.MONTH is zero-based, so the number shown is the previous month: in
                // March it returns 2 and the title reads 2, and in January it returns 0, which is
                // mapped to 12.
                int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
                monthReportTv.setText((currentMonth == 0 ? "12" : currentMonth + "") + "月咨询报告");

                columnView.findViewById(R.id.cancel_img).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        mDialog = null;
                    }
                });
                columnView.findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ignores rapid repeated taps so that one click does not save two files.
                        if (DoubleClickUtils.isFastDoubleClick()) {
                            return;
                        }
                        PermissionUtils.INSTANCE.checkPermissionStorage(MineConsultDurationActivity.this, new PermissionUtils.PermissionsCallback() {
                            @Override
                            public void onGranted() {
                                // The whole dialog card (avatar, name, rank, title and snapshot)
                                // is rendered and saved, not just mDataLayout.
                                saveToLocal(BitmapUtils.convertViewToBitmap(generateReportLayout));
                            }
                        });
                    }
                });
            }

            // Writes the bitmap as a PNG into the public Pictures directory under a timestamped
            // name, then notifies the media scanner, shows a toast and closes the dialog. Failures
            // are only printed, which leaves the dialog open so the user can try again.
            private void saveToLocal(Bitmap bitmap) {
                try {
                    File externalPublicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                    if (!externalPublicDir.exists()) {
                        // mkdir creates only the last directory level and its result is not
                        // checked; if the directory is still missing, opening the stream throws an
                        // IOException that the inner catch prints.
                        externalPublicDir.mkdir();
                    }
                    // The millisecond timestamp keeps file names distinct across saves, giving
                    // names like generate_report_<millis>.png.
                    File file = new File(externalPublicDir, "generate_report_" + System.currentTimeMillis() + ".png");
                    try {

                        FileOutputStream fos = new FileOutputStream(file);

                        //第一个参数为图片格式,二参数为图片质量,三参数为输出的文件流

                        if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                            // This runs only when compress reports success; PNG is lossless, so
                            // the quality argument of 100 has no effect.
                            fos.flush();
                            fos.close();
                            Uri uri = Uri.fromFile(file);

                            //最后通知图库更新

                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                            sendBroadcast(intent);
                            ToastUtils.show(MineConsultDurationActivity.this, "保存图片到相册成功");
                            // The dialog is closed only after a successful save, and clearing
                            // mDialog marks that no report dialog is open.
                            mDialog.dismiss();
                            mDialog = null;
                        }

                    } catch (IOException e) {

                        e.printStackTrace();

                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mDialog.show();
    }


    @Override
    protected void onStop() {
        // Dismisses a visible report dialog when the activity stops; mDialog keeps its reference
        // on this path.
        super.onStop();
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }
    }
}
