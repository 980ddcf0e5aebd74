// Stand-in for the Viterbi base library (not served): request observer (success I1I, failure ILil).
package com.viterbi.common.ILil;

import android.util.Log;

import com.viterbi.common.Ilil.iIu4e28LLL1;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class lu4e28Li1LL implements Observer<Object> {

    public abstract void I1I(Object object);

    public void ILil(iIu4e28LLL1 httpThrowable) {
        Log.e("lu4e28Li1LL", "request failed", httpThrowable);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        I1I(o);
    }

    @Override
    public void onError(Throwable e) {
        ILil(new iIu4e28LLL1(e));
    }

    @Override
    public void onComplete() {
    }
}
