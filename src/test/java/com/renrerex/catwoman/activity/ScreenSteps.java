/*
 * Helpers the screen tests use to talk to the server and read views. call is the core: it builds a
 * RequestBean from alternating key and value arguments, runs one HttpHandler method with a
 * callback that stores the result or the failure message in a one-slot array, and idles the main
 * looper until that slot is filled. data, mine, day, reserve, activate, detail and config all rest
 * on call, each with its own server path; data also fails the test on a refusal. week and text
 * build expected strings and read views.
 */
package com.renrerex.catwoman.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.renrerex.captain.bean.Config;
import com.renrerex.captain.bean.Latest;
import com.renrerex.captain.bean.Reservation;
import com.renrerex.captain.bean.Time;
import com.renrerex.captain.http.HttpHandler;
import com.renrerex.captain.http.RequestBean;
import com.renrerex.captain.http.impl.Callback;
import com.renrerex.captain.http.result.BaseResult;
import com.renrerex.catwoman.Loopers;
import com.renrerex.catwoman.utils.GlobalData;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.BooleanSupplier;

/** ScreenSteps shared by the screen tests: running the main looper, and asking the server through HttpHandler. */
final class ScreenSteps {

    /** Runs the main looper until done holds; fails after 10 s. */
    static void idle(BooleanSupplier done) throws InterruptedException {
        assertTrue("timed out", Loopers.idleUntil(done, 10000));
    }

    /** One HttpHandler call; the BaseResult, or the refusal's message. */
    static Object call(BiConsumer<RequestBean, Callback> method, String path, Object... kv) throws InterruptedException {
        HashMap<String, Object> map = new HashMap<>();
        // kv must alternate a String key with its value: ("seller_id", "101", "offering_id", "3")
        // gives a two-entry map, an odd length throws ArrayIndexOutOfBoundsException, and a
        // non-String key throws ClassCastException.
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        // A one-element array lets the anonymous callback hand its answer back, since a captured
        // local must be effectively final.
        Object[] out = new Object[1];
        method.accept(new RequestBean("test", "http://www.shop.example" + path, map), new Callback() {
            public void onSuccess(BaseResult result) {
                out[0] = result;
            }

            public void onFail(String msg) {
                out[0] = msg;
            }
        });
        // A null result or a null failure message leaves the slot empty, so the wait times out
        // after 10 s.
        idle(() -> out[0] != null);
        return out[0];
    }

    /**
     * Returns getData of a successful answer; a refusal fails the test with "refused: " and the
     * message.
     */
    static Object data(BiConsumer<RequestBean, Callback> method, String path, Object... kv) throws InterruptedException {
        Object result = call(method, path, kv);
        assertTrue("refused: " + result, result instanceof BaseResult);
        return ((BaseResult) result).getData();
    }

    @SuppressWarnings("unchecked")
    static List<Reservation> mine() throws InterruptedException {
        // Asks for the first page only, with next_start "0".
        return (List<Reservation>) data(new HttpHandler()::getMyReservation, "/api/v2/reservation/myList", "next_start", "0");
    }

    @SuppressWarnings("unchecked")
    static Time day(int seller, int offering, String date) throws InterruptedException {
        for (Time t : (List<Time>) data(new HttpHandler()::checkOpen, "/api/v2/reservation/reservation_time_list",
                "seller_id", "" + seller, "offering_id", "" + offering)) {
            if (t.getDate().equals(date)) return t;
        }
        throw new AssertionError(date);
    }

    /** Reserves the offering for the logged-in user on the first day the server takes; that day. */
    static String reserve(int offering) throws InterruptedException {
        // Tries today and the next six days for 10:00 to 11:00 and returns the first date the
        // server takes, in ISO form such as "2015-06-01"; refused days are skipped.
        for (int d = 0; d < 7; d++) {
            String date = LocalDate.now().plusDays(d).toString();
            if (call(new HttpHandler()::reserve, "/api/v2/reservation/new_reserve", "offering_id", "" + offering,
                    "reserve_date", date, "expect_start", "10:00", "expect_end", "11:00") instanceof BaseResult) return date;
        }
        throw new AssertionError("no free day for " + offering);
    }

    static void activate() throws InterruptedException {
        data(new HttpHandler()::setInviteCode, "/api/v2/user/set_invite_code", "invite_code", "888888");
    }

    /** The offering as the server now sees it for this session (follow, favourite). */
    static Latest detail(int id) throws InterruptedException {
        return (Latest) data(new HttpHandler()::reservationDetail, "/api/v2/offering/detail", "offering_id", "" + id);
    }

    /** What MainApplication loads at start from the server then current. */
    static void config() throws InterruptedException {
        // Writes the static GlobalData.config, which lasts until it is overwritten; tests that
        // need it call this in setUp.
        GlobalData.config = (Config) data(new HttpHandler()::getConfig, "/api/system/config");
    }

    /** "周一" … "周日" for the date. */
    static String week(LocalDate date) {
        // getDayOfWeek runs from Monday as 1 to Sunday as 7, so subtracting one indexes the
        // string: Sunday gives index 6, "日".
        return "周" + "一二三四五六日".charAt(date.getDayOfWeek().getValue() - 1);
    }

    static String text(Object in, int id) {
        // Takes an Activity, searched from its window's decor view, or a View; any other object
        // throws ClassCastException.
        View root = in instanceof Activity ? ((Activity) in).getWindow().getDecorView() : (View) in;
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
