/*
 * Shows the details of one sell-house contract inside a SellHouseContractActivity, whose id field
 * selects which contract is loaded. start binds the layout, initView sets up a horizontal image
 * strip and a loading overlay, and loadData fetches a SellContractDetailsData through
 * SellHouseContractDS. On success the result is handed to helper methods that fill data-binding
 * fields and build rows by hand into LinearLayout containers for fees, customer service staff,
 * filing materials, contacts and follow-up flows. Those rows get tap handlers that dial phone
 * numbers or navigate through ARouter. At the end the loading overlay is hidden or turned into an
 * error; a failed request shows an error whose retry repeats the whole load.
 */
package com.norvizo.module.contract.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ixmeren.common.UQuery;
import cn.ixmeren.common.models.ImagePreview;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.util.TimeUtils;
import cn.ixmeren.common.util.Utils;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;
import com.norvizo.base.BaseFragment;
import com.norvizo.base.DataService;
import com.norvizo.data_service.SellHouseContractDS;
import com.norvizo.databinding.FragmContractDetailsBinding;
import com.norvizo.models.SellContractDetailsData;
import com.norvizo.module.contract.adapter.ContractDetailsAdapter;
import com.norvizo.module.contract.details.SellHouseContractActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 合同-》卖房合同-》一客一档
 */
@SuppressWarnings("ConstantConditions")
public class SellHouseContractDetailsFragm extends BaseFragment
{
    /**
     * Horizontal strip of contract file images, filled from the result's file list.
     */
    private RecyclerView recyclerView;
    ContractDetailsAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so adding to it and then notifying the
     * adapter is enough to show new images.
     */
    ArrayList<ImagePreview> ImageFiles;
    /**
     * Overlay wrapped around the scroll view; it covers the content from initView until loadData
     * finishes or fails.
     */
    ULoadView uLoadView;
    /**
     * Data binding for the layout; it receives the whole result, so fields shown through binding
     * need no manual setText here.
     */
    FragmContractDetailsBinding binding;


    @Override protected int getLayoutId()
    {
        return R.layout.fragm_contract_details;
    }

    @Override protected void start(Bundle savedInstanceState)
    {
        // The binding must be fetched before loadData, because the success callback writes into
        // it.
        binding = (FragmContractDetailsBinding) getSelfDataBinding();
        initView();
        loadData();
    }

