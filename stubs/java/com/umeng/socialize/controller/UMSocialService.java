// Plain stand-in for the Umeng share SDK's service UMSocialService, which no package registry
// serves. It keeps each platform's content; openShare shows a dialog listing the platforms and
// reports the pick to the listener (onStart, then onComplete with 200) without sending anything.
// There is no edit page, so openShare's isDirectShare changes nothing.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;

import java.util.EnumMap;
import java.util.Map;

public class UMSocialService {
    private final SocializeConfig config = new SocializeConfig();
    private final Map<SHARE_MEDIA, SocializeEntity> contents = new EnumMap<SHARE_MEDIA, SocializeEntity>(SHARE_MEDIA.class);
    private SocializeEntity defaultContent;

    public SocializeConfig getConfig() {
        return config;
    }

    /** Forgets every platform's own content; all share defaultContent until set again. */
    public void resetShareContent(SocializeEntity defaultContent) {
        contents.clear();
        this.defaultContent = defaultContent;
    }

    public void setShareContent(SHARE_MEDIA platform, SocializeEntity content) {
        contents.put(platform, content);
    }

    public SocializeEntity getShareContent(SHARE_MEDIA platform) {
        SocializeEntity content = contents.get(platform);
        return content != null ? content : defaultContent;
    }

    public void openShare(Activity activity, boolean isDirectShare) {
        openShare(activity, (SnsPostListener) null);
    }

    public void openShare(Activity activity, final SnsPostListener listener) {
        final SHARE_MEDIA[] platforms = SHARE_MEDIA.values();
        String[] labels = new String[platforms.length];
        for (int i = 0; i < platforms.length; i++) {
            labels[i] = platforms[i].getLabel();
        }
        new AlertDialog.Builder(activity)
                .setTitle("分享到")
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SHARE_MEDIA platform = platforms[which];
                        if (listener != null) {
                            listener.onStart();
                            listener.onComplete(platform, 200, getShareContent(platform));
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
