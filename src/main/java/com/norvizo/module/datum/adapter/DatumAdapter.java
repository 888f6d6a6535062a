/*
 * Binds each Datum record into a list cell and wires the cell's three actions. The cell shows the
 * estate name, the sale and rent prices, and a summary line joined with slashes, and rows already
 * opened get a different background. Detail and follow-up taps route by path with the record id.
 * The add button opens a two-item popup, and each item routes to a house-creation screen unless
 * the record already has a house of that kind. That screen is started for a result from the
 * hosting activity, so the adapter's context must be a DatumActivity.
 */
package com.norvizo.module.datum.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;
import cn.ixmeren.common.widget.MessageBox;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.models.Datum;
import com.norvizo.module.datum.DatumActivity;

import java.util.List;

public class DatumAdapter extends BaseRecycleAdapter<Datum> {

    public DatumAdapter(Context context, List<Datum> dataList) {
        super(context, dataList);
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_datum;
    }

    @Override
    protected void bindData(BaseViewHolder holder, Datum data, int position) {
        TextView txvEstate = (TextView) holder.getView(R.id.txv_estate);
        TextView txvSalePrice = (TextView) holder.getView(R.id.txv_sale_price);
        TextView txvRentPrice = (TextView) holder.getView(R.id.txv_rent_price);
        TextView txvMessage = (TextView) holder.getView(R.id.txv_message);
        View txvFollowUp = holder.getView(R.id.layout_follow_up);
        View txvAddHouse = holder.getView(R.id.layout_add_house);
        View layoutInfo = holder.getView(R.id.layout_info);
        if (!TextUtils.isEmpty(data.getHouseId()) && !(TextUtils.isEmpty(data.getRentHouseId()))) {
            //若果有出售信息和出租信息不在显示新增按钮
            txvAddHouse.setVisibility(View.GONE);
        } else {
            // Visibility is set in both branches because a holder can be reused for another
            // position, and a hidden state left from an earlier row would otherwise carry over.
            txvAddHouse.setVisibility(View.VISIBLE);
        }
        txvEstate.setText(data.getEstate());
        txvSalePrice.setText("售:" + data.getSalePrice() + "万");
        txvRentPrice.setText("租:" + data.getRentPrice() + "元/月");
        // Each present field is appended after a slash, and empty fields are skipped; e.g.
        // situation "空置", empty unit and decoration, size "89" and empty region give "空置/89㎡".
        StringBuilder strMessage = new StringBuilder();
        if (!TextUtils.isEmpty(data.getPresentSituation())){
            strMessage.append(data.getPresentSituation());
        }
        if (!TextUtils.isEmpty(data.getUnit())) {
            strMessage.append("/").append(data.getUnit());
        }
        if (!TextUtils.isEmpty(data.getDecoration())) {
            strMessage.append("/").append(data.getDecoration());
        }
        if (!TextUtils.isEmpty(data.getSize())) {
            strMessage.append("/").append(data.getSize()).append("㎡");
        }
        if (!TextUtils.isEmpty(data.getRegion())) {
            strMessage.append("/").append(data.getRegion());
        }
        txvMessage.setText(strMessage.toString());
        txvAddHouse.setTag(position);
        // Backgrounds are first reset to the normal selector so a reused holder does not keep the
        // alternate style; only records flagged by isClickedDetail switch all three views to it.
        layoutInfo.setBackgroundResource(R.drawable.selector_list_item);
        txvFollowUp.setBackgroundResource(R.drawable.selector_list_item);
        txvAddHouse.setBackgroundResource(R.drawable.selector_list_item);
        if (data.isClickedDetail()) {
            layoutInfo.setBackgroundResource(R.drawable.selector_list_item_pressure);
            txvFollowUp.setBackgroundResource(R.drawable.selector_list_item_pressure);
            txvAddHouse.setBackgroundResource(R.drawable.selector_list_item_pressure);
        }
        holder.setOnClickListener(R.id.txv_detail, v ->
                ARouter.getInstance().build("/uagent/datumDetail")
                        .withString("datumID", data.getId())
                        .withString("title", data.getEstate())
                        .navigation()
        );
        txvFollowUp.setOnClickListener(v -> ARouter.getInstance().build("/uagent/FollowUpList")
                .withString("dataId", data.getId())
                .withString("type", "洗业主")
                .navigation()
        );
        // A new popup, anchored to the add button, and a new message box are built on every tap.
        txvAddHouse.setOnClickListener(v -> {
            MessageBox messageBox = new MessageBox(mContext);
            PopupMenu popupMenu = new PopupMenu(mContext, txvAddHouse);
            popupMenu.getMenu().add("二手房");
            popupMenu.getMenu().add("租房");
            popupMenu.show();
            popupMenu.setOnMenuItemClickListener(item -> {
                // Items are matched by their title text, so these cases must stay identical to the
                // titles added above.
                switch (item.getTitle().toString()){
                    case "二手房":
                        // A record that already has a sale house id only shows a warning and does
                        // not navigate; the rent case below does the same with the rent house id.
                        if (!TextUtils.isEmpty(data.getHouseId())) {
                            messageBox.warning("已有出售房源，切勿重复新增");
                            break;
                        }
                        // The sale route passes editType 2 and the rent route passes editType 1.
                        // Both start for a result with request code 1 through a cast of mContext,
                        // which throws ClassCastException if the context is not a DatumActivity.
                        ARouter.getInstance().build("/uagent/createDatumHouse")
                                .withString("property", "住宅")
                                .withString("houseId", data.getId())//资料ID
                                .withString("HouseSource", "优居")
                                .withInt("editType", 2)
                                .navigation(((DatumActivity)mContext), 1);
                        break;
                    case "租房":
                        if (!TextUtils.isEmpty(data.getRentHouseId())) {
                            messageBox.warning("已有出租房源，切勿重复新增");
                            break;
                        }
                        ARouter.getInstance().build("/uagent/createDatumHouse")
                                .withString("property", "住宅")
                                .withString("houseId", data.getId())//资料ID
                                .withString("HouseSource", "优居")
                                .withInt("editType", 1)
                                .navigation(((DatumActivity)mContext), 1);
                        break;
                    default:
                        break;
                }
                // Returning false reports the menu click to PopupMenu as not consumed.
                return false;
            });
        });
    }
}
