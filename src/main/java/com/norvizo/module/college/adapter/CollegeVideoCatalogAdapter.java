/*
 * Feeds an expandable list of course chapters, where each group holds a list of catalog entries
 * that the user can play. Group rows show the chapter name and an arrow that reflects expansion.
 * Child rows show a numbered title, an optional price label, a play or pause icon, edge separators
 * and an exam icon. Callers set the course-wide cost and the playing group and child positions
 * through the setters, then refresh the list so getChildView redraws icons from that state. The
 * adapter keeps the list reference it was given, so the owner changes rows by editing that list
 * and notifying.
 */
package com.norvizo.module.college.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.models.CatalogGroup;

import java.util.List;

public class CollegeVideoCatalogAdapter extends BaseExpandableListAdapter {

    private Context context;

    private List<CatalogGroup> data;
    private LayoutInflater inflater;
    /**
     * Null means no course-wide price was supplied, in which case each child shows its own free or
     * price label; any non-null value hides those labels.
     */
    private Double courseVideocost = null;
    /**
     * Group and child index of the entry shown with the pause icon; -1 in either matches no row,
     * so nothing is marked until both are set.
     */
    private int palyGroupPosition = -1;
    private int palyChildPosition = -1;

    public CollegeVideoCatalogAdapter(Context context, List<CatalogGroup> data) {
        this.context = context;
        this.data = data;
        this.inflater = LayoutInflater.from(context);
    }

    public Double getCourseVideocost() {
        return courseVideocost;
    }

    public void setCourseVideocost(Double courseVideocost) {
        this.courseVideocost = courseVideocost;
    }

    public int getPalyGroupPosition() {
        return palyGroupPosition;
    }

    public void setPalyGroupPosition(int palyGroupPosition) {
        this.palyGroupPosition = palyGroupPosition;
    }

    public int getPalyChildPosition() {
        return palyChildPosition;
    }

    public void setPalyChildPosition(int palyChildPosition) {
        this.palyChildPosition = palyChildPosition;
    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's sub list is read directly, so a group without one throws here.
        return data.get(groupPosition).getSub().size();
    }

    @Override
    public CatalogGroup getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public CatalogGroup.Catalog getChild(int groupPosition, int childPosition) {
        return data.get(groupPosition).getSub().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, and child ids repeat across groups, which is why hasStableIds
        // reports false.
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

        ViewHolderGroup holder;
        // Rows are recycled: a new one is inflated only when none is offered, and the holder
        // stored in the tag spares repeated view lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.cell_college_video_catalog_group, null);
            holder = new ViewHolderGroup(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderGroup) convertView.getTag();
        }

        CatalogGroup group = getGroup(groupPosition);
        holder.title.setText(group.getChaptername());
        // Set on every bind because a recycled row still carries the arrow image of the group it
        // showed before.
        if (isExpanded) {
            holder.arrow.setImageResource(R.mipmap.icon_arrow_down_theme);
        } else {
            holder.arrow.setImageResource(R.mipmap.icon_arrow_right_theme);
        }

        return convertView;
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.cell_college_video_catalog, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final CatalogGroup.Catalog catalog = getChild(groupPosition, childPosition);
        // Title is the 1-based index, a separator and the entry name, e.g. child 2 named Intro
        // becomes 3、Intro.
        holder.title.setText((childPosition + 1) + "、" + catalog.getChaptername());
        // Per-entry labels appear only without a course-wide cost: a free entry gets the free
        // marker, others get their videocost formatted into a price suffix, e.g. a cost of 9.9
        // becomes (9.9元).
        if (courseVideocost == null) {
            if (catalog.isFree()) {
                holder.title.append("(免费)");
            } else {
                holder.title.append(String.format("(%s元)", catalog.getVideocost()));
            }
        }

        // The pause icon marks only the entry whose group and child both match the playing
        // positions; every other row gets the play icon.
        if (palyGroupPosition == groupPosition && palyChildPosition == childPosition) {
            holder.iconStatus.setImageResource(R.mipmap.icon_pause);
        } else {
            holder.iconStatus.setImageResource(R.mipmap.icon_play_catalog);
        }

        // Top separator on the first child and bottom on the last; for three children child 0 gets
        // the top and child 2 the bottom, and a single child shows both.
        if (childPosition == 0) {
            holder.lineTop.setVisibility(View.VISIBLE);
        } else {
            holder.lineTop.setVisibility(View.GONE);
        }
        if (childPosition == getChildrenCount(groupPosition) - 1) {
            holder.lineBottom.setVisibility(View.VISIBLE);
        } else {
            holder.lineBottom.setVisibility(View.GONE);
        }

        // The exam icon is shown only when the entry has a page id.
        if (TextUtils.isEmpty(catalog.getPageid())) {
            holder.iconExamination.setVisibility(View.GONE);
        } else {
            holder.iconExamination.setVisibility(View.VISIBLE);
        }
        // Reattached on every bind so a recycled row opens the exam route with the current entry's
        // id rather than an earlier one's.
        holder.iconExamination.setOnClickListener(v -> ARouter.getInstance()
                .build("/uagent/college/Exam")
                .withString("videoId", catalog.getId())
                .navigation());

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    final class ViewHolder {
        TextView title;
        ImageView iconStatus;
        View lineTop;
        View lineBottom;
        View iconExamination;

        public ViewHolder(View convertView) {
            title = (TextView) convertView.findViewById(R.id.title);
            iconStatus = (ImageView) convertView.findViewById(R.id.icon_status);
            lineTop = convertView.findViewById(R.id.line_top);
            lineBottom = convertView.findViewById(R.id.line_bottom);
            iconExamination = convertView.findViewById(R.id.icon_examination);
        }
    }

    final class ViewHolderGroup {
        TextView title;
        ImageView arrow;

        public ViewHolderGroup(View convertView) {
            title = (TextView) convertView.findViewById(R.id.group_title);
            arrow = (ImageView) convertView.findViewById(R.id.group_arrow);
        }
    }
}
