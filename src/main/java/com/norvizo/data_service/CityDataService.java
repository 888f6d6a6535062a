/*
 * Keeps the local LitePal tables of cities, regions and business sections in step with the server,
 * and lets the user switch city. updateCitys replaces the City table and refreshes the cached
 * current city and the server URLs. updateRegion and updateSection each download the same
 * region.js from a city's URL and replace one table from it. switchCity runs those two for the
 * chosen city and then marks it selected in the database. autoUpdate limits a full refresh to once
 * a day, and loadCityGroup reads the stored cities back, grouped by initial letter.
 */
package com.norvizo.data_service;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.cache.KVCache;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.network.callback.JSONArrayCallback;

import com.alibaba.fastjson.JSON;
import com.norvizo.base.DataService;
import com.norvizo.cache.UCache;
import com.norvizo.common.others.PinYin;
import com.norvizo.models.City;
import com.norvizo.models.CityGroup;
import com.norvizo.models.Region;
import com.norvizo.models.RegionSection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CityDataService extends DataService<CityDataService> {
    public CityDataService(Context context) {
        super(context);
    }

    /**
     * 加载切换数据源
     */
    public void loadCityGroup(final OnDataServiceListener<List<CityGroup>> listener) {
        // Runs synchronously on the caller's thread against the local database. Any exception
        // thrown while grouping or sorting is caught and reported once through onFailure.
        try {
            List<CityGroup> result = new ArrayList<>();
            Map<String, List<City>> cityMap = new HashMap<>();
            List<City> citys = DataSupport.findAll(City.class);
            for (City city : citys) {
                // The group key is the first letter of the uppercased pinyin of the name. Names
                // starting with 重 are always put under C, whatever PinYin returns for them.
                String pinyin = PinYin.getPinYin(city.getName()).toUpperCase().substring(0, 1);
                if (city.getName().startsWith("重")) {
                    pinyin = "C";
                }
                List<City> childs;
                // Cities that share a letter are added to the same list in database order, so
                // cities within a group are not sorted.
                if (cityMap.containsKey(pinyin)) {
                    childs = cityMap.get(pinyin);
                } else {
                    childs = new ArrayList<>();
                    cityMap.put(pinyin, childs);
                }
                childs.add(city);
            }

            for (String letter : cityMap.keySet()) {
                CityGroup group = new CityGroup();
                group.setName(letter);
                group.setCities(cityMap.get(letter));
                result.add(group);
            }

            // Groups are ordered ascending by their letter key; for example, B comes before C and
            // C before Z.
            Collections.sort(result, (o1, o2) -> {
                char a, b;
                a = o1.getName().toCharArray()[0];
                b = o2.getName().toCharArray()[0];
                return (a > b) ? 1 : -1;
            });

            if (listener != null) {
                listener.onSuccess(result);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            if (listener != null) {
                listener.onFailure(ex.getMessage());
            }
        }
    }

    /**
     * Shared instance used only by autoUpdate. It is built from the first context passed in and
     * reused on every later call.
     */
    private static CityDataService dataService;

    public static void autoUpdate(final Context context) {
        if (dataService == null) {
            dataService = new CityDataService(context);
        }

        long currentTime = System.currentTimeMillis();
        // Holds the time in milliseconds of the last refresh. The value -1 means the key has never
        // been written.
        long saveTime = KVCache.getLong("UpdateDataPolicy", -1);

        // 获取为空，表示第一次调用
        if (saveTime == -1) {
            // The first call only records the time, so no refresh happens until at least a day
            // later.
            KVCache.putLong("UpdateDataPolicy", currentTime).commit();
        }
        // 时间间隔大于1天，更新数据
        else if (currentTime - saveTime > 1 * 24 * 60 * 60 * 1000) {
            // The timestamp is saved before the request, so a failed refresh is not retried until
            // another full day has passed. Example: if it was saved at 10:00, a call at 09:59 the
            // next day sees 86,340,000 ms, which is under 86,400,000, and does nothing; a call at
            // 10:01 refreshes.
            KVCache.putLong("UpdateDataPolicy", currentTime).commit();
            dataService.updateCitys(null, new OnDataServiceListener<List<City>>() {
                @Override
                public void onSuccess(List<City> citys) {
                    // Regions and sections are reloaded only for the cached current city, and only
                    // when it has a URL. Their results are ignored.
                    City city = UCache.get().getCity();
                    if (!TextUtils.isEmpty(city.getUrl())) {
                        dataService.updateRegion(city.getUrl(), null, null);
                        dataService.updateSection(city.getUrl(), null, null);
                    }
                }

                @Override
                public void onFailure(String msg) {

                }
            });
        }
    }


    /**
     * 切换城市
     *
     * @param dialog          dialog
     * @param cityName        city
     * @param onServiceListen listener
     */
    public void switchCity(Dialog dialog, final String cityName, OnDataServiceListener<City> onServiceListen) {
        // The target must already exist in the local City table, which updateCitys fills.
        final City switchCity = DataSupport.where("Name=?", cityName).findFirst(City.class);
        if (switchCity == null || TextUtils.isEmpty(switchCity.getName())) {
            if (onServiceListen != null) onServiceListen.onFailure("切换城市失败");
            return;
        }

        // Regions and sections load in parallel; the selection is marked and the listener gets
        // onSuccess once both succeed, or a single onFailure otherwise.
        final AtomicInteger remaining = new AtomicInteger(2);
        // Counter trace: each success decrements the counter, and only the success that brings it
        // to 0 marks the city. A failure sets the counter to -1, so a later success yields -2 and
        // is ignored. Only a failure that sees a positive value reports, so a second failure stays
        // silent.
        updateRegion(switchCity.getUrl(), dialog, new OnDataServiceListener<List<Region>>() {
            @Override
            public void onSuccess(List<Region> regions) {
                if (remaining.decrementAndGet() != 0) return;
                List<City> citys = DataSupport.findAll(City.class);
                // Every stored city is rewritten so that only those equal to the chosen one are
                // selected. switchCity itself is also flagged, so the object passed to onSuccess
                // carries the same state.
                for (City city : citys) {
                    if (city.equals(switchCity)) {
                        city.setSelected(true);
                        switchCity.setSelected(true);
                    } else {
                        city.setSelected(false);
                    }
                    city.save();
                }
                if (onServiceListen != null) onServiceListen.onSuccess(switchCity);
            }

            @Override
            public void onFailure(String msg) {
                if (remaining.getAndSet(-1) > 0 && onServiceListen != null) onServiceListen.onFailure(msg);
            }
        });

        // Uses the same completion logic as the region callback; whichever of the two finishes
        // last does the marking.
        updateSection(switchCity.getUrl(), dialog, new OnDataServiceListener<List<RegionSection>>() {
            @Override
            public void onSuccess(List<RegionSection> regionSections) {
                if (remaining.decrementAndGet() != 0) return;
                List<City> citys = DataSupport.findAll(City.class);
                for (City city : citys) {
                    if (city.equals(switchCity)) {
                        city.setSelected(true);
                        switchCity.setSelected(true);
                    } else {
                        city.setSelected(false);
                    }
                    city.save();
                }
                if (onServiceListen != null) onServiceListen.onSuccess(switchCity);
            }

            @Override
            public void onFailure(String msg) {
                if (remaining.getAndSet(-1) > 0 && onServiceListen != null) onServiceListen.onFailure(msg);
            }
        });
    }

    /**
     * 加载所有城市
     */
    public void updateCitys(Dialog loading, final OnDataServiceListener<List<City>> listener) {
        // Fetches the full city list from a fixed host, independent of the per-city server that
        // initServerUrl sets below.
        HttpUtils.with(context).progress(loading).url("https://city.example/").api("cityv2.js").get((JSONArrayCallback) response -> {
            if (!response.isSuccess() && listener != null) {
                listener.onFailure(response.errorMessage());
            } else {
                JSONArray array = response.body();
                int len = array.length();
                List<City> result = new ArrayList<>();
                UCache cache = UCache.get();
                City curr = cache.getCity();
                // The table is emptied before parsing, so afterwards it holds only the new list,
                // or nothing if the response has no valid entries.
                DataSupport.deleteAll(City.class);
                for (int i = 0; i < len; i++) {
                    JSONObject json = JSONHelper.getJSONObject(array, i);
                    City city = JSON.parseObject(json.toString(), City.class);
                    if (city != null) {
                        // The entry equal to the cached city is marked selected, replaces the
                        // cache, and resets the host, resource and upload base URLs that HttpUtils
                        // uses.
                        if (curr.equals(city)) {
                            city.setSelected(true);
                            cache.setCity(city);
                            HttpUtils.initServerUrl(city.getHost(), city.getResource(), city.getUpload());
                        }
                        result.add(city);
                        city.save();
                    }
                }
                if (listener != null) {
                    // An empty parsed list is reported as a failure even though the request
                    // succeeded.
                    if (result.size() > 0) {
                        listener.onSuccess(result);
                    } else {
                        listener.onFailure("未获取到城市数据");
                    }
                }
            }
        });
    }

    /**
     * 装载地图区域信息
     */
    public void updateRegion(final String url, Dialog loading, final OnDataServiceListener<List<Region>> listener) {
        // Requests region.js under the given city URL. updateSection downloads the same file and
        // reads a different key from it.
        HttpUtils.with(context).url(url).api("region.js").progress(loading).get(response -> {
            if (!response.isSuccess() && listener != null) {
                listener.onFailure(response.errorMessage());
            } else {
                // Parsing and database writes run on an IO thread, and the listener is called on
                // the main thread. A bad cast or parse error reaches onFailure with the
                // exception's message.
                Observable.just(response.body()).map(o -> {
                    JSONObject data = (JSONObject) o;
                    JSONArray regionJson = JSONHelper.getJSONArray(data, "Region");
                    int len = regionJson.length();
                    // All old regions are deleted before inserting, so the table mirrors only the
                    // latest download.
                    DataSupport.deleteAll(Region.class);
                    List<Region> result = new ArrayList<>();
                    for (int i = 0; i < len; i++) {
                        JSONObject json = JSONHelper.getJSONObject(regionJson, i);
                        Region region = JSON.parseObject(json.toString(), Region.class);
                        if (region != null) {
                            region.save();
                            result.add(region);
                        }
                    }
                    return result;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                    List<Region> result = (List<Region>) o;
                    if (listener != null) listener.onSuccess(result);
                }, e -> {
                    if (listener != null) listener.onFailure(e.getMessage());
                });
            }
        });
    }

    /**
     * 装载地图商圈信息
     */
    public void updateSection(final String url, Dialog loading, final OnDataServiceListener<List<RegionSection>> listener) {
        // Fetches the same file as updateRegion; only the Section array is read here.
        HttpUtils.with(context).url(url).api("region.js").progress(loading).get(response -> {
            if (!response.isSuccess() && listener != null) {
                listener.onFailure(response.errorMessage());
            } else {
                Observable.just(response.body()).map(o -> {
                    JSONObject data = (JSONObject) o;
                    JSONArray sectionJson = JSONHelper.getJSONArray(data, "Section");
                    int len = sectionJson.length();
                    // Replaces every stored RegionSection, using the same delete-then-insert order
                    // as for regions.
                    DataSupport.deleteAll(RegionSection.class);
                    List<RegionSection> result = new ArrayList<>();
                    for (int i = 0; i < len; i++) {
                        JSONObject json = JSONHelper.getJSONObject(sectionJson, i);
                        RegionSection section = JSON.parseObject(json.toString(), RegionSection.class);
                        if (section != null) {
                            section.save();
                            result.add(section);
                        }
                    }
                    return result;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                    List<RegionSection> result = (List<RegionSection>) o;
                    if (listener != null) listener.onSuccess(result);
                }, e -> {
                    if (listener != null) listener.onFailure(e.getMessage());
                });
            }
        });
    }
}
