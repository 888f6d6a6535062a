/*
 * Binds the views of the act_loan_report_modify layout to a LoanReportData in both directions.
 * executeBindings copies the fields of data.getCurrent() into eleven EditTexts and the two sex
 * radio buttons, and the InverseBindingListener fields copy user edits back into that same bean.
 * Three dirty bits in mDirtyFlags, always changed under synchronized(this), decide what the next
 * pass does: 0x1 when the observed current bean reports field 0, 0x2 when setData replaces the
 * model, and 0x4 from invalidateAll. Only a pass with 0x4 set attaches the view listeners, and the
 * constructor calls invalidateAll so that the first pass does both jobs. Instances come from the
 * static inflate and bind methods, which check the root's layout tag before constructing.
 */
package com.norvizo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.norvizo.R;
import com.norvizo.models.LoanReportData;

/**
 * Each view is looked up once in the constructor and kept in a final field, so the only mutable
 * state is mData and mDirtyFlags.
 */
public class ActLoanReportModifyBinding extends ViewDataBinding {
    /**
     * Null means mapBindings has no included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no bound
     * expression; slots 0 to 14 hold the bound views instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 15 to 19 come after the bound views' slots 0 to 14, so the bindings array needs 20
        // entries, which is the size passed to mapBindings.
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.llayout_content, 16);
        sViewsWithIds.put(R.id.group_sex, 17);
        sViewsWithIds.put(R.id.llybuttom, 18);
        sViewsWithIds.put(R.id.btn_loan, 19);
    }

    /**
     * These views are public, and no expression in executeBindings writes to them.
     */
    public final Button btnLoan;
    public final RadioButton btnMan;
    public final RadioButton btnWomen;
    public final EditText edtUserName;
    public final RadioGroup groupSex;
    public final LinearLayout llayoutContent;
    public final LinearLayout llybuttom;
    /**
     * Runs when btnMan's checked state changes and stores that state as isMan on
     * data.getCurrent(). The change is dropped if mData or its current bean is null.
     */
    private InverseBindingListener btnManandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = btnMan.isChecked();
            boolean dataNotNull = false;
            LoanReportData.CurrentBean dataDataCurrent = null;
            boolean dataCurrentNotNull = false;
            // mData is read once into a local, so both null checks and the write act on the same
            // model reference.
            LoanReportData data = mData;
            LoanReportData.CurrentBean dataCurrent = null;
            dataNotNull = (data) != (null);
            if (dataNotNull) {
                dataDataCurrent = data.getCurrent();
                dataCurrentNotNull = (dataDataCurrent) != (null);
                if (dataCurrentNotNull) {
                    dataCurrent = dataDataCurrent;
                    // A checked btnMan gives isMan true, and an unchecked one gives false.
                    dataCurrent.setIsMan(callbackArg_0);
                }
            }
        }
    };
    /**
     * Mirrors the btnMan listener with the value inverted: a checked btnWomen writes isMan false
     * and an unchecked one writes isMan true.
     */
    private InverseBindingListener btnWomenandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = btnWomen.isChecked();
            boolean btnWomenBoolean = false;
            boolean dataNotNull = false;
            LoanReportData.CurrentBean dataDataCurrent = null;
            boolean dataCurrentNotNull = false;
            LoanReportData data = mData;
            LoanReportData.CurrentBean dataCurrent = null;
            // the women button being checked means the person is not a man
            btnWomenBoolean = !callbackArg_0;

            // If btnMan is unchecked and btnWomen is checked together, the two listeners write
            // false and !true = false, so isMan ends the same whichever listener fires first.
            dataNotNull = (data) != (null);
            if (dataNotNull) {
                dataDataCurrent = data.getCurrent();
                dataCurrentNotNull = (dataDataCurrent) != (null);
                if (dataCurrentNotNull) {
                    dataCurrent = dataDataCurrent;
                    dataCurrent.setIsMan(btnWomenBoolean);
                }
            }
        }
    };
    /**
     * Copies edtUserName's text into the current bean's name, the same property executeBindings
     * shows in this view.
     */
    private InverseBindingListener edtUserNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString reads the view's text as a String, and setName then receives it
            // unchanged, including an empty string.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtUserName);
            boolean dataNotNull = false;
            LoanReportData.CurrentBean dataDataCurrent = null;
            boolean dataCurrentNotNull = false;
            LoanReportData data = mData;
            LoanReportData.CurrentBean dataCurrent = null;
            dataNotNull = (data) != (null);
            if (dataNotNull) {
                dataDataCurrent = data.getCurrent();
                dataCurrentNotNull = (dataDataCurrent) != (null);
                if (dataCurrentNotNull) {
                    dataCurrent = dataDataCurrent;
                    dataCurrent.setName(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies mboundView10's text into originAgentPhone, the property executeBindings writes to the
     * same view, so both directions use one field.
     */
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView10);
            boolean dataNotNull = false;
            LoanReportData.CurrentBean dataDataCurrent = null;
            boolean dataCurrentNotNull = false;
            LoanReportData data = mData;
            LoanReportData.CurrentBean dataCurrent = null;
            dataNotNull = (data) != (null);
            if (dataNotNull) {
                dataDataCurrent = data.getCurrent();
                dataCurrentNotNull = (dataDataCurrent) != (null);
                if (dataCurrentNotNull) {
                    dataCurrent = dataDataCurrent;
                    dataCurrent.setOriginAgentPhone(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes mboundView11's text to the amount property, using the same null guards as the other
     * listeners.
     */
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView11);
            boolean dataNotNull = false;
            LoanReportData.CurrentBean dataDataCurrent = null;
            boolean dataCurrentNotNull = false;
            LoanReportData data = mData;
            LoanReportData.CurrentBean dataCurrent = null;
            dataNotNull = (data) != (null);
            if (dataNotNull) {
                dataDataCurrent = data.getCurrent();
                dataCurrentNotNull = (dataDataCurrent) != (null);
                if (dataCurrentNotNull) {
                    dataCurrent = dataDataCurrent;
                    dataCurrent.setAmount(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes mboundView12's text to years. The bean keeps it as a String; no number parsing
     * happens here.
     */
    private InverseBindingListener mboundView12androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView12);
            boolean dataNotNull = false;
            LoanReportData.CurrentBean dataDataCurrent = null;
            boolean dataCurrentNotNull = false;
            LoanReportData data = mData;
            LoanReportData.CurrentBean dataCurrent = null;
            dataNotNull = (data) != (null);
            if (dataNotNull) {
                dataDataCurrent = data.getCurrent();
                dataCurrentNotNull = (dataDataCurrent) != (null);
                if (dataCurrentNotNull) {
                    dataCurrent = dataDataCurrent;
                    dataCurrent.setYears(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes mboundView13's text to remark.
     */
    private InverseBindingListener mboundView13androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView13);
            boolean dataNotNull = false;
            LoanReportData.CurrentBean dataDataCurrent = null;
            boolean dataCurrentNotNull = false;
            LoanReportData data = mData;
            LoanReportData.CurrentBean dataCurrent = null;
            dataNotNull = (data) != (null);
            if (dataNotNull) {
                dataDataCurrent = data.getCurrent();
                dataCurrentNotNull = (dataDataCurrent) != (null);
                if (dataCurrentNotNull) {
                    dataCurrent = dataDataCurrent;
                    dataCurrent.setRemark(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes mboundView4's text to phone.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            boolean dataNotNull = false;
            LoanReportData.CurrentBean dataDataCurrent = null;
            boolean dataCurrentNotNull = false;
            LoanReportData data = mData;
            LoanReportData.CurrentBean dataCurrent = null;
            dataNotNull = (data) != (null);
            if (dataNotNull) {
                dataDataCurrent = data.getCurrent();
                dataCurrentNotNull = (dataDataCurrent) != (null);
                if (dataCurrentNotNull) {
                    dataCurrent = dataDataCurrent;
                    dataCurrent.setPhone(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes mboundView5's text to age, again as a raw String.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            boolean dataNotNull = false;
            LoanReportData.CurrentBean dataDataCurrent = null;
            boolean dataCurrentNotNull = false;
            LoanReportData data = mData;
            LoanReportData.CurrentBean dataCurrent = null;
            dataNotNull = (data) != (null);
            if (dataNotNull) {
                dataDataCurrent = data.getCurrent();
                dataCurrentNotNull = (dataDataCurrent) != (null);
                if (dataCurrentNotNull) {
                    dataCurrent = dataDataCurrent;
                    dataCurrent.setAge(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes mboundView6's text to houseAddress.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            boolean dataNotNull = false;
            LoanReportData.CurrentBean dataDataCurrent = null;
            boolean dataCurrentNotNull = false;
            LoanReportData data = mData;
            LoanReportData.CurrentBean dataCurrent = null;
            dataNotNull = (data) != (null);
            if (dataNotNull) {
                dataDataCurrent = data.getCurrent();
                dataCurrentNotNull = (dataDataCurrent) != (null);
                if (dataCurrentNotNull) {
                    dataCurrent = dataDataCurrent;
                    dataCurrent.setHouseAddress(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes mboundView7's text to workAddress.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            boolean dataNotNull = false;
            LoanReportData.CurrentBean dataDataCurrent = null;
            boolean dataCurrentNotNull = false;
            LoanReportData data = mData;
            LoanReportData.CurrentBean dataCurrent = null;
            dataNotNull = (data) != (null);
            if (dataNotNull) {
                dataDataCurrent = data.getCurrent();
                dataCurrentNotNull = (dataDataCurrent) != (null);
                if (dataCurrentNotNull) {
                    dataCurrent = dataDataCurrent;
                    dataCurrent.setWorkAddress(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes mboundView8's text to origin.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            boolean dataNotNull = false;
            LoanReportData.CurrentBean dataDataCurrent = null;
            boolean dataCurrentNotNull = false;
            LoanReportData data = mData;
            LoanReportData.CurrentBean dataCurrent = null;
            dataNotNull = (data) != (null);
            if (dataNotNull) {
                dataDataCurrent = data.getCurrent();
                dataCurrentNotNull = (dataDataCurrent) != (null);
                if (dataCurrentNotNull) {
                    dataCurrent = dataDataCurrent;
                    dataCurrent.setOrigin(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes mboundView9's text to originAgentName.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            boolean dataNotNull = false;
            LoanReportData.CurrentBean dataDataCurrent = null;
            boolean dataCurrentNotNull = false;
            LoanReportData data = mData;
            LoanReportData.CurrentBean dataCurrent = null;
            dataNotNull = (data) != (null);
            if (dataNotNull) {
                dataDataCurrent = data.getCurrent();
                dataCurrentNotNull = (dataDataCurrent) != (null);
                if (dataCurrentNotNull) {
                    dataCurrent = dataDataCurrent;
                    dataCurrent.setOriginAgentName(callbackArg_0);
                }
            }
        }
    };
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each of these EditTexts pairs one to one with a listener above, and each shows and edits one
     * String property of the current bean.
     */
    private final android.widget.EditText mboundView10;
    private final android.widget.EditText mboundView11;
    private final android.widget.EditText mboundView12;
    private final android.widget.EditText mboundView13;
    /**
     * Its tag is cleared in the constructor, but executeBindings never writes to it.
     */
    private final android.widget.LinearLayout mboundView14;
    private final android.widget.EditText mboundView4;
    private final android.widget.EditText mboundView5;
    private final android.widget.EditText mboundView6;
    private final android.widget.EditText mboundView7;
    private final android.widget.EditText mboundView8;
    private final android.widget.EditText mboundView9;
    public final ScrollView scrollView;
    // variables
    private LoanReportData mData;

    /**
     * Pending-work bits: 0x1 means the current bean changed, 0x2 means the model was replaced, and
     * 0x4 means a full rebind with listener setup. The field starts at -1 (all bits set), but the
     * constructor's invalidateAll replaces that with 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * Finds all 20 views in one pass over root, keeps the ones this class uses, tags root with
     * this binding, and requests the first full rebind. The 1 passed to super is the count of
     * observable local fields, and only local id 0, for data.current, is used.
     */
    public ActLoanReportModifyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.btnLoan = (Button) bindings[19];
        this.btnMan = (RadioButton) bindings[2];
        // The two radio buttons get string tags, while every other bound view has its tag cleared
        // once it is found.
        this.btnMan.setTag("true");
        this.btnWomen = (RadioButton) bindings[3];
        this.btnWomen.setTag("false");
        this.edtUserName = (EditText) bindings[1];
        this.edtUserName.setTag(null);
        this.groupSex = (RadioGroup) bindings[17];
        this.llayoutContent = (LinearLayout) bindings[16];
        this.llybuttom = (LinearLayout) bindings[18];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.EditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.EditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.scrollView = (ScrollView) bindings[15];
        // Stores this binding on root, so later lookups for the same view return it.
        setRootTag(root);
        // This call has to come after all the field assignments, because its 0x4 bit makes the
        // first executeBindings fill every view and attach listeners to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x4 alone is enough, because any pass whose flags hit mask 0x7
        // reloads every value, and only 0x4 also reattaches the listeners.
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings has work to do. The flags return to 0 only
            // when a pass takes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // Only variable id 17 is accepted, and the object must be a LoanReportData or null, or
            // the cast throws ClassCastException. Any other id returns false, meaning this layout
            // has no such variable.
            switch (variableId) {
                case 17 :
                    setData((LoanReportData) variable);
                    return true;
            }
        return false;
    }

    /**
     * Replaces the model, and null is accepted. Setting 0x2 makes the next pass reread
     * data.getCurrent() and move the local id 0 registration onto the new bean. Listeners are not
     * reattached, because 0x4 is not set.
     */
    public void setData(LoanReportData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear that variable 17 changed before the views catch up on the
        // rebind.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public LoanReportData getData() {
        return mData;
    }

    /**
     * Receives change notices from registered observables. Local id 0 is the current bean
     * registered in executeBindings, and no other local id is registered, so every other id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataCurrent((LoanReportData.CurrentBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true. Any other field id returns false and leaves
     * the flags alone, so a notice naming a single property does not refresh the views through
     * this path.
     */
    private boolean onChangeDataCurrent(LoanReportData.CurrentBean DataCurrent, int fieldId) {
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
        // Takes and clears the flags under the lock. Bits set by changes during the view updates
        // below then stay for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCurrentAge = null;
        java.lang.String dataCurrentWorkAddress = null;
        java.lang.String dataCurrentOriginAgentPhone = null;
        java.lang.String dataCurrentOrigin = null;
        java.lang.String dataCurrentOriginAgentName = null;
        java.lang.String dataCurrentYears = null;
        boolean dataCurrentIsMan = false;
        java.lang.String dataCurrentRemark = null;
        LoanReportData.CurrentBean dataCurrent = null;
        // Reading mData once keeps the whole pass on one model, even if setData swaps it during
        // the pass.
        com.norvizo.models.LoanReportData data = mData;
        java.lang.String dataCurrentHouseAddress = null;
        java.lang.String dataCurrentAmount = null;
        java.lang.String dataCurrentName = null;
        boolean dataCurrentIsWoman = false;
        java.lang.String dataCurrentPhone = null;

        // Any of the three bits causes a full reload of the current bean's fields; nothing is
        // tracked per field. For example, flags 0x2 after setData give 0x2 & 0x7 = 2, so every
        // view is rewritten.
        if ((dirtyFlags & 0x7L) != 0) {
                // A null model leaves dataCurrent null, which is handled the same as a missing
                // current bean.
                if (data != null) {
                    // read data.current
                    dataCurrent = data.getCurrent();
                }
                // This runs on every reload, including when dataCurrent is null, so local id 0
                // tracks whichever bean this pass read.
                updateRegistration(0, dataCurrent);

                // With no model or no current bean, the strings stay null and dataCurrentIsMan
                // stays false. The pass below then empties every text field, unchecks btnMan and
                // checks btnWomen.
                if (dataCurrent != null) {
                    // read data.current.age
                    dataCurrentAge = dataCurrent.getAge();
                    // read data.current.workAddress
                    dataCurrentWorkAddress = dataCurrent.getWorkAddress();
                    // read data.current.originAgentPhone
                    dataCurrentOriginAgentPhone = dataCurrent.getOriginAgentPhone();
                    // read data.current.origin
                    dataCurrentOrigin = dataCurrent.getOrigin();
                    // read data.current.originAgentName
                    dataCurrentOriginAgentName = dataCurrent.getOriginAgentName();
                    // read data.current.years
                    dataCurrentYears = dataCurrent.getYears();
                    // read data.current.isMan
                    dataCurrentIsMan = dataCurrent.isIsMan();
                    // read data.current.remark
                    dataCurrentRemark = dataCurrent.getRemark();
                    // read data.current.houseAddress
                    dataCurrentHouseAddress = dataCurrent.getHouseAddress();
                    // read data.current.amount
                    dataCurrentAmount = dataCurrent.getAmount();
                    // read data.current.name
                    dataCurrentName = dataCurrent.getName();
                    // read data.current.phone
                    dataCurrentPhone = dataCurrent.getPhone();
                }

                // read !data.current.isMan
                dataCurrentIsWoman = !(dataCurrentIsMan);
        }
        // Uses the same mask as the reload above and pushes the values just read into the views.
        // Writing new text into an EditText here can fire its text listener, which writes that
        // same value back into the bean.
        if ((dirtyFlags & 0x7L) != 0) {
            // btnWomen always gets the opposite of btnMan, so exactly one of the two shows as
            // checked after each pass.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnMan, dataCurrentIsMan);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnWomen, dataCurrentIsWoman);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtUserName, dataCurrentName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataCurrentOriginAgentPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataCurrentAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, dataCurrentYears);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, dataCurrentRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataCurrentPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataCurrentAge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataCurrentHouseAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataCurrentWorkAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataCurrentOrigin);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataCurrentOriginAgentName);
        }
        // Listeners are attached only on a pass that carries 0x4, which follows invalidateAll, so
        // changing the model does not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {
            // The null argument passes no plain checked-change callback, so only the inverse
            // listener reacts to a new checked state.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.btnMan, null, btnManandroidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.btnWomen, null, btnWomenandroidCheckedAttrChanged);
            // The three null callbacks leave the inverse listener as the only reaction to text
            // edits on each EditText.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtUserName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtUserNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
    }

    /**
     * Inflates the layout into root with the default binding component and returns its binding.
     */
    public static ActLoanReportModifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil, which builds the binding for the inflated layout with the
     * given component.
     */
    public static ActLoanReportModifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActLoanReportModifyBinding>inflate(inflater, com.norvizo.R.layout.act_loan_report_modify, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, using the default component.
     */
    public static ActLoanReportModifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActLoanReportModifyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Uses a null parent with attachToRoot false, so the view comes back detached and is then
        // checked by bind.
        return bind(inflater.inflate(com.norvizo.R.layout.act_loan_report_modify, null, false), bindingComponent);
    }
    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static ActLoanReportModifyBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActLoanReportModifyBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker string and reports the actual
        // tag. A view with no tag also fails, because equals returns false for null.
        if (!"layout/act_loan_report_modify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActLoanReportModifyBinding(bindingComponent, view);
    }
}
