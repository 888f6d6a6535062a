/*
 * Shows and edits an existing customer's housing demand, either as a second-hand sale or as a
 * rental, chosen by whether the injected title contains "二手房". onCreate injects the routed title
 * and Id, loads the dictionary option lists, wires the views and then requests the record. The
 * response is parsed into mData and shown read-only by setEditedView(false, …). The toolbar menu
 * item switches to edit mode, which enables the fields, clears placeholder values and rebuilds the
 * tag grids from the full option lists. Submitting validates the form and posts a JSON body built
 * from the fields; on success mData is rebuilt from that body and the screen returns to read-only
 * mode.
 */
package com.norvizo.module.customer;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRadioButton;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.ixmeren.common.UQuery;
import cn.ixmeren.common.util.CheckUtil;
import cn.ixmeren.common.view.NoScrollGridView;
import cn.ixmeren.common.widget.UListDialog;
import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.cache.UCache;
import com.norvizo.data_service.OCustomerDS;
import com.norvizo.models.OCustomer;
import com.norvizo.models.Region;
import com.norvizo.module.customer.adapter.TagsAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;

/**
 * 老客户信息
 */
@Route(path = "/uagent/customerOldInfo", extras = 1)
public class OCustomerInfoActivity extends ToolbarActivity {
    /**
     * Injected by ARouter. Every sale-versus-rental branch tests whether it contains "二手房", so it
     * must be set before initWithUI and submitData run.
     */
    @Autowired
    String title; //租房或二手房

    /**
     * Record id, passed to both the detail request and the modify request.
     */
    @Autowired
    String Id;

    private NoScrollGridView gVHouseType;
    private NoScrollGridView gVRenovation;
    private RadioGroup radioGroupGrade, radioGroupSex;
    /**
     * Holds "true" or "false". It is set when a record is shown and by the sex radio listener from
     * the button tag, and it is sent as IsMan.
     */
    private String strSex;
    private RadioButton btnA, btnB, btnC;
    private RadioButton btnMan, btnWom;
    private TagsAdapter renovationAdapter;
    private TagsAdapter houseTypeAdapter;
    /**
     * Backing list for the house type grid. In read-only mode it holds the record's own tags; edit
     * mode uses it as the set of already selected names.
     */
    private List<Map<String, String>> houseTypeData = new ArrayList<>();
    /**
     * Same role as houseTypeData, for the decoration grid.
     */
    private List<Map<String, String>> renovationData = new ArrayList<>();
    /**
     * Full house type option list from the dictionary cache, with "新房" removed in setNormalData().
     */
    private List<String> houseType = new ArrayList<>();
    private List<String> renovation = new ArrayList<>();
    /**
     * True while the fields are editable. onBackClick reads it to decide whether to ask before
     * leaving.
     */
    private boolean isEditView = false;

    ILoadVew loadVew;

