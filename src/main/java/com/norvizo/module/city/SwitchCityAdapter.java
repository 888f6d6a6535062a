/*
 * Feeds an expandable list from a list of CityGroup: each group is a header row, and its cities
 * are the child rows. Rows are recycled whenever convertView is given, and only the text and
 * selected state are rebound. Each child's highlight comes from City.isSelected at bind time, so a
 * change of selection shows only after the list is redrawn.
 */
package com.norvizo.module.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.norvizo.R;
import com.norvizo.models.City;
import com.norvizo.models.CityGroup;

import java.util.List;

/**
 * 城市列表：分组为字母（首组为GPS定位城市），子项为城市，当前选中的城市标出。
 */
public class SwitchCityAdapter extends BaseExpandableListAdapter {

    /**
     * Held by reference. Callers that change it must call notifyDataSetChanged for the rows to
     * follow.
     */
    private List<CityGroup> data;
    private LayoutInflater inflater;

    public SwitchCityAdapter(Context context, List<CityGroup> data) {
        this.data = data;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return data.get(groupPosition).getCities().size();
    }

    @Override
    public CityGroup getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public City getChild(int groupPosition, int childPosition) {
        return data.get(groupPosition).getCities().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds is false, so an id names a slot, not a group.
        // Inserting or reordering groups moves ids onto other groups.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when nothing can be recycled. A reused header only gets its
            // name text reset.
            convertView = inflater.inflate(R.layout.cell_switch_city_group, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.cell_city_group_name)).setText(getGroup(groupPosition).getName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.cell_switch_city, parent, false);
        }
        City city = getChild(groupPosition, childPosition);
        TextView name = convertView.findViewById(R.id.city_name);
        name.setText(city.getName());
        // Selection is set on every bind, whether true or false, so a recycled row never keeps the
        // previous city's highlight.
        name.setSelected(city.isSelected());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
