/*
 * Builds a form for publishing one property listing through SouFangHelper, then sends it. onCreate
 * parses the "data" extra and starts a chain of requests: survey data (only when HasHouseProspect
 * is set), then the floor, then the listing. Only after the listing arrives does initUI lay out
 * rows, menus, tag cells and image pickers for the property type. initSale or initLease then
 * prefill the shared `params` object. Menu picks land in TextViews, tag taps in
 * finalBaseservices/finalTags, and picked images in photourl and image1..image7. doShare later
 * reads all of these back, validates them, completes params and calls helper.publish, so it
 * depends on params already having been built.
 */
package com.norvizo.module.soufangbang;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.PopupMenu;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.UQuery;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.util.Utils;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.google.android.flexbox.FlexboxLayout;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.common.share.SouFangHelper;
import com.norvizo.data_service.HouseSurveyDataService;
import com.norvizo.data_service.SouFangBangDS;
import com.norvizo.models.HouseSurveyData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分享房源到搜房帮表单页
 */

public class SouFangBangFormActivity extends ToolbarActivity {

    /**
     * 海报图片
     */
    private static final int REQ_CODE_PHOTOURL = 1;
    /**
     * 室内图
     */
    private static final int REQ_CODE_IMAGE1 = 2;
    /**
     * 小区图
     */
    private static final int REQ_CODE_IMAGE2 = 3;
    /**
     * 户型图
     */
    private static final int REQ_CODE_IMAGE3 = 4;
    /**
     * 交通图
     */
    private static final int REQ_CODE_IMAGE4 = 5;
    /**
     * 平面图
     */
    private static final int REQ_CODE_IMAGE5 = 6;
    /**
     * 内景图
     */
    private static final int REQ_CODE_IMAGE6 = 7;
    /**
     * 外景图
     */
    private static final int REQ_CODE_IMAGE7 = 8;
    /**
     * 交易类型
     */
    private String TtradeType;
    /**
     * 房源数据
     */
    private JSONObject data;
    /**
     * 房源信息
     */
    private JSONObject house;
    /**
     * 数据加载工具
     */
    private ULoadView loadView;
    /**
     * 接口数据服务
     */
    private SouFangBangDS dataService;
    /**
     * 房源看房数据服务
     */
    private HouseSurveyDataService houseSurveyDataService;
    /**
     * 房源看房数据
     */
    private HouseSurveyData houseSurveyData;
    /**
     * Request body. It is created fresh by initSale or initLease once the listing has loaded, and
     * doShare adds the user's form choices to it before publishing.
     */
    private JSONObject params;
    private SouFangHelper helper;
    /**
     * Logged-in user's phone, copied in onCreate and sent as the "Phone" field.
     */
    private String phone;
    /**
     * 付款信息
     */
    private static final String[] payinfos = new String[]{"限价房", "央产房", "个人产权", "使用权", "单位产权", "经济适用房", "军产房"};
    /**
     * Options for the office grade menu, which initUI shows only for 写字楼 listings.
     */
    private static final String[] propertyGrades = new String[]{"甲级", "乙级", "丙级", "其他"};

    /**
     * 物业类型
     */
    private String Property;

    /**
     * Shop subtypes by default. initUI replaces them with office categories for 写字楼 before it
     * builds the subtype menu, so the replacement has to happen first.
     */
    private String[] subtypes = new String[]{"住宅底商", "商业街商铺", "临街门面", "写字楼配套底商", "购物中心/百货", "其他"};
    /**
     * Result of loadHouseFloor. loadData runs only after it is stored, so initSale and initLease
     * can send it as "Floor".
     */
    private Integer houseFloor;
    /**
     * Base-service labels. initUI picks them from the trade type and property type, and each label
     * becomes one toggle cell.
     */
    private String[] baseservices;
    /**
     * Listing tag labels. They stay null for property types other than 住宅 and 写字楼, and initUI then
     * hides the tag row.
     */
    private String[] tags;
    /**
     * Renovation options for office and shop listings. initUI swaps in a five-option list for
     * other property types before the menu is built.
     */
    private String[] fitments = new String[]{"精装修", "简装修", "毛坯"};
    /**
     * Base services the user has selected, in tap order. Tag cells add and remove entries, and
     * doShare joins them with commas.
     */
    private List<String> finalBaseservices = new ArrayList<>();
    /**
     * Selected listing tags. The cell click handler caps this list at three entries because these
     * cells carry an error message.
     */
    private List<String> finalTags = new ArrayList<>();
    /**
     * Path of the single poster image, or "" when none is chosen. onActivityResult sets it and
     * doShare converts it with HttpUtils.getImageUrl.
     */
    private String photourl = "";
    /**
     * image1 to image7 each hold the paths for one picture group. onActivityResult replaces a list
     * whole each time its picker returns with RESULT_OK.
     */
    private List<String> image1 = new ArrayList<>();
    private List<String> image2 = new ArrayList<>();
    private List<String> image3 = new ArrayList<>();
    private List<String> image4 = new ArrayList<>();
    private List<String> image5 = new ArrayList<>();
    private List<String> image6 = new ArrayList<>();
    private List<String> image7 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUI(R.layout.activity_sou_fang_bang);
        setToolbarTitle("分享房源到搜房帮");

        dataService = new SouFangBangDS(this);
        houseSurveyDataService = new HouseSurveyDataService(this);

        // The loading view covers the form body until loadData finishes. A failure anywhere in the
        // request chain shows its error message here instead.
        loadView = new ULoadView(uq.id(R.id.layout_body).getLinearLayout());
        loadView.showLoading();

        helper = new SouFangHelper(this);

