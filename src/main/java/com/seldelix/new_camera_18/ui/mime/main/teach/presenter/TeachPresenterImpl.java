/*
 * Fetches teaching entries in two stages and hands the merged list to the view once. For each URL,
 * loadData requests a wrapper result. On code 10000, the wrapper's data is used as a second URL,
 * which loadSubData fetches, parses and appends to the shared teachList. A CountDownLatch sized to
 * URLS is counted down exactly once per URL: on a wrapper error, on either request failing, or
 * after the second response. A background thread waits on the latch and then calls
 * queryJsonSuccess.
 */
package com.seldelix.new_camera_18.ui.mime.main.teach.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.seldelix.new_camera_18.entitys.TeachEntity;
import com.seldelix.new_camera_18.entitys.VtbBaseResult;
import com.viterbi.common.ILil.lu4e28Li1LL;
import com.viterbi.common.Ilil.iIu4e28LLL1;
import com.viterbi.common.base.IL1Iii_2;
import com.viterbi.common.lu4e28Li1LL.ILL;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class TeachPresenterImpl extends IL1Iii_2<TeachView> implements TeachPresenter {

    /**
     * Each entry accounts for one latch count, so with one URL the latch starts at 1 and a single
     * countDown releases it.
     */
    private final static List<String> URLS = new ArrayList<String>();

    static {
        URLS.add("http://resource.example/data/getOssUrlByDataId?dataId=PCDXBHSY1021752792253214720");
    }

    /**
     * Collects entries across every response of this presenter. Nothing here clears it.
     */
    private List<TeachEntity> teachList = new ArrayList<>();

    public TeachPresenterImpl(TeachView view) {
        super(view);
    }


    /**
     * This method must count the latch down exactly once, whether the request succeeds or fails,
     * or the waiting thread never delivers.
     */
    public void loadSubData(String url, CountDownLatch latch, List<TeachEntity> data) {

        I丨L(IL1Iii.l丨Li1LL(url), new lu4e28Li1LL() {
            @Override
            public void I1I(Object object) {
                // The response object is re-serialised to JSON and parsed as List<TeachEntity>.
                // The TypeToken keeps the element type that erasure would otherwise drop.
                String result = ILil.toJson(object);
                List<TeachEntity> subItem = ILil.fromJson(result, new TypeToken<List<TeachEntity>>() {
                }.getType());

                // A null or empty parse adds nothing but still counts down below.
                if (subItem != null && subItem.size() > 0) {
                    // Locking the list keeps appends from separate responses from interleaving.
                    synchronized (data) {
                        data.addAll(subItem);
                    }
                }
                latch.countDown();
            }

            @Override
            public void ILil(iIu4e28LLL1 httpThrowable) {
                super.ILil(httpThrowable);
                latch.countDown();
            }
        });
    }

    @Override
    public void loadData() {
        CountDownLatch latch = new CountDownLatch(URLS.size());
        for (String url : URLS) {

            I丨L(IL1Iii.l丨Li1LL(url), new lu4e28Li1LL() {
                @Override
                public void I1I(Object object) {
                    String string = ILil.toJson(object);
                    VtbBaseResult base = ILil.fromJson(string, VtbBaseResult.class);
                    // Only code 10000 goes on to the second request. Any other code shows the
                    // server message, or a default text when it is empty, and counts down.
                    if (base.getCode() == 10000) {
                        // The latch is not counted here, because loadSubData does it when the
                        // second request ends.
                        loadSubData(base.getData().toString(), latch, teachList);
                    } else {
                        ILL.IL1Iii(StringUtils.isEmpty(base.getMsg()) ? "数据请求失败,请重新打开app" : base.getMsg());
                        latch.countDown();
                    }
                }

                @Override
                public void ILil(iIu4e28LLL1 httpThrowable) {
                    super.ILil(httpThrowable);
                    latch.countDown();
                }
            });
        }

        // Deliver the collected list once every request has finished or failed
        new Thread(() -> {
            waitForLatch(latch);
        }).start();
    }

    /**
     * latch.await blocks the calling thread, so this runs on its own thread. queryJsonSuccess is
     * therefore called off the main thread.
     */
    private void waitForLatch(CountDownLatch latch) {
        try {
            latch.await();
            I丨L.queryJsonSuccess(teachList);
        } catch (InterruptedException e) {
            e.printStackTrace();
            // On interruption no list is delivered, and only a message is shown.
            ILL.IL1Iii("数据处理被中断");
        }
    }

}
