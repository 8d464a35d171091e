// Plain stand-in for the JPush push SDK, which no package registry serves: the callback that
// answers an alias and tags request (code 0 is success).
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
