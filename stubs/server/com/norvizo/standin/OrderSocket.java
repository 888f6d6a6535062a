/*
 * Stand-in for the app's backend (test side): the order-push socket (api.md §8.4) whose address
 * api/GetServerIp gives, and the order grab api/UAgent/Compete (§7.13 163). A test pushes an order
 * with push(order, phone); frames are what OrderService parses: "1" (countdown reset) or the
 * order's JSON followed by 13 characters ending in the mobile number. Replies
 * "received <phone> <orderId>" are kept in the store's "orderReceipts".
 */
package com.norvizo.standin;

import com.alibaba.fastjson.JSONObject;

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

    /** Stores the order (collection "orders") and sends it to every connected app. */
    public JSONObject push(JSONObject order, String phone) {
        server.store().insert("orders", order);
        send(order.toJSONString() + "##" + phone);
        return order;
    }

    /** The countdown frame "1". */
    public void tick() {
        send("1");
    }

    private void send(String frame) {
        for (Socket c : clients) {
            try {
                OutputStream os = c.getOutputStream();
                os.write(frame.getBytes(StandardCharsets.UTF_8));
                os.flush();
            } catch (IOException e) {
                clients.remove(c);
            }
        }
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
                String[] words = new String(buf, 0, n, StandardCharsets.UTF_8).trim().split(" ");
                if (words.length == 3 && words[0].equals("received")) {
                    JSONObject rec = new JSONObject(true);
                    rec.put("Phone", words[1]);
                    rec.put("OrderId", words[2]);
                    rec.put("Time", StandInServer.now());
                    server.store().insert("orderReceipts", rec);
                }
            }
        } catch (IOException ignored) {
        }
        clients.remove(c);
    }

    void close() {
        try {
            socket.close();
            for (Socket c : clients) c.close();
        } catch (IOException ignored) {
        }
    }
}
