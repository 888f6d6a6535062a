/*
 * Binds a compact sell-house list cell to one SellHouseCompactData model and fills ten text views
 * from its fields. A caller gets an instance through inflate or bind, then passes the model to
 * setData, or to setVariable with id 17. Either path sets a dirty bit and asks for a rebind.
 * Later, executeBindings takes and clears the dirty bits under the object lock, reads the model
 * and its nested agent and store, builds display strings from those values and string resources,
 * and writes them to the views. Views listed by id in the static table are exposed as public
 * fields for the caller to use directly.
 */
package com.norvizo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.ixmeren.common.util.TimeUtils;

import com.norvizo.R;

public class CellSellHouseCompactBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the array that mapBindings fills. Slots 11 to 18 are views
     * found by id, while slots 0 to 10 hold the root and the views that receive text.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.agent_call_layout, 11);
        sViewsWithIds.put(R.id.agent_call_img, 12);
        sViewsWithIds.put(R.id.details_tv, 13);
        sViewsWithIds.put(R.id.comment_sb, 14);
        sViewsWithIds.put(R.id.buyer_sb, 15);
        sViewsWithIds.put(R.id.seller_sb, 16);
        sViewsWithIds.put(R.id.performance_sb, 17);
        sViewsWithIds.put(R.id.follow_up_sb, 18);
    }

    /**
     * agentCallImg, agentCallLayout, buyerSb, commentSb, detailsTv, followUpSb, performanceSb and
     * sellerSb come from the id table and are never written by executeBindings, so their content
     * and listeners are left to the caller.
     */
    public final android.widget.ImageView agentCallImg;
    public final android.widget.LinearLayout agentCallLayout;
    public final cn.ixmeren.common.widget.StateButton2 buyerSb;
    public final cn.ixmeren.common.widget.StateButton2 commentSb;
    public final android.widget.TextView detailsTv;
    public final cn.ixmeren.common.widget.StateButton2 followUpSb;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * These private text views are written only by executeBindings, and the number in each name is
     * its slot in the bindings array.
     */
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    public final cn.ixmeren.common.widget.StateButton2 performanceSb;
    public final cn.ixmeren.common.widget.StateButton2 sellerSb;
    /**
     * textView3 sits in slot 4, not 3, and shows the status string.
     */
    public final android.widget.TextView textView3;
    public final android.widget.TextView timeTv;
    public final android.widget.TextView titleTv;
    // variables
    private com.norvizo.models.SellHouseCompactData mData;

    public CellSellHouseCompactBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 19-slot array, indices 0 to 18, with the root and each view found by binding tag
        // or by an id in sViewsWithIds. Each cast below relies on the layout putting the matching
        // view type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.agentCallImg = (android.widget.ImageView) bindings[12];
        this.agentCallLayout = (android.widget.LinearLayout) bindings[11];
        this.buyerSb = (cn.ixmeren.common.widget.StateButton2) bindings[15];
        this.commentSb = (cn.ixmeren.common.widget.StateButton2) bindings[14];
        this.detailsTv = (android.widget.TextView) bindings[13];
        this.followUpSb = (cn.ixmeren.common.widget.StateButton2) bindings[18];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on each bound view once it has been located; the root gets its own tag
        // from setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.performanceSb = (cn.ixmeren.common.widget.StateButton2) bindings[17];
        this.sellerSb = (cn.ixmeren.common.widget.StateButton2) bindings[16];
        this.textView3 = (android.widget.TextView) bindings[4];
        this.textView3.setTag(null);
        this.timeTv = (android.widget.TextView) bindings[2];
        this.timeTv.setTag(null);
        this.titleTv = (android.widget.TextView) bindings[1];
        this.titleTv.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass writes every view even before setData is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with just the
                // invalidate-all bit, which the 0x3 mask in executeBindings still covers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether the data bit or the invalidate-all bit, means a binding pass
            // has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only id 17 is accepted, the same id setData reports; any other id returns false so
            // the caller knows nothing was bound.
            switch(variableId) {
                case 17 :
                    setData((com.norvizo.models.SellHouseCompactData) variable);
                    break;
                default :
                    variableSet = false;
                        break;
                }
                    return variableSet;
            }

        public void setData(com.norvizo.models.SellHouseCompactData Data) {
            // The field is written outside the lock and only the dirty bit is guarded;
            // executeBindings reads mData after taking the bits.
            this.mData = Data;
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Notifies observers of property 17 and then requests a rebind, so the views change
            // only when executeBindings runs later, not inside this call.
            notifyPropertyChanged(17);
            super.requestRebind();
        }
    public com.norvizo.models.SellHouseCompactData getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because the constructor registered zero observable fields,
        // so only setData or invalidateAll can start a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a setData that lands during the pass
        // sets a bit again and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPropertyAddress = null;
        int dataHall = 0;
        java.lang.String dataAgentPhone = null;
        com.norvizo.models.SellHouseCompactData.StoreBeanXXX dataStore = null;
        java.lang.String createTimeDateReplaceT = null;
        int dataTotalCommission = 0;
        int dataToilet = 0;
        int dataRoom = 0;
        java.lang.String dataStoreName = null;
        int dataStrikePrice = 0;
        java.lang.String dataRoomHallText = null;
        java.lang.String dataRoomHallToiletText = null;
        com.norvizo.models.SellHouseCompactData data = mData;
        java.lang.String dataAgentNameAgentPhone = null;
        java.lang.String dataAgentNameSpaced = null;
        java.lang.String dataRoomText = null;
        java.lang.String dataEstateName = null;
        java.lang.String dataAgentName = null;
        java.lang.String dataContractNumber = null;
        java.lang.String mboundView90Tostring = null;
        java.lang.String mboundView10Tostring = null;
        com.norvizo.models.SellHouseCompactData.AgentBean dataAgent = null;
        java.lang.String dataStatus = null;
        java.lang.String dataCreateTime = null;

        // The 0x3 mask covers both the data bit and the invalidate-all bit, and either one causes
        // every string to be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every number stays 0 and every reference stays null, and the
                // text below is still built from those defaults.
                if (data != null) {
                    // read data.propertyAddress
                    dataPropertyAddress = data.getPropertyAddress();
                    // read data.hall
                    dataHall = data.getHall();
                    // read data.agent
                    dataAgent = data.getAgent();
                    // read data.store
                    dataStore = data.getStore();
                    // read data.createTime
                    dataCreateTime = data.getCreateTime();
                    // read data.totalCommission
                    dataTotalCommission = data.getTotalCommission();
                    // read data.toilet
                    dataToilet = data.getToilet();
                    // read data.room
                    dataRoom = data.getRoom();
                    // read data.estateName
                    dataEstateName = data.getEstateName();
                    // read data.contractNumber
                    dataContractNumber = data.getContractNumber();
                    // read data.strikePrice
                    dataStrikePrice = data.getStrikePrice();
                    // read data.status
                    dataStatus = data.getStatus();
                }


                // A null agent or store leaves its name and phone null rather than throwing.
                if (dataAgent != null) {
                    // read data.agent.name
                    dataAgentName = dataAgent.getName();
                    // read data.agent.phone
                    dataAgentPhone = dataAgent.getPhone();
                }
                if (dataStore != null) {
                    // read data.store.name
                    dataStoreName = dataStore.getName();
                }
            // read data.room + mboundView5.getResources().getString(R.string.house_room)
            dataRoomText = dataRoom + mboundView5.getResources().getString(R.string.house_room);
            // read data.strikePrice + mboundView9.getResources().getString(R.string.base_Wan_Yuan)
            mboundView90Tostring = dataStrikePrice + mboundView9.getResources().getString(R.string.base_Wan_Yuan);
            // read data.totalCommission + mboundView10.getResources().getString(R.string.base_Yuan)
            mboundView10Tostring = dataTotalCommission + mboundView10.getResources().getString(R.string.base_Yuan);
            // read TimeUtils.dateReplaceT(data.createTime)
            createTimeDateReplaceT = TimeUtils.dateReplaceT(dataCreateTime);
            // read data.agent.name + "   "
            dataAgentNameSpaced = dataAgentName + "   ";
            // read data.agent.name + "   " + data.agent.phone
            dataAgentNameAgentPhone = dataAgentNameSpaced + dataAgentPhone;
            // read room text + data.hall + mboundView5.getResources().getString(R.string.house_hall)
            dataRoomHallText = dataRoomText + dataHall + mboundView5.getResources().getString(R.string.house_hall);
            // read room and hall text + data.toilet + mboundView5.getResources().getString(R.string.house_toilet)
            dataRoomHallToiletText = dataRoomHallText + dataToilet + mboundView5.getResources().getString(R.string.house_toilet);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Commission shows as the number followed by the base_Yuan string, so 0 appears when
            // no model is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mboundView10Tostring);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataPropertyAddress);
            // The room text runs together room, house_room, hall, house_hall, toilet and
            // house_toilet. For room 3, hall 2 and toilet 1 it is 3, the house_room string, 2, the
            // house_hall string, 1 and the house_toilet string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataRoomHallToiletText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataContractNumber);
            // Name and phone are joined by three spaces. Java string concatenation turns a null
            // into the word null, so with no agent the line reads null, three spaces, null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataAgentNameAgentPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataStoreName);
            // A strike price of 150 shows as 150 followed by the base_Wan_Yuan string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mboundView90Tostring);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, dataStatus);
            // Shows whatever TimeUtils.dateReplaceT returns for the model's createTime, which is
            // null when no model is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, createTimeDateReplaceT);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, dataEstateName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates with a parent so layout params come from root, using the default binding component.
     */
    public static CellSellHouseCompactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CellSellHouseCompactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the cell layout and creates this binding for it.
        return DataBindingUtil.<CellSellHouseCompactBinding>inflate(inflater, R.layout.cell_sell_house_compact, root, attachToRoot, bindingComponent);
    }

    public static CellSellHouseCompactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CellSellHouseCompactBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(R.layout.cell_sell_house_compact, null, false), bindingComponent);
    }

    public static CellSellHouseCompactBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CellSellHouseCompactBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/cell_sell_house_compact_0. A view from another
        // layout, or one with no tag, throws RuntimeException instead of being mapped with wrong
        // casts.
        if (!"layout/cell_sell_house_compact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellSellHouseCompactBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
