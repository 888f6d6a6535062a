/*
 * Shows a titled list of strings in a dialog and reports the chosen ones to an
 * OnUListDialogListener. The Builder gathers settings, and create copies them into the dialog
 * through private setters, so they are in place before onCreate reads them when the dialog is
 * first shown. In single-select mode a tap on a row reports that row's title at once and
 * dismisses. In multi-select mode a tap toggles the row's check mark, and the confirm button
 * reports every selected title both as a list and joined by the format separator. The item list is
 * shared with the adapter, which redraws it after each change.
 */
package cn.ixmeren.common.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.ixmeren.common.R;
import cn.ixmeren.common.extension.UBaseAdapter;
import cn.ixmeren.common.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UListDialog extends AppCompatDialog {

    private TextView titleView;
    private ListView listView;
    private Button btnConfirm;

    private String title;
    /**
     * Separator placed between titles in the joined string; it starts as a comma and can only be
     * replaced by a non-empty string, since the Builder refuses empty ones.
     */
    private String format;
    /**
     * Rows in display order; the adapter holds this same list, so setData clears and refills it in
     * place rather than replacing it.
     */
    private List<UListDialogItem> data;
    private boolean isMultiSelect;
    private OnUListDialogListener onUListDialogListener;

    private UListDialogAdapter adapter;

    public UListDialog(@NonNull Context context) {
        super(context);
        this.data = new ArrayList<>();
        this.format = ",";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_list_dialog);
        btnConfirm = (Button) findViewById(R.id.ld_btn);
        if (isMultiSelect) {

        }
        listView = (ListView) findViewById(R.id.ld_list_view);
        adapter = new UListDialogAdapter(getContext(), data);
        listView.setAdapter(adapter);

        adapter.setOnListItemClickListener((position, item) -> {
            if (isMultiSelect) {
                UListDialogItem listItem = (UListDialogItem) item;
                listItem.setSelected(!listItem.isSelected());
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyDataSetChanged();
                if (onUListDialogListener != null) {
                    // The local list shadows the field, so the field is reached through
                    // UListDialog.this; tapping a row titled "Beijing" sends the list ["Beijing"]
                    // and the string "Beijing".
                    List<String> data = Arrays.asList(new String[]{UListDialog.this.data.get(position).getTitle()});
                    onUListDialogListener.callback(isMultiSelect, format, data, data.get(0));
                }
                // Dismisses even when no listener is set, so a tap always closes a single-select
                // dialog.
                dismiss();
            }
        });
        titleView = (TextView) findViewById(R.id.ld_title);
        if (title != null) {
            titleView.setText(title);
        }
        // Confirm collects the selected titles in list order; this handler stays only in
        // multi-select mode, because the single-select block below removes it.
        btnConfirm.setOnClickListener(v -> {
            List<String> callbackData = new ArrayList<>();
            StringBuilder formatData = new StringBuilder();
            for (UListDialogItem uListDialogItem : data) {
                if (uListDialogItem.isSelected()) {
                    callbackData.add(uListDialogItem.getTitle());
                    formatData.append(uListDialogItem.getTitle()).append(format);
                }
            }
            if (formatData.length() > 0) {
                // Drops the trailing separator: with "A" and "B" selected and format ", " the
                // builder holds "A, B, ", and removing format.length() = 2 chars gives "A, B".
                // When nothing is selected the trim is skipped and the callback gets an empty list
                // and an empty string.
                formatData = formatData.delete(formatData.length() - format.length(), formatData.length());
            }
            if (onUListDialogListener != null) {
                onUListDialogListener.callback(isMultiSelect, format, callbackData, formatData.toString());
            }
            dismiss();
        });
        // In single-select mode the confirm button is reduced to a blank, transparent strip with
        // no click handler and no margins, whose height is Utils.getDip of 1.
        if (!isMultiSelect) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) Utils.getDip(getContext(), 1));
            params.setMargins(0, 0, 0, 0);
            btnConfirm.setText("");
            btnConfirm.setOnClickListener(null);
            btnConfirm.setBackgroundColor(Color.TRANSPARENT);
            btnConfirm.setLayoutParams(params);

        }
    }

    /**
     * Wraps each string as an unselected item with id 0, replacing any earlier rows; strData must
     * be non-null because the loop walks it directly.
     */
    private void setData(List<String> strData) {
        data.clear();
        for (String s : strData) {
            data.add(new UListDialogItem(0, s, false));
        }
    }

    private void setFormat(String format) {
        this.format = format;
    }

    /**
     * Preselects every item whose title equals one of the given strings, so it must run after
     * setData. Duplicate titles are all selected, items with a null title never match, and a null
     * list changes nothing. Nothing is ever deselected here.
     */
    private void setFiltration(List<String> fData) {
        if (fData != null) {
            for (String s : fData) {
                for (UListDialogItem uListDialogItem : data) {
                    if (uListDialogItem.equalsStr(s)) {
                        uListDialogItem.setSelected(true);
                    }
                }
            }
        }
    }

    private void setMultiSelect(boolean multiSelect) {
        this.isMultiSelect = multiSelect;
    }

    private void setTitle(String title) {
        this.title = title;
    }

    private void setOnUListDialogListener(OnUListDialogListener onUListDialogListener) {
        this.onUListDialogListener = onUListDialogListener;
    }

    /**
     * One row: the shown title and whether its check mark is on; id is kept, but setData always
     * gives 0.
     */
    private class UListDialogItem {
        private int id;
        private String title;
        private boolean selected;

        public UListDialogItem(int id, String title, boolean selected) {
            this.id = id;
            this.title = title;
            this.selected = selected;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * Title comparison used by setFiltration: a null title never matches, and a null argument
         * simply compares unequal.
         */
        public boolean equalsStr(String string) {
            return getTitle() == null ? false : getTitle().equals(string);
        }

        /**
         * Compares two items by title alone; an item with a null title matches nothing.
         */
        public boolean equals(UListDialogItem obj) {
            return getTitle() == null ? false : getTitle().equals(obj.getTitle());
        }
    }

    /**
     * Holds settings until create; only the data list is required, and title, format, filtration
     * and both listeners may stay null.
     */
    public static class Builder {

        private Context context;
        private String title;
        private String format;
        private List<String> data;
        private List<String> filtration;
        private boolean multiSelect;
        private OnUListDialogListener callback;
        private DialogInterface.OnDismissListener onDismissListener;


        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Null and empty separators are refused by throwing NullPointerException, so a separator
         * set here always has at least one character.
         */
        public Builder setFormat(String format) {
            if (TextUtils.isEmpty(format)) {
                throw new NullPointerException("format can't null !");
            }
            this.format = format;
            return this;
        }

        public Builder setMultiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }

        public Builder setData(List<String> data) {
            this.data = data;
            return this;
        }

        public Builder setFiltration(List<String> filtration) {
            this.filtration = filtration;
            return this;
        }

        public Builder setCallback(OnUListDialogListener callback) {
            this.callback = callback;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            this.onDismissListener = listener;
            return this;
        }


        /**
         * Order matters: setFiltration marks the items that setData has just created, so it must
         * follow setData.
         */
        public UListDialog create() {
            final UListDialog dialog = new UListDialog(context);
            dialog.setData(data);
            dialog.setFiltration(filtration);
            dialog.setTitle(title);
            // keep the dialog's default separator when none was set
            if (format != null) {
                dialog.setFormat(format);
            }
            dialog.setMultiSelect(multiSelect);
            dialog.setOnUListDialogListener(callback);
            // Uses Dialog's own dismiss listener, which also fires when the dialog closes itself
            // after a selection or confirm.
            dialog.setOnDismissListener(onDismissListener);

            return dialog;
        }
    }


    private final class UListDialogAdapter extends UBaseAdapter<UListDialogItem> {

        public UListDialogAdapter(Context context, List<UListDialogItem> data) {
            super(context, data);
        }


        @Override
        protected int getLayoutId() {
            return R.layout.cell_list_dialog;
        }

        /**
         * Shows the check icon only for selected items and hides it with GONE otherwise, so a
         * reused row never keeps an old mark.
         */
        @Override
        protected void bindHolder(int position, View convertView, ViewGroup parent, UListDialogItem item) {
            final TextView titleView = (TextView) getHolder(convertView, R.id.ld_cell_title);
            final View selectedView = getHolder(convertView, R.id.ld_cell_icon);

            titleView.setText(item.getTitle());

            if (item.isSelected()) {
                selectedView.setVisibility(View.VISIBLE);
            } else {
                selectedView.setVisibility(View.GONE);
            }
        }
    }

    public interface OnUListDialogListener {

        /**
         * isMulti and format echo the dialog's settings, data holds the chosen titles in list
         * order, and fData is those titles joined by format, or the one tapped title in
         * single-select mode.
         */
        void callback(boolean isMulti, String format, List<String> data, String fData);
    }

}
