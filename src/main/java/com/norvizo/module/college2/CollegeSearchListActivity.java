/*
 * Reuses the course list screen for keyword search. super.onCreate builds the list and runs the
 * first load, which already goes through the overridden loadData and so searches with the routed
 * keyWord. The sub-type row is hidden, and a search box added to the toolbar starts a fresh search
 * from page 1.
 */
package com.norvizo.module.college2;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.models.CollegeListData;

import java.util.List;
import java.util.Map;

/**
 * 课程搜索：标题栏里的搜索框按关键字（keyWord）搜索课程，结果同课程列表。
 */
@Route(path = "/uagent/college/Home/searchList", extras = 1)
public class CollegeSearchListActivity extends CollegeListActivity {

    @Autowired
    String keyWord;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the title the parent set, so only the search box shows in the toolbar.
        setToolbarTitle("");
        findView(R.id.recycler_head).setVisibility(View.GONE);
        EditText search = (EditText) getLayoutInflater().inflate(R.layout.layout_college_search, toolbar, false);
        search.setText(keyWord);
        toolbar.addView(search);
        search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The trimmed text becomes the new keyword. Resetting pageNum makes showPage
                // replace the old results instead of appending to them.
                keyWord = search.getText().toString().trim();
                pageNum = 1;
                loadVew.showLoading();
                loadData();
            }
            // Returning false leaves the action unconsumed, so the system's default handling still
            // runs.
            return false;
        });
    }

    @Override
    protected void loadData() {
        Map<String, Object> params = params("SearchCollege");
        // The search response carries only courses, so the hidden sub-type list is never refilled
        // here.
        params.put("keyWord", keyWord);
        dataService.getSearchListData(params, new DataService.OnDataServiceListener<List<CollegeListData>>() {
            @Override
            public void onSuccess(List<CollegeListData> result) {
                showPage(result);
            }

            @Override
            public void onFailure(String errorMsg) {
                showError(errorMsg);
            }
        });
    }
}
