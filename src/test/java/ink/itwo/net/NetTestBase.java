/*
 * Before each test, starts a fresh MockWebServer on loopback at a free port and points NetManager
 * at it with debug off and no Config; after the test, shuts it down. Subclasses call init to
 * reinstall with other settings, and await to pump the main looper where results are delivered.
 */
package ink.itwo.net;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ink.itwo.net.http.Config;

import io.reactivex.observers.TestObserver;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A MockWebServer on 127.0.0.1 that NetManager points at; results reach the main looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class NetTestBase {
    protected MockWebServer server = new MockWebServer();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        init(false, null);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    protected void init(boolean debug, Config config) {
        NetManager.init(RuntimeEnvironment.getApplication(), server.url("/").toString(), debug, config);
    }

    /** runs the main looper until the observer ends */
    protected static <T> TestObserver<T> await(TestObserver<T> observer) throws InterruptedException {
        // Up to 1000 rounds of 10 ms, about ten seconds. The observer is returned even if it never
        // terminated, so the caller's assertions report the failure.
        for (int i = 0; i < 1000 && !observer.isTerminated(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return observer;
    }
}
