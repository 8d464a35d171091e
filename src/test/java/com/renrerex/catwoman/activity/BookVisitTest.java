/*
 * Walks the visit booking flow through the real activities against a server restarted for each
 * test, so seed sellers, offerings, gift stock and reservations start the same every time. Each
 * test logs in a seed user, opens SelectTimeActivity with offering and seller ids, and waits for
 * the day list. Each following screen is built from the intent the previous one started.
 * ScreenSteps provides waiting, text lookup, weekday names and server reads such as mine() and
 * reserve(), which confirm what the server stored. Day labels and the rest and full cases are
 * computed from today's date, so which rows they hit depends on the weekday of the run.
 */
package com.renrerex.catwoman.activity;

import static com.renrerex.catwoman.activity.ScreenSteps.activate;
import static com.renrerex.catwoman.activity.ScreenSteps.idle;
import static com.renrerex.catwoman.activity.ScreenSteps.mine;
import static com.renrerex.catwoman.activity.ScreenSteps.reserve;
import static com.renrerex.catwoman.activity.ScreenSteps.text;
import static com.renrerex.catwoman.activity.ScreenSteps.week;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.renrerex.captain.bean.Reservation;
import com.renrerex.captain.bean.Time;
import com.renrerex.catwoman.ApiServer;
import com.renrerex.catwoman.R;
import com.renrerex.catwoman.Session;
import com.renrerex.catwoman.adapter.SelectTimeAdapter;
import com.sleepbot.datetimepicker.time.RadialPickerLayout;
import com.sleepbot.datetimepicker.time.TimePickerDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

