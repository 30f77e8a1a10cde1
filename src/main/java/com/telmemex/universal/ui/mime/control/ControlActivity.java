/*
 * Shows saved device records from BrandRecordDao in a two-column grid, and a tap on one opens the
 * control screen chosen by its key. The add icon and the air and brand buttons open BrandActivity
 * instead, with a device key and name. onResume loads the records into the adapter each time the
 * screen resumes.
 */
package com.telmemex.universal.ui.mime.control;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.telmemex.universal.R;
import com.telmemex.universal.dao.BrandRecordDao;
import com.telmemex.universal.dao.DatabaseManager;
import com.telmemex.universal.databinding.ActivityControlBinding;
import com.telmemex.universal.entitys.AnElectricApplianceEntity;
import com.telmemex.universal.entitys.BrandRecordEntity;
import com.telmemex.universal.ui.adapter.BrandRecordAdapter;
import com.telmemex.universal.ui.mime.control.brand.BrandActivity;
import com.telmemex.universal.ui.mime.control.mode.AirActivity;
import com.telmemex.universal.ui.mime.control.mode.FanActivity;
import com.telmemex.universal.ui.mime.control.mode.RemoteActivity;
import com.telmemex.universal.ui.mime.control.mode.TvActivity;
import com.telmemex.universal.widget.pop.PopupWindowManager;

public class ControlActivity extends BaseActivity<ActivityControlBinding, BasePresenter> {

    private BrandRecordDao dao;
    private PopupWindowManager pop;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_control);

    }

    @Override
    public void initView() {
        // dao and adapter are set here and used by bindEvent and onResume, so this method has to
        // run before either of them.
        dao = DatabaseManager.getInstance(mContext).getBrandRecordDao();
        pop = new PopupWindowManager(mContext);
        GridLayoutManager manager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
        binding.ryDevice.setHasFixedSize(true);
        binding.ryDevice.setLayoutManager(manager);
        binding.ryDevice.addItemDecoration(new ItemDecorationPading(10));
        // The adapter starts with no data; onResume supplies the rows.
        adapter = new BrandRecordAdapter(mContext, null, R.layout.item_brand_record);
        binding.ryDevice.setAdapter(adapter);
        VTBEventMgr.getInstance().statEventActivity(this);

    }

    private BrandRecordAdapter adapter;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<BrandRecordEntity>() {
            @Override
            public void onItemClick(View view, int position, BrandRecordEntity entity) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", entity.getRemote_index_id());
                bundle.putString("name", entity.getName());
                bundle.putString("key",entity.getKey());
                // Key 1 opens FanActivity, 2 and 3 open TvActivity, 4 opens AirActivity, and 5
                // through 9 open RemoteActivity, each with the same bundle of id, name and key;
                // any other key matches no case and nothing opens.
                switch (entity.getKey()){
                    case "1":
                        skipAct(FanActivity.class,bundle);
                        break;
                    case "2":
                        skipAct(TvActivity.class,bundle);
                        break;
                    case "3":
                        skipAct(TvActivity.class,bundle);
                        break;
                    case "4":
                        skipAct(AirActivity.class,bundle);
                        break;
                    case "5":
                        skipAct(RemoteActivity.class,bundle);
                        break;
                    case "6":
                        skipAct(RemoteActivity.class,bundle);
                        break;
                    case "7":
                        skipAct(RemoteActivity.class,bundle);
                        break;
                    case "8":
                        skipAct(RemoteActivity.class,bundle);
                        break;
                    case "9":
                        skipAct(RemoteActivity.class,bundle);
                        break;
                }
            }

        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add:
                // The popup hands back the chosen item as an Object, which is cast to
                // AnElectricApplianceEntity so its key and name can be passed on to BrandActivity.
                pop.showElectric(view, new BaseAdapterOnClick() {
                    @Override
                    public void baseOnClick(View view, int id, Object o) {
                        AnElectricApplianceEntity entity = (AnElectricApplianceEntity) o;
                        Bundle bundle = new Bundle();
                        bundle.putString("key", entity.getKey());
                        bundle.putString("name",entity.getName());
                        skipAct(BrandActivity.class, bundle);
                    }
                });
                break;
            case R.id.add_air:
                // Key 4 is the key that the item-click switch routes to AirActivity.
                Bundle bundle = new Bundle();
                bundle.putString("key", "4");
                bundle.putString("name","空调");
                skipAct(BrandActivity.class, bundle);
                break;
            case R.id.add_brand:
                // Key 2 is one of the keys that the item-click switch routes to TvActivity.
                Bundle bundle1 = new Bundle();
                bundle1.putString("key", "2");
                bundle1.putString("name","电视机");
                skipAct(BrandActivity.class, bundle1);
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, including the first one after onCreate, so records saved while
        // another screen was open show up when the user comes back.
        adapter.addAllAndClear(dao.queryAll());
    }
}
