/*
 * Tree node for a filter option: a title, a selected flag and child options.
 */
package cn.ixmeren.common.widget.filter;

import java.util.List;

public interface ISimpleFilter {
    String getTitle();

    boolean isSelected();

    void setSelected(boolean selected);

    List<ISimpleFilter> getChilds();
}
