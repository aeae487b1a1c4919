package com.pelvazo.intellibuild;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import com.pelvazo.jsontoorm.utils.PriorityAsyncTask;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import server.LocalWebServer;

/**
 * Base of the tests that reach the replacement web server: a fresh server, with its starting data, around each test.
 * After a test it closes the screens it opened and waits for the app's background tasks, so that none of their
 * timers or tasks reaches into the next test's app.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class WithServer {

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Starts a screen, visible, as the app starts it; it is closed after the test. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent);
        opened.add(screen);
        return screen.setup().visible().get();
    }

    /** Sends a request to the replacement server, as another device or party would, and gives its answer. */
    public static String http(String method, String path, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:8080/index.php/rest/" + path).openConnection();
        connection.setRequestMethod(method);
        if (json != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes("UTF-8"));
            }
        }
        return new String(connection.getInputStream().readAllBytes(), "UTF-8");
    }

    @Before
    public void startServer() throws Exception {
        LocalWebServer.start(8080);
    }

    @After
    public void stopServer() throws Exception {
        for (ActivityController<?> screen : opened) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException alreadyClosed) {
            }
        }
        opened.clear();
        awaitBackgroundTasks();
        LocalWebServer.stop();
    }

    /**
     * Waits (10 s at most each) until every PriorityAsyncTask and AsyncTask started so far has finished, and no other
     * thread is still running the app's code.
     */
    public static void awaitBackgroundTasks() throws Exception {
        Field executor = PriorityAsyncTask.class.getDeclaredField("EXECUTOR");
        executor.setAccessible(true);
        for (ThreadPoolExecutor tasks : new ThreadPoolExecutor[] {
                (ThreadPoolExecutor) executor.get(null), (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR}) {
            for (int i = 0; i < 500 && tasks.getCompletedTaskCount() < tasks.getTaskCount(); i++) {
                Thread.sleep(20);
            }
        }
        for (int i = 0; i < 500 && runningAppCode(); i++) {
            Thread.sleep(20);
        }
    }

    private static boolean runningAppCode() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey() != Thread.currentThread()) {
                for (StackTraceElement frame : thread.getValue()) {
                    if (frame.getClassName().startsWith("com.pelvazo.")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
