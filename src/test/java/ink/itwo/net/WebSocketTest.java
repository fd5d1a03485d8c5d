/*
 * Runs one WebSocket session against the mock server and checks each step in order: the heartbeat
 * sent on open, a message pushed by the server, a message sent by the client, a second heartbeat
 * after the clock moves, and the close handshake. The server-side listener queues every frame it
 * receives and hands its socket to the test. The manager's listener reports each event as code
 * plus message.
 */
package ink.itwo.net;

import static org.junit.Assert.assertEquals;

import ink.itwo.net.ws.WebSocketManager;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

/** WebSocketManager: open, heartbeat, receive, send, close, with its listeners told. */
public class WebSocketTest extends NetTestBase {

    @Test
    public void roundTrip() throws Exception {
        BlockingQueue<String> atServer = new LinkedBlockingQueue<>();
        BlockingQueue<WebSocket> serverSocket = new LinkedBlockingQueue<>();
        // The server listener runs on server threads, so blocking queues carry data to the test
        // thread, and each poll waits at most 5 seconds.
        server.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                serverSocket.add(webSocket);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                atServer.add(text);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                atServer.add("closing " + code);
                // Answering the close completes the handshake, so the client side gets its close.
                webSocket.close(code, reason);
            }
        }));
        BlockingQueue<String> told = new LinkedBlockingQueue<>();
        WebSocketManager ws = NetManager.ws();
        ws.setWebSocketListener((code, msg) -> told.add(code + " " + msg));
        ws.init(server.url("/ws").toString());

        String heartbeat = "{\"optType\":\"heartbeat\"}";
        // The first frame after opening must be the heartbeat JSON.
        assertEquals(heartbeat, atServer.poll(5, TimeUnit.SECONDS));
        serverSocket.poll(5, TimeUnit.SECONDS).send("新消息");
        // Incoming text is reported with code 0.
        assertEquals("0 新消息", told.poll(5, TimeUnit.SECONDS));
        ws.sendMessage("hello");
        assertEquals("hello", atServer.poll(5, TimeUnit.SECONDS));
        // Moving the main looper's clock forward 30 seconds must trigger the next heartbeat.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertEquals(heartbeat, atServer.poll(5, TimeUnit.SECONDS));

        ws.closeWebSocket();
        // 1000 is the normal-closure code.
        assertEquals("closing 1000", atServer.poll(5, TimeUnit.SECONDS));
        // The close reaches the listener as code 1000 with an empty message.
        assertEquals("1000 ", told.poll(5, TimeUnit.SECONDS));
    }
}
