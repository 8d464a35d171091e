// Plain stand-in for the Umeng share SDK, which no package registry serves: the share listener.
package com.umeng.socialize.controller.listener;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;

public class SocializeListeners {
    public interface SnsPostListener {
        void onStart();

        // code 200 means sent
        void onComplete(SHARE_MEDIA platform, int code, SocializeEntity entity);
    }
}
