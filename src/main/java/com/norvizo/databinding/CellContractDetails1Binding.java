/*
 * Renders one SellContractDetailsData object into a twelve-view layout: a LinearLayout root and
 * eleven text fields that show contract, estate, house-type, price, staff and tax information.
 * setData (or setVariable with id 17) stores the object, marks it dirty and requests a rebind.
 * executeBindings later takes and clears the dirty flags under a lock, builds every display string
 * from the current data, and writes all eleven fields in one pass. Four optional tax values each
 * choose between a formatted value and a "not recorded" resource string, and that choice is
 * tracked through extra flag bits. The static inflate and bind helpers create instances, and bind
 * first checks the root view's layout tag.
 */
package com.norvizo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ixmeren.common.util.TimeUtils;
import cn.ixmeren.common.view.MyTextView;

import com.norvizo.R;
import com.norvizo.models.SellContractDetailsData;

public class CellContractDetails1Binding extends ViewDataBinding {
    /**
     * Both are null, so mapBindings finds no included layouts and no views known only by id; each
     * view is taken from the bindings array by its index.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView textView23;
    private final LinearLayout rootLayout;
    private final TextView contractNumberView;
    private final TextView taxPriceView;
    private final TextView taxTimeView;
    private final MyTextView estateRoomView;
    private final TextView sizeView;
    private final TextView strikePriceView;
    private final TextView customServiceView;
    private final TextView createTimeView;
    private final TextView tevalPriceView;
    private final TextView tevalTimeView;
    /**
     * May be null; executeBindings then renders default values (zeros and null strings) rather
     * than skipping the views.
     */
    private SellContractDetailsData mData;
    // bit 0x1: data changed, bit 0x2: full rebind, higher bits: branch selection during binding
    private long mDirtyFlags = -1;

