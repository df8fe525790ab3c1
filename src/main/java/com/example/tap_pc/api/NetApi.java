package com.example.tap_pc.api;

import com.example.tap_pc.entity.AgreementsEntity;
import com.example.tap_pc.entity.AppVersionEntity;
import com.example.tap_pc.entity.ConsultDataEntity;
import com.example.tap_pc.entity.ConsultUserEntity;
import com.example.tap_pc.entity.ConsultWorkTimeEntity;
import com.example.tap_pc.entity.CounselorAptitudeEntity;
import com.example.tap_pc.entity.CounselorCommentDataEntity;
import com.example.tap_pc.entity.CounselorDetailsEntity;
import com.example.tap_pc.entity.CounselorMealDataEntity;
import com.example.tap_pc.entity.CounselorTagDataEntity;
import com.example.tap_pc.entity.CounselorWorkTimeEntity;
import com.example.tap_pc.entity.DayScheduleEntity;
import com.example.tap_pc.entity.HomeNumDataEntity;
import com.example.tap_pc.entity.LastMonthEntity;
import com.example.tap_pc.entity.ListDataEntity;
import com.example.tap_pc.entity.LoginDataEntity;
import com.example.tap_pc.entity.MailDataEntity;
import com.example.tap_pc.entity.MailHistoryDataEntity;
import com.example.tap_pc.entity.MealDetailsEntity;
import com.example.tap_pc.entity.MineConsultRecordEntity;
import com.example.tap_pc.entity.MineInfoEntity;
import com.example.tap_pc.entity.MothScheduleEntity;
import com.example.tap_pc.entity.NotificationDataEntity;
import com.example.tap_pc.entity.OssSignatureEntity;
import com.example.tap_pc.entity.ReportDataEntity;
import com.example.tap_pc.entity.ReportDetailEntity;
import com.example.tap_pc.entity.ScheduleDataEntity;
import com.example.tap_pc.entity.ShopDataEntity;
import com.example.tap_pc.entity.StudentDataCenterEntity;
import com.example.tap_pc.entity.StudentSchoolDataHistoryEntity;
import com.example.tap_pc.entity.TagsEntity;
import com.example.tap_pc.entity.UnderstandDataEntity;
import com.example.tap_pc.entity.UserBuyMealEntity;
import com.example.tap_pc.entity.UserDataEntity;
import com.example.tap_pc.entity.UserPsychologyVirtualEntity;
import com.example.tap_pc.entity.WarnDetailsEntity;
import com.example.tap_pc.entity.YunxinDataEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 描述:网络接口
 */

public interface NetApi {

    /**
     * 网点端登录
     */
    @GET("user-service/userLogin/passwordLoginByCounselor")
    Observable<ApiResponse<LoginDataEntity>> sendAccountLogin(@QueryMap Map<String, Object> data);

    /**
     * 网点端登录-手机号和验证码登录
     */
    @GET("user-service/userLogin/codeLoginByCounselor")
    Observable<ApiResponse<LoginDataEntity>> sendPhoneLogin(@QueryMap Map<String, Object> data);

    /**
     * 获取阿里云token
     */
    @GET("system-service/signature/get")
    Observable<ApiResponse<OssSignatureEntity>> sendGetOssSignature();

    /**
     * 获取阿里云地址
     */
    @POST("system-service/signature/accOssUrl")
    Observable<ApiResponse<String>> sendAccOssUrl(@Query("fileName") String fileName);

    /**
     * 获取最新版本
     */
    @GET("system-service/appVersion/getNewVersion")
    Observable<ApiResponse<AppVersionEntity>> sendGetNewVersion(@QueryMap HashMap<String, Object> map);

    /**
     * 发送短信验证码-网点
     */
    @POST("user-service/sms/sendAPPByShop")
    Observable<ApiResponse> sendAPPSms(@QueryMap Map<String, Object> data);

    /**
     * 校验短信验证码-网点
     */
    @POST("user-service/sms/check")
    Observable<ApiResponse<String>> sendAPPSmsCheck(@QueryMap Map<String, Object> data);

    /**
     * 发送邮箱验证码-网点
     */
    @POST("user-service/sms/sendEmailShop")
    Observable<ApiResponse> sendEmailShop(@QueryMap Map<String, Object> data);

    /**
     * 检查手机号是否注册过
     */
    @GET("shop-service/appCounselor/checkAccount")
    Observable<ApiResponse> sendCheckAccount(@Query("phone") String phone);

    /**
     * 设置手机号
     */
    @POST("shop-service/appCounselor/setPhone")
    Observable<ApiResponse> sendSetPhone(@QueryMap Map<String, Object> data);

