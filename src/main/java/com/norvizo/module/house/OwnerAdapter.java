/*
 * Shows a list of Owner contacts in a row layout. Each row displays the name, phone, optional
 * phone and remark. Each row's delete button asks for confirmation, then removes the entry from
 * the shared data list and refreshes the whole list.
 */
package com.norvizo.module.house;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ixmeren.common.extension.UBaseAdapter;
import cn.ixmeren.common.util.Utils;
import cn.ixmeren.common.widget.MessageBox;

import com.norvizo.R;
import com.norvizo.models.Owner;

import java.util.List;

public class OwnerAdapter extends UBaseAdapter<Owner> {
    public OwnerAdapter(Context context, List<Owner> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_owner;
    }

    @Override
    protected void bindHolder(int position, View convertView, ViewGroup parent, Owner m) {
        View line = getHolder(convertView, R.id.cell_owner_line);
        View btnDel = getHolder(convertView, R.id.cell_owner_delete);
        TextView name = getHolder(convertView, R.id.cell_owner_name);
        TextView phone = getHolder(convertView, R.id.cell_owner_phone);
        TextView optional_phone = getHolder(convertView, R.id.cell_owner_optional_phone);
        TextView remark = getHolder(convertView, R.id.cell_owner_remark);
        name.setText(m.getName());
        phone.setText(m.getPhone());
        optional_phone.setText(m.getOptionalPhone());
        remark.setText(m.getRemark());
        // The lambda captures the position from this bind. notifyDataSetChanged rebinds every row
        // after a removal, so later rows get their new positions before they can be deleted again.
        btnDel.setOnClickListener(view -> {
            MessageBox messageBox = new MessageBox(context);
            messageBox.confirm("确定要删除该联系人吗？", (dialog, witch) ->{
                data.remove(position);
                notifyDataSetChanged();
                Utils.showToast(context, "删除成功");
        });});
        // The divider is visible only on the last row; with three owners, only position 2 shows
        // it.
        if(position == data.size() - 1){
            line.setVisibility(View.VISIBLE);
        }else {
            line.setVisibility(View.GONE);
        }
    }
}
