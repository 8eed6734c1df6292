/*
 * Stand-in for the app's backend server (the HTTP API that RetrofitInterface calls), which can't be had:
 * a small working replacement on the JDK's com.sun.net.httpserver and Gson. State starts from seed.json
 * beside this class and lives in memory (db). Every API answer is HTTP 200 {code,msg,status,data}, code 0
 * when done. Alone: mvn -q exec:java (port from args[0] or -Dport, default 8080). In tests:
 * StandInServer.start(0), url(), db, smsCode(mobile), stop().
 */
package com.melbelio.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StandInServer implements HttpHandler {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\""), NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Comparator<JsonObject> NEWEST = Comparator.comparingInt((JsonObject o) -> num(s(o, "id"), 0)).reversed();
    private static final Comparator<JsonObject> BY_SORT = Comparator.comparingInt((JsonObject o) -> num(s(o, "sort"), 0)).thenComparingInt(o -> num(s(o, "id"), 0));
    private static final String[] PICS = {"license_pic", "id_front_pic", "id_back_pic", "bankcard_pic", "shop_pic"};

    private final HttpServer http;
    private final String root;
    /** The data model: the tables of seed.json, as the calls have changed them. */
    public final JsonObject db;
    /** SMS codes issued by api/mobile/code and not used yet, by mobile. */
    public final Map<String, String> sms = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>(); // token -> user id
    private final Map<String, byte[]> files = new ConcurrentHashMap<>(); // uploads by path
    private final Random random = new Random();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("port", 8080);
        System.out.println("StandInServer: " + start(port).url());
    }

    /** Starts on the loopback interface; port 0 takes a free one. */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    private StandInServer(int port) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        root = "http://" + loopback.getHostAddress() + ":" + http.getAddress().getPort() + "/";
        try (BufferedReader r = new BufferedReader(new InputStreamReader(StandInServer.class.getResourceAsStream("seed.json"), UTF_8))) {
            db = new JsonParser().parse(r.lines().collect(Collectors.joining("\n")).replace("{root}", root)).getAsJsonObject();
        }
        http.createContext("/", this);
        http.start();
    }

    /** The root URL, e.g. http://127.0.0.1:8080/ */
    public String url() {
        return root;
    }

    public void stop() {
        http.stop(0);
    }

    public String smsCode(String mobile) {
        return sms.get(mobile);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1), method = ex.getRequestMethod();
        ByteArrayOutputStream in = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = ex.getRequestBody().read(buf)) > 0; ) in.write(buf, 0, n);
        Map<String, String> q = form(ex.getRequestURI().getRawQuery());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] file = null;
        String fileName = null;
        if (type != null && type.startsWith("multipart/")) { // any part is the file, a named file part first
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            for (String part : new String(in.toByteArray(), ISO_8859_1).split(Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h), content = part.substring(h + 4, part.length() - 2);
                Matcher f = FILENAME.matcher(head), n = NAME.matcher(head);
                boolean named = f.find();
                if (named ? fileName == null : file == null) {
                    file = content.getBytes(ISO_8859_1);
                    fileName = named ? f.group(1) : null;
                }
                if (!named && n.find()) q.put(n.group(1), new String(content.getBytes(ISO_8859_1), UTF_8));
            }
        } else {
            q.putAll(form(new String(in.toByteArray(), UTF_8)));
        }
        if ("GET".equals(method) && files.containsKey(path)) {
            send(ex, 200, URLConnection.guessContentTypeFromName(path), files.get(path));
        } else if ("GET".equals(method) && path.equals("qr")) {
            BitMatrix m;
            try {
                m = new QRCodeWriter().encode(q.getOrDefault("text", "-"), BarcodeFormat.QR_CODE, 240, 240);
            } catch (WriterException e) {
                throw new IOException(e);
            }
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++)
                for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            send(ex, 200, "image/png", png.toByteArray());
        } else if ("GET".equals(method) && path.matches("pay/\\d+")) { // the customer pays a QR order
            JsonObject o = find("orders", path.substring(4));
            boolean pay = o != null && "0".equals(s(o, "paystate"));
            if (pay) paid(o, find("users", s(o, "store_user_id")));
            send(ex, 200, "text/html; charset=utf-8", html(pay ? "支付成功" : "订单不存在或已支付", ""));
        } else if ("GET".equals(method) && path.equals("verify")) { // the verify_url page
            send(ex, 200, "text/html; charset=utf-8", html("信息认证", "<input type=\"file\" accept=\"image/*\" capture=\"camera\">"
                    + "<p><a href=\"objc://" + q.getOrDefault("username", "") + "\">扫码核销</a></p>"));
        } else {
            String token = ex.getRequestHeaders().getFirst("authorization");
            if (token == null) token = q.get("token");
            while (token != null && token.startsWith("Bearer ")) token = token.substring(7).trim();
            JsonObject answer;
            try {
                answer = api(method + " " + path.replaceAll("/\\d+$", "/{id}"), path.substring(path.lastIndexOf('/') + 1),
                        q, token, token == null ? null : find("users", tokens.get(token)), file, fileName);
            } catch (RuntimeException e) {
                answer = fail("请求参数错误");
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(UTF_8));
        }
    }

    private JsonObject api(String route, String id, Map<String, String> q, String token, JsonObject me, byte[] file, String fileName) {
        switch (route) {
            case "POST api/app/login": {
                JsonObject u = first("users", "username", q.get("username"));
                if (u == null || !s(u, "password").equalsIgnoreCase(q.getOrDefault("password", ""))) return fail("用户名或密码错误");
                String t = UUID.randomUUID().toString().replace("-", "");
                tokens.put(t, s(u, "id"));
                JsonObject d = new JsonObject(), user = copy(u);
                d.addProperty("status", num(s(u, "login_status"), 0));
                d.addProperty("token", t);
                if (num(s(u, "login_status"), 0) == 1) return ok("登录成功", d); // verifier-only: scan mode
                user.remove("password");
                user.remove("cash_pwd");
                user.remove("login_status");
                user.addProperty("base_url", root);
                d.addProperty("verify_url", root + "verify?username=" + s(u, "username"));
                d.add("store", store(u));
                d.add("user", user);
                return ok("登录成功", d);
            }
            case "POST api/mobile/code": {
                String mobile = q.getOrDefault("mobile", "");
                if (!mobile.matches("1\\d{10}")) return fail("手机号格式不正确");
                sms.put(mobile, String.format("%06d", random.nextInt(1000000)));
                System.out.println("SMS code for " + mobile + ": " + sms.get(mobile));
                return ok("验证码已发送", null);
            }
            case "POST api/pwd/forget": {
                JsonObject u = first("users", "mobile", q.get("mobile"));
                if (u == null) return fail("该手机号未注册");
                if (blank(q.get("password"))) return fail("请输入新密码");
                if (!code(q, q.get("mobile"))) return fail("验证码错误");
                u.addProperty("password", q.get("password"));
                return ok("密码重置成功", null);
            }
            case "GET api/address": return ok(null, db.get("areas"));
            case "GET api/banks": return ok(null, page(rows("banks").stream(), q));
            case "GET api/ads": return ok(null, db.get("ad"));
            case "GET api/app/tips": return ok(null, db.get("tips"));
            case "POST api/app/discountcard/verify": return verify(me != null ? me : first("users", "username", q.get("username")), q.get("code"));
        }
        if (me == null) {
            JsonObject r = fail("登录已失效，请重新登录");
            r.addProperty("code", 401);
            return r;
        }
        Set<String> stores = storeIds(me);
        switch (route) {
            case "DELETE api/app/logout":
                tokens.remove(token);
                return ok("已退出登录", null);
            case "POST api/pwd/change":
                if (!s(me, "password").equalsIgnoreCase(q.getOrDefault("password", ""))) return fail("原密码错误");
                if (blank(q.get("new_pwd"))) return fail("请输入新密码");
                if (q.containsKey("code") && !code(q, s(me, "mobile"))) return fail("验证码错误");
                me.addProperty("password", q.get("new_pwd"));
                return ok("密码修改成功", null);
            case "POST api/cashpwd/change": {
                String pwd = q.getOrDefault("cash_pwd", q.getOrDefault("new_pwd", q.get("password")));
                if (blank(pwd)) return fail("请输入提现密码");
                if (!code(q, s(me, "mobile"))) return fail("验证码错误");
                me.addProperty("cash_pwd", md5(pwd));
                return ok("提现密码设置成功", null);
            }
            case "POST api/app/devicetoken":
                merge(me, q);
                return ok("设置成功", null);
            case "PUT api/app/onlinestore": {
                String on = "1".equals(s(me, "onlinestatus")) ? "0" : "1";
                me.addProperty("onlinestatus", on);
                JsonObject r = ok("1".equals(on) ? "打卡成功" : "已下班", null);
                r.addProperty("status", Integer.parseInt(on));
                return r;
            }
            case "GET api/app/account": {
                JsonObject a = new JsonObject();
                a.addProperty("deal_balance", money(balance(me)));
                a.addProperty("today_income", money(sum(paidOrders(stores).filter(o -> s(o, "created_at").startsWith(now().substring(0, 10))), "real_amount")));
                a.addProperty("history_income", money(sum(paidOrders(stores), "real_amount")));
                return ok(null, a);
            }
            case "GET api/app/store": return ok(null, store(me));
            case "PUT api/app/store": {
                if (blank(q.get("name"))) return fail("店铺名称不能为空");
                if (blank(q.get("phone"))) return fail("手机号不能为空");
                JsonObject st = store(me);
                merge(st, q);
                for (String k : new String[]{"store_province", "store_city", "store_region"}) {
                    String name = area(db.get("areas"), s(st, k));
                    if (name != null) st.addProperty(k + "_name", name);
                }
                return ok("保存成功", null);
            }
            case "GET api/app/getstore": return ok(null, simple(rows("stores").stream().filter(o -> stores.contains(s(o, "id"))), "name"));
            case "GET api/app/getstaff": return ok(null, simple(rows("users").stream().filter(u -> "1".equals(s(u, "role_id")) && stores.contains(s(u, "store_id"))), "username"));
            case "GET api/app/goods": {
                String name = q.getOrDefault("name", "");
                return ok(null, page(mine("goods", stores).filter(g -> eq(g, q, "hide") && s(g, "name").contains(name)).sorted(BY_SORT)
                        .peek(g -> g.addProperty("good_type_name", s(orEmpty(find("goodstypes", s(g, "good_type_id"))), "name"))), q));
            }
            case "POST api/app/good":
                if (blank(q.get("name"))) return fail("请输入商品名称");
                if (!isMoney(q.get("money"))) return fail("请输入正确的商品价格");
                insert("goods", me, q, "hide", "0", "sort", "0", "sales_number", "0", "stock_number", "0", "remark", "", "good_pics", "", "old_money", "", "good_type_id", "");
                return ok("添加成功", null);
            case "PUT api/app/updategood/{id}": {
                JsonObject g = own("goods", id, stores);
                if (g == null) return fail("商品不存在");
                if (q.containsKey("money") && !isMoney(q.get("money"))) return fail("请输入正确的商品价格");
                merge(g, q);
                return ok("编辑成功", null);
            }
            case "PUT api/app/good/{id}": {
                JsonObject g = own("goods", id, stores);
                if (g == null) return fail("商品不存在");
                g.addProperty("hide", "1".equals(s(g, "hide")) ? "0" : "1");
                return ok("1".equals(s(g, "hide")) ? "商品下架成功" : "商品上架成功", null);
            }
            case "DELETE api/app/good/{id}":
                return remove("goods", own("goods", id, stores), "商品不存在");
            case "GET api/app/goodstypes":
                return ok(null, page(mine("goodstypes", stores).sorted(BY_SORT).peek(t -> t.addProperty("count",
                        String.valueOf(rows("goods").stream().filter(g -> s(g, "good_type_id").equals(s(t, "id"))).count()))), q));
            case "POST api/app/goodstype":
                if (blank(q.get("name"))) return fail("请输入分类名称");
                insert("goodstypes", me, q, "hide", "0", "sort", "0");
                return ok("添加成功", null);
            case "PUT api/app/goodstype/{id}": {
                JsonObject t = own("goodstypes", id, stores);
                if (t == null) return fail("分类不存在");
                merge(t, q);
                return ok("修改成功", null);
            }
            case "DELETE api/app/goodstype/{id}":
                if (first("goods", "good_type_id", id) != null) return fail("该分类下还有商品，不能删除");
                return remove("goodstypes", own("goodstypes", id, stores), "分类不存在");
            case "GET api/app/orders":
                return ok(null, page(mine("orders", stores).filter(o -> eq(o, q, "type", "paystate", "paytype", "distribute_type", "store_id", "store_user_id")
                        && dated(o, "created_at", q)).sorted(NEWEST), q));
            case "GET api/app/order/{id}": {
                JsonObject o = own("orders", id, stores);
                return o == null ? fail("订单不存在") : ok(null, o);
            }
            case "PUT api/app/order/{id}": {
                JsonObject o = own("orders", id, stores);
                if (o == null) return fail("订单不存在");
                String state = q.getOrDefault("state", ""), current = s(o, "state");
                if (!("2".equals(state) && "1".equals(current) || "3".equals(state) && "2".equals(current))) return fail("订单当前状态不能进行此操作");
                o.addProperty("state", state);
                return ok("2".equals(state) ? "订单已开始配送" : "订单已配送完成", null);
            }
            case "GET api/app/printorder": {
                JsonObject o = own("orders", q.getOrDefault("id", ""), stores);
                if (o == null) return fail("订单不存在");
                o.addProperty("print_times", num(s(o, "print_times"), 0) + 1);
                return ok("打印任务已发送", null);
            }
            case "POST api/app/outlineorder": {
                if (!isMoney(q.get("money")) || new BigDecimal(q.get("money")).signum() <= 0) return fail("请输入正确的金额");
                if (!"0".equals(q.get("paytype")) && !"1".equals(q.get("paytype"))) return fail("请选择支付方式");
                boolean scan = "0".equals(q.get("type"));
                if (scan && blank(q.get("auth_code"))) return fail("付款码为空");
                BigDecimal amount = new BigDecimal(q.get("money")).setScale(2, RoundingMode.HALF_UP);
                JsonObject st = store(me), o = new JsonObject();
                String n = String.valueOf(rows("orders").stream().mapToInt(r -> num(s(r, "id"), 0)).max().orElse(0) + 1);
                String[] kv = {"id", n, "store_id", s(me, "store_id"), "store_user_id", s(me, "id"), "order_num", "OFF" + System.currentTimeMillis(),
                        "type", "1", "state", "0", "paystate", "0", "paytype", q.get("paytype"), "distribute_type", "1", "account", money(amount),
                        "discount_amount", "0.00", "dispatch_cost", "0.00", "real_amount", money(amount), "real_money", "0.00", "commission_money", "0.00",
                        "rate", s(me, "rate"), "bank_billno", "", "remark", "", "created_at", now(), "community_name", s(st, "community_name"),
                        "community_url", s(st, "community_url")};
                for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
                o.add("order_details", new JsonArray());
                db.getAsJsonArray("orders").add(o);
                if (scan) paid(o, me);
                JsonObject back = new JsonObject();
                back.addProperty("id", n);
                back.addProperty("billno", s(o, "order_num"));
                back.addProperty("pay_status", s(o, "paystate"));
                back.addProperty("total_fee", amount.movePointRight(2).intValue());
                back.addProperty("code_url", root + "pay/" + n);
                back.addProperty("qcode_url", root + "qr?text=" + enc(root + "pay/" + n));
                return ok(scan ? "收款成功" : "请顾客扫码付款", back);
            }
            case "GET api/app/verifyhistory":
                return ok(null, page(mine("writeoffs", stores).filter(w -> eq(w, q, "type") && dated(w, "created_at", q)).sorted(NEWEST), q));
            case "GET api/app/discountcards":
                return ok(null, page(mine("coupons", stores).filter(c -> eq(c, q, "type")).sorted(NEWEST), q));
            case "POST api/app/discountcard":
                if (blank(q.get("name"))) return fail("请输入卡券名称");
                if (!q.getOrDefault("type", "").matches("[123]")) return fail("请选择卡券类型");
                return ok("添加成功", insert("coupons", me, q));
            case "PUT api/app/discountcard/{id}": {
                JsonObject c = own("coupons", id, stores);
                if (c == null) return fail("卡券不存在");
                merge(c, q);
                return ok("修改成功", null);
            }
            case "GET api/app/evaluations": {
                List<JsonObject> all = mine("evaluations", stores).sorted(NEWEST).collect(Collectors.toList());
                JsonObject p = page(all.stream(), q);
                p.addProperty("average", all.isEmpty() ? "0.0" : String.format(Locale.ROOT, "%.1f", all.stream().mapToInt(e -> num(s(e, "star"), 0)).average().getAsDouble()));
                return ok(null, p);
            }
            case "PUT api/app/evaluation/{id}": {
                JsonObject e = own("evaluations", id, stores);
                if (e == null) return fail("评价不存在");
                merge(e, q);
                return ok("操作成功", null);
            }
            case "GET api/app/bankcards":
                return ok(null, page(rows("bankcards").stream().filter(c -> s(c, "user_id").equals(s(me, "id"))), q));
            case "POST api/app/bankcard":
            case "POST api/app/certification": {
                JsonObject bank = find("banks", q.getOrDefault("bank_id", q.get("bank")));
                if (blank(q.get("owner_name"))) return fail("请输入持卡人姓名");
                if (!q.getOrDefault("card_num", "").matches("\\d{12,19}")) return fail("银行卡号不正确");
                if (bank == null) return fail("请选择开户银行");
                JsonObject card = route.endsWith("certification") ? new JsonObject() : insert("bankcards", me, q);
                if (route.endsWith("certification")) merge(card, q);
                card.add("bank", bank);
                return ok(route.endsWith("certification") ? "银行卡认证通过" : "添加成功", card);
            }
            case "DELETE api/bankcards/{id}": {
                JsonObject c = find("bankcards", id);
                return remove("bankcards", c != null && s(c, "user_id").equals(s(me, "id")) ? c : null, "银行卡不存在");
            }
            case "GET api/app/draws":
                return ok(null, page(mine("draws", stores).filter(d -> !"0".equals(s(d, "type")) && eq(d, q, "state", "draw_num") && dated(d, "created_at", q)).sorted(NEWEST), q));
            case "GET api/app/subsidylist":
                return ok(null, page(mine("draws", stores).filter(d -> "0".equals(s(d, "type")) && dated(d, "created_at", q)).sorted(NEWEST), q));
            case "PUT api/app/subsidy": // takes out the subsidy: checked as a withdrawal, booked as a draw of type 0
            case "POST api/app/draws": {
                boolean subsidy = route.endsWith("subsidy");
                JsonObject card = find("bankcards", q.get("bank_card_id"));
                if (card == null || !s(card, "user_id").equals(s(me, "id"))) return fail("请选择银行卡");
                if (!isMoney(q.get("money")) || new BigDecimal(q.get("money")).signum() <= 0) return fail("请输入正确的提现金额");
                if (s(me, "cash_pwd").isEmpty()) return fail("请先设置提现密码");
                if (!md5(q.getOrDefault("cash_pwd", "")).equals(s(me, "cash_pwd"))) return fail("提现密码错误");
                BigDecimal amount = new BigDecimal(q.get("money"));
                BigDecimal left = subsidy ? new BigDecimal(s(db.getAsJsonObject("subsidy"), "money")) : balance(me);
                if (amount.compareTo(left) > 0) return fail("余额不足");
                JsonObject d = insert("draws", me, new HashMap<>(), "bank_cards_id", s(card, "id"), "current_amount", money(amount), "remaining_amount", "0.00",
                        "draw_num", "D" + System.currentTimeMillis(), "billno", "B" + System.currentTimeMillis(),
                        "receipt_fee", money(amount.multiply(new BigDecimal(s(db.getAsJsonObject("tips"), "per_fee")))), "state", "0", "type", subsidy ? "0" : "1", "updated_at", now());
                d.add("bank_card", copy(card));
                if (subsidy) db.getAsJsonObject("subsidy").addProperty("money", money(left.subtract(amount)));
                return ok(subsidy ? "补贴提取已提交" : "提现申请已提交", null);
            }
            case "GET api/app/subsidy": return ok(null, db.get("subsidy"));
            case "GET api/app/dealfund":
            case "GET api/app/storefunds":
            case "GET api/app/stafffunds": {
                if (route.endsWith("stafffunds") && "1".equals(s(me, "role_id"))) q.put("user_id", s(me, "id"));
                return ok(null, page(mine("dealfunds", stores).filter(f -> eq(f, q, "store_id", "user_id") && dated(f, "dated_at", q)).sorted(NEWEST), q));
            }
            case "GET api/app/allows":
                return ok(null, page(mine("allows", stores).filter(a -> dated(a, "created_at", q)).sorted(NEWEST), q));
            case "GET api/categories": return ok(null, db.get("categories"));
            case "GET api/app/mchinto": {
                JsonObject m = first("mchinto", "store_id", s(me, "store_id"));
                return m == null ? fail("尚未提交支付配置") : ok(null, m);
            }
            case "POST api/app/mchinto":
            case "PUT api/app/mchinto": {
                JsonObject m = first("mchinto", "store_id", s(me, "store_id"));
                if (m == null) m = insert("mchinto", me, new HashMap<>());
                if ("1".equals(s(m, "verify_status"))) return fail("已认证，不能修改");
                if (blank(q.get("name"))) return fail("请填写商户名称");
                merge(m, q);
                String[] codes = {"gb_province_no", "gb_city_no", "gb_district_no"}, names = {"province", "city", "district"};
                for (int i = 0; i < codes.length; i++) {
                    String name = area(db.get("areas"), s(m, codes[i]));
                    if (name != null) m.addProperty(names[i], name);
                }
                for (String pic : PICS)
                    if (blank(s(m, pic + "_url")) && !blank(s(m, pic))) m.addProperty(pic + "_url", root + s(m, pic));
                m.addProperty("verify_status", "2");
                return ok("提交成功，请等待审核", null);
            }
            case "GET api/app/qrcode":
            case "GET api/app/qrcodenew": {
                JsonObject c = first("qrcodes", "store_id", s(me, "store_id"));
                return c == null ? fail("暂无二维码") : ok(null, c);
            }
            case "PUT api/app/qrcode/{id}": {
                JsonObject c = own("qrcodes", id, stores);
                if (c == null) return fail("二维码不存在");
                if (blank(q.get("qrcode_name"))) return fail("店铺名称不能为空");
                merge(c, q);
                return ok("修改成功", null);
            }
            case "POST api/files":
            case "POST api/payfiles": {
                if (file == null) return fail("请选择要上传的图片");
                String p = "uploads/" + (files.size() + 1) + "_" + (fileName == null ? "file" : fileName.replaceAll("[^\\w.-]", "_"));
                files.put(p, file);
                JsonObject d = new JsonObject();
                if (route.endsWith("payfiles")) {
                    d.addProperty("path", p);
                    d.addProperty("url", root + p);
                } else d.addProperty("pathurl", p);
                return ok("上传成功", d);
            }
        }
        return fail("接口不存在");
    }

    /** Writes off a coupon code, or the order number of a paid online order picked up in the store. */
    private JsonObject verify(JsonObject user, String code) {
        if (user == null) return fail("账号不存在");
        if (blank(code)) return fail("券码为空");
        Set<String> stores = storeIds(user);
        JsonObject c = first("coupon_codes", "code", code), coupon = c == null ? null : find("coupons", s(c, "coupon_id"));
        if (coupon != null && stores.contains(s(coupon, "store_id"))) {
            if (!s(c, "used_at").isEmpty()) return fail("该券已于" + s(c, "used_at") + "核销");
            if (s(coupon, "ended_at").compareTo(now().substring(0, 10)) < 0) return fail("该券已过期");
            c.addProperty("used_at", now());
            JsonObject card = new JsonObject();
            card.addProperty("name", s(coupon, "name"));
            insert("writeoffs", user, new HashMap<>(), "type", "0", "money", s(coupon, "money")).add("discountcard", card);
            return ok("核销成功：" + s(coupon, "name"), null);
        }
        JsonObject o = first("orders", "order_num", code);
        if (o != null && stores.contains(s(o, "store_id")) && "0".equals(s(o, "type")) && "1".equals(s(o, "distribute_type")) && "1".equals(s(o, "paystate"))) {
            if (!"1".equals(s(o, "state"))) return fail("该订单已核销");
            o.addProperty("state", "4");
            JsonObject order = new JsonObject();
            order.addProperty("order_num", code);
            insert("writeoffs", user, new HashMap<>(), "type", "1", "money", s(o, "real_amount")).add("order", order);
            return ok("核销成功：订单" + code, null);
        }
        return fail("无效的券码");
    }

    /** Marks an offline order paid and books its dealfund record. */
    private void paid(JsonObject o, JsonObject user) {
        BigDecimal amount = new BigDecimal(s(o, "account"));
        BigDecimal fee = amount.multiply(new BigDecimal(isMoney(s(o, "rate")) ? s(o, "rate") : "0")).divide(new BigDecimal(1000), 2, RoundingMode.HALF_UP);
        o.addProperty("paystate", "1");
        o.addProperty("state", "1");
        o.addProperty("commission_money", money(fee));
        o.addProperty("real_money", money(amount.subtract(fee)));
        o.addProperty("bank_billno", ("0".equals(s(o, "paytype")) ? "WX" : "ALI") + System.currentTimeMillis());
        JsonObject f = insert("dealfunds", user, new HashMap<>(), "order_id", s(o, "id"), "trade_fund", s(o, "real_amount"),
                "trade_number", s(o, "order_num"), "dated_at", now()), st = new JsonObject(), u = new JsonObject();
        f.addProperty("store_id", s(o, "store_id"));
        st.addProperty("id", s(o, "store_id"));
        st.addProperty("name", s(find("stores", s(o, "store_id")), "name"));
        u.addProperty("username", s(user, "username"));
        f.add("store", st);
        f.add("user", u);
    }

    private boolean code(Map<String, String> q, String mobile) {
        String c = mobile == null ? null : sms.get(mobile);
        return c != null && c.equals(q.get("code")) && sms.remove(mobile) != null;
    }

    private Set<String> storeIds(JsonObject me) {
        Set<String> ids = new HashSet<>();
        ids.add(s(me, "store_id"));
        for (JsonObject st : rows("stores")) if (s(st, "user_id").equals(s(me, "id"))) ids.add(s(st, "id"));
        return ids;
    }

    private JsonObject store(JsonObject me) {
        return find("stores", s(me, "store_id"));
    }

    private Stream<JsonObject> paidOrders(Set<String> stores) {
        return mine("orders", stores).filter(o -> "1".equals(s(o, "paystate")));
    }

    /** Paid orders' real money less the withdrawals that have not failed. */
    private BigDecimal balance(JsonObject me) {
        Set<String> stores = storeIds(me);
        return sum(paidOrders(stores), "real_money").subtract(sum(mine("draws", stores).filter(d -> !"0".equals(s(d, "type")) && !"2".equals(s(d, "state"))), "current_amount"));
    }

    private JsonObject insert(String table, JsonObject me, Map<String, String> q, String... kv) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(rows(table).stream().mapToInt(r -> num(s(r, "id"), 0)).max().orElse(0) + 1));
        o.addProperty("store_id", s(me, "store_id"));
        o.addProperty("user_id", s(me, "id"));
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        merge(o, q);
        o.addProperty("created_at", now());
        db.getAsJsonArray(table).add(o);
        return o;
    }

    private JsonObject remove(String table, JsonObject o, String missing) {
        if (o == null) return fail(missing);
        db.getAsJsonArray(table).remove(o);
        return ok("删除成功", null);
    }

    private static void merge(JsonObject o, Map<String, String> q) {
        q.forEach((k, v) -> {
            if (!k.equals("id") && !k.equals("token") && !k.equals("store_id")) o.addProperty(k, v);
        });
    }

    private List<JsonObject> rows(String table) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(table)) list.add(e.getAsJsonObject());
        return list;
    }

    private JsonObject first(String table, String key, String value) {
        for (JsonObject o : rows(table)) if (value != null && value.equals(s(o, key))) return o;
        return null;
    }

    private JsonObject find(String table, String id) {
        return first(table, "id", id);
    }

    private Stream<JsonObject> mine(String table, Set<String> stores) {
        return rows(table).stream().filter(o -> stores.contains(s(o, "store_id")));
    }

    private JsonObject own(String table, String id, Set<String> stores) {
        return mine(table, stores).filter(o -> id.equals(s(o, "id"))).findFirst().orElse(null);
    }

    private static JsonObject page(Stream<JsonObject> rows, Map<String, String> q) {
        List<JsonObject> all = rows.collect(Collectors.toList());
        int page = Math.max(1, num(q.get("page"), 1)), size = num(q.get("pagesize"), 10);
        if (size <= 0) size = 10;
        JsonArray list = new JsonArray();
        all.stream().skip((long) (page - 1) * size).limit(size).forEach(list::add);
        JsonObject r = new JsonObject();
        r.add("list", list);
        r.addProperty("total", all.size());
        return r;
    }

    private static JsonArray simple(Stream<JsonObject> rows, String name) {
        JsonArray list = new JsonArray();
        rows.forEach(o -> {
            JsonObject entry = new JsonObject();
            entry.addProperty("id", s(o, "id"));
            entry.addProperty("name", s(o, name));
            list.add(entry);
        });
        return list;
    }

    private static String area(JsonElement areas, String id) {
        for (JsonElement e : areas.getAsJsonArray()) {
            String found = id.equals(s(e.getAsJsonObject(), "id")) ? s(e.getAsJsonObject(), "name") : area(e.getAsJsonObject().get("sub"), id);
            if (found != null) return found;
        }
        return null;
    }

    /** Every filter the request names must match. */
    private static boolean eq(JsonObject o, Map<String, String> q, String... keys) {
        for (String k : keys) if (!blank(q.get(k)) && !q.get(k).equals(s(o, k))) return false;
        return true;
    }

    /** Date range from start_at/end_at (or start_time/end_time), yyyy-MM-dd, both ends included. */
    private static boolean dated(JsonObject o, String field, Map<String, String> q) {
        String d = s(o, field).length() >= 10 ? s(o, field).substring(0, 10) : s(o, field);
        String from = q.getOrDefault("start_at", q.getOrDefault("start_time", "")), to = q.getOrDefault("end_at", q.getOrDefault("end_time", ""));
        return (from.isEmpty() || d.compareTo(from) >= 0) && (to.isEmpty() || d.compareTo(to) <= 0);
    }

    private static BigDecimal sum(Stream<JsonObject> rows, String field) {
        return rows.map(o -> isMoney(s(o, field)) ? new BigDecimal(s(o, field)) : BigDecimal.ZERO).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private static JsonObject ok(String msg, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", 0);
        r.addProperty("msg", msg == null ? "成功" : msg);
        r.addProperty("status", 0);
        r.add("data", data);
        return r;
    }

    private static JsonObject fail(String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("code", 1);
        r.addProperty("msg", msg);
        r.addProperty("status", 1);
        return r;
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static JsonObject orEmpty(JsonObject o) {
        return o == null ? new JsonObject() : o;
    }

    private static JsonObject copy(JsonObject o) {
        return new JsonParser().parse(o.toString()).getAsJsonObject();
    }

    private static int num(String s, int def) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static boolean isMoney(String s) {
        return s != null && s.matches("\\d+(\\.\\d+)?");
    }

    private static String money(BigDecimal d) {
        return d.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Cash passwords are kept as md5 hex; one sent already hashed is taken as it is. */
    private static String md5(String s) {
        if (s.matches("[0-9a-fA-F]{32}")) return s.toLowerCase();
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(UTF_8))) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> form(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw != null && !raw.isEmpty())
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        return q;
    }

    private static byte[] html(String title, String body) {
        return ("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>").getBytes(UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
