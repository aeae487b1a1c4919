package com.pelvazo.intellibuild;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.LocalWebServer;

/** Base of the tests that reach the replacement web server: a fresh server, with its starting data, around each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class WithServer {

    @Before
    public void startServer() throws Exception {
        LocalWebServer.start(8080);
    }

    @After
    public void stopServer() {
        LocalWebServer.stop();
    }
}
