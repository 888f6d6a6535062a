/*
 * Stand-in for the app's backend (test side): the order-push socket (api.md §8.4) whose address
 * api/GetServerIp gives, and the order grab api/UAgent/Compete (§7.13 163). It answers what
 * OrderServiceCompat writes: to "free <phone> <customerPhone>" it sends the first order of the
 * store ("orders") not yet won, in the city that phone last reported with api/UAgent/StartReciving
 * and not yet sent to it, as the push JSON (Id = message, DataId = order) followed by 13
 * characters ending in the customer's mobile number; each sending is kept in "orderMessages",
 * which "received <phone> <messageId>" marks received; to "check <messageId>" it answers "1"
 * while the order is still to be won, else "0".
 */
package com.norvizo.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class OrderSocket {
    private final StandInServer server;
    private final ServerSocket socket;
    private final List<Socket> clients = new CopyOnWriteArrayList<>();

    OrderSocket(StandInServer server) throws IOException {
        this.server = server;
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::accept, "stand-in-orders");
        t.setDaemon(true);
        t.start();
        server.route("POST", "api/UAgent/Compete", false, r -> {
            JSONObject b = r.body();
            synchronized (this) {
                JSONObject order = server.store().get("orders", b.get("Id"));
                if (order == null) return server.json(StandInServer.fail("订单不存在"));
                if (order.get("Winner") != null) return server.json(StandInServer.fail("手慢了，订单已被抢"));
                order.put("Winner", b.get("Agent") != null ? b.get("Agent") : StandInServer.brief(r.user));
                order.put("Status", "已抢");
                order.put("CompeteTime", StandInServer.now());
                return server.json(StandInServer.ok(order, "抢单成功"));
            }
        });
    }

    public int port() {
        return socket.getLocalPort();
    }

    /** Number of app connections open now. */
    public int clients() {
        return clients.size();
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket c = socket.accept();
                clients.add(c);
                Thread t = new Thread(() -> read(c), "stand-in-order-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void read(Socket c) {
        byte[] buf = new byte[4096];
        try (InputStream in = c.getInputStream()) {
            for (int n; (n = in.read(buf)) > 0; ) {
                String reply = answer(new String(buf, 0, n, StandardCharsets.UTF_8).trim().split(" "));
                if (reply != null) {
                    OutputStream os = c.getOutputStream();
                    os.write(reply.getBytes(StandardCharsets.UTF_8));
                    os.flush();
                }
            }
        } catch (IOException ignored) {
        }
        clients.remove(c);
    }

    private synchronized String answer(String[] words) {
        Store store = server.store();
        if (words[0].equals("free") && words.length > 1) return offer(store, words[1]);
        JSONObject message = store.get("orderMessages", words[words.length - 1]);
        if (message == null) return null;
        if (words[0].equals("received") && words[1].equals(message.getString("Phone"))) {
            message.put("Status", "已接收");
            message.put("ReceivedTime", StandInServer.now());
        } else if (words[0].equals("check")) {
            return store.get("orders", message.get("OrderId")).get("Winner") == null ? "1" : "0";
        }
        return null;
    }

    private String offer(Store store, String phone) {
        String city = null;
        for (JSONObject l : store.all("locations")) if (phone.equals(l.getString("Phone"))) city = l.getString("City");
        for (JSONObject order : store.all("orders")) {
            JSONObject sent = new JSONObject();
            sent.put("Phone", phone);
            sent.put("OrderId", order.get("Id"));
            if (order.get("Winner") != null || !order.getString("City").equals(city)
                    || store.find("orderMessages", sent) != null) continue;
            sent.put("Status", "已发送");
            sent.put("Time", StandInServer.now());
            store.insert("orderMessages", sent);
            JSONObject push = new JSONObject(true);
            push.put("Id", sent.get("Id"));
            push.put("DataId", order.get("Id"));
            push.put("Type", order.get("Type"));
            push.put("Title", order.get("Title"));
            push.put("Data", order.get("Data"));
            // non-ASCII escaped, so the frame reads the same in any charset
            return JSON.toJSONString(push, SerializerFeature.BrowserCompatible) + "#0" + order.getString("Phone");
        }
        return null;
    }

    void close() {
        try {
            socket.close();
            for (Socket c : clients) c.close();
        } catch (IOException ignored) {
        }
    }
}
