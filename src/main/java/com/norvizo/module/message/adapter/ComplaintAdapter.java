/*
 * Binds each complaint to a data-bound row, loads the agent's avatar and shows the issue and
 * content on two lines. The see-house text opens a detail screen through ARouter, choosing the
 * route by the complaint's type string; a complaint with no type shows an error box instead.
 */
package com.norvizo.module.message.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.widget.MessageBox;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;
import com.norvizo.databinding.CellComplainBinding;
import com.norvizo.models.Complaint;

import java.util.List;

public class ComplaintAdapter extends BaseRecycleAdapter<Complaint> {
    public ComplaintAdapter(Context context, List<Complaint> dataList) {
        super(context, dataList);
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_complain;
    }

    @Override
    protected void bindData(BaseViewHolder holder, Complaint data, int position) {
        // The cast assumes data binding is on for this adapter, as supportDataBinding below
        // declares.
        CellComplainBinding binding = (CellComplainBinding) holder.getBinding();
        binding.setComplain(data);
        SimpleDraweeView simpleDraweeView = holder.getView(R.id.header_view);
        // The avatar comes from the complaint's agent, so getCAgent() must return an object here.
        Uri uri  = Uri.parse(HttpUtils.getImageUrl(data.getCAgent().getPicture()));
        simpleDraweeView.setImageURI(uri);
        // The issue is followed by a semicolon and "\r\n", so the content starts on its own line.
        holder.setText(R.id.txv_message,data.getCIsSue()+";\r\n"+data.getCContent());
        TextView txvSeeHouse = holder.getView(R.id.txv_see_house);
        txvSeeHouse.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(data.getCType())){
                // Type "二手房" opens the used-house detail; any other non-empty type opens the
                // rent-house detail. Both pass the house id under the key "id".
                ARouter.getInstance().build("二手房".equals(data.getCType())?"/uagent/usedHouseDetail":"/uagent/rentHouseDetail")
                        .withString("id", data.getHouseId()).navigation();
            }else {
                new MessageBox(mContext).error("暂无该房源详细信息");
            }
        });
    }

    @Override
    protected boolean supportDataBinding() {
        return true;
    }
}
