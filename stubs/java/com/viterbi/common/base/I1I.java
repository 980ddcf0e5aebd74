// Stand-in for the Viterbi base library (not served): the view interface of a presenter.
package com.viterbi.common.base;

public interface I1I {
    void hideLoading();
}
