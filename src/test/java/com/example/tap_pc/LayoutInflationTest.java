/*
 * Inflates every listed layout through its generated view-binding class by reflection, inside a
 * Robolectric activity themed with the app theme, and records each failure instead of stopping at
 * the first. For each name the test loads the class from the databinding package and looks up its
 * static inflate(LayoutInflater, ViewGroup, boolean). It calls that method with a shared
 * FrameLayout parent and attachToParent false, then checks that the root is non-null. Exceptions
 * thrown inside inflate arrive wrapped and are unwrapped to their cause. Lookup and runtime errors
 * are recorded as they are. One assertion at the end reports the count and every failing name with
 * its error.
 */
package com.example.tap_pc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 每个布局都经它的绑定类 inflate 一次: 缺 id 或控件类型不对时 bind() 抛异常, 测试失败。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutInflationTest {

    // databinding 包下的 150 个绑定类, 一个布局一个
    private static final String[] BINDINGS = {
            "ActAboutUsLayoutBinding",
            "ActAllConsultLayoutBinding",
            "ActCertificationSetLayoutBinding",
            "ActConsultAppealLayoutBinding",
            "ActConsultRecordLayoutBinding",
            "ActConsultUnderstandLayoutBinding",
            "ActDeleteAccountLayoutBinding",
            "ActDeleteAccountVerifyLayoutBinding",
            "ActLaunchLayoutBinding",
            "ActLetterCreatLayoutBinding",
            "ActLoginLayoutBinding",
            "ActMailDetailsLayoutBinding",
            "ActMailHistoryLayoutBinding",
            "ActMainLayoutBinding",
            "ActMealDetailsLayoutBinding",
            "ActMineConsultDurationLayoutBinding",
            "ActMineConsultTimeLayoutBinding",
            "ActMineConsultTimeSetLayoutBinding",
            "ActMineConsultUserLayoutBinding",
            "ActMineDetailsLayoutBinding",
            "ActMineScheduleAddConsultLayoutBinding",
            "ActMineScheduleLayoutBinding",
            "ActMineScheduleMonthLayoutBinding",
            "ActNotificationLayoutBinding",
            "ActPasswordNewLayoutBinding",
            "ActPasswordPhoneEmailRetrieveLayoutBinding",
            "ActPasswordRetrieveLayoutBinding",
            "ActPasswordSetLayoutBinding",
            "ActRegisterLayoutBinding",
            "ActRegisterUserInfoLayoutBinding",
            "ActReportCaseFeedbackEditLayoutBinding",
            "ActReportDetailsLayoutBinding",
            "ActReportEditLayoutBinding",
            "ActReportEditTemplateLayoutBinding",
            "ActResultStatusLayoutBinding",
            "ActSearchLayoutBinding",
            "ActSettingLayoutBinding",
            "ActStudentSchoolInfoLayoutBinding",
            "ActStudentWarnInfoLayoutBinding",
            "ActSuggestionFeedbackLayoutBinding",
            "ActUserDataCenterLayoutBinding",
            "ActUserEditInfoLayoutBinding",
            "ActVideoConsultLayoutBinding",
            "ActWriteBackCreatLayoutBinding",
            "ActWriteBackDetailsLayoutBinding",
            "BaseSearchHistoryLayoutBinding",
            "ComunalStackLabelLayoutBinding",
            "DialogAboutUsAgreementLayoutBinding",
            "DialogAcademySelectLayoutBinding",
            "DialogAppVersionUpdateLayoutBinding",
            "DialogBatchComplateScheduleLayoutBinding",
            "DialogBirthdaySelectLayoutBinding",
            "DialogConsultCancelLayoutBinding",
            "DialogConsultRecordLayoutBinding",
            "DialogConsultRefuseReasonLayoutBinding",
            "DialogConsultSelectDataBinding",
            "DialogConsultStatusLayoutBinding",
            "DialogConsultUserCancelApplyLayoutBinding",
            "DialogConsultUserStatusLayoutBinding",
            "DialogConsultUserUnonlineStatusLayoutBinding",
            "DialogDeleteAccountTipsLayoutBinding",
            "DialogEditTagsFeedbackLayoutBinding",
            "DialogGenerateReportLayoutBinding",
            "DialogLaunchAgreementLayoutBinding",
            "DialogLetterCreatAvatarLayoutBinding",
            "DialogLoginAgreementLayoutBinding",
            "DialogOutAccountTipsLayoutBinding",
            "DialogSelectConsultLableLayoutBinding",
            "DialogSelectDateLayoutBinding",
            "DialogSelectLayoutBinding",
            "DialogSelectTwoLayoutBinding",
            "DialogSelectYearLayoutBinding",
            "DialogShopInviteLayoutBinding",
            "DialogShopLeaveLayoutBinding",
            "DialogShowLayoutBinding",
            "DialogShowTipsLayoutBinding",
            "DialogTapPermissionLayoutBinding",
            "DialogTipsLayoutBinding",
            "DialogUnWriteRepoprtNumLayoutBinding",
            "DialogUseAppointLayoutBinding",
            "DialogUserConsultRecordLayoutBinding",
            "FrgAllConsultLayoutBinding",
            "FrgAllConsultMealLayoutBinding",
            "FrgAllConsultReportLayoutBinding",
            "FrgCertificationLayoutBinding",
            "FrgConsultLayoutBinding",
            "FrgConsultRecordLayoutBinding",
            "FrgMailLayoutBinding",
            "FrgMineConsultLayoutBinding",
            "FrgMineEvaluateLayoutBinding",
            "FrgMineIntroLayoutBinding",
            "FrgMineLayoutBinding",
            "FrgReportLayoutBinding",
            "FrgUserCenterStatusLayoutBinding",
            "FrgUserPsychologyLayoutBinding",
            "FrgUserVirtualLayoutBinding",
            "RvAllConsultLayoutBinding",
            "RvBatchComplateScheduleLayoutBinding",
            "RvCommentImageLayoutBinding",
            "RvConsultCalendarLayoutBinding",
            "RvConsultLayoutBinding",
            "RvConsultUnderstandLayoutBinding",
            "RvCounselorCertificateLayoutBinding",
            "RvCounselorCommentLayoutBinding",
            "RvCounselorMealLayoutBinding",
            "RvCounselorWorkTimeLayoutBinding",
            "RvCustomTabItemBinding",
            "RvEasyCustomConsultEmptyLayoutBinding",
            "RvEasyCustomEmptyLayoutBinding",
            "RvEasyCustomMailEmptyLayoutBinding",
            "RvEasyCustomReportEmptyLayoutBinding",
            "RvEasyEmptyLayoutBinding",
            "RvEasyErrormoreLayoutBinding",
            "RvEasyFailLayoutBinding",
            "RvEasyLoadingLayoutBinding",
            "RvEasyLoadmoreLayoutBinding",
            "RvEasyNomoreLayoutBinding",
            "RvExpandableTextLayoutBinding",
            "RvLetterAvatarLayoutBinding",
            "RvMailHistoryLayoutBinding",
            "RvMailLayoutBinding",
            "RvMineConsultAppointTimeLayoutBinding",
            "RvMineConsultAwaitConsultLayoutBinding",
            "RvMineConsultCalendarLayoutBinding",
            "RvMineConsultCounselorCancelApplyLayoutBinding",
            "RvMineConsultRecordLayoutBinding",
            "RvMineConsultUpdateDateLayoutBinding",
            "RvMineConsultUserCancelApplyLayoutBinding",
            "RvMineConsultUserLayoutBinding",
            "RvMineConsultUserUpdateDateLayoutBinding",
            "RvMineConsultWeekLayoutBinding",
            "RvMineScheduleCalendarLayoutBinding",
            "RvMineScheduleDayConsultLayoutBinding",
            "RvMineScheduleDayLayoutBinding",
            "RvMineScheduleMonthLayoutBinding",
            "RvNotificationLayoutBinding",
            "RvReportEditContentLayoutBinding",
            "RvReportEditLayoutBinding",
            "RvReportLayoutBinding",
            "RvReportRecordEditLayoutBinding",
            "RvSystemNotificationLayoutBinding",
            "RvUserBuyMealLayoutBinding",
            "RvitemSelectAddImageLayoutBinding",
            "RvitemSelectImageLayoutBinding",
            "ToolbarLayoutBinding",
            "ViewReportBaseInfoLayoutBinding",
            "ViewReportCaseRecordLayoutBinding",
            "ViewReportFeedbackLayoutBinding",
            "ViewReportUserStatusLayoutBinding",
            "ViewRoundImageviewLayoutBinding"
    };

    /**
     * Runs as a single test over all bindings, so one report lists every broken layout instead of
     * one result per layout.
     */
    @Test
    public void everyLayoutInflatesThroughItsBinding() {
        // The controller is built but not yet created, so the theme set on the next line is in
        // place before onCreate. Layouts that reference theme attributes resolve them against this
        // theme when they inflate.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_TAP_Zxs);
        // setup() drives the activity through create, start, resume and visible, so the inflater
        // below comes from a live, themed activity context.
        AppCompatActivity activity = controller.setup().get();
        // This inflater carries the activity's theme, and each binding's inflate builds its views
        // with it.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The parent only supplies layout params for each root during inflation. With
        // attachToParent false nothing is added to it, so the one parent serves all 150 layouts
        // without accumulating children.
        FrameLayout parent = new FrameLayout(activity);

        // Guards the list itself: adding or removing a name without changing this count fails
        // here, before any inflation runs.
        assertEquals(150, BINDINGS.length);
        // Holds one line per failing binding, so the loop carries on past a failure.
        List<String> failures = new ArrayList<>();
        for (String name : BINDINGS) {
            try {
                // A name with no matching class in the databinding package throws
                // ClassNotFoundException, which the second catch records as a
                // ReflectiveOperationException.
                Class<?> cls = Class.forName("com.example.tap_pc.databinding." + name);
                // getMethod finds inflate only if it is public and has exactly these three
                // parameter types; otherwise NoSuchMethodException is recorded.
                Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                // The method is static, so the receiver is null. The call inflates the XML and
                // then binds the views, which is where a missing id or a view of the wrong class
                // throws.
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, parent, false);
                // The binding name is the assertion message. AssertionError is an Error, not a
                // RuntimeException or ReflectiveOperationException, so a null root ends the test
                // at once instead of being collected.
                assertNotNull(name, binding.getRoot());
            } catch (InvocationTargetException e) {
                // Reflection wraps whatever inflate threw, so the cause is recorded to show the
                // real inflate or bind error. The wrapper itself is kept only when it has no
                // cause.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(name + ": " + cause);
            } catch (ReflectiveOperationException | RuntimeException e) {
                // Covers lookup failures such as a missing class or method, and runtime errors
                // such as a ClassCastException when the returned object is not a ViewBinding.
                failures.add(name + ": " + e);
            }
        }
        // The message is built even when nothing failed. On failure it starts with the count, for
        // example "2 layouts failed:", followed by one "name: error" line per binding.
        assertTrue(failures.size() + " layouts failed:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
