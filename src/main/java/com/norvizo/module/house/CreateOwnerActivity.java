/*
 * Collects one contact person (name, phone, optional phone, remark, gender) and hands it back to
 * the calling screen. Callers launch it through start() and unpack the reply with getResult();
 * both directions use the same "owner" extra key. onCreate pre-fills the form when an Owner was
 * passed in. The OK button validates the form, builds the result and finishes.
 */
package com.norvizo.module.house;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.norvizo.R;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.models.Owner;

public class CreateOwnerActivity extends ToolbarActivity {
    private Owner owner;

    /**
     * Opens the screen for a result under reqCode; passing null for owner shows an empty form.
     */
    public static void start(Activity activity, int reqCode, Owner owner){
        Intent intent = new Intent(activity, CreateOwnerActivity.class);
        intent.putExtra("owner", owner);
        activity.startActivityForResult(intent, reqCode);
    }
    /**
     * Reads the Owner back from the result Intent under the same "owner" key that start() and the
     * OK handler use.
     */
    public static Owner getResult(Intent intent){
        return (Owner) intent.getSerializableExtra("owner");
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUI(R.layout.act_create_owner);
        setToolbarTitle("紧急联系人");
        owner = (Owner) getIntent().getSerializableExtra("owner");
        if (owner != null){
            uq.id(R.id.owner_name).text(owner.getName());
            uq.id(R.id.owner_phone).text(owner.getPhone());
            uq.id(R.id.owner_optional_phone).text(owner.getOptionalPhone());
            uq.id(R.id.owner_remark).text(owner.getRemark());
            // Exactly one gender radio is set, so an existing owner is always shown as either the
            // boy or the girl option.
            if(owner.isMan()){
                uq.id(R.id.owner_boy).getRadioButton().setChecked(true);
                uq.id(R.id.owner_girl).getRadioButton().setChecked(false);
            }else{
                uq.id(R.id.owner_boy).getRadioButton().setChecked(false);
                uq.id(R.id.owner_girl).getRadioButton().setChecked(true);
            }
        }
        uq.id(R.id.btn_ok).clicked(v -> {
            // Name and phone are the only required fields; the first empty one shows a toast and
            // keeps the screen open.
            if(TextUtils.isEmpty(uq.id(R.id.owner_name).text())){
                showToast("请输入姓名");
                return ;
            }
            if(TextUtils.isEmpty(uq.id(R.id.owner_phone).text())){
                showToast("请输入手机号码");
                return ;
            }
            // A fresh Owner is built rather than the passed-in one being edited, so only these
            // five form values reach the caller; with the boy option unchecked, setMan receives
            // false.
            Owner owner = new Owner();
            owner.setName(uq.id(R.id.owner_name).text());
            owner.setPhone(uq.id(R.id.owner_phone).text());
            owner.setOptionalPhone(uq.id(R.id.owner_optional_phone).text());
            owner.setRemark(uq.id(R.id.owner_remark).text());
            owner.setMan(uq.id(R.id.owner_boy).isChecked());
            Intent intent = new Intent();
            intent.putExtra("owner", owner);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }
}
