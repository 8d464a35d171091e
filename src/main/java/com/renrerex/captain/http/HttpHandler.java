/*
 * Turns each API call into a Volley POST whose form parameters come from the RequestBean map, and
 * parses the response envelope with Gson. The public methods differ only in the Type they pass,
 * which decides how the data field is parsed. Util.rawCookies is shared session state:
 * parseNetworkResponse stores the first part of a Set-Cookie header there, getHeaders sends it
 * back, and getUserInfo checks it. The callback gets onSuccess only for code 0; a non-zero code, a
 * network error or a parse failure each become onFail with a message.
 */
package com.renrerex.captain.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.renrerex.captain.bean.CUser;
import com.renrerex.captain.bean.Config;
import com.renrerex.captain.bean.Follow;
import com.renrerex.captain.bean.Latest;
import com.renrerex.captain.bean.Reservation;
import com.renrerex.captain.bean.SellerProfile;
import com.renrerex.captain.bean.Time;
import com.renrerex.captain.bean.TreasureStore;
import com.renrerex.captain.http.impl.Callback;
import com.renrerex.captain.http.result.BaseResult;
import com.renrerex.captain.http.util.ReqUtils;
import com.renrerex.captain.utils.Util;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Posts each RequestBean through ReqUtils's queue and answers with the envelope's data parsed into
 * the bean (or list) of the call. With a Context, a request fails at once when there is no network.
 */
public class HttpHandler {
    private static final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    /**
     * Built once and shared by the four calls whose data is a list of Latest.
     */
    private static final Type LATESTS = new TypeToken<List<Latest>>() {}.getType();

    /**
     * Null when built with the no-arg constructor, and then post skips the network check.
     */
    private Context context;
    /**
     * Each handler has its own ReqUtils, and requests are added through it with the bean's tag.
     */
    private ReqUtils reqUtils = new ReqUtils();

    public HttpHandler() {
        this(null);
    }

    public HttpHandler(Context context) {
        this.context = context;
    }

    public void login(RequestBean bean, Callback callback) {
        post(bean, CUser.class, callback);
    }

    public void register(RequestBean bean, Callback callback) {
        post(bean, CUser.class, callback);
    }

    /**
     * onlyLoggedIn: without a saved session the profile is not asked for, the call fails at once.
     */
    public void getUserInfo(boolean onlyLoggedIn, RequestBean bean, Callback callback) {
        // A null or empty cookie counts as logged out; the callback then runs at once on the
        // caller's thread and no request is sent.
        if (onlyLoggedIn && TextUtils.isEmpty(Util.rawCookies)) {
            callback.onFail("请先登录");
            return;
        }
        post(bean, CUser.class, callback);
    }

    public void getConfig(RequestBean bean, Callback callback) {
        post(bean, Config.class, callback);
    }

    public void wealList(RequestBean bean, Callback callback) {
        post(bean, LATESTS, callback);
    }

    public void hotList(RequestBean bean, Callback callback) {
        post(bean, LATESTS, callback);
    }

    public void treasureStoreList(RequestBean bean, Callback callback) {
        // This and the other inline TypeTokens keep the element type, so Gson builds a typed List
        // rather than a list of maps.
        post(bean, new TypeToken<List<TreasureStore>>() {}.getType(), callback);
    }

    public void follow(RequestBean bean, Callback callback) {
        // Object.class parses data into Gson's generic maps, lists or primitives.
        post(bean, Object.class, callback);
    }

    public void unFollow(RequestBean bean, Callback callback) {
        post(bean, Object.class, callback);
    }

    public void setFavorite(RequestBean bean, Callback callback) {
        post(bean, Object.class, callback);
    }

    public void getSellerProfile(RequestBean bean, Callback callback) {
        post(bean, SellerProfile.class, callback);
    }

    public void reservationDetail(RequestBean bean, Callback callback) {
        post(bean, Latest.class, callback);
    }

    public void checkOpen(RequestBean bean, Callback callback) {
        post(bean, new TypeToken<List<Time>>() {}.getType(), callback);
    }

    public void reserve(RequestBean bean, Callback callback) {
        post(bean, Object.class, callback);
    }

    public void setInviteCode(RequestBean bean, Callback callback) {
        post(bean, Object.class, callback);
    }

