/*
 * Registers the "uagent" route group with ARouter. loadInto puts one RouteMeta into the map the
 * library passes in for each navigable path, so a path string such as "/uagent/login" can be
 * resolved to an Activity class. Every entry is built with RouteType.ACTIVITY, the group name
 * "uagent" and priority -1. Entries differ only in target class, stored path, parameter-type map
 * and the extra flag, which is either 1 or -2147483648. The class keeps no state of its own: all
 * of its effect lands in the caller's map, and calling loadInto again puts fresh entries under the
 * same keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norvizo.common.im.UMessageActivity;
import com.norvizo.module.about.AboutActivity;
import com.norvizo.module.about.EnlargeActivity;
import com.norvizo.module.appUpdate.AppUpdatePromptActivity;
import com.norvizo.module.be_reported.BeReportedHouseActivity;
import com.norvizo.module.binding.BindingStoresCodeActivity;
import com.norvizo.module.binding.ChooseBindActivity;
import com.norvizo.module.binding.ShowBindStoresCodeActivity;
import com.norvizo.module.blockade.BlockadeHistoryActivity;
import com.norvizo.module.calculator.CalculatorActivity;
import com.norvizo.module.city.SwitchCityActivity;
import com.norvizo.module.cleancache.CleanCacheActivity;
import com.norvizo.module.collection_house.CollectionHouseActivity;
import com.norvizo.module.college.CollegeActivity;
import com.norvizo.module.college.CollegeTypeActivity;
import com.norvizo.module.college.CollegeVideoDetailsActivity;
import com.norvizo.module.college.CollegeVideoListActivity;
import com.norvizo.module.college.ExamActivity;
import com.norvizo.module.college.LecturerActivity;
import com.norvizo.module.college.WebPayActivity;
import com.norvizo.module.college2.CollegeHomeActivity;
import com.norvizo.module.college2.CollegeListActivity;
import com.norvizo.module.college2.CollegeSearchListActivity;
import com.norvizo.module.contacts.ContactsActivity;
import com.norvizo.module.contract.CancelFinanceContractActivity;
import com.norvizo.module.contract.ContractCancelOrderActivity;
import com.norvizo.module.contract.ContractLoanScheduleActivity;
import com.norvizo.module.contract.ContractScheduleActivity;
import com.norvizo.module.contract.FinanceContractProgressActivity;
import com.norvizo.module.contract.MyContractActivity;
import com.norvizo.module.contract.details.ContractMaterialDetailActivity;
import com.norvizo.module.contract.details.CustomerDemandDetailsActivity;
import com.norvizo.module.contract.details.LoanContractDetailsActivity;
import com.norvizo.module.contract.details.NewHouseContractDetailsActivity;
import com.norvizo.module.contract.details.PerformanceActivity;
import com.norvizo.module.contract.details.RentHouseContractDetailsActivity;
import com.norvizo.module.contract.details.SellHouseContractActivity;
import com.norvizo.module.contract.evaluate.EvaluateActivity;
import com.norvizo.module.contract.evaluate.EvaluateDetailActivity;
import com.norvizo.module.contract.evaluate.EvaluateListActivity;
import com.norvizo.module.contract.progress.LoanStepActivity;
import com.norvizo.module.customer.AddLoanCustomerActivity;
import com.norvizo.module.customer.AddNewHouseCustomerActivity;
import com.norvizo.module.customer.AddOldHouseCustomerActivity;
import com.norvizo.module.customer.AddRentHouseCustomerActivity;
import com.norvizo.module.customer.CancelLCustomer;
import com.norvizo.module.customer.ChooseCustomerActivity;
import com.norvizo.module.customer.CustomerCodeActivity;
import com.norvizo.module.customer.DeleteActivity;
import com.norvizo.module.customer.LCustomerInfoActivity;
import com.norvizo.module.customer.MyCustomerActivity;
import com.norvizo.module.customer.NCustomerInfoActivity;
import com.norvizo.module.customer.NCustomerReportActivity;
import com.norvizo.module.customer.NCustomerReportDetailActivity;
import com.norvizo.module.customer.OCustomerInfoActivity;
import com.norvizo.module.customer.RestoreLCustomer;
import com.norvizo.module.datum.DatumActivity;
import com.norvizo.module.datum.DatumDetailActivity;
import com.norvizo.module.datum.DatumHouseOwnerActivity;
import com.norvizo.module.edit_password.EditPasswordActivity;
import com.norvizo.module.estate.EstateSearchActivity;
import com.norvizo.module.feedback.FeedbackActivity;
import com.norvizo.module.feedback.MyFeedbackActivity;
import com.norvizo.module.followup.AddFollowUpActivity;
import com.norvizo.module.followup.FollowUpListActivity;
import com.norvizo.module.followup.MyFollowUpActivity;
import com.norvizo.module.forget_password.ForgetPasswordActivity;
import com.norvizo.module.gallery.UGalleryActivity;
import com.norvizo.module.generic.TextDetailsActivity;
import com.norvizo.module.home.HomeActivity;
import com.norvizo.module.home.RobOrderActivity;
import com.norvizo.module.house.ChoiceHouseInfoActivity;
import com.norvizo.module.house.CreateDatumHouseActivity;
import com.norvizo.module.house.CreateEntrustHouseActivity;
import com.norvizo.module.house.CreateHouseActivity;
import com.norvizo.module.house.CreateOfficeBuildingActivity;
import com.norvizo.module.house.CreateParkingSpaceActivity;
import com.norvizo.module.house.CreateShopsActivity;
import com.norvizo.module.house.SimpleListActivity;
import com.norvizo.module.house_report.HouseReportActivity;
import com.norvizo.module.house_see.HouseSeeActivity;
import com.norvizo.module.house_survey.HouseSurveyActivity;
import com.norvizo.module.house_survey.HouseSurveyPromptActivity;
import com.norvizo.module.house_survey.HouseSurveyUpdateActivity;
import com.norvizo.module.loan.InsideLoanApplyActivity;
import com.norvizo.module.loan.InsideLoanDetailActivity;
import com.norvizo.module.loan.InsideLoanListActivity;
import com.norvizo.module.loan.LoanInfoEditActivity;
import com.norvizo.module.loan.LoanProducesDetailActivity;
import com.norvizo.module.loan.LoanProducesListActivity;
import com.norvizo.module.loan.MyLoanActivity;
import com.norvizo.module.loan.MyLoanDetailActivity;
import com.norvizo.module.login.LoginActivity;
import com.norvizo.module.map.HouseCircumMapActivity;
import com.norvizo.module.message.ChooseContactsActivity;
import com.norvizo.module.message.MessageDetailActivity;
import com.norvizo.module.message.MessageSendActivity;
import com.norvizo.module.message.MyMessageActivity;
import com.norvizo.module.message.TargetsActivity;
import com.norvizo.module.my_exclusive.MyExclusiveActivity;
import com.norvizo.module.my_house.MyHouseActivity;
import com.norvizo.module.my_key.MyKeyActivity;
import com.norvizo.module.my_looking.LookingDetailActivity;
import com.norvizo.module.my_looking.MyLookingActivity;
import com.norvizo.module.my_looking.TrackMapActivity;
import com.norvizo.module.my_looking.WatchHouseActivity;
import com.norvizo.module.my_prospecting.MyProspectingActivity;
import com.norvizo.module.my_soshop.MySoShopActivity;
import com.norvizo.module.newhouse.HouseTypeDetailsActivity;
import com.norvizo.module.newhouse.NewHouseDetailsActivity;
import com.norvizo.module.newhouse.NewHouseListActivity;
import com.norvizo.module.newhouse.NewHouseReportActivity;
import com.norvizo.module.newhouse.ResidentPersonnelActivity;
import com.norvizo.module.notice.NoticeActivity;
import com.norvizo.module.notice.NoticeDetailsActivity;
import com.norvizo.module.other.InitDataActivity;
import com.norvizo.module.other.WelcomeActivity;
import com.norvizo.module.personal_details.PersonalDetailsActivity;
import com.norvizo.module.personal_details.PersonalUpLoadHonorActivity;
import com.norvizo.module.qrcode.HouseQrCodeActivity;
import com.norvizo.module.qrcode.MyQRCodeActivity;
import com.norvizo.module.ranking.RankingClassifyActivity;
import com.norvizo.module.realname.PreviewRealNameActivity;
import com.norvizo.module.realname.RealNameActivity;
import com.norvizo.module.recommended.RecommendedActivity;
import com.norvizo.module.register.RegisterActivity;
import com.norvizo.module.renthouse.RentHouseDetailActivity;
import com.norvizo.module.renthouse.RentHouseListActivity;
import com.norvizo.module.report.LoanReportDetailActivity;
import com.norvizo.module.report.LoanReportModifyActivity;
import com.norvizo.module.report.MyReportActivity;
import com.norvizo.module.report.WatchingCodeActivity;
import com.norvizo.module.scan.ScanActivity;
import com.norvizo.module.setting.SettingActivity;
import com.norvizo.module.setting.VirtualCallActivity;
import com.norvizo.module.soufangbang.MySouFangBangActivity;
import com.norvizo.module.statistics.DataStatisticsActivity;
import com.norvizo.module.traded.QueryTradedDetailActivity;
import com.norvizo.module.traded.QueryTradedListActivity;
import com.norvizo.module.traffic_statistics.TrafficStatisticsActivity;
import com.norvizo.module.uke.UKeActivity;
import com.norvizo.module.usedhouse.ExclusiveDetailActivity;
import com.norvizo.module.usedhouse.HouseOwnerActivity;
import com.norvizo.module.usedhouse.KeyDetailActivity;
import com.norvizo.module.usedhouse.SoShopDetailActivity;
import com.norvizo.module.usedhouse.UsedHouseDetailActivity;
import com.norvizo.module.usedhouse.UsedHouseListActivity;
import com.norvizo.module.user.AccessAreaActivity;
import com.norvizo.module.user.AccessAreaActivity2;
import com.norvizo.module.user.AgentLabelActivity;
import com.norvizo.module.user.ServiceAreaActivity;
import com.norvizo.module.user.ServiceAreaActivity2;
import com.norvizo.module.user.ShowBindingAdvisorActivity;
import com.norvizo.module.user.TutorBindActivity;
import com.norvizo.module.user.UserInfoActivity;
import com.norvizo.module.webview.MallActivity;
import com.norvizo.module.webview.P2PActivity;
import com.norvizo.module.webview.QAActivity;
import com.norvizo.module.webview.SimpleWebViewActivity;
import com.norvizo.module.webview.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements ARouter's IRouteGroup for the group "uagent", which is also the first path segment of
 * every key put below. The class declares no fields, so instances are interchangeable and all
 * output goes through the map argument of loadInto.
 */
