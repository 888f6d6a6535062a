/*
 * Plain filter entry for SimpleFilterContainer: a name (shown as title), its selected state, a
 * type telling what it filters (e.g. "区域", "片区", "房源属性"), an optional parent entry and child
 * entries for the next column.
 */
package cn.ixmeren.common.widget.filter;

import java.util.List;

public class SimpleFilter implements ISimpleFilter {

    private String name;
    private boolean selected;
    private String type;
    private SimpleFilter parent;
    private List<ISimpleFilter> childs;

    public SimpleFilter(String name, boolean selected, String type) {
        this.name = name;
        this.selected = selected;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public SimpleFilter getParent() {
        return parent;
    }

    public void setParent(SimpleFilter parent) {
        this.parent = parent;
    }

    public void setChilds(List<ISimpleFilter> childs) {
        this.childs = childs;
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public List<ISimpleFilter> getChilds() {
        return childs;
    }
}
