/*
 * Drives NetManager.post through a Gson mapping into Result and then
 * NetTransformer.handle(fragment), using a fragment attached to a Robolectric activity before each
 * test. The tests cover a progress dialog that shows during a request and closes after it, and the
 * mapping of failed results, HTTP errors, bad JSON, timeouts and refused connections to exceptions
 * carrying RetCode values. They also cover the lifecycle registry disposing a fragment's requests,
 * the Config interceptors for headers, common parameters, cookies, token and logging, and HTTPS
 * trust through supplied certificates. Several tests call init again with their own Config,
 * replacing the default setup from the base class.
 */
package ink.itwo.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.ArrayMap;

import com.google.gson.Gson;

import ink.itwo.net.exception.BaseException;
import ink.itwo.net.exception.ClientException;
import ink.itwo.net.exception.ServiceException;
import ink.itwo.net.http.ApiService;
import ink.itwo.net.http.Config;
import ink.itwo.net.life.RxLifecycle;
import ink.itwo.net.result.BaseResult;
import ink.itwo.net.result.RetCode;
import ink.itwo.net.transformer.NetTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.observers.TestObserver;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** NetManager.post through NetTransformer.handle(fragment), the Config interceptors and HTTPS. */
public class NetRequestTest extends NetTestBase {
    /**
     * A successful answer; its data "u1" is what the success test reads back.
     */
    private static final String OK = "{\"code\":200,\"msg\":\"ok\",\"data\":\"u1\"}";

    /** the app server's answer: {"code":200,"msg":"...","data":...} */
    static class Result extends BaseResult<String> {
        /**
         * Gson fills code and msg by field name; data comes from BaseResult, which data() returns.
         */
        int code;
        String msg;

        /**
         * Success only when code equals RetCode.SUCCESS; the failure tests rely on the error code
         * and message passing through errorCode and errorMSG.
         */
        public boolean isSuccess() { return code == RetCode.SUCCESS; }
        public int errorCode() { return code; }
        public String errorMSG() { return msg; }
        String data() { return data; }
    }

    /**
     * Every request in a test is tied to this one fragment through handle(fragment).
     */
    private Fragment fragment = new Fragment();

    @Before
    public void addFragment() {
        // setupActivity brings the activity up to the resumed state. commitNow attaches the
        // fragment synchronously, so it is in place before any request subscribes.
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
    }

