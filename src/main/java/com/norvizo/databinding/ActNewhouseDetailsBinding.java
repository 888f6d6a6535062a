/*
 * Binds the act_newhouse_details layout to a NewHouseDetails object through the Android data
 * binding library. The constructor maps the inflated view tree into fields. setDetails,
 * invalidateAll and Estate change events set bits in one dirty bitmask and request a rebind, and
 * executeBindings later copies the details' values into text views and visibilities. The bitmask
 * is guarded by synchronizing on this, so setters and the rebind pass share it safely. The nested
 * Estate is observed through local field slot 0, and its events refresh only the estate name view.
 * The static inflate and bind methods create instances.
 */
package com.norvizo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ixmeren.common.view.UScrollView;
import cn.ixmeren.common.widget.StateButton2;

import com.amap.api.maps2d.MapView;
import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norvizo.R;
import com.norvizo.common.view.ReflectionImageView;
import com.norvizo.models.Estate;
import com.norvizo.models.NewHouseDetails;

/**
 * Holds one field per view of interest and rebuilds their text and visibility from mDetails each
 * time the base class runs executeBindings.
 */
public class ActNewhouseDetailsBinding extends ViewDataBinding {
    /**
     * A null value tells mapBindings that this layout has no included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that have no binding expression to array slots 32 through 67;
     * slots 0 through 31 hold the views that mapBindings finds through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.default_bg, 32);
        sViewsWithIds.put(R.id.img_reflection, 33);
        sViewsWithIds.put(R.id.refreshLayout, 34);
        sViewsWithIds.put(R.id.scrollView, 35);
        sViewsWithIds.put(R.id.layout_top, 36);
        sViewsWithIds.put(R.id.flex_box, 37);
        sViewsWithIds.put(R.id.btn_selling_point, 38);
        sViewsWithIds.put(R.id.btn_commission_rule, 39);
        sViewsWithIds.put(R.id.btn_resident_personnel, 40);
        sViewsWithIds.put(R.id.house_type_recycler_view, 41);
        sViewsWithIds.put(R.id.houseTypeNum, 42);
        sViewsWithIds.put(R.id.introduction_layout, 43);
        sViewsWithIds.put(R.id.btn_expension, 44);
        sViewsWithIds.put(R.id.arrow_expension, 45);
        sViewsWithIds.put(R.id.circumMapTV, 46);
        sViewsWithIds.put(R.id.map, 47);
        sViewsWithIds.put(R.id.layout_bottom, 48);
        sViewsWithIds.put(R.id.btn_collection, 49);
        sViewsWithIds.put(R.id.collection_icon, 50);
        sViewsWithIds.put(R.id.collection_text, 51);
        sViewsWithIds.put(R.id.btn_share, 52);
        sViewsWithIds.put(R.id.share_icon, 53);
        sViewsWithIds.put(R.id.share_text, 54);
        sViewsWithIds.put(R.id.btn_dynamic, 55);
        sViewsWithIds.put(R.id.dynamic_icon, 56);
        sViewsWithIds.put(R.id.dynamic_text, 57);
        sViewsWithIds.put(R.id.btn_code, 58);
        sViewsWithIds.put(R.id.code_icon, 59);
        sViewsWithIds.put(R.id.code_text, 60);
        sViewsWithIds.put(R.id.btn_calc, 61);
        sViewsWithIds.put(R.id.calc_icon, 62);
        sViewsWithIds.put(R.id.calc_text, 63);
        sViewsWithIds.put(R.id.btn_report, 64);
        sViewsWithIds.put(R.id.report_icon, 65);
        sViewsWithIds.put(R.id.report_text, 66);
        sViewsWithIds.put(R.id.line_bottom, 67);
    }

    /**
     * Public view fields are each cast once in the constructor from a fixed slot of the
     * mapBindings array, and this class never reassigns them.
     */
    public final ImageView arrowExpension;
    public final LinearLayout btnCalc;
    public final LinearLayout btnCode;
    public final LinearLayout btnCollection;
    public final LinearLayout btnCommissionRule;
    public final LinearLayout btnDynamic;
    public final RelativeLayout btnExpension;
    public final TextView btnHouseType;
    public final LinearLayout btnReport;
    public final LinearLayout btnResidentPersonnel;
    public final LinearLayout btnSellingPoint;
    public final LinearLayout btnShare;
    public final LinearLayout btnVr;
    public final ImageView calcIcon;
    public final TextView calcText;
    public final TextView circumMapTV;
    public final ImageView codeIcon;
    public final TextView codeText;
    public final ImageView collectionIcon;
    public final TextView collectionText;
    public final View defaultBg;
    public final ImageView dynamicIcon;
    public final TextView dynamicText;
    public final FlexboxLayout flexBox;
    public final StateButton2 houseTypeNum;
    public final RecyclerView houseTypeRecyclerView;
    public final ReflectionImageView imgReflection;
    public final LinearLayout introductionLayout;
    public final LinearLayout layoutBottom;
    public final LinearLayout layoutTop;
    public final View lineBottom;
    public final MapView map;
    /**
     * Each mboundView number is the slot that view occupies in the bindings array, so mboundView0
     * is the root and mboundView1 to mboundView30 are the text views that executeBindings writes.
     */
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView13;
    private final TextView mboundView14;
    private final TextView mboundView15;
    private final TextView mboundView16;
    private final TextView mboundView17;
    private final TextView mboundView18;
    private final TextView mboundView19;
    private final TextView mboundView2;
    private final TextView mboundView20;
    private final TextView mboundView21;
    private final TextView mboundView22;
    private final TextView mboundView23;
    private final TextView mboundView24;
    private final TextView mboundView25;
    private final TextView mboundView26;
    private final TextView mboundView27;
    private final TextView mboundView28;
    private final TextView mboundView29;
    private final TextView mboundView3;
    private final TextView mboundView30;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    public final SmartRefreshLayout refreshLayout;
    public final ImageView reportIcon;
    public final TextView reportText;
    public final UScrollView scrollView;
    public final ImageView shareIcon;
    public final TextView shareText;
    /**
     * This is the only layout variable; when it is null, executeBindings falls back to default
     * values.
     */
    private NewHouseDetails mDetails;
    /**
     * Bit 0x1 marks an Estate change reported with field id 0, 0x2 marks setDetails, 0x4 marks an
     * Estate change with field id 47, and 0x8 marks invalidateAll. The initial -1 is replaced by
     * 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActNewhouseDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument reserves one observable local field slot, which updateRegistration
        // fills with the current Estate under id 0.
        super(bindingComponent, root, 1);
        // Slot count 68 covers indexes 0 to 67: the tagged views plus the ids listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds);
        this.arrowExpension = (ImageView) bindings[45];
        this.btnCalc = (LinearLayout) bindings[61];
        this.btnCode = (LinearLayout) bindings[58];
        this.btnCollection = (LinearLayout) bindings[49];
        this.btnCommissionRule = (LinearLayout) bindings[39];
        this.btnDynamic = (LinearLayout) bindings[55];
        this.btnExpension = (RelativeLayout) bindings[44];
        this.btnHouseType = (TextView) bindings[9];
        // Clearing the tag that mapBindings used to find this view leaves the view's tag free for
        // other code. The same step follows every tagged view below.
        this.btnHouseType.setTag(null);
        this.btnReport = (LinearLayout) bindings[64];
        this.btnResidentPersonnel = (LinearLayout) bindings[40];
        this.btnSellingPoint = (LinearLayout) bindings[38];
        this.btnShare = (LinearLayout) bindings[52];
        this.btnVr = (LinearLayout) bindings[31];
        this.btnVr.setTag(null);
        this.calcIcon = (ImageView) bindings[62];
        this.calcText = (TextView) bindings[63];
        this.circumMapTV = (TextView) bindings[46];
        this.codeIcon = (ImageView) bindings[59];
        this.codeText = (TextView) bindings[60];
        this.collectionIcon = (ImageView) bindings[50];
        this.collectionText = (TextView) bindings[51];
        this.defaultBg = (View) bindings[32];
        this.dynamicIcon = (ImageView) bindings[56];
        this.dynamicText = (TextView) bindings[57];
        this.flexBox = (FlexboxLayout) bindings[37];
        this.houseTypeNum = (StateButton2) bindings[42];
        this.houseTypeRecyclerView = (RecyclerView) bindings[41];
        this.imgReflection = (ReflectionImageView) bindings[33];
        this.introductionLayout = (LinearLayout) bindings[43];
        this.layoutBottom = (LinearLayout) bindings[48];
        this.layoutTop = (LinearLayout) bindings[36];
        this.lineBottom = (View) bindings[67];
        this.map = (MapView) bindings[47];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[34];
        this.reportIcon = (ImageView) bindings[65];
        this.reportText = (TextView) bindings[66];
        this.scrollView = (UScrollView) bindings[35];
        this.shareIcon = (ImageView) bindings[53];
        this.shareText = (TextView) bindings[54];
        // Stores this binding on the root view so data binding lookups can find it from that view.
        setRootTag(root);
        // Schedules the first full bind; without it, the views would keep their layout defaults
        // until a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces any pending bits instead of ORing them. Bit 0x8 alone
            // passes both the 0xa and 0xf tests in executeBindings, so every bound view is
            // rewritten.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including estate-only bits that refresh just the name
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 22 is the only variable id this binding accepts. Any other id returns false and the
            // value is ignored.
            case 22:
                // The cast throws ClassCastException if the value given for id 22 is not a
                // NewHouseDetails.
                setDetails((NewHouseDetails) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setDetails(NewHouseDetails Details) {
        this.mDetails = Details;
        synchronized (this) {
            // OR keeps bits that are already pending, so a setDetails call that comes before a
            // queued rebind does not drop an earlier invalidateAll.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners registered on this binding that variable 22 changed, before the rebind
        // is requested.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public NewHouseDetails getDetails() {
        return mDetails;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed local field. Any other slot returns false, and the base
        // class then schedules no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeDetailsEstate((Estate) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true makes the base class request a rebind, and returning false ignores the event.
     */
    private boolean onChangeDetailsEstate(Estate DetailsEstate, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets 0x1. This bit and 0x4 only meet the 0xf mask, so they rewrite the
            // estate name view and none of the others.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Any other field id, apart from 0 and 47, falls through and returns false, so those
            // Estate changes leave the views as they are.
            case 47: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock. A change that arrives during
        // this pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when details is null: 0 for ints, null for strings and
        // false for booleans.
        int detailsHousehold = 0;
        int detailsParkingSpace = 0;
        String detailsOffsetAmount = null;
        String detailsDecoration = null;
        String detailsTrafficNotes = null;
        String detailsHouseTypeCount = null;
        String detailsSchoolNotes = null;
        boolean detailsHasSpecialPrice = false;
        String detailsAveragePrice = null;
        Estate detailsEstate = null;
        boolean detailsHasVR = false;
        String detailsHouseholdDetailsHouseholdString = null;
        String detailsReportTime = null;
        String detailsSpecialPrice = null;
        String detailsLiveNotes = null;
        String detailsAddress = null;
        String detailsGreeningRate = null;
        String detailsYearOfOwnershipStr = null;
        String detailsParkingSpaceDetailsParkingSpaceString = null;
        String detailsNewOpenTime = null;
        String detailsGetHouseTime = null;
        String detailsDeveloper = null;
        int detailsHasSpecialPriceViewVISIBLEViewGONE = 0;
        int detailsHasVRViewVISIBLEViewGONE = 0;
        String detailsTargetCustomer = null;
        String detailsOpenTime = null;
        String detailsFloorArea = null;
        String detailsIntroduction = null;
        String detailsPlotRatio = null;
        String detailsProperty = null;
        String detailsEstateName = null;
        String detailsPropertyManagementFee = null;
        String detailsPropertyManagement = null;
        String detailsFloorSurface = null;
        String detailsExtensionGuestSkills = null;

        NewHouseDetails details = mDetails;
        // 0xf matches any of the four change bits. With no bit set, the pass writes nothing.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xa is 0x2 | 0x8: the details object was replaced or everything was invalidated, so
            // every details getter has to be read again.
            if ((dirtyFlags & 0xaL) != 0) {

                // With null details, the defaults stay in place. The household and parking texts
                // become "0" through String.valueOf, the special price and VR views become GONE,
                // and the other texts are set to null.
                if (details != null) {
                    // read details.getHousehold()
                    detailsHousehold = details.getHousehold();
                    // read details.getParkingSpace()
                    detailsParkingSpace = details.getParkingSpace();
                    // read details.getOffsetAmount()
                    detailsOffsetAmount = details.getOffsetAmount();
                    // read details.getDecoration()
                    detailsDecoration = details.getDecoration();
                    // read details.getTrafficNotes()
                    detailsTrafficNotes = details.getTrafficNotes();
                    // read details.getHouseTypeCount()
                    detailsHouseTypeCount = details.getHouseTypeCount();
                    // read details.getSchoolNotes()
                    detailsSchoolNotes = details.getSchoolNotes();
                    // read details.hasSpecialPrice()
                    detailsHasSpecialPrice = details.hasSpecialPrice();
                    // read details.getAveragePrice()
                    detailsAveragePrice = details.getAveragePrice();
                    // read details.hasVR()
                    detailsHasVR = details.hasVR();
                    // read details.getReportTime()
                    detailsReportTime = details.getReportTime();
                    // read details.getSpecialPrice()
                    detailsSpecialPrice = details.getSpecialPrice();
                    // read details.getLiveNotes()
                    detailsLiveNotes = details.getLiveNotes();
                    // read details.getAddress()
                    detailsAddress = details.getAddress();
                    // read details.getGreeningRate()
                    detailsGreeningRate = details.getGreeningRate();
                    // read details.getYearOfOwnershipStr()
                    detailsYearOfOwnershipStr = details.getYearOfOwnershipStr();
                    // read details.getNewOpenTime()
                    detailsNewOpenTime = details.getNewOpenTime();
                    // read details.getGetHouseTime()
                    detailsGetHouseTime = details.getGetHouseTime();
                    // read details.getDeveloper()
                    detailsDeveloper = details.getDeveloper();
                    // read details.getTargetCustomer()
                    detailsTargetCustomer = details.getTargetCustomer();
                    // read details.getOpenTime()
                    detailsOpenTime = details.getOpenTime();
                    // read details.getFloorArea()
                    detailsFloorArea = details.getFloorArea();
                    // read details.getIntroduction()
                    detailsIntroduction = details.getIntroduction();
                    // read details.getPlotRatio()
                    detailsPlotRatio = details.getPlotRatio();
                    // read details.getProperty()
                    detailsProperty = details.getProperty();
                    // read details.getPropertyManagementFee()
                    detailsPropertyManagementFee = details.getPropertyManagementFee();
                    // read details.getPropertyManagement()
                    detailsPropertyManagement = details.getPropertyManagement();
                    // read details.getFloorSurface()
                    detailsFloorSurface = details.getFloorSurface();
                    // read details.getExtensionGuestSkills()
                    detailsExtensionGuestSkills = details.getExtensionGuestSkills();
                }
                // Bits 0x20 and 0x10 record which branch of the special price condition was taken.
                // They go only into the local copy, because mDirtyFlags was already cleared.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (detailsHasSpecialPrice) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // Bits 0x80 and 0x40 record the hasVR branch in the same local-only way.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (detailsHasVR) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read String.valueOf(details.getHousehold())
                detailsHouseholdDetailsHouseholdString = String.valueOf(detailsHousehold);


                // read String.valueOf(details.getParkingSpace())
                detailsParkingSpaceDetailsParkingSpaceString = String.valueOf(detailsParkingSpace);
                // read details.hasSpecialPrice() ? View.VISIBLE : View.GONE
                detailsHasSpecialPriceViewVISIBLEViewGONE = (detailsHasSpecialPrice) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read details.hasVR() ? View.VISIBLE : View.GONE
                detailsHasVRViewVISIBLEViewGONE = (detailsHasVR) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // read details.getEstate()
            detailsEstate = (details != null) ? details.getEstate() : null;
            // Moves the slot 0 listener to the current Estate and drops the one on the previous
            // Estate. A null estate leaves nothing observed. This runs on any dirty bit, so
            // replacing details re-targets the listener.
            updateRegistration(0, detailsEstate);


            // A null estate leaves the name null, and writing null clears mboundView1.
            if (detailsEstate != null) {
                // read details.estate.name
                detailsEstateName = detailsEstate.getName();
            }
        }
        // These views depend only on details getters, so estate-only events skip them. For
        // example, an Estate field 47 change sets 0x4, and 0x4 & 0xa is 0, so only mboundView1 is
        // rewritten.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.btnHouseType, detailsHouseTypeCount);
            // The VR button shows only when hasVR is true, and otherwise it is GONE and takes no
            // space.
            this.btnVr.setVisibility(detailsHasVRViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView10, detailsDeveloper);
            TextViewBindingAdapter.setText(this.mboundView11, detailsOpenTime);
            TextViewBindingAdapter.setText(this.mboundView12, detailsGetHouseTime);
            TextViewBindingAdapter.setText(this.mboundView13, detailsProperty);
            TextViewBindingAdapter.setText(this.mboundView14, detailsYearOfOwnershipStr);
            TextViewBindingAdapter.setText(this.mboundView15, detailsDecoration);
            TextViewBindingAdapter.setText(this.mboundView16, detailsFloorArea);
            TextViewBindingAdapter.setText(this.mboundView17, detailsPlotRatio);
            TextViewBindingAdapter.setText(this.mboundView18, detailsFloorSurface);
            // Household and parking are ints turned into text, so a count of 12 displays as "12"
            // and missing details display as "0".
            TextViewBindingAdapter.setText(this.mboundView19, detailsHouseholdDetailsHouseholdString);
            // mboundView2 and mboundView3 share the special price visibility; mboundView3 also
            // shows the price text.
            this.mboundView2.setVisibility(detailsHasSpecialPriceViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView20, detailsParkingSpaceDetailsParkingSpaceString);
            TextViewBindingAdapter.setText(this.mboundView21, detailsGreeningRate);
            TextViewBindingAdapter.setText(this.mboundView22, detailsPropertyManagementFee);
            // The address goes into both mboundView23 and mboundView5 in this block, so the two
            // always show the same value.
            TextViewBindingAdapter.setText(this.mboundView23, detailsAddress);
            TextViewBindingAdapter.setText(this.mboundView24, detailsPropertyManagement);
            TextViewBindingAdapter.setText(this.mboundView25, detailsTrafficNotes);
            TextViewBindingAdapter.setText(this.mboundView26, detailsSchoolNotes);
            TextViewBindingAdapter.setText(this.mboundView27, detailsLiveNotes);
            TextViewBindingAdapter.setText(this.mboundView28, detailsTargetCustomer);
            TextViewBindingAdapter.setText(this.mboundView29, detailsExtensionGuestSkills);
            TextViewBindingAdapter.setText(this.mboundView3, detailsSpecialPrice);
            this.mboundView3.setVisibility(detailsHasSpecialPriceViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView30, detailsIntroduction);
            TextViewBindingAdapter.setText(this.mboundView4, detailsAveragePrice);
            TextViewBindingAdapter.setText(this.mboundView5, detailsAddress);
            TextViewBindingAdapter.setText(this.mboundView6, detailsNewOpenTime);
            TextViewBindingAdapter.setText(this.mboundView7, detailsOffsetAmount);
            TextViewBindingAdapter.setText(this.mboundView8, detailsReportTime);
        }
        // The estate name is refreshed on any change bit, because either a new details object or
        // an Estate event can change it.
        if ((dirtyFlags & 0xfL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, detailsEstateName);
        }
    }

    /**
     * Uses the application's default DataBindingComponent; the overload below lets a caller supply
     * its own.
     */
    public static ActNewhouseDetailsBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActNewhouseDetailsBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root when attachToRoot is true, and it also
        // builds the binding for the inflated view.
        return (ActNewhouseDetailsBinding) DataBindingUtil.<ActNewhouseDetailsBinding>inflate(inflater, R.layout.act_newhouse_details, root, attachToRoot, bindingComponent);
    }

    public static ActNewhouseDetailsBinding inflate(LayoutInflater inflater) {
        // Delegates to the parentless inflate overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActNewhouseDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so its root gets no layout params from a parent,
        // and bind then checks its tag.
        return bind(inflater.inflate(R.layout.act_newhouse_details, null, false), bindingComponent);
    }

    public static ActNewhouseDetailsBinding bind(View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActNewhouseDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view must be the root of this layout, tagged "layout/act_newhouse_details_0". Any
        // other tag, including null, throws a RuntimeException whose message includes the tag
        // found.
        if (!"layout/act_newhouse_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Builds a new binding, which maps the views, clears their tags and schedules the first
        // full bind.
        return new ActNewhouseDetailsBinding(bindingComponent, view);
    }
}
