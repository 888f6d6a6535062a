/*
 * Connects the views of the act_loan_info_edit layout both ways to the CurrentBean held by a
 * LoanReportData. The constructor takes every view from the layout and clears their tags, then
 * invalidateAll asks for a first bind. executeBindings copies the bean's fields into the views. On
 * that first bind it also attaches text watchers and checked-change listeners, and each of their
 * onChange methods writes the view's value back into the bean. The methods coordinate through
 * mDirtyFlags, which is only read or written while holding the instance lock: bit 0x1 means the
 * bean changed, 0x2 means a new LoanReportData was set, and 0x4 means a full rebind with listener
 * setup. Both radio buttons drive the one isMan flag, and the second button is inverted.
 */
package com.norvizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvizo.R;

/**
 * Binding object for one inflated act_loan_info_edit hierarchy. It keeps direct references to the
 * views, the current LoanReportData and the pending-change flags, and it re-reads
 * data.getCurrent() on every pass so that a replaced bean is picked up.
 */
public class ActLoanInfoEditBinding extends android.databinding.ViewDataBinding  {

    /**
     * Left null because this layout pulls in no other binding layouts, so mapBindings has no
     * included layouts to resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array that the constructor reads. Slots 15 to 26
     * hold views that are found by id and have no binding expressions. Slots 0 to 14 hold the
     * bound views, which mapBindings finds through their layout tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each number here must match the index the constructor casts from, for example
        // bindings[15] becomes scrollView, so changing one side without the other assigns the
        // wrong view.
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.llayout_content, 16);
        sViewsWithIds.put(R.id.tv_loan_money, 17);
        sViewsWithIds.put(R.id.tv_loan_year, 18);
        sViewsWithIds.put(R.id.tv_should_money, 19);
        sViewsWithIds.put(R.id.edt_should_money, 20);
        sViewsWithIds.put(R.id.tv_already_money, 21);
        sViewsWithIds.put(R.id.edt_already_money, 22);
        sViewsWithIds.put(R.id.tv_ncollected_money, 23);
        sViewsWithIds.put(R.id.edt_uncollected_money, 24);
        sViewsWithIds.put(R.id.llybuttom, 25);
        sViewsWithIds.put(R.id.btn_loan, 26);
    }
    // views
    public final android.widget.Button btnLoan;
    public final android.widget.EditText customerOrigin;
    public final android.widget.EditText edtAlreadyMoney;
    public final android.widget.EditText edtHouseAddress;
    public final android.widget.EditText edtLoanMoney;
    public final android.widget.EditText edtLoanYear;
    public final android.widget.EditText edtShouldMoney;
    public final android.widget.EditText edtUncollectedMoney;
    public final android.widget.EditText edtUserAge;
    public final android.widget.EditText edtUserName;
    public final android.widget.EditText edtUserPhone;
    public final android.widget.EditText edtUserRemarks;
    public final android.widget.EditText edtWorkAddress;
    public final android.widget.LinearLayout llayoutContent;
    public final android.widget.LinearLayout llybuttom;
    /**
     * Views that have bound expressions but no id in the layout. They can only be reached through
     * these private fields.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView14;
    /**
     * Radio button whose checked state equals data.current.isMan.
     */
    private final android.support.v7.widget.AppCompatRadioButton mboundView2;
    /**
     * Radio button whose checked state is the opposite of data.current.isMan. It is kept as a
     * separate field because its listener negates the value.
     */
    private final android.support.v7.widget.AppCompatRadioButton mboundView3;
    public final android.widget.EditText originAgentName;
    public final android.widget.EditText originAgentPhone;
    public final android.widget.ScrollView scrollView;
    public final android.widget.TextView tvAlreadyMoney;
    public final android.widget.TextView tvLoanMoney;
    public final android.widget.TextView tvLoanYear;
    public final android.widget.TextView tvNcollectedMoney;
    public final android.widget.TextView tvShouldMoney;
    // variables
    private com.norvizo.models.LoanReportData mData;
    // listeners
    private android.databinding.InverseBindingListener customerOriginandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.current.origin
            //         is data.current.setOrigin((java.lang.String) newValue)
            java.lang.String originValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(customerOrigin);
            // localize variables for thread safety
            com.norvizo.models.LoanReportData dataJavaLangObjectNull = mData;
            // These locals exist only to break the null check into steps. Nothing is written
            // unless both levels of the chain are non-null.
            com.norvizo.models.LoanReportData.CurrentBean dataCurrent = null;
            boolean dataCurrentJavaLangObjectNull = false;
            boolean dataJavaLangObjectNullMDataCurrentJavaLangObjectNull = false;
            dataJavaLangObjectNullMDataCurrentJavaLangObjectNull = (dataJavaLangObjectNull) != (null);
            if (dataJavaLangObjectNullMDataCurrentJavaLangObjectNull) {
                dataCurrent = dataJavaLangObjectNull.getCurrent();
                dataCurrentJavaLangObjectNull = (dataCurrent) != (null);
                if (dataCurrentJavaLangObjectNull) {
                    dataCurrent.setOrigin(((java.lang.String) (originValue)));
                }
            }
        }
    };
    /**
     * Same guarded write-back, here copying edtHouseAddress text into current.houseAddress. An
     * empty field stores whatever getTextString returns for empty text, not null.
     */
    private android.databinding.InverseBindingListener edtHouseAddressandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.current.houseAddress
            //         is data.current.setHouseAddress((java.lang.String) newValue)
            java.lang.String houseAddressValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtHouseAddress);
            // localize variables for thread safety
            com.norvizo.models.LoanReportData dataJavaLangObjectNull = mData;
            com.norvizo.models.LoanReportData.CurrentBean dataCurrent = null;
            boolean dataCurrentJavaLangObjectNull = false;
            boolean dataJavaLangObjectNullMDataCurrentJavaLangObjectNull = false;
            dataJavaLangObjectNullMDataCurrentJavaLangObjectNull = (dataJavaLangObjectNull) != (null);
            if (dataJavaLangObjectNullMDataCurrentJavaLangObjectNull) {
                dataCurrent = dataJavaLangObjectNull.getCurrent();
                dataCurrentJavaLangObjectNull = (dataCurrent) != (null);
                if (dataCurrentJavaLangObjectNull) {
                    dataCurrent.setHouseAddress(((java.lang.String) (houseAddressValue)));
                }
            }
        }
    };
    /**
     * Copies edtLoanMoney text into current.amount as a String with no parsing or validation, so
     * input such as "12a" is stored exactly as typed.
     */
    private android.databinding.InverseBindingListener edtLoanMoneyandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.current.amount
            //         is data.current.setAmount((java.lang.String) newValue)
            java.lang.String amountValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtLoanMoney);
            // localize variables for thread safety
            com.norvizo.models.LoanReportData dataJavaLangObjectNull = mData;
            com.norvizo.models.LoanReportData.CurrentBean dataCurrent = null;
            boolean dataCurrentJavaLangObjectNull = false;
            boolean dataJavaLangObjectNullMDataCurrentJavaLangObjectNull = false;
            dataJavaLangObjectNullMDataCurrentJavaLangObjectNull = (dataJavaLangObjectNull) != (null);
            if (dataJavaLangObjectNullMDataCurrentJavaLangObjectNull) {
                dataCurrent = dataJavaLangObjectNull.getCurrent();
                dataCurrentJavaLangObjectNull = (dataCurrent) != (null);
                if (dataCurrentJavaLangObjectNull) {
                    // The amount stays text on the bean, so any numeric check has to happen
                    // wherever the bean is consumed.
                    dataCurrent.setAmount(((java.lang.String) (amountValue)));
                }
            }
        }
    };
    /**
     * Copies edtLoanYear text into current.years, unparsed, in the same null-guarded way as the
     * other text fields.
     */
    private android.databinding.InverseBindingListener edtLoanYearandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.current.years
            //         is data.current.setYears((java.lang.String) newValue)
            java.lang.String yearsValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtLoanYear);
            // localize variables for thread safety
            com.norvizo.models.LoanReportData dataJavaLangObjectNull = mData;
            com.norvizo.models.LoanReportData.CurrentBean dataCurrent = null;
            boolean dataCurrentJavaLangObjectNull = false;
            boolean dataJavaLangObjectNullMDataCurrentJavaLangObjectNull = false;
            dataJavaLangObjectNullMDataCurrentJavaLangObjectNull = (dataJavaLangObjectNull) != (null);
            if (dataJavaLangObjectNullMDataCurrentJavaLangObjectNull) {
                dataCurrent = dataJavaLangObjectNull.getCurrent();
                dataCurrentJavaLangObjectNull = (dataCurrent) != (null);
                if (dataCurrentJavaLangObjectNull) {
                    dataCurrent.setYears(((java.lang.String) (yearsValue)));
                }
            }
        }
    };
    /**
     * Copies edtUserAge text into current.age as a raw String. Nothing here enforces a numeric
     * range.
     */
    private android.databinding.InverseBindingListener edtUserAgeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.current.age
            //         is data.current.setAge((java.lang.String) newValue)
            java.lang.String ageValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtUserAge);
            // localize variables for thread safety
            com.norvizo.models.LoanReportData dataJavaLangObjectNull = mData;
            com.norvizo.models.LoanReportData.CurrentBean dataCurrent = null;
            boolean dataCurrentJavaLangObjectNull = false;
            boolean dataJavaLangObjectNullMDataCurrentJavaLangObjectNull = false;
            dataJavaLangObjectNullMDataCurrentJavaLangObjectNull = (dataJavaLangObjectNull) != (null);
            if (dataJavaLangObjectNullMDataCurrentJavaLangObjectNull) {
                dataCurrent = dataJavaLangObjectNull.getCurrent();
                dataCurrentJavaLangObjectNull = (dataCurrent) != (null);
                if (dataCurrentJavaLangObjectNull) {
                    dataCurrent.setAge(((java.lang.String) (ageValue)));
                }
            }
        }
    };
    /**
     * Copies edtUserName text into current.name when both mData and its current bean exist.
     */
    private android.databinding.InverseBindingListener edtUserNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.current.name
            //         is data.current.setName((java.lang.String) newValue)
            java.lang.String nameValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtUserName);
            // localize variables for thread safety
            com.norvizo.models.LoanReportData dataJavaLangObjectNull = mData;
            com.norvizo.models.LoanReportData.CurrentBean dataCurrent = null;
            boolean dataCurrentJavaLangObjectNull = false;
            boolean dataJavaLangObjectNullMDataCurrentJavaLangObjectNull = false;
            dataJavaLangObjectNullMDataCurrentJavaLangObjectNull = (dataJavaLangObjectNull) != (null);
            if (dataJavaLangObjectNullMDataCurrentJavaLangObjectNull) {
                dataCurrent = dataJavaLangObjectNull.getCurrent();
                dataCurrentJavaLangObjectNull = (dataCurrent) != (null);
                if (dataCurrentJavaLangObjectNull) {
                    dataCurrent.setName(((java.lang.String) (nameValue)));
                }
            }
        }
    };
    /**
     * Copies edtUserPhone text into current.phone with no format check. Every character typed is
     * kept.
     */
    private android.databinding.InverseBindingListener edtUserPhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.current.phone
            //         is data.current.setPhone((java.lang.String) newValue)
            java.lang.String phoneValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtUserPhone);
            // localize variables for thread safety
            com.norvizo.models.LoanReportData dataJavaLangObjectNull = mData;
            com.norvizo.models.LoanReportData.CurrentBean dataCurrent = null;
            boolean dataCurrentJavaLangObjectNull = false;
            boolean dataJavaLangObjectNullMDataCurrentJavaLangObjectNull = false;
            dataJavaLangObjectNullMDataCurrentJavaLangObjectNull = (dataJavaLangObjectNull) != (null);
            if (dataJavaLangObjectNullMDataCurrentJavaLangObjectNull) {
                dataCurrent = dataJavaLangObjectNull.getCurrent();
                dataCurrentJavaLangObjectNull = (dataCurrent) != (null);
                if (dataCurrentJavaLangObjectNull) {
                    dataCurrent.setPhone(((java.lang.String) (phoneValue)));
                }
            }
        }
    };
    /**
     * Copies edtUserRemarks text into current.remark. It fires on every keystroke, so a long
     * remark is written many times.
     */
    private android.databinding.InverseBindingListener edtUserRemarksandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.current.remark
            //         is data.current.setRemark((java.lang.String) newValue)
            java.lang.String remarkValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtUserRemarks);
            // localize variables for thread safety
            com.norvizo.models.LoanReportData dataJavaLangObjectNull = mData;
            com.norvizo.models.LoanReportData.CurrentBean dataCurrent = null;
            boolean dataCurrentJavaLangObjectNull = false;
            boolean dataJavaLangObjectNullMDataCurrentJavaLangObjectNull = false;
            dataJavaLangObjectNullMDataCurrentJavaLangObjectNull = (dataJavaLangObjectNull) != (null);
            if (dataJavaLangObjectNullMDataCurrentJavaLangObjectNull) {
                dataCurrent = dataJavaLangObjectNull.getCurrent();
                dataCurrentJavaLangObjectNull = (dataCurrent) != (null);
                if (dataCurrentJavaLangObjectNull) {
                    dataCurrent.setRemark(((java.lang.String) (remarkValue)));
                }
            }
        }
    };
    /**
     * Copies edtWorkAddress text into current.workAddress, guarded the same way as the other text
     * listeners.
     */
    private android.databinding.InverseBindingListener edtWorkAddressandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.current.workAddress
            //         is data.current.setWorkAddress((java.lang.String) newValue)
            java.lang.String workAddressValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtWorkAddress);
            // localize variables for thread safety
            com.norvizo.models.LoanReportData dataJavaLangObjectNull = mData;
            com.norvizo.models.LoanReportData.CurrentBean dataCurrent = null;
            boolean dataCurrentJavaLangObjectNull = false;
            boolean dataJavaLangObjectNullMDataCurrentJavaLangObjectNull = false;
            dataJavaLangObjectNullMDataCurrentJavaLangObjectNull = (dataJavaLangObjectNull) != (null);
            if (dataJavaLangObjectNullMDataCurrentJavaLangObjectNull) {
                dataCurrent = dataJavaLangObjectNull.getCurrent();
                dataCurrentJavaLangObjectNull = (dataCurrent) != (null);
                if (dataCurrentJavaLangObjectNull) {
                    dataCurrent.setWorkAddress(((java.lang.String) (workAddressValue)));
                }
            }
        }
    };
    /**
     * Fires when mboundView2 is checked or unchecked and stores its checked state directly as
     * isMan. Checking it sets isMan to true.
     */
    private android.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.current.isMan
            //         is data.current.setIsMan((boolean) newValue)
            boolean isManValue = mboundView2.isChecked();
            // localize variables for thread safety
            com.norvizo.models.LoanReportData dataJavaLangObjectNull = mData;
            com.norvizo.models.LoanReportData.CurrentBean dataCurrent = null;
            boolean dataCurrentJavaLangObjectNull = false;
            boolean dataJavaLangObjectNullMDataCurrentJavaLangObjectNull = false;
            dataJavaLangObjectNullMDataCurrentJavaLangObjectNull = (dataJavaLangObjectNull) != (null);
            if (dataJavaLangObjectNullMDataCurrentJavaLangObjectNull) {
                dataCurrent = dataJavaLangObjectNull.getCurrent();
                dataCurrentJavaLangObjectNull = (dataCurrent) != (null);
                if (dataCurrentJavaLangObjectNull) {
                    dataCurrent.setIsMan(((boolean) (isManValue)));
                }
            }
        }
    };
    /**
     * Fires for mboundView3 and stores the opposite of its checked state into isMan. Checking it
     * sets isMan to false, and unchecking it sets isMan to true.
     */
    private android.databinding.InverseBindingListener mboundView3androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.current.isMan
            //         is data.current.setIsMan((boolean) newValue)
            boolean isManValueJavaLangObjectNull = false;
            // Despite its name, this local holds mboundView3's checked state, not a null test.
            isManValueJavaLangObjectNull = mboundView3.isChecked();
            // localize variables for thread safety
            com.norvizo.models.LoanReportData dataJavaLangObjectNull = mData;
            com.norvizo.models.LoanReportData.CurrentBean dataCurrent = null;
            boolean dataCurrentJavaLangObjectNull = false;
            boolean dataJavaLangObjectNullMDataCurrentJavaLangObjectNull = false;
            dataJavaLangObjectNullMDataCurrentJavaLangObjectNull = (dataJavaLangObjectNull) != (null);
            if (dataJavaLangObjectNullMDataCurrentJavaLangObjectNull) {
                dataCurrent = dataJavaLangObjectNull.getCurrent();
                dataCurrentJavaLangObjectNull = (dataCurrent) != (null);
                if (dataCurrentJavaLangObjectNull) {
                    // The negation here mirrors the !dataCurrentIsMan that executeBindings feeds
                    // to this button. Removing it from either place would make the two buttons
                    // disagree about the same flag.
                    dataCurrent.setIsMan(!isManValueJavaLangObjectNull);
                }
            }
        }
    };
    /**
     * Copies originAgentName text into current.originAgentName when the data and bean are both
     * present.
     */
    private android.databinding.InverseBindingListener originAgentNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.current.originAgentName
            //         is data.current.setOriginAgentName((java.lang.String) newValue)
            java.lang.String originAgentNameValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(originAgentName);
            // localize variables for thread safety
            com.norvizo.models.LoanReportData dataJavaLangObjectNull = mData;
            com.norvizo.models.LoanReportData.CurrentBean dataCurrent = null;
            boolean dataCurrentJavaLangObjectNull = false;
            boolean dataJavaLangObjectNullMDataCurrentJavaLangObjectNull = false;
            dataJavaLangObjectNullMDataCurrentJavaLangObjectNull = (dataJavaLangObjectNull) != (null);
            if (dataJavaLangObjectNullMDataCurrentJavaLangObjectNull) {
                dataCurrent = dataJavaLangObjectNull.getCurrent();
                dataCurrentJavaLangObjectNull = (dataCurrent) != (null);
                if (dataCurrentJavaLangObjectNull) {
                    dataCurrent.setOriginAgentName(((java.lang.String) (originAgentNameValue)));
                }
            }
        }
    };
    /**
     * Copies originAgentPhone text into current.originAgentPhone, unvalidated, behind the same two
     * null checks.
     */
    private android.databinding.InverseBindingListener originAgentPhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.current.originAgentPhone
            //         is data.current.setOriginAgentPhone((java.lang.String) newValue)
            java.lang.String originAgentPhoneValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(originAgentPhone);
            // localize variables for thread safety
            com.norvizo.models.LoanReportData dataJavaLangObjectNull = mData;
            com.norvizo.models.LoanReportData.CurrentBean dataCurrent = null;
            boolean dataCurrentJavaLangObjectNull = false;
            boolean dataJavaLangObjectNullMDataCurrentJavaLangObjectNull = false;
            dataJavaLangObjectNullMDataCurrentJavaLangObjectNull = (dataJavaLangObjectNull) != (null);
            if (dataJavaLangObjectNullMDataCurrentJavaLangObjectNull) {
                dataCurrent = dataJavaLangObjectNull.getCurrent();
                dataCurrentJavaLangObjectNull = (dataCurrent) != (null);
                if (dataCurrentJavaLangObjectNull) {
                    dataCurrent.setOriginAgentPhone(((java.lang.String) (originAgentPhoneValue)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 1 passed to super reserves one observed field slot. That is slot 0, which
     * executeBindings fills with the current bean.
     */
    public ActLoanInfoEditBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // mapBindings walks the root and returns 27 views indexed by slot. Slots 0 to 14 come from
        // layout tags and 15 to 26 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.btnLoan = (android.widget.Button) bindings[26];
        this.customerOrigin = (android.widget.EditText) bindings[8];
        // Clearing the tag once the view has been collected removes the layout marker that was
        // only needed to locate it. Views found by id are left untouched.
        this.customerOrigin.setTag(null);
        this.edtAlreadyMoney = (android.widget.EditText) bindings[22];
        this.edtHouseAddress = (android.widget.EditText) bindings[6];
        this.edtHouseAddress.setTag(null);
        this.edtLoanMoney = (android.widget.EditText) bindings[11];
        this.edtLoanMoney.setTag(null);
        this.edtLoanYear = (android.widget.EditText) bindings[12];
        this.edtLoanYear.setTag(null);
        this.edtShouldMoney = (android.widget.EditText) bindings[20];
        this.edtUncollectedMoney = (android.widget.EditText) bindings[24];
        this.edtUserAge = (android.widget.EditText) bindings[5];
        this.edtUserAge.setTag(null);
        this.edtUserName = (android.widget.EditText) bindings[1];
        this.edtUserName.setTag(null);
        this.edtUserPhone = (android.widget.EditText) bindings[4];
        this.edtUserPhone.setTag(null);
        this.edtUserRemarks = (android.widget.EditText) bindings[13];
        this.edtUserRemarks.setTag(null);
        this.edtWorkAddress = (android.widget.EditText) bindings[7];
        this.edtWorkAddress.setTag(null);
        this.llayoutContent = (android.widget.LinearLayout) bindings[16];
        this.llybuttom = (android.widget.LinearLayout) bindings[25];
        // Slot 0 is the layout's root RelativeLayout. Its tag is cleared like the other bound
        // views, and setRootTag later stores the binding's own tag on the root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        // The casts fix the widget types. A layout that used a different view type at this slot
        // would fail here with a ClassCastException.
        this.mboundView2 = (android.support.v7.widget.AppCompatRadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatRadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.originAgentName = (android.widget.EditText) bindings[9];
        this.originAgentName.setTag(null);
        this.originAgentPhone = (android.widget.EditText) bindings[10];
        this.originAgentPhone.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[15];
        this.tvAlreadyMoney = (android.widget.TextView) bindings[21];
        this.tvLoanMoney = (android.widget.TextView) bindings[17];
        this.tvLoanYear = (android.widget.TextView) bindings[18];
        this.tvNcollectedMoney = (android.widget.TextView) bindings[23];
        this.tvShouldMoney = (android.widget.TextView) bindings[19];
        // Links this binding to the root view so the root can be resolved back to the binding.
        setRootTag(root);
        // Must run last, after every field is assigned, because the bind it schedules touches all
        // the views and registers the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bits 0x1 and 0x2 are not lost in effect, because 0x4 alone
        // already passes the 0x7 test in executeBindings and forces a full re-read.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it inline, so several changes in a row are
        // handled by one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag, including the initial -1, means executeBindings has work still to do.
        synchronized(this) {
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
            case 17 :
                setData((com.norvizo.models.LoanReportData) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Has no equality check, so setting the same instance again still marks flag 0x2, notifies id
     * 17 and schedules a rebind.
     */
    public void setData(com.norvizo.models.LoanReportData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property id 17, the same id setVariable accepts for this variable.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Returns the stored reference as it is, which may be null.
     */
    public com.norvizo.models.LoanReportData getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataCurrent((com.norvizo.models.LoanReportData.CurrentBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the bean sets flag 0x1 and returns true. A notification for any other
     * field id returns false and schedules nothing, so per-property notifications on the bean do
     * not refresh these views.
     */
    private boolean onChangeDataCurrent(com.norvizo.models.LoanReportData.CurrentBean DataCurrent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means any change that arrives while
        // views are being updated sets fresh bits for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCurrentOriginAgentPhone = null;
        java.lang.String dataCurrentOriginAgentName = null;
        boolean dataCurrentIsMan = false;
        java.lang.String dataCurrentHouseAddress = null;
        com.norvizo.models.LoanReportData.CurrentBean dataCurrent = null;
        java.lang.String dataCurrentAge = null;
        java.lang.String dataCurrentWorkAddress = null;
        java.lang.String dataCurrentYears = null;
        // Read once into a local, so a setData call during this pass cannot swap the object
        // halfway through.
        com.norvizo.models.LoanReportData data = mData;
        boolean isManCurrentValueJavaLangObjectNull = false;
        java.lang.String dataCurrentName = null;
        java.lang.String dataCurrentOrigin = null;
        java.lang.String dataCurrentRemark = null;
        java.lang.String dataCurrentAmount = null;
        java.lang.String dataCurrentPhone = null;

        // Any of the three bits triggers a re-read of every field. There is no per-field tracking,
        // so a change to a single bean property refreshes all thirteen bound views.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null data leaves dataCurrent null, and every derived value below keeps its
                // default: null strings and isMan false.
                if (data != null) {
                    // read data.current
                    dataCurrent = data.getCurrent();
                }
                // Points observation slot 0 at the bean just read. Passing null drops the old
                // registration, so a replaced or removed bean stops triggering
                // onChangeDataCurrent.
                updateRegistration(0, dataCurrent);


                // If current is null, every text view is cleared to null text, mboundView2 ends up
                // unchecked and mboundView3 ends up checked, because isMan defaults to false.
                if (dataCurrent != null) {
                    // read data.current.originAgentPhone
                    dataCurrentOriginAgentPhone = dataCurrent.getOriginAgentPhone();
                    // read data.current.originAgentName
                    dataCurrentOriginAgentName = dataCurrent.getOriginAgentName();
                    // read data.current.isMan
                    dataCurrentIsMan = dataCurrent.isIsMan();
                    // read data.current.houseAddress
                    dataCurrentHouseAddress = dataCurrent.getHouseAddress();
                    // read data.current.age
                    dataCurrentAge = dataCurrent.getAge();
                    // read data.current.workAddress
                    dataCurrentWorkAddress = dataCurrent.getWorkAddress();
                    // read data.current.years
                    dataCurrentYears = dataCurrent.getYears();
                    // read data.current.name
                    dataCurrentName = dataCurrent.getName();
                    // read data.current.origin
                    dataCurrentOrigin = dataCurrent.getOrigin();
                    // read data.current.remark
                    dataCurrentRemark = dataCurrent.getRemark();
                    // read data.current.amount
                    dataCurrentAmount = dataCurrent.getAmount();
                    // read data.current.phone
                    dataCurrentPhone = dataCurrent.getPhone();
                }
                // read data.current.isMan == false
                isManCurrentValueJavaLangObjectNull = !dataCurrentIsMan;
        }
        // Uses the same mask as the read block, so the views are only written on passes where the
        // values above were actually computed.
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when its text already matches.
            // This keeps the write-back watchers from looping between the view and the bean.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.customerOrigin, dataCurrentOrigin);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtHouseAddress, dataCurrentHouseAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtLoanMoney, dataCurrentAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtLoanYear, dataCurrentYears);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtUserAge, dataCurrentAge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtUserName, dataCurrentName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtUserPhone, dataCurrentPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtUserRemarks, dataCurrentRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtWorkAddress, dataCurrentWorkAddress);
            // setChecked on the two radio buttons triggers their checked listeners. Because each
            // listener re-derives isMan from its own button, the pair settles on the value just
            // read.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, dataCurrentIsMan);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, isManCurrentValueJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.originAgentName, dataCurrentOriginAgentName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.originAgentPhone, dataCurrentOriginAgentPhone);
        }
        // Only the 0x4 bit attaches listeners, and only invalidateAll sets it. setData and bean
        // changes reuse the watchers already in place rather than stacking new ones.
        if ((dirtyFlags & 0x4L) != 0) {

            // The before, on and after callbacks are null, so the only action on an edit is the
            // inverse listener that copies the text into the bean.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.customerOrigin, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, customerOriginandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtHouseAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtHouseAddressandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtLoanMoney, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtLoanMoneyandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtLoanYear, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtLoanYearandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtUserAge, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtUserAgeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtUserName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtUserNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtUserPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtUserPhoneandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtUserRemarks, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtUserRemarksandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtWorkAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtWorkAddressandroidTextAttrChanged);
            // No user OnCheckedChangeListener is passed. The inverse listener is the sole reaction
            // to a state change of these radio buttons.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener) null, mboundView2androidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener) null, mboundView3androidCheckedAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.originAgentName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, originAgentNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.originAgentPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, originAgentPhoneandroidTextAttrChanged);
        }
    }
    /**
     * Inflates using the default binding component. The attachToRoot flag has the usual
     * LayoutInflater meaning.
     */
    public static ActLoanInfoEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActLoanInfoEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil so the framework constructs this binding for the
        // act_loan_info_edit layout.
        return android.databinding.DataBindingUtil.<ActLoanInfoEditBinding>inflate(inflater, com.norvizo.R.layout.act_loan_info_edit, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and the default component.
     */
    public static ActLoanInfoEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActLoanInfoEditBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, so layout parameters that depend on a
        // parent are not applied, and then binds the resulting view.
        return bind(inflater.inflate(com.norvizo.R.layout.act_loan_info_edit, null, false), bindingComponent);
    }
    /**
     * Binds a view inflated elsewhere, using the default component.
     */
    public static ActLoanInfoEditBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActLoanInfoEditBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root that carries this layout's marker tag. Any other view, including one
        // whose tag was already cleared by an earlier binding, is rejected.
        if (!"layout/act_loan_info_edit_0".equals(view.getTag())) {
            // The message includes the tag that was found, which helps show which layout was
            // passed in by mistake.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Builds a new binding on each call. Binding the same root twice gives two objects that
        // both attach listeners to the same views.
        return new ActLoanInfoEditBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data.current
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
