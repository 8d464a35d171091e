package com.renrerex.catwoman.activity;

import static org.junit.Assert.assertTrue;

import com.renrerex.captain.bean.Config;
import com.renrerex.captain.bean.Latest;
import com.renrerex.captain.http.HttpHandler;
import com.renrerex.captain.http.RequestBean;
import com.renrerex.captain.http.impl.Callback;
import com.renrerex.captain.http.result.BaseResult;
import com.renrerex.catwoman.Loopers;
import com.renrerex.catwoman.utils.GlobalData;

import java.util.HashMap;
import java.util.function.BiConsumer;

/** Test helper: asks the API replacement through HttpHandler with the current session. */
final class Server {
    static final HttpHandler HTTP = new HttpHandler();

    static Object data(BiConsumer<RequestBean, Callback> method, String path, String... params) throws Exception {
        HashMap<String, Object> map = new HashMap<>();
        for (int i = 0; i < params.length; i += 2) map.put(params[i], params[i + 1]);
        Object[] done = new Object[1];
        method.accept(new RequestBean("test", "http://www.shop.example" + path, map), new Callback() {
            public void onSuccess(BaseResult result) {
                done[0] = result;
            }

            public void onFail(String msg) {
                done[0] = msg;
            }
        });
        assertTrue(path, Loopers.idleUntil(() -> done[0] != null, 10000));
        assertTrue(path + ": " + done[0], done[0] instanceof BaseResult);
        return ((BaseResult) done[0]).getData();
    }

    /** The offering as the server now sees it for this session (follow, favourite). */
    static Latest detail(int id) throws Exception {
        return (Latest) data(HTTP::reservationDetail, "/api/v2/offering/detail", "offering_id", "" + id);
    }

    /** What MainApplication loads at start from the server then current. */
    static void config() throws Exception {
        GlobalData.config = (Config) data(HTTP::getConfig, "/api/system/config");
    }
}