    public void getMyReservation(RequestBean bean, Callback callback) {
        post(bean, new TypeToken<List<Reservation>>() {}.getType(), callback);
    }

    public void cancelReservation(RequestBean bean, Callback callback) {
        post(bean, Object.class, callback);
    }

    public void followList(RequestBean bean, Callback callback) {
        post(bean, new TypeToken<List<Follow>>() {}.getType(), callback);
    }

    public void getMyFavorite(RequestBean bean, Callback callback) {
        post(bean, LATESTS, callback);
    }

    public void getHotFavorite(RequestBean bean, Callback callback) {
        post(bean, LATESTS, callback);
    }

    public void getVerifyCode(RequestBean bean, Callback callback) {
        post(bean, Object.class, callback);
    }

    public void validateCode(RequestBean bean, Callback callback) {
        post(bean, Object.class, callback);
    }

    public void changeIdentity(RequestBean bean, Callback callback) {
        post(bean, Object.class, callback);
    }

    public void changePsw(RequestBean bean, Callback callback) {
        post(bean, Object.class, callback);
    }

    private void post(final RequestBean bean, final Type type, final Callback callback) {
        if (context != null) {
            // Without a Context this check is skipped and the request is queued regardless.
            NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getActiveNetworkInfo();
            // If there is no active network, or it is not connected, the call fails at once on the
            // caller's thread and nothing is queued.
            if (info == null || !info.isConnected()) {
                callback.onFail("网络未连接，请检查网络设置");
                return;
            }
        }
        Request<BaseResult> request = new Request<BaseResult>(Request.Method.POST, bean.getUrl(),
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A ParseError, raised by parseNetworkResponse below, gets its own
                        // message; other Volley errors such as timeouts or HTTP errors get the
                        // generic one.
                        callback.onFail(error instanceof ParseError ? "数据解析异常" : "网络异常，请稍后重试");
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                // Example: the map {page=1, uid=null} posts page=1 and an empty uid. Keys are
                // turned into strings with String.valueOf.
                Map<String, String> params = new HashMap<String, String>();
                for (Object o : bean.getMap().entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    params.put(String.valueOf(entry.getKey()), entry.getValue() == null ? "" : entry.getValue().toString());
                }
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                // Once a session cookie has been received, it is sent with every request.
                if (!TextUtils.isEmpty(Util.rawCookies)) {
                    headers.put("Cookie", Util.rawCookies);
                }
                return headers;
            }

            @Override
            protected Response<BaseResult> parseNetworkResponse(NetworkResponse response) {
                // Header names are compared ignoring case. From "sid=abc; Path=/" only "sid=abc"
                // is kept, and it replaces the saved cookie.
                for (Map.Entry<String, String> header : response.headers.entrySet()) {
                    if ("Set-Cookie".equalsIgnoreCase(header.getKey())) {
                        Util.rawCookies = header.getValue().split(";")[0];
                    }
                }
                try {
                    // The body is decoded as UTF-8, whatever charset the response declares.
                    JsonObject json = gson.fromJson(new String(response.data, StandardCharsets.UTF_8), JsonObject.class);
                    BaseResult result = gson.fromJson(json, BaseResult.class);
                    // data is parsed with the call's Type only for code 0; other codes leave it
                    // unset and carry msg.
                    if (result.getCode() == 0) {
                        result.setData(gson.fromJson(json.get("data"), type));
                    }
                    // The null cache entry matches setShouldCache(false), so nothing is stored.
                    return Response.success(result, null);
                } catch (Exception e) {
                    // Any failure, including malformed JSON or a null result, becomes a ParseError
                    // for the error listener.
                    return Response.error(new ParseError(e));
                }
            }

            @Override
            protected void deliverResponse(BaseResult result) {
                // Code 0 goes to onSuccess with data already set; any other code goes to onFail
                // with the server's msg.
                if (result.getCode() == 0) {
                    callback.onSuccess(result);
                } else {
                    callback.onFail(result.getMsg());
                }
            }
        };
        // Every call goes to the server, and no cached reply is served.
        request.setShouldCache(false);
        reqUtils.addToRequestQueue(request, bean.getTag());
    }
}