        try {
            phone = user.getPhone();
            // The "data" extra is parsed as JSON, and TtradeType, HasHouseProspect and Id are read
            // from it. Malformed JSON goes to the catch block, which closes the screen.
            data = new JSONObject(getIntent().getStringExtra("data"));
            // Checked against "售" (sale) across the class. Any other value follows the lease paths
            // in initUI and loadData, while doShare applies its lease checks only for "租".
            TtradeType = JSONHelper.getString(data, "TtradeType");
            // The request chain runs as survey, then floor, then listing when a viewing record
            // exists, and as floor, then listing otherwise. Each step starts the next one from its
            // success callback.
            boolean HasHouseProspect = JSONHelper.getBoolean(data, "HasHouseProspect");
            if (HasHouseProspect) {
                //有看房
                loadHouseProspect();
            } else {
                loadHouseFloor();
            }


        } catch (JSONException e) {
            e.printStackTrace();
            // Nothing can be shown without the parsed data, so the activity closes and a toast
            // explains why.
            finish();
            showToast("数据解析异常");
        }
    }

    /**
     * Runs from loadData's success callback because everything here reads `house`. It sets the
     * Property field that doShare later branches on, so it must run before any share attempt.
     */
    private void initUI() {
        Property = JSONHelper.getString(house, "Property");
        ((UQuery) uq.id(R.id.btn_photourl)).visible();


        // Office listings show subtype, grade, property fee and tags, hide base services, and
        // offer four picture groups (traffic, floor plan, interior, exterior).
        if ("写字楼".equals(Property)) {
            setToolbarTitle("分享写字楼到搜房帮");
            ((UQuery) uq.id(R.id.btn_subtype)).visible();
            ((UQuery) uq.id(R.id.btn_property_grade)).visible();
            ((UQuery) uq.id(R.id.btn_propfee)).visible();
            ((UQuery) uq.id(R.id.btn_tag)).visible();
            ((UQuery) uq.id(R.id.btn_baseservice)).gone();

            ((UQuery) uq.id(R.id.btn_image4)).visible();
            ((UQuery) uq.id(R.id.btn_image5)).visible();
            ((UQuery) uq.id(R.id.btn_image6)).visible();
            ((UQuery) uq.id(R.id.btn_image7)).visible();
        } else if ("商铺".equals(Property)) {
            // Shop listings show subtype, property fee and base services, and offer interior and
            // exterior picture groups.
            setToolbarTitle("分享商铺到搜房帮");
            ((UQuery) uq.id(R.id.btn_subtype)).visible();
            ((UQuery) uq.id(R.id.btn_property_grade)).gone();
            ((UQuery) uq.id(R.id.btn_propfee)).visible();
            ((UQuery) uq.id(R.id.btn_tag)).gone();
            ((UQuery) uq.id(R.id.btn_baseservice)).visible();

            ((UQuery) uq.id(R.id.btn_image6)).visible();
            ((UQuery) uq.id(R.id.btn_image7)).visible();
        } else {
            // Every other property type, residential and villa included, shows the ownership or
            // payment row, tags and base services, and offers indoor, estate and layout picture
            // groups.
            setToolbarTitle("分享房源到搜房帮");
            ((UQuery) uq.id(R.id.btn_payinfo)).visible();
            ((UQuery) uq.id(R.id.btn_subtype)).gone();
            ((UQuery) uq.id(R.id.btn_property_grade)).gone();
            ((UQuery) uq.id(R.id.btn_propfee)).gone();
            ((UQuery) uq.id(R.id.btn_tag)).visible();
            ((UQuery) uq.id(R.id.btn_baseservice)).visible();
            // This replacement happens before fitmentMenu is filled further down. Moving it later
            // would leave the three-option list in the menu.
            fitments = new String[]{"简装修", "豪华装修", "精装修", "中装修", "毛坯"};

            ((UQuery) uq.id(R.id.btn_image1)).visible();
            ((UQuery) uq.id(R.id.btn_image2)).visible();
            ((UQuery) uq.id(R.id.btn_image3)).visible();
        }

        ((UQuery) uq.id(R.id.btn_share)).clicked(InitUi0ClickListener.lambdaFactory$(this));
        //付款方式
        PopupMenu payinfoMenu = new PopupMenu(this, ((UQuery) uq.id(R.id.tv_payinfo)).getView());
        // Sale payment or ownership options. For lease listings, initLease binds btn_payinfo again
        // with lease payment options.
        addMenu(payinfoMenu.getMenu(), payinfos);
        // The menu handler copies the chosen title into tv_payinfo. doShare reads that text back
        // and requires it for 住宅.
        payinfoMenu.setOnMenuItemClickListener(InitUi1MenuListener.lambdaFactory$(this));
        ((UQuery) uq.id(R.id.btn_payinfo)).clicked(SouFangBangFormActivityInitUiMenuClick2Listener.create(payinfoMenu));

        if ("写字楼".equals(Property)) {
            ((UQuery) uq.id(R.id.tv_subtype_title)).text("写字楼类别");
            subtypes = new String[]{"纯写字楼", "商住楼", "商业综合体楼", "酒店写字楼"};
        }
        //写字楼/商铺子类型
        PopupMenu subtypeMenu = new PopupMenu(this, ((UQuery) uq.id(R.id.tv_subtype)).getView());
        addMenu(subtypeMenu.getMenu(), subtypes);
        subtypeMenu.setOnMenuItemClickListener(SouFangBangFormActivityInitUiMenuItem3Listener.create(this));
        ((UQuery) uq.id(R.id.btn_subtype)).clicked(SouFangBangFormActivityInitUiMenuClick4Listener.create(subtypeMenu));

        //写字楼等级
        PopupMenu propertyGradeMenu = new PopupMenu(this, ((UQuery) uq.id(R.id.tv_property_grade)).getView());
        addMenu(propertyGradeMenu.getMenu(), propertyGrades);
        propertyGradeMenu.setOnMenuItemClickListener(SouFangBangFormActivityInitUiMenuItem5Listener.create(this));
        ((UQuery) uq.id(R.id.btn_property_grade)).clicked(SouFangBangFormActivityInitUiMenuClick6Listener.create(propertyGradeMenu));

        //装修程度
        PopupMenu fitmentMenu = new PopupMenu(this, ((UQuery) uq.id(R.id.tv_fitment)).getView());
        addMenu(fitmentMenu.getMenu(), fitments);
        fitmentMenu.setOnMenuItemClickListener(SouFangBangFormActivityInitUiMenuItem7Listener.create(this));
        ((UQuery) uq.id(R.id.btn_fitment)).clicked(SouFangBangFormActivityInitUiMenuClick8Listener.create(fitmentMenu));


        // Shops get the same nine services whether sold or leased. Other types get a sale list or
        // a lease list.
        if ("售".equals(TtradeType)) {

            if ("商铺".equals(Property)) {

                //基础配置
                baseservices = new String[]{"客梯", "货梯", "扶梯", "暖气", "空调", "停车位", "水", "燃气", "网络"};
            } else {

                //基础配置
                baseservices = new String[]{"水", "电", "煤气/天然气", "暖气", "有线电视", "宽带", "电梯", "车位/车库", "储藏室/地下室", "露台/花园"};
            }
        } else {

            if ("商铺".equals(Property)) {
                //基础配置
                baseservices = new String[]{"客梯", "货梯", "扶梯", "暖气", "空调", "停车位", "水", "燃气", "网络"};
            } else {
                //基础配置
                baseservices = new String[]{"煤气/天然气", "暖气", "电梯", "车位", "车库", "储藏室/地下室", "花园/小院", "露台", "阁楼"};
            }
        }

        // Passing null as the error message means base-service cells have no selection limit,
        // because the click handler checks the cap only when a message is given.
        FlexboxLayout layout_baseservice = (FlexboxLayout) findViewById(R.id.layout_baseservice);
        for (String tag : baseservices) {
            layout_baseservice.addView(createTagCell(finalBaseservices, tag, null));
        }


        // Tags exist only for 住宅 and 写字楼. For example, a sold 住宅 offers two tags, and a leased
        // shop gets none, so its tag row is hidden.
        if ("售".equals(TtradeType)) {

            //房源标签
            if ("住宅".equals(Property)) {

                tags = new String[]{"满五唯一", "满二"};
            } else if ("写字楼".equals(Property)) {

                tags = new String[]{"无中介费", "交通便利", "急售",
                        "投资首选", "黄金地段", "中心商务",
                        "江景", "商住两用", "精装修",
                        "总价低"
                };
            }

        } else {

            //房源标签
            if ("住宅".equals(Property)) {
                tags = new String[]{"急租", "学区房", "豪华装修", "拎包入住", "家居齐全", "交通便利", "毗邻公园", "黄金楼层", "南北通透", "精装修"};
            } else if ("写字楼".equals(Property)) {

                tags = new String[]{"无中介费", "交通便利", "急租",
                        "投资首选", "黄金地段", "中心商务",
                        "江景", "商住两用", "精装修",
                        "经济实惠", "投资首选"
                };
            }
        }

        // This runs after the per-type branch above and overrides it. For example, a 住宅 listing
        // whose tags were made visible earlier still loses the row here if no tag list was chosen.
        if (tags != null) {

            ((UQuery) uq.id(R.id.btn_tag)).visible();
            FlexboxLayout layout_tag = (FlexboxLayout) findViewById(R.id.layout_tag);
            for (String tag : tags) {
                // A non-empty message turns on the three-selection cap in the click handler. A
                // fourth selection is refused and this text is shown as a toast.
                layout_tag.addView(createTagCell(finalTags, tag, "最多只能选择3个标签"));
            }
        } else {
            ((UQuery) uq.id(R.id.btn_tag)).gone();
        }

        // Builds the pool of images the picker offers: the listing's own Files, plus the files of
        // the first approved viewing record.
        ArrayList<String> images = new ArrayList<>();
        images.addAll(JSONHelper.getStringList(house, "Files"));
        if (houseSurveyData != null && houseSurveyData.getHouseProspectHistory() != null) {
            List<HouseSurveyData.HouseProspectHistoryBean> prospectHistorys = houseSurveyData.getHouseProspectHistory();
            for (HouseSurveyData.HouseProspectHistoryBean prospectHistory : prospectHistorys) {
                // "通过" marks an approved record. The break below means later approved records are
                // ignored, even when they have more files.
                if ("通过".equals(prospectHistory.getStatus())) {
                    images.addAll(prospectHistory.getFiles());
                    // Each extra entry in Others adds one path to the pool.
                    if (prospectHistory.getOthers() != null) {
                        for (HouseSurveyData.HouseProspectHistoryBean.OthersBeanX othersBeanX : prospectHistory.getOthers()) {
                            images.add(othersBeanX.getPath());
                        }
                    }
                    break;
                }

            }
        }

        // The listing name is passed to every picker, together with the same shared image pool.
        String title = JSONHelper.getString(house, "Name");

        //选择海报
        uq.id(R.id.btn_photourl).clicked(InitUi9ClickListener.lambdaFactory$(this, title, images));
        //选择室内图
        uq.id(R.id.btn_image1).clicked(InitUi10ClickListener.lambdaFactory$(this, title, images));
        //选择小区图
        uq.id(R.id.btn_image2).clicked(InitUi11ClickListener.lambdaFactory$(this, title, images));
        //选择户型图
        uq.id(R.id.btn_image3).clicked(InitUi12ClickListener.lambdaFactory$(this, title, images));
        //交通图
        uq.id(R.id.btn_image4).clicked(InitUi13ClickListener.lambdaFactory$(this, title, images));
        //平面图
        uq.id(R.id.btn_image5).clicked(InitUi14ClickListener.lambdaFactory$(this, title, images));
        //内景图
        uq.id(R.id.btn_image6).clicked(InitUi15ClickListener.lambdaFactory$(this, title, images));
        //外景图
        uq.id(R.id.btn_image7).clicked(InitUi16ClickListener.lambdaFactory$(this, title, images));
    }

    /**
     * Adds only titles, with no ids. Every menu handler in this class therefore reads
     * item.getTitle() to learn the choice.
     */
    private void addMenu(Menu menu, String[] menus) {
        for (String s : menus) {
            menu.add(s);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing. A null result is also ignored, which keeps the
        // earlier selection.
        if (resultCode == RESULT_OK) {
            List<String> result = SouFangBangImgActivity.getResult(data);
            if (result == null) return;

            if (requestCode == REQ_CODE_PHOTOURL) {
                // Only the first returned path is kept as the poster. An empty result clears
                // photourl and hides the counter.
                if (result.size() > 0) {
                    // For example, returning [a, b] sets photourl to a and shows "1".
                    photourl = result.get(0);
                    ((UQuery) uq.id(R.id.tv_photourl).text("1")).visible();
                } else {
                    photourl = "";
                    ((UQuery) uq.id(R.id.tv_photourl).text("0")).gone();
                }
            } else if (requestCode == REQ_CODE_IMAGE1) {
                // Clearing before addAll makes each return replace the group instead of appending.
                // Returning 2 paths after 5 leaves 2.
                image1.clear();
                image1.addAll(result);
                setImageNum(R.id.tv_image1, image1);
            } else if (requestCode == REQ_CODE_IMAGE2) {
                image2.clear();
                image2.addAll(result);
                setImageNum(R.id.tv_image2, image2);
            } else if (requestCode == REQ_CODE_IMAGE3) {
                image3.clear();
                image3.addAll(result);
                setImageNum(R.id.tv_image3, image3);
            } else if (requestCode == REQ_CODE_IMAGE4) {
                image4.clear();
                image4.addAll(result);
                setImageNum(R.id.tv_image4, image4);
            } else if (requestCode == REQ_CODE_IMAGE5) {
                image5.clear();
                image5.addAll(result);
                setImageNum(R.id.tv_image5, image5);
            } else if (requestCode == REQ_CODE_IMAGE6) {
                image6.clear();
                image6.addAll(result);
                setImageNum(R.id.tv_image6, image6);
            } else if (requestCode == REQ_CODE_IMAGE7) {
                image7.clear();
                image7.addAll(result);
                setImageNum(R.id.tv_image7, image7);
            }

        }
    }


    /**
     * Shows the count and hides the badge at zero. For example, 3 paths show "3", and an empty
     * list sets "0" but hides it.
     */
    private void setImageNum(int id, List<String> data) {
        if (data.size() > 0) {
            ((UQuery) uq.id(id).text(String.valueOf(data.size()))).visible();
        } else {
            ((UQuery) uq.id(id).text(String.valueOf(data.size()))).gone();
        }
    }

    /**
     * Builds one toggle chip for a FlexboxLayout. The view's tag holds a Boolean selection flag,
     * and the click handler adds or removes tagName in saveContainer. A non-empty errorMessage
     * turns on a limit of three selections.
     */
    private View createTagCell(List<String> saveContainer, String tagName, String errorMessage) {
        int defColor = Color.parseColor("#CCCCCC");
        int selColor = ContextCompat.getColor(this, R.color.theme);
        TextView cell = new TextView(this);
        // Padding is 10dp horizontally and 5dp vertically, converted to pixels by Utils.getDip.
        int left = (int) Utils.getDip(this, 10);
        int top = (int) Utils.getDip(this, 5);
        int right = left;
        int bottom = top;
        cell.setPadding(left, top, right, bottom);
        cell.setText(tagName);
        cell.setTextColor(defColor);
        cell.setTextSize(14);
        // TRUE 表示未选中
        cell.setTag(true);
        // setBackground exists from API 16. Older devices use the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            cell.setBackground(createDrawable(defColor));
        } else {
            cell.setBackgroundDrawable(createDrawable(defColor));
        }

        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 16dp left and top margins separate chips as the flexbox wraps them onto new lines.
        params.leftMargin = (int) Utils.getDip(this, 16);
        params.topMargin = (int) Utils.getDip(this, 16);
        cell.setLayoutParams(params);

        cell.setOnClickListener(CreateTagCell17ClickListener.lambdaFactory$(this, cell, saveContainer, tagName, errorMessage, defColor, selColor));
        return cell;
    }

    /**
     * White rounded background with a 1dp border in the given color and a 5dp corner radius. A new
     * drawable is built on each state change so the border shows selection.
     */
    private Drawable createDrawable(int borderColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setStroke((int) Utils.getDip(this, 1), borderColor);
        drawable.setCornerRadius(Utils.getDip(this, 5));
        return drawable;
    }

    /**
     * Prefills params for a sale from `house`. Baseservice, HouseTags and Payinfo are placeholders
     * that doShare overwrites with the user's choices.
     */
    private void initSale() throws JSONException {
        // Writes the raw listing JSON to the log through println.
        println(house.toString());

        params = new JSONObject();
        /**
         * 客户电话
         */
        params.put("Phone", phone);
        /**
         *  房屋类型HouseType: 出售Sale、出租Lease
         */
        params.put("HouseType", "Sale");
        /**
         * 物业类型: 普通住宅/House, 写字楼/Office, 商铺/Shop, 别墅/Villa
         */
        String Property = JSONHelper.getString(house, "Property");
        // Maps Chinese property types to the API's PurposeType. Unrecognised types send an empty
        // string.
        if ("住宅".equals(Property)) {
            params.put("PurposeType", "House");
        } else if ("别墅".equals(Property)) {
            params.put("PurposeType", "Villa");
        } else if ("商铺".equals(Property)) {
            params.put("PurposeType", "Shop");
        } else if ("写字楼".equals(Property)) {
            params.put("PurposeType", "Office");
        } else {
            params.put("PurposeType", "");
        }
        /**
         *楼盘ID
         */
        params.put("Newcode", JSONHelper.getLong(house, "Id"));

        /**
         *总价
         */
        String SalePrice = JSONHelper.getString(house, "SalePrice").replaceAll(" ", "");
        // Strips spaces and the 万 unit, keeping the number in units of ten thousand. For example,
        // "120 万" becomes "120" and then 120.0. Non-numeric text sends 0.
        SalePrice = SalePrice.replaceAll("万", "");
        if (Utils.isNumbers(SalePrice)) {
            params.put("Price", Double.parseDouble(SalePrice));
        } else {
            params.put("Price", 0D);
        }

        /**
         *建面积:平米
         */
        String Size = JSONHelper.getString(house, "Size");
        // For example, "89.5 ㎡" becomes "89.5" and then 89.5. Text that is not a number sends 0.
        Size = Size.replaceAll(" ", "").replaceAll("㎡", "");
        if (Utils.isNumbers(Size)) {
            params.put("BuildingArea", Double.parseDouble(Size));
        } else {
            params.put("BuildingArea", 0);
        }
        /**
         *标题
         */
        params.put("Title", JSONHelper.getString(house, "Title"));
        /**
         *付款方式
         */
        params.put("Payinfo", JSONHelper.getString(house, ""));
        /**
         *室
         */
        params.put("Room", JSONHelper.getString(house, "Room"));
        /**
         *卫
         */
        params.put("Toilet", JSONHelper.getString(house, "Toilet"));
        /**
         *厅
         */
        params.put("Hall", JSONHelper.getString(house, "Hall"));
        /**
         *厨
         */
        params.put("Kitchen", 0);
        /**
         *阳台
         */
        params.put("Balcony", JSONHelper.getString(house, "Balcony"));

        /**
         * 楼层
         */
        params.put("Floor", houseFloor);
        /***
         * 总楼层
         */
        params.put("AllFloor", JSONHelper.getInt(house, "TotalFloor"));
        /***
         * 小区名
         */
        params.put("ProjName", JSONHelper.getString(house, "Name"));
        /***
         * 区域
         */
        params.put("District", JSONHelper.getString(house, "City"));

        String Region = JSONHelper.getString(house, "Region");
        String Section = JSONHelper.getString(house, "Section");
        String Name = JSONHelper.getString(house, "Name");
        // Joined with no separator. For example, Region "A", Section "B" and Name "C" give "ABC".
        String Address = Region + Section + Name;
        /***
         * 地址
         */
        params.put("Address", Address);
        /***
         * 建成年代
         */
        params.put("Createtime", JSONHelper.getString(house, "BuildingAge"));
        /***
         * 基础配置
         */
        params.put("Baseservice", "");
        /***
         * 房源标签，多个标签逗号隔开
         */
        params.put("HouseTags", "");
        /***
         * 交通信息
         */
        params.put("TrafficInfo", JSONHelper.getString(house, "TrafficNotes"));
        /**
         * 周边信息
         */
        params.put("SubwayInfo", JSONHelper.getString(house, "LiveNotes"));
        /***
         * 房源描述
         */
        params.put("Content", JSONHelper.getString(house, "BuildingCondition"));
        // Orientation text goes out under Forward. The next three fields are sent empty.
        params.put("Forward", JSONHelper.getString(house, "Orientations"));
        params.put("Livearea", "");
        params.put("Buildingtype", "");
        params.put("Lookhouse", "");

    }


    /**
     * Sets up lease-only menus and then builds the lease request. The price-unit row is shown only
     * for shops and offices, by the per-Property visibility below.
     */
    private void initLease() throws JSONException {
        ((UQuery) uq.id(R.id.btn_price_rent)).visible();
        ((UQuery) uq.id(R.id.tv_price_rent)).text(JSONHelper.getString(house, "RentPrice"));

        //租赁方式
        String[] leasestyles = new String[]{"整租", "合租"};
        // Each lease menu writes its choice into its own TextView. doShare reads those texts when
        // validating a lease.
        PopupMenu leasestyleMenu = new PopupMenu(this, (((UQuery) uq.id(R.id.tv_leasestyle))).getView());
        addMenu(leasestyleMenu.getMenu(), leasestyles);
        leasestyleMenu.setOnMenuItemClickListener(InitLease18MenuListener.lambdaFactory$(this));
        ((UQuery) uq.id(R.id.btn_leasestyle)).clicked(InitLease19ClickListener.lambdaFactory$(leasestyleMenu));

        //合租方式
        String[] leaseroomtypes = new String[]{"主卧", "次卧", "床位", "隔断间"};
        PopupMenu leaseroomtypeMenu = new PopupMenu(this, (((UQuery) uq.id(R.id.tv_leaseroomtype))).getView());
        addMenu(leaseroomtypeMenu.getMenu(), leaseroomtypes);
        leaseroomtypeMenu.setOnMenuItemClickListener(InitLease20MenuListener.lambdaFactory$(this));
        ((UQuery) uq.id(R.id.btn_leaseroomtype)).clicked(InitLease21ClickListener.lambdaFactory$(leaseroomtypeMenu));

        //合租详情
        String[] leasedetails = new String[]{"性别不限", "限女生", "限男生", "限夫妻"};
        PopupMenu leasedetailMenu = new PopupMenu(this, (((UQuery) uq.id(R.id.tv_leasedetail))).getView());
        addMenu(leasedetailMenu.getMenu(), leasedetails);
        leasedetailMenu.setOnMenuItemClickListener(InitLease22MenuListener.lambdaFactory$(this));
        ((UQuery) uq.id(R.id.btn_leasedetail)).clicked(InitLease23ClickListener.lambdaFactory$(leasedetailMenu));

        //支付详情
        String[] paydetails = new String[]{"押一付三", "押一付二", "押一付一",
                "押二付一", "押二付二", "押二付三",
                "押三付三", "半年付", "年付", "面议"};
        PopupMenu paydetailMenu = new PopupMenu(this, (((UQuery) uq.id(R.id.tv_paydetail))).getView());
        addMenu(paydetailMenu.getMenu(), paydetails);
        paydetailMenu.setOnMenuItemClickListener(InitLease24MenuListener.lambdaFactory$(this));
        ((UQuery) uq.id(R.id.btn_paydetail)).clicked(InitLease25ClickListener.lambdaFactory$(paydetailMenu));

        //付款方式
        ((UQuery) uq.id(R.id.tv_payinfo_title)).text("支付方式");
        PopupMenu payinfoMenu = new PopupMenu(this, ((UQuery) uq.id(R.id.tv_payinfo)).getView());
        addMenu(payinfoMenu.getMenu(), new String[]{"月付", "季付", "半年付", "年付", "其他"});
        payinfoMenu.setOnMenuItemClickListener(InitLease26MenuListener.lambdaFactory$(this));
        ((UQuery) uq.id(R.id.btn_payinfo)).clicked(InitLease27ClickListener.lambdaFactory$(payinfoMenu));

        // Rent price units. The row is shown below only for shops and offices, and doShare
        // requires a choice for them.
        String[] pricetypes = new String[]{"元/平米·天", "元/平米·月", "元/月"};
        //租价单位
        PopupMenu pricetypeMenu = new PopupMenu(this, ((UQuery) uq.id(R.id.tv_pricetype)).getView());
        addMenu(pricetypeMenu.getMenu(), pricetypes);
        pricetypeMenu.setOnMenuItemClickListener(InitLease28MenuListener.lambdaFactory$(this));
        ((UQuery) uq.id(R.id.btn_pricetype)).clicked(SouFangBangFormActivityInitLeaseMenuClick29Listener.create(pricetypeMenu));

        //物业费包含
        String[] isincludfees = new String[]{"否", "是"};
        PopupMenu isincludfeeMenu = new PopupMenu(this, ((UQuery) uq.id(R.id.tv_isincludfee)).getView());
        addMenu(isincludfeeMenu.getMenu(), isincludfees);
        isincludfeeMenu.setOnMenuItemClickListener(SouFangBangFormActivityInitLeaseMenuItem30Listener.create(this));
        ((UQuery) uq.id(R.id.btn_isincludfee)).clicked(SouFangBangFormActivityInitLeaseMenuClick31Listener.create(isincludfeeMenu));

        // Villas and other types fall through with none of these rows shown. Residential rentals
        // expose lease style and pay detail.
        if ("住宅".equals(Property)) {
            ((UQuery) uq.id(R.id.btn_leasestyle)).visible();
            ((UQuery) uq.id(R.id.btn_paydetail)).visible();
        } else if ("商铺".equals(Property)) {
            ((UQuery) uq.id(R.id.btn_pricetype)).visible();
            ((UQuery) uq.id(R.id.btn_isincludfee)).visible();
            ((UQuery) uq.id(R.id.btn_payinfo)).gone();
        } else if ("写字楼".equals(Property)) {
            ((UQuery) uq.id(R.id.btn_pricetype)).visible();
            ((UQuery) uq.id(R.id.btn_isincludfee)).visible();
            ((UQuery) uq.id(R.id.btn_payinfo)).gone();
        }


        println(house.toString());

        // The fields from here on mirror initSale, except HouseType, the rent-based price and the
        // three publish flags at the end.
        params = new JSONObject();
        /**
         * 客户电话
         */
        params.put("Phone", phone);
        /**
         *  房屋类型HouseType: 出售Sale、出租Lease
         */
        params.put("HouseType", "Lease");
        /**
         * 物业类型: 普通住宅/House, 写字楼/Office, 商铺/Shop, 别墅/Villa
         */
        String Property = JSONHelper.getString(house, "Property");
        if ("住宅".equals(Property)) {
            params.put("PurposeType", "House");
        } else if ("别墅".equals(Property)) {
            params.put("PurposeType", "Villa");
        } else if ("商铺".equals(Property)) {
            params.put("PurposeType", "Shop");
        } else if ("写字楼".equals(Property)) {
            params.put("PurposeType", "Office");
        } else {
            params.put("PurposeType", "");
        }
        /**
         *楼盘ID
         */
        params.put("Newcode", JSONHelper.getLong(house, "Id"));

        /**
         *租金
         */
        String RentPrice = JSONHelper.getString(house, "RentPrice");
        RentPrice = RentPrice.replaceAll("\u00a0", "").replaceAll("元/月", "");
        if (Utils.isNumbers(RentPrice)) {
            params.put("Price", Double.parseDouble(RentPrice));
        } else {
            params.put("Price", 0D);
        }

        /**
         *建面积:平米
         */
        String Size = JSONHelper.getString(house, "Size");
        Size = Size.replaceAll(" ", "").replaceAll("㎡", "");
        if (Utils.isNumbers(Size)) {
            params.put("BuildingArea", Double.parseDouble(Size));
        } else {
            params.put("BuildingArea", 0);
        }
        /**
         *标题
         */
        params.put("Title", JSONHelper.getString(house, "Title"));
        /**
         *付款方式
         */
        params.put("Payinfo", JSONHelper.getString(house, ""));
        /**
         *室
         */
        params.put("Room", JSONHelper.getString(house, "Room"));
        /**
         *卫
         */
        params.put("Toilet", JSONHelper.getString(house, "Toilet"));
        /**
         *厅
         */
        params.put("Hall", JSONHelper.getString(house, "Hall"));
        /**
         *厨
         */
        params.put("Kitchen", 0);
        /**
         *阳台
         */
        params.put("Balcony", JSONHelper.getString(house, "Balcony"));

        /**
         * 楼层
         */
        params.put("Floor", houseFloor);
        /***
         * 总楼层
         */
        params.put("AllFloor", JSONHelper.getInt(house, "TotalFloor"));
        /***
         * 小区名
         */
        params.put("ProjName", JSONHelper.getString(house, "Name"));
        /***
         * 区域
         */
        params.put("District", JSONHelper.getString(house, "City"));

        String Region = JSONHelper.getString(house, "Region");
        String Section = JSONHelper.getString(house, "Section");
        String Name = JSONHelper.getString(house, "Name");
        String Address = Region + Section + Name;
        /***
         * 地址
         */
        params.put("Address", Address);
        /***
         * 建成年代
         */
        params.put("Createtime", JSONHelper.getString(house, "BuildingAge"));
        /***
         * 基础配置
         */
        params.put("Baseservice", "");
        /***
         * 房源标签，多个标签逗号隔开
         */
        params.put("HouseTags", "");
        /***
         * 交通信息
         */
        params.put("TrafficInfo", JSONHelper.getString(house, "TrafficNotes"));
        /**
         * 周边信息
         */
        params.put("SubwayInfo", JSONHelper.getString(house, "LiveNotes"));
        /***
         * 房源描述
         */
        params.put("Content", JSONHelper.getString(house, "BuildingCondition"));
        params.put("Forward", JSONHelper.getString(house, "Orientations"));
        params.put("Livearea", "");
        params.put("Buildingtype", "");
        params.put("Lookhouse", "");
        // These three fields are set only for leases and are not added by initSale.
        params.put("Flag", 1);
        params.put("Publish", true);
        params.put("PublishStatusStr", "1");

    }

    /**
     * First step of the request chain when a viewing record exists. A sale asks with type 1 and
     * anything else with type 2.
     */
    private void loadHouseProspect() {
        int houseType = "售".equals(TtradeType) ? 1 : 2;
        houseSurveyDataService.requestSurvey(JSONHelper.getString(data, "Id"), houseType, new DataService.OnDataServiceListener<HouseSurveyData>() {
            @Override
            public void onSuccess(HouseSurveyData result) {
                // The stored survey feeds the image pool in initUI. The chain then continues with
                // the floor request.
                houseSurveyData = result;
                loadHouseFloor();
            }

            @Override
            public void onFailure(String errorMsg) {
                // A failed step ends the chain and shows its message, so later loads never start.
                loadView.showError(errorMsg);
            }
        });

    }

    /**
     * Floor request, keyed by trade type and listing Id. On success it stores the value and moves
     * on to the listing request.
     */
    private void loadHouseFloor() {
        dataService.getHouseFloor(TtradeType, JSONHelper.getString(data, "Id"), new DataService.OnDataServiceListener<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                houseFloor = result;
                loadData();
            }

            @Override
            public void onFailure(String errorMsg) {
                loadView.showError(errorMsg);
            }
        });
    }

    /**
     * Last step of the chain. It stores the listing, builds the UI, prefills params by trade type,
     * and only then removes the loading view.
     */
    private void loadData() {
        dataService.getSouFangBangFormActivityData(TtradeType, JSONHelper.getString(data, "Id"), new DataService.OnDataServiceListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    house = result;
                    println(house);
                    // initUI must come before initSale or initLease because initLease reads the
                    // Property field that initUI sets.
                    initUI();
                    if ("售".equals(TtradeType)) {
                        initSale();
                    } else {
                        initLease();
                    }
                    loadView.hide();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                loadView.showError(errorMsg);
            }
        });
    }


    /**
     * Validates in a fixed order, and the first failure shows a warning and returns without
     * publishing. Once all checks pass it copies form values into params and publishes them.
     * Values come from TextViews filled by the menu handlers, so an unopened menu reads as empty.
     */
    private void doShare() {
        try {
            // The 住宅 ownership or payment row is mandatory. Its warning names ownership for sales
            // and payment method for leases, matching the relabelling done in initLease.
            if ("住宅".equals(Property) && TextUtils.isEmpty(uq.id(R.id.tv_payinfo).text())) {
                if ("售".equals(TtradeType)) {
                    messageBox.warning("请选择产权性质");
                } else {
                    messageBox.warning("请选择支付方式");
                }
                return;
            }

            if ("租".equals(TtradeType)) {
                if ("住宅".equals(Property)) {
                    if (TextUtils.isEmpty(uq.id(R.id.tv_leasestyle).text())) {
                        messageBox.warning("请选择租赁方式");
                        return;
                    }

                    // Shared rentals additionally need room type, occupant detail and household
                    // count. These three fields are added to params only in that case.
                    if ("合租".equals(uq.id(R.id.tv_leasestyle).text())) {
                        if (TextUtils.isEmpty(uq.id(R.id.tv_leaseroomtype).text())) {
                            messageBox.warning("请选择合租方式");
                            return;
                        }

                        if (TextUtils.isEmpty(uq.id(R.id.tv_leasedetail).text())) {
                            messageBox.warning("请选择合租详情");
                            return;
                        }

                        if (TextUtils.isEmpty(uq.id(R.id.et_roommatecount).text())) {
                            messageBox.warning("请输入合租户数");
                            return;
                        }

                        params.put("LeaseRoomtype", uq.id(R.id.tv_leaseroomtype).text());
                        params.put("LeaseDetail", uq.id(R.id.tv_leasedetail).text());
                        params.put("Roommatecount", uq.id(R.id.et_roommatecount).text());
                    }

                    if (TextUtils.isEmpty(uq.id(R.id.tv_paydetail).text())) {
                        messageBox.warning("请选择支付详情");
                        return;
                    }

                    // Added only after every residential lease check passes, so a failed check
                    // leaves them out.
                    params.put("Leasestyle", uq.id(R.id.tv_leasestyle).text());
                    params.put("Paydetail", uq.id(R.id.tv_paydetail).text());
                } else if ("商铺".equals(Property)) {
                    if (TextUtils.isEmpty(uq.id(R.id.tv_pricetype).text())) {
                        messageBox.warning("请选择租价单位");
                        return;
                    }
                    params.put("Pricetype", uq.id(R.id.tv_pricetype).text());

                    // For example, "是" with fee "0" fails the check below, while "是" with "12.5"
                    // passes. An empty include choice sends 0.
                    if ("否".equals(uq.id(R.id.tv_isincludfee).text())) {
                        params.put("Isincludfee", 0);
                    } else {
                        params.put("Isincludfee", 1);
                    }

                    String propfee = uq.id(R.id.et_propfee).text();
                    if (TextUtils.isEmpty(propfee) && "是".equals(uq.id(R.id.tv_isincludfee).text())) {
                        messageBox.warning("请填写物业费");
                        return;
                    } else if ("是".equals(uq.id(R.id.tv_isincludfee).text())) {
                        if (!Utils.isNumbers(propfee) || !(Double.parseDouble(propfee) > 0)) {
                            messageBox.warning("物业费不能小于0");
                            return;
                        }
                    }

                    // Recomputed after the fee checks, and an empty choice also counts as 0.
                    if ("否".equals(uq.id(R.id.tv_isincludfee).text())
                            || TextUtils.isEmpty(uq.id(R.id.tv_isincludfee).text())) {
                        params.put("Isincludfee", 0);
                    } else {
                        params.put("Isincludfee", 1);
                    }

                } else if ("写字楼".equals(Property)) {

                    if (TextUtils.isEmpty(uq.id(R.id.tv_pricetype).text())) {
                        messageBox.warning("请选择租价单位");
                        return;
                    }

                    params.put("Pricetype", uq.id(R.id.tv_pricetype).text());

                    String propfee = uq.id(R.id.et_propfee).text();
                    if ("是".equals(uq.id(R.id.tv_isincludfee).text()) && TextUtils.isEmpty(propfee)) {
                        messageBox.warning("请填写物业费");
                        return;
                    } else if ("是".equals(uq.id(R.id.tv_isincludfee).text())) {
                        if (!Utils.isNumbers(propfee) || !(Double.parseDouble(propfee) > 0)) {
                            messageBox.warning("物业费不能小于0");
                            return;
                        }
                    }

                    if ("否".equals(uq.id(R.id.tv_isincludfee).text())
                            || TextUtils.isEmpty(uq.id(R.id.tv_isincludfee).text())) {
                        params.put("Isincludfee", 0);
                    } else {
                        params.put("Isincludfee", 1);
                    }
                }
            }


            // Office sales need a grade and a fee above zero. For example, "abc" and "0" are both
            // rejected.
            if (("写字楼".equals(Property) && "售".equals(TtradeType))) {

                if (TextUtils.isEmpty(uq.id(R.id.tv_property_grade).text())) {
                    messageBox.warning("请选择写字楼等级");
                    return;
                }

                String propfee = uq.id(R.id.et_propfee).text();
                if (TextUtils.isEmpty(propfee)) {
                    messageBox.warning("请填写物业费");
                    return;
                } else {
                    if (!Utils.isNumbers(propfee) || !(Double.parseDouble(propfee) > 0)) {
                        messageBox.warning("物业费不能小于0");
                        return;
                    }
                }
            }

            // Renovation level and business district are required for every listing type.
            if (TextUtils.isEmpty(uq.id(R.id.tv_fitment).text())) {
                messageBox.warning("请选择装修程度");
                return;
            }

            if (TextUtils.isEmpty(uq.id(R.id.et_comarea).text())) {
                messageBox.warning("请填写商圈");
                return;
            }

            // Replaces the placeholder Payinfo from initSale or initLease with the menu choice.
            params.put("Payinfo", uq.id(R.id.tv_payinfo).text());

            // Joins selections with commas, then drops the trailing one. For example, [水, 电]
            // becomes "水,电," and then "水,电". No selection sends "".
            String baseservice = "";
            for (String finalBaseservice : finalBaseservices) {
                baseservice += (finalBaseservice + ",");
            }
            if (baseservice.length() > 0) {
                baseservice = baseservice.substring(0, baseservice.length() - 1);
            }
            params.put("Baseservice", baseservice);

            String houseTags = "";
            for (String finalTag : finalTags) {
                houseTags += finalTag + ",";
            }
            if (houseTags.length() > 0) {
                houseTags = houseTags.substring(0, houseTags.length() - 1);
            }
            params.put("HouseTags", houseTags);

            if (TextUtils.isEmpty(uq.id(R.id.et_comarea).text())) {
                messageBox.warning("商圈不能为空");
                return;
            }
            // Fields for rows hidden by the property type are still sent, as whatever text those
            // rows hold, possibly empty.
            params.put("Comarea", uq.id(R.id.et_comarea).text());
            params.put("Fitment", uq.id(R.id.tv_fitment).text());//装修程度
            params.put("Subtype", uq.id(R.id.tv_subtype).text());//子类型
            params.put("propertygrade", uq.id(R.id.tv_property_grade).text());//写字楼等级
            params.put("Propfee", uq.id(R.id.et_propfee).text());//物业费
            params.put("Photourl", HttpUtils.getImageUrl(photourl));

            // Picture groups sent per type match the picker rows initUI shows, so lists for hidden
            // groups are not sent.
            if ("写字楼".equals(Property)) {
                uq.id(R.id.btn_image4).visible();
                uq.id(R.id.btn_image5).visible();
                uq.id(R.id.btn_image6).visible();
                uq.id(R.id.btn_image7).visible();
                putImageParams(params, "image4", image4, "交通图");
                putImageParams(params, "image5", image5, "平面图");
                putImageParams(params, "image6", image6, "内景图");
                putImageParams(params, "image7", image7, "外景图");
            } else if ("商铺".equals(Property)) {

                putImageParams(params, "image6", image6, "内景图");
                putImageParams(params, "image7", image7, "外景图");
            } else {
                putImageParams(params, "image1", image1, "室内图");
                putImageParams(params, "image2", image2, "小区图");
                putImageParams(params, "image3", image3, "户型图");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        println(params.toString());

        // Reached after validation passes. The whole params object is handed to SouFangHelper.
        helper.publish(params);
    }


    /**
     * Adds an array under `key` only when the group has images, otherwise the key is left out.
     * Each entry has a Url and a 1-based Name, such as 交通图1 and 交通图2.
     */
    private void putImageParams(JSONObject params, String key, List<String> images, String name) {
        if (images.size() == 0) return;

        try {
            JSONArray imageArr = new JSONArray();
            for (int i = 0; i < images.size(); i++) {
                String image = images.get(i);
                JSONObject json = new JSONObject();
                json.put("Url", HttpUtils.getImageUrl(image));
                json.put("Name", name + (i + 1));
                imageArr.put(json);

            }
            params.put(key, imageArr);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    // -- 监听类（InitUi*、CreateTagCell17*、InitLease*、SouFangBangFormActivityInit*）调用的方法

    void _lambda$initUI$0(View v) {
        // Share button action, set in initUI.
        doShare();
    }

    /**
     * Copies the picked title into tv_payinfo. Returning true tells PopupMenu the click was
     * handled, and the other menu handlers below follow the same pattern.
     */
    boolean _lambda$initUI$1(MenuItem item) {
        ((UQuery) uq.id(R.id.tv_payinfo)).text(item.getTitle());
        return true;
    }

    /**
     * Opens the menu passed in. The other static show helpers do the same for their own rows.
     */
    static void initUiMenuClick2(PopupMenu menu, View v) {
        menu.show();
    }

    boolean initUiMenuItem3(MenuItem item) {
        ((UQuery) uq.id(R.id.tv_subtype)).text(item.getTitle());
        return true;
    }

    static void initUiMenuClick4(PopupMenu menu, View v) {
        menu.show();
    }

    boolean initUiMenuItem5(MenuItem item) {
        ((UQuery) uq.id(R.id.tv_property_grade)).text(item.getTitle());
        return true;
    }

    static void initUiMenuClick6(PopupMenu menu, View v) {
        menu.show();
    }

    boolean initUiMenuItem7(MenuItem item) {
        ((UQuery) uq.id(R.id.tv_fitment)).text(item.getTitle());
        return true;
    }

    static void initUiMenuClick8(PopupMenu menu, View v) {
        menu.show();
    }

    void _lambda$initUI$9(String title, ArrayList images, View v) {
        // The poster picker allows one image under REQ_CODE_PHOTOURL, which onActivityResult
        // reduces to a single path.
        SouFangBangImgActivity.start(this, title, images, 1, REQ_CODE_PHOTOURL);
    }

    void _lambda$initUI$10(String title, ArrayList images, View v) {
        // Picture-group pickers allow up to 20 images. The request code decides which list
        // receives the result.
        SouFangBangImgActivity.start(this, title, images, 20, REQ_CODE_IMAGE1);
    }

    void _lambda$initUI$11(String title, ArrayList images, View v) {
        SouFangBangImgActivity.start(this, title, images, 20, REQ_CODE_IMAGE2);
    }

    void _lambda$initUI$12(String title, ArrayList images, View v) {
        SouFangBangImgActivity.start(this, title, images, 20, REQ_CODE_IMAGE3);
    }

    void _lambda$initUI$13(String title, ArrayList images, View v) {
        SouFangBangImgActivity.start(this, title, images, 20, REQ_CODE_IMAGE4);
    }

    void _lambda$initUI$14(String title, ArrayList images, View v) {
        SouFangBangImgActivity.start(this, title, images, 20, REQ_CODE_IMAGE5);
    }

    void _lambda$initUI$15(String title, ArrayList images, View v) {
        SouFangBangImgActivity.start(this, title, images, 20, REQ_CODE_IMAGE6);
    }

    void _lambda$initUI$16(String title, ArrayList images, View v) {
        SouFangBangImgActivity.start(this, title, images, 20, REQ_CODE_IMAGE7);
    }

    void _lambda$createTagCell$17(TextView cell, List saveContainer, String tagName, String errorMessage, int defColor, int selColor, View v) {
        // `state` is the flag before this tap, where true means unselected. A tap that would add a
        // fourth entry to a capped list shows the message and changes nothing.
        Boolean state = (Boolean) cell.getTag();
        if (state && saveContainer.size() >= 3 && !TextUtils.isEmpty(errorMessage)) {
            showToast(errorMessage);
            return;
        }

        cell.setTag(new Boolean(!state));
        int color;
        Drawable drawable;
        // When the chip was selected, it is removed and redrawn in grey. When it was unselected,
        // it is added and redrawn in the theme color.
        if (!state) {
            saveContainer.remove(tagName);
            color = defColor;
            drawable = createDrawable(defColor);
        } else {
            saveContainer.add(tagName);
            color = selColor;
            drawable = createDrawable(selColor);
        }
        cell.setTextColor(color);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            cell.setBackground(drawable);
        } else {
            cell.setBackgroundDrawable(drawable);
        }
    }

    boolean _lambda$initLease$18(MenuItem item) {
        ((UQuery) uq.id(R.id.tv_leasestyle)).text(item.getTitle());
        // Choosing 合租 shows the three shared-rent rows, and any other choice hides them. This
        // matches doShare, which checks those rows only for 合租.
        if ("合租".equals(item.getTitle())) {
            uq.id(R.id.btn_leaseroomtype).visible();
            uq.id(R.id.btn_leasedetail).visible();
            uq.id(R.id.btn_roommatecount).visible();
        } else {
            uq.id(R.id.btn_leaseroomtype).gone();
            uq.id(R.id.btn_leasedetail).gone();
            uq.id(R.id.btn_roommatecount).gone();
        }
        return true;
    }

    static void _lambda$initLease$19(PopupMenu menu, View v) {
        menu.show();
    }

    boolean _lambda$initLease$20(MenuItem item) {
        ((UQuery) uq.id(R.id.tv_leaseroomtype)).text(item.getTitle());
        return true;
    }

    static void _lambda$initLease$21(PopupMenu menu, View v) {
        menu.show();
    }

    boolean _lambda$initLease$22(MenuItem item) {
        ((UQuery) uq.id(R.id.tv_leasedetail)).text(item.getTitle());
        return true;
    }

    static void _lambda$initLease$23(PopupMenu menu, View v) {
        menu.show();
    }

    boolean _lambda$initLease$24(MenuItem item) {
        ((UQuery) uq.id(R.id.tv_paydetail)).text(item.getTitle());
        return true;
    }

    static void _lambda$initLease$25(PopupMenu menu, View v) {
        menu.show();
    }

    boolean _lambda$initLease$26(MenuItem item) {
        ((UQuery) uq.id(R.id.tv_payinfo)).text(item.getTitle());
        return true;
    }

    static void _lambda$initLease$27(PopupMenu menu, View v) {
        menu.show();
    }

    boolean _lambda$initLease$28(MenuItem item) {
        ((UQuery) uq.id(R.id.tv_pricetype)).text(item.getTitle());
        return true;
    }

    static void initLeaseMenuClick29(PopupMenu menu, View v) {
        menu.show();
    }

    /**
     * The picked 是 or 否 text decides the Isincludfee value and the fee checks in doShare.
     */
    boolean initLeaseMenuItem30(MenuItem item) {
        ((UQuery) uq.id(R.id.tv_isincludfee)).text(item.getTitle());
        return true;
    }

    static void initLeaseMenuClick31(PopupMenu menu, View v) {
        menu.show();
    }
}
