/*
 * Checks what ScanOrderActivity shows and starts for a reservation passed in the "reservation"
 * extra. The server is restarted once for the class, while every test logs in fresh and loads the
 * user's reservation list into mine, from which byId picks the server's fixed reservations. Other
 * cases are built from JSON with Gson. shown folds the status text, the time text and the
 * visibility of the QR block and the cancel button into one string, so each case is one
 * comparison. Tests also decode the rendered QR bitmap and follow the contact, share, cancel and
 * detail actions to the dialogs and intents they produce.
 */
package com.renrerex.catwoman.activity;

import static com.renrerex.catwoman.activity.ScreenSteps.idle;
import static com.renrerex.catwoman.activity.ScreenSteps.mine;
import static com.renrerex.catwoman.activity.ScreenSteps.text;
import static com.renrerex.catwoman.activity.ScreenSteps.week;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.renrerex.captain.bean.Reservation;
import com.renrerex.catwoman.ApiServer;
import com.renrerex.catwoman.R;
import com.renrerex.catwoman.Session;
import com.renrerex.catwoman.utils.GlobalData;
import com.renrerex.catwoman.utils.ShareUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScanOrderActivityTest {
    /**
     * Reloaded before each test; byId throws NoSuchElementException from Optional.get when no
     * reservation has the id.
     */
    private List<Reservation> mine;

    /**
     * Restarted once for the class, so all its tests share the server's state and only the session
     * is reset per test.
     */
    @BeforeClass
    public static void server() throws Exception {
        ApiServer.restart();
    }

    @Before
    public void setUp() throws Exception {
        Session.reset();
        Session.login(Session.ACTIVE, Session.ACTIVE_PSW);
        mine = mine();
    }

    /**
     * setup() runs the screen through create, start and resume, so its views are filled before the
     * test reads them.
     */
    private static ScanOrderActivity open(Reservation reservation) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanOrderActivity.class);
        return Robolectric.buildActivity(ScanOrderActivity.class, intent.putExtra("reservation", reservation)).setup().get();
    }

    private Reservation byId(int id) {
        return mine.stream().filter(r -> r.getId() == id).findFirst().get();
    }

    /**
     * Builds the day text the screen is expected to show; 2015-06-01 gives "6月1日 周一", as in the
     * case table below.
     */
    private static String day(LocalDate date) {
        return date.getMonthValue() + "月" + date.getDayOfMonth() + "日 " + week(date);
    }

    /**
     * Parts are joined with " | ", so an empty time leaves two spaces between bars, as in "待确认 |
     * | no qr | cancel".
     */
    private static String shown(ScanOrderActivity a) {
        return String.join(" | ", text(a, R.id.tv_status), text(a, R.id.tv_time),
                a.findViewById(R.id.qr_layout).getVisibility() == View.VISIBLE ? "qr" : "no qr",
                a.findViewById(R.id.cancel_tv).getVisibility() == View.VISIBLE ? "cancel" : "no cancel");
    }

    @Test
    public void confirmedReservationShowsItsDayTimesAndCheckInQrCode() throws Exception {
        ScanOrderActivity a = open(byId(1));
        // Server reservation 1 is confirmed for tomorrow, 14:00 to 15:00, so it shows both the QR
        // block and the cancel button.
        assertEquals("已确认 | " + day(LocalDate.now().plusDays(1)) + " 14:00-15:00 | qr | cancel", shown(a));
        assertEquals("吴记皮具 到店福利", text(a, R.id.shop_name) + " " + text(a, R.id.gift_tv));
        // The QR view's drawable is read back as a bitmap, and its ARGB pixels are copied row by
        // row for ZXing.
        Bitmap qr = ((BitmapDrawable) ((ImageView) a.findViewById(R.id.qr_img)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // HybridBinarizer turns the pixels into black and white before QRCodeReader decodes them;
        // if no code is found, decode throws and the test errors.
        assertEquals("catwoman://www.storefront.example/checkin?reservation_id=1", new QRCodeReader().decode(
                new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());
    }

    @Test
    public void eachStatusShowsItsTextAndTheReservationsOwnDay() {
        // Server reservation 2 is still unconfirmed, two days ahead, with no time range, so only
        // the day shows.
        assertEquals("待确认 | " + day(LocalDate.now().plusDays(2)) + " | no qr | cancel", shown(open(byId(2))));
        // Each pair is a JSON fragment merged into a base reservation and the line shown must
        // match. In these cases order_status 3 reads as expired whatever the status, a status 1
        // with order_status 2 shows its confirmed hours, and a missing date leaves the time empty.
        // Only the unconfirmed cases keep the cancel button.
        String[][] cases = {
                {"status:2,order_status:0,expected_date:'2015-06-01'", "已签到 | 6月1日 周一 | no qr | no cancel"},
                {"status:1,order_status:2,confirm_start_time:'2015-06-02 10:00:00',confirm_end_time:'2015-06-02 11:00:00'",
                        "已过期 | 6月2日 周二 10:00-11:00 | no qr | no cancel"},
                {"status:0,order_status:3,expected_date:'2015-06-03'", "已过期 | 6月3日 周三 | no qr | no cancel"},
                {"status:0,order_status:0", "待确认 |  | no qr | cancel"},
                {"status:0,order_status:3", "已过期 |  | no qr | no cancel"},
                {"status:0,order_status:1,expected_date:'2015-06-04'", "已取消 | 6月4日 周四 | no qr | no cancel"}};
        for (String[] c : cases) {
            // Gson's fromJson reads leniently, so unquoted names and single-quoted strings parse;
            // the base gives every case the same id and seller store name.
            Reservation r = new Gson().fromJson("{id:9,offering:{seller:{store_name:'林间书屋'}}," + c[0] + "}", Reservation.class);
            assertEquals(c[1], shown(open(r)));
        }
    }

    @Test
    public void contactShareCancelAndDetail() throws Exception {
        ScanOrderActivity a = open(byId(1));
        a.findViewById(R.id.contact_shop_manager).performClick();
        // The contact dialog shows the shop name as its title and the shop's number as its
        // message.
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("吴记皮具 13900000107", text(call.getWindow().getDecorView(), R.id.title) + " "
                + text(call.getWindow().getDecorView(), R.id.message));
        // Robolectric records the ACTION_CALL intent instead of dialling, so it can be read back
        // as the next started activity.
        call.findViewById(R.id.positiveButton).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL + " tel:13900000107", dial.getAction() + " " + dial.getData());

        // The share step below is tried only after GlobalData.config has been filled; the wait
        // fails after 10 s.
        idle(() -> GlobalData.config != null);
        a.findViewById(R.id.navRightImg).performClick();
        // The share board lists the platform labels in SHARE_MEDIA's declaration order.
        assertArrayEquals(new CharSequence[] {"微信", "微信朋友圈", "QQ", "新浪微博"},
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
        // The WeChat share links to the offering's base URL.
        assertEquals(byId(1).getOffering().getBaseUrl(), ShareUtil.SocialService.getShareContent(SHARE_MEDIA.WEIXIN).getUrl());

        // Cancel passes the same reservation on to CancelReservationActivity as a parcelable
        // extra.
        a.findViewById(R.id.cancel_tv).performClick();
        Intent cancel = shadowOf(a).getNextStartedActivity();
        assertEquals(CancelReservationActivity.class.getName(), cancel.getComponent().getClassName());
        assertEquals(1, ((Reservation) cancel.getParcelableExtra("reservation")).getId());

        a.findViewById(R.id.shop_detail).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        // The shop link passes the offering id as a String extra, "15" for reservation 1, and the
        // detail screen then offers contact.
        assertEquals("15", detail.getStringExtra("id"));
        OrderDetailActivity shown = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get();
        assertEquals("联系店长", text(shown, R.id.order_tv));
    }
}