    private void initView()
    {

        recyclerView = (RecyclerView) findView(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Horizontal orientation makes the file images scroll sideways in a single row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        ImageFiles = new ArrayList<>();
        adapter = new ContractDetailsAdapter(getContext(), ImageFiles);
        recyclerView.setAdapter(adapter);

        // Loading is shown right away so the empty layout is never visible while the request is in
        // flight.
        uLoadView = new ULoadView(findView(R.id.scrollView));
        uLoadView.showLoading();
    }

    final void loadData()
    {
        // The cast assumes the host activity is a SellHouseContractActivity; its id picks the
        // contract that is requested.
        SellHouseContractActivity activity = (SellHouseContractActivity) getActivity();
        new SellHouseContractDS(getActivity()).getSellContractDetails(activity.id, new DataService.OnDataServiceListener<SellContractDetailsData>() {
            @Override public void onSuccess(final SellContractDetailsData result)
            {
                SellHouseContractDetailsFragm.this.setSellerOtherPrice(result);
                SellHouseContractDetailsFragm.this.setBuyerOtherPrice(result);
                // setViewData changes the result object itself, so it has to run before
                // binding.setData for the bound room number to carry the suffix.
                SellHouseContractDetailsFragm.this.setViewData(result);
                SellHouseContractDetailsFragm.this.binding.setData(result);
                // Each file path is turned into a full image URL by HttpUtils and appended as an
                // ImagePreview; one notify afterwards redraws the strip.
                List<String> files = result.getFiles();
                for (String file : files) {
                    ImagePreview imagePreview = new ImagePreview();
                    imagePreview.setUrl(HttpUtils.getImageUrl(file));
                    ImageFiles.add(imagePreview);
                }
                adapter.notifyDataSetChanged();

                // The icon and its surrounding view both dial the same number for seller, buyer,
                // agent and store manager. The phone is read from the captured result when the
                // view is tapped.
                findView(R.id.select_call_img).setOnClickListener(v -> Utils.call(getActivity(), result.getSeller().getPhone()));
                findView(R.id.select_call_view).setOnClickListener(v -> Utils.call(getActivity(), result.getSeller().getPhone()));
                findView(R.id.buyer_call_view).setOnClickListener(v -> Utils.call(getActivity(), result.getBuyer().getPhone()));
                findView(R.id.buyer_call_img).setOnClickListener(v -> Utils.call(getActivity(), result.getBuyer().getPhone()));
                findView(R.id.agent_call_view).setOnClickListener(v -> Utils.call(getActivity(), result.getAgent().getPhone()));
                findView(R.id.agent_call_img).setOnClickListener(v -> Utils.call(getActivity(), result.getAgent().getPhone()));
                findView(R.id.storeManager_call_view).setOnClickListener(v -> Utils.call(getActivity(), result.getStoreManager().getPhone()));
                findView(R.id.storeManager_call_img).setOnClickListener(v -> Utils.call(getActivity(), result.getStoreManager().getPhone()));

                // These four builders each read one part of the same result and fill separate
                // containers, so the order among them does not matter.
                SellHouseContractDetailsFragm.this.setServiceData(result);
                SellHouseContractDetailsFragm.this.setMaterial(result);
                SellHouseContractDetailsFragm.this.setContacts(result);
                SellHouseContractDetailsFragm.this.setDocumentary(result);

                // The error text replaces the content whenever both the seller materials list and
                // the flows list are empty, even though the other sections were already filled.
                if (result.getSellerMaterials().size() == 0 && result.getFlows().size() == 0) {
                    uLoadView.showError("客服尚未跟单");
                } else {
                    uLoadView.hide();
                }


            }

            @Override public void onFailure(String errorMsg)
            {
                // The retry callback shows loading again and calls loadData from the start, so one
                // failure can be followed by any number of retries.
                uLoadView.showError(errorMsg, v -> {
                    uLoadView.showLoading();
                    SellHouseContractDetailsFragm.this.loadData();

                });
            }
        });
    }


    /**
     * 设置联系人
     */
    final void setContacts(final SellContractDetailsData result)
    {
        // Both containers are cleared first, so building the contacts again replaces the rows
        // instead of adding to them.
        final List<SellContractDetailsData.OtherOwnersBean> otherOwners = result.getOtherOwners();
        // 卖方的数据
        LinearLayout sellerContactLayout = uq.id(R.id.seller_contact).getLinearLayout();
        sellerContactLayout.removeAllViews();
        // 买方的数据
        LinearLayout buyerContactLayout = uq.id(R.id.buyer_contact).getLinearLayout();
        buyerContactLayout.removeAllViews();

        int size = otherOwners.size();
        if (size != 0) {
            for (int i = 0; i < size; i++) {
                final SellContractDetailsData.OtherOwnersBean otherOwnersBean = otherOwners.get(i);
                // A separate cell is inflated for each owner; it only becomes visible once it is
                // added to the seller or buyer container below.
                View cellContractService = LayoutInflater.from(getContext()).inflate(R.layout.cell_contract_contacts, null);
                TextView contactsNameTv = (TextView) findView(cellContractService, R.id.contactsNameTv);
                contactsNameTv.setText(otherOwnersBean.getName());
                TextView contactsPhoneTv = (TextView) findView(cellContractService, R.id.contactsPhoneTv);
                contactsPhoneTv.setText(otherOwnersBean.getPhone());

                ImageView contactsServiceCallImg = (ImageView) findView(cellContractService, R.id.contacts_service_call_img);
                // Each call icon captures its own owner, so tapping it dials that owner's phone.
                contactsServiceCallImg.setOnClickListener(v -> Utils.call(getContext(), otherOwnersBean.getPhone()));

                SimpleDraweeView contactsHeadPortrait = (SimpleDraweeView) findView(cellContractService, R.id.contacts_head_portrait);
                // Only owners who are not men get the woman image; otherwise the portrait set in
                // the cell layout stays.
                if (!otherOwnersBean.isMan()) {
                    contactsHeadPortrait.setImageResource(R.mipmap.contact_person_woman);
                }

                // A type equal to "卖方" sends the cell to the seller list; any other type, null
                // included, sends it to the buyer list. The matching parent section is only ever
                // made visible here, never hidden.
                if ("卖方".equals(otherOwnersBean.getType())) {
                    //父控件显示
                    UQuery sellerContactUQ = (UQuery) uq.id(R.id.seller_contact_layout);
                    sellerContactUQ.visible();

                    sellerContactLayout.addView(cellContractService);
                } else {
                    UQuery sellerContactUQ = (UQuery) uq.id(R.id.buyer_contact_layout);
                    sellerContactUQ.visible();

                    buyerContactLayout.addView(cellContractService);
                }


            }
        }

    }


    /**
     * 客户备案信息
     */
    final void setMaterial(final SellContractDetailsData result)
    {

        /* buyerMaterialsBean 买方客户备案信息 */

        // 买方备案信息的数量
        List<SellContractDetailsData.BuyerMaterialsBean> buyerMaterials = result.getBuyerMaterials();
        // The buyer section's parent is shown only when there is at least one item; with none, its
        // visibility stays as the layout defines it.
        int buyerMaterialsSize = buyerMaterials.size();

        if (buyerMaterialsSize > 0) {
            //父控件显示
            UQuery buyerMaterialsUQ = (UQuery) uq.id(R.id.buyer_materials_linear);
            buyerMaterialsUQ.visible();
        }

        LinearLayout buyerMaterialLin = (LinearLayout) findView(R.id.buyer_material);
        // Cleared before rows are added, so running this again does not duplicate the rows.
        buyerMaterialLin.removeAllViews();
        for (int i = 0; i < buyerMaterialsSize; i++) {
            final SellContractDetailsData.BuyerMaterialsBean buyerMaterialsBean = buyerMaterials.get(i);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.cell_contract_item, null);

            TextView cellTitleTv = (TextView) findView(view, R.id.cell_title_tv);
            cellTitleTv.setText(buyerMaterialsBean.getName());
            TextView cellContentTv = (TextView) findView(view, R.id.cell_content_tv);

            // Collected items open the material detail screen with the item passed as a parcelable
            // and show the collected time. Items that are not collected only show a toast and the
            // "未完成" text.
            if (buyerMaterialsBean.isIsCollected()) {
                findView(view, R.id.cell_materials_lin).setOnClickListener(v -> {
                    ARouter.getInstance().build("/uagent/materialDetail").withParcelable("buyerMaterialsBean", buyerMaterialsBean).navigation();
                });
                // TimeUtils.dateReplaceT formats the collected time that sits inside the
                // parentheses.
                cellContentTv.setText("已收齐(" + TimeUtils.dateReplaceT(buyerMaterialsBean.getCollectedTime()) + ")");
            } else {
                findView(view, R.id.cell_materials_lin).setOnClickListener(v -> {
                    showToast("材料未收集！");
                });
                cellContentTv.setText("未完成");
            }

            // 布局里的最后一条线
            if (i == buyerMaterialsSize - 1) {
                // The divider is hidden on the last row only; for example, with 3 items the row at
                // i == 2 loses its line.
                findView(view, R.id.cell_line).setVisibility(View.GONE);
            }
            buyerMaterialLin.addView(view);
        }


        /* sellerMaterialsBean 卖方客户备案信息 */

        // 卖方备案信息的数量
        List<SellContractDetailsData.SellerMaterialsBean> sellerMaterials = result.getSellerMaterials();
        // Seller materials are handled the same way as buyer materials, but in their own
        // container. The parcelable key used for navigation is "sellerMaterialsBean" rather than
        // "buyerMaterialsBean".
        int sellerMaterialsSize = sellerMaterials.size();
        if (sellerMaterialsSize > 0) {
            //父控件显示
            UQuery sellerMaterialsUQ = (UQuery) uq.id(R.id.seller_material_linear);
            sellerMaterialsUQ.visible();
        }

        LinearLayout sellerMaterialLin = (LinearLayout) findView(R.id.seller_material);
        sellerMaterialLin.removeAllViews();
        for (int i = 0; i < sellerMaterialsSize; i++) {
            final SellContractDetailsData.SellerMaterialsBean sellerMaterialsBean = sellerMaterials.get(i);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.cell_contract_item, null);

            TextView cellTitleTv = (TextView) findView(view, R.id.cell_title_tv);
            cellTitleTv.setText(sellerMaterialsBean.getName());
            TextView cellContentTv = (TextView) findView(view, R.id.cell_content_tv);

            if (sellerMaterialsBean.isIsCollected()) {
                findView(view, R.id.cell_materials_lin).setOnClickListener(v -> {
                    // The extra key differs by side, so the detail screen receives either a seller
                    // bean or a buyer bean under a different name.
                    ARouter.getInstance().build("/uagent/materialDetail").withParcelable("sellerMaterialsBean", sellerMaterialsBean).navigation();
                });
                cellContentTv.setText("已收齐(" + TimeUtils.dateReplaceT(sellerMaterialsBean.getCollectedTime()) + ")");
            } else {
                findView(view, R.id.cell_materials_lin).setOnClickListener(v -> {
                    showToast("材料未收集！");
                });

                cellContentTv.setText("未完成");
            }

            // 布局里的最后一条线
            if (i == sellerMaterialsSize - 1) {
                findView(view, R.id.cell_line).setVisibility(View.GONE);
            }
            sellerMaterialLin.addView(view);
        }
    }


    /**
     * 跟单信息
     */
    final void setDocumentary(final SellContractDetailsData result)
    {

        // 跟单信息的数量
        List<SellContractDetailsData.FlowsBean> flows = result.getFlows();
        // A non-zero flow count makes the section's header line visible; with zero flows the
        // container is just left empty.
        int flowsSize = flows.size();

        if (flowsSize > 0) {
            //父控件显示
            UQuery cellFlowsLineUQ = (UQuery) uq.id(R.id.cell_flows_line);
            cellFlowsLineUQ.visible();
        }


        LinearLayout documentaryLin = (LinearLayout) findView(R.id.documentary_lin);
        documentaryLin.removeAllViews();
        for (int i = 0; i < flows.size(); i++) {
            final SellContractDetailsData.FlowsBean flowsBean = flows.get(i);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.cell_contract_item, null);

            TextView cellTitleTv = (TextView) findView(view, R.id.cell_title_tv);
            cellTitleTv.setText(flowsBean.getName());
            TextView cellContentTv = (TextView) findView(view, R.id.cell_content_tv);
            // The flow's own status is the starting value; any completed step below replaces it.
            String stepStatus = flowsBean.getStepStatus();// 审批状态
            int drawImg;
            int textColor;
            ImageView contractRightImg = (ImageView) findView(view, R.id.contract_right_img);
            // Shown by default, then hidden further down for the waiting status.
            contractRightImg.setVisibility(View.VISIBLE);//初始显示


            // 判断父流程的审批状态
            List<SellContractDetailsData.FlowsBean.StepsBean> steps = flowsBean.getSteps();
            // The last completed step in list order wins. For example, with steps [A done, B done,
            // C not done] the status becomes B's name. If no step is complete, the flow's own
            // stepStatus stays.
            for (SellContractDetailsData.FlowsBean.StepsBean step : steps) {
                if (step.isIsComplete()) {
                    stepStatus = step.getStepName();
                }
            }

            // An empty status is rewritten to "等待办理". "办理中" and "已完成" get their own icons and
            // colors. Any other text, such as a completed step's name, keeps its wording but uses
            // the same icon and color as the waiting case.
            switch (stepStatus) {
                case "等待办理":
                case "":
                    stepStatus = "等待办理";
                    drawImg = R.mipmap.icon_arrow_blue;
                    textColor = Color.parseColor("#3DA2F2");
                    break;
                case "办理中":
                    drawImg = R.mipmap.icon_arrow_right_theme;
                    // getColor reads the color from resources, while the other branches parse
                    // color literals.
                    textColor = getColor(R.color.theme);
                    break;
                case "已完成":
                    drawImg = R.mipmap.icon_arrow_green;
                    textColor = Color.parseColor("#67D47F");
                    break;
                default:
                    drawImg = R.mipmap.icon_arrow_blue;
                    textColor = Color.parseColor("#3DA2F2");
                    break;
            }

            cellContentTv.setText(stepStatus);
            cellContentTv.setTextColor(textColor);
            contractRightImg.setImageResource(drawImg);


            // The arrow is hidden for an empty or "等待办理" status, since those rows are not
            // clickable.
            if (TextUtils.isEmpty(stepStatus) || "等待办理".equals(stepStatus)) {
                contractRightImg.setVisibility(View.INVISIBLE);
            } else {
                contractRightImg.setVisibility(View.VISIBLE);
            }


            // 布局里的最后一条线
            if (i == flowsSize - 1) {
                // As with the materials, only the final flow row drops its divider.
                findView(view, R.id.cell_line).setVisibility(View.GONE);
            }


            // A final copy is needed because stepStatus is reassigned above, and the lambda can
            // only capture effectively final locals. Clickable rows navigate to the step screen
            // with the contract id, this flow's id, the status after the switch, and the whole
            // flow bean.
            String finalStepStatus = stepStatus;

            // 审批状态不为空和非等待办理状态，才可跳转到步骤
            if (!TextUtils.isEmpty(stepStatus) && !"等待办理".equals(stepStatus)) {
                //添加点击
                view.setOnClickListener(v -> ARouter.getInstance().build("/uagent/LoanStep")
                        .withString("id", ((SellHouseContractActivity) getActivity()).id)
                        .withString("flowId", flowsBean.getId()) // 父流程Id
                        .withString("Status", finalStepStatus) //父流程审批状态
                        .withParcelable("flowsBean", flowsBean)
                        .navigation());

            }

            documentaryLin.addView(view);
        }
    }

    /**
     * 卖方其他费用
     */
    final void setSellerOtherPrice(final SellContractDetailsData result)
    {

        // 其他费用信息的数量
        List<SellContractDetailsData.SellerTaxCollectionBean> sellerTaxCollection = result.getSellerTaxCollection();
        // Rows are appended to this container without clearing it first.
        LinearLayout sellerOtherPrice = uq.id(R.id.seller_other_price).getLinearLayout();
        int size = sellerTaxCollection.size();
        // With no seller fees the title text is removed from the layout (gone, not just
        // invisible), and no rows are built.
        if (size == 0) {
            UQuery sellerOtherPriceTvUQ = (UQuery) uq.id(R.id.seller_other_price_tv);
            sellerOtherPriceTvUQ.gone();
        }


        for (int i = 0; i < size; i++) {
            SellContractDetailsData.SellerTaxCollectionBean sellerTaxCollectionBean = sellerTaxCollection.get(i);

            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            // Each fee row is 45dp tall, converted to pixels by Utils.dip2px for the device's
            // density.
            LinearLayout.LayoutParams Layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Utils.dip2px(getContext(), 45));
            linearLayout.setLayoutParams(Layoutparams);

            TextView titletTv = new TextView(getContext());
            titletTv.setText(sellerTaxCollectionBean.getName());
            titletTv.setTextColor(getColor(R.color.text_sub));
            titletTv.setTextSize(14);
            titletTv.setMaxLines(1);
            titletTv.setEllipsize(TextUtils.TruncateAt.END);
            LinearLayout.LayoutParams titletTvLP = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            // The name gets weight 1 and the amount weight 3 in a zero-width layout, so the amount
            // takes three quarters of the row's width.
            titletTvLP.weight = 1;
            titletTv.setLayoutParams(titletTvLP);
            titletTv.setGravity(Gravity.CENTER_VERTICAL);

            TextView contentTv = new TextView(getContext());
            // The amount is joined with " 元" by string concatenation, so an amount of 1200 reads
            // "1200 元".
            contentTv.setText(sellerTaxCollectionBean.getAmount() + " 元");
            contentTv.setTextColor(getColor(R.color.theme));
            contentTv.setTextSize(14);
            contentTv.setMaxLines(1);
            contentTv.setEllipsize(TextUtils.TruncateAt.END);
            LinearLayout.LayoutParams contentTvLP = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            contentTvLP.weight = 3;
            contentTv.setPadding(0, 0, Utils.dip2px(getContext(), 16), 0);
            contentTv.setLayoutParams(contentTvLP);
            // Right alignment plus the 16dp end padding keeps amounts lined up away from the edge.
            contentTv.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

            linearLayout.addView(titletTv);
            linearLayout.addView(contentTv);
            sellerOtherPrice.addView(linearLayout);

            // Dividers go only between rows: 3 fees give rows at i = 0, 1, 2 and dividers after 0
            // and 1, two in all.
            if (i != size - 1) {
                View view = new View(getContext());
                view.setBackgroundColor(getColor(R.color.line));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The height is set after construction so a fractional 0.4dp can go through
                // dip2px, giving a thin line.
                layoutParams.height = Utils.dip2px(getContext(), 0.4f);
                view.setLayoutParams(layoutParams);
                sellerOtherPrice.addView(view);
            }
        }
    }

    /**
     * 买方其他费用
     */
    final void setBuyerOtherPrice(final SellContractDetailsData result)
    {

        // 其他费用信息的数量
        List<SellContractDetailsData.BuyerTaxCollectionBean> buyerTaxCollection = result.getBuyerTaxCollection();
        // Mirrors setSellerOtherPrice for buyer fees, with its own container and its own title
        // that is hidden when empty.
        LinearLayout buyerOtherPriceLinearLayout = uq.id(R.id.buyer_other_price).getLinearLayout();
        int size = buyerTaxCollection.size();
        if (size == 0) {
            UQuery buyerOtherPriceTvUQ = (UQuery) uq.id(R.id.buyer_other_price_tv);
            buyerOtherPriceTvUQ.gone();
        }


        for (int i = 0; i < size; i++) {
            SellContractDetailsData.BuyerTaxCollectionBean buyerTaxCollectionBean = buyerTaxCollection.get(i);

            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams Layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Utils.dip2px(getContext(), 45));
            linearLayout.setLayoutParams(Layoutparams);

            TextView titletTv = new TextView(getContext());
            titletTv.setText(buyerTaxCollectionBean.getName());
            titletTv.setTextColor(getColor(R.color.text_sub));
            titletTv.setTextSize(14);
            titletTv.setEllipsize(TextUtils.TruncateAt.END);// 多的文字省略号替代
            titletTv.setMaxLines(1);// 只设置单行

            LinearLayout.LayoutParams titletTvLP = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            titletTvLP.weight = 1;
            titletTv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL); // 文字靠左居中
            titletTv.setLayoutParams(titletTvLP);

            TextView contentTv = new TextView(getContext());
            contentTv.setText(buyerTaxCollectionBean.getAmount() + " 元");
            contentTv.setTextColor(getColor(R.color.theme));
            contentTv.setTextSize(14);
            LinearLayout.LayoutParams contentTvLP = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            contentTvLP.weight = 3; //设置 权重
            contentTv.setLayoutParams(contentTvLP);
            contentTv.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL); // 文字靠右居中
            // The padding is set after the layout params here, unlike the seller version; the
            // visual result is the same.
            contentTv.setPadding(0, 0, Utils.dip2px(getContext(), 16), 0);

            linearLayout.addView(titletTv);
            linearLayout.addView(contentTv);
            buyerOtherPriceLinearLayout.addView(linearLayout);

            if (i != size - 1) {
                View view = new View(getContext());
                view.setBackgroundColor(getColor(R.color.line));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.height = Utils.dip2px(getContext(), 0.4f);
                view.setLayoutParams(layoutParams);
                buyerOtherPriceLinearLayout.addView(view);
            }
        }
    }


    /**
     * 设置数据
     */
    final void setViewData(SellContractDetailsData result)
    {
        // A non-empty room number gets "号" appended, so "12" becomes "12号"; a null or empty value
        // is left as it is.
        if (!TextUtils.isEmpty(result.getRoomNum())) {
            result.setRoomNum(result.getRoomNum() + "号");
        }
    }

    public void setServiceData(SellContractDetailsData serviceData)
    {
        // 设置主客服
        SellContractDetailsData.CustomServiceBean customService = serviceData.getCustomService();
        // The container is cleared, then the main service cell is added first and the assistant
        // cells after it, all in one list.
        LinearLayout contractServiceLinear = (LinearLayout) findView(R.id.contract_service_linear);
        contractServiceLinear.removeAllViews();

        setServiceView(customService, contractServiceLinear);

        // 设置辅客服
        List<SellContractDetailsData.CustomServiceBean> assistantService = serviceData.getAssistantService();

        // Each assistant is built with the same setServiceView as the main service, so the rows
        // look alike and differ only by position.
        for (final SellContractDetailsData.CustomServiceBean customServiceBean : assistantService) {
            setServiceView(customServiceBean, contractServiceLinear);
        }
    }

    private void setServiceView(SellContractDetailsData.CustomServiceBean customService, LinearLayout contractServiceLinear)
    {
        // The whole cell dials the service phone on tap, and the call icon below does the same.
        View cellContractService = LayoutInflater.from(getContext()).inflate(R.layout.cell_contract_service, null);
        cellContractService.setOnClickListener(v -> {
            Utils.call(getContext(), customService.getPhone());
        });

        SimpleDraweeView serviceHeadPortrait = (SimpleDraweeView) findView(cellContractService, R.id.service_head_portrait);
        // The remote image URL is set first. When the picture field is empty it is replaced by a
        // local icon chosen by isIsMan.
        serviceHeadPortrait.setImageURI(HttpUtils.getImageUrl(customService.getPicture()));
        if (com.alibaba.android.arouter.utils.TextUtils.isEmpty(customService.getPicture())) {
            if (customService.isIsMan()) {
                serviceHeadPortrait.setImageResource(R.mipmap.icon_customer_service_man);
            } else {
                serviceHeadPortrait.setImageResource(R.mipmap.icon_customer_service_woman);
            }
        }

        TextView serviceNameTv = (TextView) findView(cellContractService, R.id.serviceNameTv);
        serviceNameTv.setText(customService.getFullName());
        TextView servicePhoneTv = (TextView) findView(cellContractService, R.id.servicePhoneTv);
        servicePhoneTv.setText(customService.getPhone());
        ImageView contractServiceCallImg = (ImageView) findView(cellContractService, R.id.contract_service_call_img);
        // This listener is separate from the cell's own listener, so tapping the icon dials the
        // number directly.
        contractServiceCallImg.setOnClickListener(v -> {
            Utils.call(getContext(), customService.getPhone());
        });


        // Cells are added in call order, which keeps the main service at the top of the container.
        contractServiceLinear.addView(cellContractService);
    }

}
