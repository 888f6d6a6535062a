/*
 * Shows a new-house customer (the counterpart of OCustomerInfoActivity): onCreate injects the
 * routed title and Id and asks for the record, which is shown read-only. The toolbar's 编辑 opens
 * the fields and the tag grids; submitting checks the form, puts the record back and, on success,
 * tells the caller (RESULT_OK) and shows the saved record read-only again.
 */
package com.norvizo.module.customer;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;

import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.cache.UCache;
import com.norvizo.data_service.NCustomerDS;
import com.norvizo.models.NCustomer;
import com.norvizo.module.customer.adapter.TagsAdapter;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/uagent/customerNewInfo", extras = 1)
public class NCustomerInfoActivity extends ToolbarActivity {

    @Autowired
    String title;

    @Autowired
    String Id;

    private static final int[] FIELDS = {R.id.edt_name, R.id.edt_phone, R.id.btn_man, R.id.btn_women, R.id.btn_a,
            R.id.btn_b, R.id.btn_c, R.id.tv_customer_src, R.id.txt_district, R.id.et_first_pay, R.id.edt_remark};

    private boolean isEditView = false;
    private ILoadVew loadVew;
    private NCustomer mData;
    private TagsAdapter houseTypeAdapter;
    private TagsAdapter renovationAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUI(R.layout.act_new_customer_info);
        ARouter.getInstance().inject(this);
        setToolbarTitle(title);
        uq.id(R.id.tv_customer_src).clicked(v -> CustomerForms.pick(this, "请选择", UCache.get().dictionary.getSource(), R.id.tv_customer_src, false));
        uq.id(R.id.txt_district).clicked(v -> CustomerForms.pick(this, "请选择", CustomerForms.regions(), R.id.txt_district, true));
        uq.id(R.id.layout_submit).clicked(v -> submitData());
        loadVew = new ULoadView(uq.id(R.id.layout_body).getView());
        loadVew.showLoading();
        initWithData();
    }

    final void initWithData() {
        new NCustomerDS(this).getCustomerDetail(Id, new DataService.OnDataServiceListener<NCustomer>() {
            @Override
            public void onSuccess(NCustomer result) {
                loadVew.showContent();
                mData = result;
                CustomerForms.showNewHouse(NCustomerInfoActivity.this, mData);
                setEditedView(false);
            }

            @Override
            public void onFailure(String errorMsg) {
                loadVew.showError(errorMsg);
            }
        });
    }

    /** flag opens or closes every field and the tag grids together. */
    final void setEditedView(boolean flag) {
        isEditView = flag;
        for (int id : FIELDS) {
            uq.id(id).enable(flag);
        }
        if (flag) {
            uq.id(R.id.layout_submit).visible();
        } else {
            uq.id(R.id.layout_submit).gone();
        }
        houseTypeAdapter = CustomerForms.grid(this, R.id.gview_house_type, CustomerForms.houseTypes(), mData.getUnit(), flag);
        renovationAdapter = CustomerForms.grid(this, R.id.gview_renovation, UCache.get().dictionary.getDecoration(),
                mData.getDecoration(), flag);
    }

    private void submitData() {
        if (!CustomerForms.valid(this)) {
            return;
        }
        try {
            JSONObject params = CustomerForms.newHouseBody(this, houseTypeAdapter, renovationAdapter, mData.getReason());
            new NCustomerDS(this).modifyNCustomerInfo(Id, params, new DataService.OnDataServiceListener<String>() {
                @Override
                public void onSuccess(String result) {
                    setResult(RESULT_OK);
                    showToast(result);
                    initWithData();
                }

                @Override
                public void onFailure(String errorMsg) {
                    messageBox.error(errorMsg);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_my_customer_info_edit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu && mData != null) {
            setEditedView(true);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackClick() {
        if (isEditView) {
            messageBox.confirm("数据还没提交，您确定要退出编辑？", (dialog, which) -> super.onBackClick());
        } else {
            super.onBackClick();
        }
    }
}
