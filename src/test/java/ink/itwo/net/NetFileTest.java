/*
 * Exercises the file download and multipart upload builders against the mock server from the base
 * class. Each progress callback goes into a CopyOnWriteArrayList, because the listeners may be
 * called off the test thread. The download test checks the saved bytes and the progress reports.
 * The upload test checks the order of per-file completion, the written byte counts and the
 * multipart body the server received.
 */
package ink.itwo.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ink.itwo.net.file.DownloadManager;
import ink.itwo.net.file.UpLoadManager;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

import org.junit.Test;

/** DownloadManager and UpLoadManager against the server, with progress reaching the listener. */
public class NetFileTest extends NetTestBase {

    @Test
    public void downloadSavesTheFileAndReportsProgress() throws Exception {
        // 300 KiB of random bytes from a fixed seed, so the content is the same on every run and
        // is large enough for more than two progress reports.
        byte[] content = new byte[300 * 1024];
        new Random(1).nextBytes(content);
        server.enqueue(new MockResponse().setBody(new Buffer().write(content)));
        // The "cases" parent does not exist yet inside the fresh temporary directory, so the save
        // path points below a directory that is not there.
        File file = new File(Files.createTempDirectory("down").toFile(), "cases/a.pdf");
        // Each entry is {read, length, done as 1 or 0}.
        List<long[]> progress = new CopyOnWriteArrayList<>();
        File saved = await(DownloadManager.Builder.newBuilder()
                .setDownLoadUrl(server.url("/files/a.pdf").toString()).setSavePath(file.getPath())
                .setDownloadProgressListener((read, length, done) -> progress.add(new long[]{read, length, done ? 1 : 0}))
                .execute().test()).assertComplete().values().get(0);
        assertArrayEquals(content, Files.readAllBytes(saved.toPath()));
        assertTrue(progress.size() > 2);
        // The final report must be {307200, 307200, 1}: everything read, the length known, and the
        // done flag set.
        assertArrayEquals(new long[]{content.length, content.length, 1}, progress.get(progress.size() - 1));
        assertEquals("/files/a.pdf", server.takeRequest().getPath());
    }

    @Test
    public void uploadSendsFieldsAndFilesAndReportsProgress() throws Exception {
        File dir = Files.createTempDirectory("up").toFile();
        File a = new File(dir, "a.jpg");
        File b = new File(dir, "b.jpg");
        // "first image" is 11 UTF-8 bytes and "second" is 6, which are the written counts expected
        // in the completion list.
        Files.write(a.toPath(), "first image".getBytes("UTF-8"));
        Files.write(b.toPath(), "second".getBytes("UTF-8"));
        server.enqueue(new MockResponse().setBody("{\"code\":200}"));
        List<String> done = new CopyOnWriteArrayList<>();
        String body = await(UpLoadManager.Builder.newBuilder().url(server.url("/case/upload.htm").toString())
                .params("caseId", 7).fileParams("images", a.getPath(), b.getPath())
                .listener((path, index, written, length, finished) -> {
                    // Only finished callbacks are recorded, as "index:name:written".
                    if (finished) done.add(index + ":" + new File(path).getName() + ":" + written);
                })
                .execute().test()).assertComplete().values().get(0).string();
        assertEquals("{\"code\":200}", body);
        // Indexes follow the order in which the paths were passed to fileParams.
        assertEquals("[0:a.jpg:11, 1:b.jpg:6]", done.toString());
        String sent = server.takeRequest().getBody().readUtf8();
        // A multipart form field has its headers, a blank line (CRLF CRLF), the value 7, then
        // CRLF.
        assertTrue(sent.contains("name=\"caseId\"") && sent.contains("\r\n\r\n7\r\n"));
        assertTrue(sent.contains("name=\"images\"; filename=\"a.jpg\"") && sent.contains("first image"));
        assertTrue(sent.contains("name=\"images\"; filename=\"b.jpg\"") && sent.contains("second"));
    }
}
