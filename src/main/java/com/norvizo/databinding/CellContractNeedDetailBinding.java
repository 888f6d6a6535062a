/*
 * Binds a new-house contract detail row: a NewHouseContractData model feeds the customer's name,
 * phone and card id, the house area with a unit resource, the property address, and the signing
 * agent's name, phone and rate as a percentage. setData or setVariable stores the model, sets a
 * dirty bit and requests a rebind. executeBindings then takes the flags under lock, walks the
 * model and its customer and signAgent sub-objects with null checks, builds the derived strings
 * and writes eight text views. The root is exposed as demandLinearLayout, and the button and call
 * views are public fields with no bound values.
 */
package com.norvizo.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.norvizo.R;

public class CellContractNeedDetailBinding extends android.databinding.ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 13 are id-only views; the constructor reads them at the same indices, so
        // adding an id here needs a matching cast there.
        sViewsWithIds.put(R.id.demand_details_btn, 9);
        sViewsWithIds.put(R.id.customer_call_view, 10);
        sViewsWithIds.put(R.id.customer_call_img, 11);
        sViewsWithIds.put(R.id.agent_call_view, 12);
        sViewsWithIds.put(R.id.agent_call_img, 13);
    }

    /**
     * Bit 1 marks a new model and bit 2 a full invalidation; the initial -1 has every bit set
     * until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;
    public final android.widget.ImageView agentCallImg;
    public final android.widget.LinearLayout agentCallView;
    public final android.widget.ImageView customerCallImg;
    public final android.widget.LinearLayout customerCallView;
    public final android.widget.TextView demandDetailsBtn;
    public final android.widget.LinearLayout demandLinearLayout;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    /**
     * Bound at slot 5 to the property address; the constructor's cast only works if the layout
     * declares this view class at that position.
     */
    public final cn.ixmeren.common.view.MyTextView realEstateTv;
    public final android.widget.TextView textView18;
    private com.norvizo.models.NewHouseContractData mData;

    public CellContractNeedDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fourteen slots: 0 to 8 are tagged bound views including the root, and 9 to 13 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.agentCallImg = (android.widget.ImageView) bindings[13];
        this.agentCallView = (android.widget.LinearLayout) bindings[12];
        this.customerCallImg = (android.widget.ImageView) bindings[11];
        this.customerCallView = (android.widget.LinearLayout) bindings[10];
        this.demandDetailsBtn = (android.widget.TextView) bindings[9];
        this.demandLinearLayout = (android.widget.LinearLayout) bindings[0];
        // Each bound view's lookup tag is cleared once the view is held in its field.
        this.demandLinearLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.realEstateTv = (cn.ixmeren.common.view.MyTextView) bindings[5];
        this.realEstateTv.setTag(null);
        this.textView18 = (android.widget.TextView) bindings[6];
        this.textView18.setTag(null);
        setRootTag(root);
        // Queues the first pass; until a model is set, every text view receives null except the
        // rate and area lines, which are built from defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bit 1 with bit 2; both fall in the 0x3 mask, so the next pass
            // refreshes all eight views.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Id 17 is the only variable this layout accepts; other ids return false, and an
            // object of the wrong type fails the cast.
            case 17:
                setData((com.norvizo.models.NewHouseContractData) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setData(com.norvizo.models.NewHouseContractData Data) {
        // The model is stored before the flag and the rebind request, so the next pass reads it;
        // listeners on this binding then hear that id 17 changed.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public com.norvizo.models.NewHouseContractData getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swapping the flags to zero under the lock lets a setData made during this pass set a
            // new bit for a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSignAgentName = null;
        java.lang.String dataCustomerCardId = null;
        com.norvizo.models.NewHouseContractData.SignAgentBean dataSignAgent = null;
        java.lang.String dataHouseArea = null;
        java.lang.String dataHouseAreaJavaLangStringMboundView4AndroidStringHouseArea = null;
        java.lang.String dataPropertyAddress = null;
        java.lang.String dataCustomerPhone = null;
        double dataSignAgentRate = 0;
        com.norvizo.models.NewHouseContractData.CustomerBean dataCustomer = null;
        com.norvizo.models.NewHouseContractData data = mData;
        java.lang.String dataCustomerName = null;
        java.lang.String dataSignAgentPhone = null;
        java.lang.String dataSignAgentRateInt100JavaLangString = null;
        double dataSignAgentRateInt100 = 0;

        // Either bit recomputes every value; a null model leaves all sub-objects null and the rate
        // at 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.signAgent
                    dataSignAgent = data.getSignAgent();
                    // read data.houseArea
                    dataHouseArea = data.getHouseArea();
                    // read data.propertyAddress
                    dataPropertyAddress = data.getPropertyAddress();
                    // read data.customer
                    dataCustomer = data.getCustomer();
                }


                // A missing agent leaves its name and phone null and the rate at 0, so the rate
                // text becomes "0.0 %".
                if (dataSignAgent != null) {
                    // read data.signAgent.name
                    dataSignAgentName = dataSignAgent.getName();
                    // read data.signAgent.phone
                    dataSignAgentPhone = dataSignAgent.getPhone();
                    // read data.signAgent.rate
                    dataSignAgentRate = dataSignAgent.getRate();
                }


                // read data.houseArea + " "
                dataHouseAreaJavaLangStringMboundView4AndroidStringHouseArea = (dataHouseArea) + (" ");


                // A missing customer leaves its three strings null, which show as empty text.
                if (dataCustomer != null) {
                    // read data.customer.cardId
                    dataCustomerCardId = dataCustomer.getCardId();
                    // read data.customer.phone
                    dataCustomerPhone = dataCustomer.getPhone();
                    // read data.customer.name
                    dataCustomerName = dataCustomer.getName();
                }
            // read data.signAgent.rate * 100
            dataSignAgentRateInt100 = (dataSignAgentRate) * (100);
            // read data.houseArea + " "  + @string/house_area
            dataHouseAreaJavaLangStringMboundView4AndroidStringHouseArea = ((dataHouseAreaJavaLangStringMboundView4AndroidStringHouseArea) + (mboundView4.getResources().getString(R.string.house_area)));
            // read data.signAgent.rate * 100 + " %"
            dataSignAgentRateInt100JavaLangString = (dataSignAgentRateInt100) + (" %");
        }
        // The area line is houseArea, a space and the house_area resource read through
        // mboundView4; Java concatenation turns a null houseArea into the text "null ". The rate
        // is multiplied by 100 as a double and joined with " %", so a rate of 0.5 gives "50.0 %".
        if ((dirtyFlags & 0x3L) != 0) {

            // Slots 1 to 3 get the customer's name, phone and card id, slot 4 the area line, 7 and
            // 8 the agent's phone and rate, 5 the address and 6 the agent's name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataCustomerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCustomerPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataCustomerCardId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataHouseAreaJavaLangStringMboundView4AndroidStringHouseArea);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataSignAgentPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataSignAgentRateInt100JavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.realEstateTv, dataPropertyAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView18, dataSignAgentName);
        }
    }

    public static CellContractNeedDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil, which may attach the row to the given parent and returns
     * this binding type.
     */
    public static CellContractNeedDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (CellContractNeedDetailBinding)android.databinding.DataBindingUtil.<CellContractNeedDetailBinding>inflate(inflater, R.layout.cell_contract_need_detail, root, attachToRoot, bindingComponent);
    }
    public static CellContractNeedDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CellContractNeedDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // A detached inflation is routed through bind so the root tag check still applies.
        return bind(inflater.inflate(R.layout.cell_contract_need_detail, null, false), bindingComponent);
    }
    public static CellContractNeedDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CellContractNeedDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException reports the tag that
        // was found.
        if (!"layout/cell_contract_need_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellContractNeedDetailBinding(bindingComponent, view);
    }
}
