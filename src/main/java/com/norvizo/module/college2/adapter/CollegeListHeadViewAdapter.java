/*
 * Binds the category headers of the college list. Each cell shows a type name and either a bundled
 * mipmap icon found by name or a remote picture. Cells are sized to a third of the screen width,
 * which is computed once in the constructor.
 */
package com.norvizo.module.college2.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;
import com.norvizo.models.CollegeListData;

import java.lang.reflect.Field;
import java.util.List;

public class CollegeListHeadViewAdapter extends BaseRecycleAdapter<CollegeListData.TypeBean> {
    private int itemWidth = 0;
    public CollegeListHeadViewAdapter(Context context, List<CollegeListData.TypeBean> dataList) {
        super(context, dataList);
        int screenWidth =  context.getResources().getDisplayMetrics().widthPixels;
        // Integer division, e.g. a 1080 px wide screen gives 360 px; the value is read only here.
        itemWidth = screenWidth/3;
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_college_list_head_veiw;
    }

    @Override
    protected void bindData(BaseViewHolder holder, CollegeListData.TypeBean data, int position) {
        SimpleDraweeView imageView = holder.getView(R.id.img_head);
        TextView textView = (TextView) holder.getView(R.id.txv_title);

        LinearLayout layout_title = holder.getView(R.id.layout_title);

        LinearLayout.LayoutParams params = null;
        // New params make the title area an itemWidth square, while existing params keep their
        // height and take only the width.
        params = (LinearLayout.LayoutParams)layout_title.getLayoutParams();
        if (params == null) {
            params = new LinearLayout.LayoutParams(itemWidth, itemWidth);
        } else {
            params.width = itemWidth;
        }
        layout_title.setLayoutParams(params);

        textView.setText(data.getTypename());
        Uri uri = Uri.parse("http://exams.example/" + data.getPic());
        // A non-empty icon name takes precedence; the picture uri is built either way but used
        // only in the else branch.
        if (!TextUtils.isEmpty(data.getIcon())) {
            getImageByReflect(data.getIcon(), imageView);
        } else {
            imageView.setImageURI(uri);
        }
    }

    /**
     * 按名称从 R.mipmap 中查找图片资源
     */
    private void getImageByReflect(String imageName, SimpleDraweeView imageView){
        Class drawable = null;
        try {
            drawable = Class.forName("com.norvizo.R$mipmap");
            Field field = drawable.getField(imageName);
            // The mipmap constants are static, so the object passed to getInt is ignored; an
            // unknown name throws, is caught, and clears the image.
            int rid = field.getInt(field);
            imageView.setActualImageResource(rid);
        } catch (Exception e) {
            e.printStackTrace();
            imageView.setImageURI((Uri) null);
        }
    }
}
