/*
 * Abstract fragment base for screens with a filter panel and a search box: subclasses supply how
 * the panel opens, closes and reports visibility and how a search runs, while the keyword and
 * start and end time strings live here, each starting empty rather than null.
 */
package com.norvizo.base;

public abstract class BaseFilterFragment extends BaseFragment {
    /***
     * 触发权限申请的Reqeust Code
     **/
    public final static int PERMISSION_REQUEST_CODE = 400;
    public final static String STAR_TIME = "startTime";
    public final static String END_TIME = "endTime";

    protected String keyWord = "";

    protected String startTime = "";
    protected String endTime = "";

    //弹出筛选框
    public abstract void openFilter();

    //关闭筛选框
    public abstract void closeFilter();

    //筛选框是否出现
    public abstract boolean filterIsShowing();

    //搜索
    public abstract void onSearch(String value);

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
