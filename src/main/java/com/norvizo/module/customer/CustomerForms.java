/*
 * What the customer forms share: the option lists they pick from (regions of the current city),
 * a list dialog over a field that starts with the field's current choice, the required-field and
 * phone check, and the body of a new-house customer as the add and edit screens send it.
 */
package com.norvizo.module.customer;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.ixmeren.common.UQuery;
import cn.ixmeren.common.util.CheckUtil;
import cn.ixmeren.common.util.Utils;
import cn.ixmeren.common.view.NoScrollGridView;
import cn.ixmeren.common.widget.UListDialog;

import com.norvizo.R;
import com.norvizo.base.BaseActivity;
import com.norvizo.cache.UCache;
import com.norvizo.models.City;
import com.norvizo.models.NCustomer;
import com.norvizo.models.Region;
import com.norvizo.module.customer.adapter.TagsAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;

final class CustomerForms {

    private CustomerForms() {
    }

    /** Region names of the current city, from the local database. */
    static List<String> regions() {
        List<String> names = new ArrayList<>();
        for (Region region : DataSupport.where("city=?", UCache.get().getCity().getName()).find(Region.class)) {
            names.add(region.getName());
        }
        return names;
    }

    /** The same pick, whose choice is written into the field itself. */
    static void pick(Activity form, String title, List<String> items, int fieldId, boolean multi) {
        TextView field = form.findViewById(fieldId);
        pick(form, title, items, field, multi, (isMulti, format, data, formatData) -> field.setText(formatData));
    }

    /** Opens a list dialog over field; what is shown in the field starts selected. */
    static void pick(Context context, String title, List<String> items, TextView field, boolean multi,
                     UListDialog.OnUListDialogListener callback) {
        new UListDialog.Builder(context)
                .setTitle(title)
                .setData(items)
                .setFiltration(split(field.getText().toString()))
                .setMultiSelect(multi)
                .setFormat(",")
                .setCallback(callback)
                .create()
                .show();
    }

    /** "a, b" as [a, b]; an empty text or 不限 as no choice. */
    static List<String> split(String text) {
        text = text.trim();
        if (TextUtils.isEmpty(text) || "不限".equals(text)) {
            return Collections.emptyList();
        }
        return Arrays.asList(text.replace(" ", "").split(","));
    }

    /**
     * Checks the form's name, phone and source (when it has one) in that order and warns of the
     * first that is missing or wrong.
     */
    static boolean valid(BaseActivity form) {
        UQuery uq = new UQuery(form);
        String name = uq.id(R.id.edt_name).text().trim();
        String phone = uq.id(R.id.edt_phone).text().trim();
        String warning = null;
        if (TextUtils.isEmpty(name)) {
            warning = "请输入客户姓名";
        } else if (TextUtils.isEmpty(phone)) {
            warning = "请输入客户手机号码";
        } else if (!CheckUtil.isMobileNO(phone)) {
            warning = "请您输入正确格式手机号码";
        } else if (TextUtils.isEmpty(uq.id(R.id.tv_customer_src).text().trim())) {
            warning = "请选择客户来源";
        }
        if (warning != null) {
            form.messageBox.warning(warning);
        }
        return warning == null;
    }

