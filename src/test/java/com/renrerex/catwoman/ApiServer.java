/*
 * Runs a local Python API server as a child process, waits until it reports it is listening, and
 * publishes its base URL in the catwoman.server system property. A daemon thread reads the child's
 * merged output both to detect readiness and to record each verification code the server logs,
 * which code() then returns by mobile. The process handle and the code map are static, so every
 * test class in the JVM shares one server at a time. restart() is synchronized and stops the
 * previous child first, and a shutdown hook destroys the last one.
 */
package com.renrerex.catwoman;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Starts stubs/api/server.py on a free port and points the app at it through catwoman.server. */
public final class ApiServer {
    /**
     * Finds log lines of the form "verify code for <mobile>: <code>": group 1 is the mobile and
     * group 2 the code, both digits only.
     */
    private static final Pattern CODE = Pattern.compile("verify code for (\\d+): (\\d+)");
    /**
     * Concurrent because the reader thread writes while test threads read. A later code for the
     * same mobile replaces the earlier one, and restart() does not clear the map.
     */
    private static final Map<String, String> codes = new ConcurrentHashMap<>();
    /**
     * The running child; null before the first restart().
     */
    private static Process process;

    /** A fresh server (seed state) for each call; the previous one is stopped. */
    public static synchronized String restart() throws Exception {
        // Waits up to five seconds for the old child to exit, so it stops answering before the new
        // one takes over.
        if (process != null) {
            process.destroy();
            process.waitFor(5, TimeUnit.SECONDS);
        }
        int port;
        // Port 0 lets the OS pick a free port. The socket is closed before the child starts, so
        // the child can bind that port itself.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Merging stderr into stdout lets one reader see readiness and codes whichever stream the
        // server writes to. The script path is resolved against the working directory.
        process = new ProcessBuilder("python3", new File("stubs/api/server.py").getAbsolutePath(), String.valueOf(port))
                .redirectErrorStream(true).start();
        CountDownLatch ready = new CountDownLatch(1);
        // The lambda reads this local, so it keeps reading this child's output even after a later
        // restart() replaces the field.
        Process current = process;
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(current.getInputStream(), "UTF-8"))) {
                for (String line; (line = in.readLine()) != null; ) {
                    // Any line containing "listening" counts as ready; extra countDown() calls
                    // past zero do nothing.
                    if (line.contains("listening")) ready.countDown();
                    Matcher m = CODE.matcher(line);
                    if (m.find()) codes.put(m.group(1), m.group(2));
                }
            } catch (Exception ignored) {
            }
        });
        reader.setDaemon(true);
        reader.start();
        // If no ready line arrives within 20 seconds the test fails here, and the property is not
        // changed.
        if (!ready.await(20, TimeUnit.SECONDS)) throw new IllegalStateException("api server did not start");
        String url = "http://127.0.0.1:" + port;
        System.setProperty("catwoman.server", url);
        return url;
    }

    /** The last verify code the server "sent" to this mobile, as its log printed it. */
    public static String code(String mobile) {
        return codes.get(mobile);
    }

    static {
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            if (process != null) process.destroy();
        }));
    }
}
