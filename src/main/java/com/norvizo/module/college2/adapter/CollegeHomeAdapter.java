/*
 * Binds each college category to a row holding its name and a grid of its courses. Each category's
 * course adapter is built once, cached by name and reused when rows are rebound, with the current
 * item size copied in on every bind. Tapping a free course opens the video detail route directly.
 * A paid one first asks the data service whether the user has paid, then passes the price still
 * owed.
 */
package com.norvizo.module.college2.adapter;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import cn.ixmeren.common.extension.UBaseAdapter;
import cn.ixmeren.common.widget.MessageBox;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.cache.UCache;
import com.norvizo.data_service.CollegeDataService;
import com.norvizo.models.CollegeHomeData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollegeHomeAdapter extends UBaseAdapter<CollegeHomeData.DataBean> {
    /**
     * Keyed by category name, so two categories sharing a name would also share one grid adapter
     * and its course list.
     */
    private Map<String, CollegeHomeItemAdapter> adapterMap = new HashMap<>();
    private int itemWidth;
    private int itemHeight;
    private MessageBox messageBox;
    public CollegeHomeAdapter(Context context, List<CollegeHomeData.DataBean> data) {
        super(context, data);
        messageBox = new MessageBox(context);
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_college_home;
    }

    @Override
    protected void bindHolder(int position, View convertView, ViewGroup parent, CollegeHomeData.DataBean item) {
        TextView tvTitle = getHolder(convertView, R.id.textView_sub);
        tvTitle.setText(item.getName());
        GridView gridView = getHolder(convertView, R.id.gridView_cell);
        // Looked up by name so a recycled row gets the same adapter object back instead of a new
        // one on every bind.
        CollegeHomeItemAdapter adapter = adapterMap.get(item.getName());
        if (adapter == null) {
            adapter = new CollegeHomeItemAdapter(context, item.getCourse());
            adapterMap.put(item.getName(), adapter);
        }
        adapter.setItemWidth(getItemWidth());
        adapter.setItemHeight(getItemHeight());
        // Replaced on every bind; item is the course tapped in the grid.
        adapter.setOnListItemClickListener(new OnListItemClickListener() {
            @Override
            public void onListItemClick(int position, Object item) {
                CollegeHomeData.DataBean.CourseBean courseBean = (CollegeHomeData.DataBean.CourseBean)item;
                String videoCost = courseBean.getVideocost();
                // Free when the cost is empty or not above zero: "0" and "-1" open the detail page
                // directly, while "9.9" goes through checkPay. A non-numeric cost makes
                // parseDouble throw.
                if (TextUtils.isEmpty(videoCost) || !(Double.parseDouble(videoCost) > 0)) { // 免费的
                    ARouter.getInstance().build("/uagent/college/vidioDetails")
                            .withString("id", courseBean.getVideoid())
                            .withString("title", courseBean.getTitle())
                            .withSerializable("bean", courseBean)
                            .navigation();
                } else {
                    checkPay(courseBean);
                }
            }
        });
        gridView.setAdapter(adapter);
    }

    /**
     * 检查付费状态
     */
    private void checkPay(CollegeHomeData.DataBean.CourseBean bean) {
        // The loading dialog is made non-cancellable and handed to the service along with the
        // user's phone, the video id and a fixed type argument.
        Dialog dialog = simpleLoading("正在检查付费情况...");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        new CollegeDataService(context).checkPay(dialog, UCache.get().getUser().getPhone(), bean.getVideoid(), "2", new DataService.OnDataServiceListener<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // A paid course opens with videocost 0.0, an unpaid one with its parsed price,
                // e.g. "9.9" becomes 9.9, under the videocost key.
                Double videocost = 0.0;
                if (!result) { // 没有付费
                    videocost = Double.parseDouble(bean.getVideocost());
                }
                ARouter.getInstance().build("/uagent/college/vidioDetails")
                        .withString("id", bean.getVideoid())
                        .withString("title", bean.getTitle())
                        .withDouble("videocost", videocost)
                        .withSerializable("bean", bean)
                        .navigation();
            }

            @Override
            public void onFailure(String errorMsg) {
                messageBox.error(errorMsg);
            }
        });
    }

    /**
     * Builds but does not show the dialog; the default waiting text stays only when the given
     * message is null or empty.
     */
    private Dialog simpleLoading(String loadingMessage) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("正在加载，请稍后...");
        if (!TextUtils.isEmpty(loadingMessage)) {
            progressDialog.setMessage(loadingMessage);
        }
        return progressDialog;
    }
}