    /** With the permission, the system's contact picker; its answer comes back as request 400. */
    static void pickContact(BaseActivity form) {
        form.requestPermission(1, Manifest.permission.READ_CONTACTS,
                () -> form.startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 400),
                () -> form.messageBox.error("授权失败，您无法获取联系人"));
    }

    /** Puts the contact picked (request 400) into the form's name and phone. */
    static void fillContact(Activity form, int requestCode, Intent data) {
        if (requestCode == 400 && data != null) {
            String[] info = Utils.getCustomer(form, data);
            if (info.length != 0) {
                new UQuery(form).id(R.id.edt_name).text(info[0]);
                new UQuery(form).id(R.id.edt_phone).text(info[1]);
            }
        }
    }

    /** Customer{Name, Phone, IsMan}, City and its Coordinate, as every customer body starts. */
    static JSONObject body(String name, String phone, boolean isMan) throws JSONException {
        City city = UCache.get().getCity();
        JSONObject customer = new JSONObject();
        customer.put("Name", name.trim());
        customer.put("Phone", phone.trim());
        customer.put("IsMan", isMan);
        JSONObject coordinate = new JSONObject();
        coordinate.put("Longitude", TextUtils.isEmpty(city.getLng()) ? "0.0" : city.getLng());
        coordinate.put("Dimension", TextUtils.isEmpty(city.getLat()) ? "0.0" : city.getLat());
        JSONObject params = new JSONObject();
        params.put("Customer", customer);
        params.put("City", city.getName());
        params.put("Coordinate", coordinate);
        return params;
    }

    /** House types a customer may ask for: the dictionary's, without 新房. */
    static List<String> houseTypes() {
        List<String> houseType = UCache.get().dictionary.getHouseType();
        houseType.remove("新房");
        return houseType;
    }

    /** Puts a tag grid of the options into the grid view, the chosen ones selected. */
    static TagsAdapter grid(Activity form, int gridId, List<String> options, List<String> chosen, boolean edit) {
        TagsAdapter adapter = new TagsAdapter(form, tags(options, chosen), edit, true);
        ((NoScrollGridView) form.findViewById(gridId)).setAdapter(adapter);
        return adapter;
    }

    /** Shows a new-house customer in the form of act_new_customer_info (tags aside). */
    static void showNewHouse(Activity form, NCustomer customer) {
        UQuery uq = new UQuery(form);
        uq.id(R.id.edt_name).text(customer.getCustomerName());
        uq.id(R.id.edt_phone).text(customer.getCustomerPhone());
        ((RadioGroup) form.findViewById(R.id.group_sex)).check(customer.isCustomerIsMan() ? R.id.btn_man : R.id.btn_women);
        String grade = customer.getGrade();
        ((RadioGroup) form.findViewById(R.id.group_grade)).check("B类".equals(grade) ? R.id.btn_b
                : "C类".equals(grade) ? R.id.btn_c : R.id.btn_a);
        uq.id(R.id.tv_customer_src).text(customer.getCustomerSource());
        uq.id(R.id.txt_district).text(customer.getAreas() == null ? "" : TextUtils.join(",", customer.getAreas()));
        uq.id(R.id.et_first_pay).text(customer.getDownPayment());
        uq.id(R.id.edt_remark).text(customer.getRemark());
    }

    /** A tag grid's items: every name, selected where it is among chosen. */
    static List<Map<String, String>> tags(List<String> names, List<String> chosen) {
        List<Map<String, String>> data = new ArrayList<>();
        for (String name : names) {
            Map<String, String> map = new HashMap<>();
            map.put("name", name);
            map.put("value", name);
            map.put("status", chosen != null && chosen.contains(name) ? "1" : "0");
            data.add(map);
        }
        return data;
    }

    static JSONArray array(String text) {
        return new JSONArray(split(text));
    }

    /** The text of the checked button of a group, "" when none is. */
    static String checked(RadioGroup group) {
        RadioButton button = group.findViewById(group.getCheckedRadioButtonId());
        return button == null ? "" : button.getText().toString();
    }

    /** A new-house customer as the form of act_new_customer_info shows it; the form keeps its reasons. */
    static JSONObject newHouseBody(Activity form, TagsAdapter units, TagsAdapter decorations, List<String> reasons)
            throws JSONException {
        UQuery uq = new UQuery(form);
        JSONObject params = body(uq.id(R.id.edt_name).text(), uq.id(R.id.edt_phone).text(),
                ((RadioGroup) form.findViewById(R.id.group_sex)).getCheckedRadioButtonId() == R.id.btn_man);
        params.put("Grade", checked(form.findViewById(R.id.group_grade)));
        params.put("CustomerSource", uq.id(R.id.tv_customer_src).text().trim());
        params.put("Areas", array(uq.id(R.id.txt_district).text()));
        params.put("Unit", units.getSelectIcon());
        params.put("Decoration", decorations.getSelectIcon());
        params.put("Reason", new JSONArray(reasons == null ? Collections.emptyList() : reasons));
        params.put("DownPayment", uq.id(R.id.et_first_pay).text().trim());
        params.put("Remark", uq.id(R.id.edt_remark).text().trim());
        params.put("TtradeType", "新");
        return params;
    }
}
