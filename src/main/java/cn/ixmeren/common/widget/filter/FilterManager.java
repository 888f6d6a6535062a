/*
 * Ties each FilterButtonView to its filter panel: checking a button opens its panel and closes
 * (and unchecks) the others, unchecking it closes the panel, and a panel that closes by itself
 * (after a choice, or a tap on its backdrop) unchecks its button.
 */
package cn.ixmeren.common.widget.filter;

import java.util.ArrayList;
import java.util.List;

public class FilterManager {

    private final List<FilterLink> links = new ArrayList<>();

    public static FilterManager newInstance() {
        return new FilterManager();
    }

    public FilterManager addLink(FilterLink link) {
        links.add(link);
        return this;
    }

    public FilterManager run() {
        for (FilterLink link : links) {
            link.button.addOnFilterButtonListener((view, isChecked) -> {
                if (isChecked) {
                    for (FilterLink other : links) {
                        if (other != link) {
                            other.button.setChecked(false);
                            other.container.close();
                        }
                    }
                    link.container.show();
                } else {
                    link.container.close();
                }
            });
            link.container.addOnShowingChangedListener((view, showing) -> {
                if (!showing) {
                    link.button.setChecked(false);
                }
            });
        }
        return this;
    }

    public static class FilterLink {
        private final FilterButtonView button;
        private final BaseFilterContainerView container;

        public FilterLink(FilterButtonView button, BaseFilterContainerView container) {
            this.button = button;
            this.container = container;
        }
    }
}
