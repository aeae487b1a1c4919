package com.pelvazo.intellibuild;

import com.pelvazo.jsontoorm.utils.PriorityAsyncTask;
import java.lang.reflect.Field;
import java.util.concurrent.ThreadPoolExecutor;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.LocalWebServer;

/**
 * Base of the tests that reach the replacement web server: a fresh server, with its starting data, around each test.
 * After a test it waits for the app's background tasks, so that none of them writes into the next test's app.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class WithServer {

    @Before
    public void startServer() throws Exception {
        LocalWebServer.start(8080);
    }

    @After
    public void stopServer() throws Exception {
        awaitBackgroundTasks();
        LocalWebServer.stop();
    }

    /** Waits (10 s at most) until every PriorityAsyncTask started so far has finished. */
    public static void awaitBackgroundTasks() throws Exception {
        Field executor = PriorityAsyncTask.class.getDeclaredField("EXECUTOR");
        executor.setAccessible(true);
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) executor.get(null);
        for (int i = 0; i < 500 && tasks.getCompletedTaskCount() < tasks.getTaskCount(); i++) {
            Thread.sleep(20);
        }
    }
}
