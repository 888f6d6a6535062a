/*
 * Binds each Contacts item into a data-bound cell_contacts row. It sets the model on the binding
 * and loads the avatar from the URL that HttpUtils.getImageUrl builds. The call button dials the
 * contact's phone. Tapping the avatar opens a one-image preview titled with the contact's name.
 */
package com.norvizo.module.contacts;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.ixmeren.common.ImagePreviewActivity;
import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;
import cn.ixmeren.common.models.ImagePreview;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.util.Utils;

import com.norvizo.R;
import com.norvizo.databinding.CellContactsBinding;
import com.norvizo.models.Contacts;

import java.util.ArrayList;
import java.util.List;

public class ContactsAdapter extends BaseRecycleAdapter<Contacts> {
    public ContactsAdapter(Context context, List<Contacts> dataList) {
        super(context, dataList);
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_contacts;
    }

    @Override
    protected boolean supportDataBinding() {
        // bindData casts holder.getBinding() to CellContactsBinding, so this flag and the layout
        // returned by bindItemLayout must stay in step.
        return true;
    }

    @Override
    protected void bindData(BaseViewHolder holder, Contacts data, int position) {
        CellContactsBinding binding = (CellContactsBinding) holder.getBinding();
        binding.setContacts(data);

        binding.contactsHead.setImageURI(HttpUtils.getImageUrl(data.getPicture()));

        // Listeners are set again on every bind, so a recycled row always acts on the item
        // currently bound to it.
        binding.contactsCallPhone.setOnClickListener(view ->
                Utils.call(getContext(), data.getPhone()));

        binding.contactsHead.setOnClickListener(view -> {
            ArrayList<ImagePreview> imagePreviews = new ArrayList<>();
            ImagePreview imagePreview = new ImagePreview();
            imagePreview.setTitle(data.getName());
            String picture = data.getPicture();
            // A null or empty picture gets a placeholder image instead of a URL, so the preview
            // still has one item to show.
            if (TextUtils.isEmpty(picture)) {
                imagePreview.setPlaceholderImage(R.mipmap.icon_defalut_placeholder);
            } else {
                imagePreview.setUrl(HttpUtils.getImageUrl(data.getPicture()));
            }
            imagePreviews.add(imagePreview);
            // Index 0 selects the single item in the one-element list.
            ImagePreviewActivity.start(getContext(), imagePreviews, 0, false);
        });

    }
}