public class ARouter$$Group$$uagent implements IRouteGroup {
  /**
   * Adds entries to atlas without clearing it, so routes already held from other groups stay in
   * place. A key that is already present is replaced, as Map.put specifies. Keys are compared with
   * String.equals, so matching is exact and case-sensitive: "/uagent/Login" would not find the
   * "/uagent/login" entry. Each put is independent of the others, so the order of the statements
   * does not change the final contents of the map.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The build arguments are, in order: route type, target class, stored path, group, parameter
    // types, priority and extra. The stored path is the key in lower case, so "/uagent/AccessArea"
    // is kept as "/uagent/accessarea", while the map key keeps the mixed case. The numbers in the
    // parameter map are ARouter TypeKind ordinals: 0 boolean, 3 int, 8 String, 9 Serializable and
    // 10 Parcelable. Here regionTag, region and labelJson are Strings and bundle is Serializable.
    atlas.put("/uagent/AccessArea", RouteMeta.build(RouteType.ACTIVITY, AccessAreaActivity.class, "/uagent/accessarea", "uagent", new HashMap<String, Integer>() {{put("regionTag", 8); put("region", 8); put("bundle", 9); put("labelJson", 8); }}, -1, 1));
    // The double braces create an anonymous HashMap subclass whose instance initializer runs the
    // puts. Because it is created inside an instance method, each such subclass holds a reference
    // to this group object for as long as the map lives. In this map serverData has code 10, a
    // Parcelable, and positionTag has code 3, an int. bundle is again Serializable, as on
    // AccessArea above.
    atlas.put("/uagent/AccessArea2", RouteMeta.build(RouteType.ACTIVITY, AccessAreaActivity2.class, "/uagent/accessarea2", "uagent", new HashMap<String, Integer>() {{put("regionStr", 8); put("bundle", 9); put("serverData", 10); put("positionTag", 3); }}, -1, 1));
    // Five String parameters. Keys mix capitalised names such as FlowId, FlowRemark and FlowName
    // with lower-case ones such as dataId and type. Bundle keys are case-sensitive, so the
    // capitalisation written here is the one a caller's extras must use.
    atlas.put("/uagent/AddFollowUp", RouteMeta.build(RouteType.ACTIVITY, AddFollowUpActivity.class, "/uagent/addfollowup", "uagent", new HashMap<String, Integer>() {{put("FlowId", 8); put("dataId", 8); put("FlowRemark", 8); put("FlowName", 8); put("type", 8); }}, -1, 1));
    // AgentLabel declares the same region/labelJson pair of Strings as ServiceArea and
    // ServiceArea2 below. Each route carries its own map, so renaming a parameter on one of these
    // routes leaves the others unchanged.
    atlas.put("/uagent/AgentLabel", RouteMeta.build(RouteType.ACTIVITY, AgentLabelActivity.class, "/uagent/agentlabel", "uagent", new HashMap<String, Integer>() {{put("region", 8); put("labelJson", 8); }}, -1, 1));
    // The key spells AgentUpLoadHonor while the target is PersonalUpLoadHonorActivity. The key,
    // not the class name, is what a path must match. pictures has code 10, a Parcelable, and Id,
    // with a capital I, is a String.
    atlas.put("/uagent/AgentUpLoadHonor", RouteMeta.build(RouteType.ACTIVITY, PersonalUpLoadHonorActivity.class, "/uagent/agentuploadhonor", "uagent", new HashMap<String, Integer>() {{put("Id", 8); put("pictures", 10); }}, -1, 1));
    // A null parameter map marks a route with no declared parameters. Code that reads the types
    // for this route receives null rather than an empty map.
    atlas.put("/uagent/AppUpdatePrompt", RouteMeta.build(RouteType.ACTIVITY, AppUpdatePromptActivity.class, "/uagent/appupdateprompt", "uagent", null, -1, 1));
    // The extra is -2147483648, which is Integer.MIN_VALUE: its only set bit is the sign bit,
    // while most routes here use 1. A test such as extra & 1 gives 1 for extra 1 and 0 for
    // MIN_VALUE, so a check on the low bit separates the two sets of routes. isRegister and
    // hasHeadPortrait have code 0, booleans, while storeName, store and storeCode are Strings.
    atlas.put("/uagent/BindingStoresCode", RouteMeta.build(RouteType.ACTIVITY, BindingStoresCodeActivity.class, "/uagent/bindingstorescode", "uagent", new HashMap<String, Integer>() {{put("storeName", 8); put("store", 8); put("isRegister", 0); put("hasHeadPortrait", 0); put("storeCode", 8); }}, -1, -2147483648));
    // id is declared here as a String (8). loanDetail and loanInfoEdit declare id as an int (3),
    // so a caller has to supply the type declared by the route it targets.
    atlas.put("/uagent/CancelFinanceContract", RouteMeta.build(RouteType.ACTIVITY, CancelFinanceContractActivity.class, "/uagent/cancelfinancecontract", "uagent", new HashMap<String, Integer>() {{put("phone", 8); put("name", 8); put("id", 8); }}, -1, 1));
    // A single String id is the whole parameter map, the same shape used by EvaluateDetail,
    // contractSchedule, houseType and several detail routes below.
    atlas.put("/uagent/CustomerDemandDetails", RouteMeta.build(RouteType.ACTIVITY, CustomerDemandDetailsActivity.class, "/uagent/customerdemanddetails", "uagent", new HashMap<String, Integer>() {{put("id", 8); }}, -1, 1));
    // Evaluate and EvaluateList declare identical maps: storeManager and customService are
    // Serializable (9), and id and type are Strings (8). The same set of extras therefore fits
    // either route.
    atlas.put("/uagent/Evaluate", RouteMeta.build(RouteType.ACTIVITY, EvaluateActivity.class, "/uagent/evaluate", "uagent", new HashMap<String, Integer>() {{put("storeManager", 9); put("id", 8); put("type", 8); put("customService", 9); }}, -1, 1));
    atlas.put("/uagent/EvaluateDetail", RouteMeta.build(RouteType.ACTIVITY, EvaluateDetailActivity.class, "/uagent/evaluatedetail", "uagent", new HashMap<String, Integer>() {{put("id", 8); }}, -1, 1));
    atlas.put("/uagent/EvaluateList", RouteMeta.build(RouteType.ACTIVITY, EvaluateListActivity.class, "/uagent/evaluatelist", "uagent", new HashMap<String, Integer>() {{put("storeManager", 9); put("id", 8); put("type", 8); put("customService", 9); }}, -1, 1));
    // All seven values, including Amount, Years and CreateTime, are typed as String (8). Numeric
    // and date values therefore travel as text rather than as int or long.
    atlas.put("/uagent/FinanceContractProgress", RouteMeta.build(RouteType.ACTIVITY, FinanceContractProgressActivity.class, "/uagent/financecontractprogress", "uagent", new HashMap<String, Integer>() {{put("Status", 8); put("Years", 8); put("ProductName", 8); put("CreateTime", 8); put("Amount", 8); put("id", 8); put("CustomerName", 8); }}, -1, 1));
    // dataId and type are Strings here and on AddFollowUp. Both follow-up routes can take the same
    // pair of values, and AddFollowUp adds the Flow fields.
    atlas.put("/uagent/FollowUpList", RouteMeta.build(RouteType.ACTIVITY, FollowUpListActivity.class, "/uagent/followuplist", "uagent", new HashMap<String, Integer>() {{put("dataId", 8); put("type", 8); }}, -1, 1));
    // Mixes three types: isFollowUp and isSeeOwner are booleans (0); estate, houseTitle and id are
    // Strings (8); and type is an int (3).
    atlas.put("/uagent/HouseOwner", RouteMeta.build(RouteType.ACTIVITY, HouseOwnerActivity.class, "/uagent/houseowner", "uagent", new HashMap<String, Integer>() {{put("isFollowUp", 0); put("isSeeOwner", 0); put("estate", 8); put("houseTitle", 8); put("id", 8); put("type", 3); }}, -1, 1));
    // The extra MIN_VALUE and the parameter map are independent fields. This route still declares
    // four typed parameters: id, title and content as Strings and type as an int.
    atlas.put("/uagent/HouseQrCode", RouteMeta.build(RouteType.ACTIVITY, HouseQrCodeActivity.class, "/uagent/houseqrcode", "uagent", new HashMap<String, Integer>() {{put("id", 8); put("type", 3); put("title", 8); put("content", 8); }}, -1, -2147483648));
    // LoanStep types flowsBean as a String (8) rather than Serializable, so that value is expected
    // as text, alongside the Status, id and flowId Strings.
    atlas.put("/uagent/LoanStep", RouteMeta.build(RouteType.ACTIVITY, LoanStepActivity.class, "/uagent/loanstep", "uagent", new HashMap<String, Integer>() {{put("Status", 8); put("id", 8); put("flowId", 8); put("flowsBean", 8); }}, -1, 1));
    // The key text MyCompact and the class name MyContractActivity are spelled independently.
    // position is an int (3), the same single int parameter that list routes such as contacts,
    // message, myKey and myExclusive declare.
    atlas.put("/uagent/MyCompact", RouteMeta.build(RouteType.ACTIVITY, MyContractActivity.class, "/uagent/mycompact", "uagent", new HashMap<String, Integer>() {{put("position", 3); }}, -1, 1));
    // req has code 9, Serializable; webview also declares a Serializable req. Each map is
    // separate, so the shared key name fixes nothing about the concrete object type beyond
    // Serializable.
    atlas.put("/uagent/Performance", RouteMeta.build(RouteType.ACTIVITY, PerformanceActivity.class, "/uagent/performance", "uagent", new HashMap<String, Integer>() {{put("id", 8); put("type", 8); put("req", 9); }}, -1, 1));
    // PreviewRealName takes idCardStatus as a String (8). RealName on the next line takes idCard,
    // userName and picture, also all Strings.
    atlas.put("/uagent/PreviewRealName", RouteMeta.build(RouteType.ACTIVITY, PreviewRealNameActivity.class, "/uagent/previewrealname", "uagent", new HashMap<String, Integer>() {{put("idCardStatus", 8); }}, -1, 1));
    atlas.put("/uagent/RealName", RouteMeta.build(RouteType.ACTIVITY, RealNameActivity.class, "/uagent/realname", "uagent", new HashMap<String, Integer>() {{put("idCard", 8); put("userName", 8); put("picture", 8); }}, -1, 1));
    // ServiceArea and ServiceArea2 are separate keys with separate classes but identical parameter
    // maps. Both entries stay in the map, because distinct keys never replace each other.
    atlas.put("/uagent/ServiceArea", RouteMeta.build(RouteType.ACTIVITY, ServiceAreaActivity.class, "/uagent/servicearea", "uagent", new HashMap<String, Integer>() {{put("region", 8); put("labelJson", 8); }}, -1, 1));
    atlas.put("/uagent/ServiceArea2", RouteMeta.build(RouteType.ACTIVITY, ServiceAreaActivity2.class, "/uagent/servicearea2", "uagent", new HashMap<String, Integer>() {{put("region", 8); put("labelJson", 8); }}, -1, 1));
    atlas.put("/uagent/ShowBindStoresCode", RouteMeta.build(RouteType.ACTIVITY, ShowBindStoresCodeActivity.class, "/uagent/showbindstorescode", "uagent", new HashMap<String, Integer>() {{put("storeName", 8); put("storeCode", 8); }}, -1, 1));
    // tutor is the only parameter and is Serializable (9). The extra is MIN_VALUE, like the other
    // user-binding route, bindTutor.
    atlas.put("/uagent/ShowBindingAdvisor", RouteMeta.build(RouteType.ACTIVITY, ShowBindingAdvisorActivity.class, "/uagent/showbindingadvisor", "uagent", new HashMap<String, Integer>() {{put("tutor", 9); }}, -1, -2147483648));
    // The key is already all lower case, so the key and the stored path here are the same string.
    // With no declared parameters the map argument is null.
    atlas.put("/uagent/about", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/uagent/about", "uagent", null, -1, -2147483648));
    // The four add...Customer routes on this and the next three lines share the same parameters: a
    // Serializable customer (9) and a boolean isWorkIn (0). All four use extra 1.
    atlas.put("/uagent/addLoanCustomer", RouteMeta.build(RouteType.ACTIVITY, AddLoanCustomerActivity.class, "/uagent/addloancustomer", "uagent", new HashMap<String, Integer>() {{put("customer", 9); put("isWorkIn", 0); }}, -1, 1));
    atlas.put("/uagent/addNewHouseCustomer", RouteMeta.build(RouteType.ACTIVITY, AddNewHouseCustomerActivity.class, "/uagent/addnewhousecustomer", "uagent", new HashMap<String, Integer>() {{put("customer", 9); put("isWorkIn", 0); }}, -1, 1));
    atlas.put("/uagent/addOldHouseCustomer", RouteMeta.build(RouteType.ACTIVITY, AddOldHouseCustomerActivity.class, "/uagent/addoldhousecustomer", "uagent", new HashMap<String, Integer>() {{put("customer", 9); put("isWorkIn", 0); }}, -1, 1));
    atlas.put("/uagent/addRentHouseCustomer", RouteMeta.build(RouteType.ACTIVITY, AddRentHouseCustomerActivity.class, "/uagent/addrenthousecustomer", "uagent", new HashMap<String, Integer>() {{put("customer", 9); put("isWorkIn", 0); }}, -1, 1));
    atlas.put("/uagent/beReportedHouse", RouteMeta.build(RouteType.ACTIVITY, BeReportedHouseActivity.class, "/uagent/bereportedhouse", "uagent", new HashMap<String, Integer>() {{put("position", 3); }}, -1, 1));
    // houseType is an int (3) here but a String (8) on messageDetail. The same key name carries
    // different declared types on different routes.
    atlas.put("/uagent/blockadeHistory", RouteMeta.build(RouteType.ACTIVITY, BlockadeHistoryActivity.class, "/uagent/blockadehistory", "uagent", new HashMap<String, Integer>() {{put("houseId", 8); put("houseType", 3); }}, -1, 1));
    // loanPrice is declared as a String (8), so the amount is carried as text rather than as a
    // numeric extra.
    atlas.put("/uagent/calculator", RouteMeta.build(RouteType.ACTIVITY, CalculatorActivity.class, "/uagent/calculator", "uagent", new HashMap<String, Integer>() {{put("loanPrice", 8); }}, -1, 1));
    // estate and room are Serializable (9) while onlySell and onlyRent are booleans (0). A caller
    // can set any subset of these four keys.
    atlas.put("/uagent/choiceHouse", RouteMeta.build(RouteType.ACTIVITY, ChoiceHouseInfoActivity.class, "/uagent/choicehouse", "uagent", new HashMap<String, Integer>() {{put("onlySell", 0); put("estate", 9); put("room", 9); put("onlyRent", 0); }}, -1, 1));
    atlas.put("/uagent/chooseBind", RouteMeta.build(RouteType.ACTIVITY, ChooseBindActivity.class, "/uagent/choosebind", "uagent", null, -1, -2147483648));
    atlas.put("/uagent/chooseContacts", RouteMeta.build(RouteType.ACTIVITY, ChooseContactsActivity.class, "/uagent/choosecontacts", "uagent", null, -1, 1));
    // index is the sole parameter and is an int (3). It is named differently from the position int
    // used by the list routes.
    atlas.put("/uagent/chooseCustomer", RouteMeta.build(RouteType.ACTIVITY, ChooseCustomerActivity.class, "/uagent/choosecustomer", "uagent", new HashMap<String, Integer>() {{put("index", 3); }}, -1, 1));
    atlas.put("/uagent/cleanCache", RouteMeta.build(RouteType.ACTIVITY, CleanCacheActivity.class, "/uagent/cleancache", "uagent", null, -1, -2147483648));
    atlas.put("/uagent/collectionHouse", RouteMeta.build(RouteType.ACTIVITY, CollectionHouseActivity.class, "/uagent/collectionhouse", "uagent", new HashMap<String, Integer>() {{put("position", 3); }}, -1, 1));
    atlas.put("/uagent/college", RouteMeta.build(RouteType.ACTIVITY, CollegeActivity.class, "/uagent/college", "uagent", null, -1, 1));
    // A path with more segments, such as /uagent/college/Exam, stays in group uagent. Only the
    // first segment names the group; the rest is plain key text.
    atlas.put("/uagent/college/Exam", RouteMeta.build(RouteType.ACTIVITY, ExamActivity.class, "/uagent/college/exam", "uagent", null, -1, 1));
    atlas.put("/uagent/college/Home", RouteMeta.build(RouteType.ACTIVITY, CollegeHomeActivity.class, "/uagent/college/home", "uagent", null, -1, 1));
    // Three levels of nesting under college/Home still form one flat key. There is no tree, so
    // /uagent/college/Home and /uagent/college/Home/list are independent entries, each with its
    // own class and map.
    atlas.put("/uagent/college/Home/list", RouteMeta.build(RouteType.ACTIVITY, CollegeListActivity.class, "/uagent/college/home/list", "uagent", new HashMap<String, Integer>() {{put("title", 8); put("type", 8); }}, -1, 1));
    atlas.put("/uagent/college/Home/searchList", RouteMeta.build(RouteType.ACTIVITY, CollegeSearchListActivity.class, "/uagent/college/home/searchlist", "uagent", new HashMap<String, Integer>() {{put("keyWord", 8); }}, -1, 1));
    atlas.put("/uagent/college/Lecturer", RouteMeta.build(RouteType.ACTIVITY, LecturerActivity.class, "/uagent/college/lecturer", "uagent", null, -1, 1));
    // The key must be written vidioDetails exactly as here; its stored path is
    // /uagent/college/vidiodetails. id and title are Strings, as on vidioList below.
    atlas.put("/uagent/college/vidioDetails", RouteMeta.build(RouteType.ACTIVITY, CollegeVideoDetailsActivity.class, "/uagent/college/vidiodetails", "uagent", new HashMap<String, Integer>() {{put("id", 8); put("title", 8); }}, -1, 1));
    atlas.put("/uagent/college/vidioList", RouteMeta.build(RouteType.ACTIVITY, CollegeVideoListActivity.class, "/uagent/college/vidiolist", "uagent", new HashMap<String, Integer>() {{put("id", 8); put("title", 8); }}, -1, 1));
    atlas.put("/uagent/collegeType", RouteMeta.build(RouteType.ACTIVITY, CollegeTypeActivity.class, "/uagent/collegetype", "uagent", null, -1, 1));
    atlas.put("/uagent/contacts", RouteMeta.build(RouteType.ACTIVITY, ContactsActivity.class, "/uagent/contacts", "uagent", new HashMap<String, Integer>() {{put("position", 3); }}, -1, 1));
    // contractCancelLoan targets ContractCancelOrderActivity and takes phone and name as Strings.
    // Unlike CancelFinanceContract above, it declares no id.
    atlas.put("/uagent/contractCancelLoan", RouteMeta.build(RouteType.ACTIVITY, ContractCancelOrderActivity.class, "/uagent/contractcancelloan", "uagent", new HashMap<String, Integer>() {{put("phone", 8); put("name", 8); }}, -1, 1));
    // contractDetails targets SellHouseContractActivity and declares id as a String and page as an
    // int (3).
    atlas.put("/uagent/contractDetails", RouteMeta.build(RouteType.ACTIVITY, SellHouseContractActivity.class, "/uagent/contractdetails", "uagent", new HashMap<String, Integer>() {{put("id", 8); put("page", 3); }}, -1, 1));
    atlas.put("/uagent/contractSchedule", RouteMeta.build(RouteType.ACTIVITY, ContractScheduleActivity.class, "/uagent/contractschedule", "uagent", new HashMap<String, Integer>() {{put("id", 8); }}, -1, 1));
    atlas.put("/uagent/contractScheduleLoan", RouteMeta.build(RouteType.ACTIVITY, ContractLoanScheduleActivity.class, "/uagent/contractscheduleloan", "uagent", null, -1, 1));
    // The create/ routes on this line and the next three take no declared parameters (null map)
    // and all use extra 1. createDatumHouse and createEntrustHouse after them share the same
    // shape.
    atlas.put("/uagent/create/house", RouteMeta.build(RouteType.ACTIVITY, CreateHouseActivity.class, "/uagent/create/house", "uagent", null, -1, 1));
    atlas.put("/uagent/create/officeBuilding", RouteMeta.build(RouteType.ACTIVITY, CreateOfficeBuildingActivity.class, "/uagent/create/officebuilding", "uagent", null, -1, 1));
    atlas.put("/uagent/create/parkingSpace", RouteMeta.build(RouteType.ACTIVITY, CreateParkingSpaceActivity.class, "/uagent/create/parkingspace", "uagent", null, -1, 1));
    atlas.put("/uagent/create/shops", RouteMeta.build(RouteType.ACTIVITY, CreateShopsActivity.class, "/uagent/create/shops", "uagent", null, -1, 1));
    atlas.put("/uagent/createDatumHouse", RouteMeta.build(RouteType.ACTIVITY, CreateDatumHouseActivity.class, "/uagent/createdatumhouse", "uagent", null, -1, 1));
    atlas.put("/uagent/createEntrustHouse", RouteMeta.build(RouteType.ACTIVITY, CreateEntrustHouseActivity.class, "/uagent/createentrusthouse", "uagent", null, -1, 1));
    // startCreateTime and endCreateTime are Strings (8), so the time bounds are passed as text;
    // position is an int (3). myfollowUp declares the same pattern with startTime and endTime.
    atlas.put("/uagent/customer", RouteMeta.build(RouteType.ACTIVITY, MyCustomerActivity.class, "/uagent/customer", "uagent", new HashMap<String, Integer>() {{put("startCreateTime", 8); put("position", 3); put("endCreateTime", 8); }}, -1, 1));
    // customerCancel, deleteCustomer and restoreLoanCustomer declare the same phone, name and
    // upper-case ID Strings. ID is a different key from id and Id, because keys are
    // case-sensitive.
    atlas.put("/uagent/customerCancel", RouteMeta.build(RouteType.ACTIVITY, CancelLCustomer.class, "/uagent/customercancel", "uagent", new HashMap<String, Integer>() {{put("phone", 8); put("name", 8); put("ID", 8); }}, -1, 1));
    atlas.put("/uagent/customerCode", RouteMeta.build(RouteType.ACTIVITY, CustomerCodeActivity.class, "/uagent/customercode", "uagent", new HashMap<String, Integer>() {{put("code", 8); put("phone", 8); put("name", 8); }}, -1, 1));
    atlas.put("/uagent/customerLoanInfo", RouteMeta.build(RouteType.ACTIVITY, LCustomerInfoActivity.class, "/uagent/customerloaninfo", "uagent", new HashMap<String, Integer>() {{put("customer", 9); }}, -1, 1));
    atlas.put("/uagent/customerNewInfo", RouteMeta.build(RouteType.ACTIVITY, NCustomerInfoActivity.class, "/uagent/customernewinfo", "uagent", new HashMap<String, Integer>() {{put("Id", 8); put("title", 8); }}, -1, 1));
    atlas.put("/uagent/customerOldInfo", RouteMeta.build(RouteType.ACTIVITY, OCustomerInfoActivity.class, "/uagent/customeroldinfo", "uagent", new HashMap<String, Integer>() {{put("Id", 8); put("title", 8); }}, -1, 1));
    atlas.put("/uagent/customerReport", RouteMeta.build(RouteType.ACTIVITY, NCustomerReportActivity.class, "/uagent/customerreport", "uagent", new HashMap<String, Integer>() {{put("customer", 9); }}, -1, 1));
    atlas.put("/uagent/dataStatistics", RouteMeta.build(RouteType.ACTIVITY, DataStatisticsActivity.class, "/uagent/datastatistics", "uagent", null, -1, 1));
    atlas.put("/uagent/datum", RouteMeta.build(RouteType.ACTIVITY, DatumActivity.class, "/uagent/datum", "uagent", null, -1, 1));
    // AGAIN_TAG is a boolean (0) here and on rentHouseDetail and usedHouseDetail. datumID and
    // title are Strings.
    atlas.put("/uagent/datumDetail", RouteMeta.build(RouteType.ACTIVITY, DatumDetailActivity.class, "/uagent/datumdetail", "uagent", new HashMap<String, Integer>() {{put("datumID", 8); put("AGAIN_TAG", 0); put("title", 8); }}, -1, 1));
    atlas.put("/uagent/datumHouseOwner", RouteMeta.build(RouteType.ACTIVITY, DatumHouseOwnerActivity.class, "/uagent/datumhouseowner", "uagent", new HashMap<String, Integer>() {{put("isFollowUp", 0); put("datumTitle", 8); put("id", 8); }}, -1, 1));
    atlas.put("/uagent/deleteCustomer", RouteMeta.build(RouteType.ACTIVITY, DeleteActivity.class, "/uagent/deletecustomer", "uagent", new HashMap<String, Integer>() {{put("phone", 8); put("name", 8); put("ID", 8); }}, -1, 1));
    atlas.put("/uagent/editPassword", RouteMeta.build(RouteType.ACTIVITY, EditPasswordActivity.class, "/uagent/editpassword", "uagent", null, -1, 1));
    // code is an int (3) on enlarge but a String (8) on customerCode. This route also uses extra
    // MIN_VALUE.
    atlas.put("/uagent/enlarge", RouteMeta.build(RouteType.ACTIVITY, EnlargeActivity.class, "/uagent/enlarge", "uagent", new HashMap<String, Integer>() {{put("code", 3); }}, -1, -2147483648));
    atlas.put("/uagent/estate/search", RouteMeta.build(RouteType.ACTIVITY, EstateSearchActivity.class, "/uagent/estate/search", "uagent", new HashMap<String, Integer>() {{put("estateName", 8); put("hideClear", 0); }}, -1, 1));
    atlas.put("/uagent/exclusiveDetail", RouteMeta.build(RouteType.ACTIVITY, ExclusiveDetailActivity.class, "/uagent/exclusivedetail", "uagent", new HashMap<String, Integer>() {{put("houseType", 3); put("id", 8); }}, -1, 1));
    atlas.put("/uagent/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/uagent/feedback", "uagent", null, -1, 1));
    atlas.put("/uagent/forgetPassword", RouteMeta.build(RouteType.ACTIVITY, ForgetPasswordActivity.class, "/uagent/forgetpassword", "uagent", new HashMap<String, Integer>() {{put("phone", 8); }}, -1, -2147483648));
    atlas.put("/uagent/gallery", RouteMeta.build(RouteType.ACTIVITY, UGalleryActivity.class, "/uagent/gallery", "uagent", null, -1, -2147483648));
    // uri is a String (8). login declares the same uri key along with logoutMessage as a String
    // and requestLogin as a boolean.
    atlas.put("/uagent/home", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/uagent/home", "uagent", new HashMap<String, Integer>() {{put("uri", 8); }}, -1, 1));
    // latitude and longitude are Strings (8), not double (7), so coordinates travel as text.
    // houseSee and trackMap likewise type lat and lng as Strings, and selected here is a String as
    // well.
    atlas.put("/uagent/houseCircumMap", RouteMeta.build(RouteType.ACTIVITY, HouseCircumMapActivity.class, "/uagent/housecircummap", "uagent", new HashMap<String, Integer>() {{put("locationSnippet", 8); put("locationName", 8); put("latitude", 8); put("title", 8); put("selected", 8); put("longitude", 8); }}, -1, -2147483648));
    atlas.put("/uagent/houseReport", RouteMeta.build(RouteType.ACTIVITY, HouseReportActivity.class, "/uagent/housereport", "uagent", new HashMap<String, Integer>() {{put("agentId", 8); put("id", 8); put("type", 3); }}, -1, 1));
    atlas.put("/uagent/houseSee", RouteMeta.build(RouteType.ACTIVITY, HouseSeeActivity.class, "/uagent/housesee", "uagent", new HashMap<String, Integer>() {{put("lng", 8); put("name", 8); put("id", 8); put("type", 3); put("lat", 8); }}, -1, 1));
    atlas.put("/uagent/houseSurvey", RouteMeta.build(RouteType.ACTIVITY, HouseSurveyActivity.class, "/uagent/housesurvey", "uagent", new HashMap<String, Integer>() {{put("houseStatus", 8); put("property", 8); put("id", 8); put("type", 3); }}, -1, 1));
    atlas.put("/uagent/houseSurveyPrompt", RouteMeta.build(RouteType.ACTIVITY, HouseSurveyPromptActivity.class, "/uagent/housesurveyprompt", "uagent", null, -1, -2147483648));
    // isEdit is a boolean (0) and type an int (3); property, remark, id and time are Strings.
    // Several of these keys overlap with houseSurvey, which lacks isEdit, remark and time.
    atlas.put("/uagent/houseSurveyUpdate", RouteMeta.build(RouteType.ACTIVITY, HouseSurveyUpdateActivity.class, "/uagent/housesurveyupdate", "uagent", new HashMap<String, Integer>() {{put("isEdit", 0); put("property", 8); put("remark", 8); put("id", 8); put("time", 8); put("type", 3); }}, -1, 1));
    atlas.put("/uagent/houseType", RouteMeta.build(RouteType.ACTIVITY, HouseTypeDetailsActivity.class, "/uagent/housetype", "uagent", new HashMap<String, Integer>() {{put("id", 8); }}, -1, 1));
    // UMessageActivity is imported from a common.im package rather than a module package. It is
    // still registered in this group because its key starts with /uagent.
    atlas.put("/uagent/im/Message", RouteMeta.build(RouteType.ACTIVITY, UMessageActivity.class, "/uagent/im/message", "uagent", null, -1, 1));
    atlas.put("/uagent/init", RouteMeta.build(RouteType.ACTIVITY, InitDataActivity.class, "/uagent/init", "uagent", null, -1, -2147483648));
    // All three insideLoan routes, here and on the next two lines, use extra MIN_VALUE.
    // insideLoanDetail declares six String parameters, and insideLoanApply declares kind and id as
    // Strings.
    atlas.put("/uagent/insideLoan", RouteMeta.build(RouteType.ACTIVITY, InsideLoanListActivity.class, "/uagent/insideloan", "uagent", null, -1, -2147483648));
    atlas.put("/uagent/insideLoanApply", RouteMeta.build(RouteType.ACTIVITY, InsideLoanApplyActivity.class, "/uagent/insideloanapply", "uagent", new HashMap<String, Integer>() {{put("kind", 8); put("id", 8); }}, -1, -2147483648));
    atlas.put("/uagent/insideLoanDetail", RouteMeta.build(RouteType.ACTIVITY, InsideLoanDetailActivity.class, "/uagent/insideloandetail", "uagent", new HashMap<String, Integer>() {{put("condition", 8); put("other", 8); put("material", 8); put("kind", 8); put("id", 8); put("introduction", 8); }}, -1, -2147483648));
    atlas.put("/uagent/keyDetail", RouteMeta.build(RouteType.ACTIVITY, KeyDetailActivity.class, "/uagent/keydetail", "uagent", new HashMap<String, Integer>() {{put("id", 8); put("type", 3); }}, -1, 1));
    atlas.put("/uagent/loanContractDetails", RouteMeta.build(RouteType.ACTIVITY, LoanContractDetailsActivity.class, "/uagent/loancontractdetails", "uagent", new HashMap<String, Integer>() {{put("id", 8); }}, -1, 1));
    // id is an int (3) and loanReportData is Serializable (9). loanInfoEdit shares those two types
    // and adds four String fields.
    atlas.put("/uagent/loanDetail", RouteMeta.build(RouteType.ACTIVITY, LoanProducesDetailActivity.class, "/uagent/loandetail", "uagent", new HashMap<String, Integer>() {{put("loanReportData", 9); put("id", 3); put("title", 8); }}, -1, -2147483648));
    atlas.put("/uagent/loanInfoEdit", RouteMeta.build(RouteType.ACTIVITY, LoanInfoEditActivity.class, "/uagent/loaninfoedit", "uagent", new HashMap<String, Integer>() {{put("loanReportData", 9); put("customerPhone", 8); put("loanType", 8); put("id", 3); put("productName", 8); put("customerName", 8); }}, -1, -2147483648));
    atlas.put("/uagent/loanList", RouteMeta.build(RouteType.ACTIVITY, LoanProducesListActivity.class, "/uagent/loanlist", "uagent", new HashMap<String, Integer>() {{put("loanReportData", 9); }}, -1, 1));
    // Id is the only parameter and is an int (3). loanReportModify below passes its data as a
    // Serializable loanReportData instead.
    atlas.put("/uagent/loanReportDetail", RouteMeta.build(RouteType.ACTIVITY, LoanReportDetailActivity.class, "/uagent/loanreportdetail", "uagent", new HashMap<String, Integer>() {{put("Id", 3); }}, -1, 1));
    atlas.put("/uagent/loanReportModify", RouteMeta.build(RouteType.ACTIVITY, LoanReportModifyActivity.class, "/uagent/loanreportmodify", "uagent", new HashMap<String, Integer>() {{put("loanReportData", 9); }}, -1, 1));
    // login uses extra MIN_VALUE. requestLogin is a boolean (0), and logoutMessage and uri are
    // Strings.
    atlas.put("/uagent/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/uagent/login", "uagent", new HashMap<String, Integer>() {{put("logoutMessage", 8); put("requestLogin", 0); put("uri", 8); }}, -1, -2147483648));
    atlas.put("/uagent/lookingDetail", RouteMeta.build(RouteType.ACTIVITY, LookingDetailActivity.class, "/uagent/lookingdetail", "uagent", new HashMap<String, Integer>() {{put("id", 8); }}, -1, 1));
    atlas.put("/uagent/mall", RouteMeta.build(RouteType.ACTIVITY, MallActivity.class, "/uagent/mall", "uagent", null, -1, 1));
    // Both parameters, sellerMaterialsBean and buyerMaterialsBean, are Serializable (9). A caller
    // can set either or both.
    atlas.put("/uagent/materialDetail", RouteMeta.build(RouteType.ACTIVITY, ContractMaterialDetailActivity.class, "/uagent/materialdetail", "uagent", new HashMap<String, Integer>() {{put("sellerMaterialsBean", 9); put("buyerMaterialsBean", 9); }}, -1, 1));
    atlas.put("/uagent/message", RouteMeta.build(RouteType.ACTIVITY, MyMessageActivity.class, "/uagent/message", "uagent", new HashMap<String, Integer>() {{put("position", 3); }}, -1, 1));
    // All four values on messageDetail, including houseType, are Strings (8), unlike the int
    // houseType declared on blockadeHistory.
    atlas.put("/uagent/messageDetail", RouteMeta.build(RouteType.ACTIVITY, MessageDetailActivity.class, "/uagent/messagedetail", "uagent", new HashMap<String, Integer>() {{put("houseId", 8); put("messageType", 8); put("houseType", 8); put("id", 8); }}, -1, 1));
    atlas.put("/uagent/messageSend", RouteMeta.build(RouteType.ACTIVITY, MessageSendActivity.class, "/uagent/messagesend", "uagent", new HashMap<String, Integer>() {{put("body", 8); }}, -1, 1));
    atlas.put("/uagent/myExclusive", RouteMeta.build(RouteType.ACTIVITY, MyExclusiveActivity.class, "/uagent/myexclusive", "uagent", new HashMap<String, Integer>() {{put("position", 3); }}, -1, 1));
    atlas.put("/uagent/myFeedback", RouteMeta.build(RouteType.ACTIVITY, MyFeedbackActivity.class, "/uagent/myfeedback", "uagent", null, -1, 1));
    atlas.put("/uagent/myHouse", RouteMeta.build(RouteType.ACTIVITY, MyHouseActivity.class, "/uagent/myhouse", "uagent", new HashMap<String, Integer>() {{put("IsHquality", 0); put("position", 3); }}, -1, 1));
    atlas.put("/uagent/myKey", RouteMeta.build(RouteType.ACTIVITY, MyKeyActivity.class, "/uagent/mykey", "uagent", new HashMap<String, Integer>() {{put("position", 3); }}, -1, 1));
    atlas.put("/uagent/myLoan", RouteMeta.build(RouteType.ACTIVITY, MyLoanActivity.class, "/uagent/myloan", "uagent", null, -1, -2147483648));
    atlas.put("/uagent/myLoanDetail", RouteMeta.build(RouteType.ACTIVITY, MyLoanDetailActivity.class, "/uagent/myloandetail", "uagent", new HashMap<String, Integer>() {{put("id", 8); put("title", 8); }}, -1, -2147483648));
    // isBook is a boolean, and type and status are Strings. myReport also types status as a String
    // and pairs it with an int position.
    atlas.put("/uagent/myLooking", RouteMeta.build(RouteType.ACTIVITY, MyLookingActivity.class, "/uagent/mylooking", "uagent", new HashMap<String, Integer>() {{put("isBook", 0); put("type", 8); put("status", 8); }}, -1, 1));
    atlas.put("/uagent/myProspecting", RouteMeta.build(RouteType.ACTIVITY, MyProspectingActivity.class, "/uagent/myprospecting", "uagent", new HashMap<String, Integer>() {{put("position", 3); }}, -1, 1));
    atlas.put("/uagent/myReport", RouteMeta.build(RouteType.ACTIVITY, MyReportActivity.class, "/uagent/myreport", "uagent", new HashMap<String, Integer>() {{put("position", 3); put("status", 8); }}, -1, -2147483648));
    atlas.put("/uagent/mySoShop", RouteMeta.build(RouteType.ACTIVITY, MySoShopActivity.class, "/uagent/mysoshop", "uagent", new HashMap<String, Integer>() {{put("position", 3); }}, -1, 1));
    atlas.put("/uagent/mySouFangBang", RouteMeta.build(RouteType.ACTIVITY, MySouFangBangActivity.class, "/uagent/mysoufangbang", "uagent", null, -1, 1));
    atlas.put("/uagent/myfollowUp", RouteMeta.build(RouteType.ACTIVITY, MyFollowUpActivity.class, "/uagent/myfollowup", "uagent", new HashMap<String, Integer>() {{put("startTime", 8); put("position", 3); put("endTime", 8); }}, -1, 1));
    // customerIsMan is a boolean (0); customerPhone, customerName and scheduleId are Strings.
    atlas.put("/uagent/newCustomerFollowUp", RouteMeta.build(RouteType.ACTIVITY, NCustomerReportDetailActivity.class, "/uagent/newcustomerfollowup", "uagent", new HashMap<String, Integer>() {{put("customerIsMan", 0); put("customerPhone", 8); put("customerName", 8); put("scheduleId", 8); }}, -1, 1));
    // CustomersId is an int (3). The key is spelled with a capital C and a trailing s, and callers
    // must use it exactly.
    atlas.put("/uagent/newHouseContract", RouteMeta.build(RouteType.ACTIVITY, NewHouseContractDetailsActivity.class, "/uagent/newhousecontract", "uagent", new HashMap<String, Integer>() {{put("CustomersId", 3); }}, -1, 1));
    atlas.put("/uagent/newHouseDetails", RouteMeta.build(RouteType.ACTIVITY, NewHouseDetailsActivity.class, "/uagent/newhousedetails", "uagent", new HashMap<String, Integer>() {{put("id", 8); }}, -1, 1));
    atlas.put("/uagent/newHouseList", RouteMeta.build(RouteType.ACTIVITY, NewHouseListActivity.class, "/uagent/newhouselist", "uagent", new HashMap<String, Integer>() {{put("property", 8); }}, -1, 1));
    atlas.put("/uagent/newHouseReport", RouteMeta.build(RouteType.ACTIVITY, NewHouseReportActivity.class, "/uagent/newhousereport", "uagent", new HashMap<String, Integer>() {{put("houseName", 8); put("houseId", 8); }}, -1, 1));
    atlas.put("/uagent/noticeDetails", RouteMeta.build(RouteType.ACTIVITY, NoticeDetailsActivity.class, "/uagent/noticedetails", "uagent", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    atlas.put("/uagent/noticeList", RouteMeta.build(RouteType.ACTIVITY, NoticeActivity.class, "/uagent/noticelist", "uagent", null, -1, 1));
    atlas.put("/uagent/p2p", RouteMeta.build(RouteType.ACTIVITY, P2PActivity.class, "/uagent/p2p", "uagent", null, -1, 1));
    // userInitDatas is the only parameter and is Serializable (9).
    atlas.put("/uagent/personalDetails", RouteMeta.build(RouteType.ACTIVITY, PersonalDetailsActivity.class, "/uagent/personaldetails", "uagent", new HashMap<String, Integer>() {{put("userInitDatas", 9); }}, -1, 1));
    atlas.put("/uagent/qa", RouteMeta.build(RouteType.ACTIVITY, QAActivity.class, "/uagent/qa", "uagent", null, -1, 1));
    atlas.put("/uagent/queryTradedDetail", RouteMeta.build(RouteType.ACTIVITY, QueryTradedDetailActivity.class, "/uagent/querytradeddetail", "uagent", new HashMap<String, Integer>() {{put("id", 8); put("title", 8); }}, -1, 1));
    atlas.put("/uagent/queryTradedList", RouteMeta.build(RouteType.ACTIVITY, QueryTradedListActivity.class, "/uagent/querytradedlist", "uagent", new HashMap<String, Integer>() {{put("houseId", 8); }}, -1, 1));
    // ranking, recommended and register, here and on the next two lines, all have null maps and
    // extra MIN_VALUE.
    atlas.put("/uagent/ranking", RouteMeta.build(RouteType.ACTIVITY, RankingClassifyActivity.class, "/uagent/ranking", "uagent", null, -1, -2147483648));
    atlas.put("/uagent/recommended", RouteMeta.build(RouteType.ACTIVITY, RecommendedActivity.class, "/uagent/recommended", "uagent", null, -1, -2147483648));
    atlas.put("/uagent/register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/uagent/register", "uagent", null, -1, -2147483648));
    atlas.put("/uagent/rentHouseContractDetails", RouteMeta.build(RouteType.ACTIVITY, RentHouseContractDetailsActivity.class, "/uagent/renthousecontractdetails", "uagent", new HashMap<String, Integer>() {{put("id", 8); }}, -1, 1));
    // rentHouseDetail and usedHouseDetail both declare isFromQuery and AGAIN_TAG as booleans and
    // id and title as Strings. usedHouseDetail adds a boolean seeOwner.
    atlas.put("/uagent/rentHouseDetail", RouteMeta.build(RouteType.ACTIVITY, RentHouseDetailActivity.class, "/uagent/renthousedetail", "uagent", new HashMap<String, Integer>() {{put("isFromQuery", 0); put("AGAIN_TAG", 0); put("id", 8); put("title", 8); }}, -1, 1));
    atlas.put("/uagent/rentHouseList", RouteMeta.build(RouteType.ACTIVITY, RentHouseListActivity.class, "/uagent/renthouselist", "uagent", new HashMap<String, Integer>() {{put("houseId", 8); put("estateName", 8); put("property", 8); }}, -1, 1));
    // The key keeps the spelling residentPersionnel, and the stored path is its lower-case form.
    // Key text and class name are spelled independently.
    atlas.put("/uagent/residentPersionnel", RouteMeta.build(RouteType.ACTIVITY, ResidentPersonnelActivity.class, "/uagent/residentpersionnel", "uagent", null, -1, 1));
    atlas.put("/uagent/restoreLoanCustomer", RouteMeta.build(RouteType.ACTIVITY, RestoreLCustomer.class, "/uagent/restoreloancustomer", "uagent", new HashMap<String, Integer>() {{put("phone", 8); put("name", 8); put("ID", 8); }}, -1, 1));
    atlas.put("/uagent/robOrder", RouteMeta.build(RouteType.ACTIVITY, RobOrderActivity.class, "/uagent/roborder", "uagent", null, -1, -2147483648));
    atlas.put("/uagent/scan", RouteMeta.build(RouteType.ACTIVITY, ScanActivity.class, "/uagent/scan", "uagent", null, -1, -2147483648));
    atlas.put("/uagent/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/uagent/setting", "uagent", null, -1, 1));
    // simpleList takes defaultValue and title as Strings and no other parameters.
    atlas.put("/uagent/simpleList", RouteMeta.build(RouteType.ACTIVITY, SimpleListActivity.class, "/uagent/simplelist", "uagent", new HashMap<String, Integer>() {{put("defaultValue", 8); put("title", 8); }}, -1, 1));
    // autoTitle is a boolean (0), and url and title are Strings. The extra is MIN_VALUE.
    atlas.put("/uagent/simpleWeb", RouteMeta.build(RouteType.ACTIVITY, SimpleWebViewActivity.class, "/uagent/simpleweb", "uagent", new HashMap<String, Integer>() {{put("title", 8); put("autoTitle", 0); put("url", 8); }}, -1, -2147483648));
    atlas.put("/uagent/soShopDetail", RouteMeta.build(RouteType.ACTIVITY, SoShopDetailActivity.class, "/uagent/soshopdetail", "uagent", new HashMap<String, Integer>() {{put("houseType", 3); put("id", 8); }}, -1, 1));
    atlas.put("/uagent/switchCity", RouteMeta.build(RouteType.ACTIVITY, SwitchCityActivity.class, "/uagent/switchcity", "uagent", null, -1, -2147483648));
    atlas.put("/uagent/targets", RouteMeta.build(RouteType.ACTIVITY, TargetsActivity.class, "/uagent/targets", "uagent", null, -1, 1));
    atlas.put("/uagent/textDetails", RouteMeta.build(RouteType.ACTIVITY, TextDetailsActivity.class, "/uagent/textdetails", "uagent", new HashMap<String, Integer>() {{put("title", 8); put("content", 8); }}, -1, 1));
    // trackMap declares lat and lng as Strings, like houseSee, and uses extra MIN_VALUE.
    atlas.put("/uagent/trackMap", RouteMeta.build(RouteType.ACTIVITY, TrackMapActivity.class, "/uagent/trackmap", "uagent", new HashMap<String, Integer>() {{put("lng", 8); put("lat", 8); }}, -1, -2147483648));
    atlas.put("/uagent/trafficStatistics", RouteMeta.build(RouteType.ACTIVITY, TrafficStatisticsActivity.class, "/uagent/trafficstatistics", "uagent", null, -1, -2147483648));
    atlas.put("/uagent/uke", RouteMeta.build(RouteType.ACTIVITY, UKeActivity.class, "/uagent/uke", "uagent", null, -1, 1));
    atlas.put("/uagent/usedHouseDetail", RouteMeta.build(RouteType.ACTIVITY, UsedHouseDetailActivity.class, "/uagent/usedhousedetail", "uagent", new HashMap<String, Integer>() {{put("isFromQuery", 0); put("seeOwner", 0); put("AGAIN_TAG", 0); put("id", 8); put("title", 8); }}, -1, 1));
    atlas.put("/uagent/usedHouseList", RouteMeta.build(RouteType.ACTIVITY, UsedHouseListActivity.class, "/uagent/usedhouselist", "uagent", new HashMap<String, Integer>() {{put("houseId", 8); put("estateName", 8); put("property", 8); }}, -1, 1));
    // A nested user/ path such as bindTutor is still a single key in group uagent. isRegister is a
    // boolean here, as on BindingStoresCode.
    atlas.put("/uagent/user/bindTutor", RouteMeta.build(RouteType.ACTIVITY, TutorBindActivity.class, "/uagent/user/bindtutor", "uagent", new HashMap<String, Integer>() {{put("isRegister", 0); }}, -1, -2147483648));
    atlas.put("/uagent/user/info", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/uagent/user/info", "uagent", null, -1, 1));
    atlas.put("/uagent/user/qrcode", RouteMeta.build(RouteType.ACTIVITY, MyQRCodeActivity.class, "/uagent/user/qrcode", "uagent", null, -1, 1));
    atlas.put("/uagent/virtualCall", RouteMeta.build(RouteType.ACTIVITY, VirtualCallActivity.class, "/uagent/virtualcall", "uagent", null, -1, -2147483648));
    // info is the only parameter and is Serializable (9).
    atlas.put("/uagent/watchHouse", RouteMeta.build(RouteType.ACTIVITY, WatchHouseActivity.class, "/uagent/watchhouse", "uagent", new HashMap<String, Integer>() {{put("info", 9); }}, -1, 1));
    atlas.put("/uagent/watchingCode", RouteMeta.build(RouteType.ACTIVITY, WatchingCodeActivity.class, "/uagent/watchingcode", "uagent", new HashMap<String, Integer>() {{put("houseName", 8); put("time", 8); put("id", 8); }}, -1, 1));
    // webPay targets WebPayActivity from the college package. videoId and type are Strings.
    atlas.put("/uagent/webPay", RouteMeta.build(RouteType.ACTIVITY, WebPayActivity.class, "/uagent/webpay", "uagent", new HashMap<String, Integer>() {{put("videoId", 8); put("type", 8); }}, -1, 1));
    // webview's only parameter, req, is Serializable (9), and the route uses extra MIN_VALUE.
    atlas.put("/uagent/webview", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/uagent/webview", "uagent", new HashMap<String, Integer>() {{put("req", 9); }}, -1, -2147483648));
    // After this last put the method returns. The caller's map then holds every uagent route from
    // this method alongside whatever it held before the call.
    atlas.put("/uagent/welcome", RouteMeta.build(RouteType.ACTIVITY, WelcomeActivity.class, "/uagent/welcome", "uagent", null, -1, -2147483648));
  }
}
