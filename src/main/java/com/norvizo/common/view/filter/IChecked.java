/*
 * Contract for filter list items: a display name plus a mutable checked flag.
 */
package com.norvizo.common.view.filter;

public interface IChecked {
    String getName();
    boolean isChecked();
    void setChecked(boolean checked);
}
