/*
 * Binds a traded-detail screen: one QueryTradedDetail and two SameTraded objects fill five text
 * views and drive three included child bindings. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later snapshots those bits and updates only
 * the view groups whose mask matches. Each SameTraded decides, by id > 0, whether its included
 * section is shown, and is then passed to that child; the detail goes to the introduce child.
 * Every pass ends by running the three children, so the whole tree updates together.
 */
package com.norvizo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tmall.ultraviewpager.UltraViewPager;
import com.norvizo.R;
import com.norvizo.models.QueryTradedDetail;
import com.norvizo.models.SameTraded;

public class ActQueryTradedDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView btnReadDetails;
    public final LinearLayout colorLayout1;
    public final LinearLayout colorLayout2;
    public final LinearLayout colorLayout3;
    public final TextView houseSize;
    private SameTraded mSameEstate;
    private SameTraded mSameRoom;
    private QueryTradedDetail mDetail;
    /**
     * Bit set of pending changes: 0x1 sameEstate, 0x2 sameRoom, 0x4 detail, 0x8 full refresh. It
     * starts at -1, so every bit is set until the constructor's invalidateAll replaces it with
     * 0x8. It is read and written only inside synchronized (this).
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    /**
     * Child bindings for the three included layouts. This binding invalidates, queries and
     * executes them along with itself.
     */
    private final ActQueryTradedIntroduceBinding mboundView11;
    private final ActQueryTradedEqualHousetypeBinding mboundView12;
    private final ActQueryTradedEqualEstateBinding mboundView13;
    private final TextView mboundView2;
    public final TextView priceDownPayment;
    public final TextView priceSell;
    public final ScrollView scrollView;
    public final TextView textView;
    public final UltraViewPager viewPage;

    static {
        // The size 16 matches the slot count passed to mapBindings. The three includes sit under
        // slot 1 (mboundView1) and take slots 6, 7 and 8, in the same order as the layout names
        // and resource ids.
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(1,
                new String[]{"act_query_traded_introduce", "act_query_traded_equal_housetype", "act_query_traded_equal_estate"},
                new int[]{6, 7, 8},
                new int[]{R.layout.act_query_traded_introduce, R.layout.act_query_traded_equal_housetype, R.layout.act_query_traded_equal_estate});
        // Views known only by id take slots 9 to 15. Slots 0 to 5 hold the bound root and text
        // views, which the constructor reads by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_read_details, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.view_page, 11);
        sViewsWithIds.put(R.id.color_layout1, 12);
        sViewsWithIds.put(R.id.textView, 13);
        sViewsWithIds.put(R.id.color_layout2, 14);
        sViewsWithIds.put(R.id.color_layout3, 15);
    }

    public ActQueryTradedDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the root view once and fills a 16-slot array. Each cast below must agree with the
        // slot numbers set in the static block, or a ClassCastException follows.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnReadDetails = (TextView) bindings[9];
        this.colorLayout1 = (LinearLayout) bindings[12];
        this.colorLayout2 = (LinearLayout) bindings[14];
        this.colorLayout3 = (LinearLayout) bindings[15];
        this.houseSize = (TextView) bindings[5];
        // Clears the tag used to locate this view during mapping, leaving the tag free. The same
        // is done for each bound view below.
        this.houseSize.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ActQueryTradedIntroduceBinding) bindings[6];
        // Links the child to this binding so that the child's rebind requests go through this one.
        // The other two includes are linked the same way.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (ActQueryTradedEqualHousetypeBinding) bindings[7];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (ActQueryTradedEqualEstateBinding) bindings[8];
        setContainedBinding(this.mboundView13);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.priceDownPayment = (TextView) bindings[4];
        this.priceDownPayment.setTag(null);
        this.priceSell = (TextView) bindings[3];
        this.priceSell.setTag(null);
        this.scrollView = (ScrollView) bindings[10];
        this.textView = (TextView) bindings[13];
        this.viewPage = (UltraViewPager) bindings[11];
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Forces a first full pass, so all views are filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Assigns rather than ORs, because 0x8 alone is enough: it is part of each
                    // mask (0x9, 0xa, 0xc) checked in executeBindings, so every group
                    // re-evaluates.
                    mDirtyFlags = 0x8L;
        }
        // The children are marked too, so a full refresh also reaches the included sections when
        // they run at the end of executeBindings.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        // Schedules executeBindings to run later instead of touching views now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any of this binding's own bits remain. Otherwise it checks each
            // child in turn and stops at the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Maps variable ids to setters: 80 to sameEstate, 81 to sameRoom and 21 to detail. Any
        // other id returns false with nothing changed, and a value of the wrong type throws
        // ClassCastException at the cast.
        switch (variableId) {
            case 80:
                setSameEstate((SameTraded) variable);
                break;
            case 81:
                setSameRoom((SameTraded) variable);
                break;
            case 21:
                setDetail((QueryTradedDetail) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSameEstate(SameTraded SameEstate) {
        this.mSameEstate = SameEstate;
        synchronized (this) {
            // Marks only the sameEstate group dirty. Setting the same object again still forces
            // that group to rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    public SameTraded getSameEstate() {
        return mSameEstate;
    }

    public void setSameRoom(SameTraded SameRoom) {
        this.mSameRoom = SameRoom;
        synchronized (this) {
            // Bit 0x2 drives the sameRoom mask 0xa in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    public SameTraded getSameRoom() {
        return mSameRoom;
    }

    public void setDetail(QueryTradedDetail Detail) {
        this.mDetail = Detail;
        synchronized (this) {
            // Bit 0x4 drives the detail mask 0xc, which covers all five text views and the
            // introduce child.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public QueryTradedDetail getDetail() {
        return mDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because none of the three variables is observed for field changes. Only
        // setter calls and invalidateAll mark bits dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A setter called during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean sameEstateIdInt0 = false;
        java.lang.String detailStrikePrice = null;
        // Each field is read once into a local, so the whole pass works from one consistent set of
        // values.
        SameTraded sameEstate = mSameEstate;
        SameTraded sameRoom = mSameRoom;
        java.lang.String detailTaxsValueTaxPrice = null;
        java.lang.String detailTitle = null;
        QueryTradedDetail Detail = mDetail;
        java.lang.String detailTaxsValueTevalPrice = null;
        int sameRoomIdInt0ViewVISIBLEViewGONE = 0;
        int sameEstateId = 0;
        QueryTradedDetail.TaxsValueBean detailTaxsValue = null;
        int sameRoomId = 0;
        int sameEstateIdInt0ViewVISIBLEViewGONE = 0;

        // Runs when sameEstate changed (0x1) or on a full refresh (0x8). A null sameEstate leaves
        // the id at 0, and an id of 0 or below gives View.GONE, while an id of 5 gives
        // View.VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {
            if (sameEstate != null) {
                // read sameEstate.id
                sameEstateId = sameEstate.getId();
            }


            // read sameEstate.id > 0
            sameEstateIdInt0 = (sameEstateId) > (0);
            if ((dirtyFlags & 0x9L) != 0) {
                if (sameEstateIdInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read sameEstate.id > 0 ? View.VISIBLE : View.GONE
            sameEstateIdInt0ViewVISIBLEViewGONE = ((sameEstateIdInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        boolean sameRoomIdInt0 = false;
        // Same rule for sameRoom under mask 0xa: a null sameRoom or an id <= 0 hides the
        // house-type section, and any positive id shows it.
        if ((dirtyFlags & 0xaL) != 0) {
            if (sameRoom != null) {
                // read sameRoom.id
                sameRoomId = sameRoom.getId();
            }


            // read sameRoom.id > 0
            sameRoomIdInt0 = (sameRoomId) > (0);
            if ((dirtyFlags & 0xaL) != 0) {
                if (sameRoomIdInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read sameRoom.id > 0 ? View.VISIBLE : View.GONE
            sameRoomIdInt0ViewVISIBLEViewGONE = ((sameRoomIdInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Under mask 0xc the detail strings are read. A null detail, or a null taxsValue, leaves
        // the matching strings null, and those text views are then cleared.
        if ((dirtyFlags & 0xcL) != 0) {
            if (Detail != null) {
                // read detail.strikePrice
                detailStrikePrice = Detail.getStrikePrice();
                // read detail.title
                detailTitle = Detail.getTitle();
                // read detail.taxsValue
                detailTaxsValue = Detail.getTaxsValue();
            }
            if (detailTaxsValue != null) {
                // read detail.taxsValue.taxPrice
                detailTaxsValueTaxPrice = detailTaxsValue.getTaxPrice();
                // read detail.taxsValue.tevalPrice
                detailTaxsValueTevalPrice = detailTaxsValue.getTevalPrice();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Visibility is set before the child gets the object. The child copies values into its
            // views only when it runs at the end of this method.
            this.mboundView13.getRoot().setVisibility(sameEstateIdInt0ViewVISIBLEViewGONE);
            this.mboundView13.setSame(sameEstate);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The house-type child gets sameRoom even when the section is hidden, so its views
            // stay in step with the current value.
            this.mboundView12.getRoot().setVisibility(sameRoomIdInt0ViewVISIBLEViewGONE);
            this.mboundView12.setSame(sameRoom);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // houseSize shows taxsValue.taxPrice and priceDownPayment shows taxsValue.tevalPrice.
            // priceSell shows strikePrice, and mboundView2 shows the title.
            TextViewBindingAdapter.setText(this.houseSize, detailTaxsValueTaxPrice);
            // The introduce child receives the whole detail object and reads its own values from
            // it.
            this.mboundView11.setDetail(Detail);
            TextViewBindingAdapter.setText(this.mboundView2, detailTitle);
            TextViewBindingAdapter.setText(this.priceDownPayment, detailTaxsValueTevalPrice);
            TextViewBindingAdapter.setText(this.priceSell, detailStrikePrice);
        }
        // Runs the children after this binding has pushed new values into them, so those values
        // reach the child views in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }

    public static ActQueryTradedDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads that take no component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActQueryTradedDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches the result to root only when
        // attachToRoot is true.
        return (ActQueryTradedDetailBinding)DataBindingUtil.<ActQueryTradedDetailBinding>inflate(inflater, R.layout.act_query_traded_detail, root, attachToRoot, bindingComponent);
    }

    public static ActQueryTradedDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActQueryTradedDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.act_query_traded_detail, null, false), bindingComponent);
    }

    public static ActQueryTradedDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActQueryTradedDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other or missing tag throws a
        // RuntimeException whose message includes the tag found.
        if (!"layout/act_query_traded_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActQueryTradedDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): sameEstate
        flag 1 (0x2L): sameRoom
        flag 2 (0x4L): detail
        flag 3 (0x8L): null
        flag 4 (0x10L): sameEstate.id > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): sameEstate.id > 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): sameRoom.id > 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): sameRoom.id > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
