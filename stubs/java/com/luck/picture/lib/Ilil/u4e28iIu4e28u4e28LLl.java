// Stand-in name for PictureSelector's OnResultCallbackListener (served, v3.11.1).
package com.luck.picture.lib.Ilil;

import java.util.ArrayList;

public interface u4e28iIu4e28u4e28LLl<T> {
    /** The chosen items, in the order picked. */
    void IL1Iii(ArrayList<T> result);

    void onCancel();
}
