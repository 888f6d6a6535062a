/*
 * Binds each survey record to a data-bound list cell. Three contact rows place phone calls, and a
 * horizontal strip shows square photo thumbnails sized to fit four across the screen. At most
 * three photos go into the nested ProspectImageAdapter; when there are more, a same-sized btn_all
 * appears beside them. Tapping a thumbnail or that button builds a preview list from every photo,
 * titled by the matching photosType entry, and opens ImagePreviewActivity at the chosen index.
 */
package com.norvizo.module.house_survey.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import cn.ixmeren.common.ImagePreviewActivity;
import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;
import cn.ixmeren.common.models.ImagePreview;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.util.Utils;

import com.norvizo.R;
import com.norvizo.databinding.CellHouseSurveyBinding;
import com.norvizo.models.HouseSurveyListData;

import java.util.ArrayList;
import java.util.List;

public class HouseSurveyAdapter extends BaseRecycleAdapter<HouseSurveyListData>{

    public HouseSurveyAdapter(Context context, List<HouseSurveyListData> dataList) {
        super(context, dataList);
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_house_survey;
    }

    @Override
    protected boolean supportDataBinding() {
        return true;
    }

    @Override
    protected void bindData(BaseViewHolder holder, final HouseSurveyListData data, int position) {
        CellHouseSurveyBinding binding = holder.getBinding();
        // data is final so the anonymous listeners below capture this row's record and dial its
        // numbers.
        binding.setSurvey(data);

        holder.setOnClickListener(R.id.operator_layout, new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Utils.call(mContext, data.getOperatorPhone());
            }
        });
        holder.setOnClickListener(R.id.agent_layout, new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Utils.call(mContext, data.getBelongPhone());
            }
        });
        holder.setOnClickListener(R.id.approval_layout, new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Utils.call(mContext, data.getApprovalPhone());
            }
        });

        final RecyclerView recyclerView = holder.getView(R.id.recyclerView_pic);
        // A new layout manager and adapter are made on every bind, so a recycled row's nested list
        // is rebuilt for the current record.
        LinearLayoutManager houseSimilarLayoutManager = new LinearLayoutManager(mContext);
        houseSimilarLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(houseSimilarLayoutManager);
        // four square items per row, separated by five 16dp gaps
        int screenWidth = (int)((mContext.getResources().getDisplayMetrics().widthPixels - Utils.getDip(mContext, 16) * 5) / 4);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth, screenWidth);
        holder.getView(R.id.btn_all).setLayoutParams(params);

        holder.setOnClickListener(R.id.btn_all, new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Each title comes from photosType at the same index, so photosType must hold at
                // least as many entries as photos. Index 3 opens the fourth photo, the first one
                // not shown in the strip.
                ArrayList<ImagePreview> cimgs = new ArrayList<ImagePreview>();
                for(int i = 0; i < data.getPhotos().size(); i++){
                    ImagePreview img = new ImagePreview();
                    img.setUrl(HttpUtils.getImageUrl(data.getPhotos().get(i)));
                    img.setTitle(data.getPhotosType().get(i));
                    cimgs.add(img);
                }
                ImagePreviewActivity.start(mContext, cimgs, 3, false);
            }
        });

        List<String> imageList = data.getPhotos();
        ProspectImageAdapter adapter;
        // subList is a view starting at index 0 of the record's own list, so a thumbnail's
        // position equals its index in getPhotos().
        if(imageList.size() > 3){
            adapter = new ProspectImageAdapter(mContext, imageList.subList(0, 3));
            holder.setViewVisibility(R.id.btn_all, View.VISIBLE);
        }else{
            adapter = new ProspectImageAdapter(mContext, data.getPhotos());
            holder.setViewVisibility(R.id.btn_all, View.GONE);
        }
        adapter.setItemHeight(screenWidth);
        adapter.setItemWidth(screenWidth);
        // Rebuilds the full preview list on each tap, the same way btn_all does, and opens it at
        // the tapped thumbnail's position.
        adapter.setClick(new OnItemClick<String>(){
            @Override
            public void onItemClick(View v, int viewType, int position, String dataItem) {
                ArrayList<ImagePreview> cimgs = new ArrayList<ImagePreview>();
                for(int i = 0; i < data.getPhotos().size(); i++){
                    ImagePreview img = new ImagePreview();
                    img.setUrl(HttpUtils.getImageUrl(data.getPhotos().get(i)));
                    img.setTitle(data.getPhotosType().get(i));
                    cimgs.add(img);
                }
                ImagePreviewActivity.start(mContext, cimgs, position, false);
            }
        });
        recyclerView.setAdapter(adapter);
    }
}
