/*
 * Robolectric tests drive the certification centre, the start screen, the real-person wizard and
 * its camera, goddess certification, and the result notices. Each test seeds the signed-in user's
 * realCert or womanCert JsonObject in the Store before building a screen. The tests then click,
 * call settle, and check button labels, dialogs, started activities, or how those objects changed
 * on the server: audit_status becomes 0 on submit, and the object becomes null after a cancel or a
 * restart. status builds a step-3 certificate with an audit status, and faceScanned builds step 1
 * right after a face scan. Every test calls signIn first, which also stores the token the app's
 * requests carry.
 */
package com.belnetec.underthemoon;

import static com.belnetec.underthemoon.AppTestSupport.clickText;
import static com.belnetec.underthemoon.AppTestSupport.dialogView;
import static com.belnetec.underthemoon.AppTestSupport.findText;
import static com.belnetec.underthemoon.AppTestSupport.post;
import static com.belnetec.underthemoon.AppTestSupport.syncProfile;
import static com.belnetec.underthemoon.AppTestSupport.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.underthemoon.logic.certification.StartCertificationActivity;
import com.belnetec.underthemoon.logic.certification.certificationcenter.CertificationCenterActivity;
import com.belnetec.underthemoon.logic.certification.goddesscertification.GoddessCertContainerActivity;
import com.belnetec.underthemoon.logic.certification.realpersonauthentication.ui.AvatarAuthenticationActivity;
import com.belnetec.underthemoon.logic.certification.realpersonauthentication.ui.RealPersonAuthActivity;
import com.belnetec.underthemoon.logic.certification.realpersonauthentication.ui.RealPersonAuthCameraActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** Part G: certification centre, start screen, real-person wizard, goddess certification, notices. */
@RunWith(AndroidJUnit4.class)
public class PartGTest {

    @Test
    public void g1_centreShowsServerStateAndCancels() {
        // Gender 2 is a woman, who sees both certifications.
        Store.User me = signIn(2);
        // Audit status 1 makes the real-person button offer cancelling, while the woman
        // certification, never started, offers 立即认证.
        me.realCert = status(1);
        FragmentActivity a = Robolectric.buildActivity(CertificationCenterActivity.class).setup().get();
        AppTestSupport.settle(2000);
        TextView real = a.findViewById(R.id.bt_real_person_certification);
        assertEquals("取消认证", real.getText().toString());
        assertEquals("立即认证", ((TextView) a.findViewById(R.id.bt_goddess_certification)).getText().toString());

        real.performClick();
        AppTestSupport.settle(500);
        // The button opens a confirm dialog; its own 取消认证 entry does the cancel.
        clickText(dialogView(a), "取消认证");
        AppTestSupport.settle(2000);
        // Cancelling deletes the certificate on the server and turns the button back to 立即认证.
        assertNull(me.realCert);
        assertEquals("立即认证", real.getText().toString());
    }

    @Test
    public void g1_manSeesNoGoddessCertification() {
        signIn(1);
        FragmentActivity a = Robolectric.buildActivity(CertificationCenterActivity.class).setup().get();
        AppTestSupport.settle(2000);
        // A man gets the real-person entry only; the goddess button is hidden.
        assertTrue(a.findViewById(R.id.bt_real_person_certification).isShown());
        assertFalse(a.findViewById(R.id.bt_goddess_certification).isShown());
    }

    @Test
    public void g1_pendingAndRejectedStates() {
        Store.User me = signIn(2);
        // Audit status 2 is the rejected state: the button offers 前往修改 and the server's remark is
        // shown as the audit result.
        me.realCert = status(2);
        me.realCert.addProperty("remark", "照片不清晰");
        // Status 0 on the goddess side shows as under review.
        me.womanCert = status(0);
        FragmentActivity a = Robolectric.buildActivity(CertificationCenterActivity.class).setup().get();
        AppTestSupport.settle(2000);
        assertEquals("前往修改", ((TextView) a.findViewById(R.id.bt_real_person_certification)).getText().toString());
        assertEquals("照片不清晰", ((TextView) a.findViewById(R.id.tv_audit_result)).getText().toString());
        assertEquals("审核中", ((TextView) a.findViewById(R.id.bt_goddess_certification)).getText().toString());
    }

    @Test
    public void g2_startScreenOpensTheWizardOnceLocated() {
        Store.User me = signIn(1);
        // A step-1 certificate with no audit status, from which the start screen leads into the
        // wizard.
        me.realCert = new JsonObject();
        me.realCert.addProperty("step", 1);
        // Both location and Wi-Fi permissions are granted so that locating can go ahead without a
        // prompt.
        grant(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE);
        // The location library also needs the privacy agreement before it locates.
        com.belnetec.location.LocationManager.setUserAgreePrivacy(true);
        // type 1 is the extra this screen is opened with here.
        Intent i = new Intent().putExtra("type", 1);
        FragmentActivity a = Robolectric.buildActivity(StartCertificationActivity.class, i).setup().get();
        a.findViewById(R.id.bt_allowed_location).performClick();
        AppTestSupport.settle(3000);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(RealPersonAuthActivity.class.getName(), next.getComponent().getClassName());
        // Once located, the start screen opens the wizard and finishes itself.
        assertTrue(a.isFinishing());
    }

