/*
 * Runs a startup sequence that downloads city, region and section data, then opens the login route
 * and finishes. Each step starts the next one from its success callback: loadCity marks the city
 * named by currentCity as selected and moves to 20%, loadRegion moves to 40%, and loadSectionNew
 * moves to 60%. After that, analogProgress counts on to 100%. Any failure goes to loadFial, which
 * swaps the progress views for a reload button. reload resets progress to 0 and restarts the
 * chain. mProgress is written by setCurrentProgress and read when the counting loop starts.
 */
package com.norvizo.module.other;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.network.callback.JSONArrayCallback;
import cn.ixmeren.common.network.UResponse;
import cn.ixmeren.common.util.Utils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.norvizo.R;
import com.norvizo.base.BaseActivity;
import com.norvizo.base.DataService;
import com.norvizo.cache.UCache;
import com.norvizo.data_service.CityDataService;
import com.norvizo.models.City;
import com.norvizo.models.CityBelong;
import com.norvizo.models.Region;
import com.norvizo.models.RegionSection;

import java.util.List;

import org.json.JSONArray;
import org.litepal.crud.DataSupport;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 初始化数据
 */
@Route(path = "/uagent/init")
public class InitDataActivity extends BaseActivity {
    /**
     * The value that both reload and loadFial reset the progress to.
     */
    private static final int DEFAULT_PROGRESS = 0;
    private TextView progressView;
    private ProgressBar progressBar;
    private Button btnReload;
    private TextView promptView;
    /**
     * The last progress value shown; analogProgress continues counting upward from it.
     */
    private int mProgress = 2;
    private String currentCity = "南宁";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_init_data);
        initView();

        // The first load waits one second on the button's message queue, so it runs on the main
        // thread after the layout is set.
        btnReload.postDelayed(() -> load(), 1000);
    }

    private void initView() {
        progressBar = (ProgressBar) findView(R.id.progress_bar);
        progressView = (TextView) findView(R.id.progress);
        promptView = (TextView) findView(R.id.prompt);
        btnReload = (Button) findView(R.id.btn_reload);
        btnReload.setOnClickListener(view -> reload());
    }

    final void load() {
        loadCity();
    }

    private void reload() {
        btnReload.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.VISIBLE);
        mProgress = DEFAULT_PROGRESS;
        setCurrentProgress(mProgress);
        promptView.setText("正在初始化数据...");
        btnReload.postDelayed(() -> load(), 500);
    }

    /**
     * This only updates the UI; the sequence restarts only when the user presses the reload
     * button.
     */
    private void loadFial(String msg) {
        btnReload.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        progressView.setVisibility(View.GONE);
        mProgress = DEFAULT_PROGRESS;
        setCurrentProgress(mProgress);
        promptView.setText(msg);
    }

    /**
     * Keeps mProgress, the bar and the percent label in step. For example, 40 gives a bar at 40
     * and the text "40%".
     */
    private void setCurrentProgress(int progress) {
        mProgress = progress;
        progressBar.setProgress(progress);
        progressView.setText(progress + "%");
    }

    private void loadCity() {

        CityDataService dataService = new CityDataService(this);
        dataService.updateCitys(null, new DataService.OnDataServiceListener<List<City>>() {
            @Override
            public void onSuccess(List<City> cities) {
                for (City city : cities) {
                    // Only the first city whose name equals currentCity is marked selected and
                    // saved. If no name matches, nothing is saved and the chain still moves on to
                    // 20%.
                    if (currentCity.equals(city.getName())) {
                        city.setSelected(true);
                        city.save();
                        break;
                    }
                }
                setCurrentProgress(20);
                loadRegion();
            }

            @Override
            public void onFailure(String msg) {
                loadFial(msg + "，初始化数据失败！");
            }
        });
    }

    /**
     * 加载区域
     */
    private void loadRegion() {
        City city = UCache.get().getCity();
        CityDataService dataService = new CityDataService(this);
        dataService.updateRegion(city.getUrl(), null, new DataService.OnDataServiceListener<List<Region>>() {
            @Override
            public void onSuccess(List<Region> regions) {
                setCurrentProgress(40);
                loadSectionNew();
            }

            @Override
            public void onFailure(String msg) {
                loadFial(msg + "，初始化数据失败！");
            }
        });
    }

    /**
     * 加载板块
     */
    private void loadSectionNew() {
        City city = UCache.get().getCity();
        CityDataService dataService = new CityDataService(this);
        dataService.updateSection(city.getUrl(), null, new DataService.OnDataServiceListener<List<RegionSection>>() {
            @Override
            public void onSuccess(List<RegionSection> regionSections) {
                setCurrentProgress(60);
                analogProgress();
            }

            @Override
            public void onFailure(String msg) {
                loadFial(msg + "，初始化数据失败！");
            }
        });
    }

    /**
     * Finds the stored City marked selected, failing at once if there is none, then fetches its
     * JSON url. The CityBelong table is cleared and the body parsed on the io scheduler, and
     * progress is set to 60% back on the main thread.
     */
    private void loadSection() {
        City city = DataSupport.where("selected=?", "true").findFirst(City.class);
        if (city == null) {
            loadFial("数据异常，初始化数据失败！");
            return;
        }

        println(city.getJsonUrl());

        HttpUtils.with(this).api(city.getJsonUrl()).get((JSONArrayCallback) (UResponse<JSONArray> response) -> {
            if (!response.isSuccess()) {
                loadFial(response.errorMessage() + "，初始化数据失败！");
            } else {
                Observable.just(response.body())
                        .map(data -> {
                            data.length();
                            DataSupport.deleteAll(CityBelong.class);

                            List<CityBelong> cityBelongs = JSON.parseArray(data.toString(), CityBelong.class);
                            return cityBelongs;
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(cities -> {
                            setCurrentProgress(60);
                            analogProgress();
                        });
            }
        });

    }

    /**
     * Emits mProgress+1 up to 100 from an io thread, about 10 ms apart, and each value is shown on
     * the main thread. Starting at 60, that is 40 steps, roughly 400 ms.
     */
    private void analogProgress() {
        final int startProgress = mProgress;
        Observable.<Integer>create(subscriber -> {
            int progress = startProgress;
            while (progress < 100) {
                progress++;
                subscriber.onNext(progress);
                Utils.sleep(10);
            }
            subscriber.onCompleted();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                        // Shows 100%, waits 500 ms, opens the login route, then finishes so that
                        // back does not return to this screen.
                        setCurrentProgress(100);
                        btnReload.postDelayed(() -> {
                            ARouter.getInstance().build("/uagent/login").navigation();
                            finish();
                        }, 500);

                    }

                    @Override
                    public void onError(Throwable e) {
                        loadFial("初始化数据失败！");
                    }

                    @Override
                    public void onNext(Integer progress) {
                        setCurrentProgress(progress);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back exits the app instead of closing only this screen.
        exitApp();
    }
}
