/*
 * Renders each Exclusive review item through data binding, along with a horizontal thumbnail strip
 * and tap-to-call rows. Whether thumbnails appear depends on the review status and on whether the
 * viewer's phone, passed in at construction, matches the ascription holder's phone. Tapping a
 * thumbnail opens a full preview of all the record's files.
 */
package com.norvizo.module.usedhouse.adapter;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import cn.ixmeren.common.ImagePreviewActivity;
import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;
import cn.ixmeren.common.models.ImagePreview;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.util.Utils;

import com.norvizo.R;
import com.norvizo.databinding.CellExclusiveDetailBinding;
import com.norvizo.models.Exclusive;

import java.util.ArrayList;
import java.util.List;

/**
 * 审核适配器
 */

public class ExclusiveDetailAdapter extends BaseRecycleAdapter<Exclusive> {

	/**
	 * Current user's phone. It must be non-null, because equals is called on it whenever an item
	 * has an ascription.
	 */
	private String strUserPhone;

	public ExclusiveDetailAdapter(Context context, List<Exclusive> dataList,String userPhone) {
		super(context, dataList);
		strUserPhone = userPhone;
	}

	@Override
	protected int bindItemLayout() {
		return R.layout.cell_exclusive_detail;
	}

	@Override
	protected void bindData(BaseViewHolder holder, Exclusive data, int position) {
		CellExclusiveDetailBinding binding = holder.getBinding();
		binding.setExclusive(data);
		ShowImageAdapter imageAdapter;
		//显示图片处理
		if (data.getAscription() != null) {
			// Files are hidden only while the status is not "通过" and the viewer is not the
			// ascription holder. For example, any other status with a matching phone shows the
			// files, while the same status with a different phone shows an empty strip.
			if (!"通过".equals(data.getStatus()) && !strUserPhone.equals(data.getAscription().getPhone())) {
				imageAdapter = new ShowImageAdapter(mContext, new ArrayList<>());
			} else if (!"通过".equals(data.getStatus()) && strUserPhone.equals(data.getAscription().getPhone())) {
				imageAdapter = new ShowImageAdapter(mContext, data.getFiles());
			} else {
				imageAdapter = new ShowImageAdapter(mContext, data.getFiles());
			}
		} else {
			// Without an ascription there is no owner to match, so files show only once the status
			// is "通过".
			if (!"通过".equals(data.getStatus())) {
				imageAdapter = new ShowImageAdapter(mContext, new ArrayList<>());
			} else {
				imageAdapter = new ShowImageAdapter(mContext, data.getFiles());
			}
		}

		//点击图片预览
		imageAdapter.setClick((view, vId, previewPosition, item) -> {
			ArrayList<ImagePreview> previews = new ArrayList<>();
			// previewPosition from the strip indexes into this list, which is built from all of
			// the record's files expanded to full URLs.
			for (String image : data.getFiles()) {
				ImagePreview imagePreview = new ImagePreview();
				imagePreview.setUrl(HttpUtils.getImageUrl(image));
				previews.add(imagePreview);
			}
			ImagePreviewActivity.start(mContext, previews, previewPosition, false);
		});

		//加载图片显示适配器
		RecyclerView showImageRecycleView = holder.getView(R.id.show_image);
		showImageRecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
		showImageRecycleView.setItemAnimator(new DefaultItemAnimator());
		showImageRecycleView.setHasFixedSize(true);
		showImageRecycleView.setAdapter(imageAdapter);

		//拨打电话
		binding.operatorLayout.setOnClickListener(view -> Utils.call(mContext, data.getOperator().getPhone()));
		// The agent row dials only when an ascription exists, while the operator row above dials
		// without a check.
		binding.agentLayout.setOnClickListener(view -> {
			if (data.getAscription() != null) {
				Utils.call(mContext, data.getAscription().getPhone());
			}
		});
		binding.auditorLayout.setOnClickListener(view -> {
			if (!TextUtils.isEmpty(data.getAuditors().getPhone())) {
				Utils.call(mContext, data.getAuditors().getPhone());
			}
		});
	}

	@Override
	protected boolean supportDataBinding() {
		return true;
	}
}
