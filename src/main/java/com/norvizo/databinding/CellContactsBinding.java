/*
 * Binds a Contacts entry onto a list cell. setContacts stores it, and executeBindings writes name,
 * phone and post into three TextViews. It also uses the isMan flag to show exactly one of two
 * unnamed ImageViews and hide the other. The shared mDirtyFlags mask works as in the other cells,
 * with 0x1 for a new contact and 0x2 for invalidate-all, and either bit triggers the full pass.
 * The head image and the call-phone icon are exposed by id but not bound here.
 */
package com.norvizo.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.norvizo.R;
import com.norvizo.models.Contacts;

public class CellContactsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-only views take slots 6 and 7. Slots 0 to 5 are the root, the two toggled
        // ImageViews and the three TextViews, giving mapBindings a count of 8.
        sViewsWithIds.put(R.id.contacts_head, 6);
        sViewsWithIds.put(R.id.contacts_call_phone, 7);
    }
    public final android.widget.ImageView contactsCallPhone;
    public final com.facebook.drawee.view.SimpleDraweeView contactsHead;
    public final android.widget.TextView contactsName;
    public final android.widget.TextView contactsPhone;
    public final android.widget.TextView contactsStore;
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 and mboundView2 are the two ImageViews whose visibility follows isMan. They are
     * private because they have no id.
     */
    private final android.widget.ImageView mboundView1;
    private final android.widget.ImageView mboundView2;
    /**
     * May be null. executeBindings then treats it as isMan false and clears all three texts.
     */
    private Contacts mContacts;

    private long mDirtyFlags = -1L;

    public CellContactsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts rely on the slot numbers above and the view types in cell_contacts. A mismatch
        // throws ClassCastException here at construction.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.contactsCallPhone = (android.widget.ImageView) bindings[7];
        this.contactsHead = (com.facebook.drawee.view.SimpleDraweeView) bindings[6];
        this.contactsName = (android.widget.TextView) bindings[3];
        // Bound views have their tags cleared after lookup. contactsHead and contactsCallPhone
        // keep theirs.
        this.contactsName.setTag(null);
        this.contactsPhone = (android.widget.TextView) bindings[5];
        this.contactsPhone.setTag(null);
        this.contactsStore = (android.widget.TextView) bindings[4];
        this.contactsStore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone forces every text and visibility to be recomputed on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 14 is handled. Other ids return false, and a wrong type for id 14
            // throws at the cast.
            case 14 :
                setContacts((Contacts) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setContacts(Contacts Contacts) {
        this.mContacts = Contacts;
        synchronized(this) {
            // ORing preserves a pending 0x2. Either bit set makes executeBindings push every
            // value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public Contacts getContacts() {
        return mContacts;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside the contact, such as flipping
        // isMan, shows only after another setContacts call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a concurrent setContacts leaves
        // fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals share names with the view fields. The setText calls below use
        // this.contactsName and the others as targets and pass the local strings as values.
        java.lang.String contactsPhone = null;
        // Defaults to false, so a null contact is shown as if isMan were false.
        boolean contactsIsMan = false;
        java.lang.String contactsPost = null;
        int contactsIsManMboundView2AndroidVisibilityGone = 0;
        com.norvizo.models.Contacts contacts = mContacts;
        int contactsIsManMboundView1AndroidVisibilityGoneContactsIsManMboundView2AndroidVisibilityVISIBLE = 0;
        java.lang.String contactsName = null;

        if ((dirtyFlags & 0x3L) != 0) {
        
                // With a null contact, the phone, post and name stay null and isMan stays false.
                if (contacts != null) {
                    // read contacts.phone
                    contactsPhone = contacts.getPhone();
                    // read contacts.isMan
                    contactsIsMan = contacts.isIsMan();
                    // read contacts.post
                    contactsPost = contacts.getPost();
                    // read contacts.name
                    contactsName = contacts.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(contactsIsMan) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


            // read contacts.isMan ? View.VISIBLE : View.GONE
            contactsIsManMboundView1AndroidVisibilityGoneContactsIsManMboundView2AndroidVisibilityVISIBLE = ((contactsIsMan) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read contacts.isMan ? View.GONE : View.VISIBLE
            contactsIsManMboundView2AndroidVisibilityGone = ((contactsIsMan) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The same 0x3 mask guards both reading and applying values, so a pass with neither bit
        // set leaves all five views untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contactsName, contactsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contactsPhone, contactsPhone);
            // contactsStore is filled from the contact's post value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contactsStore, contactsPost);
            // With isMan true, mboundView1 becomes VISIBLE and mboundView2 GONE. With isMan false,
            // or a null contact, the result is the reverse, so exactly one icon is on screen.
            this.mboundView1.setVisibility(contactsIsManMboundView1AndroidVisibilityGoneContactsIsManMboundView2AndroidVisibilityVISIBLE);
            this.mboundView2.setVisibility(contactsIsManMboundView2AndroidVisibilityGone);
        }
    }
    public static CellContactsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CellContactsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes cell_contacts is bound to this class.
        return (CellContactsBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.cell_contacts, root, attachToRoot, bindingComponent);
    }
    public static CellContactsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CellContactsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag check still runs.
        return bind(inflater.inflate(R.layout.cell_contacts, null, false), bindingComponent);
    }
    public static CellContactsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CellContactsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of cell_contacts carries this tag. A child view, another layout's root or
        // a null tag throws RuntimeException.
        if (!"layout/cell_contacts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellContactsBinding(bindingComponent, view);
    }
}
