/*
 * Exercises AMethod's calls against the StandInServer that AppTest starts: log-in with right and
 * wrong passwords, a call without token, paged order listing, creating and listing a goods type,
 * and a file upload read back over HTTP. Every call goes through the call helper, which hands
 * AMethod a Subscriber, polls until onNext or onError fires, and returns the value or fails. Tests
 * that need authentication log in as owner first and prefix the returned token with "Bearer ".
 */
package com.melbelio.app.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.melbelio.app.AppTest;
import com.melbelio.app.entity.Base;
import com.melbelio.app.entity.BaseList;
import com.melbelio.app.entity.GoodsType;
import com.melbelio.app.entity.Login;
import com.melbelio.app.entity.Order;
import com.melbelio.app.entity.UploadFile;
import com.melbelio.app.util.StrUtil;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import rx.Subscriber;

/** The HTTP layer against the server stand-in: what the jobs' calls send, and what comes back. */
public class AMethodTest extends AppTest {

    /** Makes one call with a Subscriber as the screens do, and returns what reached onNext. */
    private static <T> T call(Consumer<Subscriber<T>> request) throws Exception {
        // One slot for either the answer or the error, hence type Object.
        AtomicReference<Object> result = new AtomicReference<>();
        request.accept(new Subscriber<T>() {
            public void onCompleted() { }
            public void onError(Throwable e) { result.set(e); }
            public void onNext(T t) { result.set(t); }
        });
        // Uses AppTest.waitFor, so the test fails after its 10-second limit if neither onNext nor
        // onError is reached.
        waitFor(() -> result.get() != null);
        if (result.get() instanceof Throwable) {
            // An error turns into a test failure carrying the throwable instead of being returned.
            throw new AssertionError(result.get());
        }
        // The slot holds what onNext received, which AMethod typed as T.
        @SuppressWarnings("unchecked") T t = (T) result.get();
        return t;
    }

    private static Base<Login> logIn(String password) throws Exception {
        Map<String, String> map = new HashMap<>();
        map.put("username", "owner");
        // The server receives the lower-case md5 hex of the password rather than the text itself.
        map.put("password", StrUtil.md5(password));
        return call(s -> AMethod.getInstance().doLogin(s, map));
    }

    private static String token() throws Exception {
        // owner123 is the password the first test shows the server accepts for owner.
        return "Bearer " + logIn("owner123").getData().getToken();
    }

    @Test
    public void logInChecksThePassword() throws Exception {
        Base<Login> right = logIn("owner123");
        assertEquals(0, right.getCode());
        // The server reports its own url as the user's base_url.
        assertEquals(server.url(), right.getData().getUser().getBase_url());
        Base<Login> wrong = logIn("nope");
        // A wrong password still arrives through onNext, as a Base with a non-zero code and a
        // message, not through onError.
        assertNotEquals(0, wrong.getCode());
        assertEquals("用户名或密码错误", wrong.getMsg());
    }

    @Test
    public void callWithoutTokenIsRefused() throws Exception {
        // With a null token the refusal also arrives as a non-zero code rather than an error.
        Base<BaseList<GoodsType>> answer = call(s -> AMethod.getInstance().doGoodstypes(s, null, 1, 10));
        assertNotEquals(0, answer.getCode());
    }

    @Test
    public void ordersFilterByTypeAndPage() throws Exception {
        String token = token();
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        map.put("pagesize", "2");
        map.put("page", "1");
        // paystate is present with a null value; the request still has to return orders.
        map.put("paystate", null);
        // The same map is reused, and changing page to 2 is the only difference between the two
        // calls.
        Base<BaseList<Order>> first = call(s -> AMethod.getInstance().doOrders1(s, token, map));
        map.put("page", "2");
        Base<BaseList<Order>> second = call(s -> AMethod.getInstance().doOrders1(s, token, map));
        assertEquals(2, first.getData().getList().size());
        for (Order order : first.getData().getList()) {
            assertEquals("1", order.getType());
        }
        // With pagesize 2, a different first id shows page 2 begins elsewhere than page 1.
        assertNotEquals(first.getData().getList().get(0).getId(), second.getData().getList().get(0).getId());
    }

    @Test
    public void createdGoodsTypeIsListed() throws Exception {
        String token = token();
        Map<String, String> map = new HashMap<>();
        // Unlike doGoodstypes, doGoodsType takes the token inside the map.
        map.put("token", token);
        map.put("name", "新品类");
        map.put("sort", "1");
        map.put("hide", "0");
        // The cast fixes the lambda's generic type, as this answer comes back as a raw Base.
        assertEquals(0, call((Consumer<Subscriber<Base>>) s -> AMethod.getInstance().doGoodsType(s, map)).getCode());
        // A page size of 100 so the new type is expected on the first page.
        Base<BaseList<GoodsType>> list = call(s -> AMethod.getInstance().doGoodstypes(s, token, 1, 100));
        boolean listed = false;
        for (GoodsType type : list.getData().getList()) {
            listed |= "新品类".equals(type.getName());
        }
        assertTrue(listed);
    }

    @Test
    public void uploadedFileIsServedAtItsPath() throws Exception {
        File file = File.createTempFile("pic", ".png");
        // Starts with the PNG signature bytes and ends with three arbitrary ones; the served file
        // must match byte for byte.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(file.toPath(), bytes);
        String token = token();
        Base<UploadFile> answer = call(s -> AMethod.getInstance().doFile(s, token, file.getPath()));
        ByteArrayOutputStream served = new ByteArrayOutputStream();
        // pathurl is a path on the server, so it is appended to server.url().
        try (InputStream in = new URL(server.url() + answer.getData().getPathurl()).openStream()) {
            for (int b; (b = in.read()) >= 0; ) {
                served.write(b);
            }
        }
        assertArrayEquals(bytes, served.toByteArray());
    }
}