    @Test
    public void g3_manFinishesWizardAndIsUnderReview() {
        Store.User me = signIn(1);
        // With a scan already stored, the wizard's first step shows the next button enabled.
        me.realCert = faceScanned(me);
        FragmentActivity a = Robolectric.buildActivity(RealPersonAuthActivity.class).setup().get();
        AppTestSupport.settle(2500);
        View next = a.findViewById(R.id.bt_next);
        assertTrue(next.isEnabled());
        next.performClick();
        AppTestSupport.settle(2000);
        // Submitting the last step of a man's wizard sets audit_status 0 and shows the submitted
        // dialog.
        assertEquals(0, me.realCert.get("audit_status").getAsInt());
        assertNotNull(findText(dialogView(a), "已提交审核"));
    }

    @Test
    public void g3_womanContactStepSubmitsWechat() {
        Store.User me = signIn(2);
        me.realCert = faceScanned(me);
        // Step 4 opens a woman's wizard at the contact step.
        me.realCert.addProperty("step", 4);
        FragmentActivity a = Robolectric.buildActivity(RealPersonAuthActivity.class).setup().get();
        AppTestSupport.settle(2500);
        EditText wx = a.findViewById(R.id.edit_wx);
        wx.setText("moon_1234");
        a.findViewById(R.id.bt_complete_certification).performClick();
        AppTestSupport.settle(2000);
        // The WeChat id typed is stored as given, and the certificate goes under review.
        assertEquals("moon_1234", me.realCert.get("wechat").getAsString());
        assertEquals(0, me.realCert.get("audit_status").getAsInt());
    }

    @Test
    public void g3_leavingTheWizardStartsOver() {
        Store.User me = signIn(1);
        me.realCert = faceScanned(me);
        FragmentActivity a = Robolectric.buildActivity(RealPersonAuthActivity.class).setup().get();
        AppTestSupport.settle(2500);
        // Back in the middle of the wizard asks first; choosing 重新认证 deletes the certificate and
        // closes the screen.
        a.onBackPressed();
        AppTestSupport.settle(500);
        clickText(dialogView(a), "重新认证");
        AppTestSupport.settle(2000);
        assertNull(me.realCert);
        assertTrue(a.isFinishing());
    }

    @Test
    public void g3_backOnUploadStepReturnsToSimilarity() {
        Store.User me = signIn(2);
        me.realCert = faceScanned(me);
        // Steps are 1-based and pages 0-based: step 2 opens page 1, and back returns to page 0.
        me.realCert.addProperty("step", 2);
        FragmentActivity a = Robolectric.buildActivity(RealPersonAuthActivity.class).setup().get();
        AppTestSupport.settle(2500);
        ViewPager2 pages = a.findViewById(R.id.content_layout);
        assertEquals(1, pages.getCurrentItem());
        a.onBackPressed();
        AppTestSupport.settle(500);
        assertEquals(0, pages.getCurrentItem());
    }