    /**
     * 设置邮箱
     */
    @POST("shop-service/appCounselor/setEmail")
    Observable<ApiResponse> sendSetEmail(@QueryMap Map<String, Object> data);

    /**
     * 注册
     */
    @POST("shop-service/appCounselor/register")
    Observable<ApiResponse> sendRegisterLogin(@Body RequestBody data);

    /**
     * 注销账号
     */
    @POST("user-service/userSetting/deleteCounselorAccount")
    Observable<ApiResponse> sendDeleteAccount(@Query("key") String key);

    /**
     * 获取我的资料
     */
    @GET("shop-service/appCounselor/getMyData")
    Observable<ApiResponse<MineInfoEntity>> sendGetMyData();

    /**
     * 获取标签列表
     */
    @GET("shop-service/appCounselor/getTagsList")
    Observable<ApiResponse<List<TagsEntity>>> sendGetTagsList(@Query("search") String search);

    /**
     * 添加标签
     */
    @POST("shop-service/tags/createTagsFeedback")
    Observable<ApiResponse> sendCreateTagsFeedback(@Query("name") String name);

    /**
     * 使用预约码
     */
    @POST("shop-service/counselorAppointment/useAppointmentCode")
    Observable<ApiResponse> sendUseAppointmentCode(@Body RequestBody data);

    /**
     * 修改密码
     */
    @POST("shop-service/appCounselor/changePassword")
    Observable<ApiResponse> sendChangePassword(@QueryMap Map<String, Object> data);

    /**
     * 审核预约
     */
    @POST("shop-service/counselorAppointment/auditAppointment")
    Observable<ApiResponse> sendAuditAppointment(@Body RequestBody data);

    /**
     * 通知用户解释预约
     */
    @POST("shop-service/counselorAppointment/explain")
    Observable<ApiResponse> sendExplain(@Body RequestBody data);

    /**
     * 重置密码
     */
    @POST("shop-service/appCounselor/resetPassword")
    Observable<ApiResponse> sendResetPassword(@Body RequestBody data);

    /**
     * 获取联系用户的邮箱记录
     */
    @POST("shop-service/mailbox/getContactMailList")
    Observable<ApiResponse<ListDataEntity<MailHistoryDataEntity>>> sendGetContactMailList(@Body RequestBody data);

    /**
     * 获取主页角标数量
     */
    @POST("shop-service/counselorAppointment/getHomeNum")
    Observable<ApiResponse<HomeNumDataEntity>> sendGetApplyCount();

    /**
     * 获取用户购买的套餐列表
     */
    @GET("shop-service/counselorAppointment/getUserBuyMealList")
    Observable<ApiResponse<List<UserBuyMealEntity>>> sendGetUserBuyMealList(@Query("userId") String userId);

    /**
     * 获取预约列表
     */
    @POST("shop-service/counselorAppointment/getAppointmentList")
    Observable<ApiResponse<ListDataEntity<ConsultDataEntity>>> sendGetAppointmentList(@Body RequestBody data);

    /**
     * 获取预约用户信息
     */
    @GET("shop-service/counselorAppointment/getAppointmentUserInfo")
    Observable<ApiResponse<UserDataEntity>> sendGetAppointmentUserInfo(@Query("userId") String data);

    /**
     * 获取预约次数
     */
    @GET("shop-service/counselorAppointment/getNum")
    Observable<ApiResponse<Integer>> sendGetNum(@Query("userId") String data);

    /**
     * 获取最新预约
     */
    @GET("shop-service/counselorAppointment/getNewAppointment")
    Observable<ApiResponse<ConsultDataEntity>> sendGetNewAppointment();


    /**
     * 取消预约的申请
     */
    @POST("shop-service/counselorAppointment/applyCancelAppointment")
    Observable<ApiResponse> sendApplyCancelAppointment(@QueryMap Map<String, Object> data);

    /**
     * 取消预约
     */
    @POST("shop-service/counselorAppointment/cancelApply")
    Observable<ApiResponse> sendCancelApply(@Query("appointmentId") String id);


    /**
     * 更换预约咨询师
     */
    @POST("shop-service/counselorAppointment/changeAppointment")
    Observable<ApiResponse> sendChangeAppointment(@QueryMap HashMap<String, Object> map);

    /**
     * 获取预约记录
     */
    @POST("shop-service/counselorAppointment/getAppointmentRecord")
    Observable<ApiResponse<ListDataEntity<MineConsultRecordEntity>>> sendGetAppointmentRecord(@Body RequestBody data);

