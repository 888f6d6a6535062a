/*
 * Binds each Notice to the cell_notice layout through data binding, using the BaseRecycleAdapter
 * hooks for the layout id, data-binding support and per-row binding.
 */
package com.norvizo.module.notice;

import android.content.Context;
import android.view.View;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;

import com.norvizo.R;
import com.norvizo.databinding.CellNoticeBinding;
import com.norvizo.models.Notice;

import java.util.List;

public class NoticeAdapter extends BaseRecycleAdapter<Notice> {

    public NoticeAdapter(Context context, List<Notice> dataList) {
        super(context, dataList);
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_notice;
    }

    @Override
    protected boolean supportDataBinding() {
        return true;
    }

    @Override
    protected void bindData(BaseViewHolder holder, Notice data, int position) {
        CellNoticeBinding binding = (CellNoticeBinding) holder.getBinding();
        binding.setNotice(data);

        // The top divider shows only on the first row; the else branch hides it again when a
        // recycled view is reused further down.
        if (position == 0) {
            holder.getView(R.id.line_top).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.line_top).setVisibility(View.GONE);
        }
    }


}
