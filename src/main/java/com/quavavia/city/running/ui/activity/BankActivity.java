/*
 * Lists the user's bank cards, lets the user delete a card or pick one, and opens the add-card
 * screen. The list is requested from BankPresenter with the token from shared preferences. This
 * happens in onCreate, after each deletion and whenever a BIND_BANKCARD_BANK bus event arrives.
 * onGetBanksResult replaces the adapter data each time. A picked card is posted on RxBus under
 * BANKCARD_CASH, and then the screen closes.
 */
package com.quavavia.city.running.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.qh.fw.base.rx.RxBus;
import com.qh.fw.base.ui.activity.BaseMVPActivity;
import com.qh.fw.base.ui.adapter.BaseRecyclerViewAdapter;
import com.qh.fw.base.utils.BaseUtilsActivity;
import com.qh.fw.base.utils.BaseUtilsDivider;
import com.qh.fw.base.utils.BaseUtilsLog;
import com.qh.fw.base.utils.BaseUtilsSP;
import com.quavavia.city.running.R;
import com.quavavia.city.running.data.api.Bank;
import com.quavavia.city.running.global.AppSPConstants;
import com.quavavia.city.running.global.RxBusAction;
import com.quavavia.city.running.presenter.BankPresenter;
import com.quavavia.city.running.presenter.view.BankView;
import com.quavavia.city.running.ui.adapter.BankAdapter;

import java.util.List;

public class BankActivity extends BaseMVPActivity<BankPresenter> implements BankView {

    private static final String TAG = "BankActivity";

    @BindView(R.id.bank_xrv)
    XRecyclerView recyclerView;

    private BankAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank);
        ButterKnife.bind(this);
        initPresenter();
        mPresenter.getBankCards(BaseUtilsSP.getString(AppSPConstants.APP_token));
        initView();
    }

    private void initPresenter() {
        mPresenter = new BankPresenter();
        // Attaches this activity as the view, so the presenter's results reach onGetBanksResult
        // and onDeleteBankResult.
        mPresenter.setmView(this);
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BankAdapter(this);
        adapter.setDeleteLisenter(new BankAdapter.DeleteLisenter() {
            @Override
            public void onDeleteClick(Object object, int position) {
                // The adapter passes the item as Object, so it is cast back to Bank. card_id is
                // turned into a string by concatenating it with "".
                Bank bank = (Bank) object;
                mPresenter.deleteBankCards(BaseUtilsSP.getString(AppSPConstants.APP_token), bank.getCard_id() + "");
            }
        });

        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<Bank>() {
            @Override
            public void onItemClick(Bank modle, int position) {
                // The tapped Bank goes to whichever subscriber listens on BANKCARD_CASH, and then
                // this screen closes.
                RxBus.get().post(RxBusAction.BANKCARD_CASH, modle);

                finish();
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(BaseUtilsDivider.getDividerItemDecoration(this, R.drawable.shape_size_height_10_solid_ffffff));
        // Paging and pull-to-refresh are off, so the list changes only through the presenter calls
        // in this class.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setPullRefreshEnabled(false);
    }

    @OnClick(R.id.bank_add_btn)
    public void addBank() {
        //添加银行卡
        BaseUtilsActivity.startActivity(BindBankCardActivity.class);
    }

    /**
     * BindBankCardActivity posts this event after a successful bind. The string payload is ignored
     * and the full list is fetched again.
     */
    @Subscribe(tags = {@Tag(RxBusAction.BIND_BANKCARD_BANK)}, thread = EventThread.MAIN_THREAD)
    public void refreshData(String msg) {
        mPresenter.getBankCards(BaseUtilsSP.getString(AppSPConstants.APP_token));
    }

    @Override
    public boolean useRxBus() {
        // Returns true, opting this screen into RxBus, which refreshData needs in order to receive
        // events.
        return true;
    }

    @Override
    public void onGetBanksResult(List<Bank> dataList) {
        adapter.setData(dataList);
    }

    @Override
    public void onDeleteBankResult() {
        BaseUtilsLog.i(TAG, "onDeleteBankResult()");
        // After a delete, the whole list is fetched again instead of the row being removed
        // locally.
        mPresenter.getBankCards(BaseUtilsSP.getString(AppSPConstants.APP_token));
    }
}
