package com.renrerex.captain.utils;

public class FileUtils {

    /** The part of url after its last "/", e.g. "a.png" of "http://host/pic/a.png". */
    public static String getFileName(String url) {
        // When url has no '/', lastIndexOf gives -1 and the whole url is returned.
        return url.substring(url.lastIndexOf('/') + 1);
    }
}