    /**
     * 修改咨询师工作时间
     */
    @POST("shop-service/shopCounselor/setWorkTimeApp")
    Observable<ApiResponse> sendSetWorkTimeApp(@Body RequestBody data);

    /**
     * 根据日期获取工作时间
     */
    @POST("shop-service/appCounselor/getWorkTimeForDay")
    Observable<ApiResponse<List<ConsultWorkTimeEntity>>> sendGetWorkTimeForDay(@Body RequestBody data);

    /**
     * 根据counselorId获取资质
     */
    @GET("shop-service/shopCounselor/getAptitude")
    Observable<ApiResponse<CounselorAptitudeEntity>> sendGetAptitude(@Query("counselorId") String counselorId);

    /**
     * 新增资质
     */
    @POST("shop-service/shopCounselor/uploadAptitude")
    Observable<ApiResponse> sendUploadAptitude(@Body RequestBody data);

    /**
     * 获取Counselor工作时间
     */
    @GET("shop-service/shopCounselor/getCounselorWorkTimeFroApp")
    Observable<ApiResponse<List<CounselorWorkTimeEntity>>> sendGetCounselorWorkTimeFroApp();

    /**
     * 更新咨询师信息
     */
    @POST("shop-service/shopCounselor/updateCounselor")
    Observable<ApiResponse> sendUpdateCounselor(@Body RequestBody data);

    /**
     * 获取我的用户
     */
    @GET("shop-service/appCounselor/getMyUserList")
    Observable<ApiResponse<List<ConsultUserEntity>>> sendGetMyUserList(@Query("name") String name);

    /**
     * 根据counselorId获取信息
     */
    @GET("shop-service/shopCounselor/selectCounselor")
    Observable<ApiResponse<CounselorDetailsEntity>> sendSelectCounselor(@Query("counselorId") String counselorId);

    /**
     * 获取咨询师评价列表
     */
    @POST("shop-service/shopCounselor/getCounselorReviewList")
    Observable<ApiResponse<ListDataEntity<CounselorCommentDataEntity>>> sendGetCounselorReviewList(@Body RequestBody data);

    /**
     * 根据counselorId获取评价标签
     */
    @GET("shop-service/shopCounselor/getReviewTagList")
    Observable<ApiResponse<List<CounselorTagDataEntity>>> sendGetReviewTagList(@Query("counselorId") String counselorId);

    /**
     * 我的套餐
     */
    @GET("shop-service/appCounselor/getMyMealList")
    Observable<ApiResponse<List<CounselorMealDataEntity>>> sendGetMyMealList();

    /**
     * 我的套餐详情
     */
    @POST("user-service/counselor/getCounselorMeals")
    Observable<ApiResponse<MealDetailsEntity>> sendGetCounselorMeals(@Query("mealId") String mealId);

    /**
     * 请假
     */
    @POST("shop-service/shopCounselor/counselorSendLeave")
    Observable<ApiResponse> sendCounselorSendLeave(@Query("shopId") String shopId);

    /**
     * 联系我们
     */
    @POST("shop-service/shopContactUs/contactUs")
    Observable<ApiResponse> sendContactUs(@QueryMap Map<String, Object> data);

    /**
     * 获取邮箱数据
     */
    @GET("shop-service/mailbox/getMailData")
    Observable<ApiResponse<MailDataEntity>> sendGetMailData();

    /**
     * 获取邮件列表
     */
    @POST("shop-service/mailbox/getMailboxList")
    Observable<ApiResponse<ListDataEntity<MailDataEntity>>> sendGetMailboxList(@Body RequestBody data);

    /**
     * 获取邮件对应的咨询师信息
     */
    @POST("shop-service/mailbox/getConsultantInfo")
    Observable<ApiResponse> sendGetConsultantInfo(@Query("mailboxId") String mailboxId);

    /**
     * 新邮件改为已读
     */
    @POST("shop-service/mailbox/changeMailReadStatus")
    Observable<ApiResponse> sendChangeMailReadStatus(@Query("mailId") String id);

    /**
     * 获取用户的邮件内容
     */
    @POST("user-service/appMailbox/getMails")
    Observable<ApiResponse<MailHistoryDataEntity>> sendGetMails(@Query("mailId") String id);

    /**
     * 直接发送邮件
     */
    @POST("shop-service/mailbox/receiveMail")
    Observable<ApiResponse> sendReceiveMail(@QueryMap Map<String, Object> data);

