// Stand-in name for PictureSelector (served, v3.11.1): the selector entry, handing on to PictureSelector.
package com.luck.picture.lib.basic;

import android.content.Context;

import com.luck.picture.lib.I1I.iIu4e28LLL1;
import com.luck.picture.lib.Ilil.u4e28iIu4e28u4e28LLl;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public final class ILL {
    private final PictureSelector selector;

    private ILL(PictureSelector selector) {
        this.selector = selector;
    }

    /** PictureSelector.create(context); the context is an Activity. */
    public static ILL IL1Iii(Context context) {
        return new ILL(PictureSelector.create(context));
    }

    /** openGallery(mimeType). */
    public SelectionModel ILil(int mimeType) {
        return new SelectionModel(selector.openGallery(mimeType));
    }

    public static final class SelectionModel {
        private final PictureSelectionModel model;

        SelectionModel(PictureSelectionModel model) {
            this.model = model;
        }

        /** setMaxSelectNum. */
        public SelectionModel I丨L(int maxSelectNum) {
            model.setMaxSelectNum(maxSelectNum);
            return this;
        }

        /** isDisplayCamera. */
        public SelectionModel ILil(boolean displayCamera) {
            model.isDisplayCamera(displayCamera);
            return this;
        }

        /** setImageEngine. */
        public SelectionModel I1I(iIu4e28LLL1 engine) {
            model.setImageEngine(engine);
            return this;
        }

        /** forResult: opens the picker; its result or cancel goes to the listener. */
        public void IL1Iii(u4e28iIu4e28u4e28LLl<LocalMedia> listener) {
            model.forResult(new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    listener.IL1Iii(result);
                }

                @Override
                public void onCancel() {
                    listener.onCancel();
                }
            });
        }
    }
}
