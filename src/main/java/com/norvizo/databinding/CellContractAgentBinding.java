/*
 * Binds one NewHouseContractData record to the cell_contract_agent layout. The constructor pulls
 * the views out of the inflated tree, setData stores the record and marks it dirty, and
 * executeBindings later copies its fields into the text views and shows or hides the
 * attached-files section. A long bit set records pending work: 0x1 for a new record and 0x2 for a
 * full refresh. It is read and cleared under the object's lock. The static inflate and bind
 * methods build an instance from the layout or from an already inflated view.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ixmeren.common.util.TimeUtils;
import cn.ixmeren.common.widget.StateButton2;

import com.norvizo.R;
import com.norvizo.models.NewHouseContractData;

import java.util.List;

public class CellContractAgentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views found by id rather than by binding tag to their slots in the array
     * mapBindings returns; slots 11 to 14 follow the 0 to 10 used by tagged views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.partnerAgentLY, 11);
        sViewsWithIds.put(R.id.partnerAgentTitle, 12);
        sViewsWithIds.put(R.id.partner_agent, 13);
        sViewsWithIds.put(R.id.more_btn, 14);
    }

    public final LinearLayout partnerAgentLY;
    public final TextView contractAnnexTitle;
    public final TextView partnerAgentTitle;
    public final StateButton2 moreBtn;
    public final RecyclerView recyclerView;
    public final LinearLayout partnerAgent;
    public final TextView remarkTv;
    private NewHouseContractData mData;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x2
     * before any binding runs.
     */
    private long mDirtyFlags = -1;
    private final TextView commissionsReceivableTv;
    private final TextView commissionsReceivedTv;
    private final LinearLayout contentLayout;
    private final TextView contractNoTv;
    private final TextView dealPriceTv;
    private final TextView signBillTimeTv;
    private final TextView statusTv;
    private final TextView unCommissionTv;

    public CellContractAgentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 15-slot array, one slot per view of the layout: slots 0 to 10 come from binding
        // tags and 11 to 14 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.contractAnnexTitle = (TextView) bindings[9];
        this.contractAnnexTitle.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.dealPriceTv = (TextView) bindings[1];
        this.dealPriceTv.setTag(null);
        this.signBillTimeTv = (TextView) bindings[2];
        this.signBillTimeTv.setTag(null);
        this.statusTv = (TextView) bindings[3];
        this.statusTv.setTag(null);
        this.commissionsReceivableTv = (TextView) bindings[4];
        this.commissionsReceivableTv.setTag(null);
        this.commissionsReceivedTv = (TextView) bindings[5];
        this.commissionsReceivedTv.setTag(null);
        this.unCommissionTv = (TextView) bindings[6];
        this.unCommissionTv.setTag(null);
        this.contractNoTv = (TextView) bindings[7];
        this.contractNoTv.setTag(null);
        // The id-found views in slots 11 to 14 are stored without clearing their tags, unlike the
        // tagged views above.
        this.moreBtn = (StateButton2) bindings[14];
        this.partnerAgent = (LinearLayout) bindings[13];
        this.partnerAgentLY = (LinearLayout) bindings[11];
        this.partnerAgentTitle = (TextView) bindings[12];
        this.recyclerView = (RecyclerView) bindings[10];
        this.recyclerView.setTag(null);
        this.remarkTv = (TextView) bindings[8];
        this.remarkTv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views, with defaults if setData is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is overwritten; either bit passes the 0x3
            // test in executeBindings, so the rebind still covers the record.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings still has work; it reads and clears the bits
            // under this same lock.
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
            // 17 is the id setData passes to notifyPropertyChanged; other ids return false, and a
            // value of another type throws ClassCastException.
            case 17:
                setData((NewHouseContractData) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setData(NewHouseContractData Data) {
        // Only the dirty bit is guarded; executeBindings reads mData after taking and clearing the
        // bits.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        // requestRebind schedules executeBindings rather than running it here, so several setData
        // calls before the next frame bind once.
        super.requestRebind();
    }

    public NewHouseContractData getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setData arriving while views update sets
        // a fresh bit and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataRemark = null;
        String dataContractNo = null;
        String dataDealPriceDataBindingUtil = null;
        int dataCommissionsReceivable = 0;
        int dataDealPrice = 0;
        List<String> dataFiles = null;
        String dataStatus = null;
        String dataCommissionsReceivedDataBindingUtil = null;
        String dataCommissionsReceivableDataBindingUtil = null;
        int dataCommissionsReceived = 0;
        String dataUnCommissionDataBindingUtil = null;
        int dataFilesSize = 0;
        String dataSignBillTimeExtraMethodUtil = null;
        int dataUnCommission = 0;
        NewHouseContractData data = mData;
        boolean dataFilesSize0 = false;
        int dataFilesVisibility = 0;
        String dataSignBillTime = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null record every local keeps its default: amounts show 0 plus a space and
            // the unit, the text fields are cleared, and the files section hides because the size
            // stays 0.
            if (data != null) {
                // read data.remark
                dataRemark = data.getRemark();
                // read data.contractNo
                dataContractNo = data.getContractNo();
                // read data.dealPrice
                dataDealPrice = data.getDealPrice();
                // read data.files
                dataFiles = data.getFiles();
                // read data.signBillTime
                dataSignBillTime = data.getSignBillTime();
                // read data.unCommission
                dataUnCommission = data.getUnCommission();
                // read data.commissionsReceivable
                dataCommissionsReceivable = data.getCommissionsReceivable();
                // read data.commissionsReceived
                dataCommissionsReceived = data.getCommissionsReceived();
                // read data.status
                dataStatus = data.getStatus();
            }

            // Each int amount gets a space and then, below, a unit string; a dealPrice of 120
            // gives 120, a space, and the base_Wan text, while the three commission amounts take
            // base_Yuan.
            String dataDealPriceText = dataDealPrice + " ";
            // The sign-bill time goes through TimeUtils.getTime2 for display, even when it is
            // null.
            dataSignBillTimeExtraMethodUtil = TimeUtils.getTime2(dataSignBillTime);
            String dataUnCommissionText = dataUnCommission + " ";
            String dataCommissionsReceivableText = dataCommissionsReceivable + " ";
            String dataCommissionsReceivedText = dataCommissionsReceived + " ";
            // A null files list counts as size 0, so the section hides instead of failing.
            if (dataFiles != null) {
                dataFilesSize = dataFiles.size();
            }

            // Unit strings are read from each view's own Resources, so they follow the view's
            // current configuration.
            dataDealPriceDataBindingUtil = dataDealPriceText + dealPriceTv.getResources().getString(R.string.base_Wan);
            dataUnCommissionDataBindingUtil = dataUnCommissionText + unCommissionTv.getResources().getString(R.string.base_Yuan);
            dataCommissionsReceivableDataBindingUtil = dataCommissionsReceivableText + commissionsReceivableTv.getResources().getString(R.string.base_Yuan);
            dataCommissionsReceivedDataBindingUtil = dataCommissionsReceivedText + commissionsReceivedTv.getResources().getString(R.string.base_Yuan);

            dataFilesSize0 = dataFilesSize == 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataFilesSize0) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // no attached files: hide the annex title and list
            dataFilesVisibility = dataFilesSize0 ? 8 : 0;
        }
        // The annex title and the RecyclerView get the same visibility, 8 being View.GONE and 0
        // View.VISIBLE, so they appear and vanish together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.contractAnnexTitle.setVisibility(dataFilesVisibility);
            TextViewBindingAdapter.setText(this.dealPriceTv, dataDealPriceDataBindingUtil);
            TextViewBindingAdapter.setText(this.signBillTimeTv, dataSignBillTimeExtraMethodUtil);
            TextViewBindingAdapter.setText(this.statusTv, dataStatus);
            TextViewBindingAdapter.setText(this.commissionsReceivableTv, dataCommissionsReceivableDataBindingUtil);
            TextViewBindingAdapter.setText(this.commissionsReceivedTv, dataCommissionsReceivedDataBindingUtil);
            TextViewBindingAdapter.setText(this.unCommissionTv, dataUnCommissionDataBindingUtil);
            TextViewBindingAdapter.setText(this.contractNoTv, dataContractNo);
            this.recyclerView.setVisibility(dataFilesVisibility);
            TextViewBindingAdapter.setText(this.remarkTv, dataRemark);
        }
    }
    /**
     * Uses the app-wide default DataBindingComponent.
     */
    public static CellContractAgentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CellContractAgentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for it, attaching to root
        // only when attachToRoot is true.
        return (CellContractAgentBinding)DataBindingUtil.<CellContractAgentBinding>inflate(inflater, R.layout.cell_contract_agent, root, attachToRoot, bindingComponent);
    }
    public static CellContractAgentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CellContractAgentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no layout params from a parent are generated, then binds the
        // result.
        return bind(inflater.inflate(R.layout.cell_contract_agent, null, false), bindingComponent);
    }
    public static CellContractAgentBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CellContractAgentBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag this layout's binding expects; a view from another layout
        // throws a RuntimeException here.
        if (!"layout/cell_contract_agent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellContractAgentBinding(bindingComponent, view);
    }
}
