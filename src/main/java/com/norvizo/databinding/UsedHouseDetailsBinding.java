/*
 * Binds a house-detail screen layout to a HouseDetailData model through the Android data binding
 * library. The constructor maps the inflated view tree into fields by index, registers five
 * included child bindings and calls invalidateAll to schedule a first bind. setHouse stores the
 * model, sets a dirty bit and requests a rebind. executeBindings later takes and clears the dirty
 * bits under the object lock, reads the model's getters once, writes texts and visibilities, hands
 * the model to the child bindings and then runs each child's pending bindings. The static inflate
 * and bind helpers build instances, and bind rejects a view whose tag does not name this layout.
 */
package com.norvizo.databinding;

import android.view.View;

public class UsedHouseDetailsBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the layouts included under the view at index 1: five included layouts whose
     * bindings fill indices 14 to 18 of the 25-slot bindings array, which spans indices 0 to 24.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"act_used_house_introduce", "act_rent_house_introduce", "act_house_detail_agent", "act_house_detail_describe", "act_house_detail_equal_estate"},
            new int[] {14, 15, 16, 17, 18},
            new int[] {com.norvizo.R.layout.act_used_house_introduce, com.norvizo.R.layout.act_rent_house_introduce, com.norvizo.R.layout.act_house_detail_agent, com.norvizo.R.layout.act_house_detail_describe, com.norvizo.R.layout.act_house_detail_equal_estate});
        // Maps view ids to binding indices 19 to 24, so mapBindings can find those views by id and
        // put each one into its slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvizo.R.id.scrollView, 19);
        sViewsWithIds.put(com.norvizo.R.id.view_page, 20);
        sViewsWithIds.put(com.norvizo.R.id.flex_box_house_detail, 21);
        sViewsWithIds.put(com.norvizo.R.id.line_tag, 22);
        sViewsWithIds.put(com.norvizo.R.id.down_house, 23);
        sViewsWithIds.put(com.norvizo.R.id.btn_report, 24);
    }
    // views
    public final android.widget.LinearLayout bottomLayout;
    public final android.widget.TextView btnReport;
    public final android.widget.TextView downHouse;
    public final com.google.android.flexbox.FlexboxLayout flexBoxHouseDetail;
    public final android.view.View lineTag;
    public final android.widget.LinearLayout llUsedPrice;
    /**
     * The number in each boundView name is not always its array index: boundView13, boundView14
     * and boundView15 are read from indices 16, 17 and 18.
     */
    private final android.widget.RelativeLayout boundView0;
    private final android.widget.LinearLayout boundView1;
    private final android.widget.LinearLayout boundView10;
    private final android.widget.TextView boundView11;
    private final android.widget.TextView boundView12;
    private final com.norvizo.databinding.ActHouseDetailAgentBinding boundView13;
    private final com.norvizo.databinding.ActHouseDetailDescribeBinding boundView14;
    private final com.norvizo.databinding.ActHouseDetailEqualEstateBinding boundView15;
    private final android.widget.TextView boundView2;
    private final android.widget.TextView boundView4;
    private final android.widget.TextView boundView5;
    private final android.widget.TextView boundView6;
    private final android.widget.TextView boundView7;
    private final android.widget.TextView boundView8;
    private final android.widget.TextView boundView9;
    public final com.norvizo.databinding.ActRentHouseIntroduceBinding rentHousedIntroduce;
    public final android.widget.ScrollView scrollView;
    public final com.norvizo.databinding.ActUsedHouseIntroduceBinding usedHousedIntroduce;
    public final com.tmall.ultraviewpager.UltraViewPager viewPage;
    // variables
    private com.norvizo.models.HouseDetailData mHouse;

    public UsedHouseDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 2 reserves the local field ids 0 and 1 that onFieldChange maps to the two
        // introduce bindings.
        super(bindingComponent, root, 2);
        // Walks the root view and fills a 25-slot array, one slot per index used below, including
        // the included bindings at 14 to 18.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.bottomLayout = (android.widget.LinearLayout) bindings[13];
        // Clears the tag that was used to find this view while mapping, so the tag slot is free
        // afterwards.
        this.bottomLayout.setTag(null);
        this.btnReport = (android.widget.TextView) bindings[24];
        this.downHouse = (android.widget.TextView) bindings[23];
        this.flexBoxHouseDetail = (com.google.android.flexbox.FlexboxLayout) bindings[21];
        this.lineTag = (android.view.View) bindings[22];
        this.llUsedPrice = (android.widget.LinearLayout) bindings[3];
        this.llUsedPrice.setTag(null);
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView10 = (android.widget.LinearLayout) bindings[10];
        this.boundView10.setTag(null);
        this.boundView11 = (android.widget.TextView) bindings[11];
        this.boundView11.setTag(null);
        this.boundView12 = (android.widget.TextView) bindings[12];
        this.boundView12.setTag(null);
        this.boundView13 = (com.norvizo.databinding.ActHouseDetailAgentBinding) bindings[16];
        // Registers the included binding with this one as its container, so it takes part in this
        // binding's rebind cycle.
        setContainedBinding(this.boundView13);
        this.boundView14 = (com.norvizo.databinding.ActHouseDetailDescribeBinding) bindings[17];
        setContainedBinding(this.boundView14);
        this.boundView15 = (com.norvizo.databinding.ActHouseDetailEqualEstateBinding) bindings[18];
        setContainedBinding(this.boundView15);
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView4 = (android.widget.TextView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (android.widget.TextView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (android.widget.TextView) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (android.widget.TextView) bindings[7];
        this.boundView7.setTag(null);
        this.boundView8 = (android.widget.TextView) bindings[8];
        this.boundView8.setTag(null);
        this.boundView9 = (android.widget.TextView) bindings[9];
        this.boundView9.setTag(null);
        this.rentHousedIntroduce = (com.norvizo.databinding.ActRentHouseIntroduceBinding) bindings[15];
        setContainedBinding(this.rentHousedIntroduce);
        this.scrollView = (android.widget.ScrollView) bindings[19];
        this.usedHousedIntroduce = (com.norvizo.databinding.ActUsedHouseIntroduceBinding) bindings[14];
        setContainedBinding(this.usedHousedIntroduce);
        this.viewPage = (com.tmall.ultraviewpager.UltraViewPager) bindings[20];
        // Stores this binding on the root view so DataBindingUtil can look it up from the view
        // later.
        setRootTag(root);
        // Schedules the first full bind so views show the current model, which is null until
        // setHouse is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than OR-ing it in, so the field's starting value of all bits
                // set is replaced by the invalidate-all bit alone; 0x8 falls inside the 0xc mask
                // that executeBindings tests, so a full refresh follows.
                mDirtyFlags = 0x8L;
        }
        // Each child is invalidated before requestRebind, so the next pass rebinds the children as
        // well.
        usedHousedIntroduce.invalidateAll();
        rentHousedIntroduce.invalidateAll();
        boundView13.invalidateAll();
        boundView14.invalidateAll();
        boundView15.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock, then each child in turn, and returns true
        // at the first one with work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (usedHousedIntroduce.hasPendingBindings()) {
            return true;
        }
        if (rentHousedIntroduce.hasPendingBindings()) {
            return true;
        }
        if (boundView13.hasPendingBindings()) {
            return true;
        }
        if (boundView14.hasPendingBindings()) {
            return true;
        }
        if (boundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch (variableId) {
            // 34 is the variable id for house; any other id returns false, telling the caller this
            // binding does not hold that variable.
            case 34 :
                setHouse((com.norvizo.models.HouseDetailData) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the reference with no null check; a null model makes the next pass write null text
     * and hide the price, rent and equal-estate blocks.
     */
    public void setHouse(com.norvizo.models.HouseDetailData House) {
        this.mHouse = House;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners registered on this binding that property 34 changed, before requesting
        // the rebind.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public com.norvizo.models.HouseDetailData getHouse() {
        return mHouse;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUsedHousedIntroduce((com.norvizo.databinding.ActUsedHouseIntroduceBinding) object, fieldId);
            case 1 :
                return onChangeRentHousedIntroduce((com.norvizo.databinding.ActRentHouseIntroduceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUsedHousedIntroduce(com.norvizo.databinding.ActUsedHouseIntroduceBinding UsedHousedIntroduce, int fieldId) {
        // Only fieldId 0 sets a bit; any other field id returns false and marks nothing dirty.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x1 lies outside the 0xc mask, so by itself it makes executeBindings
                    // skip the model reads, while the children still run at the end of that pass.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRentHousedIntroduce(com.norvizo.databinding.ActRentHouseIntroduceBinding RentHousedIntroduce, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a setHouse call made during binding
        // sets fresh bits for the following pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String houseTitle = null;
        com.norvizo.models.HouseDetailData house = mHouse;
        int houseSameHouseCount = 0;
        java.lang.String houseGetLoanAmountStr = null;
        java.lang.String houseSize = null;
        int houseUiType = 0;
        int houseSameHouseCountViewGONEViewVISIBLE = 0;
        java.lang.String houseGetSaleLowStr = null;
        java.lang.String houseGetDownPayment = null;
        java.lang.String housePrice = null;
        java.lang.String houseRoomType = null;
        java.lang.String houseRentPrice = null;
        int houseUiTypePriceBoundViewVISIBLEViewGONE = 0;
        int houseUiTypeRentBoundViewVISIBLEViewGONE = 0;

        // 0xc combines the house bit 0x4 and the invalidate-all bit 0x8; after setHouse the flags
        // are 0x4, 0x4 & 0xc = 4, so the model is read.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null model every string stays null and both ints stay 0, so the
                // visibility choices below give GONE for the equal-estate block and for both price
                // blocks.
                if (house != null) {
                    // read house.getTitle()
                    houseTitle = house.getTitle();
                    // read house.getSameHouseCount()
                    houseSameHouseCount = house.getSameHouseCount();
                    // read house.getLoanAmountStr()
                    houseGetLoanAmountStr = house.getLoanAmountStr();
                    // read house.getSize()
                    houseSize = house.getSize();
                    // read house.getUiType()
                    houseUiType = house.getUiType();
                    // read house.getSaleLowStr()
                    houseGetSaleLowStr = house.getSaleLowStr();
                    // read house.getDownPayment()
                    houseGetDownPayment = house.getDownPayment();
                    // read house.getSalePrice()
                    housePrice = house.getSalePrice();
                    // read house.getRoomType()
                    houseRoomType = house.getRoomType();
                    // read house.getRentPrice()
                    houseRentPrice = house.getRentPrice();
                }


                // read house.getSameHouseCount() == 0 ? View.GONE : View.VISIBLE
                houseSameHouseCountViewGONEViewVISIBLE = ((houseSameHouseCount) == (0)) ? View.GONE : View.VISIBLE;
                // read house.getUiType() == 1 ? View.VISIBLE : View.GONE
                houseUiTypePriceBoundViewVISIBLEViewGONE = ((houseUiType) == (1)) ? View.VISIBLE : View.GONE;
                // read house.getUiType() == 2 ? View.VISIBLE : View.GONE
                houseUiTypeRentBoundViewVISIBLEViewGONE = ((houseUiType) == (2)) ? View.VISIBLE : View.GONE;
        }
        // Example of the visibility choices above: uiType 1 shows llUsedPrice and hides
        // boundView10, uiType 2 does the reverse, and any other value hides both.
        if ((dirtyFlags & 0xcL) != 0) {

            this.llUsedPrice.setVisibility(houseUiTypePriceBoundViewVISIBLEViewGONE);
            this.boundView10.setVisibility(houseUiTypeRentBoundViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView11, houseRentPrice);
            // houseSize is written to both boundView12 and boundView8, one inside the rent block
            // and one inside the used-price block.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView12, houseSize);
            this.boundView13.setAgent(house);
            this.boundView14.setDescribe(house);
            // Hides the whole equal-estate layout when getSameHouseCount returns 0 and shows it
            // for any other count, negative ones included.
            this.boundView15.getRoot().setVisibility(houseSameHouseCountViewGONEViewVISIBLE);
            this.boundView15.setEst(house);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView2, houseTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView4, housePrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView5, houseGetSaleLowStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView6, houseGetDownPayment);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView7, houseGetLoanAmountStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView8, houseSize);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView9, houseRoomType);
            // The same model object is passed to both introduce bindings and to the three included
            // bindings above.
            this.rentHousedIntroduce.setIntroduce(house);
            this.usedHousedIntroduce.setIntroduce(house);
        }
        // Runs on every pass, whatever the mask, so the model set on the children just above
        // reaches their views in this same pass.
        executeBindingsOn(usedHousedIntroduce);
        executeBindingsOn(rentHousedIntroduce);
        executeBindingsOn(boundView13);
        executeBindingsOn(boundView14);
        executeBindingsOn(boundView15);
    }

    public static UsedHouseDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static UsedHouseDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates act_used_house_detail through DataBindingUtil, which builds this binding and
        // can attach the view to root when attachToRoot is true.
        return (UsedHouseDetailsBinding) android.databinding.DataBindingUtil.inflate(inflater, com.norvizo.R.layout.act_used_house_detail, root, attachToRoot, bindingComponent);
    }

    public static UsedHouseDetailsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static UsedHouseDetailsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the layout tag check applies to this
        // path too.
        return bind(inflater.inflate(com.norvizo.R.layout.act_used_house_detail, null, false), bindingComponent);
    }

    public static UsedHouseDetailsBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static UsedHouseDetailsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; a null or different tag fails the equals
        // test and throws with the tag it found.
        if (!"layout/act_used_house_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UsedHouseDetailsBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: usedHousedIntroduce
        0x2L: rentHousedIntroduce
        0x4L: house
        0x8L: invalidate all
    flag mapping end*/
}
