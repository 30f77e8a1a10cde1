/*
 * Shows the brands stored under a given name as an A to Z list with a letter side bar, and passes
 * the chosen brand on to TestingActivity. initView reads the "key" and "name" extras and queries
 * the brands for that name. It tags each brand with its pinyin initial, or "#", sorts the list by
 * those letters and hands it to AZItemAdapter. bindEvent lets the side bar scroll the list. A tap
 * on an item row sends the key, brand name and category name to TestingActivity and closes this
 * screen.
 */
package com.telmemex.universal.ui.mime.control.brand;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.telmemex.universal.R;
import com.telmemex.universal.dao.DatabaseManager;
import com.telmemex.universal.databinding.ActivityBrandBinding;
import com.telmemex.universal.entitys.AZItemEntity;
import com.telmemex.universal.entitys.BrandEntity;
import com.telmemex.universal.ui.adapter.AZItemAdapter;
import com.telmemex.universal.ui.mime.control.testing.TestingActivity;
import com.telmemex.universal.utils.PinyinUtils;
import com.telmemex.universal.widget.view.azlist.AZTitleDecoration;
import com.telmemex.universal.widget.view.azlist.AZWaveSideBarView;
import com.telmemex.universal.widget.view.azlist.LettersComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BrandActivity extends WrapperBaseActivity<ActivityBrandBinding, BasePresenter> implements BaseAdapterOnClick {
    private AZItemAdapter mAdapter;
    private String key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_brand);
    }

    @Override
    public void initView() {
        // key is not used on this screen; start only passes it through to TestingActivity.
        key = getIntent().getStringExtra("key");
        String name = getIntent().getStringExtra("name");
        initToolBar("选择品牌");
        getImageViewLeft().setImageResource(R.mipmap.iv_back);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerList.addItemDecoration(new AZTitleDecoration(new AZTitleDecoration.TitleAttributes(mContext)));
        List<BrandEntity> brandEntities = DatabaseManager.getInstance(mContext).getBrandDao().queryAll(name);
        List<AZItemEntity<BrandEntity>> mData = fillData(brandEntities);
        // Sorting by the assigned letters keeps entries with the same letter together, so the side
        // bar can jump to the first of them.
        Collections.sort(mData, new LettersComparator());
        mAdapter = new AZItemAdapter(mContext, mData, this);
        binding.recyclerList.setAdapter(mAdapter);
    }

    @Override
    public void bindEvent() {
        binding.barList.setOnLetterChangeListener(new AZWaveSideBarView.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // A result of -1 is skipped, leaving the scroll position unchanged.
                int position = mAdapter.getSortLettersFirstPosition(letter);
                if (position != -1) {
                    // An offset of 0 puts the first entry for the letter at the top of the list;
                    // plain scrollToPosition only brings it into view.
                    if (binding.recyclerList.getLayoutManager() instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) binding.recyclerList.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                    } else {
                        binding.recyclerList.getLayoutManager().scrollToPosition(position);
                    }
                }
            }
        });
    }

    /**
     * 为列表填充数据
     */
    private List<AZItemEntity<BrandEntity>> fillData(List<BrandEntity> brandEntityList) {
        List<AZItemEntity<BrandEntity>> mSortList = new ArrayList<>();

        for (int i = 0; i < brandEntityList.size(); i++) {
            AZItemEntity<BrandEntity> brandEntityAZItemEntity = new AZItemEntity<>();
            brandEntityAZItemEntity.setValue(brandEntityList.get(i));
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(brandEntityList.get(i).getName());
            // Only the first pinyin character picks the group: a name whose pinyin starts with "h"
            // gets "H". substring(0, 1) needs a non-empty pinyin string.
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                brandEntityAZItemEntity.setSortLetters(sortString);
            } else {
                brandEntityAZItemEntity.setSortLetters("#");
            }

            mSortList.add(brandEntityAZItemEntity);
        }
        return mSortList;

    }

    @Override
    public void onClickCallback(View view) {

    }


    @Override
    public void baseOnClick(View view, int pos, Object object) {
        // Only taps on the row container open the next screen; object is the BrandEntity that the
        // adapter passed for that row.
        if (view.getId() == R.id.con_item) {
            BrandEntity brandEntity = (BrandEntity) object;
            start(brandEntity.getName(), brandEntity.getCategory_name());
        }
    }

    private void start(String name, String category_name) {
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putString("brand", name);
        bundle.putString("category_name", category_name);
        skipAct(TestingActivity.class, bundle);
        // finish removes this screen from the back stack, so going back from TestingActivity skips
        // the brand list.
        finish();
    }
}
