/*
 * Shows teaching entries in a two-column grid and opens a detail screen for the tapped one.
 * initView creates the presenter, starts the asynchronous load and builds the adapter over the
 * shared list. The presenter later calls queryJsonSuccess, which passes the entries to showlist.
 * showlist moves the work to the main thread and replaces the list and adapter contents there.
 * bindEvent wires the back button and an item click that sends the tapped entity to
 * TeachShowActivity under the key "data".
 */
package com.seldelix.new_camera_18.ui.mime.main.teach;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.seldelix.new_camera_18.databinding.ActivityTeachListBinding;
import com.seldelix.new_camera_18.entitys.TeachEntity;
import com.seldelix.new_camera_18.ui.mime.adapter.TeachAdapter;
import com.seldelix.new_camera_18.ui.mime.main.teach.presenter.TeachPresenter;
import com.seldelix.new_camera_18.ui.mime.main.teach.presenter.TeachPresenterImpl;
import com.seldelix.new_camera_18.ui.mime.main.teach.presenter.TeachView;
import com.tiangon.ntgby.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class TeachListActivity extends BaseActivity<ActivityTeachListBinding, TeachPresenter> implements TeachView {

    private List<TeachEntity> list = new ArrayList<>();
    private TeachAdapter adapter;

    private void showlist(List<TeachEntity> entities) {
        // The list is emitted once and then completes. observeOn(mainThread) matters because
        // queryJsonSuccess arrives on the presenter's waiting thread, and the list and adapter
        // must only be touched on the main thread.
        Observable.create((ObservableOnSubscribe) emitter -> {
            emitter.onNext(entities);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object data) throws Exception {
                        // Clearing before addAll makes a repeated delivery replace the previous
                        // entries instead of appending to them.
                        list.clear();
                        list.addAll((Collection<? extends TeachEntity>) data);
                        adapter.addAllAndClear(list);
                    }
                }, (Consumer<Throwable>) throwable -> {
                });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        // This relies on the adapter that initView creates, so initView must have run before this
        // method.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.IL1Iii_2() {
            @Override
            public void IL1Iii(View view, int position, Object item) {
                TeachEntity bean = (TeachEntity) item;
                Bundle bundle = new Bundle();
                // TeachShowActivity reads the entity back with the same "data" key, so both places
                // must use identical keys.
                bundle.putSerializable("data",bean);
                skipAct(TeachShowActivity.class,bundle);
            }
        });
    }

    @Override
    public void initView() {
        createPresenter(new TeachPresenterImpl(this));
        // The load is asynchronous and its result is posted to the main thread through showlist.
        // It therefore cannot be handled before the adapter below is created in this same
        // main-thread call.
        presenter.loadData();
        binding.include2.setTitleStr("拍摄秘籍");
        adapter = new TeachAdapter(mContext, list, R.layout.rec_item_teach);
        // The span count of 2 gives two items per row.
        binding.teachRec.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.teachRec.addItemDecoration(new ItemDecorationPading(20));
        binding.teachRec.setAdapter(adapter);
        com.viterbi.basecore.I1I.I丨L().ILL(this);
    }

    @Override
    public void onClickCallback(View view) {
        // The back icon in the included title bar closes the screen.
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_teach_list);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void queryJsonSuccess(List<TeachEntity> data) {
        showlist(data);
    }
}
