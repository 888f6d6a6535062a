/*
 * Binds the views of the act_base_create_house layout to a House, to the Estate and Owner it
 * holds, and to two flags for rent and sell state, in both directions. Setters and change
 * callbacks only set bits in one shared long dirty mask under a lock and then request a rebind.
 * executeBindings later takes and clears that mask, reads only the getters whose bits are set and
 * writes those values into the matching views. In the other direction, text watchers attached on a
 * full pass call inverse listeners, which copy edited text back into the House, Estate or Owner
 * held at that moment. The constructor maps 130 views and ends with invalidateAll, so the first
 * pass refreshes everything; the static inflate and bind factories create instances.
 */
package com.norvizo.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.norvizo.R;
import com.norvizo.models.Estate;
import com.norvizo.models.House;
import com.norvizo.models.Owner;

/**
 * Holds typed references to the layout's views and the three bound variables, and keeps the dirty
 * mask that links the setters, the change callbacks and executeBindings. Views reached through
 * binding expressions or cleared tags use slots 0 to 50 of the array built in the constructor.
 * Views found only by resource id use slots 51 to 129. Callers can reach the public view fields,
 * while the private mboundView fields are reached only inside this class.
 */
public class ActBaseCreateHouseBinding extends ViewDataBinding {

	/**
	 * Null because the layout has no included sub-layouts, so mapBindings has no include slots to
	 * fill.
	 */
	private final static ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Maps a view's resource id to its slot in the bindings array; mapBindings uses it to place
	 * views that have an id but no binding expression. It is filled once in the static initializer
	 * and only read after that.
	 */
	private final static SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Id-only slots start at 51, right after the expression-bound slots 0 to 50. For example,
		// btn_pub lands in bindings[51] and is read back into btnPub in the constructor.
		sViewsWithIds.put(R.id.btn_pub, 51);
		sViewsWithIds.put(R.id.line_pub, 52);
		sViewsWithIds.put(R.id.scroll_view, 53);
		sViewsWithIds.put(R.id.btn_city, 54);
		sViewsWithIds.put(R.id.key_note_property, 55);
		sViewsWithIds.put(R.id.btn_house_source, 56);
		sViewsWithIds.put(R.id.key_note_house_suorce, 57);
		sViewsWithIds.put(R.id.key_note_title, 58);
		sViewsWithIds.put(R.id.btn_estate, 59);
		sViewsWithIds.put(R.id.key_note_estate, 60);
		sViewsWithIds.put(R.id.btn_building, 61);
		sViewsWithIds.put(R.id.key_note_building, 62);
		sViewsWithIds.put(R.id.btn_unit, 63);
		sViewsWithIds.put(R.id.key_note_unit, 64);
		sViewsWithIds.put(R.id.btn_floor, 65);
		sViewsWithIds.put(R.id.key_note_floor, 66);
		sViewsWithIds.put(R.id.line_room_num, 67);
		sViewsWithIds.put(R.id.btn_room_num, 68);
		sViewsWithIds.put(R.id.key_note_room_num, 69);
		sViewsWithIds.put(R.id.line_decoration, 70);
		sViewsWithIds.put(R.id.btn_decoration, 71);
		sViewsWithIds.put(R.id.key_note_decoration, 72);
		sViewsWithIds.put(R.id.line_room, 73);
		sViewsWithIds.put(R.id.btn_room, 74);
		sViewsWithIds.put(R.id.key_note_room, 75);
		sViewsWithIds.put(R.id.line_orientation, 76);
		sViewsWithIds.put(R.id.btn_orientation, 77);
		sViewsWithIds.put(R.id.key_note_orientations, 78);
		sViewsWithIds.put(R.id.line_stair, 79);
		sViewsWithIds.put(R.id.btn_stair, 80);
		sViewsWithIds.put(R.id.key_note_stair, 81);
		sViewsWithIds.put(R.id.key_note_size, 82);
		sViewsWithIds.put(R.id.btn_address, 83);
		sViewsWithIds.put(R.id.key_note_address, 84);
		sViewsWithIds.put(R.id.btn_building_condition, 85);
		sViewsWithIds.put(R.id.key_note_building_condition, 86);
		sViewsWithIds.put(R.id.title_building_condition, 87);
		sViewsWithIds.put(R.id.line_near_school, 88);
		sViewsWithIds.put(R.id.btn_near_school, 89);
		sViewsWithIds.put(R.id.key_note_near_school, 90);
		sViewsWithIds.put(R.id.btn_special_skills, 91);
		sViewsWithIds.put(R.id.key_note_special_skills, 92);
		sViewsWithIds.put(R.id.key_note_building_age, 93);
		sViewsWithIds.put(R.id.layout_rent_parent, 94);
		sViewsWithIds.put(R.id.layout_rent, 95);
		sViewsWithIds.put(R.id.key_note_rent_price, 96);
		sViewsWithIds.put(R.id.key_note_collateral, 97);
		sViewsWithIds.put(R.id.layout_sell_parent, 98);
		sViewsWithIds.put(R.id.layout_sell, 99);
		sViewsWithIds.put(R.id.key_note_sale_price, 100);
		sViewsWithIds.put(R.id.key_note_sale_low_price, 101);
		sViewsWithIds.put(R.id.line_first_payment, 102);
		sViewsWithIds.put(R.id.btn_first_payment, 103);
		sViewsWithIds.put(R.id.key_note_first_payment, 104);
		sViewsWithIds.put(R.id.line_monthly_payments, 105);
		sViewsWithIds.put(R.id.btn_monthly_payments, 106);
		sViewsWithIds.put(R.id.key_note_monthly_payments, 107);
		sViewsWithIds.put(R.id.line_loan_amount, 108);
		sViewsWithIds.put(R.id.btn_loan_amount, 109);
		sViewsWithIds.put(R.id.key_note_loan_amount, 110);
		sViewsWithIds.put(R.id.btn_ownership, 111);
		sViewsWithIds.put(R.id.key_note_ownership, 112);
		sViewsWithIds.put(R.id.btn_payment, 113);
		sViewsWithIds.put(R.id.btn_present_situation, 114);
		sViewsWithIds.put(R.id.key_note_present_situation, 115);
		sViewsWithIds.put(R.id.line_installations, 116);
		sViewsWithIds.put(R.id.btn_installations, 117);
		sViewsWithIds.put(R.id.line_tags, 118);
		sViewsWithIds.put(R.id.btn_tags, 119);
		sViewsWithIds.put(R.id.key_note_owner_name, 120);
		sViewsWithIds.put(R.id.key_note_owner_phone, 121);
		sViewsWithIds.put(R.id.btn_remark, 122);
		sViewsWithIds.put(R.id.house_list_view, 123);
		sViewsWithIds.put(R.id.btn_add_owner, 124);
		sViewsWithIds.put(R.id.btn_book_date, 125);
		sViewsWithIds.put(R.id.btn_option_book_date, 126);
		sViewsWithIds.put(R.id.key_note_house_image, 127);
		sViewsWithIds.put(R.id.image_prompt, 128);
		// The last slot, 129, is why the constructor asks mapBindings for 130 entries. A new
		// id-only view needs the next free index here and a matching larger count there.
		sViewsWithIds.put(R.id.checkbox_agreement, 129);
	}
	// views
	public final android.widget.ImageView arrowRent;
	/**
	 * arrowSell, btnSell and tvHasSell form the sell toggle group, and executeBindings drives all
	 * three from hasSell. arrowRent, btnRent and tvHasRent follow hasRent in the same way.
	 */
	public final android.widget.ImageView arrowSell;
	public final android.widget.TextView btnAddOwner;
	public final android.widget.RelativeLayout btnAddress;
	public final android.widget.RelativeLayout btnBookDate;
	public final android.widget.RelativeLayout btnBuilding;
	public final android.widget.RelativeLayout btnBuildingCondition;
	public final android.widget.RelativeLayout btnCity;
	public final android.widget.RelativeLayout btnDecoration;
	public final android.widget.RelativeLayout btnEstate;
	public final android.widget.RelativeLayout btnFirstPayment;
	public final android.widget.RelativeLayout btnFloor;
	public final android.widget.RelativeLayout btnHouseSource;
	public final android.widget.RelativeLayout btnInstallations;
	public final android.widget.RelativeLayout btnLoanAmount;
	public final android.widget.RelativeLayout btnMonthlyPayments;
	public final android.widget.RelativeLayout btnNearSchool;
	public final android.widget.RelativeLayout btnOptionBookDate;
	public final android.widget.RelativeLayout btnOrientation;
	public final android.widget.RelativeLayout btnOwnership;
	public final android.widget.RelativeLayout btnPayment;
	public final android.widget.RelativeLayout btnPresentSituation;
	/**
	 * Views such as btnPub have no expression in this class. They are looked up by id and never
	 * touched by executeBindings, so any listener or state on them has to be set from outside.
	 */
	public final android.widget.Button btnPub;
	public final android.widget.RelativeLayout btnRemark;
	public final android.widget.RelativeLayout btnRent;
	public final android.widget.RelativeLayout btnRoom;
	public final android.widget.RelativeLayout btnRoomNum;
	public final android.widget.RelativeLayout btnSell;
	public final android.widget.RelativeLayout btnSpecialSkills;
	public final android.widget.RelativeLayout btnStair;
	public final android.widget.RelativeLayout btnTags;
	public final android.widget.RelativeLayout btnUnit;
	public final android.support.v7.widget.AppCompatCheckBox checkboxAgreement;
	/**
	 * etBalcony, and each other et field that has an inverse listener, is two-way: executeBindings
	 * writes the House value in, and its watcher writes typed text back to the House.
	 */
	public final android.support.v7.widget.AppCompatEditText etBalcony;
	public final android.widget.EditText etBuilding;
	public final android.support.v7.widget.AppCompatEditText etFloor;
	public final android.support.v7.widget.AppCompatEditText etFloorTotal;
	public final android.support.v7.widget.AppCompatEditText etHall;
	public final android.support.v7.widget.AppCompatEditText etRoom;
	public final android.widget.EditText etRoomNum;
	public final android.support.v7.widget.AppCompatEditText etToilet;
	public final android.widget.EditText etUnit;
	/**
	 * Slot 0 is the root view, and the constructor clears its tag before it calls setRootTag.
	 */
	public final android.widget.RelativeLayout houseLayout;
	/**
	 * Found by id at slot 123; nothing in this class writes to it.
	 */
	public final cn.ixmeren.common.view.NoScollListView houseListView;
	public final android.widget.TextView imagePrompt;
	public final android.widget.TextView keyNoteAddress;
	public final android.widget.TextView keyNoteBuilding;
	public final android.widget.TextView keyNoteBuildingAge;
	public final android.widget.TextView keyNoteBuildingCondition;
	public final android.widget.TextView keyNoteCollateral;
	public final android.widget.TextView keyNoteDecoration;
	public final android.widget.TextView keyNoteEstate;
	public final android.widget.TextView keyNoteFirstPayment;
	public final android.widget.TextView keyNoteFloor;
	public final android.widget.TextView keyNoteHouseImage;
	public final android.widget.TextView keyNoteHouseSuorce;
	public final android.widget.TextView keyNoteLoanAmount;
	public final android.widget.TextView keyNoteMonthlyPayments;
	public final android.widget.TextView keyNoteNearSchool;
	public final android.widget.TextView keyNoteOrientations;
	public final android.widget.TextView keyNoteOwnerName;
	public final android.widget.TextView keyNoteOwnerPhone;
	public final android.widget.TextView keyNoteOwnership;
	public final android.widget.TextView keyNotePresentSituation;
	public final android.widget.TextView keyNoteProperty;
	public final android.widget.TextView keyNoteRentPrice;
	public final android.widget.TextView keyNoteRoom;
	public final android.widget.TextView keyNoteRoomNum;
	public final android.widget.TextView keyNoteSaleLowPrice;
	public final android.widget.TextView keyNoteSalePrice;
	public final android.widget.TextView keyNoteSize;
	public final android.widget.TextView keyNoteSpecialSkills;
	public final android.widget.TextView keyNoteStair;
	public final android.widget.TextView keyNoteTitle;
	public final android.widget.TextView keyNoteUnit;
	public final android.widget.LinearLayout layoutRent;
	public final android.widget.LinearLayout layoutRentParent;
	public final android.widget.LinearLayout layoutSell;
	public final android.widget.LinearLayout layoutSellParent;
	public final android.view.View lineDecoration;
	public final android.view.View lineFirstPayment;
	public final android.view.View lineInstallations;
	public final android.view.View lineLoanAmount;
	public final android.view.View lineMonthlyPayments;
	public final android.view.View lineNearSchool;
	public final android.view.View lineOrientation;
	public final android.view.View linePub;
	public final android.view.View lineRoom;
	public final android.view.View lineRoomNum;
	public final android.view.View lineStair;
	public final android.view.View lineTags;
	/**
	 * mboundView1, mboundView2 and mboundView3 show house.city, house.property and
	 * house.houseSource in one direction only. No inverse listener is attached to them, so nothing
	 * copies their text back.
	 */
	private final android.widget.TextView mboundView1;
	private final android.widget.TextView mboundView11;
	private final android.widget.TextView mboundView16;
	private final android.widget.TextView mboundView17;
	/**
	 * EditText for house.size. With mboundView18androidTextAttrChanged it is two-way like the et
	 * fields, but it is private, so only this class reaches it.
	 */
	private final android.widget.EditText mboundView18;
	private final android.widget.TextView mboundView19;
	private final android.widget.TextView mboundView2;
	private final android.widget.TextView mboundView21;
	private final android.widget.TextView mboundView22;
	private final android.widget.EditText mboundView23;
	private final android.widget.EditText mboundView27;
	private final android.widget.EditText mboundView28;
	private final android.widget.EditText mboundView29;
	private final android.widget.TextView mboundView3;
	private final android.widget.EditText mboundView33;
	private final android.widget.EditText mboundView34;
	private final android.widget.EditText mboundView35;
	private final android.widget.EditText mboundView36;
	private final android.widget.EditText mboundView37;
	private final android.widget.TextView mboundView38;
	private final android.widget.EditText mboundView39;
	private final android.widget.EditText mboundView4;
	private final android.widget.TextView mboundView40;
	private final android.widget.TextView mboundView41;
	private final android.widget.TextView mboundView42;
	private final android.widget.TextView mboundView43;
	private final android.widget.EditText mboundView44;
	private final android.widget.EditText mboundView45;
	private final android.widget.EditText mboundView46;
	private final android.widget.TextView mboundView47;
	private final android.widget.TextView mboundView48;
	private final android.widget.TextView mboundView49;
	private final android.widget.TextView mboundView5;
	private final android.widget.LinearLayout mboundView50;
	public final android.widget.ScrollView scrollView;
	/**
	 * Shows house.buildingCondition and is two-way through
	 * textBuildingConditionandroidTextAttrChanged. The titleBuildingCondition field next to it is
	 * id-only and not bound.
	 */
	public final android.widget.TextView textBuildingCondition;
	public final android.widget.TextView titleBuildingCondition;
	/**
	 * Visible only while hasRent is true, as opposed to arrowRent, which is visible only while it
	 * is false.
	 */
	public final android.widget.TextView tvHasRent;
	public final android.widget.TextView tvHasSell;
	// variables
	private boolean mHasRent;
	/**
	 * These cached values are read by executeBindings through the getters when a pass runs, not
	 * when a setter marks its bit.
	 */
	private boolean mHasSell;
	/**
	 * The current House, read again by each inverse listener on every text change. It may be null:
	 * House-derived views then receive null, and text edits are discarded.
	 */
	private House mHouse;
	// Inverse Binding Event Handlers
	private android.databinding.InverseBindingListener etBalconyandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
		// Fires through the text watcher that executeBindings attaches to etBalcony on a full
		// pass. It reads the view's current text and the House held at that moment, and when
		// mHouse is null the edit is silently discarded. The setter is the only effect: no dirty
		// bit is set here, so the view is refreshed from the model only when House reports field
		// id 3, which onChangeHouse maps to bit 0x40000.
		@Override
		public void onChange() {
			// Inverse of house.balcony
			//         is house.setBalcony((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etBalcony);
			// localize variables for thread safety
			// house != null
			boolean houseJavaLangObjectNull = false;
			// house
			House house = mHouse;

			houseJavaLangObjectNull = (house) != (null);
			if (houseJavaLangObjectNull) {




				house.setBalcony(((java.lang.String) (callbackArg_0)));
			}
		}
	};
	/**
	 * Copies etBuilding text into house.building. executeBindings can make etBuilding unfocusable
	 * when propertyEnable is false, but the watcher stays attached, so text set on it from code
	 * still reaches the House. The view refreshes on bit 0x200, which is set for field id 5.
	 */
	private android.databinding.InverseBindingListener etBuildingandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of house.building
			//         is house.setBuilding((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etBuilding);
			// localize variables for thread safety
			// house != null
			boolean houseJavaLangObjectNull = false;
			// house
			House house = mHouse;

			houseJavaLangObjectNull = (house) != (null);
			if (houseJavaLangObjectNull) {




				house.setBuilding(((java.lang.String) (callbackArg_0)));
			}
		}
	};
	/**
	 * Feeds house.floor from etFloor with no parsing, so an empty field stores an empty string
	 * rather than a number. On the way back, field id 27 marks bit 0x800.
	 */
	private android.databinding.InverseBindingListener etFloorandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of house.floor
			//         is house.setFloor((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etFloor);
			// localize variables for thread safety
			// house != null
			boolean houseJavaLangObjectNull = false;
			// house
			House house = mHouse;

			houseJavaLangObjectNull = (house) != (null);
			if (houseJavaLangObjectNull) {




				house.setFloor(((java.lang.String) (callbackArg_0)));
			}
		}
	};
	/**
	 * Same flow for house.totalFloor. etFloorTotal and etFloor are disabled, rather than made
	 * unfocusable, when propertyEnable is false, and their watchers stay registered either way.
	 * Field id 94 refreshes it through bit 0x1000.
	 */
	private android.databinding.InverseBindingListener etFloorTotalandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of house.totalFloor
			//         is house.setTotalFloor((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etFloorTotal);
			// localize variables for thread safety
			// house != null
			boolean houseJavaLangObjectNull = false;
			// house
			House house = mHouse;

			houseJavaLangObjectNull = (house) != (null);
			if (houseJavaLangObjectNull) {




				house.setTotalFloor(((java.lang.String) (callbackArg_0)));
			}
		}
	};
	/**
	 * Writes etHall into house.hall. Hall, room, toilet and balcony are four separate strings
	 * here, and nothing combines or checks them. Bit 0x10000, for field id 31, drives the reverse
	 * direction.
	 */
	private android.databinding.InverseBindingListener etHallandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of house.hall
			//         is house.setHall((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etHall);
			// localize variables for thread safety
			// house != null
			boolean houseJavaLangObjectNull = false;
			// house
			House house = mHouse;

			houseJavaLangObjectNull = (house) != (null);
			if (houseJavaLangObjectNull) {




				house.setHall(((java.lang.String) (callbackArg_0)));
			}
		}
	};
	/**
	 * Writes etRoom into house.room. For example, typing 3 calls setRoom("3") on the current
	 * House, or does nothing if no House is set. Model changes return through field id 74 and bit
	 * 0x8000.
	 */
	private android.databinding.InverseBindingListener etRoomandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of house.room
			//         is house.setRoom((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etRoom);
			// localize variables for thread safety
			// house != null
			boolean houseJavaLangObjectNull = false;
			// house
			House house = mHouse;

			houseJavaLangObjectNull = (house) != (null);
			if (houseJavaLangObjectNull) {




				house.setRoom(((java.lang.String) (callbackArg_0)));
			}
		}
	};
	/**
	 * Writes etRoomNum into house.roomNum, not house.room. The two are distinct properties with
	 * their own bits: 0x2000 for roomNum and 0x8000 for room.
	 */
	private android.databinding.InverseBindingListener etRoomNumandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of house.roomNum
			//         is house.setRoomNum((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etRoomNum);
			// localize variables for thread safety
			// house != null
			boolean houseJavaLangObjectNull = false;
			// house
			House house = mHouse;

			houseJavaLangObjectNull = (house) != (null);
			if (houseJavaLangObjectNull) {




				house.setRoomNum(((java.lang.String) (callbackArg_0)));
			}
		}
	};
	/**
	 * Writes etToilet into house.toilet; the reverse path is field id 93 and bit 0x20000.
	 */
	private android.databinding.InverseBindingListener etToiletandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of house.toilet
			//         is house.setToilet((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etToilet);
			// localize variables for thread safety
			// house != null
			boolean houseJavaLangObjectNull = false;
			// house
			House house = mHouse;

			houseJavaLangObjectNull = (house) != (null);
			if (houseJavaLangObjectNull) {




				house.setToilet(((java.lang.String) (callbackArg_0)));
			}
		}
	};
	/**
	 * The private TextView at slot 11 feeds house.decoration. A TextView fires its watcher
	 * whenever its text changes, so text set from code, and not only typing, lands in the House.
	 * The reverse bit is 0x4000, for field id 19.
	 */
	private android.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of house.decoration
			//         is house.setDecoration((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView11);
			// localize variables for thread safety
			// house != null
			boolean houseJavaLangObjectNull = false;
			// house
			House house = mHouse;

			houseJavaLangObjectNull = (house) != (null);
			if (houseJavaLangObjectNull) {




				house.setDecoration(((java.lang.String) (callbackArg_0)));
			}
		}
	};
	/**
	 * Copies the slot 16 text into house.orientations; the view shows that same property through
	 * bit 0x80000, for field id 53.
	 */
	private android.databinding.InverseBindingListener mboundView16androidTextAttrChanged = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of house.orientations
			//         is house.setOrientations((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView16);
			// localize variables for thread safety
			// house != null
			boolean houseJavaLangObjectNull = false;
			// house
			House house = mHouse;

			houseJavaLangObjectNull = (house) != (null);
			if (houseJavaLangObjectNull) {




				house.setOrientations(((java.lang.String) (callbackArg_0)));
			}
		}
	};
	/**
	 * Copies slot 17 into house.stair; on the way back, field id 87 marks bit 0x100000.
	 */
	private android.databinding.InverseBindingListener mboundView17androidTextAttrChanged = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of house.stair
			//         is house.setStair((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView17);
			// localize variables for thread safety
			// house != null
			boolean houseJavaLangObjectNull = false;
			// house
			House house = mHouse;

			houseJavaLangObjectNull = (house) != (null);
			if (houseJavaLangObjectNull) {




				house.setStair(((java.lang.String) (callbackArg_0)));
			}
		}
	};
	/**
	 * Copies the EditText at slot 18 into house.size as raw text; bit 0x200000 serves field id 84.
	 */
	private android.databinding.InverseBindingListener mboundView18androidTextAttrChanged = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of house.size
			//         is house.setSize((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView18);
			// localize variables for thread safety
			// house != null
			boolean houseJavaLangObjectNull = false;
			// house
			House house = mHouse;

			houseJavaLangObjectNull = (house) != (null);
			if (houseJavaLangObjectNull) {




				house.setSize(((java.lang.String) (callbackArg_0)));
			}
		}
	};
	/**
	 * Copies slot 19 into house.address; bit 0x400000 serves field id 1.
	 */
	private android.databinding.InverseBindingListener mboundView19androidTextAttrChanged = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of house.address
			//         is house.setAddress((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView19);
			// localize variables for thread safety
			// house != null
			boolean houseJavaLangObjectNull = false;
			// house
			House house = mHouse;

			houseJavaLangObjectNull = (house) != (null);
			if (houseJavaLangObjectNull) {




				house.setAddress(((java.lang.String) (callbackArg_0)));
			}
		}
	};
	/**
	 * Copies slot 21 into house.nearSchool; bit 0x1000000 serves field id 48.
	 */
	private android.databinding.InverseBindingListener mboundView21androidTextAttrChanged = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of house.nearSchool
			//         is house.setNearSchool((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView21);
			// localize variables for thread safety
			// house != null
			boolean houseJavaLangObjectNull = false;
			// house
			House house = mHouse;

			houseJavaLangObjectNull = (house) != (null);
			if (houseJavaLangObjectNull) {




				house.setNearSchool(((java.lang.String) (callbackArg_0)));
			}
		}
	};
	/**
	 * Copies slot 22 into house.specialSkills; bit 0x2000000 serves field id 86.
	 */
	private android.databinding.InverseBindingListener mboundView22androidTextAttrChanged = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of house.specialSkills
			//         is house.setSpecialSkills((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView22);
			// localize variables for thread safety
			// house != null
			boolean houseJavaLangObjectNull = false;
			// house
			House house = mHouse;

			houseJavaLangObjectNull = (house) != (null);
			if (houseJavaLangObjectNull) {




				house.setSpecialSkills(((java.lang.String) (callbackArg_0)));
			}
		}
	};
	/**
	 * Copies the EditText at slot 23 into house.buildingAge, kept as a string; bit 0x4000000
	 * serves field id 6.
	 */
	private android.databinding.InverseBindingListener mboundView23androidTextAttrChanged = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of house.buildingAge
			//         is house.setBuildingAge((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView23);
			// localize variables for thread safety
			// house != null
			boolean houseJavaLangObjectNull = false;
			// house
			House house = mHouse;

			houseJavaLangObjectNull = (house) != (null);
			if (houseJavaLangObjectNull) {




				house.setBuildingAge(((java.lang.String) (callbackArg_0)));
			}
		}
	};
	/**
	 * Copies slot 27 into house.rentPrice. The copy does not depend on hasRent or hasSell, because
	 * those flags only change the toggle views. Bit 0x8000000 serves field id 72.
	 */
	private android.databinding.InverseBindingListener mboundView27androidTextAttrChanged = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of house.rentPrice
			//         is house.setRentPrice((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView27);
			// localize variables for thread safety
			// house != null
			boolean houseJavaLangObjectNull = false;
			// house
			House house = mHouse;

			houseJavaLangObjectNull = (house) != (null);
			if (houseJavaLangObjectNull) {




				house.setRentPrice(((java.lang.String) (callbackArg_0)));
			}
		}
	};
	/**
	 * Copies slot 28 into house.collateral; bit 0x10000000 serves field id 11.
	 */
	private android.databinding.InverseBindingListener mboundView28androidTextAttrChanged = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of house.collateral
			//         is house.setCollateral((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView28);
			// localize variables for thread safety
			// house != null
			boolean houseJavaLangObjectNull = false;
			// house
			House house = mHouse;

			houseJavaLangObjectNull = (house) != (null);
			if (houseJavaLangObjectNull) {




				house.setCollateral(((java.lang.String) (callbackArg_0)));
			}
		}
	};
	/**
	 * Copies slot 29 into house.rentPay; bit 0x20000000 serves field id 71.
	 */
	private android.databinding.InverseBindingListener mboundView29androidTextAttrChanged = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of house.rentPay
			//         is house.setRentPay((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView29);
			// localize variables for thread safety
			// house != null
			boolean houseJavaLangObjectNull = false;
			// house
			House house = mHouse;

			houseJavaLangObjectNull = (house) != (null);
			if (houseJavaLangObjectNull) {




				house.setRentPay(((java.lang.String) (callbackArg_0)));
			}
		}
	};
	/**
	 * Copies slot 33 into house.salePrice; bit 0x40000000 serves field id 78. The sale price and
	 * the low price are stored independently, and no ordering between them is checked here.
	 */
	private android.databinding.InverseBindingListener mboundView33androidTextAttrChanged = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of house.salePrice
			//         is house.setSalePrice((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView33);
			// localize variables for thread safety
			// house != null
			boolean houseJavaLangObjectNull = false;
			// house
			House house = mHouse;

			houseJavaLangObjectNull = (house) != (null);
			if (houseJavaLangObjectNull) {




				house.setSalePrice(((java.lang.String) (callbackArg_0)));
			}
		}
	};
	/**
	 * Copies slot 34 into house.saleLowPrice; bit 0x80000000 serves field id 77.
	 */
	private android.databinding.InverseBindingListener mboundView34androidTextAttrChanged = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of house.saleLowPrice
			//         is house.setSaleLowPrice((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView34);
			// localize variables for thread safety
			// house != null
			boolean houseJavaLangObjectNull = false;
			// house
			House house = mHouse;

			houseJavaLangObjectNull = (house) != (null);
			if (houseJavaLangObjectNull) {




				house.setSaleLowPrice(((java.lang.String) (callbackArg_0)));
			}
		}
	};
	/**
	 * Copies slot 35 into house.firstPayment. Its bit, 0x100000000, is the first one above 32
	 * bits, so the mask has to be a long.
	 */
	private android.databinding.InverseBindingListener mboundView35androidTextAttrChanged = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of house.firstPayment
			//         is house.setFirstPayment((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView35);
			// localize variables for thread safety
			// house != null
			boolean houseJavaLangObjectNull = false;
			// house
			House house = mHouse;

			houseJavaLangObjectNull = (house) != (null);
			if (houseJavaLangObjectNull) {




				house.setFirstPayment(((java.lang.String) (callbackArg_0)));
			}
		}
	};
	/**
	 * Copies slot 36 into house.monthlyPayments; bit 0x200000000 serves field id 46.
	 */
	private android.databinding.InverseBindingListener mboundView36androidTextAttrChanged = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of house.monthlyPayments
			//         is house.setMonthlyPayments((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView36);
			// localize variables for thread safety
			// house != null
			boolean houseJavaLangObjectNull = false;
			// house
			House house = mHouse;

			houseJavaLangObjectNull = (house) != (null);
			if (houseJavaLangObjectNull) {




				house.setMonthlyPayments(((java.lang.String) (callbackArg_0)));
			}
		}
	};
	/**
	 * Copies slot 37 into house.loanAmount; bit 0x400000000 serves field id 42.
	 */
	private android.databinding.InverseBindingListener mboundView37androidTextAttrChanged = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of house.loanAmount
			//         is house.setLoanAmount((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView37);
			// localize variables for thread safety
			// house != null
			boolean houseJavaLangObjectNull = false;
			// house
			House house = mHouse;

			houseJavaLangObjectNull = (house) != (null);
			if (houseJavaLangObjectNull) {




				house.setLoanAmount(((java.lang.String) (callbackArg_0)));
			}
		}
	};
	/**
	 * Copies the TextView at slot 38 into house.ownership; bit 0x800000000 serves field id 56.
	 */
	private android.databinding.InverseBindingListener mboundView38androidTextAttrChanged = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of house.ownership
			//         is house.setOwnership((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView38);
			// localize variables for thread safety
			// house != null
			boolean houseJavaLangObjectNull = false;
			// house
			House house = mHouse;

			houseJavaLangObjectNull = (house) != (null);
			if (houseJavaLangObjectNull) {




				house.setOwnership(((java.lang.String) (callbackArg_0)));
			}
		}
	};
	/**
	 * Copies the EditText at slot 39 into house.outstandingloans; bit 0x1000000000 serves field id
	 * 54.
	 */
	private android.databinding.InverseBindingListener mboundView39androidTextAttrChanged = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of house.outstandingloans
			//         is house.setOutstandingloans((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView39);
			// localize variables for thread safety
			// house != null
			boolean houseJavaLangObjectNull = false;
			// house
			House house = mHouse;

			houseJavaLangObjectNull = (house) != (null);
			if (houseJavaLangObjectNull) {




				house.setOutstandingloans(((java.lang.String) (callbackArg_0)));
			}
		}
	};
	/**
	 * Copies the EditText at slot 4 into house.title; bit 0x100 serves field id 92.
	 */
	private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of house.title
			//         is house.setTitle((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
			// localize variables for thread safety
			// house != null
			boolean houseJavaLangObjectNull = false;
			// house
			House house = mHouse;

			houseJavaLangObjectNull = (house) != (null);
			if (houseJavaLangObjectNull) {




				house.setTitle(((java.lang.String) (callbackArg_0)));
			}
		}
	};
	/**
	 * Copies slot 40 into house.payment; bit 0x2000000000 serves field id 58.
	 */
	private android.databinding.InverseBindingListener mboundView40androidTextAttrChanged = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of house.payment
			//         is house.setPayment((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView40);
			// localize variables for thread safety
			// house != null
			boolean houseJavaLangObjectNull = false;
			// house
			House house = mHouse;

			houseJavaLangObjectNull = (house) != (null);
			if (houseJavaLangObjectNull) {




				house.setPayment(((java.lang.String) (callbackArg_0)));
			}
		}
	};
	/**
	 * Copies slot 41 into house.presentSituation; bit 0x4000000000 serves field id 61.
	 */
	private android.databinding.InverseBindingListener mboundView41androidTextAttrChanged = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of house.presentSituation
			//         is house.setPresentSituation((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView41);
			// localize variables for thread safety
			// house != null
			boolean houseJavaLangObjectNull = false;
			// house
			House house = mHouse;

			houseJavaLangObjectNull = (house) != (null);
			if (houseJavaLangObjectNull) {




				house.setPresentSituation(((java.lang.String) (callbackArg_0)));
			}
		}
	};
	/**
	 * Copies slot 42 into house.installations; bit 0x8000000000 serves field id 38.
	 */
	private android.databinding.InverseBindingListener mboundView42androidTextAttrChanged = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of house.installations
			//         is house.setInstallations((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView42);
			// localize variables for thread safety
			// house != null
			boolean houseJavaLangObjectNull = false;
			// house
			House house = mHouse;

			houseJavaLangObjectNull = (house) != (null);
			if (houseJavaLangObjectNull) {




				house.setInstallations(((java.lang.String) (callbackArg_0)));
			}
		}
	};
	/**
	 * Copies slot 43 into house.tags as one string; bit 0x10000000000 serves field id 91.
	 */
	private android.databinding.InverseBindingListener mboundView43androidTextAttrChanged = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of house.tags
			//         is house.setTags((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView43);
			// localize variables for thread safety
			// house != null
			boolean houseJavaLangObjectNull = false;
			// house
			House house = mHouse;

			houseJavaLangObjectNull = (house) != (null);
			if (houseJavaLangObjectNull) {




				house.setTags(((java.lang.String) (callbackArg_0)));
			}
		}
	};
	/**
	 * Needs both a House and its Owner, and if either is null the typed name is dropped. The Owner
	 * is fetched through getOwner on every change, so a replaced owner receives later keystrokes.
	 * The reverse path is Owner field id 47, which marks bit 0x100000000000.
	 */
	private android.databinding.InverseBindingListener mboundView44androidTextAttrChanged = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of house.owner.name
			//         is house.owner.setName((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView44);
			// localize variables for thread safety
			// house != null
			boolean houseJavaLangObjectNull = false;
			// house.owner
			Owner houseOwner = null;
			// house.owner != null
			boolean houseOwnerJavaLangObjectNull = false;
			// house
			House house = mHouse;

			houseJavaLangObjectNull = (house) != (null);
			if (houseJavaLangObjectNull) {


				houseOwner = house.getOwner();

				houseOwnerJavaLangObjectNull = (houseOwner) != (null);
				if (houseOwnerJavaLangObjectNull) {




					houseOwner.setName(((java.lang.String) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * Copies the owner phone from slot 45, looking the owner up each time; the reverse path is bit
	 * 0x200000000000, for Owner field id 59.
	 */
	private android.databinding.InverseBindingListener mboundView45androidTextAttrChanged = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of house.owner.phone
			//         is house.owner.setPhone((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView45);
			// localize variables for thread safety
			// house != null
			boolean houseJavaLangObjectNull = false;
			// house.owner
			Owner houseOwner = null;
			// house.owner != null
			boolean houseOwnerJavaLangObjectNull = false;
			// house
			House house = mHouse;

			houseJavaLangObjectNull = (house) != (null);
			if (houseJavaLangObjectNull) {


				houseOwner = house.getOwner();

				houseOwnerJavaLangObjectNull = (houseOwner) != (null);
				if (houseOwnerJavaLangObjectNull) {




					houseOwner.setPhone(((java.lang.String) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * Copies slot 46 into the owner's optionalPhone when both House and Owner exist; the reverse
	 * path is bit 0x400000000000, for Owner field id 52.
	 */
	private android.databinding.InverseBindingListener mboundView46androidTextAttrChanged = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of house.owner.optionalPhone
			//         is house.owner.setOptionalPhone((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView46);
			// localize variables for thread safety
			// house != null
			boolean houseJavaLangObjectNull = false;
			// house.owner
			Owner houseOwner = null;
			// house.owner != null
			boolean houseOwnerJavaLangObjectNull = false;
			// house
			House house = mHouse;

			houseJavaLangObjectNull = (house) != (null);
			if (houseJavaLangObjectNull) {


				houseOwner = house.getOwner();

				houseOwnerJavaLangObjectNull = (houseOwner) != (null);
				if (houseOwnerJavaLangObjectNull) {




					houseOwner.setOptionalPhone(((java.lang.String) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * Copies slot 47 into the owner's remark when both House and Owner exist; the reverse path is
	 * bit 0x800000000000, for Owner field id 65.
	 */
	private android.databinding.InverseBindingListener mboundView47androidTextAttrChanged = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of house.owner.remark
			//         is house.owner.setRemark((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView47);
			// localize variables for thread safety
			// house != null
			boolean houseJavaLangObjectNull = false;
			// house.owner
			Owner houseOwner = null;
			// house.owner != null
			boolean houseOwnerJavaLangObjectNull = false;
			// house
			House house = mHouse;

			houseJavaLangObjectNull = (house) != (null);
			if (houseJavaLangObjectNull) {


				houseOwner = house.getOwner();

				houseOwnerJavaLangObjectNull = (houseOwner) != (null);
				if (houseOwnerJavaLangObjectNull) {




					houseOwner.setRemark(((java.lang.String) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * Copies the TextView at slot 48 into house.bookDate. The date travels as text with no
	 * parsing. Bit 0x20000000000 serves field id 4.
	 */
	private android.databinding.InverseBindingListener mboundView48androidTextAttrChanged = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of house.bookDate
			//         is house.setBookDate((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView48);
			// localize variables for thread safety
			// house != null
			boolean houseJavaLangObjectNull = false;
			// house
			House house = mHouse;

			houseJavaLangObjectNull = (house) != (null);
			if (houseJavaLangObjectNull) {




				house.setBookDate(((java.lang.String) (callbackArg_0)));
			}
		}
	};
	/**
	 * Copies slot 49 into house.optionBookDate; bit 0x40000000000 serves field id 50.
	 */
	private android.databinding.InverseBindingListener mboundView49androidTextAttrChanged = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of house.optionBookDate
			//         is house.setOptionBookDate((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView49);
			// localize variables for thread safety
			// house != null
			boolean houseJavaLangObjectNull = false;
			// house
			House house = mHouse;

			houseJavaLangObjectNull = (house) != (null);
			if (houseJavaLangObjectNull) {




				house.setOptionBookDate(((java.lang.String) (callbackArg_0)));
			}
		}
	};
	/**
	 * Writes into the Estate held by the House, not into the House itself, so a null House or a
	 * null estate drops the text. The view refreshes on bit 0x80000000000 when the estate reports
	 * its name.
	 */
	private android.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of house.estate.name
			//         is house.estate.setName((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
			// localize variables for thread safety
			// house != null
			boolean houseJavaLangObjectNull = false;
			// house.estate
			Estate houseEstate = null;
			// house
			House house = mHouse;
			// house.estate != null
			boolean houseEstateJavaLangObjectNull = false;

			houseJavaLangObjectNull = (house) != (null);
			if (houseJavaLangObjectNull) {


				houseEstate = house.getEstate();

				houseEstateJavaLangObjectNull = (houseEstate) != (null);
				if (houseEstateJavaLangObjectNull) {




					houseEstate.setName(((java.lang.String) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * Copies textBuildingCondition into house.buildingCondition; bit 0x800000 serves field id 7.
	 */
	private android.databinding.InverseBindingListener textBuildingConditionandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of house.buildingCondition
			//         is house.setBuildingCondition((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(textBuildingCondition);
			// localize variables for thread safety
			// house != null
			boolean houseJavaLangObjectNull = false;
			// house
			House house = mHouse;

			houseJavaLangObjectNull = (house) != (null);
			if (houseJavaLangObjectNull) {




				house.setBuildingCondition(((java.lang.String) (callbackArg_0)));
			}
		}
	};
	// dirty flags
	private long mDirtyFlags = -1L;

	/**
	 * Builds the binding around a root view that is already inflated. The order matters: the view
	 * array must exist before the fields are assigned, tags on bound views are cleared before
	 * setRootTag, and invalidateAll runs last, so the first pass sees every field set.
	 */
	public ActBaseCreateHouseBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
		// The 3 is the number of observable slots: 0 for the House, 1 for its Estate and 2 for its
		// Owner, matching the cases in onFieldChange.
		super(bindingComponent, root, 3);
		// Walks the view tree once and returns 130 views: tagged bound views at their tag index,
		// and id-only views at the index from sViewsWithIds. A failed cast below would mean the
		// layout and this index map disagree.
		final Object[] bindings = mapBindings(bindingComponent, root, 130, sIncludes, sViewsWithIds);
		this.arrowRent = (android.widget.ImageView) bindings[25];
		// Clearing the tag removes the binding marker that mapBindings used to find this view.
		// Only views in slots 0 to 50 are cleared here; id-only views are left as they are.
		this.arrowRent.setTag(null);
		this.arrowSell = (android.widget.ImageView) bindings[31];
		this.arrowSell.setTag(null);
		// Id-only slots, 51 and above, are only cast and stored.
		this.btnAddOwner = (android.widget.TextView) bindings[124];
		this.btnAddress = (android.widget.RelativeLayout) bindings[83];
		this.btnBookDate = (android.widget.RelativeLayout) bindings[125];
		this.btnBuilding = (android.widget.RelativeLayout) bindings[61];
		this.btnBuildingCondition = (android.widget.RelativeLayout) bindings[85];
		this.btnCity = (android.widget.RelativeLayout) bindings[54];
		this.btnDecoration = (android.widget.RelativeLayout) bindings[71];
		this.btnEstate = (android.widget.RelativeLayout) bindings[59];
		this.btnFirstPayment = (android.widget.RelativeLayout) bindings[103];
		this.btnFloor = (android.widget.RelativeLayout) bindings[65];
		this.btnHouseSource = (android.widget.RelativeLayout) bindings[56];
		this.btnInstallations = (android.widget.RelativeLayout) bindings[117];
		this.btnLoanAmount = (android.widget.RelativeLayout) bindings[109];
		this.btnMonthlyPayments = (android.widget.RelativeLayout) bindings[106];
		this.btnNearSchool = (android.widget.RelativeLayout) bindings[89];
		this.btnOptionBookDate = (android.widget.RelativeLayout) bindings[126];
		this.btnOrientation = (android.widget.RelativeLayout) bindings[77];
		this.btnOwnership = (android.widget.RelativeLayout) bindings[111];
		this.btnPayment = (android.widget.RelativeLayout) bindings[113];
		this.btnPresentSituation = (android.widget.RelativeLayout) bindings[114];
		this.btnPub = (android.widget.Button) bindings[51];
		this.btnRemark = (android.widget.RelativeLayout) bindings[122];
		// btnRent is expression-bound at slot 24 because executeBindings toggles whether it is
		// enabled, unlike the id-only buttons around it.
		this.btnRent = (android.widget.RelativeLayout) bindings[24];
		this.btnRent.setTag(null);
		this.btnRoom = (android.widget.RelativeLayout) bindings[74];
		this.btnRoomNum = (android.widget.RelativeLayout) bindings[68];
		this.btnSell = (android.widget.RelativeLayout) bindings[30];
		this.btnSell.setTag(null);
		this.btnSpecialSkills = (android.widget.RelativeLayout) bindings[91];
		this.btnStair = (android.widget.RelativeLayout) bindings[80];
		this.btnTags = (android.widget.RelativeLayout) bindings[119];
		this.btnUnit = (android.widget.RelativeLayout) bindings[63];
		this.checkboxAgreement = (android.support.v7.widget.AppCompatCheckBox) bindings[129];
		this.etBalcony = (android.support.v7.widget.AppCompatEditText) bindings[15];
		this.etBalcony.setTag(null);
		this.etBuilding = (android.widget.EditText) bindings[6];
		this.etBuilding.setTag(null);
		this.etFloor = (android.support.v7.widget.AppCompatEditText) bindings[8];
		this.etFloor.setTag(null);
		this.etFloorTotal = (android.support.v7.widget.AppCompatEditText) bindings[9];
		this.etFloorTotal.setTag(null);
		this.etHall = (android.support.v7.widget.AppCompatEditText) bindings[13];
		this.etHall.setTag(null);
		this.etRoom = (android.support.v7.widget.AppCompatEditText) bindings[12];
		this.etRoom.setTag(null);
		this.etRoomNum = (android.widget.EditText) bindings[10];
		this.etRoomNum.setTag(null);
		this.etToilet = (android.support.v7.widget.AppCompatEditText) bindings[14];
		this.etToilet.setTag(null);
		this.etUnit = (android.widget.EditText) bindings[7];
		this.etUnit.setTag(null);
		this.houseLayout = (android.widget.RelativeLayout) bindings[0];
		this.houseLayout.setTag(null);
		this.houseListView = (cn.ixmeren.common.view.NoScollListView) bindings[123];
		this.imagePrompt = (android.widget.TextView) bindings[128];
		this.keyNoteAddress = (android.widget.TextView) bindings[84];
		this.keyNoteBuilding = (android.widget.TextView) bindings[62];
		this.keyNoteBuildingAge = (android.widget.TextView) bindings[93];
		this.keyNoteBuildingCondition = (android.widget.TextView) bindings[86];
		this.keyNoteCollateral = (android.widget.TextView) bindings[97];
		this.keyNoteDecoration = (android.widget.TextView) bindings[72];
		this.keyNoteEstate = (android.widget.TextView) bindings[60];
		this.keyNoteFirstPayment = (android.widget.TextView) bindings[104];
		this.keyNoteFloor = (android.widget.TextView) bindings[66];
		this.keyNoteHouseImage = (android.widget.TextView) bindings[127];
		this.keyNoteHouseSuorce = (android.widget.TextView) bindings[57];
		this.keyNoteLoanAmount = (android.widget.TextView) bindings[110];
		this.keyNoteMonthlyPayments = (android.widget.TextView) bindings[107];
		this.keyNoteNearSchool = (android.widget.TextView) bindings[90];
		this.keyNoteOrientations = (android.widget.TextView) bindings[78];
		this.keyNoteOwnerName = (android.widget.TextView) bindings[120];
		this.keyNoteOwnerPhone = (android.widget.TextView) bindings[121];
		this.keyNoteOwnership = (android.widget.TextView) bindings[112];
		this.keyNotePresentSituation = (android.widget.TextView) bindings[115];
		this.keyNoteProperty = (android.widget.TextView) bindings[55];
		this.keyNoteRentPrice = (android.widget.TextView) bindings[96];
		this.keyNoteRoom = (android.widget.TextView) bindings[75];
		this.keyNoteRoomNum = (android.widget.TextView) bindings[69];
		this.keyNoteSaleLowPrice = (android.widget.TextView) bindings[101];
		this.keyNoteSalePrice = (android.widget.TextView) bindings[100];
		this.keyNoteSize = (android.widget.TextView) bindings[82];
		this.keyNoteSpecialSkills = (android.widget.TextView) bindings[92];
		this.keyNoteStair = (android.widget.TextView) bindings[81];
		this.keyNoteTitle = (android.widget.TextView) bindings[58];
		this.keyNoteUnit = (android.widget.TextView) bindings[64];
		this.layoutRent = (android.widget.LinearLayout) bindings[95];
		this.layoutRentParent = (android.widget.LinearLayout) bindings[94];
		this.layoutSell = (android.widget.LinearLayout) bindings[99];
		this.layoutSellParent = (android.widget.LinearLayout) bindings[98];
		this.lineDecoration = (android.view.View) bindings[70];
		this.lineFirstPayment = (android.view.View) bindings[102];
		this.lineInstallations = (android.view.View) bindings[116];
		this.lineLoanAmount = (android.view.View) bindings[108];
		this.lineMonthlyPayments = (android.view.View) bindings[105];
		this.lineNearSchool = (android.view.View) bindings[88];
		this.lineOrientation = (android.view.View) bindings[76];
		this.linePub = (android.view.View) bindings[52];
		this.lineRoom = (android.view.View) bindings[73];
		this.lineRoomNum = (android.view.View) bindings[67];
		this.lineStair = (android.view.View) bindings[79];
		this.lineTags = (android.view.View) bindings[118];
		// mboundView fields are numbered after their slot, so mboundView1 is bindings[1].
		this.mboundView1 = (android.widget.TextView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView11 = (android.widget.TextView) bindings[11];
		this.mboundView11.setTag(null);
		this.mboundView16 = (android.widget.TextView) bindings[16];
		this.mboundView16.setTag(null);
		this.mboundView17 = (android.widget.TextView) bindings[17];
		this.mboundView17.setTag(null);
		this.mboundView18 = (android.widget.EditText) bindings[18];
		this.mboundView18.setTag(null);
		this.mboundView19 = (android.widget.TextView) bindings[19];
		this.mboundView19.setTag(null);
		this.mboundView2 = (android.widget.TextView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView21 = (android.widget.TextView) bindings[21];
		this.mboundView21.setTag(null);
		this.mboundView22 = (android.widget.TextView) bindings[22];
		this.mboundView22.setTag(null);
		this.mboundView23 = (android.widget.EditText) bindings[23];
		this.mboundView23.setTag(null);
		this.mboundView27 = (android.widget.EditText) bindings[27];
		this.mboundView27.setTag(null);
		this.mboundView28 = (android.widget.EditText) bindings[28];
		this.mboundView28.setTag(null);
		this.mboundView29 = (android.widget.EditText) bindings[29];
		this.mboundView29.setTag(null);
		this.mboundView3 = (android.widget.TextView) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView33 = (android.widget.EditText) bindings[33];
		this.mboundView33.setTag(null);
		this.mboundView34 = (android.widget.EditText) bindings[34];
		this.mboundView34.setTag(null);
		this.mboundView35 = (android.widget.EditText) bindings[35];
		this.mboundView35.setTag(null);
		this.mboundView36 = (android.widget.EditText) bindings[36];
		this.mboundView36.setTag(null);
		this.mboundView37 = (android.widget.EditText) bindings[37];
		this.mboundView37.setTag(null);
		this.mboundView38 = (android.widget.TextView) bindings[38];
		this.mboundView38.setTag(null);
		this.mboundView39 = (android.widget.EditText) bindings[39];
		this.mboundView39.setTag(null);
		this.mboundView4 = (android.widget.EditText) bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView40 = (android.widget.TextView) bindings[40];
		this.mboundView40.setTag(null);
		this.mboundView41 = (android.widget.TextView) bindings[41];
		this.mboundView41.setTag(null);
		this.mboundView42 = (android.widget.TextView) bindings[42];
		this.mboundView42.setTag(null);
		this.mboundView43 = (android.widget.TextView) bindings[43];
		this.mboundView43.setTag(null);
		this.mboundView44 = (android.widget.EditText) bindings[44];
		this.mboundView44.setTag(null);
		this.mboundView45 = (android.widget.EditText) bindings[45];
		this.mboundView45.setTag(null);
		this.mboundView46 = (android.widget.EditText) bindings[46];
		this.mboundView46.setTag(null);
		this.mboundView47 = (android.widget.TextView) bindings[47];
		this.mboundView47.setTag(null);
		this.mboundView48 = (android.widget.TextView) bindings[48];
		this.mboundView48.setTag(null);
		this.mboundView49 = (android.widget.TextView) bindings[49];
		this.mboundView49.setTag(null);
		this.mboundView5 = (android.widget.TextView) bindings[5];
		this.mboundView5.setTag(null);
		this.mboundView50 = (android.widget.LinearLayout) bindings[50];
		this.mboundView50.setTag(null);
		this.scrollView = (android.widget.ScrollView) bindings[53];
		this.textBuildingCondition = (android.widget.TextView) bindings[20];
		this.textBuildingCondition.setTag(null);
		this.titleBuildingCondition = (android.widget.TextView) bindings[87];
		this.tvHasRent = (android.widget.TextView) bindings[26];
		this.tvHasRent.setTag(null);
		this.tvHasSell = (android.widget.TextView) bindings[32];
		this.tvHasSell.setTag(null);
		// Attaches this binding to the root, so the binding can be looked up again from the view.
		setRootTag(root);
		// Schedules the first full pass. Until it runs, the views still show the layout's own text
		// and no text watchers are attached.
		invalidateAll();
	}

	/**
	 * Replaces the whole mask with bit 48 alone rather than OR-ing it in. Every update test in
	 * executeBindings includes bit 48, so this one bit forces a full refresh. It is also the only
	 * bit that attaches the text watchers.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// For example, with 0x1000000000000 set, the test (dirty & 0x1000000040001) is
				// non-zero, so etBalcony gets house.balcony even though its own bit, 0x40000, is
				// clear.
				mDirtyFlags = 0x1000000000000L;
		}
		// Called outside the lock, because requestRebind only schedules the pass, which later
		// reads and clears the mask under the same lock.
		requestRebind();
	}

	/**
	 * Returns true while any bit is set, meaning a change has been recorded that executeBindings
	 * has not yet applied.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Generic entry for callers that know only the variable id: 32 is hasRent, 33 is hasSell and
	 * 34 is house. It returns false for any other id, so the caller can tell that the variable
	 * does not belong to this layout.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// ids: 32 = hasRent, 33 = hasSell, 34 = house
		if (32 == variableId) {
			// The Boolean cast is unboxed for the primitive setter, so passing null here throws a
			// NullPointerException, and a value of another type throws a ClassCastException.
			setHasRent((Boolean) variable);
		}
		else if (33 == variableId) {
			setHasSell((Boolean) variable);
		}
		else if (34 == variableId) {
			setHouse((House) variable);
		}
		else {
			// An unknown id changes no state and requests no rebind.
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Stores the flag, marks bit 0x10 and schedules a pass; only the rent arrow, button and label
	 * depend on that bit. executeBindings reads the value through getHasRent when the pass runs,
	 * so two quick calls show only the last value.
	 */
	public void setHasRent(boolean HasRent) {
		this.mHasRent = HasRent;
		synchronized(this) {
			mDirtyFlags |= 0x10L;
		}
		// Notifies observers of this binding object that id 32 changed. This is separate from the
		// view update, which comes from the dirty bit.
		notifyPropertyChanged(32);
		super.requestRebind();
	}
	public boolean getHasRent() {
		return mHasRent;
	}
	/**
	 * Same pattern as setHasRent, using bit 0x8 and id 33; it affects only arrowSell, btnSell and
	 * tvHasSell.
	 */
	public void setHasSell(boolean HasSell) {
		this.mHasSell = HasSell;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(33);
		super.requestRebind();
	}
	public boolean getHasSell() {
		return mHasSell;
	}
	/**
	 * Swaps the House and marks bit 0x1, which every House-derived test includes, so all House,
	 * estate and owner views are refreshed. The nested estate and owner registrations are renewed
	 * in executeBindings, not here.
	 */
	public void setHouse(House House) {
		// Moves observable slot 0 to the new House, and the old one stops feeding onFieldChange.
		// Passing null only drops the registration.
		updateRegistration(0, House);
		// Assigned right after the registration, so the field and the observed object change
		// together, and later text changes reach the new House.
		this.mHouse = House;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(34);
		super.requestRebind();
	}
	public House getHouse() {
		return mHouse;
	}

	/**
	 * Dispatches a property change from one of the three observed objects by its slot: 0 for the
	 * House, 1 for the Estate and 2 for the Owner. The slot matters because the Estate and the
	 * Owner both report their name as field id 47. Returning true tells the base class that a bit
	 * was marked and a rebind is needed; returning false means the change is ignored.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeHouse((House) object, fieldId);
			case 1 :
				return onChangeHouseEstate((Estate) object, fieldId);
			case 2 :
				return onChangeHouseOwner((Owner) object, fieldId);
		}
		return false;
	}
	/**
	 * Maps a House field id to its own dirty bit. Field id 0 means the whole object reported a
	 * change, and it marks bit 0x1 just as setHouse does, so every House view is refreshed. An id
	 * with no branch returns false and leaves the views as they are. A new bound House property
	 * needs both a branch here and matching masks in executeBindings.
	 */
	private boolean onChangeHouse(House House, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		// A new estate or owner object sets bit 0x2 or 0x4. Both bits are in the nested masks, so
		// executeBindings reads the object again, registers it again and shows its name or contact
		// fields.
		if (fieldId == 24) { // estate
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		else if (fieldId == 55) { // owner
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		else if (fieldId == 8) { // city
			synchronized(this) {
				// Each branch follows one pattern: OR in one bit under the lock and return true.
				// Bits 0x8 and 0x10 never appear in this chain because they belong to hasSell and
				// hasRent.
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		else if (fieldId == 62) { // property
			synchronized(this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		else if (fieldId == 36) { // houseSource
			synchronized(this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		else if (fieldId == 92) { // title
			synchronized(this) {
				mDirtyFlags |= 0x100L;
			}
			return true;
		}
		else if (fieldId == 5) { // building
			synchronized(this) {
				mDirtyFlags |= 0x200L;
			}
			return true;
		}
		else if (fieldId == 96) { // unit
			synchronized(this) {
				mDirtyFlags |= 0x400L;
			}
			return true;
		}
		else if (fieldId == 27) { // floor
			synchronized(this) {
				mDirtyFlags |= 0x800L;
			}
			return true;
		}
		else if (fieldId == 94) { // totalFloor
			synchronized(this) {
				mDirtyFlags |= 0x1000L;
			}
			return true;
		}
		else if (fieldId == 75) { // roomNum
			synchronized(this) {
				mDirtyFlags |= 0x2000L;
			}
			return true;
		}
		else if (fieldId == 19) { // decoration
			synchronized(this) {
				mDirtyFlags |= 0x4000L;
			}
			return true;
		}
		else if (fieldId == 74) { // room
			synchronized(this) {
				mDirtyFlags |= 0x8000L;
			}
			return true;
		}
		else if (fieldId == 31) { // hall
			synchronized(this) {
				mDirtyFlags |= 0x10000L;
			}
			return true;
		}
		else if (fieldId == 93) { // toilet
			synchronized(this) {
				mDirtyFlags |= 0x20000L;
			}
			return true;
		}
		else if (fieldId == 3) { // balcony
			synchronized(this) {
				mDirtyFlags |= 0x40000L;
			}
			return true;
		}
		else if (fieldId == 53) { // orientations
			synchronized(this) {
				mDirtyFlags |= 0x80000L;
			}
			return true;
		}
		else if (fieldId == 87) { // stair
			synchronized(this) {
				mDirtyFlags |= 0x100000L;
			}
			return true;
		}
		else if (fieldId == 84) { // size
			synchronized(this) {
				mDirtyFlags |= 0x200000L;
			}
			return true;
		}
		else if (fieldId == 1) { // address
			synchronized(this) {
				mDirtyFlags |= 0x400000L;
			}
			return true;
		}
		else if (fieldId == 7) { // buildingCondition
			synchronized(this) {
				mDirtyFlags |= 0x800000L;
			}
			return true;
		}
		else if (fieldId == 48) { // nearSchool
			synchronized(this) {
				mDirtyFlags |= 0x1000000L;
			}
			return true;
		}
		else if (fieldId == 86) { // specialSkills
			synchronized(this) {
				mDirtyFlags |= 0x2000000L;
			}
			return true;
		}
		else if (fieldId == 6) { // buildingAge
			synchronized(this) {
				mDirtyFlags |= 0x4000000L;
			}
			return true;
		}
		else if (fieldId == 72) { // rentPrice
			synchronized(this) {
				mDirtyFlags |= 0x8000000L;
			}
			return true;
		}
		else if (fieldId == 11) { // collateral
			synchronized(this) {
				mDirtyFlags |= 0x10000000L;
			}
			return true;
		}
		else if (fieldId == 71) { // rentPay
			synchronized(this) {
				mDirtyFlags |= 0x20000000L;
			}
			return true;
		}
		else if (fieldId == 78) { // salePrice
			synchronized(this) {
				mDirtyFlags |= 0x40000000L;
			}
			return true;
		}
		else if (fieldId == 77) { // saleLowPrice
			synchronized(this) {
				mDirtyFlags |= 0x80000000L;
			}
			return true;
		}
		else if (fieldId == 26) { // firstPayment
			synchronized(this) {
				mDirtyFlags |= 0x100000000L;
			}
			return true;
		}
		else if (fieldId == 46) { // monthlyPayments
			synchronized(this) {
				mDirtyFlags |= 0x200000000L;
			}
			return true;
		}
		else if (fieldId == 42) { // loanAmount
			synchronized(this) {
				mDirtyFlags |= 0x400000000L;
			}
			return true;
		}
		else if (fieldId == 56) { // ownership
			synchronized(this) {
				mDirtyFlags |= 0x800000000L;
			}
			return true;
		}
		else if (fieldId == 54) { // outstandingloans
			synchronized(this) {
				mDirtyFlags |= 0x1000000000L;
			}
			return true;
		}
		else if (fieldId == 58) { // payment
			synchronized(this) {
				mDirtyFlags |= 0x2000000000L;
			}
			return true;
		}
		else if (fieldId == 61) { // presentSituation
			synchronized(this) {
				mDirtyFlags |= 0x4000000000L;
			}
			return true;
		}
		else if (fieldId == 38) { // installations
			synchronized(this) {
				mDirtyFlags |= 0x8000000000L;
			}
			return true;
		}
		else if (fieldId == 91) { // tags
			synchronized(this) {
				mDirtyFlags |= 0x10000000000L;
			}
			return true;
		}
		else if (fieldId == 4) { // bookDate
			synchronized(this) {
				mDirtyFlags |= 0x20000000000L;
			}
			return true;
		}
		else if (fieldId == 50) { // optionBookDate
			synchronized(this) {
				mDirtyFlags |= 0x40000000000L;
			}
			return true;
		}
		// Unlisted ids are ignored. propertyEnable has no bit of its own and is read again only
		// when bit 0x1 or bit 48 is set.
		return false;
	}
	/**
	 * Handles changes from the Estate in slot 1. A whole-object change, id 0, marks 0x2, which
	 * also makes executeBindings read house.estate again. A name change, id 47, marks
	 * 0x80000000000, so only mboundView5 is refreshed.
	 */
	private boolean onChangeHouseEstate(Estate HouseEstate, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		if (fieldId == 47) { // name
			synchronized(this) {
				mDirtyFlags |= 0x80000000000L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Handles changes from the Owner in slot 2. Id 0 marks 0x4, which refreshes all four owner
	 * views; each other listed id marks one bit, for name, phone, optionalPhone or remark.
	 */
	private boolean onChangeHouseOwner(Owner HouseOwner, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		if (fieldId == 47) { // name
			synchronized(this) {
				mDirtyFlags |= 0x100000000000L;
			}
			return true;
		}
		else if (fieldId == 52) { // optionalPhone
			synchronized(this) {
				mDirtyFlags |= 0x400000000000L;
			}
			return true;
		}
		else if (fieldId == 59) { // phone
			synchronized(this) {
				mDirtyFlags |= 0x200000000000L;
			}
			return true;
		}
		else if (fieldId == 65) { // remark
			synchronized(this) {
				mDirtyFlags |= 0x800000000000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Runs one update pass: it takes and clears the dirty mask, computes only the values whose
	 * bits are set, then writes them to the views. Each read and the write that uses it share the
	 * same mask, so a value left null because its bit was clear is never pushed to a view. Bits
	 * set while the pass runs stay in mDirtyFlags and lead to another pass.
	 */
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The mask is read and reset under the lock, so a setter that runs during this pass either
		// lands before the snapshot or leaves its bit for the next pass, and no bit is lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// The flags are read through the getters when the pass runs, so the latest stored values
		// are used, not the ones current when the bits were marked.
		boolean hasSell = getHasSell();
		java.lang.String houseSpecialSkills = null;
		java.lang.String houseOwnerName = null;
		java.lang.String housePayment = null;
		// A single read of the House for the whole pass, so every House-derived value below comes
		// from the same object.
		House house = getHouse();
		boolean housePropertyEnable = false;
		java.lang.String houseOwnership = null;
		java.lang.String houseBookDate = null;
		java.lang.String houseUnit = null;
		java.lang.String houseTags = null;
		java.lang.String houseCollateral = null;
		int sellArrowVisibility = 0;
		boolean hasSellHasSellBooleanFalse = false;
		java.lang.String houseSaleLowPrice = null;
		java.lang.String houseRentPrice = null;
		java.lang.String houseOwnerOptionalPhone = null;
		java.lang.String houseOwnerRemark = null;
		java.lang.String houseEstateName = null;
		java.lang.String houseHall = null;
		java.lang.String houseBuildingAge = null;
		java.lang.String houseDecoration = null;
		int rentTextVisibility = 0;
		java.lang.String houseRoom = null;
		int sellTextVisibility = 0;
		java.lang.String houseOrientations = null;
		Estate houseEstate = null;
		java.lang.String houseStair = null;
		java.lang.String houseInstallations = null;
		java.lang.String houseTitle = null;
		boolean hasRent = getHasRent();
		java.lang.String houseSize = null;
		java.lang.String houseBuilding = null;
		java.lang.String houseBalcony = null;
		java.lang.String houseRoomNum = null;
		java.lang.String houseOutstandingloans = null;
		java.lang.String houseNearSchool = null;
		java.lang.String houseCity = null;
		java.lang.String houseHouseSource = null;
		java.lang.String houseFloor = null;
		java.lang.String houseOwnerPhone = null;
		java.lang.String houseTotalFloor = null;
		java.lang.String houseSalePrice = null;
		java.lang.String houseRentPay = null;
		java.lang.String houseProperty = null;
		int rentArrowVisibility = 0;
		boolean hasRentHasRentBooleanFalse = false;
		java.lang.String housePresentSituation = null;
		java.lang.String houseFirstPayment = null;
		java.lang.String houseAddress = null;
		Owner houseOwner = null;
		java.lang.String houseMonthlyPayments = null;
		java.lang.String houseToilet = null;
		java.lang.String houseLoanAmount = null;
		java.lang.String houseBuildingCondition = null;
		java.lang.String houseOptionBookDate = null;

		// Rebuilds the sell toggle values when hasSell changed or on a full pass. For example,
		// hasSell true gives sellArrowVisibility GONE, sellTextVisibility VISIBLE and a disabled
		// btnSell.
		if ((dirtyFlags & 0x1000000000008L) != 0) {



				if ((dirtyFlags & 0x1000000000008L) != 0) {
					if(hasSell) {
							dirtyFlags |= 0x4000000000000L;
							dirtyFlags |= 0x10000000000000L;
					} else {
							dirtyFlags |= 0x2000000000000L;
							dirtyFlags |= 0x8000000000000L;
					}
				}
				// read !hasSell
				hasSellHasSellBooleanFalse = !hasSell;
				// read hasSell ? View.GONE : View.VISIBLE
				sellArrowVisibility = ((hasSell) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
				// read hasSell ? View.VISIBLE : View.GONE
				sellTextVisibility = ((hasSell) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
		}
		// 0x1ffffffffffe7 covers every bit from 0 to 48 except 0x8 and 0x10, the hasSell and
		// hasRent bits, so a pass caused only by those flags skips all House reads.
		if ((dirtyFlags & 0x1ffffffffffe7L) != 0) {



				// Each mask below combines bit 48, bit 0x1 and the property's own bit. For
				// example, 0x1000002000001 covers specialSkills, so a change to nearSchool,
				// 0x1000000, does not read it again.
				if ((dirtyFlags & 0x1000002000001L) != 0) {
					// With a null House the local stays null, and the matching write below then
					// passes null to the view.
					if (house != null) {
						// read house.specialSkills
						houseSpecialSkills = house.getSpecialSkills();
					}
				}
				if ((dirtyFlags & 0x1002000000001L) != 0) {
					if (house != null) {
						// read house.payment
						housePayment = house.getPayment();
					}
				}
				// propertyEnable has no bit of its own, so it is recomputed only on a full pass or
				// when the whole House is marked. It stays false when no House is set, which
				// disables or unfocuses the five fields it controls below.
				if ((dirtyFlags & 0x1000000000001L) != 0) {
					if (house != null) {
						// read house.propertyEnable
						housePropertyEnable = house.isPropertyEnable();
					}
				}
				if ((dirtyFlags & 0x1000800000001L) != 0) {
					if (house != null) {
						// read house.ownership
						houseOwnership = house.getOwnership();
					}
				}
				if ((dirtyFlags & 0x1020000000001L) != 0) {
					if (house != null) {
						// read house.bookDate
						houseBookDate = house.getBookDate();
					}
				}
				if ((dirtyFlags & 0x1000000000401L) != 0) {
					if (house != null) {
						// read house.unit
						houseUnit = house.getUnit();
					}
				}
				if ((dirtyFlags & 0x1010000000001L) != 0) {
					if (house != null) {
						// read house.tags
						houseTags = house.getTags();
					}
				}
				if ((dirtyFlags & 0x1000010000001L) != 0) {
					if (house != null) {
						// read house.collateral
						houseCollateral = house.getCollateral();
					}
				}
				if ((dirtyFlags & 0x1000080000001L) != 0) {
					if (house != null) {
						// read house.saleLowPrice
						houseSaleLowPrice = house.getSaleLowPrice();
					}
				}
				if ((dirtyFlags & 0x1000008000001L) != 0) {
					if (house != null) {
						// read house.rentPrice
						houseRentPrice = house.getRentPrice();
					}
				}
				if ((dirtyFlags & 0x1000000010001L) != 0) {
					if (house != null) {
						// read house.hall
						houseHall = house.getHall();
					}
				}
				if ((dirtyFlags & 0x1000004000001L) != 0) {
					if (house != null) {
						// read house.buildingAge
						houseBuildingAge = house.getBuildingAge();
					}
				}
				if ((dirtyFlags & 0x1000000004001L) != 0) {
					if (house != null) {
						// read house.decoration
						houseDecoration = house.getDecoration();
					}
				}
				if ((dirtyFlags & 0x1000000008001L) != 0) {
					if (house != null) {
						// read house.room
						houseRoom = house.getRoom();
					}
				}
				if ((dirtyFlags & 0x1000000080001L) != 0) {
					if (house != null) {
						// read house.orientations
						houseOrientations = house.getOrientations();
					}
				}
				// Runs on the House, estate or estate-name bits. The estate is fetched fresh and
				// registered in slot 1 each time, so replacing house.estate moves observation to
				// the new object.
				if ((dirtyFlags & 0x1080000000003L) != 0) {
					if (house != null) {
						// read house.estate
						houseEstate = house.getEstate();
					}
					// Registration happens even when the estate is null, which drops the old
					// estate from slot 1; without this step a replaced estate would keep sending
					// its changes into this binding.
					updateRegistration(1, houseEstate);
					if (houseEstate != null) {
						// read house.estate.name
						houseEstateName = houseEstate.getName();
					}
				}
				if ((dirtyFlags & 0x1000000100001L) != 0) {
					if (house != null) {
						// read house.stair
						houseStair = house.getStair();
					}
				}
				if ((dirtyFlags & 0x1008000000001L) != 0) {
					if (house != null) {
						// read house.installations
						houseInstallations = house.getInstallations();
					}
				}
				if ((dirtyFlags & 0x1000000000101L) != 0) {
					if (house != null) {
						// read house.title
						houseTitle = house.getTitle();
					}
				}
				if ((dirtyFlags & 0x1000000200001L) != 0) {
					if (house != null) {
						// read house.size
						houseSize = house.getSize();
					}
				}
				if ((dirtyFlags & 0x1000000000201L) != 0) {
					if (house != null) {
						// read house.building
						houseBuilding = house.getBuilding();
					}
				}
				if ((dirtyFlags & 0x1000000040001L) != 0) {
					if (house != null) {
						// read house.balcony
						houseBalcony = house.getBalcony();
					}
				}
				if ((dirtyFlags & 0x1000000002001L) != 0) {
					if (house != null) {
						// read house.roomNum
						houseRoomNum = house.getRoomNum();
					}
				}
				if ((dirtyFlags & 0x1001000000001L) != 0) {
					if (house != null) {
						// read house.outstandingloans
						houseOutstandingloans = house.getOutstandingloans();
					}
				}
				if ((dirtyFlags & 0x1000001000001L) != 0) {
					if (house != null) {
						// read house.nearSchool
						houseNearSchool = house.getNearSchool();
					}
				}
				if ((dirtyFlags & 0x1000000000021L) != 0) {
					if (house != null) {
						// read house.city
						houseCity = house.getCity();
					}
				}
				if ((dirtyFlags & 0x1000000000081L) != 0) {
					if (house != null) {
						// read house.houseSource
						houseHouseSource = house.getHouseSource();
					}
				}
				if ((dirtyFlags & 0x1000000000801L) != 0) {
					if (house != null) {
						// read house.floor
						houseFloor = house.getFloor();
					}
				}
				if ((dirtyFlags & 0x1000000001001L) != 0) {
					if (house != null) {
						// read house.totalFloor
						houseTotalFloor = house.getTotalFloor();
					}
				}
				if ((dirtyFlags & 0x1000040000001L) != 0) {
					if (house != null) {
						// read house.salePrice
						houseSalePrice = house.getSalePrice();
					}
				}
				if ((dirtyFlags & 0x1000020000001L) != 0) {
					if (house != null) {
						// read house.rentPay
						houseRentPay = house.getRentPay();
					}
				}
				if ((dirtyFlags & 0x1000000000041L) != 0) {
					if (house != null) {
						// read house.property
						houseProperty = house.getProperty();
					}
				}
				if ((dirtyFlags & 0x1004000000001L) != 0) {
					if (house != null) {
						// read house.presentSituation
						housePresentSituation = house.getPresentSituation();
					}
				}
				if ((dirtyFlags & 0x1000100000001L) != 0) {
					if (house != null) {
						// read house.firstPayment
						houseFirstPayment = house.getFirstPayment();
					}
				}
				if ((dirtyFlags & 0x1000000400001L) != 0) {
					if (house != null) {
						// read house.address
						houseAddress = house.getAddress();
					}
				}
				// The outer mask combines the four owner field bits with 0x4 and 0x1, so the Owner
				// is fetched and registered again in slot 2 whenever any owner view needs a value.
				if ((dirtyFlags & 0x1f00000000005L) != 0) {
					if (house != null) {
						// read house.owner
						houseOwner = house.getOwner();
					}
					// As with the estate, a null owner clears slot 2, so a removed owner no longer
					// triggers rebinds.
					updateRegistration(2, houseOwner);
					// The inner masks narrow the reads: 0x1100000000005 reads only the name, so a
					// phone change, 0x200000000000, leaves name, optionalPhone and remark unread.
					if ((dirtyFlags & 0x1100000000005L) != 0) {
						if (houseOwner != null) {
							// read house.owner.name
							houseOwnerName = houseOwner.getName();
						}
					}
					if ((dirtyFlags & 0x1400000000005L) != 0) {
						if (houseOwner != null) {
							// read house.owner.optionalPhone
							houseOwnerOptionalPhone = houseOwner.getOptionalPhone();
						}
					}
					if ((dirtyFlags & 0x1800000000005L) != 0) {
						if (houseOwner != null) {
							// read house.owner.remark
							houseOwnerRemark = houseOwner.getRemark();
						}
					}
					if ((dirtyFlags & 0x1200000000005L) != 0) {
						if (houseOwner != null) {
							// read house.owner.phone
							houseOwnerPhone = houseOwner.getPhone();
						}
					}
				}
				if ((dirtyFlags & 0x1000200000001L) != 0) {
					if (house != null) {
						// read house.monthlyPayments
						houseMonthlyPayments = house.getMonthlyPayments();
					}
				}
				if ((dirtyFlags & 0x1000000020001L) != 0) {
					if (house != null) {
						// read house.toilet
						houseToilet = house.getToilet();
					}
				}
				if ((dirtyFlags & 0x1000400000001L) != 0) {
					if (house != null) {
						// read house.loanAmount
						houseLoanAmount = house.getLoanAmount();
					}
				}
				if ((dirtyFlags & 0x1000000800001L) != 0) {
					if (house != null) {
						// read house.buildingCondition
						houseBuildingCondition = house.getBuildingCondition();
					}
				}
				if ((dirtyFlags & 0x1040000000001L) != 0) {
					if (house != null) {
						// read house.optionBookDate
						houseOptionBookDate = house.getOptionBookDate();
					}
				}
		}
		// The rent counterpart of the sell block, running on bit 0x10 or bit 48. For example,
		// hasRent false gives rentArrowVisibility VISIBLE, rentTextVisibility GONE and an enabled
		// btnRent.
		if ((dirtyFlags & 0x1000000000010L) != 0) {



				if ((dirtyFlags & 0x1000000000010L) != 0) {
					if(hasRent) {
							dirtyFlags |= 0x40000000000000L;
							dirtyFlags |= 0x100000000000000L;
					} else {
							dirtyFlags |= 0x20000000000000L;
							dirtyFlags |= 0x80000000000000L;
					}
				}
				// read !hasRent
				hasRentHasRentBooleanFalse = !hasRent;
				// read hasRent ? View.VISIBLE : View.GONE
				rentTextVisibility = ((hasRent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
				// read hasRent ? View.GONE : View.VISIBLE
				rentArrowVisibility = ((hasRent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
		}
		// The toggle writes run only after every value is computed, and the rent group writes only
		// when its own bit or bit 48 is in the snapshot.
		if ((dirtyFlags & 0x1000000000010L) != 0) {

			this.arrowRent.setVisibility(rentArrowVisibility);
			// btnRent is enabled exactly when hasRent is false, so it is disabled once the rent
			// flag is set.
			this.btnRent.setEnabled(hasRentHasRentBooleanFalse);
			this.tvHasRent.setVisibility(rentTextVisibility);
		}
		if ((dirtyFlags & 0x1000000000008L) != 0) {

			this.arrowSell.setVisibility(sellArrowVisibility);
			// The same rule applies to selling: btnSell is enabled exactly when hasSell is false.
			this.btnSell.setEnabled(hasSellHasSellBooleanFalse);
			this.tvHasSell.setVisibility(sellTextVisibility);
		}
		// The field writes start here, and each test matches the read mask used above for the same
		// value.
		if ((dirtyFlags & 0x1000000040001L) != 0) {

			TextViewBindingAdapter.setText(this.etBalcony, houseBalcony);
		}
		// Bit 48 alone gates the watcher setup, so the 39 inverse listeners are attached only on
		// full passes, starting with the one scheduled by the constructor. Each call passes null
		// for the before, on and after hooks, leaving the inverse listener as the only callback.
		if ((dirtyFlags & 0x1000000000000L) != 0) {

			TextViewBindingAdapter.setTextWatcher(this.etBalcony, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBalconyandroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.etBuilding, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBuildingandroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.etFloor, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFloorandroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.etFloorTotal, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFloorTotalandroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.etHall, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etHallandroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.etRoom, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRoomandroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.etRoomNum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRoomNumandroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.etToilet, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etToiletandroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.mboundView11, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.mboundView16, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView16androidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.mboundView17, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView17androidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.mboundView18, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView18androidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.mboundView19, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView19androidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.mboundView21, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView21androidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.mboundView22, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView22androidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.mboundView23, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView23androidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.mboundView27, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView27androidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.mboundView28, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView28androidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.mboundView29, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView29androidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.mboundView33, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView33androidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.mboundView34, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView34androidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.mboundView35, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView35androidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.mboundView36, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView36androidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.mboundView37, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView37androidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.mboundView38, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView38androidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.mboundView39, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView39androidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.mboundView40, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView40androidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.mboundView41, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView41androidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.mboundView42, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView42androidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.mboundView43, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView43androidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.mboundView44, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView44androidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.mboundView45, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView45androidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.mboundView46, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView46androidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.mboundView47, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView47androidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.mboundView48, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView48androidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.mboundView49, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView49androidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
			// The last of the 39 registrations; a new two-way view needs a listener field and a
			// call in this block.
			TextViewBindingAdapter.setTextWatcher(this.textBuildingCondition, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textBuildingConditionandroidTextAttrChanged);
		}
		// Applies propertyEnable: when it is false, etBuilding, etRoomNum and etUnit become
		// unfocusable, while etFloor and etFloorTotal are disabled.
		if ((dirtyFlags & 0x1000000000001L) != 0) {

			this.etBuilding.setFocusable(housePropertyEnable);
			this.etFloor.setEnabled(housePropertyEnable);
			this.etFloorTotal.setEnabled(housePropertyEnable);
			this.etRoomNum.setFocusable(housePropertyEnable);
			this.etUnit.setFocusable(housePropertyEnable);
		}
		// From here each bound view receives its House value; the order of these writes does not
		// matter because each view reads a separate value.
		if ((dirtyFlags & 0x1000000000201L) != 0) {

			TextViewBindingAdapter.setText(this.etBuilding, houseBuilding);
		}
		if ((dirtyFlags & 0x1000000000801L) != 0) {

			TextViewBindingAdapter.setText(this.etFloor, houseFloor);
		}
		if ((dirtyFlags & 0x1000000001001L) != 0) {

			TextViewBindingAdapter.setText(this.etFloorTotal, houseTotalFloor);
		}
		if ((dirtyFlags & 0x1000000010001L) != 0) {

			TextViewBindingAdapter.setText(this.etHall, houseHall);
		}
		if ((dirtyFlags & 0x1000000008001L) != 0) {

			TextViewBindingAdapter.setText(this.etRoom, houseRoom);
		}
		if ((dirtyFlags & 0x1000000002001L) != 0) {

			TextViewBindingAdapter.setText(this.etRoomNum, houseRoomNum);
		}
		if ((dirtyFlags & 0x1000000020001L) != 0) {

			TextViewBindingAdapter.setText(this.etToilet, houseToilet);
		}
		if ((dirtyFlags & 0x1000000000401L) != 0) {

			TextViewBindingAdapter.setText(this.etUnit, houseUnit);
		}
		// For example, if the House reports city, bit 0x20 is set, the mask 0x1000000000021
		// matches and mboundView1 gets the new city, while every other field write in this pass is
		// skipped.
		if ((dirtyFlags & 0x1000000000021L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView1, houseCity);
		}
		if ((dirtyFlags & 0x1000000004001L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView11, houseDecoration);
		}
		if ((dirtyFlags & 0x1000000080001L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView16, houseOrientations);
		}
		if ((dirtyFlags & 0x1000000100001L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView17, houseStair);
		}
		if ((dirtyFlags & 0x1000000200001L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView18, houseSize);
		}
		if ((dirtyFlags & 0x1000000400001L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView19, houseAddress);
		}
		// mboundView2 shows house.property, while the related propertyEnable value is applied
		// separately above, on bits 0x1 and 48 only.
		if ((dirtyFlags & 0x1000000000041L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView2, houseProperty);
		}
		if ((dirtyFlags & 0x1000001000001L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView21, houseNearSchool);
		}
		if ((dirtyFlags & 0x1000002000001L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView22, houseSpecialSkills);
		}
		if ((dirtyFlags & 0x1000004000001L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView23, houseBuildingAge);
		}
		if ((dirtyFlags & 0x1000008000001L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView27, houseRentPrice);
		}
		if ((dirtyFlags & 0x1000010000001L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView28, houseCollateral);
		}
		if ((dirtyFlags & 0x1000020000001L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView29, houseRentPay);
		}
		if ((dirtyFlags & 0x1000000000081L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView3, houseHouseSource);
		}
		if ((dirtyFlags & 0x1000040000001L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView33, houseSalePrice);
		}
		if ((dirtyFlags & 0x1000080000001L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView34, houseSaleLowPrice);
		}
		if ((dirtyFlags & 0x1000100000001L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView35, houseFirstPayment);
		}
		if ((dirtyFlags & 0x1000200000001L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView36, houseMonthlyPayments);
		}
		if ((dirtyFlags & 0x1000400000001L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView37, houseLoanAmount);
		}
		if ((dirtyFlags & 0x1000800000001L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView38, houseOwnership);
		}
		if ((dirtyFlags & 0x1001000000001L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView39, houseOutstandingloans);
		}
		if ((dirtyFlags & 0x1000000000101L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView4, houseTitle);
		}
		if ((dirtyFlags & 0x1002000000001L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView40, housePayment);
		}
		if ((dirtyFlags & 0x1004000000001L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView41, housePresentSituation);
		}
		if ((dirtyFlags & 0x1008000000001L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView42, houseInstallations);
		}
		if ((dirtyFlags & 0x1010000000001L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView43, houseTags);
		}
		// The owner writes use the same masks as the nested reads, so an Owner change that marks
		// 0x4 refreshes all four owner views at once.
		if ((dirtyFlags & 0x1100000000005L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView44, houseOwnerName);
		}
		if ((dirtyFlags & 0x1200000000005L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView45, houseOwnerPhone);
		}
		if ((dirtyFlags & 0x1400000000005L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView46, houseOwnerOptionalPhone);
		}
		if ((dirtyFlags & 0x1800000000005L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView47, houseOwnerRemark);
		}
		if ((dirtyFlags & 0x1020000000001L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView48, houseBookDate);
		}
		if ((dirtyFlags & 0x1040000000001L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView49, houseOptionBookDate);
		}
		// The estate name is written on bit 0x1, 0x2, 0x80000000000 or 48. When the House or the
		// estate is null, the view receives null.
		if ((dirtyFlags & 0x1080000000003L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView5, houseEstateName);
		}
		// The last write of the pass; nothing sets a bit here, so the mask holds only bits set by
		// other threads or callbacks in the meantime.
		if ((dirtyFlags & 0x1000000800001L) != 0) {

			TextViewBindingAdapter.setText(this.textBuildingCondition, houseBuildingCondition);
		}
	}

	/**
	 * Inflates act_base_create_house under an optional parent with the default binding component,
	 * passing attachToRoot through unchanged.
	 */
	public static ActBaseCreateHouseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	/**
	 * The main inflation path: DataBindingUtil inflates the layout and builds this binding for the
	 * resulting view, using the given component.
	 */
	public static ActBaseCreateHouseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {

		return android.databinding.DataBindingUtil.<ActBaseCreateHouseBinding>inflate(inflater, com.norvizo.R.layout.act_base_create_house, root, attachToRoot, bindingComponent);
	}
	/**
	 * Inflates without a parent, using the default component.
	 */
	public static ActBaseCreateHouseBinding inflate(android.view.LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Inflates with a null parent and attachToRoot false, so no parent's layout parameters are
	 * applied, and then binds the result.
	 */
	public static ActBaseCreateHouseBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {

		return bind(inflater.inflate(com.norvizo.R.layout.act_base_create_house, null, false), bindingComponent);
	}
	/**
	 * Binds an existing view with the default component.
	 */
	public static ActBaseCreateHouseBinding bind(android.view.View view) {
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Wraps a view that was inflated from this layout. The tag test rejects any other view before
	 * the constructor casts its children, so a wrong view fails with a clear message that names
	 * the tag it found.
	 */
	public static ActBaseCreateHouseBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
		// A view with no tag also fails, because equals called on the literal returns false for
		// null, and the message then shows null.
		if (!"layout/act_base_create_house_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		// Each call builds a new binding for the view, and that binding schedules its own full
		// first pass.
		return new ActBaseCreateHouseBinding(bindingComponent, view);
	}
}
