/*
 * Lets the user pick message recipients and returns them as the activity result. The preselected
 * managers arrive in the "manager" extra, are keyed by id and are given to a
 * ManagerContactsFragment, which is the only page of the ViewPager. Text typed in the search field
 * goes to the fragment on the current page. Tapping the menu item reads that fragment's selection
 * and returns it. fragms is shared by the pager, the text watcher and complete(), and each page in
 * it is cast to NotifyReceiverDelegate.
 */
package com.norvizo.module.message;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import cn.ixmeren.common.util.Utils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.models.MessageContacts;
import com.norvizo.module.message.adapter.ChooseContactsAdapter;
import com.norvizo.module.message.adapter.ContactsPagerAdapter;
import com.norvizo.module.message.fragment.ManagerContactsFragment;
import com.norvizo.module.message.interfaces.NotifyReceiverDelegate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/uagent/chooseContacts", extras = 1)
public class ChooseContactsActivity extends ToolbarActivity {

    private RecyclerView mRecyclerView;
    private ChooseContactsAdapter adapter;
    private List<MessageContacts> data = new ArrayList<>();
    private ViewPager mViewPager;
    private EditText mSearchField;
    private List<Fragment> fragms = new ArrayList<>();
    /**
     * One-shot flag: while it is true, the next text change is not forwarded, and the flag is
     * cleared.
     */
    private boolean isSwitch = false;
    /**
     * Holds the last keyword typed while a page other than index 0 was showing.
     */
    private String managerKeyWord = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before any intent extra is read.
        ARouter.getInstance().inject(this);
        loadUI(R.layout.act_choose_contacts);
        setToolbarTitle(getString(R.string.message_choose_contacts));
        initWithUI();
    }

    private void initWithUI() {
        mViewPager = (ViewPager) findView(R.id.viewPager);
        // The 16dp margin between pages is converted to pixels for setPageMargin.
        mViewPager.setPageMargin((int) Utils.getDip(this, 16));
        Map<String, MessageContacts> managerFilterData = new HashMap<>();
        // The caller must supply the "manager" extra. If it is absent, the list is null and the
        // loop below fails.
        List<MessageContacts> managerFilter = getIntent().getParcelableArrayListExtra("manager");
        for (MessageContacts child : managerFilter) {
            // Entries are keyed by the id as a string, so a later contact with the same id
            // replaces the earlier one.
            managerFilterData.put(String.valueOf(child.getId()), child);
        }
        ManagerContactsFragment manager = new ManagerContactsFragment();
        manager.setFilterData(managerFilterData);
        fragms.add(manager);
        mViewPager.setAdapter(new ContactsPagerAdapter(getSupportFragmentManager(), fragms));
        mSearchField = (EditText) findView(R.id.search_field);
        mSearchField.addTextChangedListener(new TextWatcherImpl());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_choose_contacts, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (R.id.menu == item.getItemId()) {
            complete();
        }
        return super.onOptionsItemSelected(item);
    }

    private void complete() {
        Intent intent = new Intent();
        List<MessageContacts> agentData=new ArrayList<>();
        // Index 0 is always the manager fragment added in initWithUI, and it must implement
        // NotifyReceiverDelegate.
        NotifyReceiverDelegate manager = (NotifyReceiverDelegate) fragms.get(0);
        // The "agent" extra is always an empty list here; only the manager selection carries data.
        intent.putParcelableArrayListExtra("agent", (ArrayList<? extends Parcelable>) agentData);
        intent.putParcelableArrayListExtra("manager", (ArrayList<? extends Parcelable>) manager.getData());
        // The caller receives RESULT_OK with both lists. Leaving by back navigation sets no result
        // here.
        setResult(RESULT_OK, intent);
        finish();
    }

    private final class TextWatcherImpl implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (isSwitch) {
                isSwitch = false;
            } else {
                // The keyword is sent to whichever page is showing, so switching pages does not
                // repeat an earlier search on the new page.
                int index = mViewPager.getCurrentItem();
                NotifyReceiverDelegate delegate = (NotifyReceiverDelegate) fragms.get(index);
                delegate.search(charSequence.toString());
                if (index != 0) {
                    managerKeyWord = charSequence.toString();
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }
}
