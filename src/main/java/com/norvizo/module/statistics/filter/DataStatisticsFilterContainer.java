/*
 * Provides a filter panel where the user enters a start and end time for statistics, then reports
 * them as a map to the listener held by the base class. onCreate inflates the layout and creates
 * the UQuery helper. It attaches the clear and confirm click handlers half a second later. Confirm
 * validates the pair, builds the map and closes the panel. setCreateTime fills both fields from
 * outside and relies on the helper created in onCreate.
 */
package com.norvizo.module.statistics.filter;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import cn.ixmeren.common.UQuery;
import cn.ixmeren.common.util.TimeUtils;
import cn.ixmeren.common.util.Utils;
import cn.ixmeren.common.widget.StateButton;
import cn.ixmeren.common.widget.filter.BaseFilterContainerView;

import com.norvizo.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 数据统计时间筛选容器
 */
public class DataStatisticsFilterContainer extends BaseFilterContainerView {

  private StateButton mBtnConfirm;
  private LinearLayout mLayoutClear;
  private UQuery uq;

  public DataStatisticsFilterContainer(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public DataStatisticsFilterContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onCreate() {
    super.onCreate();

    setContentView(R.layout.filter_data_statistics);

    uq = new UQuery(this);

    // Both views are looked up and their listeners attached only after this 500 ms delay, so taps
    // before then do nothing.
    postDelayed(() -> {
      clear();
      confirm();
    }, 500);
  }

  private void clear() {
    mLayoutClear = (LinearLayout) findViewById(R.id.ll_clear);
    // Passes the base class's content view, so clearAllEditText works on the whole inflated
    // layout.
    mLayoutClear.setOnClickListener(view -> clearAllEditText(DataStatisticsFilterContainer.super.getContentView()));
  }

  private void confirm() {
    mBtnConfirm = (StateButton) findViewById(R.id.button_confirm);
    mBtnConfirm.setOnClickListener(view -> {
      if (onFilterResultListener != null) {
        Map<String, Object> resultMap = new HashMap<>();
        if (!TextUtils.isEmpty(uq.id(R.id.edt_create_start).text()) && !TextUtils.isEmpty(uq.id(R.id.edt_create_end).text())) {
          String startTime = uq.id(R.id.edt_create_start).text();
          String endTime = uq.id(R.id.edt_create_end).text();
          // When compareTimes reports true, a toast is shown and the lambda returns before
          // close(), so the panel stays open for correction.
          if (TimeUtils.compareTimes(startTime, endTime)) {
            Utils.showToast(getContext(), "时间不正确! 开始时间不能大于结束时间");
            return;
          }
        }

        if (!TextUtils.isEmpty(uq.id(R.id.edt_create_start).text())) {
          // The emptiness check runs on the untrimmed text, so a field holding only spaces is sent
          // as an empty string.
          resultMap.put("StartTime", uq.id(R.id.edt_create_start).text().trim());
        } else {
          resultMap.remove("StartTime");
        }

        if (!TextUtils.isEmpty(uq.id(R.id.edt_create_end).text())) {
          resultMap.put("EndTime", uq.id(R.id.edt_create_end).text().trim());
        } else {
          resultMap.remove("EndTime");
        }

        // Both branches call the listener; with neither time set it receives an empty HashMap.
        if (!resultMap.isEmpty()) {
          onFilterResultListener.onResult(this, resultMap);
        } else {
          onFilterResultListener.onResult(this, new HashMap<>());
        }
      }

      // Runs even when no listener is registered, so confirm always closes the panel once
      // validation passes.
      close();
    });
  }

  /**
   * uq is assigned in onCreate, so calling this before then throws a NullPointerException.
   */
  public void setCreateTime(String starCreateTime, String endCreateTime) {
    uq.id(R.id.edt_create_start).text(starCreateTime);
    uq.id(R.id.edt_create_end).text(endCreateTime);

  }

}