    /**
     * 首封邮件发送
     */
    @POST("shop-service/mailbox/receiveMailFirst")
    Observable<ApiResponse> sendReceiveMailFirst(@Body RequestBody data);

    /**
     * 感谢邮件
     */
    @POST("shop-service/mailbox/luckYou")
    Observable<ApiResponse> sendMailthankYou(@Query("mailId") String id);

    /**
     * 警告邮件
     */
    @POST("shop-service/mailbox/warnMail")
    Observable<ApiResponse> sendWarnMail(@Query("mailId") String id);

    /**
     * 删除邮件记录
     */
    @POST("shop-service/mailbox/deleteMail")
    Observable<ApiResponse> sendDeleteMail(@Query("mailboxId") String id);

    /**
     * 申请平台数据
     */
    @GET("shop-service/reportApp/applyTapPlatformData")
    Observable<ApiResponse> sendApplyTapPlatformData(@Query("userId") String userId);

    /**
     * 获取平台数据申请状态
     */
    @GET("shop-service/reportApp/getTapPlatformData")
    Observable<ApiResponse<Boolean>> sendGetTapPlatformData(@Query("userId") String userId);

    /**
     * 获取用户了解信息
     */
    @GET("shop-service/reportApp/getUnderstand")
    Observable<ApiResponse<UnderstandDataEntity>> sendGetUnderstand(@Query("userId") String userId);

    /**
     * 查看备注详情
     */
    @GET("shop-service/reportApp/getRemarkDetail")
    Observable<ApiResponse<String>> sendGetRemarkDetail(@Query("appointmentId") String appointmentId);

    /**
     * 修改备注
     */
    @POST("shop-service/reportApp/updateRemark")
    Observable<ApiResponse> sendUpdateRemark(@Body RequestBody data);

    /**
     * 获取报告列表
     */
    @POST("shop-service/reportApp/getReportList")
    Observable<ApiResponse<List<ReportDataEntity>>> sendGetReportList(@Body RequestBody data);

    /**
     * 查看报告详情
     */
    @GET("shop-service/reportApp/getReportDetail")
    Observable<ApiResponse<ReportDetailEntity>> sendGetReportDetail(@Query("appointmentId") String appointmentId);

    /**
     * 修改报告
     */
    @POST("shop-service/reportApp/updateReport")
    Observable<ApiResponse> sendUpdateReport(@Body RequestBody data);

    /**
     * 我的日程
     */
    @POST("shop-service/appCounselor/getMyScheduleList")
    Observable<ApiResponse<List<ScheduleDataEntity>>> sendGetMyScheduleList(@QueryMap HashMap<String,Object> map);

    /**
     * 我的日子安排
     */
    @POST("shop-service/appCounselor/getMyDayScheduleList")
    Observable<ApiResponse<List<DayScheduleEntity>>> sendGetMyDayScheduleList(@QueryMap HashMap<String,Object> map);

    /**
     * 我的月日子安排
     */
    @POST("shop-service/appCounselor/getMyMothScheduleList")
    Observable<ApiResponse<List<MothScheduleEntity>>> sendGetMyMothScheduleList(@QueryMap HashMap<String,Object> map);

    /**
     * 添加日程安排
     */
    @POST("shop-service/appCounselor/addCustomSchedule")
    Observable<ApiResponse> sendAddCustomSchedule(@Body RequestBody data);

    /**
     * 删除日程
     */
    @POST("shop-service/appCounselor/deleteCustomSchedule")
    Observable<ApiResponse> sendDeleteCustomSchedule(@Query("appointmentId") String id);

    /**
     * 今天的日程
     */
    @POST("shop-service/appCounselor/getTodayCustomScheduleList")
    Observable<ApiResponse<List<ScheduleDataEntity.ScheduleBoListBean>>> sendGetTodayCustomScheduleList();

    /**
     * 完成日程
     */
    @POST("shop-service/appCounselor/completeTodayCustomSchedule")
    Observable<ApiResponse> sendCompleteTodayCustomSchedule(@Query("appointmentIds") String appointmentIds);

    /**
     * 获取上个月的数据
     */
    @GET("shop-service/appCounselor/getLastMonth")
    Observable<ApiResponse<LastMonthEntity>> sendGetLastMonth();

    /**
     * 获取我的邀请
     */
    @POST("shop-service/shopCounselorNotice/getMyInviteList")
    Observable<ApiResponse<List<NotificationDataEntity>>> sendGetMyInviteList();

    /**
     * 处理邀请
     */
    @POST("shop-service/shopCounselorNotice/handleInviteShop")
    Observable<ApiResponse> sendHandleInviteShop(@QueryMap Map<String, Object> data);