    /**
     * Posts one form field, maps the raw JSON string to Result and composes handle(fragment). It
     * returns right after subscribing, before any answer arrives, because results are delivered on
     * the main looper; callers pass the observer to await.
     */
    private TestObserver<Result> post(String path) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", "13800000000");
        return NetManager.post(path, params).map(json -> new Gson().fromJson(json, Result.class))
                .compose(NetTransformer.<Result>handle(fragment)).test();
    }

    @Test
    public void postSucceedsWhileAProgressDialogShows() throws Exception {
        server.enqueue(new MockResponse().setBody(OK));
        TestObserver<Result> observer = post("user/login.htm");
        // Checked before await runs the looper, so the dialog must already be showing while the
        // request is in flight.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog && dialog.isShowing());
        assertEquals("u1", await(observer).assertComplete().values().get(0).data());
        assertFalse(dialog.isShowing());
        RecordedRequest request = server.takeRequest();
        assertEquals("/user/login.htm", request.getPath());
        // Parameters are sent form-encoded as the body.
        assertEquals("mobile=13800000000", request.getBody().readUtf8());
    }

    @Test
    public void failedResultBecomesServiceException() throws Exception {
        // A parsed result with code 401 must become a ServiceException with that code, and msg as
        // its message.
        server.enqueue(new MockResponse().setBody("{\"code\":401,\"msg\":\"密码错误\"}"));
        Throwable e = await(post("user/login.htm")).errors().get(0);
        assertEquals(ServiceException.class, e.getClass());
        assertEquals(401, ((ServiceException) e).getCode());
        assertEquals("密码错误", e.getMessage());
        // The dialog is dismissed on the error path too.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void failuresBecomeTheirRetCode() throws Exception {
        // A read timeout of 1 makes the no-response reply fail quickly instead of hanging the
        // test.
        init(false, new Config().setDefaultReadTimeout(1));
        // Answered in call order: 500 gives SERVER_ERROR, the non-JSON body "<html>" gives
        // PARSE_ERROR, and no response gives GATEWAY_TIMEOUT.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("<html>"));
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE));
        assertFailure(ServiceException.class, RetCode.SERVER_ERROR);
        assertFailure(ClientException.class, RetCode.PARSE_ERROR);
        assertFailure(ClientException.class, RetCode.GATEWAY_TIMEOUT);
        // With the server gone the connection fails, which must map to NETWORK_ERROR.
        server.shutdown();
        assertFailure(ClientException.class, RetCode.NETWORK_ERROR);
    }

    /**
     * Compares the exact class, not a subclass, and then reads the code through BaseException.
     */
    private void assertFailure(Class<?> type, int code) throws Exception {
        Throwable e = await(post("a.htm")).errors().get(0);
        assertEquals(type, e.getClass());
        assertEquals(code, ((BaseException) e).getCode());
    }

    @Test
    public void requestsOfOneFragmentDoNotCancelEachOther() throws Exception {
        // A dispatcher instead of a queue, so each path gets its delay whatever order the requests
        // arrive in.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(OK)
                        .setBodyDelay(request.getPath().contains("slow") ? 500 : 0, TimeUnit.MILLISECONDS);
            }
        });
        // The slow request is subscribed first and is still pending while the fast one completes.
        // Its later completion shows that the second request on the same fragment did not dispose
        // the first.
        TestObserver<Result> slow = post("slow.htm");
        await(post("fast.htm")).assertComplete();
        await(slow).assertComplete();
    }

    @Test
    public void cancelDisposesEveryRequestOfTheFragment() {
        // Exercises the registry directly with plain disposables; no network is involved.
        Disposable[] requests = {Disposables.empty(), Disposables.empty(), Disposables.empty()};
        for (Disposable request : requests) RxLifecycle.add(fragment, request);
        RxLifecycle.cancel(fragment);
        for (Disposable request : requests) assertTrue(request.isDisposed());
    }

    @Test
    public void deleteCarriesItsJsonBody() throws Exception {
        server.enqueue(new MockResponse().setBody(OK));
        RequestBody json = RequestBody.create(MediaType.parse("application/json"), "{\"id\":3}");
        // Goes straight through the ApiService from NetManager.http(), without the transformer.
        await(NetManager.http().create(ApiService.class).deleteJson("case/3.htm", json).test()).assertComplete();
        RecordedRequest request = server.takeRequest();
        // Method, path and body are joined so that one comparison checks all three.
        assertEquals("DELETE /case/3.htm {\"id\":3}", request.getMethod() + " " + request.getPath() + " " + request.getBody().readUtf8());
    }

    @Test
    public void configInterceptorsWork() throws Exception {
        ArrayMap<String, String> header = new ArrayMap<>();
        header.put("X-App", "lawfirm");
        ArrayMap<String, String> common = new ArrayMap<>();
        common.put("ver", "1");
        Config config = new Config().setRequestHeader(header).setRequestParams(common).setRequestParamsEnable(true)
                .setCookSave(true).setTokenEnable(true).setAccessToken("tk");
        init(true, config);
        init(true, config); // a second init replaces the first one's interceptors
        // The first answer sets sid, the second sets lang, and the third sets nothing. Each
        // request must carry the cookies saved from the earlier answers.
        server.enqueue(new MockResponse().addHeader("Set-Cookie", "sid=abc; Path=/").setBody(OK));
        server.enqueue(new MockResponse().addHeader("Set-Cookie", "lang=zh").setBody(OK));
        server.enqueue(new MockResponse().setBody(OK));
        await(post("a.htm")).assertComplete();
        await(post("b.htm")).assertComplete();
        await(post("c.htm")).assertComplete();
        // The first request goes out before any cookie was saved.
        assertNull(server.takeRequest().getHeader("Cookie"));
        assertEquals("sid=abc", server.takeRequest().getHeader("Cookie"));
        RecordedRequest third = server.takeRequest();
        assertEquals("lawfirm", third.getHeader("X-App"));
        assertEquals("tk", third.getHeader("accessToken"));
        assertEquals(1, third.getHeaders().values("Cookie").size()); // both saved cookies, in one header
        assertEquals(new HashSet<>(Arrays.asList("lang=zh", "sid=abc")), new HashSet<>(Arrays.asList(third.getHeader("Cookie").split("; "))));
        // The common parameter ver is appended after the request's own form field.
        assertEquals("mobile=13800000000&ver=1", third.getBody().readUtf8());
        // With debug on, requests are logged under this tag, and the first log line is the request
        // line.
        assertTrue(ShadowLog.getLogsForTag("ink.itwo.net").get(0).msg.startsWith("--> POST"));
    }

    @Test
    public void httpsTrustsOnlyTheGivenCertificate() throws Exception {
        // A certificate naming both the host name and the loopback address, so it matches the host
        // in the server URL.
        HeldCertificate certificate = new HeldCertificate.Builder()
                .addSubjectAlternativeName("localhost").addSubjectAlternativeName("127.0.0.1").build();
        // false: the server speaks TLS directly instead of acting as a tunnel proxy.
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false);
        server.enqueue(new MockResponse().setBody(OK));
        init(false, new Config().setHTTPS(true)); // no certificates given: the platform's trust, not this one
        // The handshake fails against the platform's trust store, and that must surface as
        // NETWORK_ERROR.
        assertEquals(RetCode.NETWORK_ERROR, ((BaseException) await(post("a.htm")).errors().get(0)).getCode());
        // The PEM text is wrapped as a stream because setCertificates takes input streams.
        InputStream pem = new ByteArrayInputStream(certificate.certificatePem().getBytes("UTF-8"));
        init(false, new Config().setHTTPS(true).setCertificates(new InputStream[]{pem}));
        await(post("a.htm")).assertComplete();
    }
}
