/*
 * Binds each Room to a cell that shows its room number on a StateButton2, styled by whether the
 * room is listed for both sale and rent.
 */
package com.norvizo.module.house.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;

import cn.ixmeren.common.extension.UBaseAdapter;
import cn.ixmeren.common.widget.StateButton2;

import com.norvizo.R;
import com.norvizo.models.Room;

import java.util.List;

/**
 * 房源信息adapter
 */
public class ChoiceHouseInfoAdapter extends UBaseAdapter<Room> {
    public ChoiceHouseInfoAdapter(Context context, List<Room> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_choice_house_info;
    }

    @Override
    protected void bindHolder(int position, View convertView, ViewGroup parent, Room item) {
        View line = getHolder(convertView, R.id.line_top);
        // Only the first three positions show the top divider, and position 3 onward hides it. The
        // else branch is needed because cells are reused through convertView.
        if (position < 3) {
            line.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.GONE);
        }
        StateButton2 b = getHolder(convertView, R.id.room_name);
        b.setText(item.getRoomNumber());
        // Rooms that are both for sale and for rent get a grey fill and grey border. All others
        // get a white fill with the theme color, and the pressed border matches the normal one.
        if (item.hasSell() && item.hasRent()) {
            b.setNormalBackgroundColor(Color.parseColor("#EEEEEE"));
            b.setNormalStrokeColor(Color.parseColor("#CCCCCC"));
            b.setPressedStrokeColor(Color.parseColor("#CCCCCC"));
        } else {
            b.setNormalBackgroundColor(Color.WHITE);
            b.setNormalStrokeColor(ContextCompat.getColor(context, R.color.theme));
            b.setPressedStrokeColor(ContextCompat.getColor(context, R.color.theme));
        }
    }
}
