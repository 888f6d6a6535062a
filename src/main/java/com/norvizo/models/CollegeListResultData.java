/*
 * Pairs a list of CollegeListData entries with a list of their nested TypeBean entries. Both
 * fields are null until set, and the setters keep the caller's list reference rather than a copy.
 */
package com.norvizo.models;

import java.util.List;

public class CollegeListResultData {
    private List<CollegeListData> collegeListData;
    private List<CollegeListData.TypeBean> typeBeanList;

    public List<CollegeListData> getCollegeListData() {
        return collegeListData;
    }

    public void setCollegeListData(List<CollegeListData> collegeListData) {
        this.collegeListData = collegeListData;
    }

    public List<CollegeListData.TypeBean> getTypeBeanList() {
        return typeBeanList;
    }

    public void setTypeBeanList(List<CollegeListData.TypeBean> typeBeanList) {
        this.typeBeanList = typeBeanList;
    }
}
