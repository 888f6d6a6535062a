/*
 * Shows a dropdown PopupWindow listing saved Account objects, with a delete button on each row and
 * a clear-all button, both confirmed through MessageBox. Callers chain setParentView, setData and
 * the optional offsets and listener, then call show; setData must come before show and before
 * clear-all is tapped, because both read adapter. Selection, single deletion and clear-all are
 * reported through OnAccountSelectedListener; selection and clear-all close the popup, and a
 * single deletion closes it only when the list becomes empty.
 */
package com.norvizo.common.others;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.ixmeren.common.UQuery;
import cn.ixmeren.common.extension.UBaseAdapter;
import cn.ixmeren.common.util.Utils;
import cn.ixmeren.common.widget.MessageBox;

import com.norvizo.R;
import com.norvizo.models.Account;

import java.util.List;

public class AccountWindow {

    private Context context;
    private View contentView;
    private View parentView;
    private UQuery uq;
    private PopupWindow popupWindow;
    private ListView listView;
    private AccountAdapter adapter;
    private int offsetX;
    private int offsetY;

    private OnAccountSelectedListener onAccountSelectedListener;

    public AccountWindow(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        contentView = LayoutInflater.from(context).inflate(R.layout.window_account, null);
        popupWindow = new PopupWindow(contentView);
        // A background drawable together with focusable and outside-touchable lets a touch outside
        // the popup dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        uq = new UQuery(contentView);
        listView = uq.id(R.id.account_list_view).getListView();
        ((UQuery) uq.id(R.id.btn_clear_all)).clicked(v -> {
            MessageBox messageBox = new MessageBox(context);
            messageBox.confirm("确定要清空所有登录账号吗？", (d, i) -> {
                List<Account> accounts = adapter.getData();
                for (Account account : accounts) {
                    account.delete();
                }
                accounts.clear();
                adapter.notifyDataSetChanged();
                if (onAccountSelectedListener != null) {
                    onAccountSelectedListener.onDeleteAll();
                }
                close();
            });
        });
    }

    public AccountWindow setParentView(View parentView) {
        this.parentView = parentView;
        return this;
    }

    public AccountWindow setData(List<Account> data) {
        // Each call builds a new adapter; a row click passes the row's position, the adapter's
        // list and the clicked Account, then closes the popup.
        adapter = new AccountAdapter(context, data);
        adapter.setOnListItemClickListener((position, item) -> {
            if (onAccountSelectedListener != null) {
                onAccountSelectedListener.onSelected(position, adapter.getData(), (Account) item);
            }
            close();
        });
        listView.setAdapter(adapter);
        return this;
    }

    public AccountWindow setOffsetX(int offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    public AccountWindow setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    public void show() {
        // Matches the anchor's width, so parentView must already be laid out.
        popupWindow.setWidth(parentView.getWidth());
        // Height is one Utils.getDip2(context, 40) unit plus one per row, so three accounts give
        // four units.
        int height = Utils.getDip2(context, 40).intValue();
        for (int i = 0; i < adapter.getCount(); i++) {
            height += Utils.getDip2(context, 40).intValue();
        }
        popupWindow.setHeight(height);
        popupWindow.showAsDropDown(parentView, offsetX, offsetY);
    }

    public void close() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public AccountWindow setOnAccountSelectedListener(OnAccountSelectedListener onAccountSelectedListener) {
        this.onAccountSelectedListener = onAccountSelectedListener;
        return this;
    }

    public interface OnAccountSelectedListener {
        void onSelected(int position, List<Account> data, Account item);

        /**
         * position is the row's index at the time it was bound, and data is the list after the
         * item has been removed.
         */
        void onDelete(int position, List<Account> data, Account item);

        void onDeleteAll();
    }

    final class AccountAdapter extends UBaseAdapter<Account> {

        public AccountAdapter(Context context, List<Account> data) {
            super(context, data);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.cell_account;
        }

        @Override
        protected void bindHolder(final int position, View convertView, ViewGroup parent, final Account item) {
            TextView accountView = (TextView) getHolder(convertView, R.id.account);
            View deleteView = getHolder(convertView, R.id.delete_account);

            accountView.setText(item.getAccount());
            // The handler captures this row's item and position at bind time; removal goes through
            // the adapter's data list before the refresh and the callback.
            deleteView.setOnClickListener(view -> {
                MessageBox messageBox = new MessageBox(context);
                messageBox.confirm("确定要删除该记录", (di, i) -> {
                    item.delete();
                    data.remove(item);
                    Utils.showToast(context, "删除成功");
                    notifyDataSetChanged();
                    if (onAccountSelectedListener != null) {
                        onAccountSelectedListener.onDelete(position, data, item);
                    }
                    if (data.size() == 0) {
                        close();
                    }
                });
            });
        }
    }
}
