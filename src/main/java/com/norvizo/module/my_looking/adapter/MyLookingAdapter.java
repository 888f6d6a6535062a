/*
 * Binds each viewing record to a data-bound cell_my_looking row and wires its buttons to routed
 * detail and follow-up screens, phone calls, and two confirm dialogs. Confirming a start hands the
 * row's position and record to an outside listener, while confirming a delete sends a request
 * through MyLookingDataService and removes the row only when it succeeds. The record's status
 * string decides which buttons and times are shown.
 */
package com.norvizo.module.my_looking.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;
import cn.ixmeren.common.util.Utils;
import cn.ixmeren.common.widget.MessageBox;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.data_service.MyLookingDataService;
import com.norvizo.databinding.CellMyLookingBinding;
import com.norvizo.models.MyLookingData;

import java.util.List;

/**
 * 我的带看
 */
public class MyLookingAdapter extends BaseRecycleAdapter<MyLookingData> {

    /**
     * Set through setOnLookingListener; while it is null, confirming a start closes the dialog and
     * nothing else happens.
     */
    private OnStartLookingListener onLookingListener;

    public MyLookingAdapter(Context context, List<MyLookingData> dataList) {
        super(context, dataList);
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_my_looking;
    }

    @Override
    protected boolean supportDataBinding() {
        return true;
    }

    @Override
    protected void bindData(BaseViewHolder holder, final MyLookingData data, final int position) {

        // The cast relies on supportDataBinding returning true, so the holder carries the binding
        // generated for cell_my_looking.
        CellMyLookingBinding binding = (CellMyLookingBinding) holder.getBinding();
        binding.setLook(data);

        //带看详情
        binding.tvFollowupInfo.setOnClickListener(view -> {

            ARouter.getInstance().build("/uagent/lookingDetail")
                    .withString("id", data.getId())
                    .navigation();
        });

        //开始带看，先确认
        binding.tvFollowupStatus.setOnClickListener(view -> {

            MessageBox messageBox = new MessageBox(mContext);

            String titleContent = "带看前请检查您的手机网络状态是否正常，网络状态异常时可能无法定位导致带看距离为0，您确定开始带看吗？";

            // The adapter does not start the viewing itself: only after the user confirms does it
            // pass the bound position and record to the listener.
            messageBox.confirm(titleContent, (dialogInterface, which) -> {

                if (onLookingListener != null) {

                    onLookingListener.startLooking(position, data);
                }
            });
        });

        //带看客户电话
        binding.tvCustomerPhone.setOnClickListener(view -> {

            Utils.call(mContext, data.getCustomer().getPhone());
        });

        binding.ivCustomerPhone.setOnClickListener(view -> {

            Utils.call(mContext, data.getCustomer().getPhone());
        });

        //跟进记录
        binding.tvFollowupLog.setOnClickListener(view -> {

            ARouter.getInstance().build("/uagent/FollowUpList")
                    .withString("dataId", data.getId())
                    .withString("type", "带看")
                    .navigation();
        });


        //删除
        binding.tvFollowupDel.setOnClickListener(view -> {

            MessageBox messageBox = new MessageBox(mContext);

            // Nothing changes locally until the server replies; on failure the row stays and the
            // returned error message is shown as a toast.
            messageBox.confirm("删除后将无法恢复，您确定要删除吗？", (dialogInterface, which) -> new MyLookingDataService(mContext).requestDelete(data.getId(), new DataService.OnDataServiceListener<String>() {
                @Override
                public void onSuccess(String result) {

                    // Removes by the position captured when this row was bound, then redraws every
                    // row rather than animating one removal.
                    dataList.remove(position);
                    notifyDataSetChanged();
                }

                @Override
                public void onFailure(String errorMsg) {

                    Utils.showToast(mContext, errorMsg);
                }
            }));
        });

        // A "预约中" record shows only the start button, with no detail link or start and end times;
        // any other status, such as "已完成", shows the detail link and both times instead.
        if(data.getStatus().equals("预约中")){
            binding.tvFollowupStatus.setVisibility(View.VISIBLE);
            binding.tvFollowupInfo.setVisibility(View.GONE);
            binding.tvStartTime.setVisibility(View.GONE);
            binding.tvEndTime.setVisibility(View.GONE);
        } else {
            binding.tvFollowupStatus.setVisibility(View.GONE);
            binding.tvFollowupInfo.setVisibility(View.VISIBLE);
            binding.tvStartTime.setVisibility(View.VISIBLE);
            binding.tvEndTime.setVisibility(View.VISIBLE);
        }

        // Only "已完成" rows hide delete; "预约中" and every other status keep it visible.
        if(data.getStatus().equals("已完成")){
            binding.tvFollowupDel.setVisibility(View.GONE);
        } else {
            binding.tvFollowupDel.setVisibility(View.VISIBLE);
        }

    }

    public void setOnLookingListener(OnStartLookingListener onLookingListener) {
        this.onLookingListener = onLookingListener;
    }

    /**
     * Implemented by the host screen to perform the actual start once the user has confirmed.
     */
    public interface OnStartLookingListener {
        void startLooking(int position, MyLookingData data);
    }
}