    public CellContractDetails1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 12 is the number of bound views, so the array has indices 0 to 11, which the casts below
        // take; the count and the indices must match the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each mapped view's tag is cleared after lookup, so tags left in the views are not
        // mistaken for binding markers later.
        this.rootLayout.setTag(null);
        this.contractNumberView = (TextView) bindings[1];
        this.contractNumberView.setTag(null);
        this.taxPriceView = (TextView) bindings[10];
        this.taxPriceView.setTag(null);
        this.taxTimeView = (TextView) bindings[11];
        this.taxTimeView.setTag(null);
        this.estateRoomView = (MyTextView) bindings[2];
        this.estateRoomView.setTag(null);
        this.sizeView = (TextView) bindings[4];
        this.sizeView.setTag(null);
        this.strikePriceView = (TextView) bindings[5];
        this.strikePriceView.setTag(null);
        this.customServiceView = (TextView) bindings[6];
        this.customServiceView.setTag(null);
        this.createTimeView = (TextView) bindings[7];
        this.createTimeView.setTag(null);
        this.tevalPriceView = (TextView) bindings[8];
        this.tevalPriceView.setTag(null);
        this.tevalTimeView = (TextView) bindings[9];
        this.tevalTimeView.setTag(null);
        this.textView23 = (TextView) bindings[3];
        this.textView23.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flags rather than OR-ing them, which replaces the initial -1; a pending
            // 0x1 bit is lost, but 0x2 passes the same 0x3 test in executeBindings, so nothing
            // goes unrendered.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 before the constructor's
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 17 is the variable id for data; any other id returns false so the caller knows the
            // variable was not taken.
            case 17:
                setData((SellContractDetailsData) variable);
                return true;
        }
        return false;
    }

    public void setData(SellContractDetailsData Data) {
        // The field is written outside the lock; only the dirty bit is guarded, and
        // executeBindings reads the field afterwards.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for id 17 before the rebind is scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public SellContractDetailsData getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given 0 observed fields, so no field-change callbacks are
        // expected and none trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the flags and clears them in one locked step, so a setData that arrives during
            // binding sets a new bit and causes another pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String taxPriceText = null;
        String estateNameRoomNum = null;
        String tevalPrice = null;
        String taxTimeText = null;
        String strikePriceText = null;
        String estateName = null;
        String roomNum = null;
        SellContractDetailsData.CustomServiceBean customService = null;
        String createTimeText = null;
        int size = 0;
        SellContractDetailsData.TaxsValueBean taxsValue = null;
        int room = 0;
        int hall = 0;
        int balcony = 0;
        String taxPrice = null;
        String sizeText = null;
        String tevalTime = null;
        String houseTypeText = null;
        // Reads mData once into a local, so the whole pass uses a single object even if setData
        // replaces it meanwhile.
        SellContractDetailsData data = mData;
        boolean tevalTimeEmpty = false;
        String taxPriceWithUnit = null;
        String customServiceFullName = null;
        boolean taxPriceEmpty = false;
        String tevalPriceWithUnit = null;
        String contractNumber = null;
        int strikePrice = 0;
        boolean tevalPriceEmpty = false;
        String tevalTimeText = null;
        boolean taxTimeEmpty = false;
        String formattedTaxTime = null;
        String taxTime = null;
        SellContractDetailsData.EstateBean estate = null;
        int toilet = 0;
        String formattedTevalTime = null;
        String tevalPriceText = null;
        String createTime = null;

        // Runs only when data changed (0x1) or a full rebind was asked for (0x2); otherwise no
        // strings are built and no view is written.
        if ((dirtyFlags & 0x3L) != 0) {
            // With null data the ints stay 0 and the strings null, so sizeText still becomes "0"
            // followed by the house_area string.
            if (data != null) {
                roomNum = data.getRoomNum();
                customService = data.getCustomService();
                size = data.getSize();
                taxsValue = data.getTaxsValue();
                room = data.getRoom();
                hall = data.getHall();
                balcony = data.getBalcony();
                contractNumber = data.getContractNumber();
                strikePrice = data.getStrikePrice();
                estate = data.getEstate();
                toilet = data.getToilet();
                createTime = data.getCreateTime();
            }
            if (customService != null) {
                customServiceFullName = customService.getFullName();
            }
            sizeText = new StringBuilder().append(size)
                    .append(sizeView.getResources().getString(R.string.house_area)).toString();
            String roomText = new StringBuilder().append(room)
                    .append(textView23.getResources().getString(R.string.house_room)).toString();
            strikePriceText = new StringBuilder().append(strikePrice)
                    .append(strikePriceView.getResources().getString(R.string.base_Wan)).toString();
            // createTime is passed on as read, even when it is null.
            createTimeText = TimeUtils.dateReplaceT(createTime);
            if (taxsValue != null) {
                tevalPrice = taxsValue.getTevalPrice();
                taxPrice = taxsValue.getTaxPrice();
                tevalTime = taxsValue.getTevalTime();
                taxTime = taxsValue.getTaxTime();
            }
            if (estate != null) {
                estateName = estate.getName();
            }
            // Builds the house-type text in stages; with room 3, hall 2, toilet 1 and balcony 1
            // the result is "3", house_room, "2", house_house, "1", house_toilet, "1",
            // house_balcony.
            String roomHallText = new StringBuilder().append(roomText).append(hall).toString();
            tevalPriceEmpty = TextUtils.isEmpty(tevalPrice);
            taxPriceEmpty = TextUtils.isEmpty(taxPrice);
            tevalTimeEmpty = TextUtils.isEmpty(tevalTime);
            taxTimeEmpty = TextUtils.isEmpty(taxTime);
            // StringBuilder appends a null String as "null", so an estate of null with roomNum
            // "12" yields "null12".
            estateNameRoomNum = new StringBuilder().append(estateName).append(roomNum).toString();
            // Marks branch bits: 0x100 or 0x200 for teval price present or empty, 0x4 or 0x8 for
            // tax price, 0x40 or 0x80 for teval time, and 0x10 or 0x20 for tax time. The repeated
            // 0x3 tests are always true inside this block.
            if ((dirtyFlags & 0x3L) != 0) {
                if (tevalPriceEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (taxPriceEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (tevalTimeEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (taxTimeEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            String roomHallHouseText = new StringBuilder().append(roomHallText)
                    .append(textView23.getResources().getString(R.string.house_house)).toString();
            String roomHallHouseToiletCount = new StringBuilder().append(roomHallHouseText)
                    .append(toilet).toString();
            String roomHallHouseToiletText = new StringBuilder().append(roomHallHouseToiletCount)
                    .append(textView23.getResources().getString(R.string.house_toilet)).toString();
            String roomHallHouseToiletBalconyCount = new StringBuilder().append(roomHallHouseToiletText)
                    .append(balcony).toString();
            houseTypeText = new StringBuilder().append(roomHallHouseToiletBalconyCount)
                    .append(textView23.getResources().getString(R.string.house_balcony)).toString();
        }
        // The unit string is built only when the tax price is non-empty; for example, "1.5"
        // becomes "1.5" followed by record_unit.
        if ((dirtyFlags & 0x4L) != 0) {
            taxPriceWithUnit = new StringBuilder().append(taxPrice)
                    .append(taxPriceView.getResources().getString(R.string.record_unit)).toString();
        }
        if ((dirtyFlags & 0x100L) != 0) {
            tevalPriceWithUnit = new StringBuilder().append(tevalPrice)
                    .append(tevalPriceView.getResources().getString(R.string.record_unit)).toString();
        }
        // Dates are formatted only for non-empty values, so dateReplaceT never receives an empty
        // tax or teval time.
        if ((dirtyFlags & 0x10L) != 0) {
            formattedTaxTime = TimeUtils.dateReplaceT(taxTime);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            formattedTevalTime = TimeUtils.dateReplaceT(tevalTime);
        }
        // TextUtils.isEmpty is true for both null and "", and either case shows the not_record
        // string instead of a value.
        if ((dirtyFlags & 0x3L) != 0) {
            if (taxPriceEmpty) {
                taxPriceText = taxPriceView.getResources().getString(R.string.not_record);
            } else {
                taxPriceText = taxPriceWithUnit;
            }
            if (taxTimeEmpty) {
                taxTimeText = taxTimeView.getResources().getString(R.string.not_record);
            } else {
                taxTimeText = formattedTaxTime;
            }
            if (tevalTimeEmpty) {
                tevalTimeText = tevalTimeView.getResources().getString(R.string.not_record);
            } else {
                tevalTimeText = formattedTevalTime;
            }
            if (tevalPriceEmpty) {
                tevalPriceText = tevalPriceView.getResources().getString(R.string.not_record);
            } else {
                tevalPriceText = tevalPriceWithUnit;
            }
        }

        // All eleven fields are written together; branch bits alone never reach here, because they
        // are set only inside the 0x3 block above.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.contractNumberView, contractNumber);
            TextViewBindingAdapter.setText(this.taxPriceView, taxPriceText);
            TextViewBindingAdapter.setText(this.taxTimeView, taxTimeText);
            TextViewBindingAdapter.setText(this.estateRoomView, estateNameRoomNum);
            TextViewBindingAdapter.setText(this.sizeView, sizeText);
            TextViewBindingAdapter.setText(this.strikePriceView, strikePriceText);
            TextViewBindingAdapter.setText(this.customServiceView, customServiceFullName);
            TextViewBindingAdapter.setText(this.createTimeView, createTimeText);
            TextViewBindingAdapter.setText(this.tevalPriceView, tevalPriceText);
            TextViewBindingAdapter.setText(this.tevalTimeView, tevalTimeText);
            TextViewBindingAdapter.setText(this.textView23, houseTypeText);
        }
    }

    public static CellContractDetails1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the application's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CellContractDetails1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates the view tree for cell_contract_details_1 and returns
        // the binding for it, cast to this class.
        return (CellContractDetails1Binding) DataBindingUtil.inflate(inflater, R.layout.cell_contract_details_1, root,
                attachToRoot, bindingComponent);
    }

    public static CellContractDetails1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CellContractDetails1Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching it, then goes through bind so the tag
        // check applies.
        return bind(inflater.inflate(R.layout.cell_contract_details_1, null, false), bindingComponent);
    }

    public static CellContractDetails1Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CellContractDetails1Binding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/cell_contract_details_1_0"; a missing (null) or
        // different tag fails the equals test and throws with the actual tag in the message.
        if (!"layout/cell_contract_details_1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellContractDetails1Binding(bindingComponent, view);
    }
}