/** Book a visit: SelectTimeActivity → SureInfoActivity → SureActivity (a tall screen shows all seven days). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class BookVisitTest {
    /**
     * The day list starts at this date; row i stands for TODAY plus i days.
     */
    private static final LocalDate TODAY = LocalDate.now();

    @Before
    public void setUp() throws Exception {
        // Tests create reservations, so a new server per test restores the seed state.
        ApiServer.restart();
        Session.reset();
    }

    /**
     * The offering id goes in as a String extra "id" and the seller as an int "seller_id". The
     * store extras are display values that later screens echo. The wait ends when the activity has
     * closed itself or the list has rows.
     */
    private SelectTimeActivity open(int offering, int seller) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectTimeActivity.class)
                .putExtra("id", "" + offering).putExtra("seller_id", seller)
                .putExtra("storeName", "张姐花艺").putExtra("storeAddr", "静安区南京西路101号").putExtra("avatar", "");
        SelectTimeActivity activity = Robolectric.buildActivity(SelectTimeActivity.class, intent).setup().get();
        ListView days = activity.findViewById(R.id.date_lv);
        idle(() -> activity.isFinishing() || days.getChildCount() > 0);
        return activity;
    }

    private static String label(LocalDate date) {
        // For example, 4 June formats as "06月04日 " followed by week(date); this must match the
        // text of the app's rows.
        return String.format("%02d月%02d日 %s", date.getMonthValue(), date.getDayOfMonth(), week(date));
    }

    private static String tap(ListView days, int position) {
        // Resetting first means a null result shows that this tap produced no toast at all.
        ShadowToast.reset();
        days.performItemClick(days.getChildAt(position), position, 0);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void bookAVisitWithGift() throws Exception {
        Session.login(Session.INACTIVE, Session.INACTIVE_PSW);
        activate();
        SelectTimeActivity select = open(1, 101);
        // "Next" with no day chosen only shows the choose-a-time toast.
        select.findViewById(R.id.time_next).performClick();
        assertEquals("请选择预约时间", ShadowToast.getTextOfLatestToast());

        // seller 101 rests on Mondays
        int i = TODAY.getDayOfWeek() == DayOfWeek.MONDAY ? 1 : 0;
        // If today is Monday the row for tomorrow (index 1) is used, otherwise today's row (index
        // 0).
        LocalDate date = TODAY.plusDays(i);
        ListView days = select.findViewById(R.id.date_lv);
        assertEquals("福利（仅剩3份）", text(days.getChildAt(i), R.id.welfare_tv));
        // A bookable day shows no toast and opens the detail form, prefilled from the logged-in
        // user's profile.
        assertNull(tap(days, i));
        assertEquals(View.VISIBLE, select.findViewById(R.id.detail_info_layout).getVisibility());
        assertEquals(label(date), text(select, R.id.head_info));
        assertEquals("李小红", text(select, R.id.name_et));
        assertEquals("女士", text(select, R.id.title_tv));
        assertEquals(Session.INACTIVE, text(select, R.id.mobile_tv));

        select.findViewById(R.id.info_title_layout).performClick();
        AlertDialog titles = ShadowAlertDialog.getLatestAlertDialog();
        // Title choices come in this order, so item 1 selects "先生".
        assertArrayEquals(new CharSequence[] {"未知", "先生", "女士"}, shadowOf(titles).getItems());
        shadowOf(titles).clickOnItem(1);
        assertEquals("先生", text(select, R.id.title_tv));

        select.findViewById(R.id.info_time_layout).performClick();
        idle(() -> select.getSupportFragmentManager().findFragmentByTag("timepicker") != null);
        // The time picker is a fragment tagged "timepicker". Hour 9 and minute 5 are set on it and
        // on its radial layout before "done" is pressed.
        TimePickerDialog picker = (TimePickerDialog) select.getSupportFragmentManager().findFragmentByTag("timepicker");
        idle(() -> picker.getView() != null);
        picker.onValueSelected(TimePickerDialog.HOUR_INDEX, 9, false);
        picker.onValueSelected(TimePickerDialog.MINUTE_INDEX, 5, false);
        ((RadialPickerLayout) picker.getView().findViewById(com.fourmob.datetimepicker.R.id.time_picker)).setTime(9, 5);
        picker.getView().findViewById(com.fourmob.datetimepicker.R.id.done_button).performClick();
        // The chosen start time is shown as a one-hour range.
        assertEquals("09:05-10:05", text(select, R.id.time_tv));

        // With a day and a time chosen, the screen finishes and starts SureInfoActivity, with
        // hasGift set because that day had gift stock.
        select.findViewById(R.id.time_next).performClick();
        assertTrue(select.isFinishing());
        Intent next = shadowOf(select).getNextStartedActivity();
        assertEquals(SureInfoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("hasGift", false));

        SureInfoActivity info = Robolectric.buildActivity(SureInfoActivity.class, next).setup().get();
        // The confirm screen echoes name, title, mobile, date and time; they are joined with
        // spaces so one assertion checks all five.
        assertEquals("李小红 先生 " + Session.INACTIVE + " " + label(date) + " 09:05-10:05",
                String.join(" ", text(info, R.id.name_tv), text(info, R.id.title_tv), text(info, R.id.mobile_tv),
                        text(info, R.id.date_tv), text(info, R.id.time_tv)));
        info.findViewById(R.id.finish_tv).performClick();
        // Confirming posts the reservation; the screen finishes only after the server accepts it.
        idle(info::isFinishing);
        Intent done = shadowOf(info).getNextStartedActivity();
        assertEquals(SureActivity.class.getName(), done.getComponent().getClassName());

        // The server now holds exactly one reservation for this user: offering 1, on the chosen
        // date, with a gift.
        List<Reservation> mine = mine();
        assertEquals(1, mine.size());
        assertEquals(1, mine.get(0).getOffering().getOfferingId());
        assertEquals(date.toString(), mine.get(0).getExpectedDate());
        assertTrue(mine.get(0).isHasGift());

        SureActivity sure = Robolectric.buildActivity(SureActivity.class, done).setup().get();
        assertEquals(label(date) + " 09:05-10:05", text(sure, R.id.tv_time));
        assertEquals("到店福利", text(sure, R.id.gift_tv));
        assertEquals("张姐花艺", text(sure, R.id.shop_name));

        // the server takes one reservation per user and offering: a second confirm only shows its refusal
        SureInfoActivity again = Robolectric.buildActivity(SureInfoActivity.class, next).setup().get();
        again.findViewById(R.id.finish_tv).performClick();
        idle(() -> "您已预约过，请勿重复预约".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the screen stays open and starts nothing.
        assertFalse(again.isFinishing());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void reservedOfferingOrWaitingVisitCloses() throws Exception {
        Session.login(Session.ACTIVE, Session.ACTIVE_PSW);
        // offering 16: reservation 2 is pending
        assertTrue(open(16, 108).isFinishing());
        assertEquals("已预约", ShadowToast.getTextOfLatestToast());
        // reservation 1 is confirmed and not checked in yet
        assertTrue(open(1, 101).isFinishing());
        assertEquals("进店签到后，才能进行新的预约哟~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dayListShowsRestAndFullDays() throws Exception {
        Session.login(Session.ACTIVE, Session.ACTIVE_PSW);
        // seller 103 opens one place a day and rests on Wednesdays: this fills a day
        LocalDate full = LocalDate.parse(reserve(5));
        Session.reset();
        // Switching users lets the full day be seen by someone who has no reservation on it.
        Session.login(Session.INACTIVE, Session.INACTIVE_PSW);
        SelectTimeActivity select = open(6, 103);
        ListView days = select.findViewById(R.id.date_lv);
        // All seven rows must exist as children; the tall screen qualifier on the class makes room
        // for them.
        idle(() -> days.getChildCount() == 7);
        for (int i = 0; i < 7; i++) {
            LocalDate date = TODAY.plusDays(i);
            View row = days.getChildAt(i);
            assertEquals(label(date), text(row, R.id.time_tv));
            boolean rest = date.getDayOfWeek() == DayOfWeek.WEDNESDAY;
            assertEquals(rest ? "店长休息" : "无福利", text(row, R.id.welfare_tv));
            assertEquals(date.equals(full) ? "已约满" : "", text(row, R.id.reservation_status_tv));
            // Tapping a rest day or a full day only shows its toast, so the detail form stays
            // hidden after the loop.
            if (rest) assertEquals("店长当天休息哦！", tap(days, i));
            if (date.equals(full)) assertEquals("预约已满，下次早点来哦！", tap(days, i));
        }
        assertEquals(View.GONE, select.findViewById(R.id.detail_info_layout).getVisibility());
        select.findViewById(R.id.time_next).performClick();
        assertEquals("请选择预约时间", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void daysLoadWhenTheScreenWasLeftWhileLoading() throws Exception {
        Session.login(Session.INACTIVE, Session.INACTIVE_PSW);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectTimeActivity.class)
                .putExtra("id", "6").putExtra("seller_id", 103);
        // The activity is stopped and restarted while the first day request may still be in
        // flight. The days must still load, and the loading dialog must be gone afterwards.
        ActivityController<SelectTimeActivity> controller = Robolectric.buildActivity(SelectTimeActivity.class, intent)
                .create().start().stop().restart().start().resume().visible();
        ListView days = controller.get().findViewById(R.id.date_lv);
        idle(() -> days.getChildCount() == 7);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aRecycledDayRowDropsTheFullMark() {
        Gson gson = new Gson();
        // Gson accepts these unquoted keys and single quotes; num_opens equal to num_reserves
        // marks the 4 June entry as full.
        Time full = gson.fromJson("{date:'2015-06-04',weekday:4,work_status:true,num_opens:1,num_reserves:1}", Time.class);
        Time open = gson.fromJson("{date:'2015-06-05',weekday:5,work_status:true,num_opens:1,num_reserves:0}", Time.class);
        Time rest = gson.fromJson("{date:'2015-06-06',weekday:6,work_status:false,num_opens:0,num_reserves:0}", Time.class);
        ListView listView = new ListView(RuntimeEnvironment.getApplication());
        // One row view is reused for positions 0 to 3, the way a ListView recycles rows.
        SelectTimeAdapter adapter = new SelectTimeAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(full, open, full, rest));
        View row = adapter.getView(0, null, listView);
        assertEquals("已约满", text(row, R.id.reservation_status_tv));
        adapter.getView(1, row, listView);
        // An open day clears the full mark left by the previous binding.
        assertEquals("", text(row, R.id.reservation_status_tv));
        adapter.getView(2, row, listView);
        adapter.getView(3, row, listView);
        // A rest day shows the rest text and an empty status, so the joined text ends with a
        // single space.
        assertEquals("店长休息 ", text(row, R.id.welfare_tv) + " " + text(row, R.id.reservation_status_tv));
    }
}