    /**
     * 获取系统公告
     */
    @POST("shop-service/shopCounselorNotice/getSysNoticeList")
    Observable<ApiResponse<List<NotificationDataEntity>>> sendGetSysNoticeList();

    /**
     * 获取最新的消息
     */
    @POST("shop-service/shopCounselorNotice/getNweNoticeList")
    Observable<ApiResponse<NotificationDataEntity>> sendGetNewNoticeList();

    /**
     * 获取我的消息
     */
    @POST("shop-service/shopCounselorNotice/getMyNoticeList")
    Observable<ApiResponse<ListDataEntity<NotificationDataEntity>>> sendGetMyNoticeList(@Body RequestBody data);

    /**
     * 阅读消息
     */
    @POST("shop-service/shopCounselorNotice/readNotice")
    Observable<ApiResponse> sendReadNotice(@Query("noticeId") String noticeId);

    /**
     * 删除消息
     */
    @POST("shop-service/shopCounselorNotice/deleteNotice")
    Observable<ApiResponse> sendDeleteNotice(@Query("noticeId") String noticeId);

    /**
     * 获取我的网点
     */
    @POST("shop-service/appCounselor/getMyShopList")
    Observable<ApiResponse<List<ShopDataEntity>>> sendGetMyShopList();

    /**
     * 学生的档案与学校信息
     */
    @GET("user-service/userStudent/studentDataInfo")
    Observable<ApiResponse<StudentDataCenterEntity>> sendStudentDataInfo(@Query("studentId") String studentId);

    /**
     * 学校信息记录
     */
    @GET("user-service/manageData/history/state")
    Observable<ApiResponse<List<StudentSchoolDataHistoryEntity>>> sendHistoryState(@QueryMap Map<String, Object> data);

    /**
     * 性格记录
     */
    @POST("user-service/manageData/history/psychology")
    Observable<ApiResponse<ListDataEntity<UserPsychologyVirtualEntity>>> sendPsychology(@Body RequestBody data);

    /**
     * virtual 记录
     */
    @POST("user-service/manageData/history/virtual")
    Observable<ApiResponse<ListDataEntity<UserPsychologyVirtualEntity>>> sendvirtual(@Body RequestBody data);

    /**
     * 辅助记录
     */
    @POST("user-service/manageData/history/auxiliary")
    Observable<ApiResponse<ListDataEntity<UserPsychologyVirtualEntity>>> sendAuxiliary(@Body RequestBody data);

    /**
     * 绑定虚拟号
     */
    @POST("user-service/userStudent/bindVirtualPhone")
    Observable<ApiResponse<String>> sendBindVirtualPhone(@Body RequestBody data);

    /**
     * 详情学校信息
     */
    @GET("user-service/manageData/detail/state")
    Observable<ApiResponse<StudentSchoolDataHistoryEntity>> sendDetailState(@Query("stateId") String stateId);

    /**
     * 预警详情
     */
    @GET("user-service/manageData/detail/warn")
    Observable<ApiResponse<WarnDetailsEntity>> sendDetailsWarn(@Query("warnId") String warnId);

    /**
     * 协议信息
     */
    @GET("system-service/sysAgreement/selectAgreementsForApp")
    Observable<ApiResponse<AgreementsEntity>> sendSelectAgreementsForApp(@QueryMap Map<String, Object> data);

    /**
     * 网易云信暂停
     */
    @POST("user-service/yunxin/pause")
    Observable<ApiResponse> sendYunxinPause(@Body RequestBody data);

    /**
     * 网易云信暂停-获取
     */
    @GET("user-service/yunxin/pause/get")
    Observable<ApiResponse<YunxinDataEntity>> sendYunxinPauseGet(@Query("channelName") String channelName);

    /**
     * 网易云信-获取token
     */
    @GET("user-service/yunxin/token")
    Observable<ApiResponse<YunxinDataEntity>> sendYunxinToken(@Query("appointmentId") String appointmentId);

    /**
     * 网易云信-查询频道
     */
    @POST("user-service/yunxin/channel/query")
    Observable<ApiResponse> sendYunxinChannelQuery(@Body RequestBody data);

    /**
     * 网易云信-用户离开
     */
    @POST("user-service/yunxin/channel/leave")
    Observable<ApiResponse> sendYunxinChannelLeave(@Body RequestBody data);

    /**
     * 网易云信-用户不在线
     */
    @POST("user-service/yunxin/channel/notOnline")
    Observable<ApiResponse> sendYunxinChannelNotOnline(@Body RequestBody data);

}
