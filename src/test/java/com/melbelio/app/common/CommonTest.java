/*
 * Checks RxAid.saveLoginInfo's writes into ACache and Constant.BASE_URL, ACache's put, get and
 * remove for a Serializable object and a missing key, and BigDecimalUtil's division, addition and
 * rounding. Each test builds its input directly rather than through a screen; only the first
 * polls, because the saved values appear after the save call returns.
 */
package com.melbelio.app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.melbelio.app.AppTest;
import com.melbelio.app.bean.PrinterParams;
import com.melbelio.app.entity.Login;
import com.melbelio.app.entity.Store;
import com.melbelio.app.entity.User;
import com.melbelio.app.util.BigDecimalUtil;

import org.junit.Test;

/** The cache, the saved log-in and the money arithmetic the jobs rest on. */
public class CommonTest extends AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void saveLoginInfoCachesBearerTokenUserStoreAndBaseUrl() throws Exception {
        // Gson's lenient parsing accepts the unquoted keys and single-quoted strings.
        Login login = new Gson().fromJson("{status:0,token:'t1',verify_url:'http://h/v',"
                + "user:{id:'7',username:'owner',base_url:'http://h/'},store:{id:'3',name:'Shop'}}", Login.class);
        RxAid.saveLoginInfo(context, login);
        final ACache cache = ACache.get(context);
        // Polls the cache until all three entries exist, since they are not there the moment
        // saveLoginInfo returns.
        waitFor(() -> cache.getAsObject("user") != null && cache.getAsObject("store") != null
                && cache.getAsString("verify_url") != null);
        assertEquals("Bearer t1", cache.getAsString("token"));
        assertEquals("http://h/v", cache.getAsString("verify_url"));
        assertEquals("owner", ((User) cache.getAsObject("user")).getUsername());
        assertEquals("Shop", ((Store) cache.getAsObject("store")).getName());
        // The user's base_url also becomes the app-wide base URL, state that outlives this test.
        assertEquals("http://h/", Constant.BASE_URL);
    }

    @Test
    public void cacheKeepsSerializableAcrossInstancesUntilRemoved() {
        PrinterParams params = new PrinterParams();
        params.setPrintNum("2份");
        // Every step calls ACache.get afresh, so the checks hold for what is stored under the key
        // rather than for one held object.
        ACache.get(context).put("printer_params", params);
        assertEquals("2份", ((PrinterParams) ACache.get(context).getAsObject("printer_params")).getPrintNum());
        ACache.get(context).remove("printer_params");
        assertNull(ACache.get(context).getAsObject("printer_params"));
        assertNull(ACache.get(context).getAsString("never_put"));
    }

    @Test
    public void moneyInFenShowsAsYuanRoundedHalfUp() {
        // 1234 fen over 100 at scale 2 gives "12.34"; 1 fen gives "0.01", keeping the leading
        // zero.
        assertEquals("12.34", BigDecimalUtil.div(Double.parseDouble("1234"), 100.0, 2));
        assertEquals("0.01", BigDecimalUtil.div(Double.parseDouble("1"), 100.0, 2));
        // Decimal addition gives "0.3", where double arithmetic would give 0.30000000000000004.
        assertEquals("0.3", BigDecimalUtil.add("0.1", "0.2"));
        // A value given as a string is rounded half up, so 2.345 becomes 2.35.
        assertEquals("2.35", BigDecimalUtil.round("2.345", 2));
    }
}
