/*
 * Links layout resources to their binding classes and binding property ids to their names.
 * getLayoutId turns a view tag of the form "layout/<name>_0" into an R.layout id, and 0 means the
 * tag is unknown. getDataBinder takes such an id with a view and calls the static bind method of
 * the matching binding class; an unknown id gives null. convertBrIdToString turns a numeric
 * property id into its name through a static array that is filled on first use. No instance state
 * is kept, so the methods can be called in any order on any instance.
 */
package android.databinding;

import android.view.View;

import com.norvizo.R;
import com.norvizo.databinding.ActBaseCreateHouseBinding;
import com.norvizo.databinding.ActBlockadeHistoryBinding;
import com.norvizo.databinding.ActDatumDetailBinding;
import com.norvizo.databinding.ActHouseDetailAgentBinding;
import com.norvizo.databinding.ActHouseDetailDescribeBinding;
import com.norvizo.databinding.ActHouseDetailEqualEstateBinding;
import com.norvizo.databinding.ActHouseTypeDetailsBinding;
import com.norvizo.databinding.ActInsideLoanApplyBinding;
import com.norvizo.databinding.ActLoanContractDetailsBinding;
import com.norvizo.databinding.ActLoanInfoEditBinding;
import com.norvizo.databinding.ActLoanProducesDetailBinding;
import com.norvizo.databinding.ActLoanReportDetailBinding;
import com.norvizo.databinding.ActLoanReportModifyBinding;
import com.norvizo.databinding.ActLookingDetailBinding;
import com.norvizo.databinding.ActMyLoanDetailBinding;
import com.norvizo.databinding.ActNewHouseContractBinding;
import com.norvizo.databinding.ActNewhouseDetailsBinding;
import com.norvizo.databinding.ActQueryTradedDetailBinding;
import com.norvizo.databinding.ActQueryTradedEqualEstateBinding;
import com.norvizo.databinding.ActQueryTradedEqualHousetypeBinding;
import com.norvizo.databinding.ActQueryTradedIntroduceBinding;
import com.norvizo.databinding.ActRentHouseContractDetailsBinding;
import com.norvizo.databinding.ActRentHouseIntroduceBinding;
import com.norvizo.databinding.ActUsedHouseIntroduceBinding;
import com.norvizo.databinding.ActivityEvaluateDetailBinding;
import com.norvizo.databinding.CellBeReportHouseBinding;
import com.norvizo.databinding.CellBindingCustomerBinding;
import com.norvizo.databinding.CellChooseCustomerBinding;
import com.norvizo.databinding.CellCollectionNewHouseBinding;
import com.norvizo.databinding.CellCollegeListBinding;
import com.norvizo.databinding.CellCollegeVideoListBinding;
import com.norvizo.databinding.CellComplainBinding;
import com.norvizo.databinding.CellContactsBinding;
import com.norvizo.databinding.CellContractAgentBinding;
import com.norvizo.databinding.CellContractBrokerageBinding;
import com.norvizo.databinding.CellContractDetails1Binding;
import com.norvizo.databinding.CellContractDetailsAccessoryBinding;
import com.norvizo.databinding.CellContractDetailsAgentBinding;
import com.norvizo.databinding.CellContractDetailsBuyerBinding;
import com.norvizo.databinding.CellContractDetailsSellerBinding;
import com.norvizo.databinding.CellContractNeedDetailBinding;
import com.norvizo.databinding.CellContractScheduleBinding;
import com.norvizo.databinding.CellDocumentaryClerkBinding;
import com.norvizo.databinding.CellEntrustCustomerBinding;
import com.norvizo.databinding.CellEstateSearchBinding;
import com.norvizo.databinding.CellEvaluateListBinding;
import com.norvizo.databinding.CellExclusiveDetailBinding;
import com.norvizo.databinding.CellFindCustomerBinding;
import com.norvizo.databinding.CellFollowUpListBinding;
import com.norvizo.databinding.CellHouseSurveyBinding;
import com.norvizo.databinding.CellHouseTypeHorizontalBinding;
import com.norvizo.databinding.CellInsideLoanBinding;
import com.norvizo.databinding.CellLoanContractAgentBinding;
import com.norvizo.databinding.CellLoanContractBinding;
import com.norvizo.databinding.CellLoanContractBrokerageBinding;
import com.norvizo.databinding.CellLoanContractClientBinding;
import com.norvizo.databinding.CellLoanContractDetBinding;
import com.norvizo.databinding.CellLoanContractFinanceBinding;
import com.norvizo.databinding.CellLoanCustomerBinding;
import com.norvizo.databinding.CellLoanProducesBinding;
import com.norvizo.databinding.CellLoanReportBinding;
import com.norvizo.databinding.CellMessageBinding;
import com.norvizo.databinding.CellMyCollectionBinding;
import com.norvizo.databinding.CellMyFollowUpBinding;
import com.norvizo.databinding.CellMyHouseRentBinding;
import com.norvizo.databinding.CellMyHouseUsedBinding;
import com.norvizo.databinding.CellMyLoanBinding;
import com.norvizo.databinding.CellMyLookingBinding;
import com.norvizo.databinding.CellMyProspectingBinding;
import com.norvizo.databinding.CellNewHouseCompactBinding;
import com.norvizo.databinding.CellNewHouseListBinding;
import com.norvizo.databinding.CellNewHouseReportBinding;
import com.norvizo.databinding.CellNoticeBinding;
import com.norvizo.databinding.CellQueryTradedListBinding;
import com.norvizo.databinding.CellRankingBinding;
import com.norvizo.databinding.CellRentContractAccessoryBinding;
import com.norvizo.databinding.CellRentContractDetailsBinding;
import com.norvizo.databinding.CellRentContractHouseBinding;
import com.norvizo.databinding.CellRentContractManagerBinding;
import com.norvizo.databinding.CellRentContractOwnerBinding;
import com.norvizo.databinding.CellRentContractSignAgentBinding;
import com.norvizo.databinding.CellRentContractTenantBinding;
import com.norvizo.databinding.CellRentHouseBinding;
import com.norvizo.databinding.CellRentHouseCompactBinding;
import com.norvizo.databinding.CellResidentPersonnelBinding;
import com.norvizo.databinding.CellSellHouseCompactBinding;
import com.norvizo.databinding.CellSoShopDetailBinding;
import com.norvizo.databinding.CellUsedHouseBinding;
import com.norvizo.databinding.FragmContractDetailsBinding;
import com.norvizo.databinding.HouseKeyBinding;
import com.norvizo.databinding.HouseOwnerBinding;
import com.norvizo.databinding.UsedHouseDetailsBinding;