    /**
     * Last loaded or submitted record. It stays null until the detail request succeeds.
     */
    OCustomer mData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUI(R.layout.act_old_customer_info);
        // Injection must come before setToolbarTitle and initWithUI because both read title.
        // initWithData goes last because its callback uses loadVew and the adapters that
        // initWithUI creates.
        ARouter.getInstance().inject(this);
        setToolbarTitle(title);
        setNormalData();
        initWithUI();
        initWithData();
    }

    private void setNormalData() {
        houseType = UCache.get().dictionary.getHouseType();
        // Drops the new-home option, so it is never offered in the house type grid when editing.
        houseType.remove("新房");
        renovation = UCache.get().dictionary.getDecoration();
    }

    /**
     * Asynchronous. On success the record is rendered with isEditView, which is still false on
     * first load, so the screen opens read-only. On failure the loading view shows the error
     * message.
     */
    final void initWithData() {
        new OCustomerDS(this).getCustomerDetail(Id, new DataService.OnDataServiceListener<OCustomer>() {
            @Override
            public void onSuccess(OCustomer result) {
                loadVew.showContent();
                mData = result;
                setEditedView(isEditView, mData);
            }

            @Override
            public void onFailure(String errorMsg) {
                loadVew.showError(errorMsg);
            }
        });
    }

    private void initWithUI() {
        // For rentals the sale price, down payment and payment method rows are hidden, and the
        // rent price and deposit/pay rows are shown instead.
        if (!title.contains("二手房")) {
            uq.id(R.id.layout_sell_price).gone();
            uq.id(R.id.layout_down_payments).gone();
            uq.id(R.id.layout_pay_mothed).gone();
            uq.id(R.id.layout_rent_price).visible();
            uq.id(R.id.layout_pressure_pay).visible();
        }
        gVHouseType = findView(R.id.gview_house_type);
        gVRenovation = findView(R.id.gview_renovation);

        // Both grids start with empty lists and false, the same flag read-only mode passes;
        // setEditedView replaces these adapters once data arrives.
        houseTypeAdapter = new TagsAdapter(this, houseTypeData, false, true);
        gVHouseType.setAdapter(houseTypeAdapter);
        renovationAdapter = new TagsAdapter(this, renovationData, false, true);
        gVRenovation.setAdapter(renovationAdapter);

        btnA = findView(R.id.btn_a);
        btnB = findView(R.id.btn_b);
        btnC = findView(R.id.btn_c);
        radioGroupGrade = findView(R.id.group_grade);
        // Writes the chosen button's text straight into mData, so submitData reads Grade from
        // mData rather than from the view. It also fires when setEditedView calls check()
        // programmatically.
        radioGroupGrade.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            AppCompatRadioButton radioButton = radioGroup.findViewById(checkedId);
            String result = radioButton.getText().toString();
            mData.setGrade(result);
        });

        btnMan = findView(R.id.btn_man);
        btnWom = findView(R.id.btn_women);
        radioGroupSex = findView(R.id.group_sex);
        // Unlike the grade listener, this reads the button's tag, not its text, so the tags must
        // be "true"/"false" for IsMan and the later equals("true") check.
        radioGroupSex.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            AppCompatRadioButton radioButton = radioGroup.findViewById(checkedId);
            String result = (String) radioButton.getTag();
            strSex = result;
        });

        uq.id(R.id.layout_submit).clicked(v -> {
            if (checkValidity()) {
                submitData();
            }
        });

        uq.id(R.id.tv_customer_src).clicked(v -> {
            // The current text, with spaces removed and split on commas, is passed to
            // setFiltration. The callback writes the selection's toString() with brackets
            // stripped, e.g. [a, b] becomes "a, b".
            String[] filtration = uq.id(R.id.tv_customer_src).text().trim().replace(" ", "").split(",");
            List<String> source = UCache.get().dictionary.getSource();
            new UListDialog.Builder(this)
                    .setTitle("请选择")
                    .setData(source)
                    .setFiltration(Arrays.asList(filtration))
                    .setMultiSelect(false)
                    .setFormat(",")
                    .setCallback((isMultiSelect, format, data, formatData) ->
                            uq.id(R.id.tv_customer_src).text(data.toString().replace("[", "").replace("]", "")))
                    .create()
                    .show();
        });
        // District options are the LitePal Region rows whose city equals the cached current city's
        // name. Several can be chosen, joined the same way as the source dialog.
        uq.id(R.id.txt_district).clicked(v -> {
            String[] filtration = uq.id(R.id.txt_district).text().trim().replace(" ", "").split(",");
            // 打开选择区域
            List<Region> regions = DataSupport.where("city=?", UCache.get().getCity().getName()).find(Region.class);
            List<String> area = new ArrayList<>();
            for (Region region : regions) {
                area.add(region.getName());
            }
            new UListDialog.Builder(this)
                    .setTitle("请选择")
                    .setData(area)
                    .setFiltration(Arrays.asList(filtration))
                    .setMultiSelect(true)
                    .setFormat(",")
                    .setCallback((isMultiSelect, format, data, formatData) ->
                            uq.id(R.id.txt_district).text(data.toString().replace("[", "").replace("]", "")))
                    .create()
                    .show();
        });
        // Payment methods come from the dictionary cache and allow multiple selection.
        uq.id(R.id.tv_pay_mothed).clicked(v -> {
            String[] filtration = uq.id(R.id.tv_pay_mothed).text().trim().replace(" ", "").split(",");
            new UListDialog.Builder(this)
                    .setTitle("付款方式")
                    .setData(UCache.get().dictionary.getPayment())
                    .setFiltration(Arrays.asList(filtration))
                    .setMultiSelect(true)
                    .setFormat(",")
                    .setCallback((isMultiSelect, format, data, formatData) ->
                            uq.id(R.id.tv_pay_mothed).text(data.toString().replace("[", "").replace("]", "")))
                    .create()
                    .show();
        });

        // The loading view wraps layout_body and stays in the loading state until initWithData's
        // callback shows content or an error.
        loadVew = new ULoadView(uq.id(R.id.layout_body).getLinearLayout());
        loadVew.showLoading();
    }

    /**
     * Checks run in order and stop at the first failure with a single warning: name present, phone
     * present, phone passes CheckUtil.isMobileNO, customer source chosen. All other fields may be
     * empty.
     */
    private boolean checkValidity() {
        boolean b = true;
        if (TextUtils.isEmpty(uq.id(R.id.edt_name).text().trim())) {
            messageBox.warning("请输入客户姓名");
            b = false;
        } else if (TextUtils.isEmpty(uq.id(R.id.edt_phone).text().trim())) {
            messageBox.warning("请输入客户手机号码");
            b = false;
        } else if (!CheckUtil.isMobileNO(uq.id(R.id.edt_phone).text().trim())) {
            messageBox.warning("请您输入正确格式手机号码");
            b = false;
        } else if (TextUtils.isEmpty(uq.id(R.id.tv_customer_src).text().trim())) {
            messageBox.warning("请选择客户来源");
            b = false;
        }
        return b;
    }

    /**
     * Every numeric field is sent as its trimmed text, so empty strings go to the server
     * unchanged.
     */
    private void submitData() {
        try {
            JSONObject params = new JSONObject();
            JSONObject customer = new JSONObject();
            customer.put("Name", uq.id(R.id.edt_name).text().trim());
            customer.put("Phone", uq.id(R.id.edt_phone).text().trim());
            customer.put("IsMan", strSex);

            // Defaults of "0.0" are used when the cached city has no latitude or longitude.
            // Latitude is sent under the key "Dimension".
            String Lat = "0.0";
            String Lng = "0.0";
            if (!TextUtils.isEmpty(UCache.get().getCity().getLat())) {
                Lat = UCache.get().getCity().getLat();
            }
            if (!TextUtils.isEmpty(UCache.get().getCity().getLng())) {
                Lng = UCache.get().getCity().getLng();
            }
            JSONObject coordinate = new JSONObject();
            coordinate.put("Longitude", Lng);
            coordinate.put("Dimension", Lat);

            params.put("Customer", customer);
            params.put("City", UCache.get().getCity().getName());
            params.put("Coordinate", coordinate);
            params.put("RoomMin", uq.id(R.id.et_room_min).text().trim());
            params.put("RoomMax", uq.id(R.id.et_room_max).text().trim());
            params.put("MinSize", uq.id(R.id.edt_area_min).text().trim());
            params.put("MaxSize", uq.id(R.id.edt_area_max).text().trim());

            params.put("EstateName", uq.id(R.id.txt_intent_estate).text().trim());
            // Tag selections come from whichever adapters setEditedView last installed.
            params.put("Unit", houseTypeAdapter.getSelectIcon());
            params.put("Decoration", renovationAdapter.getSelectIcon());
            params.put("CustomerSource", uq.id(R.id.tv_customer_src).text().trim());
            params.put("Remark", uq.id(R.id.edt_remark).text().trim());
            params.put("Grade", mData.getGrade());
            // Sale records send the payment method, down payment and sale price range; rentals
            // send the rent range, deposit and pay fields. Each side carries its own TtradeType
            // value, "售" or "租".
            if (title.contains("二手房")) {
                params.put("PaymentMethod", uq.id(R.id.tv_pay_mothed).text().trim());
                params.put("DownPayment", uq.id(R.id.et_first_pay).text().trim());
                params.put("MinPrice", uq.id(R.id.edt_price_min).text().trim());
                params.put("MaxPrice", uq.id(R.id.edt_price_max).text().trim());
                params.put("TtradeType", "售");
            } else {
                params.put("MinPrice", uq.id(R.id.edt_rent_price_min).text().trim());
                params.put("MaxPrice", uq.id(R.id.edt_rent_price_max).text().trim());
                params.put("Collateral", uq.id(R.id.et_detained).text().trim());
                params.put("RentPay", uq.id(R.id.et_pay).text().trim());

                params.put("TtradeType", "租");
            }
            // The district text is split per district, e.g. "a, b" is sent as ["a", "b"], and an
            // empty text is sent as an empty array.
            String districtText = uq.id(R.id.txt_district).text().trim();
            JSONArray areaArrays = new JSONArray(TextUtils.isEmpty(districtText) ? new ArrayList<String>() : Arrays.asList(districtText.split("\\s*,\\s*")));
            params.put("Areas", areaArrays);
            // On success, RESULT_OK lets the caller know the record changed. mData is rebuilt by
            // parsing the request body itself. Name, phone and sex sit nested under "Customer",
            // and the estate under "EstateName", so they are copied across explicitly before the
            // read-only view is redrawn.
            new OCustomerDS(this).modifyOCustomerInfo(Id, params, new DataService.OnDataServiceListener<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        setResult(RESULT_OK);
                        showToast(result);
                        mData = JSON.parseObject(params.toString(), OCustomer.class);
                        mData.setCustomerName(params.getJSONObject("Customer").get("Name").toString().trim());
                        mData.setCustomerPhone(params.getJSONObject("Customer").get("Phone").toString().trim());
                        mData.setCustomerIsMan(strSex.equals("true"));
                        mData.setEstate(params.get("EstateName").toString().trim());
                        setEditedView(false, mData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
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

    /**
     * 设置标签网络情况标签
     */
    private void setNetTagsData(List<Map<String, String>> data, List<String> strTags) {
        // Appends one map per tag with trimmed name and value, and status "0" for "不限" or "1"
        // otherwise. Because it appends, callers clear the list first. Any exception is printed
        // and the entries added so far are kept.
        try {
            int size = strTags.size();
            for (int i = 0; i < size; i++) {
                final int finalI = i;
                data.add(new HashMap<String, String>() {{
                    put("name", strTags.get(finalI).trim());
                    put("status", strTags.get(finalI).trim().equals("不限") ? "0" : "1");
                    put("value", strTags.get(finalI).trim());
                }});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 用全部可选标签生成列表，已有的标签标记为选中
     */
    private List<Map<String, String>> setNormalData(List<Map<String, String>> data, List<String> normalData, JSONArray jsonArray) {
        // Builds a new list with one entry per option, taken from normalData when jsonArray is
        // null and from jsonArray otherwise. An entry is marked status "1" when its name matches
        // any name in data. For example, options [a, b, c] with data names [b] give statuses 0, 1,
        // 0.
        List<Map<String, String>> newData = new ArrayList<>();
        if (jsonArray == null) {
            int size = normalData.size();
            for (int i = 0; i < size; i++) {
                Map<String, String> map = new HashMap<>();
                map.put("name", normalData.get(i));
                map.put("value", normalData.get(i));
                map.put("status", "0");
                for (int j = 0; j < data.size(); j++) {
                    if (data.get(j).get("name").equals(normalData.get(i)))
                        map.put("status", "1");
                }
                newData.add(map);
            }
        } else {
            try {
                int size = jsonArray.length();
                for (int i = 0; i < size; i++) {
                    Map<String, String> map = new HashMap<>();
                    map.put("name", jsonArray.get(i).toString());
                    map.put("value", jsonArray.get(i).toString());
                    map.put("status", "0");
                    for (int j = 0; j < data.size(); j++) {
                        if (data.get(j).get("name").equals(jsonArray.get(i).toString()))
                            map.put("status", "1");
                    }
                    newData.add(map);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return newData;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_my_customer_info_edit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Acts only when the item is not checked. R.id.menu switches the screen into edit mode
        // with the current record.
        if (!item.isChecked()) {
            switch (item.getItemId()) {
                case R.id.menu:
                    setEditedView(true, mData);
                    break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * flag turns every input on or off together, and the branches below switch between edit layout
     * and read-only rendering.
     */
    final void setEditedView(boolean flag, OCustomer data) {
        uq.id(R.id.edt_name).enable(flag);
        uq.id(R.id.edt_phone).enable(flag);
        uq.id(R.id.tv_customer_src).enable(flag);
        uq.id(R.id.edt_remark).enable(flag);
        uq.id(R.id.txt_intent_estate).enable(flag);
        uq.id(R.id.edt_area_min).enable(flag);
        uq.id(R.id.edt_area_max).enable(flag);
        uq.id(R.id.edt_price_min).enable(flag);
        uq.id(R.id.edt_price_max).enable(flag);
        uq.id(R.id.et_first_pay).enable(flag);
        uq.id(R.id.et_room_min).enable(flag);
        uq.id(R.id.et_room_max).enable(flag);
        uq.id(R.id.et_detained).enable(flag);
        uq.id(R.id.et_pay).enable(flag);
        uq.id(R.id.edt_rent_price_min).enable(flag);
        uq.id(R.id.edt_rent_price_max).enable(flag);
        uq.id(R.id.txt_district).enable(flag);
        uq.id(R.id.tv_pay_mothed).enable(flag);
        isEditView = flag;
        if (flag) {
            // Read-only mode fills empty values with "无", "不限" or "0". Edit mode blanks these
            // placeholders so they are not resubmitted as real input; the sale price fields and
            // down payment are not blanked.
            if (uq.id(R.id.edt_remark).text().equals("无"))
                uq.id(R.id.edt_remark).text("");
            if (uq.id(R.id.txt_intent_estate).text().equals("不限"))
                uq.id(R.id.txt_intent_estate).text("");
            if (uq.id(R.id.txt_district).text().equals("不限"))
                uq.id(R.id.txt_district).text("");
            if (uq.id(R.id.tv_pay_mothed).text().equals("不限"))
                uq.id(R.id.tv_pay_mothed).text("");
            if (uq.id(R.id.et_detained).text().equals("0"))
                uq.id(R.id.et_detained).text("");
            if (uq.id(R.id.et_pay).text().equals("0"))
                uq.id(R.id.et_pay).text("");
            if (uq.id(R.id.edt_area_min).text().equals("0"))
                uq.id(R.id.edt_area_min).text("");
            if (uq.id(R.id.edt_area_max).text().equals("0"))
                uq.id(R.id.edt_area_max).text("");
            if (uq.id(R.id.edt_rent_price_min).text().equals("0"))
                uq.id(R.id.edt_rent_price_min).text("");
            if (uq.id(R.id.edt_rent_price_max).text().equals("0"))
                uq.id(R.id.edt_rent_price_max).text("");
            if (uq.id(R.id.et_room_min).text().equals("0"))
                uq.id(R.id.et_room_min).text("");
            if (uq.id(R.id.et_room_max).text().equals("0"))
                uq.id(R.id.et_room_max).text("");


            // Read-only mode hides every unchosen radio button, so all of them are shown again to
            // allow a new choice.
            btnMan.setVisibility(View.VISIBLE);
            btnWom.setVisibility(View.VISIBLE);
            btnA.setVisibility(View.VISIBLE);
            btnB.setVisibility(View.VISIBLE);
            btnC.setVisibility(View.VISIBLE);
            uq.id(R.id.layout_submit).visible();
            // Each grid is rebuilt from the full option list, with the record's current tags
            // marked selected, and made editable with flag.
            houseTypeAdapter = new TagsAdapter(this, setNormalData(houseTypeData, houseType, null), flag, true);
            gVHouseType.setAdapter(houseTypeAdapter);
            houseTypeAdapter.notifyDataSetChanged();
            renovationAdapter = new TagsAdapter(this, setNormalData(renovationData, renovation, null), flag, true);
            gVRenovation.setAdapter(renovationAdapter);
            renovationAdapter.notifyDataSetChanged();
        } else {
            // Rental-only fields are filled with "0" when empty.
            if (!title.contains("二手房")) {
                uq.id(R.id.edt_rent_price_min).text(TextUtils.isEmpty(data.getMinPrice()) ? "0" : data.getMinPrice());
                uq.id(R.id.edt_rent_price_max).text(TextUtils.isEmpty(data.getMaxPrice()) ? "0" : data.getMaxPrice());
                uq.id(R.id.et_detained).text(TextUtils.isEmpty(data.getCollateral()) ? "0" : data.getCollateral());
                uq.id(R.id.et_pay).text(TextUtils.isEmpty(data.getRentPay()) ? "0" : data.getRentPay());
            }
            uq.id(R.id.layout_submit).gone();
            uq.id(R.id.edt_name).text(data.getCustomerName());
            uq.id(R.id.edt_phone).text(data.getCustomerPhone());
            uq.id(R.id.tv_customer_src).text(data.getCustomerSource());
            uq.id(R.id.edt_remark).text(TextUtils.isEmpty(data.getRemark()) ? "无" : data.getRemark());
            uq.id(R.id.et_room_min).text(TextUtils.isEmpty(data.getRoomMin()) ? "0" : data.getRoomMin());
            uq.id(R.id.et_room_max).text(TextUtils.isEmpty(data.getRoomMax()) ? "0" : data.getRoomMax());
            uq.id(R.id.et_city).text(UCache.get().getCity().getName());
            // An empty area list shows "不限"; otherwise the list's toString() is shown without
            // brackets, e.g. "a, b".
            uq.id(R.id.txt_district).text(data.getAreas().size() == 0 ? "不限" : data.getAreas().toString().replace("[", "").replace("]", ""));
            uq.id(R.id.txt_intent_estate).text(TextUtils.isEmpty(data.getEstate()) ? "不限" : data.getEstate());

            uq.id(R.id.edt_area_min).text(TextUtils.isEmpty(data.getMinSize()) ? "0" : data.getMinSize());
            uq.id(R.id.edt_area_max).text(TextUtils.isEmpty(data.getMaxSize()) ? "0" : data.getMaxSize());
            uq.id(R.id.edt_price_min).text(TextUtils.isEmpty(data.getMinPrice()) ? "0" : data.getMinPrice());
            uq.id(R.id.edt_price_max).text(TextUtils.isEmpty(data.getMaxPrice()) ? "0" : data.getMaxPrice());

            uq.id(R.id.et_first_pay).text(data.getDownPayment());
            uq.id(R.id.tv_pay_mothed).text(TextUtils.isEmpty(data.getPaymentMethod()) ? "不限" : data.getPaymentMethod());
            // Cleared because setNetTagsData appends; otherwise each redraw would duplicate the
            // tags.
            houseTypeData.clear();
            renovationData.clear();

            List<String> tags = new ArrayList<>();
            tags.add("不限");
            // An empty Unit or Decoration list is replaced with a single "不限" tag, which
            // setNetTagsData gives status "0".
            if (data.getUnit().isEmpty()) {
                data.setUnit(tags);
            }
            if (data.getDecoration().isEmpty()) {
                data.setDecoration(tags);
            }
            setNetTagsData(houseTypeData, data.getUnit());
            houseTypeAdapter = new TagsAdapter(this, houseTypeData, flag, true);
            gVHouseType.setAdapter(houseTypeAdapter);

            setNetTagsData(renovationData, data.getDecoration());//装修标签
            renovationAdapter = new TagsAdapter(this, renovationData, flag, true);
            gVRenovation.setAdapter(renovationAdapter);
            // "A类" and "B类" map to their buttons, and any other non-empty grade maps to C. Only
            // the chosen button stays visible, and an empty grade hides all three. check() fires
            // the grade listener, which writes the text back into mData.
            String strGrade = data.getGrade();
            if (!TextUtils.isEmpty(strGrade)) {
                if ("A类".equals(strGrade)) {
                    radioGroupGrade.check(R.id.btn_a);
                    btnB.setVisibility(View.GONE);
                    btnC.setVisibility(View.GONE);
                } else if ("B类".equals(strGrade)) {
                    radioGroupGrade.check(R.id.btn_b);
                    btnA.setVisibility(View.GONE);
                    btnC.setVisibility(View.GONE);
                } else {
                    radioGroupGrade.check(R.id.btn_c);
                    btnA.setVisibility(View.GONE);
                    btnB.setVisibility(View.GONE);
                }
            } else {
                btnA.setVisibility(View.GONE);
                btnB.setVisibility(View.GONE);
                btnC.setVisibility(View.GONE);
            }
            // The sex is mirrored into strSex so that a later submit sends it even if the radio
            // group is not touched, and only the matching button stays visible.
            if (data.isCustomerIsMan()) {
                strSex = "true";
                radioGroupSex.check(R.id.btn_man);
                btnWom.setVisibility(View.GONE);
            } else {
                strSex = "false";
                mData.setCustomerIsMan(false);
                radioGroupSex.check(R.id.btn_women);
                btnMan.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBackClick() {
        // While editing, leaving asks for confirmation first, since unsubmitted changes would be
        // lost.
        if (isEditView) {
            messageBox.confirm("数据还没提交，您确定要退出编辑？", (dialog, which) -> {
                super.onBackClick();
            });
        } else {
            super.onBackClick();
        }
    }
}
