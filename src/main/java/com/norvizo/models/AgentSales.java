/*
 * A tree node for a named entry. Its route, with its parameter map appended as a query string
 * after a fixed scheme-and-host prefix, forms a router URL; child entries sit in items.
 */
package com.norvizo.models;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AgentSales {
    private String name;
    /**
     * 路由
     */
    private String routes;
    private List<AgentSales> items = new ArrayList<>();
    private Map<String, Object> paramsMap = new HashMap<>();

    public AgentSales() {
    }

    /**
     * The given list and map are stored as they are, so a later setItems clears and refills the
     * caller's own list.
     */
    public AgentSales(String name, String routes, Map<String, Object> paramsMap, List<AgentSales> items) {
        this.name = name;
        this.items = items;
        this.paramsMap = paramsMap;
        this.routes = routes;
    }

    /**
     * Returns the URL built by getUrl, not the raw route stored by setRoutes.
     */
    public String getRoutes() {
        return getUrl();
    }

    public void setRoutes(String url) {
        this.routes = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<AgentSales> getItems() {
        return items;
    }

    /**
     * Copies into the existing list instead of keeping the argument.
     */
    public void setItems(List<AgentSales> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    public Map<String, Object> getParamsMap() {
        return paramsMap;
    }

    public void setParamsMap(Map<String, Object> paramsMap) {
        this.paramsMap = paramsMap;
    }

    /**
     * Example: route /list?a=1 with params {k=v} gives prefix/list?a=1&k=v, and route /list with
     * no params gives prefix/list.
     */
    private String getUrl() {
       String schemeStr =  "router://m.aliyun.com";
        StringBuilder sb = new StringBuilder(schemeStr + routes);
        if (!paramsMap.isEmpty()) {
            // If the route already holds a query part, params are joined to it with "&";
            // values are not URL-encoded.
            if (sb.indexOf("?") < 0) {
                sb.append("?");
            } else if (sb.charAt(sb.length() - 1) != '?' && sb.charAt(sb.length() - 1) != '&') {
                sb.append("&");
            }
            // Parameter order follows the map's iteration order, which for the default HashMap is
            // unspecified. A null value is written as the text null.
            for (String key : paramsMap.keySet()) {

                String val = String.valueOf(paramsMap.get(key));
                sb.append(key).append("=").append(val).append("&");
            }

        }
        String url = sb.toString();
        // Removes the single trailing & left by the loop, or one that ended the route itself.
        if (url.endsWith("&")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }

}
