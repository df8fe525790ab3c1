/*
 * Shows one meal plan's details: the header views (type badge, title, purchase limit, current and
 * struck-through original price) and an HTML introduction rendered in a WebView. The data comes
 * either straight from a serialized MealDetailsEntity in the intent extras, or is fetched from the
 * server using the mealId of a UserBuyMealEntity extra. If that fetch fails, the header falls back
 * to the purchase record's own fields. The WebView is rebuilt each time the data is rendered, and
 * the activity's resume, pause and destroy calls are forwarded to it.
 */
package com.example.tap_pc.ui.activity.mine.userdetails;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.base.BaseActivity;
import com.example.tap_pc.entity.MealDetailsEntity;
import com.example.tap_pc.entity.UserBuyMealEntity;
import com.example.tap_pc.ui.view.RoundRelativeLayout;
import com.example.tap_pc.utils.StringUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class MealDetailsActivity extends BaseActivity {



    private ImageView mToolBarBack;
    private RoundRelativeLayout mMealTypeLayout;
    private TextView mMealTypeTv;
    private TextView mMealTitleTv;
    private TextView mMealLimitedTv;
    private TextView mMealPriceTv;
    private TextView mMealOriginalPriceTv;

    private LinearLayout mWebContent;
    private WebView mWebview;

    /**
     * Set from the "mealData" extra or replaced by a successful server response; setMealData reads
     * every field it shows from here.
     */
    private MealDetailsEntity mMealData;
    /**
     * Used only for its mealId in the request, and as the fallback source for the header when that
     * request fails.
     */
    private UserBuyMealEntity mBuyMealData;

    /**
     * Only binds views and wires the back button; the header and introduction stay empty until
     * setMealData runs from loadData.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_meal_details_layout);

        mToolBarBack = findViewById(R.id.tool_bar_back);
        mMealTypeLayout = findViewById(R.id.meal_type_layout);
        mMealTypeTv = findViewById(R.id.meal_type_tv);
        mMealTitleTv = findViewById(R.id.meal_title_tv);
        mMealLimitedTv = findViewById(R.id.meal_limited_tv);
        mMealPriceTv = findViewById(R.id.meal_price_tv);
        mMealOriginalPriceTv = findViewById(R.id.meal_original_price_tv);
        mWebContent = findViewById(R.id.web_content);

        mToolBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void loadData() {
        // If both extras are present, the local meal data is shown at once and then overwritten
        // when the server request succeeds.
        Bundle bundle = getIntent().getExtras();
        mMealData = (MealDetailsEntity) bundle.getSerializable("mealData");
        mBuyMealData = (UserBuyMealEntity) bundle.getSerializable("buyMealData");
        if (mMealData != null) {
            setMealData();
        }
        if (mBuyMealData != null) {
            sendGetCounselorMeals(mBuyMealData.mealId);
        }

    }

    private void sendGetCounselorMeals(String mealId) {
        addSubscription(NetWork.createApi(NetApi.class).sendGetCounselorMeals(mealId),
                new RxSubscriber<>(this, new OnNextListener<ApiResponse<MealDetailsEntity>>() {
                    @Override
                    public void onNext(ApiResponse<MealDetailsEntity> apiResponse) {
                        // Code 0 means success; any other code is passed to this listener's own
                        // onError, so server-side and transport failures share the same fallback.
                        if (apiResponse.code == 0) {
                            mMealData = apiResponse.data;
                            setMealData();
                        } else {
                            this.onError(MealDetailsActivity.this, apiResponse.code, apiResponse.message);
                        }
                    }

                    @Override
                    public void onError(Context context, int code, String message) {
                        super.onError(context, code, message);
                        // The fallback fills only the type badge, paid amount and title; the
                        // purchase limit, original price and introduction keep whatever they
                        // showed before.
                        if (mBuyMealData != null) {
                            mMealTypeLayout.setBackgroundColor(Color.parseColor(mBuyMealData.type == 1 ? "#E6F0FF" : "#FFEBEB"));
                            mMealTypeTv.setTextColor(Color.parseColor(mBuyMealData.type == 1 ? "#71A7FF" : "#EF7A7A"));
                            mMealTypeTv.setText(mBuyMealData.type == 1 ? "单次" : "套餐");
                            mMealPriceTv.setText("¥ " + mBuyMealData.payAmount);
                            mMealTitleTv.setText("" + mBuyMealData.title);
                        }
                    }
                }));
    }

    private void setMealData() {
        // Any exception is printed and swallowed, so views updated before the failing step keep
        // their new values and the rest stay unchanged.
        try {
            // A type of 1 selects the first colour pair and label; any other value, such as 0 or
            // 2, gets the second.
            mMealTypeLayout.setBackgroundColor(Color.parseColor(mMealData.type == 1 ? "#E6F0FF" : "#FFEBEB"));
            mMealTypeTv.setTextColor(Color.parseColor(mMealData.type == 1 ? "#71A7FF" : "#EF7A7A"));
            mMealTypeTv.setText(mMealData.type == 1 ? "单次" : "套餐");
            mMealPriceTv.setText("¥ " + mMealData.discountPrice);
            mMealTitleTv.setText("" + mMealData.title);
            // A maxBuy of -1 selects the unlimited text; any other value, such as 3, is inserted
            // into the limited text as the count.
            mMealLimitedTv.setText(mMealData.maxBuy == -1 ? "每人不限购" : "每人限购 " + mMealData.maxBuy + " 份");
            mMealOriginalPriceTv.setText("¥ " + mMealData.originalPrice);
            StringUtils.setDeleteLine(mMealOriginalPriceTv);
            // The container is cleared before a fresh WebView is added, so rendering twice (local
            // data, then server data) leaves only one WebView in the layout.
            mWebContent.removeAllViews();
            mWebview = new WebView(this);
            mWebContent.addView(mWebview);
            WebSettings mWebSettings= mWebview.getSettings();
            mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            mWebSettings.setJavaScriptEnabled(true);
            mWebview.setHorizontalScrollBarEnabled(false);
            mWebview.setVerticalScrollBarEnabled(false);
            String content = "<html><body style='margin:0;padding:0'>" + mMealData.introduce + "</body></html>";
            // The page is built from the introduce string and loaded with a blank base URL, with
            // no URL request for the page itself.
            mWebview.loadDataWithBaseURL("about:blank", content, "text/html", "utf-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // mWebview exists only after setMealData has run, so the lifecycle forwarding is skipped
        // until then.
        if (mWebview != null) {
            mWebview.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebview != null) {
            mWebview.onPause();
        }
    }

    @Override
    public void onDestroy() {
        if (mWebview != null) {
            mWebview.removeAllViews();
            // The WebView is detached from its container before destroy() is called, and this
            // happens before the superclass teardown.
            mWebContent.removeView(mWebview);
            mWebview.destroy();
        }
        super.onDestroy();
    }
}
