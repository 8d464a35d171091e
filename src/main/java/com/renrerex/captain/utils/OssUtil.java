package com.renrerex.captain.utils;

import android.content.Context;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;

/**
 * The OSS client for the bucket Util.bucketStr; MainApplication rebuilds it every 10 minutes.
 */
public class OssUtil {
    private static final String ENDPOINT = "http://oss-cn-hangzhou.aliyuncs.com";
    private static final String ACCESS_KEY_ID = "YOUR_ACCESS_KEY_ID";

    private static OSSClient oss;

    /**
     * Each call builds a new client and replaces the old one. Util.SECRET is read at that moment.
     */
    public static void initOss(Context context) {
        OSSCredentialProvider provider = new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, Util.SECRET);
        oss = new OSSClient(context, ENDPOINT, provider);
    }

    /** The client built by the last initOss. */
    public static OSSClient getOss() {
        // null until initOss has run once.
        return oss;
    }
}
