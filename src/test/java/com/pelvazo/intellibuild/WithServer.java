package com.pelvazo.intellibuild;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import com.pelvazo.intellibuild.fragments.QuoteListFragment;
import com.pelvazo.jsontoorm.utils.PriorityAsyncTask;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ThreadPoolExecutor;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import server.LocalWebServer;

/**
 * Base of the tests that reach the replacement web server: a fresh server, with its starting data, around each test.
 * After a test it closes the screens it opened and waits for the app's background tasks, so that none of their
 * timers or tasks reaches into the next test's app.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class WithServer {

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Starts a screen, visible, as the app starts it, and lets it load, as a user waits for it; it is closed after the test. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent);
        opened.add(screen);
        screen.setup().visible();
        settle();
        return screen.get();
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
                stopQuoteRefreshTimers(screen.get());
                screen.pause().stop().destroy();
            } catch (RuntimeException alreadyClosed) {
            }
        }
        opened.clear();
        awaitBackgroundTasks();
        LocalWebServer.stop();
    }

    /** Stops the quote lists' refresh timers, which tick every 10 s until quotes arrive, so that none reaches the next test's app. */
    private static void stopQuoteRefreshTimers(Activity screen) throws Exception {
        Field timer = QuoteListFragment.class.getDeclaredField("quoteRefreshTimer");
        timer.setAccessible(true);
        for (Fragment fragment : screen instanceof FragmentActivity ? ((FragmentActivity) screen).getSupportFragmentManager().getFragments() : new ArrayList<Fragment>()) {
            if (fragment instanceof QuoteListFragment && timer.get(fragment) != null) {
                ((Timer) timer.get(fragment)).cancel();
            }
        }
    }

    /**
     * Waits (60 s at most) until no PriorityAsyncTask or AsyncTask is left and no other thread runs the app's code, and
     * that has held for 200 ms, since a task or thread that ends may have started the next.
     */
    public static void awaitBackgroundTasks() throws Exception {
        for (int i = 0, quiet = 0; i < 3000 && quiet < 10; i++) {
            Thread.sleep(20);
            quiet = busy() ? 0 : quiet + 1;
        }
    }

    private static boolean busy() throws Exception {
        Field executor = PriorityAsyncTask.class.getDeclaredField("EXECUTOR");
        executor.setAccessible(true);
        for (ThreadPoolExecutor tasks : new ThreadPoolExecutor[] {
                (ThreadPoolExecutor) executor.get(null), (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR}) {
            if (tasks.getCompletedTaskCount() < tasks.getTaskCount()) {
                return true;
            }
        }
        return runningAppCode();
    }

    /**
     * Lets the screens finish loading, as a user waits for them: runs the main thread's due work and waits for the
     * tasks and threads that it starts, until none is left.
     */
    public static void settle() throws Exception {
        for (int i = 0; i < 50 && (i == 0 || runningAppCode() || !shadowOf(Looper.getMainLooper()).isIdle()); i++) {
            awaitBackgroundTasks();
            ShadowLooper.idleMainLooper();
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