    @Test
    public void g4_cameraUnavailableKeepsCaptureMode() {
        Store.User me = signIn(1);
        // Only the permission is granted; the test expects the camera-unavailable toast.
        grant(Manifest.permission.CAMERA);
        FragmentActivity a = Robolectric.buildActivity(RealPersonAuthCameraActivity.class).setup().get();
        AppTestSupport.settle(1500);
        a.findViewById(R.id.iv_take_photo).performClick();
        AppTestSupport.settle(500);
        assertEquals("Camera is not available", ShadowToast.getTextOfLatestToast());
        // With no photo taken the screen stays in capture mode: the shutter is shown, and next and
        // the loading view are gone.
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_take_photo).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.bt_next).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.cl_loading_view).getVisibility());
        // Nothing reaches the server, so realCert stays null.
        assertNull(me.realCert);
    }

    @Test
    public void g5_goddessInfoSubmittedForReview() {
        Store.User me = signIn(2);
        // The real-person certificate has passed; the goddess step 2 already has its photo, the
        // user's avatar.
        me.realCert = status(1);
        me.womanCert = new JsonObject();
        me.womanCert.addProperty("step", 2);
        me.womanCert.addProperty("woman_img_url", me.p.get("avatar").getAsString());
        // Signature, body data, job and labels are filled in on the server, and syncProfile brings
        // them into the local profile that the step reads.
        post(token, "updateUserInfo", "sign", "喜欢旅行和摄影", "height", "165", "weight", "50", "professional", "设计师");
        post(token, "saveUserLabel", "label_ids", "1,2");
        syncProfile();
        FragmentActivity a = Robolectric.buildActivity(GoddessCertContainerActivity.class).setup().get();
        AppTestSupport.settle(2500);
        View submit = a.findViewById(R.id.bt_last_step);
        // With every field present, the last step's submit button is enabled, and submitting sets
        // audit_status 0.
        assertTrue(submit.isEnabled());
        submit.performClick();
        AppTestSupport.settle(2000);
        assertEquals(0, me.womanCert.get("audit_status").getAsInt());
    }

    @Test
    public void g6_resultNoticesShowDialogs() {
        Store.User me = signIn(2);
        me.realCert = status(1);
        CertificationCenterActivity a = Robolectric.buildActivity(CertificationCenterActivity.class).setup().get();
        AppTestSupport.settle(1500);
        // This notice code with no message brings up the goddess-failed dialog.
        a.checkNotifyGoddessCertState("TMP_CODE_72", null);
        AppTestSupport.settle(1000);
        assertNotNull(findText(dialogView(a), "很遗憾，女神认证失败"));
    }

    @Test
    public void g6_realPersonPassNoticeOnlyPromptsWithAMessage() {
        Store.User me = signIn(2);
        me.realCert = status(1);
        // The user type set on the server is what the notice's profile refresh brings back,
        // checked as 2 below.
        me.userType = 2;
        me.shareReceived = true; // no share-reward prompt on top
        CertificationCenterActivity a = Robolectric.buildActivity(CertificationCenterActivity.class).setup().get();
        AppTestSupport.settle(1500);
        // With no message the notice only refreshes the profile and shows no dialog.
        a.checkNotifyState("TMP_CODE_12", null);
        AppTestSupport.settle(1000);
        assertEquals(2, ProfileManager.getInstance().getUserModel().getUserType());
        assertNull(findText(a.getWindow().getDecorView(), "恭喜你，真人认证已通过"));

        // With an IM text message attached, the same notice shows the passed dialog.
        a.checkNotifyState("TMP_CODE_12", new ImMessage(V2TIMManager.getMessageManager().createTextMessage("ok")));
        AppTestSupport.settle(1000);
        assertNotNull(findText(dialogView(a), "恭喜你，真人认证已通过"));
    }

    @Test
    public void g1_rejectedCertReopensAtTheStepThatFailed() {
        Store.User me = signIn(1);
        me.realCert = status(2);
        // error_step 2 makes the rejected certificate reopen in the real-person wizard.
        me.realCert.addProperty("error_step", 2);
        grant(Manifest.permission.ACCESS_COARSE_LOCATION);
        // The GPS provider is enabled along with the permission, so the tap can check location
        // first.
        shadowOf((android.location.LocationManager) ApplicationProvider.getApplicationContext()
                .getSystemService(android.content.Context.LOCATION_SERVICE)).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        FragmentActivity a = Robolectric.buildActivity(CertificationCenterActivity.class).setup().get();
        AppTestSupport.settle(2000);
        a.findViewById(R.id.bt_real_person_certification).performClick();
        AppTestSupport.settle(1500);
        assertEquals(RealPersonAuthActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // error_step 0 sends the same tap to avatar authentication instead.
        me.realCert.addProperty("error_step", 0);
        sleep(1100); // the button takes one tap a second (real time)
        a.findViewById(R.id.bt_real_person_certification).performClick();
        AppTestSupport.settle(1500);
        assertEquals(AvatarAuthenticationActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- helpers ----

    private static void grant(String... permissions) {
        // Grants the permissions on the application, which the screens' checks use.
        shadowOf(ApplicationProvider.<Application>getApplicationContext()).grantPermissions(permissions);
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // An interrupt becomes an AssertionError, so the test fails instead of going on early.
            throw new AssertionError(e);
        }
    }

    /** AppTestSupport.signIn, plus the token the app sends (a login stores it in AppConfigure). */
    private static Store.User signIn(int gender) {
        // The token saved is AppTestSupport's, the same one the tests' own posts use.
        Store.User me = AppTestSupport.signIn(gender);
        AppConfigure.setLoginToken(token);
        return me;
    }

    private static JsonObject status(int auditStatus) {
        JsonObject c = new JsonObject();
        // Step 3 with an audit status is the certificate state after the wizard has been
        // submitted.
        c.addProperty("step", 3);
        c.addProperty("audit_status", auditStatus);
        return c;
    }

    /** Real-person data right after a face scan, as the server keeps it (the camera is a device). */
    private static JsonObject faceScanned(Store.User me) {
        JsonObject c = new JsonObject();
        // Step 1 with the avatar and an audit result holding the avatar URL and a match score of
        // 86, so the wizard needs no camera.
        c.addProperty("step", 1);
        c.addProperty("avatar", me.p.get("avatar").getAsString());
        JsonObject audit = new JsonObject();
        audit.addProperty("img_url", me.p.get("avatar").getAsString());
        audit.addProperty("match_score", "86");
        c.add("auditAvatar", audit);
        return c;
    }
}
