/*
 * Shows the college home header: an auto-scrolling, looping ad pager and four menu entries that
 * open the college list route. The parent passes ads through setData, which rebuilds the pager
 * adapter over the new list. Tapping an ad with no positive cost opens its video details at once.
 * Otherwise checkPay shows a blocking dialog and asks CollegeDataService whether the user has
 * paid. It then opens the details with a price of zero or the ad's cost.
 */
package com.norvizo.module.college2.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.ixmeren.common.UQuery;
import cn.ixmeren.common.util.Utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tmall.ultraviewpager.UltraViewPager;
import com.norvizo.R;
import com.norvizo.base.BaseFragment;
import com.norvizo.base.DataService;
import com.norvizo.data_service.CollegeDataService;
import com.norvizo.models.CollegeHomeData;

import java.util.ArrayList;
import java.util.List;

public class CollegeHomeHeadFragment extends BaseFragment {

    private UltraViewPager ultraViewPager;
    /**
     * The list starts empty, so the pager shows no pages until setData supplies the ads.
     */
    private List<CollegeHomeData.AdBean> beanList = new ArrayList<>();
    private ImagePagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragm_college_home_head;
    }

    @Override
    protected void start(Bundle savedInstanceState) {
        initAdView();
        initMenuView();
    }

    /**
     * Each menu entry opens the same list route with a fixed type from 1 to 4 and its own title.
     */
    private void initMenuView() {
        ((UQuery) uq.id(R.id.ll_agent)).clicked(v -> ARouter.getInstance()
                .build("/uagent/college/Home/list")
                .withString("type", "1")
                .withString("title", "经纪人")
                .navigation());
        ((UQuery) uq.id(R.id.ll_aap)).clicked(v -> ARouter.getInstance()
                .build("/uagent/college/Home/list")
                .withString("type", "2")
                .withString("title", "APP操作")
                .navigation());
        ((UQuery) uq.id(R.id.ll_store_manager)).clicked(v -> ARouter.getInstance()
                .build("/uagent/college/Home/list")
                .withString("type", "3")
                .withString("title", "店长管理")
                .navigation());
        ((UQuery) uq.id(R.id.ll_teacher)).clicked(v -> ARouter.getInstance()
                .build("/uagent/college/Home/list")
                .withString("type", "4")
                .withString("title", "名师名课")
                .navigation());
    }

    private void initAdView() {
        ultraViewPager = (UltraViewPager) findView(R.id.view_page_college);

        // The ad area keeps a fixed height of 31/72 of the screen width; a 1080-wide screen gives
        // 1080 * 31 / 72 = 465.
        int height = getScreenWidth() * 31 / 72;

        LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, height);

        View frameLayout = findView(R.id.frameLayout_ad);
        frameLayout.setLayoutParams(imageViewParams);

        ultraViewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        ultraViewPager.initIndicator();
        ultraViewPager.getIndicator()
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusColor(ContextCompat.getColor(getActivity(), R.color.theme_college))
                .setMargin(0, 0, 0, Utils.getDip2(getActivity(), 8F).intValue())
                .setNormalColor(Color.WHITE)
                .setRadius(Utils.getDip2(getActivity(), 3F).intValue());

        ultraViewPager.getIndicator().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        // build applies the indicator settings made above, so it has to come after them.
        ultraViewPager.getIndicator().build();
        ultraViewPager.setInfiniteLoop(true);
        // Pages advance every 5000 milliseconds and wrap from the last ad back to the first.
        ultraViewPager.setAutoScroll(5000);
        pagerAdapter = new ImagePagerAdapter(beanList);
        ultraViewPager.setAdapter(pagerAdapter);
    }

    private void checkPay(CollegeHomeData.AdBean adBean) {
        // The user cannot dismiss the dialog. It is handed to the service together with the
        // request.
        Dialog dialog = simpleLoading("正在检查付费情况...");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        CollegeDataService collegeDataService = new CollegeDataService(getActivity());
        collegeDataService.checkPay(dialog, user.getPhone(),adBean.getId(),"2",new DataService.OnDataServiceListener<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                // A true result leaves the price at 0.0. A false result parses the ad's cost and
                // passes it as videocost, so the details screen gets the amount only in that case.
                Double price = 0.0;
                if(!data){
                    price = Double.parseDouble(adBean.getVideocost());
                }
                ARouter.getInstance().build("/uagent/college/vidioDetails")
                        .withString("id", adBean.getId())
                        .withString("title", adBean.getTitle())
                        .withDouble("videocost",  price)
                        .withSerializable("bean", adBean)
                        .navigation();
            }

            @Override
            public void onFailure(String message) {
                // On failure only an error message appears, and no navigation happens.
                messageBox.error(message);
            }
        });
    }

    /**
     * 广告栏
     */
    public void setData(List<CollegeHomeData.AdBean> ads) {
        // Must run after start, because ultraViewPager is set in initAdView. A new adapter is
        // built over the given list instead of updating the old one.
        beanList = ads;
        pagerAdapter = new ImagePagerAdapter(beanList);
        ultraViewPager.setAdapter(pagerAdapter);
    }

    final class ImagePagerAdapter extends PagerAdapter {
        private LayoutInflater inflater; //布局装载器对象
        List<CollegeHomeData.AdBean> data;

        public ImagePagerAdapter(List<CollegeHomeData.AdBean> img) {
            this.data = img;
            inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        //返回有几个对象
        @Override
        public int getCount() {
            return data.size();
        }

        //判断对象是否生成界面
        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so an identity comparison is enough.
            return view == object;
        }

        //从上级容器中删除当前的View
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        //展示当前view(往上级容器添加)
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {

            // Inflated without a parent, added to the container below, and then returned as the
            // page key.
            View convertView = inflater.inflate(R.layout.cell_house_type_image, null);
            SimpleDraweeView simpleDraweeView = (SimpleDraweeView) convertView.findViewById(R.id.page_image);
            simpleDraweeView.setImageURI("http://exams.example/" + data.get(position).getPic());
            convertView.setOnClickListener(v -> {
                String videoCost = data.get(position).getVideocost();
                //判断是否是免费
                if(TextUtils.isEmpty(videoCost)||!(Double.parseDouble(videoCost)>0)){
                    ARouter.getInstance().build("/uagent/college/vidioDetails")
                            .withString("id", data.get(position).getId())
                            .withString("title", data.get(position).getTitle())
                            .withSerializable("bean", data.get(position))
                            .navigation();
                }else{
                    checkPay(data.get(position));
                }
            });
            container.addView(convertView);
            return convertView;
        }
    }
}