/**
 * Every method reads only its arguments and static data. One instance therefore behaves exactly
 * like another, and the public no-argument constructor has no setup to do.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 16;
  public DataBinderMapper() {
  }
  /**
   * Picks the binding class by layout id alone and returns that class's bind(view,
   * bindingComponent) result; bindingComponent is handed on unchanged. The view is expected to be
   * the root inflated from that same layout. For example, R.layout.cell_notice yields
   * CellNoticeBinding.bind(view, bindingComponent). The result is null, not an exception, when
   * layoutId is 0 or any id with no case here. That includes the 0 that getLayoutId returns for an
   * unknown tag.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,int layoutId) {
    // Java accepts this switch only while every R.layout field used is a compile-time constant.
    // Two layouts that shared one id would be a duplicate case label and would fail to compile, so
    // each case stands for exactly one layout. This switch and the one in getLayoutId each list 92
    // layouts, one case per layout. A layout added to one switch needs a matching entry in the
    // other, or tag lookup and binding will disagree.
    switch(layoutId) {
      // Cases run in alphabetical order of layout name: act_ first, then activity_, cell_ and
      // fragm_. The order is only for reading, because a switch jumps straight to the matching
      // label.
      case R.layout.act_base_create_house:
        return ActBaseCreateHouseBinding.bind(view, bindingComponent);
      case R.layout.act_blockade_history:
        return ActBlockadeHistoryBinding.bind(view, bindingComponent);
      case R.layout.act_datum_detail:
        return ActDatumDetailBinding.bind(view, bindingComponent);
      case R.layout.act_house_detail_agent:
        return ActHouseDetailAgentBinding.bind(view, bindingComponent);
      case R.layout.act_house_detail_describe:
        return ActHouseDetailDescribeBinding.bind(view, bindingComponent);
      case R.layout.act_house_detail_equal_estate:
        return ActHouseDetailEqualEstateBinding.bind(view, bindingComponent);
      // The class name here does not follow the layout name: act_house_owner binds through
      // HouseOwnerBinding. A search by class name alone will miss this layout.
      case R.layout.act_house_owner:
        return HouseOwnerBinding.bind(view, bindingComponent);
      case R.layout.act_house_type_details:
        return ActHouseTypeDetailsBinding.bind(view, bindingComponent);
      case R.layout.act_inside_loan_apply:
        return ActInsideLoanApplyBinding.bind(view, bindingComponent);
      // act_key_detail binds through HouseKeyBinding, another case where the binding class is not
      // named after the layout.
      case R.layout.act_key_detail:
        return HouseKeyBinding.bind(view, bindingComponent);
      case R.layout.act_loan_contract_details:
        return ActLoanContractDetailsBinding.bind(view, bindingComponent);
      case R.layout.act_loan_info_edit:
        return ActLoanInfoEditBinding.bind(view, bindingComponent);
      case R.layout.act_loan_produces_detail:
        return ActLoanProducesDetailBinding.bind(view, bindingComponent);
      case R.layout.act_loan_report_detail:
        return ActLoanReportDetailBinding.bind(view, bindingComponent);
      case R.layout.act_loan_report_modify:
        return ActLoanReportModifyBinding.bind(view, bindingComponent);
      case R.layout.act_looking_detail:
        return ActLookingDetailBinding.bind(view, bindingComponent);
      case R.layout.act_my_loan_detail:
        return ActMyLoanDetailBinding.bind(view, bindingComponent);
      case R.layout.act_new_house_contract:
        return ActNewHouseContractBinding.bind(view, bindingComponent);
      case R.layout.act_newhouse_details:
        return ActNewhouseDetailsBinding.bind(view, bindingComponent);
      case R.layout.act_query_traded_detail:
        return ActQueryTradedDetailBinding.bind(view, bindingComponent);
      case R.layout.act_query_traded_equal_estate:
        return ActQueryTradedEqualEstateBinding.bind(view, bindingComponent);
      case R.layout.act_query_traded_equal_housetype:
        return ActQueryTradedEqualHousetypeBinding.bind(view, bindingComponent);
      case R.layout.act_query_traded_introduce:
        return ActQueryTradedIntroduceBinding.bind(view, bindingComponent);
      case R.layout.act_rent_house_contract_details:
        return ActRentHouseContractDetailsBinding.bind(view, bindingComponent);
      case R.layout.act_rent_house_introduce:
        return ActRentHouseIntroduceBinding.bind(view, bindingComponent);
      // act_used_house_detail binds through UsedHouseDetailsBinding, a plural class name with no
      // Act prefix. It is kept apart from act_used_house_introduce just below, which does follow
      // the usual naming.
      case R.layout.act_used_house_detail:
        return UsedHouseDetailsBinding.bind(view, bindingComponent);
      case R.layout.act_used_house_introduce:
        return ActUsedHouseIntroduceBinding.bind(view, bindingComponent);
      // activity_evaluate_detail sorts after all act_ names because "activi" comes after "act_" in
      // the ordering used for these cases.
      case R.layout.activity_evaluate_detail:
        return ActivityEvaluateDetailBinding.bind(view, bindingComponent);
      // The cell_ layouts start here and run to fragm_contract_details. They follow the same
      // one-line pattern of layout id to bind call.
      case R.layout.cell_be_report_house:
        return CellBeReportHouseBinding.bind(view, bindingComponent);
      case R.layout.cell_binding_customer:
        return CellBindingCustomerBinding.bind(view, bindingComponent);
      case R.layout.cell_choose_customer:
        return CellChooseCustomerBinding.bind(view, bindingComponent);
      case R.layout.cell_collection_new_house:
        return CellCollectionNewHouseBinding.bind(view, bindingComponent);
      case R.layout.cell_college_list:
        return CellCollegeListBinding.bind(view, bindingComponent);
      case R.layout.cell_college_video_list:
        return CellCollegeVideoListBinding.bind(view, bindingComponent);
      case R.layout.cell_complain:
        return CellComplainBinding.bind(view, bindingComponent);
      case R.layout.cell_contacts:
        return CellContactsBinding.bind(view, bindingComponent);
      case R.layout.cell_contract_agent:
        return CellContractAgentBinding.bind(view, bindingComponent);
      case R.layout.cell_contract_brokerage:
        return CellContractBrokerageBinding.bind(view, bindingComponent);
      // The digit in the layout name is kept in the class name, giving
      // CellContractDetails1Binding. Its tag in getLayoutId is "layout/cell_contract_details_1_0",
      // where the final _0 is added after the _1 that belongs to the name.
      case R.layout.cell_contract_details_1:
        return CellContractDetails1Binding.bind(view, bindingComponent);
      case R.layout.cell_contract_details_accessory:
        return CellContractDetailsAccessoryBinding.bind(view, bindingComponent);
      case R.layout.cell_contract_details_agent:
        return CellContractDetailsAgentBinding.bind(view, bindingComponent);
      case R.layout.cell_contract_details_buyer:
        return CellContractDetailsBuyerBinding.bind(view, bindingComponent);
      case R.layout.cell_contract_details_seller:
        return CellContractDetailsSellerBinding.bind(view, bindingComponent);
      case R.layout.cell_contract_need_detail:
        return CellContractNeedDetailBinding.bind(view, bindingComponent);
      case R.layout.cell_contract_schedule:
        return CellContractScheduleBinding.bind(view, bindingComponent);
      case R.layout.cell_documentary_clerk:
        return CellDocumentaryClerkBinding.bind(view, bindingComponent);
      case R.layout.cell_entrust_customer:
        return CellEntrustCustomerBinding.bind(view, bindingComponent);
      case R.layout.cell_estate_search:
        return CellEstateSearchBinding.bind(view, bindingComponent);
      case R.layout.cell_evaluate_list:
        return CellEvaluateListBinding.bind(view, bindingComponent);
      case R.layout.cell_exclusive_detail:
        return CellExclusiveDetailBinding.bind(view, bindingComponent);
      case R.layout.cell_find_customer:
        return CellFindCustomerBinding.bind(view, bindingComponent);
      case R.layout.cell_follow_up_list:
        return CellFollowUpListBinding.bind(view, bindingComponent);
      case R.layout.cell_house_survey:
        return CellHouseSurveyBinding.bind(view, bindingComponent);
      case R.layout.cell_house_type_horizontal:
        return CellHouseTypeHorizontalBinding.bind(view, bindingComponent);
      case R.layout.cell_inside_loan:
        return CellInsideLoanBinding.bind(view, bindingComponent);
      // cell_loan_contract comes before its longer relatives such as cell_loan_contract_agent.
      // Each of these is a separate layout with its own binding class, not a variant of one.
      case R.layout.cell_loan_contract:
        return CellLoanContractBinding.bind(view, bindingComponent);
      case R.layout.cell_loan_contract_agent:
        return CellLoanContractAgentBinding.bind(view, bindingComponent);
      case R.layout.cell_loan_contract_brokerage:
        return CellLoanContractBrokerageBinding.bind(view, bindingComponent);
      case R.layout.cell_loan_contract_client:
        return CellLoanContractClientBinding.bind(view, bindingComponent);
      case R.layout.cell_loan_contract_det:
        return CellLoanContractDetBinding.bind(view, bindingComponent);
      case R.layout.cell_loan_contract_finance:
        return CellLoanContractFinanceBinding.bind(view, bindingComponent);
      case R.layout.cell_loan_customer:
        return CellLoanCustomerBinding.bind(view, bindingComponent);
      case R.layout.cell_loan_produces:
        return CellLoanProducesBinding.bind(view, bindingComponent);
      case R.layout.cell_loan_report:
        return CellLoanReportBinding.bind(view, bindingComponent);
      case R.layout.cell_message:
        return CellMessageBinding.bind(view, bindingComponent);
      case R.layout.cell_my_collection:
        return CellMyCollectionBinding.bind(view, bindingComponent);
      case R.layout.cell_my_follow_up:
        return CellMyFollowUpBinding.bind(view, bindingComponent);
      case R.layout.cell_my_house_rent:
        return CellMyHouseRentBinding.bind(view, bindingComponent);
      case R.layout.cell_my_house_used:
        return CellMyHouseUsedBinding.bind(view, bindingComponent);
      case R.layout.cell_my_loan:
        return CellMyLoanBinding.bind(view, bindingComponent);
      case R.layout.cell_my_looking:
        return CellMyLookingBinding.bind(view, bindingComponent);
      case R.layout.cell_my_prospecting:
        return CellMyProspectingBinding.bind(view, bindingComponent);
      case R.layout.cell_new_house_compact:
        return CellNewHouseCompactBinding.bind(view, bindingComponent);
      case R.layout.cell_new_house_list:
        return CellNewHouseListBinding.bind(view, bindingComponent);
      case R.layout.cell_new_house_report:
        return CellNewHouseReportBinding.bind(view, bindingComponent);
      case R.layout.cell_notice:
        return CellNoticeBinding.bind(view, bindingComponent);
      case R.layout.cell_query_traded_list:
        return CellQueryTradedListBinding.bind(view, bindingComponent);
      case R.layout.cell_ranking:
        return CellRankingBinding.bind(view, bindingComponent);
      case R.layout.cell_rent_contract_accessory:
        return CellRentContractAccessoryBinding.bind(view, bindingComponent);
      case R.layout.cell_rent_contract_details:
        return CellRentContractDetailsBinding.bind(view, bindingComponent);
      case R.layout.cell_rent_contract_house:
        return CellRentContractHouseBinding.bind(view, bindingComponent);
      case R.layout.cell_rent_contract_manager:
        return CellRentContractManagerBinding.bind(view, bindingComponent);
      case R.layout.cell_rent_contract_owner:
        return CellRentContractOwnerBinding.bind(view, bindingComponent);
      case R.layout.cell_rent_contract_sign_agent:
        return CellRentContractSignAgentBinding.bind(view, bindingComponent);
      case R.layout.cell_rent_contract_tenant:
        return CellRentContractTenantBinding.bind(view, bindingComponent);
      case R.layout.cell_rent_house:
        return CellRentHouseBinding.bind(view, bindingComponent);
      case R.layout.cell_rent_house_compact:
        return CellRentHouseCompactBinding.bind(view, bindingComponent);
      case R.layout.cell_resident_personnel:
        return CellResidentPersonnelBinding.bind(view, bindingComponent);
      case R.layout.cell_sell_house_compact:
        return CellSellHouseCompactBinding.bind(view, bindingComponent);
      case R.layout.cell_so_shop_detail:
        return CellSoShopDetailBinding.bind(view, bindingComponent);
      case R.layout.cell_used_house:
        return CellUsedHouseBinding.bind(view, bindingComponent);
      // This is the last case. A layout added after it also needs an exact tag entry in
      // getLayoutId, or a view carrying that tag will never reach this switch.
      case R.layout.fragm_contract_details:
        return FragmContractDetailsBinding.bind(view, bindingComponent);
    }
    // Reached for any id without a case, including 0. Callers must check for null before using the
    // binding.
    return null;
  }
  /**
   * Overload for layouts whose binding spans several root views. For every views array and every
   * layoutId it returns null, because none of the layouts above are handled here.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,int layoutId) {
    return null;
  }
  /**
   * Maps a root view's tag string to its layout id. A tag matches only if it is exactly "layout/"
   * plus the layout name plus "_0". For example, "layout/cell_notice_0" gives
   * R.layout.cell_notice. "layout/cell_notice", "layout/cell_notice_1" and "cell_notice_0" all
   * give 0, because no equals check accepts them. The result is meant to be passed to
   * getDataBinder.
   */
  int getLayoutId(String tag) {
    // The null check must come before hashCode, which would throw NullPointerException on a null
    // tag. A view with no tag therefore gets 0 instead of a crash.
    if (tag == null) {
      return 0;
    }
    // Dispatch on the tag's hash, then confirm with equals to rule out collisions.
    final int code = tag.hashCode();
    // Each case label must equal String.hashCode() of the tag it checks, or that tag can never
    // reach its equals test. If two tags ever shared a hash, they would have to share one case
    // with both equals checks inside it. Java forbids repeating a case label, so a second case
    // with the same value will not compile.
    switch(code) {
      // Cases are sorted by ascending hash value for reading only. Every body has the same shape:
      // an exact equals test, the layout id on success, and break on failure.
      case -2081397677: {
        if(tag.equals("layout/act_new_house_contract_0")) {
          return R.layout.act_new_house_contract;
        }
        // The break matters when a different string has the same hash as this tag. Control leaves
        // the switch and reaches the final return 0 instead of returning the wrong layout.
        break;
      }
      case -2049368035: {
        if(tag.equals("layout/cell_evaluate_list_0")) {
          return R.layout.cell_evaluate_list;
        }
        break;
      }
      case -1963787822: {
        if(tag.equals("layout/cell_loan_contract_client_0")) {
          return R.layout.cell_loan_contract_client;
        }
        break;
      }
      case -1951207056: {
        if(tag.equals("layout/act_looking_detail_0")) {
          return R.layout.act_looking_detail;
        }
        break;
      }
      case -1887687655: {
        if(tag.equals("layout/act_loan_report_modify_0")) {
          return R.layout.act_loan_report_modify;
        }
        break;
      }
      case -1798950402: {
        if(tag.equals("layout/act_query_traded_equal_estate_0")) {
          return R.layout.act_query_traded_equal_estate;
        }
        break;
      }
      case -1730177114: {
        if(tag.equals("layout/cell_loan_customer_0")) {
          return R.layout.cell_loan_customer;
        }
        break;
      }
      case -1629216929: {
        if(tag.equals("layout/cell_my_follow_up_0")) {
          return R.layout.cell_my_follow_up;
        }
        break;
      }
      case -1560495133: {
        if(tag.equals("layout/cell_rent_house_0")) {
          return R.layout.cell_rent_house;
        }
        break;
      }
      case -1553110801: {
        if(tag.equals("layout/act_loan_info_edit_0")) {
          return R.layout.act_loan_info_edit;
        }
        break;
      }
      case -1544954172: {
        if(tag.equals("layout/cell_rent_contract_accessory_0")) {
          return R.layout.cell_rent_contract_accessory;
        }
        break;
      }
      case -1514416323: {
        if(tag.equals("layout/act_rent_house_introduce_0")) {
          return R.layout.act_rent_house_introduce;
        }
        break;
      }
      case -1373693194: {
        if(tag.equals("layout/cell_contract_need_detail_0")) {
          return R.layout.cell_contract_need_detail;
        }
        break;
      }
      case -1363510573: {
        if(tag.equals("layout/cell_college_video_list_0")) {
          return R.layout.cell_college_video_list;
        }
        break;
      }
      case -1319512731: {
        if(tag.equals("layout/act_house_detail_equal_estate_0")) {
          return R.layout.act_house_detail_equal_estate;
        }
        break;
      }
      case -1266429297: {
        if(tag.equals("layout/cell_college_list_0")) {
          return R.layout.cell_college_list;
        }
        break;
      }
      case -1238495009: {
        if(tag.equals("layout/cell_rent_contract_manager_0")) {
          return R.layout.cell_rent_contract_manager;
        }
        break;
      }
      case -1144617679: {
        if(tag.equals("layout/cell_contract_details_accessory_0")) {
          return R.layout.cell_contract_details_accessory;
        }
        break;
      }
      case -1008396557: {
        // The act_house_owner tag gives R.layout.act_house_owner, which getDataBinder then binds
        // with HouseOwnerBinding rather than a class named after the layout.
        if(tag.equals("layout/act_house_owner_0")) {
          return R.layout.act_house_owner;
        }
        break;
      }
      case -979153948: {
        if(tag.equals("layout/act_datum_detail_0")) {
          return R.layout.act_datum_detail;
        }
        break;
      }
      case -898042926: {
        if(tag.equals("layout/cell_rent_contract_house_0")) {
          return R.layout.cell_rent_contract_house;
        }
        break;
      }
      case -871791319: {
        if(tag.equals("layout/cell_collection_new_house_0")) {
          return R.layout.cell_collection_new_house;
        }
        break;
      }
      case -790110934: {
        if(tag.equals("layout/cell_be_report_house_0")) {
          return R.layout.cell_be_report_house;
        }
        break;
      }
      case -713176598: {
        if(tag.equals("layout/act_query_traded_equal_housetype_0")) {
          return R.layout.act_query_traded_equal_housetype;
        }
        break;
      }
      case -685951886: {
        if(tag.equals("layout/cell_complain_0")) {
          return R.layout.cell_complain;
        }
        break;
      }
      case -674732063: {
        if(tag.equals("layout/cell_loan_contract_brokerage_0")) {
          return R.layout.cell_loan_contract_brokerage;
        }
        break;
      }
      case -597554820: {
        if(tag.equals("layout/cell_my_loan_0")) {
          return R.layout.cell_my_loan;
        }
        break;
      }
      case -463721039: {
        if(tag.equals("layout/act_loan_produces_detail_0")) {
          return R.layout.act_loan_produces_detail;
        }
        break;
      }
      case -434570554: {
        if(tag.equals("layout/act_newhouse_details_0")) {
          return R.layout.act_newhouse_details;
        }
        break;
      }
      case -363606335: {
        if(tag.equals("layout/act_used_house_introduce_0")) {
          return R.layout.act_used_house_introduce;
        }
        break;
      }
      case -336173856: {
        if(tag.equals("layout/cell_message_0")) {
          return R.layout.cell_message;
        }
        break;
      }
      case -314974953: {
        if(tag.equals("layout/cell_entrust_customer_0")) {
          return R.layout.cell_entrust_customer;
        }
        break;
      }
      case -292156126: {
        if(tag.equals("layout/cell_contract_brokerage_0")) {
          return R.layout.cell_contract_brokerage;
        }
        break;
      }
      case -227458576: {
        if(tag.equals("layout/act_loan_report_detail_0")) {
          return R.layout.act_loan_report_detail;
        }
        break;
      }
      case -189277600: {
        if(tag.equals("layout/cell_so_shop_detail_0")) {
          return R.layout.cell_so_shop_detail;
        }
        break;
      }
      case -133175486: {
        if(tag.equals("layout/cell_contract_details_seller_0")) {
          return R.layout.cell_contract_details_seller;
        }
        break;
      }
      case -83348529: {
        if(tag.equals("layout/fragm_contract_details_0")) {
          return R.layout.fragm_contract_details;
        }
        break;
      }
      case -45259360: {
        if(tag.equals("layout/cell_loan_contract_agent_0")) {
          return R.layout.cell_loan_contract_agent;
        }
        break;
      }
      case -8793247: {
        if(tag.equals("layout/cell_contract_agent_0")) {
          return R.layout.cell_contract_agent;
        }
        break;
      }
      case -835236: {
        if(tag.equals("layout/cell_contacts_0")) {
          return R.layout.cell_contacts;
        }
        break;
      }
      case 37699389: {
        if(tag.equals("layout/cell_find_customer_0")) {
          return R.layout.cell_find_customer;
        }
        break;
      }
      case 42196511: {
        if(tag.equals("layout/cell_choose_customer_0")) {
          return R.layout.cell_choose_customer;
        }
        break;
      }
      case 43509689: {
        if(tag.equals("layout/act_rent_house_contract_details_0")) {
          return R.layout.act_rent_house_contract_details;
        }
        break;
      }
      case 62359655: {
        if(tag.equals("layout/cell_used_house_0")) {
          return R.layout.cell_used_house;
        }
        break;
      }
      case 76490899: {
        if(tag.equals("layout/cell_rent_contract_sign_agent_0")) {
          return R.layout.cell_rent_contract_sign_agent;
        }
        break;
      }
      case 142995300: {
        if(tag.equals("layout/cell_contract_details_agent_0")) {
          return R.layout.cell_contract_details_agent;
        }
        break;
      }
      case 200706079: {
        if(tag.equals("layout/cell_query_traded_list_0")) {
          return R.layout.cell_query_traded_list;
        }
        break;
      }
      case 211800900: {
        if(tag.equals("layout/cell_my_house_rent_0")) {
          return R.layout.cell_my_house_rent;
        }
        break;
      }
      case 215309915: {
        if(tag.equals("layout/cell_exclusive_detail_0")) {
          return R.layout.cell_exclusive_detail;
        }
        break;
      }
      case 216862501: {
        if(tag.equals("layout/cell_new_house_list_0")) {
          return R.layout.cell_new_house_list;
        }
        break;
      }
      case 218908336: {
        if(tag.equals("layout/act_my_loan_detail_0")) {
          return R.layout.act_my_loan_detail;
        }
        break;
      }
      case 310334152: {
        if(tag.equals("layout/cell_my_house_used_0")) {
          return R.layout.cell_my_house_used;
        }
        break;
      }
      case 349245721: {
        if(tag.equals("layout/cell_my_looking_0")) {
          return R.layout.cell_my_looking;
        }
        break;
      }
      case 350192864: {
        if(tag.equals("layout/cell_sell_house_compact_0")) {
          return R.layout.cell_sell_house_compact;
        }
        break;
      }
      case 406619362: {
        if(tag.equals("layout/cell_house_survey_0")) {
          return R.layout.cell_house_survey;
        }
        break;
      }
      case 418312042: {
        if(tag.equals("layout/cell_my_collection_0")) {
          return R.layout.cell_my_collection;
        }
        break;
      }
      case 434847577: {
        if(tag.equals("layout/act_house_detail_agent_0")) {
          return R.layout.act_house_detail_agent;
        }
        break;
      }
      case 450917784: {
        if(tag.equals("layout/act_query_traded_detail_0")) {
          return R.layout.act_query_traded_detail;
        }
        break;
      }
      case 471195983: {
        if(tag.equals("layout/cell_ranking_0")) {
          return R.layout.cell_ranking;
        }
        break;
      }
      case 473475259: {
        if(tag.equals("layout/cell_new_house_report_0")) {
          return R.layout.cell_new_house_report;
        }
        break;
      }
      case 475245530: {
        if(tag.equals("layout/cell_loan_contract_0")) {
          return R.layout.cell_loan_contract;
        }
        break;
      }
      case 506882364: {
        if(tag.equals("layout/cell_loan_report_0")) {
          return R.layout.cell_loan_report;
        }
        break;
      }
      case 530994877: {
        if(tag.equals("layout/cell_contract_schedule_0")) {
          return R.layout.cell_contract_schedule;
        }
        break;
      }
      case 681065377: {
        if(tag.equals("layout/act_inside_loan_apply_0")) {
          return R.layout.act_inside_loan_apply;
        }
        break;
      }
      case 727909332: {
        if(tag.equals("layout/cell_estate_search_0")) {
          return R.layout.cell_estate_search;
        }
        break;
      }
      case 733011966: {
        if(tag.equals("layout/cell_new_house_compact_0")) {
          return R.layout.cell_new_house_compact;
        }
        break;
      }
      case 865246638: {
        if(tag.equals("layout/cell_loan_contract_det_0")) {
          return R.layout.cell_loan_contract_det;
        }
        break;
      }
      case 874937983: {
        if(tag.equals("layout/act_house_type_details_0")) {
          return R.layout.act_house_type_details;
        }
        break;
      }
      case 902685729: {
        if(tag.equals("layout/cell_binding_customer_0")) {
          return R.layout.cell_binding_customer;
        }
        break;
      }
      case 931316394: {
        if(tag.equals("layout/act_base_create_house_0")) {
          return R.layout.act_base_create_house;
        }
        break;
      }
      case 968725425: {
        if(tag.equals("layout/act_used_house_detail_0")) {
          return R.layout.act_used_house_detail;
        }
        break;
      }
      case 1001415367: {
        if(tag.equals("layout/cell_rent_house_compact_0")) {
          return R.layout.cell_rent_house_compact;
        }
        break;
      }
      case 1151487866: {
        if(tag.equals("layout/act_query_traded_introduce_0")) {
          return R.layout.act_query_traded_introduce;
        }
        break;
      }
      case 1162488058: {
        if(tag.equals("layout/cell_rent_contract_tenant_0")) {
          return R.layout.cell_rent_contract_tenant;
        }
        break;
      }
      case 1220819267: {
        if(tag.equals("layout/cell_house_type_horizontal_0")) {
          return R.layout.cell_house_type_horizontal;
        }
        break;
      }
      case 1227700605: {
        if(tag.equals("layout/activity_evaluate_detail_0")) {
          return R.layout.activity_evaluate_detail;
        }
        break;
      }
      case 1241679525: {
        if(tag.equals("layout/cell_rent_contract_owner_0")) {
          return R.layout.cell_rent_contract_owner;
        }
        break;
      }
      case 1280495732: {
        // The tag carries the layout name act_key_detail, not the name of its binding class
        // HouseKeyBinding. Tags and layout ids follow layout names, and only getDataBinder knows
        // the class.
        if(tag.equals("layout/act_key_detail_0")) {
          return R.layout.act_key_detail;
        }
        break;
      }
      case 1289222364: {
        if(tag.equals("layout/cell_documentary_clerk_0")) {
          return R.layout.cell_documentary_clerk;
        }
        break;
      }
      case 1358671609: {
        if(tag.equals("layout/act_house_detail_describe_0")) {
          return R.layout.act_house_detail_describe;
        }
        break;
      }
      case 1367619728: {
        // Example of the suffix rule with a digit in the name: the layout cell_contract_details_1
        // has the tag "layout/cell_contract_details_1_0". Dropping the final _0 gives a string
        // that no case accepts.
        if(tag.equals("layout/cell_contract_details_1_0")) {
          return R.layout.cell_contract_details_1;
        }
        break;
      }
      case 1432796621: {
        if(tag.equals("layout/act_blockade_history_0")) {
          return R.layout.act_blockade_history;
        }
        break;
      }
      case 1449507474: {
        if(tag.equals("layout/cell_contract_details_buyer_0")) {
          return R.layout.cell_contract_details_buyer;
        }
        break;
      }
      case 1481070892: {
        if(tag.equals("layout/cell_inside_loan_0")) {
          return R.layout.cell_inside_loan;
        }
        break;
      }
      case 1482330273: {
        // Worked path: the tag "layout/cell_notice_0" passes this equals test and returns
        // R.layout.cell_notice. Passing that id to getDataBinder then yields
        // CellNoticeBinding.bind(view, bindingComponent).
        if(tag.equals("layout/cell_notice_0")) {
          return R.layout.cell_notice;
        }
        break;
      }
      case 1513762485: {
        if(tag.equals("layout/cell_loan_contract_finance_0")) {
          return R.layout.cell_loan_contract_finance;
        }
        break;
      }
      case 1557111348: {
        if(tag.equals("layout/cell_rent_contract_details_0")) {
          return R.layout.cell_rent_contract_details;
        }
        break;
      }
      case 1603587611: {
        if(tag.equals("layout/cell_loan_produces_0")) {
          return R.layout.cell_loan_produces;
        }
        break;
      }
      case 1634789754: {
        if(tag.equals("layout/cell_resident_personnel_0")) {
          return R.layout.cell_resident_personnel;
        }
        break;
      }
      case 1664452556: {
        if(tag.equals("layout/cell_my_prospecting_0")) {
          return R.layout.cell_my_prospecting;
        }
        break;
      }
      case 1761026045: {
        if(tag.equals("layout/cell_follow_up_list_0")) {
          return R.layout.cell_follow_up_list;
        }
        break;
      }
      case 2026539043: {
        if(tag.equals("layout/act_loan_contract_details_0")) {
          return R.layout.act_loan_contract_details;
        }
        break;
      }
    }
    // Used for a tag with no matching case, and for a hash match whose equals test failed. Callers
    // treat 0 as "no known layout", and getDataBinder turns 0 into null.
    return 0;
  }
  /**
   * Maps a numeric binding property id to its name by indexing the sorted name array. Any id
   * outside the array gives null instead of throwing ArrayIndexOutOfBoundsException.
   */
  String convertBrIdToString(int id) {
    // The array holds 99 names, so valid ids are 0 through 98. For example, 0 gives "_all", 1
    // gives "address" and 98 gives "workingYears". Both 99 and -1 fail this check and return null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // Index and id are the same number. Inserting a name anywhere but the end shifts every later
    // name up by one, so this order must stay in step with the numeric ids.
    return InnerBrLookup.sKeys[id];
  }
  /**
   * As a nested holder class, InnerBrLookup is initialised the first time sKeys is read. The array
   * is therefore built only when convertBrIdToString is first called with an in-range check, and
   * is then shared by every mapper instance. Entries are kept in alphabetical order, with "_all"
   * first at index 0. Short names such as "p" are used exactly as written, since the lookup only
   * compares positions.
   */
  private static class InnerBrLookup {
    // Binding property names, indexed by their BR id.
    static String[] sKeys = new String[]{
      "_all"
      ,"address"
      ,"agent"
      ,"balcony"
      ,"bookDate"
      ,"building"
      ,"buildingAge"
      ,"buildingCondition"
      ,"city"
      ,"clickDetail"
      ,"code"
      ,"collateral"
      ,"collect"
      ,"complain"
      ,"contacts"
      ,"coordinate"
      ,"customer"
      ,"data"
      ,"datum"
      ,"decoration"
      ,"describe"
      ,"detail"
      ,"details"
      ,"est"
      ,"estate"
      ,"exclusive"
      ,"firstPayment"
      ,"floor"
      ,"followup"
      ,"frontCover"
      ,"genus"
      ,"hall"
      ,"hasRent"
      ,"hasSell"
      ,"house"
      ,"houseId"
      ,"houseSource"
      ,"houseType"
      ,"installations"
      ,"introduce"
      ,"key"
      ,"loan"
      ,"loanAmount"
      ,"look"
      ,"man"
      ,"message"
      ,"monthlyPayments"
      ,"name"
      ,"nearSchool"
      ,"notice"
      ,"optionBookDate"
      ,"optionalOwner"
      ,"optionalPhone"
      ,"orientations"
      ,"outstandingloans"
      ,"owner"
      ,"ownership"
      ,"p"
      ,"payment"
      ,"phone"
      ,"position"
      ,"presentSituation"
      ,"property"
      ,"ranking"
      ,"region"
      ,"remark"
      ,"remark1"
      ,"remark2"
      ,"remark3"
      ,"remark4"
      ,"rentHouseId"
      ,"rentPay"
      ,"rentPrice"
      ,"report"
      ,"room"
      ,"roomNum"
      ,"roomType"
      ,"saleLowPrice"
      ,"salePrice"
      ,"same"
      ,"sameEstate"
      ,"sameRoom"
      ,"section"
      ,"sex"
      ,"size"
      ,"soShop"
      ,"specialSkills"
      ,"stair"
      ,"status"
      ,"subordinateBranch"
      ,"survey"
      ,"tags"
      ,"title"
      ,"toilet"
      ,"totalFloor"
      ,"traded"
      ,"unit"
      ,"washOwnerId"
      ,"workingYears"
    };
  }
}
