package com.norvizo.common.view.filter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.ixmeren.common.extension.UBaseAdapter;

import com.norvizo.R;
import com.norvizo.common.view.FilterCheckedTextView;

import java.util.List;

/**
 * Binds IChecked items to checked text cells and toggles them on click, in single-select mode
 * unless setMultiple(true) is called. Each click changes the items' flags, refreshes the list with
 * notifyDataSetChanged, then reports the position and item to the list click listener if one is
 * set.
 */
public class MoreFilterViewAdapter extends UBaseAdapter<IChecked>{

    private boolean multiple;

    public MoreFilterViewAdapter(Context context, List<IChecked> mData) {
        super(context, mData);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_checked_textview;
    }

    @Override
    protected void bindHolder(final int position, View convertView, ViewGroup parent, final IChecked item) {
        final FilterCheckedTextView checkedTextView = (FilterCheckedTextView) getHolder(convertView, R.id.checked_textview);
        checkedTextView.setChecked(item.isChecked());
        checkedTextView.setText(item.getName());

        // The listener is replaced on each bind, so a recycled cell always acts on the item it
        // currently shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Items with an empty or null name ignore clicks. Clicking a checked item unchecks
                // it even in single mode, so single mode can end with nothing checked.
                if(!TextUtils.isEmpty(item.getName())){
                    if (item.isChecked()){
                        item.setChecked(false);
                        notifyDataSetChanged();
                        if(onListItemClickListener != null)
                            onListItemClickListener.onListItemClick(position, item);
                    }else {
                        if(isMultiple()){
                            item.setChecked(!item.isChecked());
                        }else {
                            for(IChecked bean : data){
                                // This is an identity comparison: only this exact object stays
                                // checked, and all the others are cleared.
                                bean.setChecked(bean == item);
                            }
                        }
                        notifyDataSetChanged();
                        if(onListItemClickListener != null)
                            onListItemClickListener.onListItemClick(position, item);
                    }
                }
            }
        });
    }

    public boolean isMultiple() {
        return multiple;
    }

    public void setMultiple(boolean multiple) {
        this.multiple = multiple;
    }
}
